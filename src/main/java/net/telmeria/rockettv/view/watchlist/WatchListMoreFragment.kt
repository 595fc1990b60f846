/*
 * Shows the user's watchlist in a staggered grid, lets the user narrow it to on-demand or rewind
 * items, reorder it, remove items in an edit mode, and jump to other content sections from a
 * toolbar filter menu. On view creation it first renders the manager's cached list, then requests
 * a fresh one with itself as the callback. The reply flows through setWatchlist into
 * refreshDisplayedItems, which rebuilds displayedItems from watchlistItems using the current
 * filter and sort ids and hands the result to the adapter. Filter and sort callbacks change those
 * ids and rerun the same rebuild, and updateEmptyState toggles the empty message, edit button and
 * filter bar from displayedItems.
 */
package net.telmeria.rockettv.view.watchlist

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.WatchlistManager
import app.databinding.WatchListMoreBinding
import app.dialogs.RequestCallback
import app.filters.DeeplinkNavigator
import app.filters.HomeToolbarManager
import app.home.carousel.ContentSectionViewModel
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.network.NetworkError
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator
import analytics2.AnalyticsPage
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import java.util.ArrayList
import java.util.Collections
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.WatchlistItem.WatchlistCategory
import net.telmeria.rockettv.model.config.FilterEntity
import net.telmeria.rockettv.model.config.SortEntity
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.telmeria.rockettv.view.search.SearchScreenFilters
import net.jawwy.tv.R

/**
 * Serves as the callback for the watchlist request, the adapter's item actions, the toolbar filter
 * and sort bar, and the navigation filter screen, so every UI event on this screen arrives here.
 */
