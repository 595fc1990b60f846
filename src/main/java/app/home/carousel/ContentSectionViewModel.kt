/*
 * Holds the filter, sort and paging state for one content section screen, and drives its paged
 * content loads and price lookups. configure must run first. It sets the section type and builds
 * the filter and sort lists, either from see-all layout data or from a built-in section, then
 * picks the default filter and sort. Each call to loadFilteredContent issues one page request
 * through VodRepository and advances the page. reloadContent, refresh, configure and reset send
 * paging back to page 0. The price methods fetch price details for a batch of items, write pricing
 * fields onto those same item objects, and report through hasResults; filter and sort changes are
 * reported through filterEvents.
 */
package app.home.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserClient
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.DataSourcePolicy
import app.config.HomeScreenRepository
import app.config.RequestExecutor
import app.dialogs.ChannelChecker
import app.dialogs.RequestCallback
import app.events.ItemKind
import app.events.kidsSection
import app.events.moviesSection
import app.events.seriesSection
import app.events.sportsSection
import app.events.tvodSection
import app.util.AppUtils
import app.util.AppUtils3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.ContentSection
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getDataSource
import net.telmeria.rockettv.view.filter.getDefaultFilterItem
import net.telmeria.rockettv.view.filter.getFilterList
import net.telmeria.rockettv.view.filter.getFilterListFromSectionFilter
import net.telmeria.rockettv.view.filter.getSortingList
import net.telmeria.rockettv.view.filter.getSortingListFromSectionSort
import net.jawwy.tv.R

class ContentSectionViewModel : ViewModel() {

    // --- State Management ---
    var sectionType: String? = null
        private set

    /**
     * Assigned only by the built-in section path of configure and cleared by reset; the see-all
     * path leaves it unchanged.
     */
    var contentSection: ContentSection? = null
        private set

    /**
     * Rebuilt by configure when its source data is present, and set to null when that source has
     * no filter list; a null list makes isDefaultFilter return true.
     */
    var filterItems: ArrayList<FilterItem>? = null
        private set
    var sortItems: ArrayList<FilterItem>? = null
        private set
    /**
     * Set only for the five built-in section types; the see-all path and reset leave it unchanged.
     */
    var headerFilter: FilterItem? = null
        private set
    var selectedFilter: FilterItem? = null
        private set
    var selectedSort: FilterItem? = null
        private set
    /**
     * The filter chosen by the latest configure call from the genre id or the list's default, or a
     * synthesized "all" filter on the see-all path.
     */
    private var defaultFilter: FilterItem? = null

    /**
     * Page index for the next request, starting at 0; it is incremented as soon as a request is
     * issued, not when the result arrives.
     */
    private var page = 0
    /**
     * Set true whenever a load starts; nothing here clears it on completion, so only setPending,
     * configure and reset set it back to false.
     */
    private var pending = false
    /**
     * False only when configure receives screenType "downloads"; it is passed to getDataSource for
     * every endpoint-based load.
     */
    private var filterEnabled = true
    var layoutSectionData: LayoutSectionData? = null
        private set
    /**
     * True on the see-all path; it makes isDefaultFilter return false whenever filterItems is
     * non-null.
     */
    private var showContentList = false

    // --- UI Events ---
    /**
     * Emits when a filter or sort configuration changes.
     */
    val filterEvents = MutableLiveData<ItemKind>()

    /**
     * Emits when a price fetch completes.
     * True if results were returned, False otherwise.
     */
    val hasResults = MutableLiveData<Boolean>()

    // --- Core Loading Logic ---

