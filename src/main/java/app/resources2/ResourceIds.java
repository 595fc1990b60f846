/*
 * Holds one int constant, messageLayoutId, assigned once in a static initializer.
 */
package app.resources2;

public final class ResourceIds {

    public static final int messageLayoutId;

    static {
        messageLayoutId = 2131230886;
    }
}
