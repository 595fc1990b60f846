/*
 * Holds UI configuration that Gson reads from JSON. Each property is bound to one JSON key through
 * @SerializedName and falls back to an empty list, an empty section object or null when that key
 * is absent. It gathers intro screens, provider carousels, content sections, settings items,
 * download filters, live TV lists, channels and genre carousels in one object, and callers may
 * reassign its var properties after parsing.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can keep these defaults for keys that are missing from the JSON. The "app_settings" and
 * "app_settings_new" keys fill two separate lists. liveTvList expects an array of objects whose
 * values are string arrays, such as [{"a":["x","y"]}].
 */
data class UiConfig(

    @SerializedName("app_intro")
    val appIntro: ArrayList<AppIntro> = ArrayList(),

    @SerializedName("app_intro_video")
    val appIntroVideo: AppIntroVideo = AppIntroVideo(),

    @SerializedName("app_landing_pages_new")
    val appLandingPagesNew: ArrayList<AppIntro> = ArrayList(),

    @SerializedName("Providers_carousals_list_new")
    val providersList: ArrayList<Providers> = ArrayList(),

    @SerializedName("sports_providers_carousals_list")
    val sportsProvidersList: ArrayList<Providers> = ArrayList(),

    @SerializedName("explore_more_new")
    val exploreMoreSection: ArrayList<ExploreMoreItem> = ArrayList(),

    @SerializedName("app_settings")
    val oldMoreScreenConfigs: ArrayList<MoreItem> = ArrayList(),

    @SerializedName("app_settings_new")
    var moreScreenConfigs: ArrayList<MoreItem> = ArrayList(),

    @SerializedName("movies_section_1")
    var moviesSection: ContentSection = ContentSection(),

    @SerializedName("series_section_1")
    var seriesSection: ContentSection = ContentSection(),

    @SerializedName("tvod_section")
    var tvodSection: ContentSection = ContentSection(),

    @SerializedName("kids_section")
    var kidsSection: ContentSection = ContentSection(),

    @SerializedName("sports_section")
    var sportsSection: ContentSection = ContentSection(),

    @SerializedName("search_recommendation_section")
    var searchRecommendationSection: ContentSection = ContentSection(),

    @SerializedName("search_recommendation_kids_section")
    var searchRecommendationKidsSection: ContentSection = ContentSection(),

    @SerializedName("rewind_section")
    val rewindItems: ArrayList<SectionDataItem> = ArrayList(),

    @SerializedName("explore_downloads_movies_section_1")
    val exploreMoviesSection: ContentSection = ContentSection(),

    @SerializedName("explore_downloads_series_section_1")
    val exploreSeriesSection: ContentSection? = ContentSection(),

    @SerializedName("download_explore_filters")
    val downloadExploreFilters: ArrayList<DownloadFilters> = ArrayList(),

    @SerializedName("live_tv_carousal_lists")
    val liveTvList: List<HashMap<String, List<String>>> = emptyList(),

    @SerializedName("channels")
    val channelsConfig: ChannelsConfig? = null,

    @SerializedName("search_landing")
    val searchLandingGenres: ArrayList<GenreConfig> = ArrayList(),

    @SerializedName("home_genre_carousel")
    val homeGenresCarousel: ArrayList<GenreConfig> = ArrayList(),
)
