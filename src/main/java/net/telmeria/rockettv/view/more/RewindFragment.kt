/*
 * Shows a grid of rewind items for one section picked from the app config, with section tabs, a
 * sort chooser and a header filter that jumps to other content areas. Section items are built from
 * the config when the fragment object is constructed, handed to FilterViewModel in onAttach, and
 * the preselected section is loaded in onViewCreated. Loading goes through RewindRepository with
 * this fragment as RequestCallback: onRequestFinished clears the grid and shows the loading bar,
 * and onRequestResponse stores the list, sorts it by the view model's selected sort and hands it
 * to RewindAdapter. Later section and sort choices come back as events from the view model's
 * filterEvents LiveData.
 */
package net.telmeria.rockettv.view.more

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.api.RewindRepository
import app.databinding.ChannelsSubscriptionBinding
import app.databinding.RewindFragmentBinding
import app.dialogs.RequestCallback
import app.network.NetworkError
import app.events.ItemKind
import app.filters.DeeplinkNavigator
import app.filters.HomeToolbarManager
import app.telemetry.Logger
import app.more.FilterViewModel
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.navigation2.ProgramNavigator
import app.network.ViewClickTracker
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.util.AppUtils
import app.util.Translator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.config.SectionDataItem
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getDataSource
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.jawwy.tv.R
import java.util.ArrayList
import java.util.Collections
import kotlin.comparisons.compareValues

/**
 * Implements RequestCallback to receive repository results, and FilterListener for choices made in
 * the header filter opened from the title view.
 */
class RewindFragment : Fragment(), RequestCallback, FilterListener {

    private lateinit var binding: RewindFragmentBinding
    /**
     * Set in onViewCreated and cleared in onDestroyView; loadFilterSource does nothing while it is
     * null, so no request starts without a view.
     */
    private var repository: RewindRepository? = null
    private lateinit var rewindAdapter: RewindAdapter
    /**
     * The latest repository result, sorted in place by sortRewindList and passed to the adapter;
     * null before the first response and after the view is destroyed.
     */
    private var rewindList: MutableList<RewindDetails>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = RewindFragmentBinding.inflate(inflater, container, false)
        // On tablets no toolbar is set up here.
        if (!AppUiHelper.isTablet) {
            HomeToolbarManager.setToolbar(findNavController(), HomeToolbarManager.ToolbarType.MySetting, binding.headerInclude?.summaryView, AppUtils.getStringById(R.string.home_nav_menu_rewind) ?: "")
        }
        // headerInclude is nullable, so every later use of contentBinding goes through safe calls
        // and silently skips missing header views.
        contentBinding = binding.headerInclude
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadFilterSource further down, which returns early when repository is
        // null.
        repository = RewindRepository.getInstance()
        binding.titleText.text = AppUtils.getStringById(R.string.rewind_empty)
        if (!AppUiHelper.isTablet) {
            val columns = resources.getInteger(R.integer.rewind_fragment_columns_count)
            binding.itemsRecycler.layoutManager = GridLayoutManager(context, columns)
        }
        // Creates rewindAdapter, a lateinit that sortRewindList, onResume and onRequestFinished
        // use, so it has to exist before the first load starts below. It also assigns its own
        // GridLayoutManager, replacing the one set just above.
        setupRecyclerView()
        binding.itemsRecycler.setHasFixedSize(true)
        // Reads viewModel.selectedSection, so it relies on initRewind having run in onAttach.
        setupFilterButtons()

        contentBinding?.channelListView?.tabs?.labelText?.text = viewModel.selectedSection?.title
        contentBinding?.channelListView?.list?.text?.text = viewModel.selectedSort?.title
        // Starts the first load for the preselected section. Later section changes arrive through
        // filterEvents as ItemKind.FILTER.
        viewModel.selectedSection?.let { loadFilterSource(it) }

