/*
 * Holds a single int constant, COLOR_ID, which callers inline at compile time.
 */
package app.resources;

public final class ColorIds {

    public static final int COLOR_ID = 2131100576;
}
