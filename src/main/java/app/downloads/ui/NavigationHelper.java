/*
 * Declares an empty final class with no fields or methods.
 */
package app.downloads.ui;

public final class NavigationHelper {
}
