/*
 * Holds a single int constant, DRAWABLE_ID, which callers inline at compile time.
 */
package app.resources;

public final class DrawableIds {

    public static final int DRAWABLE_ID=2131231975;
}
