/*
 * Empty final class in app.util; it declares no fields or methods.
 */
package app.util;

public final class Constants {

}
