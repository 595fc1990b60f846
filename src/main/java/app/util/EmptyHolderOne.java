package app.util;

/**
 * Final and empty: it declares no fields or methods and cannot be subclassed.
 */
public final class EmptyHolderOne
{
}