    fun loadFilteredContent(requestUIListener: RequestCallback) {
        // With no selected filter nothing loads, and neither pending nor page changes.
        val filter = selectedFilter ?: return
        // A filter that carries data sources loads by URL. Otherwise the filter needs both
        // endpointID and requestKey to load through a section-specific repository method, and a
        // filter with neither does nothing.
        if (filter.dataSources.isNotEmpty()) {
            pending = true

            // Both search section types map to the same request id; any other section type yields
            // null and no URL request is made.
            val requestId = when (sectionType) {
                "series" -> RocketRequestID.TV_SERIES
                "movie" -> RocketRequestID.MOVIES_ALL
                "tvod" -> RocketRequestID.TVOD_ALL
                "kids" -> RocketRequestID.KIDS_ALL
                "sports" -> RocketRequestID.SPORTS_ALL
                "see_all" -> RocketRequestID.SEE_ALL
                "search_recommended" -> RocketRequestID.TA_SEARCH_RECOMMENDED_ALL
                "search_recommended_kids" -> RocketRequestID.TA_SEARCH_RECOMMENDED_ALL
                else -> null
            }
            if (requestId != null && filter.dataSources.isNotEmpty()) {
                // Only the first data source is used, and in kids mode the URL is built with
                // category type "kids".
                val url = getServiceUrl(filter.dataSources[0], categoryType = if (AppUtils.isKidsMode()) "kids" else null)

                VodRepository.getInstance().loadPagedUrl(
                    requestId,
                    url,
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )
            }
            // Because the page advances right away, two quick calls request pages 0 and then 1
            // without waiting for the first result.
            page++
        } else if (filter.endpointID != null && filter.requestKey != null) {

            pending = true
            // Each section type has its own repository loader, all given the same data source,
            // sort query and page; section types not listed issue no request.
            when (sectionType) {
                "series" -> VodRepository.getInstance().loadPagedFeed(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "sports" -> VodRepository.getInstance().loadPagedSource(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "kids" -> VodRepository.getInstance().loadMoviesPage(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "tvod" -> VodRepository.getInstance().loadPagedSourceAlt(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "movie" -> VodRepository.getInstance().loadSeriesPage(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "search_recommended" -> VodRepository.getInstance().loadMoviesPageAlt(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )

                "search_recommended_kids" -> VodRepository.getInstance().loadMoviesPageAlt(
                    getDataSource(filter, null, filterEnabled),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )
            }
            page++
        }
    }


    fun loadMoviePrice(movieDetails: MovieDetails, callback: ChannelChecker.AccessCallback) {
        // The watch button is hidden before any check, so it stays hidden until the callback
        // reports a result.
        callback.hideWatchButton()

        // Guests and invalid details are refused at once with onResult(false, null, null), and no
        // price request is made.
        if (UserClient.getInstance().isGuest || !movieDetails.isValid) {
            callback.onResult(false, null, null)
            return
        }

        // viewModelScope runs on the main dispatcher, so the LiveData setValue calls below are
        // allowed, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val url =
                getServiceUrl(RocketRequestID.TVOD_PRICE_DETAILS_API.urlKey, mediaIds = movieDetails.media.id)

            if (url == null) return@launch

            val response = HomeScreenRepository.fetchContent<ArrayList<MovieDetails?>>(
                url,
                RocketRequestID.TV_SERIES,
                VodRepository.getInstance(),
                ""
            )

            if (!response.data.isNullOrEmpty()) {
                // Only the first returned entry is applied, and its id is not compared with the
                // movie's media id.
                val item = response.data.first()
                movieDetails.apply {
                    pricingTemplateId = item?.pricingTemplateId
                    productDetails = item?.productDetails
                    priceTemplateDetail = RocketTVApplication.getPriceTemplate(item?.pricingTemplateId)
                    // isTVOD is true only when the application has a price template for the
                    // returned pricing template id.
                    isTVOD = priceTemplateDetail != null
                }

                // Check access based on Subscription or Purchase profile
                if (AppUtils3.isNullOrEmpty(item?.productDetails?.subscriptionGUIDs)) {
                    ChannelChecker.checkSubscriptionAccess(movieDetails, callback)
                } else {
                    ChannelChecker.checkPurchaseAccess(item?.productDetails, callback)
                }

                // The data is non-empty on this branch, so this always posts true.
                hasResults.setValue(response.data.size > 0)
            } else {
                hasResults.setValue(false)
                callback.onResult(false, null, null)
            }
        }
    }

    // --- Configuration & State Methods ---

    fun setFilter(filterItem: FilterItem?, postValue: Boolean) {
        // A null item is ignored: the selection is kept and no event is sent.
        filterItem?.let {
            selectedFilter = it
            if (postValue) {
                // setValue must run on the main thread, so callers of setFilter and setSort have
                // to be on it.
                filterEvents.setValue(ItemKind.FILTER)
            }
        }
    }

    fun setSort(sortItem: FilterItem?, postValue: Boolean) {
        sortItem?.let {
            selectedSort = it
            if (postValue) {
                filterEvents.setValue(ItemKind.SORT)
            }
        }
    }

    fun configure(
        sectionType: String?,
        screenType: String?,
        selectedGenreId: String?,
        showContentListFragment: Boolean, layoutSectionDataForSeeAllParameter: LayoutSectionData?,
    ) {

        this.sectionType = sectionType
        // Every configure call restarts paging and clears pending, even when the section type is
        // unchanged.
        page = 0
        pending = false
        showContentList = showContentListFragment
        filterEnabled = screenType != "downloads"

        if (showContentListFragment) {
            // See All
            layoutSectionDataForSeeAllParameter?.let {
                this.layoutSectionData = it
            }
            layoutSectionData?.let { fp ->
                filterItems = fp.filters?.let {
                    getFilterListFromSectionFilter(it)
                }
                sortItems = fp.sortingOptions?.let {
                    getSortingListFromSectionSort(it)
                }

                // When the layout defines filters, the default comes from that list and the genre
                // id; otherwise an "all" filter is built from the layout's data sources, or null
                // if there are none.
                defaultFilter = if (!filterItems.isNullOrEmpty()) {
                    getDefaultFilterItem(filterItems, selectedGenreId)
                } else {
                    fp.dataSources?.let {
                        FilterItem(
                            "all", "All", "All", null,
                            true, true, 0, null, null,
                            null, null, null, null, "", null,
                            null, false, "", "", "", "", null, true, it
                        )
                    }
                }

                // A filter event is posted only when isDefaultFilter returns false, so a plain
                // default selection does not notify observers.
                setFilter(defaultFilter, !isDefaultFilter())
                // With no sort options the previous sort selection is kept.
                if (!sortItems.isNullOrEmpty()) {
                    setSort(getDefaultFilterItem(sortItems), false)
                }
            }
        } else {
            // Any other section type sets neither contentSection nor headerFilter, so the block
            // below works with whatever an earlier configure left, or does nothing after reset.
            when (sectionType) {
                "series" -> {
                    contentSection = seriesSection(screenType)
                    headerFilter = FilterItem(
                        id = "id_series",
                        titleResourceKey = AppUtils.getStringByIdFromLocale(R.string.home_toolbar_tv_shows_tag),
                        title = AppUtils.getStringById(R.string.home_toolbar_tv_shows_tag)
                    )
                }

                "sports" -> {
                    contentSection = sportsSection(screenType)
                    headerFilter = FilterItem(
                        id = "id_sports",
                        titleResourceKey = AppUtils.getStringByIdFromLocale(R.string.sports_landing_header_title),
                        title = AppUtils.getStringById(R.string.sports_landing_header_title)
                    )
                }

                "kids" -> {
                    contentSection = kidsSection(screenType)
                    headerFilter = FilterItem(
                        id = "id_kids",
                        titleResourceKey = AppUtils.getStringByIdFromLocale(R.string.kids_header_button_title),
                        title = AppUtils.getStringById(R.string.kids_header_button_title)
                    )
                }

                "tvod" -> {
                    contentSection = tvodSection(screenType)
                    headerFilter = FilterItem(
                        id = "id_tvod",
                        titleResourceKey = AppUtils.getStringByIdFromLocale(R.string.home_toolbar_tvods_tag),
                        title = AppUtils.getStringById(R.string.home_toolbar_tvods_tag)
                    )
                }

                "movie" -> {
                    contentSection = moviesSection(screenType)
                    headerFilter = FilterItem(
                        id = "id_movies",
                        titleResourceKey = AppUtils.getStringByIdFromLocale(R.string.home_toolbar_movies_tag),
                        title = AppUtils.getStringById(R.string.home_toolbar_movies_tag)
                    )
                }
            }

            contentSection?.let { content ->

                filterItems = content.genres?.let {
                    getFilterList(filterEntities = it)
                }

                sortItems = content.sorting?.let {
                    getSortingList(sortEntities = it)
                }

                // The genre id lets a caller open the section with a given genre preselected
                // instead of the list's default.
                defaultFilter = getDefaultFilterItem(filterItems, selectedGenreId)
                setFilter(defaultFilter, !isDefaultFilter())
                // Unlike the see-all path, the sort is set here even when the sort list is null or
                // empty; setSort ignores the result if getDefaultFilterItem returns null.
                setSort(getDefaultFilterItem(sortItems), false)
            }
        }
    }

    /**
     * Callers use this to mark the current page request as finished, because loadFilteredContent
     * only ever sets pending to true.
     */
    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isPending(): Boolean = pending

    fun setLayoutSectionData(layoutSectionData: LayoutSectionData?) {
        this.layoutSectionData = layoutSectionData
    }

    /**
     * Restarts from page 0 and loads at once with the current filter and sort; refresh behaves the
     * same way.
     */
    fun reloadContent(requestUIListener: RequestCallback) {
        page = 0
        loadFilteredContent(requestUIListener)
    }

    /**
     * The flow is cold, so the subscription status request runs only when a collector starts. Each
     * collection then emits a single true.
     */
    fun observeLoginState(): Flow<Boolean> = flow {
        val result = RequestExecutor.fetchSubscriptionStatus(
            UserClient.getInstance().userDetails,
            DataSourcePolicy.Remote
        )
        emit(true)
    }

    /**
     * Filters, sort selections and layout data are kept; only paging, pending and the built-in
     * section are cleared.
     */
    fun reset() {
        page = 0
        contentSection = null
        pending = false
    }

    fun refresh(requestUIListener: RequestCallback) {
        page = 0
        loadFilteredContent(requestUIListener)
    }

    // True when there are no filters, or the "all" filter is selected outside the content list screen
    fun isDefaultFilter(): Boolean {
        // With items ["all", "drama"], the result is true only while "all" is selected outside the
        // content list. A list with no "all" entry compares the selection against null.
        return filterItems?.let { items ->
            val filterFirst = items.firstOrNull { it.id.equals("all", ignoreCase = true) }
            selectedFilter == filterFirst && !showContentList
        } ?: true

    }


    // --- Helper Methods for Price Updates ---

    fun updateMoviePrices(dataList: ArrayList<MovieDetails>) {
        // Ids are joined before the coroutine starts, so the request covers the list as it was
        // when the call was made.
        val ids = joinMediaIds(dataList)
        viewModelScope.launch {
            val url = getServiceUrl(RocketRequestID.TVOD_PRICE_DETAILS_API.urlKey, mediaIds = ids)
            // Without a URL, observers still get false so they can stop waiting.
            if (url == null) {
                hasResults.setValue(false)
                return@launch
            }

            val response = HomeScreenRepository.fetchContent<ArrayList<MovieDetails?>>(
                url,
                RocketRequestID.TV_SERIES,
                VodRepository.getInstance(),
                ""
            )

            // Each price entry updates the first list item whose media id equals the entry's scope
            // id; entries with no match are skipped.
            response.data?.forEach { priceItem ->
                dataList.firstOrNull { it?.media?.id == priceItem?.scopes?.id }?.apply {
                    pricingTemplateId = priceItem?.pricingTemplateId
                    productDetails = priceItem?.productDetails
                    priceTemplateDetail = RocketTVApplication.getPriceTemplate(priceItem?.pricingTemplateId)
                    isTVOD = priceTemplateDetail != null
                }
            }
            // True whenever any price entries came back, even if none of them matched a list item.
            hasResults.setValue((response.data?.size ?: 0) > 0)
        }
    }

    fun updateRecentPrices(dataList: ArrayList<RecentWatchlistItem>) {
        val ids = joinAssetIds(dataList)
        viewModelScope.launch {
            // Recent items are looked up by asset id through the same media-id price endpoint used
            // for movies.
            val url = getServiceUrl(RocketRequestID.TVOD_PRICE_DETAILS_API.urlKey, mediaIds = ids)
            if (url == null) {
                hasResults.setValue(false)
                return@launch
            }

            val response = HomeScreenRepository.fetchContent<ArrayList<MovieDetails?>>(
                url,
                RocketRequestID.TV_SERIES,
                VodRepository.getInstance(),
                ""
            )

            response.data?.forEach { priceItem ->
                dataList.firstOrNull { it?.assetId == priceItem?.scopes?.id }?.apply {
                    pricingTemplateId = priceItem?.pricingTemplateId
                    productDetails = priceItem?.productDetails
                    priceTemplateDetail = RocketTVApplication.getPriceTemplate(priceItem?.pricingTemplateId)
                    isTVOD = priceTemplateDetail != null
                }
            }
            hasResults.setValue((response.data?.size ?: 0) > 0)
        }
    }

    fun updateWatchlistPrices(watchList: ArrayList<WatchlistItem>) {
        val ids = joinProductIds(watchList)
        viewModelScope.launch {
            // Watchlist prices use a separate endpoint keyed by product ids.
            val url = getServiceUrl(RocketRequestID.WATCHLIST_TVOD_PRICE_DETAILS_API.urlKey, productIds = ids)
            if (url == null) {
                hasResults.setValue(false)
                return@launch
            }

            val response = HomeScreenRepository.fetchContent<ArrayList<MovieDetails?>>(
                url,
                RocketRequestID.TV_SERIES,
                VodRepository.getInstance(),
                ""
            )

            response.data?.forEach { priceItem ->
                watchList.firstOrNull { it.productId == priceItem?.id }?.apply {
                    pricingTemplateId = priceItem?.pricingTemplateId
                    productDetails = priceItem?.productDetails
                    priceTemplateDetail = RocketTVApplication.getPriceTemplate(priceItem?.pricingTemplateId)
                    isTVOD = priceTemplateDetail != null
                }
            }
            // True whenever any entries came back, matched or not.
            hasResults.setValue((response.data?.size ?: 0) > 0)
        }
    }

    // --- String Joining Helpers ---
    // Ids are joined with "|"; no separator follows the last item or an empty id.

    private fun joinMediaIds(list: ArrayList<MovieDetails>): String = buildString {
        // For ids "a", "" and "c" the result is "a|c": the empty id adds nothing and gets no
        // separator.
        list.forEach { item ->
            append(item?.media?.id)
            val id = list.last() != item && !item?.media?.id.isNullOrEmpty()
            if (id) {
                append("|")
            }
        }
    }

    private fun joinAssetIds(list: ArrayList<RecentWatchlistItem>): String = buildString {
        list.forEach { item ->
            append(item?.assetId)
            // The last element is found by equality, so an item equal to the last one also gets no
            // separator.
            val id = list.last() != item && !item?.assetId.isNullOrEmpty()
            if (id) {
                append("|")
            }
        }
    }

    private fun joinProductIds(list: ArrayList<WatchlistItem>): String = buildString {
        list.forEach { item ->
            append(item.productId)
            // Product ids are read without null checks on the item, because the list elements are
            // non-null WatchlistItem values.
            val id = list.last() != item && !item.productId.isNullOrEmpty()
            if (id) {
                append("|")
            }
        }
    }
}
