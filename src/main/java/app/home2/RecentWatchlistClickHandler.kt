/*
 * Handles taps on continue-watching items and on their play buttons for a fragment. Both paths
 * first change the RecentWatchlistItem in place: they set personalized referrer fields and, when
 * ChannelManager knows the station of the item's listing, its channel id. They then send two
 * analytics events and hand the item to AppUiHelper, which either opens its details or starts
 * playback. The TVOD flag is computed from the item's guid before navigation and is passed along
 * with the item. The two paths differ in their event names and property builders, and only the
 * play path clears VodNavigator's use-case id.
 */
package app.home2

import androidx.fragment.app.Fragment

import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.api.ChannelManager
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import app.util.AppUtils3
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData

class RecentWatchlistClickHandler(
    private val fragment: Fragment
) : RecentWatchlistListener {

    override fun onRecentItemClicked(
        watchlistItem: RecentWatchlistItem,
        layoutSectionData: LayoutSectionData,
        sectionType: String,
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder?
    ) {
        // Referrer fields must be set before tracking and opening, which both receive the changed
        // item.
        updateReferrerProperties(watchlistItem, layoutSectionData)
        // Looked up by the item's guid; the result is passed on to AppUiHelper when the item is
        // opened.
        val hasTvod = AppUtils.hasActiveTvod(watchlistItem.getGuid())
        // On this path the channel id is updated before tracking, so the events see the new value.
        updateChannelId(watchlistItem)
        trackRecentItemClick(watchlistItem, position, sectionType, layoutSectionData)
        openRecentItem(watchlistItem, clickedHolder, hasTvod)
    }

    override fun onRecentItemPlayClicked(
        watchlistItem: RecentWatchlistItem,
        layoutSectionData: LayoutSectionData,
        sectionType: String,
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder?
    ) {
        // Same referrer update as the plain click path.
        updateReferrerProperties(watchlistItem, layoutSectionData)
        val hasTvod = AppUtils.hasActiveTvod(watchlistItem.getGuid())
        // Unlike onRecentItemClicked, tracking runs here before updateChannelId.
        trackRecentItemPlayClick(watchlistItem, position, sectionType, layoutSectionData)
        updateChannelId(watchlistItem)
        // Clears the shared use-case id in VodNavigator before playback starts from this item.
        VodNavigator.setUseCaseId(null)
        playRecentItem(watchlistItem, clickedHolder, hasTvod)
    }

    /**
     * Updates the referrer type and name for the recent watchlist item.
     */
    private fun updateReferrerProperties(item: RecentWatchlistItem, layoutSectionData: LayoutSectionData) {
        // Always uses the configured personalized referrer type, whatever the section's own type;
        // the name is the section title.
        item.referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypePersonalized
        item.referrerName = layoutSectionData.getTitle(true)
    }

    /**
     * Tracks the click event for the recent watchlist item when clicked.
     */
    private fun trackRecentItemClick(
        recentWatchlistItem: RecentWatchlistItem,
        position: Int,
        sectionType: String,
        layoutSectionData: LayoutSectionData
    ) {
        // position is zero-based, so position + 1 gives a one-based rank: the first item is
        // reported as 1.
        val properties = AnalyticsProperties.recentWatchlistVodProperties(position + 1, recentWatchlistItem)

        TrackingManager.getInstance().trackEventList(
            "Home - CONTINUE WATCHING - Details",
            properties
        )

        // sectionType is mapped to a section name here, where other handlers pass the HOME page
        // value.
        AnalyticsProperties.trackLiveCarouselClick(
            layoutSectionData.mixpanelKey,
            AppUtils3.toSectionName(sectionType),
            layoutSectionData.mixpanelCarouselType,
            recentWatchlistItem
        )
    }

    /**
     * Tracks the play button click event for the recent watchlist item.
     */
    private fun trackRecentItemPlayClick(
        recentWatchlistItem: RecentWatchlistItem,
        position: Int,
        sectionType: String,
        layoutSectionData: LayoutSectionData
    ) {
        // Uses the play variant of the property builder, with the same one-based rank.
        val properties = AnalyticsProperties.recentWatchlistProperties(position + 1, recentWatchlistItem)

        TrackingManager.getInstance().trackEventList(
            "Home - CONTINUE WATCHING - Play",
            properties
        )

        // Same carousel event as the plain click, sent after the play event.
        AnalyticsProperties.trackLiveCarouselClick(
            layoutSectionData.mixpanelKey,
            AppUtils3.toSectionName(sectionType),
            layoutSectionData.mixpanelCarouselType,
            recentWatchlistItem
        )
    }

    /**
     * Updates the channel ID if the item has a listing whose station maps to a known channel.
     */
    private fun updateChannelId(recentWatchlistItem: RecentWatchlistItem) {
        // If there is no listing, or no channel matches its station id, channelID keeps its
        // previous value.
        recentWatchlistItem.listListing?.let {
            ChannelManager.getInstance().getChannelByStationId(it.stationId)?.let { channel ->
                recentWatchlistItem.channelID = channel.id
            }
        }
    }

    /**
     * Opens the recent watchlist item details.
     */
    private fun openRecentItem(
        item: RecentWatchlistItem,
        clickedItemHolder: LoopingAdapter.ClickViewHolder?,
        hasTvod: Boolean
    ) {
        // fragment.activity and fragment.view are nullable and are passed as they are; no require
        // check is made here.
        AppUiHelper.openRecentItem(fragment.activity, item, clickedItemHolder, fragment.view, hasTvod)
    }

    /**
     * Plays the recent watchlist item.
     */
    private fun playRecentItem(
        item: RecentWatchlistItem,
        clickedItemHolder: LoopingAdapter.ClickViewHolder?,
        hasTvod: Boolean
    ) {
        // Unlike openRecentItem, this call takes hasTvod before the view.
        AppUiHelper.playRecentItem(fragment.activity, item, clickedItemHolder, hasTvod, fragment.view)
    }
}
