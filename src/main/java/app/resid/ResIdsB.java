package app.resid;

/**
 * Holds two consecutive integer resource identifier constants.
 */
public final class ResIdsB {
    public static final int first = 0x7f0704fb;
    public static final int second = 0x7f0704fc;
}
