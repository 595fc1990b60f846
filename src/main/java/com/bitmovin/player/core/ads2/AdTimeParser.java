package com.bitmovin.player.core.ads2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts ad times as string to double representations
 */
class AdTimeParser {
    // This is a static class
    private AdTimeParser() { }

    /**
     * Multipliers for the colon-separated fields, read from right to left: seconds, minutes,
     * hours, days.
     */
    private static final int timeUnitSeconds[] = { 1, 60, 3600, 24 * 3600};
    private final static sn.b_2 logger = sn.c_2.i(AdTimeParser.class);

    /** Convert a time format string (see below) to the number of seconds that it denotes.
     *  The input string can be any of the following:
     *  pre => returns 0
     *  post => returns contentDuration
     *  NN% => compute the corresponding time by using the percentage with contentDuration
     *  [HH:][MM:]SS[.DDD]
     *
     *  @param str the time string
     *  @param contentDuration the contentDuration in seconds
     *  @return the time in seconds, return default time (0) if the input string is null or unsuitable
     */
    public static double parseAdTime(String str, double contentDuration) {
        if (str == null) {
            logger.p("the text was null and was converted to 0");
            return 0;
        }

        // first we check if the string is not in a usable format for convertion
        Pattern p = Pattern.compile("pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?", Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(str);
        if(!matcher.matches()) {
            logger.p("the format of the text is not supported for convertion to a time. return 0");
            return 0;
        }

        // second we handle special cases
        if(str.equalsIgnoreCase("post")) {
            return contentDuration;
        }
        else if(str.equalsIgnoreCase("pre")) {
            return 0;
        }

        // third let's check if it's a percentage
        if (str.endsWith("%")) {
            // Example: "25%" with a 120 s duration gives 30 s. Only whole-number percentages pass
            // the pattern.
            double percent = Double.parseDouble(str.substring(0, str.length() - 1));
            return contentDuration*(percent/100);
        }

        //fourth assume it's a numbers of hour:min:sec
        double result = 0;
        // Example: "1:02:03.5" gives 3.5 + 2*60 + 1*3600 = 3723.5 s.
        String[] tokens = str.split(":");
        for (int i = 0; i < tokens.length; i++) {
            result += timeUnitSeconds[i]* Double.parseDouble(tokens[tokens.length - 1 - i]);
        }
        return result;
    }
}
