package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats times of day and dates for display in the app's language (month and day names of the
 * given locale) and in the device's time zone, where the listings' UTC times are shown.
 */
public class LocalTimeFormatter extends SimpleDateFormat {

    public LocalTimeFormatter(String pattern, Locale locale) {
        super(pattern, locale);
        setTimeZone(TimeZone.getDefault());
    }
}
