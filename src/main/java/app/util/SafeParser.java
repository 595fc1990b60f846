/*
 * Null, blank, non-integer or out-of-range text yields the default; " 42 " gives 42, while "4.2"
 * gives the default.
 */
package app.util;

public class SafeParser
{

    public static long parseLongOrDefault(String value, long defaultValue)
    {
        if (value == null || value.trim().isEmpty())
            return defaultValue;
        try
        {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException ignored)
        {
        }
        return defaultValue;
    }
}