        // Observed with viewLifecycleOwner, so the observer is removed with the view and binding
        // is not touched after onDestroyView.
        viewModel.filterEvents.observe(viewLifecycleOwner) {
            observeDataChanged(it)
        }
    }

    /**
     * The event only says which kind of choice changed; the new filter or sort itself is read from
     * the view model at this point.
     */
    private fun observeDataChanged(itemKind: ItemKind?) {
        when (itemKind) {
            ItemKind.FILTER -> {
                viewModel.selectedFilter?.let {
                    loadFilterSource(it)
                }
                contentBinding?.channelListView?.tabs?.labelText?.text = viewModel.selectedFilter?.title
            }
            ItemKind.SORT -> {
                sortRewindList(viewModel.selectedSort)
                contentBinding?.channelListView?.list?.text?.text = viewModel.selectedSort?.title
            }
            else -> {
                // Any other kind, including null, is only logged.
                Logger.error("Unhandled when statement", "Unhandled when case in RewindFragment -> filterEvents.observe()")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sections are loaded from the config-built filterItems, and the optional
        // "selected_section_id" argument preselects one. This happens before onViewCreated reads
        // selectedSection.
        viewModel.initRewind(
            filterItems,
            arguments?.getString("selected_section_id")
        )
    }

    /**
     * Scoped to this fragment, so the selections outlive a re-created view.
     */
    private val viewModel: FilterViewModel by viewModels()

    private var sectionId: String = ""
    /**
     * Must stay declared above filterItems: property initializers run in declaration order, and
     * createFilterItems adds to this list while filterItems is being initialized, so moving it
     * below would leave it null at that point.
     */
    private var activeSectionItems: ArrayList<SectionDataItem> = arrayListOf()
    private var sectionItems: ArrayList<SectionDataItem> = arrayListOf()

    /**
     * Built once when the fragment object is constructed, from the application config.
     */
    private var filterItems: ArrayList<FilterItem> = createFilterItems()
    private var contentBinding: ChannelsSubscriptionBinding? = null

    private fun createFilterItems(): ArrayList<FilterItem> {
        val uiConfigs = RocketTVApplication.getDetailedConfig().configuration.uiConfigs

        // With no rewindItems in the config there are no sections, so tabs stay hidden and no
        // initial section can be loaded.
        val rewindItems = uiConfigs.rewindItems ?: return arrayListOf()
        val list = arrayListOf<FilterItem>()

        // Example: config [A inactive, B active, C active] gives two FilterItems, B and C, neither
        // mapped with true because index 0 was A; activeSectionItems becomes [B, C].
        for ((index, item) in rewindItems.withIndex()) {
            if (item.isActive) {
                activeSectionItems.add(item)
                list.add(mapToFilterItem(item, index == 0))
            }
        }
        activeSectionItems.sortedWith(SectionOrderComparator())
        // sortedWith is stable, so items with equal order keep config order; its read-only result
        // is copied into a new ArrayList.
        return ArrayList(list.sortedWith(FilterOrderComparator()))
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all cells when the fragment returns to the foreground.
        rewindAdapter.notifyDataSetChanged()
    }

    private fun setupFilterButtons() {
        // True when the header filter list is empty; only when it has items does the title view
        // open the header filter, using buildHeaderFilters in kids mode and getFilterItems
        // otherwise, with this fragment as the listener.
        val hasListing = HomeToolbarManager.getFilterItems().isEmpty()
        if (!hasListing) {
            contentBinding?.titleView?.setOnClickListener(View.OnClickListener {
                ViewClickTracker.trackClick(it)
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    (if (AppUtils.isKidsMode())
                        HomeToolbarManager.buildHeaderFilters()
                    else
                        HomeToolbarManager.getFilterItems())
                        .toTypedArray(),
                    FilterType.TEXT_FILTER,
                    true,
                    viewModel.rewindFilter,
                    filterListener = this
                )
            })
        }

        // Tabs show only with two or more sections; a single active rewind item hides them.
        if (filterItems.isNotEmpty() && filterItems.size > 1) {
            contentBinding?.channelListView?.tabs?.root?.visibility = View.VISIBLE

            contentBinding?.channelListView?.tabs?.root?.setOnClickListener(View.OnClickListener {
                ViewClickTracker.trackClick(it)
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    viewModel.selectedFilterSections.toTypedArray(),
                    FilterType.TEXT_FILTER,
                    false,
                    viewModel.selectedFilter,
                    filterListener = object : FilterListener {

                        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                            // Records the choice in the view model; no load is started directly
                            // from this callback.
                            viewModel.setSelectedFilter(filterItem, true)
                            // position indexes activeSectionItems, which holds active items in
                            // config order; a position past its end sends an empty name instead of
                            // throwing.
                            val value = if (activeSectionItems.size > position) activeSectionItems[position].titleResourceKey else ""
                            TrackingManager.getInstance().trackEvent(
                                "Rewind - Filter",
                                AnalyticsParam(
                                    "Filter Name",
                                    Translator.getInstance().getUpperString(value),
                                    0
                                )
                            )
                        }

                        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                        }

                        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                        }

                        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                        }
                    }
                )
            })
        } else {
            contentBinding?.channelListView?.tabs?.root?.visibility = View.GONE
        }

        // Visibility is decided once from the section selected at setup, while the click handler
        // reads sortingList again, so it offers the sorts of whatever section is selected when
        // tapped.
        val sortItemsList = viewModel.selectedSection?.sortingList
        if (!sortItemsList.isNullOrEmpty()) {
            contentBinding?.channelListView?.list?.root?.visibility = View.VISIBLE

            contentBinding?.channelListView?.list?.root?.setOnClickListener(View.OnClickListener {
                ViewClickTracker.trackClick(it)
                viewModel.selectedSection?.sortingList?.toTypedArray()?.let { sortItems ->
                    DeeplinkNavigator.navigateToFilter(
                        findNavController(),
                        sortItems,
                        FilterType.TEXT_FILTER,
                        false,
                        viewModel.selectedSort,
                        filterListener = object : FilterListener {

                            override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                                // Only records the sort in the view model and sends the chosen
                                // title to analytics; an empty title is sent for a null item.
                                viewModel.setSelectedSort(filterItem, true)
                                val filterTitle = if (filterItem != null) filterItem.title.toString() else ""
                                TrackingManager.getInstance().trackEvent(
                                    "Rewind - Sort",
                                    AnalyticsParam("Sorting Type", filterTitle, 0)
                                )

                            }

                            override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                            }

                            override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                            }

                            override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                            }
                        }
                    )
                }

            })
        } else {
            contentBinding?.channelListView?.list?.root?.visibility = View.GONE
        }
    }

    private fun sortRewindList(selectedFilter: FilterItem?) {
        // With no data yet, a sort choice is only stored in the view model. It is applied when the
        // response arrives, because onRequestResponse calls this with the current selectedSort.
        if (rewindList.isNullOrEmpty()) return
        // Example: id "A_TO_Z" sorts with NameComparator; a null filter or any other id leaves the
        // order as received, but the list is still passed to the adapter.
        when (selectedFilter?.id) {
            "LATEST" -> {
                // Collections.sort reorders rewindList in place, so the adapter receives the same
                // list object.
                Collections.sort(rewindList, RewindDetails.LatestComparator())
            }
            "A_TO_Z" -> {
                Collections.sort(rewindList, RewindDetails.NameComparator())
            }
            "SOON_TO_EXPIRE" -> {
                Collections.sort(rewindList, RewindDetails.SoonExpireComparator())
            }
        }
        rewindAdapter.setItems(rewindList)
    }

    private fun loadFilterSource(selectedFilter: FilterItem?) {
        try {
            val rewindRepository = repository ?: return
            // Only the first entry of the section's filterList drives the request; an empty
            // filterList makes get(0) throw, which the catch below absorbs, so no request is sent.
            val filterItem = selectedFilter?.filterList?.get(0)
            // With a null filterList, dataSource stays null and loadRewindSource is still called
            // with null.
            val dataSource = filterItem?.let {
                val providerExploreItem: ExploreMoreItem? = getProviderExploreItem(selectedFilter)
                // When no provider explore item matches the section, null is passed for the
                // provider value.
                getDataSource(it, providerExploreItem?.getProviderGuidIfAddon(), true)
            }
            // Passes this fragment as the callback, so results arrive in onRequestFinished and
            // onRequestResponse.
            rewindRepository.loadRewindSource(dataSource, false, this)
        } catch (e: Exception) {
            // Any exception while building the source or starting the load is only printed; the
            // screen keeps its current state.
            e.printStackTrace()
        }
    }

    class FilterOrderComparator : Comparator<FilterItem> {
        /**
         * Ascending by order through compareValues, which treats null as smaller than any value.
         */
        override fun compare(a: FilterItem, b: FilterItem) = compareValues(a.order, b.order)
    }

    class SectionOrderComparator : Comparator<SectionDataItem> {
        override fun compare(a: SectionDataItem, b: SectionDataItem) = compareValues(a.order, b.order)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, loadFilterSource does nothing and sortRewindList returns early until
        // onViewCreated runs again.
        repository = null
        rewindList = null
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {
        // Empties the grid and shows the loading bar; titleText, which carries the empty-state
        // text, is hidden meanwhile.
        rewindAdapter.clearItems()
        binding.loadingBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
    }

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, error: NetworkError?) {
        // isVisible is false when the fragment is hidden, not added or its view is not attached,
        // so such a response is dropped without touching binding.
        if (!isVisible) {
            return
        }
        binding.loadingBar.visibility = View.GONE
        if (error != null) {
            // On error the grid is hidden and the empty-state title is shown in its place.
            AppUiHelper.handleErrorResponse(error, context)
            binding.itemsRecycler.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        } else {
            // An unchecked cast of the repository result. A null response sets rewindList to null,
            // which is shown as an empty list.
            rewindList = response as ArrayList<RewindDetails>?
            binding.itemsRecycler.visibility = if (!rewindList.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Example: an empty or null list hides the grid and shows titleText; three items show
            // the grid and hide it.
            binding.titleText.visibility = if (rewindList.isNullOrEmpty()) View.VISIBLE else View.GONE
            trackItemsCount()
            // Applies a sort that may have been picked before any data arrived.
            sortRewindList(viewModel.selectedSort)
        }
    }

    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
        // Handles choices from the header filter opened by the title view. Each content id
        // navigates elsewhere, id_rewind only navigates up, and a null or unknown id does nothing.
        when (filterItem?.id) {
            "id_movies" -> DeeplinkNavigator.navigateToContentList(findNavController(), "movie", "home", null)
            "id_series" -> DeeplinkNavigator.navigateToContentList(findNavController(), "series", "home", null)
            "id_rewind" -> findNavController().navigateUp()
            "id_tvod" -> DeeplinkNavigator.navigateToContentList(findNavController(), "tvod", "home", null)
            "id_sports" -> DeeplinkNavigator.navigateToContentList(findNavController(), "sports", "home", null)
            "id_watchlist" -> findNavController().navigate(ActionDirections.toWatchlist())
            "id_explore" -> DeeplinkNavigator.navigateToFilter(
                findNavController(),
                getProvidersList().toTypedArray(),
                FilterType.EXPLORE_MORE_FILTER,
                true,
                viewModel.rewindFilter,
                filterListener = object : FilterListener {
                    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                    }

                    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                    }

                    // For id_explore a second filter lists the providers, and picking one opens
                    // that provider's explore item.
                    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                        DeeplinkNavigator.navigateToExploreItem(findNavController(), getProviderExploreItem(filterItem))
                    }

                    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                    }
                }
            )
        }
    }

    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
    }

    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
    }

    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
    }

    private fun trackItemsCount() {
        // Reports 0 items when rewindList is null.
        TrackingManager.getInstance().trackEvent(
            "Rewind - View",
            AnalyticsParam(
                "Items Count",
                rewindList?.size ?: 0,
                0
            )
        )
    }

    private fun navigateToDetails(navController: NavController?, callerActivity: Activity?, rewindDetails: RewindDetails) {
        // Example: a count of 1 opens the program listing directly at index 0; a count of 3 opens
        // the details screen for the group.
        if (rewindDetails.count == 1) {
            ProgramNavigator.openProgramListing(callerActivity, rewindDetails, 0)
        } else {
            navController?.navigate(RewindFragmentDirections.actionRewindDetailsFragment(rewindDetails))
        }
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        // The first callback tracks the click with its position and item and then goes through
        // navigateToDetails; the second always opens the details screen, without tracking or the
        // count check.
        rewindAdapter = RewindAdapter(
            context,
            true,
            { rewindItem: RewindDetails, position: Int, holder: RewindAdapter.RewindViewHolder ->
                kotlin.run {
                    val eventName = "Rewind - ${String.format("%s - Item click", sectionId)}"
                    TrackingManager.getInstance().trackEventList(eventName, AnalyticsProperties.rewindProperties(position, rewindItem))
                    navigateToDetails(findNavController(), activity, rewindItem)
                }
            },
            { rewindItem: RewindDetails, position: Int, _: RewindAdapter.RewindViewHolder ->
                findNavController().navigate(
                    RewindFragmentDirections.actionRewindDetailsFragment(
                        rewindItem
                    )
                )
            }
        )
        binding.itemsRecycler.adapter = rewindAdapter
        // The column count comes from a resource, so it can differ per device configuration; this
        // replaces any layout manager set earlier.
        val columns = binding.itemsRecycler.resources.getInteger(R.integer.rewind_grid_columns)
        binding.itemsRecycler.layoutManager = GridLayoutManager(context, columns)
        //add spaces around items in the list
        binding.itemsRecycler.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration,
                R.dimen.cell_space_decoration_side
            )
        )
    }
}
