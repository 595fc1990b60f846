package util;

import analytics2.AnalyticsPage;

/**
 * Screen names of home section types, as analytics reports them: "movie" is Movies, "series" is
 * TV Shows; any other type belongs to Home.
 */
public final class ContentTypeUtils {

    private ContentTypeUtils() {
    }

    public static String getContentTypeName(String sectionType) {
        if ("movie".equalsIgnoreCase(sectionType)) {
            return AnalyticsPage.MOVIES.getValue();
        }
        if ("series".equalsIgnoreCase(sectionType)) {
            return AnalyticsPage.TV_SHOWS.getValue();
        }
        return AnalyticsPage.HOME.getValue();
    }
}
