/*
 * Shows one home-screen section as a horizontal row of recently watched items, and hides the row
 * when loading fails or returns nothing. newInstance packs the section data, section type and TA
 * flag into the arguments. onCreate reads them back and starts a load through
 * RecentWatchlistViewModel, and onResume repeats that load on later resumes. The fragment reacts
 * when loadState reaches DATA_LOADED: it builds the list, attaches a RecentWatchlistAdapter, fills
 * asset ids from bookmarks and asks ContentSectionViewModel to update prices, whose hasResults
 * signal redraws the list. Item clicks open or play the item, and the host activity must implement
 * SeeAllCallback for the see-all link.
 */
package net.telmeria.rockettv.view.recentwatchlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.BookmarkManager
import app.api.ChannelManager
import app.dialogs.RequestCallback
import app.databinding.FragmentHomeMoviesBinding
import app.events.ViewState
import app.filters.MediaDetailsScreenHelper
import app.home.carousel.ContentSectionViewModel
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import kotlin.jvm.JvmStatic
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.Bookmark
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import watchlist.RecentWatchlistViewModel
import ui.header.SeeAllCallback
import app.util.AppUtils
import app.util.AppUtils3

class ContinueWatchingFragment : Fragment(), RecentWatchlistAdapter.RecentWatchlistListener {