class WatchListMoreFragment : Fragment(), RequestCallback, WatchlistAdapter.ItemActionListener,
    SearchScreenFilters.FilterCallbacks, FilterListener {


    /**
     * Assigned in onViewCreated; while it is null, loadWatchlist sends no request.
     */
    private var watchlistManager: WatchlistManager? = null
    /**
     * Last list received; refreshDisplayedItems removes entries from this same list, so dropped
     * items stay gone until setWatchlist gets a new list.
     */
    private var watchlistItems: MutableList<WatchlistItem>? = null
    /**
     * Created on the first non-empty refresh and reused afterwards through replaceItems.
     */
    private var adapter: WatchlistAdapter? = null
    private lateinit var binding: WatchListMoreBinding
    private val viewModel: ContentSectionViewModel by viewModels()

    private lateinit var toolbarBinding: app.databinding.SearchFiltersBinding
    /**
     * Filtered and sorted subset on screen; it is cleared in place rather than replaced, and
     * updateEmptyState reads it to choose the empty layout.
     */
    private var displayedItems: MutableList<WatchlistItem>? = null
    /**
     * refreshDisplayedItems recognises "ALL", "ON_DEMAND" and "REWIND"; any other id leaves
     * displayedItems empty.
     */
    private var selectedFilterId = "ALL"
    /**
     * Any id other than the three sort ids handled in refreshDisplayedItems keeps the filtered
     * order unchanged.
     */
    private var selectedSortId = "LATEST"
    /**
     * Built in onAttach and passed to both filter screens as the entry that stands for this
     * screen.
     */
    private var watchlistFilterItem: FilterItem? = null
    /**
     * Its titleResourceKey becomes the referrer name on item click; a null entity gives an empty
     * key.
     */
    private var selectedFilterEntity: FilterEntity? = null

    /**
     * Set by loadWatchlist and cleared only when onRequestResponse runs on a visible fragment.
     */
    private var isRequestPending = false

    /**
     * Tablet edit button handler; setupEditButton wires this one or onEditButtonClick depending on
     * device.
     */
    private fun onToolbarEditClick(v: View) {
        ViewClickTracker.trackClick(v)
        toggleEditMode()
    }

    private fun onEditButtonClick(v: View) {
        ViewClickTracker.trackClick(v)
        toggleEditMode()
    }

    private fun toggleEditMode() {
        adapter?.apply {
            toggleEditMode()
            // Passing false hides the filter bar if the list is empty, since this is not a filter
            // or sort change.
            updateEmptyState(false)
            // Read after the toggle, so true means edit mode has just begun and the label becomes
            // "done".
            val isEditModeStarted = isEditMode
            TrackingManager.getInstance()
                .trackEvent(if (isEditModeStarted) "Watchlist - Edit Click" else "Watchlist - Edit Finish")

            val newText = Translator.getInstance()
                .getStringById(if (isEditModeStarted) R.string.text_View_done else R.string.text_View_edit)
            // Both possible edit buttons get the label; the null-safe calls skip whichever view
            // the layout lacks.
            toolbarBinding.rewindFilter?.subtitleText?.text = newText
            binding.toolbarLayout.leftText?.text = newText
        }
    }

    /**
     * Rebuilds displayedItems from watchlistItems, then filters, then sorts. Example: filter
     * REWIND with the A-Z sort on two VOD and three LINEAR items yields the three linear items in
     * name order.
     */
    private fun refreshDisplayedItems() {
        clearDisplayedItems()
        watchlistItems?.let { items ->
            // Items that fail the TVOD watchlist check are dropped from the list
            val tvodItems = items.filter {
                !AppUtils.hasTvodWatchlistItem(it)
            }
            // Removal mutates watchlistItems itself, not a copy.
            if (tvodItems.isNotEmpty()) items.removeAll(tvodItems)
            // An unmatched filter id adds nothing, so the screen shows its empty state.
            when (selectedFilterId) {
                "ALL" -> displayedItems?.addAll(items)
                "ON_DEMAND" -> items.forEach {
                    // displayedItems is non-null here because clearDisplayedItems has just run.
                    if (WatchlistCategory.VOD == it.category) displayedItems!!.add(it)
                }
                "REWIND" -> items.forEach {
                    if (WatchlistCategory.LINEAR == it.category) displayedItems!!.add(it)
                }
            }
        }
        // Sorting happens in place on displayedItems.
        displayedItems?.also { items ->
            when (selectedSortId) {
                "SEARCH_SORT_ID_LATEST" -> Collections.sort(items, WatchlistItem.LatestAddedComparator())
                "SEARCH_SORT_ID_A_Z" -> Collections.sort(items, WatchlistItem.NameComparator())
                "SOON_TO_EXPIRE" -> {
                    // VOD items come first, followed by linear items
                    val vodList = ArrayList<WatchlistItem>()
                    val linearList = ArrayList<WatchlistItem>()
                    items.forEach { watchlistItem ->
                        if (WatchlistCategory.LINEAR == watchlistItem.category)
                            linearList.add(watchlistItem)
                        else {
                            vodList.add(watchlistItem)
                        }
                    }
                    // Each group uses its own expiration comparator; e.g. two VOD and one linear
                    // item give the two VOD in expiry order, then the linear one.
                    Collections.sort(vodList, WatchlistItem.ExpirationVODComparator())
                    Collections.sort(linearList, WatchlistItem.ExpirationLinearComparator())
                    // Refilled in place so displayedItems keeps the same list object.
                    items.clear()
                    items.addAll(vodList)
                    items.addAll(linearList)
                }
            }
        }
        // The first refresh creates and attaches the adapter; later refreshes only swap its
        // contents.
        if (adapter == null) {
            adapter = WatchlistAdapter(displayedItems, true)
            adapter?.setListener(this)
            binding.watchListRecycler.adapter = adapter
        } else {
            adapter?.replaceItems(displayedItems)
        }
    }

    /**
     * Stores a new list, pushes it to the view model for prices, then either clears the adapter or
     * rebuilds the grid, and finally updates the empty layout.
     */
    private fun setWatchlist(watchlist: List<WatchlistItem>?) {
        // Returns early only when both lists are null or empty and equal, e.g. null then null or
        // empty then empty; null then empty still proceeds.
        if (AppUtils3.isNullOrEmpty(watchlistItems) &&
            AppUtils3.isNullOrEmpty(watchlist) &&
            watchlistItems == watchlist
        )
            return

        watchlistItems = watchlist as ArrayList<WatchlistItem>?
        watchlist?.let { viewModel.updateWatchlistPrices(it as ArrayList<WatchlistItem>) }
        if (watchlistItems == null || watchlistItems!!.isEmpty()) {
            adapter?.clearItems()
            adapter?.notifyDataSetChanged()
        } else {
            refreshDisplayedItems()
        }
        // False hides the filter bar when nothing is shown, since this change did not come from
        // the user.
        updateEmptyState(false)
    }


    private fun setupFilterButton(){
        // The null-safe call skips wiring when the toolbar has no right text view.
        binding.toolbarLayout.rightText?.setOnClickListener {
            openFilterScreen(it)
        }
    }

    private fun openFilterScreen(view: View) {
        ViewClickTracker.trackClick(view)
        // Kids mode gets the header filters; otherwise the full toolbar filter list is shown.
        // Passing this makes the choice return to onFilterSelected.
        val filters = if (AppUtils.isKidsMode()) {
            HomeToolbarManager.buildHeaderFilters().toTypedArray()
        } else HomeToolbarManager.getFilterItems().toTypedArray()

        DeeplinkNavigator.navigateToFilter(
            findNavController(),
            filters,
            FilterType.TEXT_FILTER,
            true,
            watchlistFilterItem,
            this
        )
    }

    /**
     * Empties the existing list, or creates one on first use, so displayedItems is never null
     * afterwards.
     */
    private fun clearDisplayedItems() {
        displayedItems?.clear() ?: run {
            displayedItems = ArrayList()
        }

    }

    /**
     * The reply arrives in onRequestResponse.
     */
    private fun loadWatchlist() {
        isRequestPending = true
        watchlistManager?.loadWatchlist(this)
    }

    /**
     * Switches between the empty message and the grid from displayedItems. On tablets the edit
     * button is leftText; on phones it is the rewind filter's subtitle.
     */
    private fun updateEmptyState(isFromFilterOrSort: Boolean) {
        if (displayedItems.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.watchListRecycler.isNestedScrollingEnabled = false
            binding.titleText.visibility = View.GONE
            if (AppUiHelper.isTablet)
                binding.toolbarLayout.leftText?.visibility = View.GONE
            else
                toolbarBinding.rewindFilter?.subtitleText?.visibility = View.GONE
            // After a filter or sort gives no results, the filter bar stays so the user can pick
            // another option.
            toolbarBinding.filters.visibility =
                if (isFromFilterOrSort) View.VISIBLE else View.GONE
        } else {
            binding.subtitleText.visibility = View.GONE
            binding.watchListRecycler.isNestedScrollingEnabled = true
            binding.titleText.visibility = View.VISIBLE
            if (AppUiHelper.isTablet)
                binding.toolbarLayout.leftText?.visibility = View.VISIBLE
            else
                toolbarBinding.rewindFilter?.subtitleText?.visibility = View.VISIBLE
            toolbarBinding.filters.visibility = View.VISIBLE
        }
    }

    private fun setEmptyMessages() {
        binding.subtitleText.text = AppUtils.getStringById(R.string.watchlist_empty)
        binding.titleText.text = AppUtils.getStringById(R.string.expired_content_notice)
    }

    private fun setupRecyclerView() {
        // Column count comes from an integer resource, so it can differ by device configuration.
        val mLayoutManager = StaggeredGridLayoutManager(
            resources.getInteger(R.integer.watchlist_columns_count),
            StaggeredGridLayoutManager.VERTICAL
        )
        // No item animator, so replaced or removed items redraw without change animations.
        binding.watchListRecycler.itemAnimator = null
        binding.watchListRecycler.layoutManager = mLayoutManager
        // The adapter may still be null here; refreshDisplayedItems attaches it once items exist.
        binding.watchListRecycler.adapter = adapter
        binding.watchListRecycler.setHasFixedSize(true)
        // Stays off until updateEmptyState finds items to show.
        binding.watchListRecycler.isNestedScrollingEnabled = false
    }

    private fun setupEditButton() {
        if (AppUiHelper.isTablet)
            binding.toolbarLayout.leftText?.setOnClickListener { v -> onToolbarEditClick(v) }
        else
            toolbarBinding.rewindFilter?.subtitleText?.setOnClickListener { v -> onEditButtonClick(v) }
    }


    /**
     * Handles the watchlist load started in loadWatchlist.
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        error: NetworkError?
    ) {

        // A reply for a fragment that is not visible is ignored, leaving the loading bar and
        // isRequestPending as they were.
        if (!isVisible) return
        binding.loadingBar.visibility = View.GONE
        if (error != null) {
            AppUiHelper.handleErrorResponse(error, context)
        } else {
            setWatchlist(response as List<WatchlistItem>?)
            // Applies the empty layout only for a non-null empty list; a null response skips this
            // block.
            if (watchlistItems?.isEmpty() == true) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.watchListRecycler.isNestedScrollingEnabled = false
                binding.titleText.visibility = View.GONE
                if (AppUiHelper.isTablet)
                    binding.toolbarLayout.leftText?.visibility = View.GONE
                else
                    toolbarBinding.rewindFilter?.subtitleText?.visibility = View.GONE
                toolbarBinding.filters.visibility = View.GONE
            }
        }
        isRequestPending = false
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {

    }


    /**
     * Called by the adapter after the user removes an item; only watchlistItems is updated here.
     */
    override fun onItemRemoved(item: WatchlistItem?) {
        item?.let {
            watchlistItems?.remove(it)
            // Assumes watchlistItems was loaded; a null list throws.
            if (watchlistItems!!.isEmpty()) {
                clearDisplayedItems()
                // Flips out of edit mode, and its updateEmptyState call shows the empty message
                // because displayedItems was just cleared.
                toggleEditMode()
            } else {
                // Both edit-button views and the filter bar are made visible regardless of device.
                toolbarBinding.rewindFilter?.subtitleText?.visibility = View.VISIBLE
                binding.toolbarLayout.leftText?.visibility = View.VISIBLE
                toolbarBinding.filters?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Tags the tapped item with referrer data, records two analytics events, then opens it.
     */
    override fun onItemSelected(position: Int, holder: LoopingAdapter.ClickViewHolder?) {
        adapter?.apply {
            val item = getItem(position)
            item.referrerType =
                RocketTVApplication.getDetailedConfig().appInfo.referrerTypePersonalized
            item.referrerName =
                AppUtils.getLocalizedString(selectedFilterEntity?.titleResourceKey ?: "", true)
            TrackingManager.getInstance().trackEventList(
                "Watchlist - Item click",
                AnalyticsProperties.watchlistProperties(
                    position + 1,
                    item
                )
            )
            AnalyticsProperties.trackLiveCarouselClick(
                RocketTVApplication.getDetailedConfig().appInfo
                    .watchListCarouselMixPanelProperty,
                AnalyticsPage.HOME.value,
                CarouselType.WATCHLIST.value,
                item
            )
            AppUiHelper.openWatchlistItem(
                activity,
                item,
                holder,
                view
            )
        }
    }

    override fun onSortOpened() {
        TrackingManager.getInstance()
            .trackEvent("Watchlist - Sorting click")

    }

    override fun onSortChosen(selectedSort: SortEntity) {
        Log.d("filter", "selected filter " + selectedSort.id)
        // The new sort applies to the currently filtered set on the next rebuild, which runs
        // immediately.
        selectedSortId = selectedSort.id
        refreshDisplayedItems()
        // True keeps the filter bar visible even if the result is empty.
        updateEmptyState(true)
    }

    override fun onFiltersApplied() {
        TrackingManager.getInstance()
            .trackEvent("Watchlist - Filter click")

    }

    override fun onFilterChosen(selectedFilter: FilterEntity) {
        Log.d("filter", "selected filter " + selectedFilter.id)
        selectedFilterId = selectedFilter.id
        refreshDisplayedItems()
        updateEmptyState(true)
        // Stored after the rebuild; it is only read later, when an item is clicked.
        selectedFilterEntity = selectedFilter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because it needs localized strings; the locale-fixed string and the display
        // string are passed separately.
        watchlistFilterItem =
            FilterItem(
                "id_watchlist",
                AppUtils.getStringByIdFromLocale(R.string.home_toolbar_watchlist_tag),
                AppUtils.getStringById(R.string.home_toolbar_watchlist_tag)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WatchListMoreBinding.inflate(inflater, container, false)
        // Tablets label the right toolbar text; phones let HomeToolbarManager set up the rewind
        // filter toolbar.
        if (AppUiHelper.isTablet)
            binding.toolbarLayout.rightText?.text = AppUtils.getStringById(R.string.watchlist_tag)
        else {

            HomeToolbarManager.setToolbar(
                findNavController(),
                HomeToolbarManager.ToolbarType.MySetting,
                binding.toolbarLayout.rewindFilter,
                AppUtils.getStringById(R.string.watchlist_tag) ?: ""
            )
        }
        // toolbarBinding aliases the same layout binding and must be set before onViewCreated
        // reads it.
        toolbarBinding = binding.toolbarLayout
        return binding.root
    }


    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {

    }

    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {

    }

    /**
     * Routes a toolbar menu choice to its screen; a null or unknown id does nothing.
     */
    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
        when (filterItem?.id) {
            "id_watchlist" -> findNavController().navigateUp()
            "id_series" -> {
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    sectionType = "series",
                    screenType = "home",
                    null
                )
            }
            "id_movies" -> {
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    sectionType = "movie",
                    screenType = "home",
                    null
                )
            }
            "id_rewind" -> {
                val action =
                    ActionDirections.toRewind(null)
                findNavController().navigate(action)
            }
            "id_sports" -> {
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    sectionType = "sports",
                    screenType = "home",
                    null
                )
            }
            "id_tvod" -> {
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    sectionType = "tvod",
                    screenType = "home",
                    null
                )
            }
            "id_explore" -> {
                // Opens a second filter screen of providers; picking one there navigates to that
                // provider's page.
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    getProvidersList().toTypedArray(), FilterType.EXPLORE_MORE_FILTER, true,watchlistFilterItem, object : FilterListener {
                        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {

                        }

                        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {

                        }

                        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                            DeeplinkNavigator.navigateToProviderItem(findNavController(), exploreMoreItem = getProviderExploreItem(filterItem))
                        }

                        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {

                        }
                    })
            }
        }
    }

    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: filters are initialised and given callbacks before their current
        // selection is read, and the recycler exists before any list is set.
        watchlistManager = WatchlistManager.getInstance()
        toolbarBinding.filters.init(true)
        toolbarBinding.filters.setInstanceForCallbacks(this)
        selectedFilterEntity = toolbarBinding.filters.currentSelectedFilter
        setEmptyMessages()
        setupRecyclerView()
        // The cached list renders at once, and the network reply replaces it when it arrives.
        setWatchlist(watchlistManager?.watchlistItems)
        loadWatchlist()
        TrackingManager.getInstance().trackScreen("Watchlist - View")
        setupEditButton()
        setupFilterButton()
        // Bound to the view lifecycle, so observation stops when the view is destroyed; only true
        // values redraw the grid.
        viewModel.hasResults.observe(viewLifecycleOwner) {
            if (it) {
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
