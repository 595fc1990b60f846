package app.resid;

/**
 * Holds a single integer resource identifier constant.
 */
public final class ResIdsA {
    public static final int id = 0x7f0603d0;
}