    companion object {
        @JvmStatic
        fun newInstance(
            layoutSectionData: LayoutSectionData,
            sectionType: String?,
            isTAPowered: Boolean
        ): ContinueWatchingFragment {
            val fragment = ContinueWatchingFragment()
            val args = Bundle()
            // sectionDataKey is an instance field, read here from the new fragment, so the key
            // written matches the one onCreate reads back.
            args.putSerializable(fragment.sectionDataKey, layoutSectionData)
            args.putString("section_type", sectionType)
            args.putBoolean("is_ta_powered", isTAPowered)
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var binding: FragmentHomeMoviesBinding
    private var sectionData: LayoutSectionData? = null
    private var sectionType: String? = null
    private var adapter: RecentWatchlistAdapter? = null
    private var seeAllCallback: SeeAllCallback? = null
    private var isTAPowered = false

    private val viewModel: RecentWatchlistViewModel by viewModels()
    private var sectionDataKey: String = "layoutSectionDataKey"
    /**
     * Stays empty until onCreate copies the section id, and onResume reloads only when it is not
     * blank.
     */
    private var sectionId: String = ""
    /**
     * True until the first onResume completes, so that resume does not repeat the load onCreate
     * already started.
     */
    private var firstResume: Boolean = true

    private val watchlistViewModel: ContentSectionViewModel by viewModels()

    /**
     * When sectionData is null nothing changes here, and the subtitle keeps whatever visibility it
     * had before.
     */
    private fun bindSeeAllButton() {
        sectionData?.let { data ->
            if (data.isSeeAllValid()) {
                binding.headerBinding.subtitleView.visibility = View.VISIBLE
                val seeAll = AppUtils.getStringById(R.string.see_all_home)
                // A null string resource gives an empty label rather than a crash.
                binding.headerBinding.subtitleView.text = seeAll ?: ""
                binding.headerBinding.subtitleView.setOnClickListener { view -> onSeeAllClicked(data, view) }
            } else {
                binding.headerBinding.subtitleView.visibility = View.GONE
            }
        }
    }

    /**
     * The analytics title uses enTitle, falling back to getTitle(true) when enTitle is empty.
     * Navigation gets null path and menu id when seeAllConfig is null.
     */
    private fun onSeeAllClicked(data: LayoutSectionData, view: View) {
        ViewClickTracker.trackClick(view)

        val sectionName = AppUtils3.toSectionName(sectionType)
        val sectionTitle = data.enTitle
        AnalyticsProperties.trackSeeAllClick(
            if (sectionTitle.isEmpty()) data.getTitle(true) else sectionTitle,
            sectionName,
            data.mixpanelCarouselType
        )
        seeAllCallback?.openSection(data.seeAllConfig?.navMenuPath, data.seeAllConfig?.initialContextMenuId)
    }

    /**
     * Only ERROR and DATA_LOADED act; null and every other state are ignored, so the loading bar
     * stays visible until data arrives.
     */
    private fun onLoadStateChanged(state: ViewState?) {
        when (state) {
            ViewState.ERROR -> AppUtils.hideFragment(parentFragmentManager, viewModel.fragmentTag)
            ViewState.DATA_LOADED -> {
                binding.loadingBar.visibility = View.GONE
                // A null or empty result hides the fragment registered under
                // viewModel.fragmentTag, the same as an error.
                if (viewModel.recentItems.isNullOrEmpty())
                    AppUtils.hideFragment(parentFragmentManager, viewModel.fragmentTag)
                else {
                    binding.apply {
                        // The fragment under viewModel.fragmentTag is shown again (an earlier
                        // empty result hid it). The recycler view is built before bookmarks
                        // arrive, so assetId updates change the existing items in place.
                        AppUtils.detachFragment(parentFragmentManager, viewModel.fragmentTag)
                        root.visibility = View.VISIBLE
                        contentLayout.visibility = View.VISIBLE
                        setupRecyclerView()
                        // Bookmarks load asynchronously after the adapter is attached, so the row
                        // is visible before asset ids are known.
                        BookmarkManager.getInstance().loadBookmarks(object : RequestCallback {
                            override fun onRequestFinished(requestID: RocketRequestID?) {
                            }

                            override fun onRequestResponse(
                                requestID: RocketRequestID?,
                                response: Any?,
                                networkError: NetworkError?
                            ) {
                                // On a network error the bookmark loop is skipped, but the price
                                // update below still runs with the asset ids as they stand.
                                if (networkError == null) {
                                    val bookmarkMap: HashMap<String, Bookmark> =
                                        response as HashMap<String, Bookmark>
                                    for (bookmark in bookmarkMap.values) {
                                        val item =
                                            viewModel.recentItems?.firstOrNull { it?.paID == bookmark.paID }
                                        item?.assetId = bookmark.assetID
                                    }
                                }
                                // Runs after the bookmark loop, so the price update sees every
                                // asset id set above.
                                watchlistViewModel.updateRecentPrices(viewModel.recentItems as java.util.ArrayList<RecentWatchlistItem>)
                            }
                        })
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * adapter is created in setupRecyclerView before the list is shown, so clicks cannot reach
     * this method before it exists.
     */
    override fun onItemSelected(
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder
    ) {
        val item = adapter!!.getItem(position)
        // The item is changed in place, so its referrer fields and channelID stay on the object
        // held by the adapter.
        item.referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypePersonalized
        item.referrerName = sectionData?.getTitle(true)

        val isActiveTvod = AppUtils.hasActiveTvod(item.guid)
        val listing = item.listListing
        if (listing != null) {
            // channelID is filled only when the listing's station maps to a known channel;
            // otherwise it keeps its previous value.
            val channelDetails: ChannelDetails? =
                ChannelManager.getInstance().getChannelByStationId(listing.stationId)
            if (channelDetails != null)
                item.channelID = channelDetails.id
        }
        if (sectionData != null) {

            // position is zero-based and analytics expect a rank, so the first item (position 0)
            // is reported as 1.
            val property = AnalyticsProperties.recentWatchlistVodProperties(position + 1, item)
            TrackingManager.getInstance().trackEventList("Home - CONTINUE WATCHING - Details", property)
            // Analytics
            AnalyticsProperties.trackLiveCarouselClick(
                sectionData?.mixpanelKey,
                AppUtils3.toSectionName(sectionType),
                sectionData?.mixpanelCarouselType,
                item
            )
        }
        AppUiHelper.openRecentItem(activity, item, clickedHolder, view, isActiveTvod)
    }

    /**
     * Same preparation as onItemSelected, but it sends the play event and starts playback. Here
     * analytics run before channelID is filled, so the tracked item still carries its previous
     * channelID.
     */
    override fun onRewindBannerClicked(
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder
    ) {
        val item = adapter!!.getItem(position)
        item.referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypePersonalized
        item.referrerName = sectionData?.getTitle(true)

        val isActiveTvod = AppUtils.hasActiveTvod(item.guid)
        if (sectionData != null) {
            TrackingManager.getInstance().trackEventList(
                "Home - CONTINUE WATCHING - Play", AnalyticsProperties.recentWatchlistProperties(
                    position + 1, item
                )
            )
            // Analytics
            AnalyticsProperties.trackLiveCarouselClick(
                sectionData?.mixpanelKey,
                AppUtils3.toSectionName(sectionType),
                sectionData?.mixpanelCarouselType,
                item
            )
        }
        val listing = item.listListing
        if (listing != null) {
            val channelDetails: ChannelDetails? =
                ChannelManager.getInstance().getChannelByStationId(listing.stationId)
            if (channelDetails != null)
                item.channelID = channelDetails.id
        }
        // The use case id is cleared before playback starts from this row.
        VodNavigator.setUseCaseId(null)
        AppUiHelper.playRecentItem(activity, item, clickedHolder, isActiveTvod, view)
    }

    /**
     * The host context must implement SeeAllCallback; otherwise the ClassCastException is rethrown
     * with a message naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            seeAllCallback = context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SeeAllCallback")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionType = arguments?.getString("section_type")
        // The cast is to a non-null type, so missing arguments or a missing key throw here; the
        // fragment must be built with newInstance.
        sectionData = arguments?.getSerializable(sectionDataKey) as LayoutSectionData
        // getBoolean already returns false for a missing key; the elvis covers null arguments.
        isTAPowered = arguments?.getBoolean("is_ta_powered") ?: false

        sectionData?.let {
            sectionId = it.id
            if (!isTAPowered) {
                // Only the first data source is used. A null or empty dataSources passes null on.
                viewModel.loadRecent(it.dataSources?.firstOrNull(), sectionId, sectionType)
            } else {
                viewModel.loadRecentVod(it.dataSources?.firstOrNull(), sectionId, sectionType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The first load happens in onCreate; later resumes reload the data
        if (!firstResume) {
            if (sectionId.isNotBlank()) {
                sectionData?.let {
                    if (!isTAPowered) {
                        viewModel.loadRecent(it.dataSources?.firstOrNull(), sectionId, sectionType)
                    } else {
                        viewModel.loadRecentVod(it.dataSources?.firstOrNull(), sectionId, sectionType)
                    }
                }
            }
        }
        firstResume = false
    }

    /**
     * The poster views and content area are hidden, and the row appears only when
     * onLoadStateChanged gets non-empty data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.moviesList.minimumHeight =
            resources.getDimensionPixelSize(R.dimen.watchlist_hor_scroll_height)
        binding.posterImage.visibility = View.GONE
        binding.posterLoader.visibility = View.GONE
        sectionData?.let {
            val title = it.getTitle()
            binding.headerBinding.titleView.text = title
            binding.headerBinding.titleView.contentDescription = title
            binding.headerBinding.subtitleView.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        viewModel.loadState.observe(viewLifecycleOwner, Observer(this::onLoadStateChanged))
        watchlistViewModel.hasResults.observe(viewLifecycleOwner, Observer {
            if (it) {
                // A redraw of the whole list is how updated prices from ContentSectionViewModel
                // become visible.
                adapter?.notifyDataSetChanged()
            }
        })
        bindSeeAllButton()
    }


    /**
     * The TA-powered list is copied as is, nulls included. Otherwise null entries are dropped, and
     * each series is replaced by the item findRecentWatchlistItem returns for it. For example,
     * recent items A (seriesId "s/1"), B (seriesId "s/1") and C (no series) give A's lookup of "1"
     * returning X with seriesId "s/1", B skipped as a repeat, and C kept, so the result is [X, C].
     */
    fun buildWatchlistItems(): List<RecentWatchlistItem?> {

        val items: MutableList<RecentWatchlistItem?> = ArrayList()
        val uniqueSeries: MutableList<String?> = ArrayList()
        if (isTAPowered) {
            viewModel.recentItems?.let { it -> items.addAll(it) }
        } else {
            // Episodes of a series are shown once per series, looked up by the last part of the series id
            for (i in viewModel.recentItems!!.indices) {
                if (viewModel.recentItems?.get(i)?.seriesId.isNullOrEmpty())
                    viewModel.recentItems?.get(i)?.let { items.add(it) }
                else {
                    // A seriesId without "/" splits to itself, so the whole id becomes the lookup
                    // key.
                    val finalEpID = viewModel.recentItems?.get(i)?.seriesId!!.split("/")
                    if (uniqueSeries.isNotEmpty() && items.isNotEmpty()) {
                        var newSeries = true
                        for (series in uniqueSeries) {
                            // The check is case-insensitive against seriesIds recorded from found
                            // items, so it catches repeats only when the found item's seriesId
                            // matches the recent item's own.
                            if (series.equals(viewModel.recentItems?.get(i)?.seriesId, true))
                                newSeries = false;
                        }
                        if (newSeries) {
                            // When the lookup finds nothing the series is left out and not
                            // recorded, so a later episode of it tries the lookup again.
                            MediaDetailsScreenHelper.findRecentWatchlistItem(finalEpID[finalEpID.size - 1])
                                ?.let {
                                    items.add(it)
                                    uniqueSeries.add(it.seriesId)
                                }
                        }
                    } else {
                        MediaDetailsScreenHelper.findRecentWatchlistItem(finalEpID[finalEpID.size - 1])
                            ?.let {
                                items.add(it)
                                uniqueSeries.add(it.seriesId)
                            }
                    }
                }
            }
        }
        return items;
    }

    /**
     * Runs on every DATA_LOADED, including reloads from onResume, and replaces the adapter with
     * one built from the current items.
     */
    private fun setupRecyclerView() {

        val seeAllAdapterList = buildWatchlistItems()

        adapter = RecentWatchlistAdapter(seeAllAdapterList, false).apply {
            setListener(this@ContinueWatchingFragment)
        }
        binding.moviesList.apply {
            layoutManager = LinearLayoutManager(this@ContinueWatchingFragment.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The RecyclerView keeps its decorations across calls, so without this check every
            // reload would add another spacing decoration and widen the gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    ItemOffsetDecoration(
                        binding.moviesList.context,
                        R.dimen.cell_space_decoration_top,
                        R.dimen.cell_space_decoration_side
                    )
                )
            }
            setHasFixedSize(true)
            adapter = this@ContinueWatchingFragment.adapter
        }
    }
}
