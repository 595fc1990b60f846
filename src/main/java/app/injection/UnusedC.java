/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package app.injection;

public final class UnusedC {
}
