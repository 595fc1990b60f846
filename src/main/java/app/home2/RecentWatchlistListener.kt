package app.home2

import app.ui.carousel.LoopingAdapter

import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Separates opening a continue-watching item from starting playback of it directly.
 */
interface RecentWatchlistListener {
    // Event triggered when a Recent Item is clicked
    fun onRecentItemClicked(
        watchlistItem: RecentWatchlistItem,
        layoutSectionData: LayoutSectionData,
        sectionType: String,
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder?
    )

    // Event triggered when a Recent Item Play button is clicked
    fun onRecentItemPlayClicked(
        watchlistItem: RecentWatchlistItem,
        layoutSectionData: LayoutSectionData,
        sectionType: String,
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder?
    )
}
