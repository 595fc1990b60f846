/*
 * Binds the watchlist section of the home screen into a horizontal list with a title header and a
 * See All link. bind stores the CarouselSectionObject and sets the link from the section's see-all
 * config. It then narrows the items with filterAvailableItems and gives only that filtered list to
 * WatchlistAdapter. Item taps reach the WatchlistAdapterListener with the position in the filtered
 * list, the item at that position, the holder's sectionType and the section data.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.databinding.CarouselLayoutBinding
import app.home2.WatchlistAdapterListener
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.telmeria.rockettv.view.watchlist.WatchlistAdapter
import net.jawwy.tv.R
import ui.header.SeeAllCallback
import sections.CarouselSectionObject

class WatchlistCarouselViewHolder(
    fragmentHomeMoviesBinding: CarouselLayoutBinding,
    private val sectionType: String,
    private val watchlistAdapterListener: WatchlistAdapterListener,
    private val seeAllCallback: SeeAllCallback?
) : RecyclerView.ViewHolder(fragmentHomeMoviesBinding.root), HomeSectionsAdapter.CarouselHolder {

    private lateinit var homeCarouselObject: CarouselSectionObject<List<WatchlistItem>>
    private val carouselBinding: CarouselLayoutBinding = fragmentHomeMoviesBinding

    companion object {
        /**
         * Always logs "Home - Carousel - See All" with the English title. It opens a section only
         * when seeAllConfig is present, passing that config's nav menu path and initial context
         * menu id.
         */
        private fun onSeeAllClicked(
            sectionConfig: LayoutSectionData,
            holder: WatchlistCarouselViewHolder,
            it: View?
        ) {
            ViewClickTracker.trackClick(it)
            TrackingManager.getInstance().trackEvent("Home - Carousel - See All", AnalyticsParam("Carousel Name", sectionConfig.getTitle(true), 0))
            sectionConfig.seeAllConfig?.let {
                holder.seeAllCallback!!.openSection(it.navMenuPath, it.initialContextMenuId)
            }
        }
    }

    override fun getId(): String {
        return if (::homeCarouselObject.isInitialized) {
            homeCarouselObject.sectionData.id
        } else {
            ""
        }
    }

    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return carouselBinding.recyclerView.layoutManager
    }

    /**
     * Keeps only the items for which AppUtils.hasTvodWatchlistItem returns true, in their original
     * order. An empty input gives an empty list.
     */
    private fun filterAvailableItems(watchlistItems: List<WatchlistItem>) : List<WatchlistItem> {
       val applicableItems = mutableListOf<WatchlistItem>()
        watchlistItems.indices.forEach {
            if (AppUtils.hasTvodWatchlistItem(watchlistItems[it])) {
                applicableItems.add(watchlistItems[it])
            }
        }
        return applicableItems
    }

    private fun configureSeeAll(sectionConfig: LayoutSectionData) {
            if (sectionConfig.isSeeAllValid()) {
                carouselBinding.loadingLayout.subtitleView.visibility = View.VISIBLE
                carouselBinding.loadingLayout.subtitleView.text = AppUtils.getStringById(R.string.see_all_home)
            } else {
                carouselBinding.loadingLayout.subtitleView.visibility = View.GONE
            }
            // The listener is attached whether or not the link is visible, and each bind replaces
            // it with one bound to the new section config.
            carouselBinding.loadingLayout.subtitleView.setOnClickListener {
                onSeeAllClicked(sectionConfig, this@WatchlistCarouselViewHolder, it)
            }
    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<List<WatchlistItem>>) {
        this.homeCarouselObject = homeCarouselObject

        configureSeeAll(homeCarouselObject.sectionData)
        carouselBinding.loadingLayout.titleView.text =
            homeCarouselObject.sectionData.getTitle(false)
        // Emptiness is judged on the unfiltered items, before filterAvailableItems runs. A list
        // whose items are all filtered out still shows the RecyclerView with no cells instead of
        // the divider.
        if (homeCarouselObject.items.isEmpty()) {
            carouselBinding.divider.visibility = View.VISIBLE
            carouselBinding.recyclerView.visibility = View.GONE
        } else {
            carouselBinding.divider.visibility = View.GONE
            carouselBinding.recyclerView.visibility = View.VISIBLE
        }

        carouselBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (carouselBinding.recyclerView.itemDecorationCount == 0) carouselBinding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
        // A fixed size tells RecyclerView that adapter content changes do not change the list
        // view's own dimensions.
        carouselBinding.recyclerView.setHasFixedSize(true)
        val availableItems = filterAvailableItems(homeCarouselObject.items)
        // The listener below captures availableItems, so the adapter and the click mapping share
        // one list and a tapped position points at the same item in both.
        val adapter = WatchlistAdapter(availableItems, false)
        carouselBinding.recyclerView.adapter = adapter
        adapter.setListener(object : WatchlistAdapter.ItemActionListener {
            override fun onItemSelected(
                position: Int,
                clickedHolder: LoopingAdapter.ClickViewHolder
            ) {
                // position indexes the filtered list that the adapter holds.
                watchlistAdapterListener.onWatchlistItemClicked(
                    position,
                    sectionType,
                    availableItems[position],
                    homeCarouselObject.sectionData,
                    clickedHolder
                )
            }

            override fun onItemRemoved(watchlistItem: WatchlistItem) {
                TODO("Not yet implemented")
            }
        })
    }

}
