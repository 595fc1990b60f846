/*
 * Shows one content provider's catalogue in a grid, either as live channels or as pages of movies
 * and series, with toolbar buttons that open filter, category, sort and provider pickers.
 * onViewCreated hands the navigation arguments to the view model, then observes its viewEvents and
 * channels. Channel lists go to showChannels. Movie pages arrive through the RequestCallback
 * methods and go to updateDataList. Picker selections are passed to the view model, which answers
 * with ItemKind events handled by handleViewEvent. The flags loadingMore, dataLoaded and
 * viewModel.isLoading are shared between the scroll listener, the request callbacks and the view
 * events, and they decide whether another page is requested and whether results replace or extend
 * the list.
 */
package net.telmeria.rockettv.view.providers

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addons.SubscriptionHelper
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import ui.adapters.ChannelMovieAdapter
import app.databinding.FilterSheetBinding
import app.databinding.ProviderListLayoutBinding
import app.events.ChannelMovieListener
import app.events.ContentType
import app.events.ItemKind
import app.events.MovieActionListener
import app.navigation2.AppUiHelper
import app.util.ImageLoader
import app.network.ViewClickTracker
import app.ui.movies.MoviesAdapter
import app.filters.DeeplinkNavigator
import app.filters.HomeToolbarManager
import app.network.NetworkError
import app.dialogs.RequestCallback
import app.util.AppUtils
import app.util.Translator
import app.util.UpdateChecker
import viewmodels.ProviderListViewModel
import viewmodels.ProviderListViewModelFactory
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.filter.showProviderToUser
import net.telmeria.rockettv.view.home.addons.PurchaseDialog
import net.telmeria.rockettv.view.livetv.LiveTVActivity
import net.jawwy.tv.R

class ProviderListFragment : Fragment(), RequestCallback, FilterListener, MovieActionListener {

    /**
     * Set in onCreateView. Every use goes through a safe call, so when it is null the UI updates
     * are skipped instead of failing.
     */
    private var binding: ProviderListLayoutBinding? = null
    /**
     * The toolbar included in the header. Its filterSelector holds the type button (secondary),
     * the category button (primary) and the sort icon.
     */
    private var contentBinding: FilterSheetBinding? = null
    /**
     * True while a page requested by scrolling is outstanding. updateDataList then appends instead
     * of replacing, and onRequestFinished leaves the grid visible. It is cleared on error, on an
     * empty page and after an append.
     */
    private var loadingMore = false
    /**
     * When true, the scroll listener stops requesting pages. It is set after channels, the empty
     * state or an empty page is shown, and it is reset on every view event so a new selection can
     * page again.
     */
    private var dataLoaded: Boolean = false

    /**
     * The view model is scoped to this fragment and built by a factory that receives the fragment.
     */
    private val viewModel: ProviderListViewModel by viewModels { ProviderListViewModelFactory(this) }

    /**
     * Each control's visibility is recomputed from the view model's current lists, and its click
     * listener is rebound whenever the control is shown.
     */
    private fun updateFilterButtons() {
        val filters = viewModel.filters
        // The type button needs at least two filters, because a single filter leaves nothing to
        // switch to.
        val isFilterAvailable = !filters.isNullOrEmpty() && filters.size > 1

        if (isFilterAvailable) {
            contentBinding?.filterSelector?.secondaryButton?.root?.visibility = View.VISIBLE
            contentBinding?.filterSelector?.secondaryButton?.root?.setOnClickListener { openTypeFilter(it) }
        } else {
            contentBinding?.filterSelector?.secondaryButton?.root?.visibility = View.GONE
        }

        val categories = viewModel.selectedFilter?.filterList
        // The category button is hidden only when the type button is shown and there is a single
        // category. For example, 1 filter with 1 category shows only the category button, while 3
        // filters with 1 category shows only the type button.
        if (!categories.isNullOrEmpty() && (!isFilterAvailable || categories.size > 1)) {
            contentBinding?.filterSelector?.primaryButton?.root?.visibility = View.VISIBLE
            contentBinding?.filterSelector?.primaryButton?.root?.setOnClickListener { openCategoryFilter(it) }
        } else {
            contentBinding?.filterSelector?.primaryButton?.root?.visibility = View.GONE
        }

        val sorting = viewModel.selectedFilter?.sortingList
        // The sort icon depends only on whether the selected filter has any sorting options.
        if (!sorting.isNullOrEmpty()) {
            contentBinding?.filterSelector?.icon?.visibility = View.VISIBLE
            contentBinding?.filterSelector?.icon?.setOnClickListener { openSortFilter(it) }
        } else {
            contentBinding?.filterSelector?.icon?.visibility = View.GONE
        }
    }

