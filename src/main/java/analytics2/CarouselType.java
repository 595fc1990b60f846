package analytics2;

/** "Carousel Type" values for carousels whose type the layout config does not give. */
public enum CarouselType {
    WATCHLIST("Watchlist"),
    BIOGRAPHY("Biography"),
    PROVIDER("Provider"),
    VOD_REC_ENGINE("VOD Rec Engine"),
    LIVE_TV_CHANNELS("Live TV Channels"),
    LIVE_TV_CATEGORIES("Live TV Categories");

    private final String value;

    CarouselType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
