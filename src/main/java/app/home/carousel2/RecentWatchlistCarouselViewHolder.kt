/*
 * Binds a home-screen row of recently watched items into a horizontal list, with an optional
 * see-all link in its header. bindCarousel stores the section, wires the see-all link through
 * setupSeeAll, sets the header and the empty-or-list visibility, and installs a
 * RecentWatchlistAdapter. That adapter's item and rewind-banner taps go to RecentWatchlistListener
 * together with the section data, the row's sectionType and the position. A see-all tap goes
 * through onSeeAllClicked, which records the click and an analytics event before asking
 * seeAllCallback to open the configured section.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.databinding.FragmentHomeMoviesBinding
import app.home2.RecentWatchlistListener
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter.CarouselHolder
import net.telmeria.rockettv.view.recentwatchlist.RecentWatchlistAdapter
import net.jawwy.tv.R
import ui.header.SeeAllCallback
import sections.CarouselSectionObject

class RecentWatchlistCarouselViewHolder(
    private val binding: FragmentHomeMoviesBinding,
    private val sectionType: String,
    private val listener: RecentWatchlistListener,
    private val seeAllCallback: SeeAllCallback?
) :
    RecyclerView.ViewHolder(binding.root),
    CarouselHolder {

    /**
     * Set on each bind and read by getId, which returns an empty string before the first bind.
     */
    private var carouselObject: CarouselSectionObject<List<RecentWatchlistItem>>? = null


    fun bindCarousel(context: Context, homeCarouselObject: CarouselSectionObject<List<RecentWatchlistItem>>) {

        carouselObject = homeCarouselObject
        // Runs before the title block, which keeps the subtitle visibility set there from
        // isSeeAllValid; its click listener stays attached.
        setupSeeAll(homeCarouselObject.sectionData)
        // The empty container is shown first and then set again by the item check below. The
        // poster image, its loader and the content layout are hidden on every bind.
        binding.emptyContainer.visibility = View.VISIBLE
        binding.posterImage.visibility = View.GONE
        binding.posterLoader.visibility = View.GONE

        val title = homeCarouselObject.sectionData.getTitle()
        binding.headerBinding.titleView.text = title
        binding.headerBinding.titleView.contentDescription = title
        if (!homeCarouselObject.sectionData.isSeeAllValid()) binding.headerBinding.subtitleView.visibility = View.GONE

        binding.contentLayout.visibility = View.GONE

        // An empty list shows the empty container and hides the list; one or more items reverse
        // this.
        if (homeCarouselObject.items.isEmpty())
        {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.moviesList.visibility = View.GONE
        }
        else
        {
            binding.emptyContainer.visibility = View.GONE
            binding.moviesList.visibility = View.VISIBLE
        }

        // The minimum height is read through the application's cached context rather than the
        // context passed to bindCarousel.
        binding.moviesList.minimumHeight = RocketTVApplication.getCachedContext().resources.getDimensionPixelSize(R.dimen.watchlist_hor_scroll_height)
        binding.moviesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (binding.moviesList.itemDecorationCount == 0) binding.moviesList.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
        // Fixed size is set on every bind; the item decoration is added only once.
        binding.moviesList.setHasFixedSize(true)

        val adapter = RecentWatchlistAdapter(homeCarouselObject.items, false)

        binding.moviesList.adapter = adapter
        // The listener is set after the adapter is attached, and each tap resolves its item from
        // the adapter by position at click time.
        adapter.setListener(object : RecentWatchlistAdapter.RecentWatchlistListener {
            override fun onItemSelected(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder?) {
                val item = adapter.getItem(position)
                listener.onRecentItemClicked(item, homeCarouselObject.sectionData, sectionType, position, clickedHolder)
            }

            override fun onRewindBannerClicked(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder?) {
                val item = adapter.getItem(position)
                listener.onRecentItemPlayClicked(item,homeCarouselObject.sectionData, sectionType, position, clickedHolder)
            }
        })

    }

    private fun setupSeeAll(sectionConfig: LayoutSectionData) {
        if (sectionConfig.isSeeAllValid()) {
            binding.headerBinding.subtitleView.visibility = View.VISIBLE
            binding.headerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home)
        } else {
            binding.headerBinding.subtitleView.visibility = View.GONE
        }
        // The click listener is attached whatever the see-all check returns, so each bind replaces
        // it with one bound to the current section.
        binding.headerBinding.subtitleView.setOnClickListener { this.onSeeAllClicked(sectionConfig, it) }
    }

    private fun onSeeAllClicked(data: LayoutSectionData, view: View) {

        ViewClickTracker.trackClick(view);
        // The carousel name sent with the event comes from getTitle(true), while the header shows
        // getTitle().
        TrackingManager.getInstance().trackEvent(
            "Home - Carousel - See All",
            AnalyticsParam(
                "Carousel Name",
                data.getTitle(true),
                0
            )
        )

        // Nothing is opened when the section has no see-all config; when it has one,
        // seeAllCallback must be non-null.
        data.seeAllConfig?.let { config ->
            seeAllCallback!!.openSection(config.navMenuPath, config.initialContextMenuId)
        }
    }


    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.moviesList.layoutManager
    }

    override fun getId(): String {
        return carouselObject?.sectionData?.id ?: ""
    }
}