    /**
     * Opens a text picker over all filters with the current one preselected. Picking a different
     * filter calls selectFilter, and the view model's resulting event refreshes the screen. Unlike
     * category and sort, no analytics event is sent here.
     */
    private fun openTypeFilter(view: View) {
        ViewClickTracker.trackClick(view)
        DeeplinkNavigator.navigateToFilter(
            navController = findNavController(),
            filterItems = viewModel.filters.toTypedArray(),
            filterType = FilterType.TEXT_FILTER,
            isAddHome = false,
            selectedItem = viewModel.selectedFilter,
            filterListener = object : FilterListener {
                override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                    viewModel.selectFilter(filterItem)
                }

                override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                    // nothing to do
                }

                override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }

                override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }
            }
        )
    }

    /**
     * The primary button is shown only when filterList is non-empty, so the non-null assertion
     * below depends on this being reached from that button.
     */
    private fun openCategoryFilter(view: View) {
        ViewClickTracker.trackClick(view)
        DeeplinkNavigator.navigateToFilter(
            navController = findNavController(),
            filterItems = viewModel.selectedFilter?.filterList!!.toTypedArray(),
            filterType = FilterType.TEXT_FILTER,
            isAddHome = false,
            selectedItem = viewModel.selectedCategory,
            filterListener = object : FilterListener {
                override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                    trackFilterClick(filterItem)
                    // The click is tracked before selectCategory, so the event still carries the
                    // filter that was selected when the click happened.
                    viewModel.selectCategory(filterItem, true)
                }

                // Re-picking the current category is still reported to analytics but does not
                // reload anything.
                override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                    trackFilterClick(filterItem)
                }

                override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }

                override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }
            }
        )
    }

    /**
     * The sort icon is visible only for a non-empty sortingList, which is what the non-null
     * assertion below depends on.
     */
    private fun openSortFilter(view: View) {
        ViewClickTracker.trackClick(view)
        DeeplinkNavigator.navigateToFilter(
            navController = findNavController(),
            filterItems = viewModel.selectedFilter?.sortingList!!.toTypedArray(),
            filterType = FilterType.TEXT_FILTER,
            isAddHome = false,
            selectedItem = viewModel.selectedSort,
            filterListener = object : FilterListener {
                override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                    trackSortClick(filterItem)
                    viewModel.selectSort(filterItem, true)
                }

                // As with categories, re-picking the current sort is tracked but triggers no
                // reload.
                override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                    trackSortClick(filterItem)
                }

                override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }

                override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                    // Nothing to do
                }
            }
        )
    }

    /**
     * Null events are ignored. Every other event clears dataLoaded, so paging works again for the
     * new selection, and hides any empty state left from the previous result.
     */
    private fun handleViewEvent(event: ItemKind?) {
        if (event == null) return
        dataLoaded = false
        binding?.emptyLayout?.visibility = View.GONE
        when (event) {
            ItemKind.FILTER -> {
                viewModel.refreshFilters()
                // The buttons and titles are set straight away because refreshing filters changes
                // the selected section, category and sort without updating them.
                updateFilterTitles()
            }
            ItemKind.SECTION -> {
                // For sections the titles are written before refreshSections, so the buttons
                // reflect the selection before the new data arrives.
                updateFilterTitles()
                viewModel.refreshSections()
            }
            ItemKind.SORT -> {
                // Sorting has no text label, so the titles are left unchanged.
                viewModel.refreshSorting()
            }
            else -> {
                // NOT HANDLED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProviderListLayoutBinding.inflate(inflater, container, false)
        // The toolbar binding comes from the header include and is set up as the Provider toolbar
        // type with this fragment's nav controller.
        contentBinding = binding!!.headerInclude.includedToolbar
        contentBinding?.let {
            HomeToolbarManager.setToolbar(findNavController(), HomeToolbarManager.ToolbarType.Provider, it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same dimension is used for both offsets of the grid spacing.
        binding?.listRecycler?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.cell_space_decoration, R.dimen.cell_space_decoration))
        // The provider_item argument is required, because a missing value makes this non-null cast
        // throw.
        val item = arguments?.getSerializable("provider_item") as ExploreMoreItem
        val sectionId = arguments?.getString("provider_section_id")
        val filterId = arguments?.getString("provider_filter_id")
        // The view model is loaded before any observer is attached and before exploreItem is read
        // for the thumbnail below.
        viewModel.loadProvider(item, sectionId, filterId)
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }

        contentBinding?.filterItem?.root?.setOnClickListener {
            openExploreFilter(it)
        }

        ImageLoader.loadUri(contentBinding?.filterItem?.playIcon, viewModel.exploreItem?.thumbUrl)

        // Each channel emission hides the header divider, renders the list and clears isLoading so
        // scrolling can request again.
        viewModel.channels.observe(viewLifecycleOwner) {
            binding?.headerDivider?.visibility = View.GONE
            showChannels(it)
            viewModel.isLoading = false
        }
    }

    private fun trackFilterClick(filterItem: FilterItem?) {
        // All three values are localized with forceEnglish so analytics receives English names. A
        // null key is passed on as an empty string.
        val filterName = AppUtils.getLocalizedString(filterItem?.titleResourceKey ?: "", forceEnglish = true)
        val vodProvider = AppUtils.getLocalizedString(viewModel.exploreItem?.title ?: "", forceEnglish = true)
        val vodCategory = AppUtils.getLocalizedString(viewModel.selectedFilter?.titleResourceKey ?: "", forceEnglish = true)

        TrackingManager.getInstance().trackEvent("VOD List - Filter", AnalyticsParam("Filter Name", filterName, 0),
                AnalyticsParam("VOD Provider", vodProvider, 0), AnalyticsParam("VOD Category", vodCategory, 0))
    }

    /**
     * Same shape as trackFilterClick, but the picked value is reported as the sorting type under a
     * separate event name.
     */
    private fun trackSortClick(sortItem: FilterItem?) {
        val filterName = AppUtils.getLocalizedString(sortItem?.titleResourceKey ?: "", forceEnglish = true)
        val vodProvider = AppUtils.getLocalizedString(viewModel.exploreItem?.title ?: "", forceEnglish = true)
        val vodCategory = AppUtils.getLocalizedString(viewModel.selectedFilter?.titleResourceKey ?: "", forceEnglish = true)

        TrackingManager.getInstance().trackEvent("VOD List - Sort", AnalyticsParam("Sorting Type", filterName, 0),
                AnalyticsParam("VOD Provider", vodProvider, 0), AnalyticsParam("VOD Category", vodCategory, 0))
    }

    /**
     * Receives picks from the provider picker opened in openExploreFilter and navigates to the
     * chosen provider's explore item.
     */
    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
        DeeplinkNavigator.navigateToExploreItem(findNavController(), getProviderExploreItem(filterItem))
    }

    private fun shouldShowProvider(): Boolean {
        val filterItem = mapToFilterItem(viewModel.exploreItem)
        // Falls back to true when the current explore item cannot be mapped to a filter item.
        return filterItem?.let { showProviderToUser(it) } ?: true
    }

    /**
     * Opens the provider picker with every provider and the current one preselected. This fragment
     * is the listener, so only onFilterSelected acts on the result.
     */
    private fun openExploreFilter(view: View) {
        ViewClickTracker.trackClick(view)
        DeeplinkNavigator.navigateToFilter(
            navController = findNavController(),
            filterItems = getProvidersList().toTypedArray(),
            filterType = FilterType.EXPLORE_MORE_FILTER,
            isAddHome = true,
            selectedItem = mapToFilterItem(viewModel.exploreItem),
            filterListener = this
        )
    }

    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
        // Nothing to do
    }

    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
        // Nothing to do
    }

    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
        // Nothing to do
    }

    override fun onClose() {
        // Nothing to do
    }

    /**
     * For a first load or a reload the grid is hidden and the divider shown until the response
     * arrives. During paging the existing grid stays on screen.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        if (!loadingMore) {
            binding?.listRecycler?.visibility = View.GONE
            binding?.headerDivider?.visibility = View.VISIBLE
        }
    }

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        // After an error both loading flags are cleared so that a later scroll can try the same
        // page again.
        if (networkError != null) {
            AppUiHelper.handleErrorResponse(networkError, requireActivity())
            loadingMore = false
            viewModel.isLoading = false
        } else {
            binding?.listRecycler?.visibility = View.VISIBLE
            binding?.headerDivider?.visibility = View.GONE
            // A successful response is cast unchecked to a movie list, so this callback expects
            // only movie-page requests.
            val responseList = response as ArrayList<MovieDetails>
            updateDataList(responseList)
            viewModel.isLoading = false
        }
    }

    /**
     * Show channels for the provider
     */
    private fun showChannels(channelList: ArrayList<Any>?) {
        // A non-empty list builds a new ChannelMovieAdapter each time, replacing any movie
        // adapter. No scroll listener is added here, and dataLoaded is set, so channels are not
        // paged.
        if (!channelList.isNullOrEmpty()) {
            binding?.listRecycler?.visibility = View.VISIBLE
            binding?.emptyLayout?.visibility = View.GONE

            val adapter = ChannelMovieAdapter(
                contentClickListener = object : ChannelMovieListener {
                    override fun onChannelSelected(channelDetails: ChannelDetails) {
                        // Clicks are ignored when no explore item is loaded. Otherwise the
                        // provider's subscription decides between opening the live player and
                        // offering a purchase.
                        val exploreItem = viewModel.exploreItem
                        if (exploreItem != null) {
                            // check if user has an active subscription
                            if (SubscriptionHelper.hasActiveSubscription(exploreItem.providerGuid)) {
                                // open player
                                activity?.let {
                                    val channelIntent = LiveTVActivity.createChannelIntent(it, channelDetails.id)
                                    it.startActivity(channelIntent)
                                }
                            } else {
                                showAddonsDialog(ContentType.CHANNEL, channelId = channelDetails.id)
                            }
                        }
                    }

                    override fun onMovieSelected(movieDetails: MovieDetails) {
                        // Nothing to do
                    }
                },
                addOnGuid = viewModel.exploreItem?.providerGuid ?: ""
            )

            binding?.listRecycler?.let {
                // Channels use the addons_content_columns span count, which differs from the
                // provider_list_span_count used for movies.
                it.layoutManager = GridLayoutManager(
                    requireContext(),
                    it.resources.getInteger(R.integer.addons_content_columns)
                )
                it.adapter = adapter
            }
            adapter.setItems(channelList)
            dataLoaded = true
        } else {
            // The empty state also ends paging, by clearing loadingMore and setting dataLoaded.
            binding?.listRecycler?.visibility = View.GONE
            binding?.emptyLayout?.visibility = View.VISIBLE
            binding?.titleText?.text = AppUtils.getStringById(R.string.providers_empty_text)
            loadingMore = false
            dataLoaded = true
        }
    }

    private fun showAddonsDialog(contentType: ContentType, channelId: String?) {
        // No dialog is shown when the fragment has no context or no explore item is loaded.
        context?.let { ctx ->
            val purchaseDialog = viewModel.exploreItem?.let {
                PurchaseDialog.create(ctx, it.providerGuid, object : PurchaseDialog.PurchaseListener {
                    override fun onPurchaseResult(
                        isWatchNowClicked: Boolean,
                        packageGUID: String
                    ) {
                        // Update same provider list
                        binding?.listRecycler?.adapter?.notifyDataSetChanged()
                        // After a purchase the list is redrawn first, whether or not watch now was
                        // pressed. Watch now then prefers the package deep link, then the clicked
                        // channel, and finally the add-on's explore page when no channel was
                        // given.
                        if (isWatchNowClicked) {
                            val deepLinkUrl = SubscriptionHelper.getDeeplinkUrl(packageGUID)
                            if (deepLinkUrl != null) {
                                // navigate to deep link URL of the package
                                UpdateChecker.openUrl(deepLinkUrl, ctx)
                            } else {
                                if (!channelId.isNullOrEmpty()) {
                                    activity?.let {
                                        val channelIntent = LiveTVActivity.createChannelIntent(it, channelId)
                                        it.startActivity(channelIntent)
                                    }
                                } else {
                                    DeeplinkNavigator.navigateToExploreItem(findNavController(),
                                        getAddonsExploreItem(mapToFilterItem(
                                            SubscriptionHelper.findAddOnByGuid(packageGUID))))
                                }
                            }
                        }
                    }
                })
            }

            purchaseDialog?.show()
        }
    }

    /**
     * Visibility is recomputed first, then the type button shows the selected filter's title and
     * the category button shows the selected category's title.
     */
    private fun updateFilterTitles() {
        // Update filter titles
        updateFilterButtons()
        contentBinding?.filterSelector?.secondaryButton?.labelText?.text = viewModel.selectedFilter?.title
        contentBinding?.filterSelector?.primaryButton?.labelText?.text = viewModel.selectedCategory?.title
    }

    private var onItemScrolledListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A page is requested only when the list has settled at its bottom edge, nothing is
            // loading, and the last result did not end the data. loadingMore is set first so the
            // response is appended.
            if (!dataLoaded &&
                    !viewModel.isLoading &&
                    !recyclerView.canScrollVertically(1) &&
                    newState == RecyclerView.SCROLL_STATE_IDLE) {
                loadingMore = true
                viewModel.loadNextPage()
            }
        }
    }

    private fun updateDataList(updatedMoviesList: ArrayList<MovieDetails>?) {
        // An empty page on a first load shows the empty message. An empty page while paging keeps
        // the current items and ends paging. In both cases dataLoaded stops further requests.
        if (updatedMoviesList.isNullOrEmpty()) {
            if (!loadingMore) {
                binding?.listRecycler?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE
                binding?.titleText?.text = AppUtils.getStringById(R.string.providers_empty_text)
            }
            loadingMore = false
            dataLoaded = true
            return
        }
        binding?.listRecycler?.visibility = View.VISIBLE
        binding?.emptyLayout?.visibility = View.GONE

        // A missing adapter or a channel adapter is replaced by a new MoviesAdapter with its own
        // grid, and paging is enabled by attaching the scroll listener.
        if (binding?.listRecycler?.adapter == null || binding?.listRecycler?.adapter is ChannelMovieAdapter) {
            val linearSnapHelper = GridLayoutManager(requireContext(), resources.getInteger(R.integer.provider_list_span_count))
            binding?.listRecycler?.layoutManager = linearSnapHelper
            binding?.listRecycler?.addOnScrollListener(onItemScrolledListener)
            binding?.listRecycler?.adapter = MoviesAdapter(
                updatedMoviesList,
                this,
                addSpace = false,
                wrapCellWidth = false,
                userAddon = shouldShowProvider()
            )
        } else if (!loadingMore) { // Update UI
            val adapter = binding?.listRecycler?.adapter as MoviesAdapter
            // Whether to show the provider is re-evaluated on each replace, using the current
            // explore item.
            adapter.replaceMovies(updatedMoviesList, shouldShowProvider())
        } else {
            // The flag is cleared before appending, so the next scroll can request another page.
            loadingMore = false
            val adapter = binding?.listRecycler?.adapter as MoviesAdapter
            adapter.addMovies(updatedMoviesList)
        }
    }

    /**
     * Before opening the details screen, sets the referrer on the item and sends two analytics
     * events.
     */
    override fun onMovieAction(movieDetails: MovieDetails) {
        // Set referral type and name
        movieDetails.referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypeMovieandTvShow
        // The referrer name joins the English filter and category titles as "A - B". A missing key
        // leaves that side empty, for example " - B".
        val filterName = AppUtils.getLocalizedString(viewModel.selectedFilter?.titleResourceKey ?: "", forceEnglish = true) + " - " +
                AppUtils.getLocalizedString(viewModel.selectedCategory?.titleResourceKey ?: "", forceEnglish = true)
        movieDetails.referrerName = filterName

        // VOD List - Item Click
        val attributeList = AnalyticsProperties.movieDetailProperties(movieDetails)
        // The list is sent once with only the movie properties. The carousel properties are
        // appended afterwards, so the second event carries both sets.
        TrackingManager.getInstance().trackEventList("VOD List - Item Click", attributeList)

        // Carousel - Item Click
        val pageName = AnalyticsPage.DISCOVER_MORE_PROVIDER_NAME.value.replace(
            "{content_provider}",
            viewModel.exploreItem?.title ?: ""
        )
        val translation = Translator.getInstance().getTranslation("explore_more_providers_title")
        val carouselAttributes = AnalyticsProperties.carouselBaseProperties(translation, pageName, CarouselType.PROVIDER.value)
        attributeList.addAll(carouselAttributes)

        TrackingManager.getInstance().trackEventList("Carousel - Item Click", attributeList)

        // Open Movie Details screen
        DeeplinkNavigator.openContentDetails(findNavController(),
            movieDetails is TVSeries,
            movieDetails.id,
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName)
    }

    companion object
}
