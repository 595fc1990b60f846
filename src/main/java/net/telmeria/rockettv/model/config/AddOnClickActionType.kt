package net.telmeria.rockettv.model.config

/**
 * Each key is the string form of a click action; keys must stay distinct so one key maps to one
 * action.
 */
enum class AddOnClickActionType(val key: String) {
    /**
     * Opens the detail page
     */
    DETAIL_PAGE("detail-page"),

    /**
     * Opens the discover more page
     */
    DISCOVER_MORE("discover-more"),

    /**
     * Opens live TV
     */
    LIVE_TV("live-tv"),


    /**
     * Redirects to an external link
     */
    HYPERLINK("hyperlink")

}
