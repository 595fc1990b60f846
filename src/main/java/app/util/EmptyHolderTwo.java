package app.util;

/**
 * Final with no members, so it holds no state and cannot be extended.
 */
public final class EmptyHolderTwo
{
}
