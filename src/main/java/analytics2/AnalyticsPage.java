package analytics2;

/** Screen names sent as "Screen Name" with carousel and item events. */
public enum AnalyticsPage {
    HOME("Home"),
    SEARCH("Search"),
    MOVIES("Movies"),
    TV_SHOWS("TV Shows"),
    TVOD("TVOD"),
    SPORTS("Sports"),
    KIDS("Kids"),
    WATCHLIST("Watchlist"),
    PLAYBACK("Playback"),
    VOD_DETAILS("VOD Details"),
    TVOD_DETAILS("TVOD Details"),
    /** "{content_provider}" is replaced with the provider's title by the caller. */
    DISCOVER_MORE_PROVIDER_NAME("Discover More - {content_provider}");

    private final String value;

    AnalyticsPage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
