/*
 * Top-level helpers that choose section configs, filter items and watchlist subsets from a
 * screen-type string and the app's detailed config. Only the exact value "home" selects the home
 * variants, and any other value, including null, selects the explore variant or null. The
 * watchlist helpers filter by category and program type, while the recent-item helpers split VOD
 * items on whether their guid contains "EPISODE". loadExploreFilters rebuilds one module-level
 * list that all its callers share.
 */
package app.events

import app.util.AppUtils.getLocalizedString
import java.util.ArrayList
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.ContentSection
import net.telmeria.rockettv.view.filter.FilterItem
import app.filters.HomeToolbarManager

/**
 * This one list is shared by every caller of loadExploreFilters, and each call clears and refills
 * it, so a list returned earlier changes its contents on the next call.
 */
private var filterItems = ArrayList<FilterItem>()

/* ---------------------------------------
   ---------HOME SECTIONS--------
   ---------------- -----------------------
     */
fun kidsSection(screenType: String?): ContentSection? {
    // Only "home" returns the kids section, and null or any other screen type returns null;
    // tvodSection and sportsSection follow the same rule.
    return when (screenType) {
        "home" -> RocketTVApplication.getDetailedConfig().configuration.uiConfigs.kidsSection
        else -> {
            null
        }
    }
}

fun tvodSection(screenType: String?): ContentSection? {
    return when (screenType) {
        "home" -> RocketTVApplication.getDetailedConfig().configuration.uiConfigs.tvodSection
        else -> {
            null
        }
    }
}

fun sportsSection(screenType: String?): ContentSection? {
    return when (screenType) {
        "home" -> RocketTVApplication.getDetailedConfig().configuration.uiConfigs.sportsSection
        else -> {
            null
        }
    }
}

/* ---------------------------------------
   ---------MOVIE SECTION--------
   ---------------- -----------------------
     */
fun moviesSection(screenType: String?): ContentSection? {
    // Unlike the home-only sections, every screen type other than "home", including null, falls
    // through to the explore movies config.
    return when (screenType) {
        "home" -> RocketTVApplication.getDetailedConfig().configuration.uiConfigs.moviesSection
        else -> {
            RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreMoviesSection
        }
    }
}

/**
 * Keeps only VOD items whose program type is MOVIE and copies them into a new ArrayList in input
 * order; empty input gives an empty list.
 */
fun movieWatchlist(watchlistItems: List<WatchlistItem>): List<WatchlistItem> {
    val movieWatchlistList = ArrayList<WatchlistItem>()
    val movieWatchlistItems = watchlistItems.filter {
        it.category == WatchlistItem.WatchlistCategory.VOD && it.programType == WatchlistItem.WatchlistProgramType.MOVIE
    }
    movieWatchlistItems?.let { movieWatchlistList.addAll(it) }
    return movieWatchlistList
}

/* ---------------------------------------
   ---------SERIES SECTION--------
   ---------------- -----------------------
     */
fun seriesSection(screenType: String?): ContentSection? {
    return when (screenType) {
        "home" -> RocketTVApplication.getDetailedConfig().configuration.uiConfigs.seriesSection
        else -> {
            RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreSeriesSection
        }
    }
}

/**
 * Keeps VOD items of type EPISODE or SERIES, so an input of a VOD MOVIE, a VOD EPISODE and a VOD
 * SERIES yields the last two.
 */
fun episodeAndSeriesWatchlist(watchlistItems: List<WatchlistItem>): List<WatchlistItem> {
    val episodeAndSeriesWatchlistList = ArrayList<WatchlistItem>()
    val episodeSeriesWatchlistItems = watchlistItems.filter {
        (it.category == WatchlistItem.WatchlistCategory.VOD
                && (it.programType == WatchlistItem.WatchlistProgramType.EPISODE
                || it.programType == WatchlistItem.WatchlistProgramType.SERIES))
    }
    episodeSeriesWatchlistItems?.let { episodeAndSeriesWatchlistList.addAll(it) }
    return episodeAndSeriesWatchlistList
}

/* ---------------------------------------
  --------- FILTERS & SORT SECTION--------
  ---------------- -----------------------
   */
fun filterItemsFor(screenType: String?): ArrayList<FilterItem>? {
    // For "home" the list comes from HomeToolbarManager; for any other value the explore filters
    // are rebuilt from config on each call.
    return when (screenType) {
        "home" -> HomeToolbarManager.getFilterItems()
        else -> {
            loadExploreFilters()
        }
    }
}

fun loadExploreFilters(): ArrayList<FilterItem>? {
    filterItems.clear()
    val exploreCategories =
        RocketTVApplication.getDetailedConfig().configuration.uiConfigs.downloadExploreFilters
    // Categories are added in config order, and only those whose visibility is true; each
    // FilterItem gets the category id, its title resource key and the localized text for that key.
    for (category in exploreCategories) {
        if (category.visibility) {
            filterItems.add(FilterItem(category.id,
                category.title_resource,
                getLocalizedString(category.title_resource)))
        }
    }
    return filterItems
}


fun isHomeScreen(screenType: String?): Boolean {
    // Kotlin's nullable String.equals returns false for a null receiver, so a null screen type
    // counts as not home instead of throwing.
    return screenType.equals("home")
}


/**
 * A null list returns null; a VOD item is kept only if its guid lacks the case-sensitive substring
 * "EPISODE", so a guid such as "X_EPISODE_1" is dropped.
 */
fun recentMoviesOnly(watchlistItems: List<RecentWatchlistItem>?): List<RecentWatchlistItem>? {
    return watchlistItems?.filter {
        it?.programType == RecentWatchlistItem.WatchlistCategory.VOD && !it.guid.contains("EPISODE")
    }
}


/**
 * Complements recentMoviesOnly: between them, every VOD item lands in exactly one list, depending
 * on whether its guid contains "EPISODE".
 */
fun recentEpisodes(recentWatchListItems: List<RecentWatchlistItem>?): List<RecentWatchlistItem>? {
    return recentWatchListItems?.filter {
        it?.programType == RecentWatchlistItem.WatchlistCategory.VOD && (it.guid.contains("EPISODE"))
    }
}
