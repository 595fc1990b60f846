/*
 * Final class with no members, so it adds nothing and cannot be subclassed.
 */
package ui.search;

public final class SearchConstants {
}
