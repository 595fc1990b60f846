/*
 * A serializable callback for watchlist taps. It reports the item's position, section type, item
 * and layout section, plus the clicked view holder, which may be null.
 */
package app.home2

import app.ui.carousel.LoopingAdapter
import java.io.Serializable
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Listener interface for watchlist item clicks
 */
interface WatchlistAdapterListener: Serializable {
    fun onWatchlistItemClicked(position: Int, sectionType: String, watchlistItem: WatchlistItem, layoutSectionData: LayoutSectionData, clickedHolder: LoopingAdapter.ClickViewHolder?)
}
