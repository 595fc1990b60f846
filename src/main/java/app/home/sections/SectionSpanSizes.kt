package app.home.sections

/**
 * Section type (LayoutSectionData.type, see sections.SectionType) to the row view type that
 * SectionHolderFactory.createViewHolder builds. Types missing here get 1 (the plain carousel).
 * The numbers follow the holders of the factory's branches: 9 hero promotions, 29 the paged
 * promotion banner, 1/2/14/15/23 the plain carousel, 3/16 the content carousel, 12/13 the
 * recommendation row, 4 providers, 5/17/18/21/27 the channel rows, 6 the mini EPG, 7/25 continue
 * watching, 8 watchlist, 10 rewind, 11 sign-in banner, 19 cast, 20 genres, 22/28 add-on packages,
 * 24/26 seasons, 30 content cards, 31 live TV.
 */
object SectionSpanSizes {

    val spanSizes: Map<String, Int> = mapOf(
        "PORTRAIT" to 1,
        "LANDSCAPE" to 2,
        "PORTRAIT_TA_RECOMMENDED" to 3,
        "ROUND" to 4,
        "SQUARE" to 5,
        "EPG_MINI" to 6,
        "LANDSCAPE_PROGRESS" to 7,
        "LANDSCAPE_PROGRESS_WATCHLIST" to 8,
        "HERO" to 9,
        "LANDSCAPE_PROGRESS_REWIND" to 10,
        "BANNER_SIGN_IN" to 11,
        "DIVE" to 12,
        "DIVE_LOCAL" to 13,
        "PORTRAIT_TVOD" to 14,
        "ADD_ON" to 15,
        "PORTRAIT_TA_RECOMMENDED_LOCAL" to 16,
        "LANDSCAPE_PROGRESS_LIVE" to 17,
        "SQUARE_CHANNEL_FILTERS" to 18,
        "PORTRAIT_CAST" to 19,
        "SQUARE_MOVIES_TVSHOWS_FILTERS" to 20,
        "SQUARE_CHANNEL_REWIND" to 21,
        "ADD_ON_PACKAGE" to 22,
        "PORTRAIT_BOLT" to 23,
        "PORTRAIT_TRENDING" to 23,
        "PORTRAIT_TA_BECAUSE_YOU_WATCHED" to 23,
        "SEASONS" to 24,
        "TA_LANDSCAPE_PROGRESS" to 25,
        "SEASONEPISODES" to 26,
        "RECENT_CHANNELS" to 27,
        "ADDON_WITH_STATIC_BANNER" to 28,
        "HORIZONTAL_PROMOTIONS" to 29,
        "BRAZE_CONTENT_CARD" to 30,
        "LANDSCAPE_LIVETV" to 31,
        "LIVETV_EPG" to 31
    )
}
