package feed

/**
 * Where a layout section's content comes from: the value of LayoutSectionData.feedType, compared
 * through [code]. "ta" is also written out as a literal by the carousel list.
 */
enum class FeedType(private val code: String) {
    TYPE_MPX("mpx"),
    TYPE_MPX_FILMOGRAPHY("mpx_filmography"),
    TYPE_MPX_BIOGRAPHY("mpx_biography"),
    TYPE_TA("ta"),
    TYPE_DIVE("dive"),
    TYPE_BECAUSE_YOU_WATCHED("because_you_watched"),
    TYPE_CHANNEL("channel"),
    TYPE_CHANNEL_SPEC_STREAMING("channel_spec_streaming"),
    TYPE_CHANNEL_CHANNELS_LISTINGS("channel_channels_listings"),
    TYPE_LIVE_STREAMING_EPG("live_streaming_epg"),
    TYPE_REWIND("rewind"),
    TYPE_PROMOTIONS("promotions"),
    TYPE_HORIZONTAL_PROMOTION("horizontal_promotion"),
    TYPE_CONTINUE_WATCHING("continue_watching"),
    TYPE_WATCHLIST("watchlist"),
    TYPE_PROVIDER("provider");

    fun code(): String = code
}
