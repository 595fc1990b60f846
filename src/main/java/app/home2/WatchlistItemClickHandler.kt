/*
 * Handles watchlist carousel item clicks for a fragment in three steps. It writes personalized
 * referrer fields onto the item, sends two analytics events, and then opens the item through
 * AppUiHelper together with the clicked view holder. The referrer fields are set first, so the
 * item already carries them when it is tracked and opened.
 */
package app.home2

import androidx.fragment.app.Fragment
import app.navigation2.AppUiHelper
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils3
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData

class WatchlistItemClickHandler(
    private val fragment: Fragment
) : WatchlistAdapterListener {

    override fun onWatchlistItemClicked(
        position: Int,
        sectionType: String,
        watchlistItem: WatchlistItem,
        sectionConfig: LayoutSectionData,
        clickedHolder: LoopingAdapter.ClickViewHolder?
    ) {
        updateReferrerProperties(watchlistItem, sectionConfig)
        trackAnalytics(position, sectionType, watchlistItem, sectionConfig)
        openWatchlistItem(watchlistItem, clickedHolder)
    }

    private fun updateReferrerProperties(item: WatchlistItem, config: LayoutSectionData) {
        // Always uses the configured personalized referrer type; the name is the section title.
        item.referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypePersonalized
        item.referrerName = config.getTitle(true)
    }

    private fun trackAnalytics(position: Int, sectionType: String, item: WatchlistItem, config: LayoutSectionData) {
        // Track item click
        val params = ArrayList(AnalyticsProperties.watchlistProperties(position + 1, item))
        // params holds the one-based rank built from position, so position 0 is reported as 1.
        TrackingManager.getInstance().trackEventList(
            AnalyticsProperties.itemClickName(config.getTitle(true)),
            params
        )

        // Track carousel click
        val mappedSectionType = AppUtils3.toSectionName(sectionType)
        // apply returns the same list, so params and carouselParams are one object; the second
        // event carries the watchlist properties plus the base properties, with the carousel type
        // always WATCHLIST.
        val carouselParams = params.apply {
            addAll(
                AnalyticsProperties.carouselBaseProperties(
                    config.getTitle(true),
                    mappedSectionType,
                    CarouselType.WATCHLIST.value
                )
            )
        }
        TrackingManager.getInstance().trackEventInternal(
            "Carousel - Item Click",
            carouselParams
        )
    }

    private fun openWatchlistItem(item: WatchlistItem, clickedHolder: LoopingAdapter.ClickViewHolder?) {
        // requireActivity and requireView throw IllegalStateException if the fragment is detached
        // or has no view when the click arrives.
        AppUiHelper.openWatchlistItem(
            fragment.requireActivity(),
            item,
            clickedHolder,
            fragment.requireView()
        )
    }
}
