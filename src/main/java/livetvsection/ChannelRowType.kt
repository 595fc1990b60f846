package livetvsection

/** What a channel row on home shows: the live channels, or the channels' rewind (catch-up) history. */
enum class ChannelRowType {
    LIVE_TV_CAROUSAL,
    REWIND_CHANNEL_HISTORY
}
