package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ChannelManager
import app.api.VodRepository
import app.dialogs.RequestCallback
import app.events.ItemKind
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getDataSource
import net.telmeria.rockettv.view.filter.getDefaultFilterItem
import net.telmeria.rockettv.view.filter.mapToFilterItem

/**
 * State of a provider's content list: the provider (exploreItem), its sections as type filters
 * (filters / selectedFilter), the selected section's categories and sort options, and paging.
 * Selections post an ItemKind to viewEvents; the screen then calls the matching refresh. Movie
 * pages are answered to requestCallback; a channels section posts the provider's channels.
 */
class ProviderListViewModel(private val requestCallback: RequestCallback) : ViewModel() {

    var exploreItem: ExploreMoreItem? = null
        private set

    var filters: ArrayList<FilterItem> = ArrayList()
        private set
    var selectedFilter: FilterItem? = null
        private set
    var selectedCategory: FilterItem? = null
        private set
    var selectedSort: FilterItem? = null
        private set

    val viewEvents = MutableLiveData<ItemKind>()
    val channels = MutableLiveData<ArrayList<Any>>()

    var isLoading = false
    private var page = 0

    /**
     * Sets up the provider's sections (the one with sectionId, or the default one, is selected)
     * and the category with filterId, then loads the first page.
     */
    fun loadProvider(item: ExploreMoreItem, sectionId: String?, filterId: String?) {
        exploreItem = item
        filters = ArrayList(item.sections.filter { it.isActive }.sortedBy { it.order }
            .mapIndexed { index, section -> mapToFilterItem(section, index == 0) })
        selectedFilter = getDefaultFilterItem(filters, sectionId)
        selectedCategory = getDefaultFilterItem(selectedFilter?.filterList, filterId)
        selectedSort = getDefaultFilterItem(selectedFilter?.sortingList)
        viewEvents.value = ItemKind.SECTION
    }

    fun selectFilter(filterItem: FilterItem?) {
        filterItem ?: return
        selectedFilter = filterItem
        viewEvents.value = ItemKind.FILTER
    }

    fun selectCategory(filterItem: FilterItem?, postValue: Boolean) {
        filterItem ?: return
        selectedCategory = filterItem
        if (postValue) viewEvents.value = ItemKind.SECTION
    }

    fun selectSort(sortItem: FilterItem?, postValue: Boolean) {
        sortItem ?: return
        selectedSort = sortItem
        if (postValue) viewEvents.value = ItemKind.SORT
    }

    /** A new section: its default category and sort are selected and the list reloads. */
    fun refreshFilters() {
        selectedCategory = getDefaultFilterItem(selectedFilter?.filterList)
        selectedSort = getDefaultFilterItem(selectedFilter?.sortingList)
        reload()
    }

    fun refreshSections() {
        reload()
    }

    fun refreshSorting() {
        reload()
    }

    fun loadNextPage() {
        loadPage()
    }

    private fun reload() {
        page = 0
        if (selectedFilter?.type.equals(CHANNELS_TYPE, ignoreCase = true)) {
            isLoading = true
            val guid = exploreItem?.providerGuid
            val providerChannels = ArrayList<Any>()
            ChannelManager.getInstance().sortedChannels?.filterTo(providerChannels) { channel ->
                channel.subscriptions?.any { it.subscriptionGUID == guid } == true
            }
            channels.value = providerChannels
        } else {
            loadPage()
        }
    }

    private fun loadPage() {
        val category = selectedCategory ?: return
        isLoading = true
        VodRepository.getInstance().loadMoviesPage(
            getDataSource(category, exploreItem?.getProviderGuidIfAddon(), true),
            selectedSort?.queryParams,
            page,
            requestCallback
        )
        page++
    }

    companion object {
        private const val CHANNELS_TYPE = "channels"
    }
}

class ProviderListViewModelFactory(private val requestCallback: RequestCallback) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProviderListViewModel(requestCallback) as T
}
