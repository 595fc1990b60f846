/*
 * Holds the explore-more screen's selection of provider section, filter and sort, and loads
 * content for that selection. setExploreMoreItem must be called first: it fills
 * selectedProviderSections and picks a section, which then picks a default filter and sort, and
 * observers learn of each choice through filterChangeEvents. fetchData branches on the section
 * type. Sections of type "channels" load a subscription's channels into channelsLiveData, and
 * other sections request a paged series load whose results reach the caller through
 * requestUIListener. All loads share one page counter, which goes back to zero on each section
 * change or reload.
 */
package explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChannelManager
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.dialogs.RequestCallback
import app.events.ItemKind
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getDataSource
import net.telmeria.rockettv.view.filter.getDefaultFilterItem
import net.telmeria.rockettv.view.filter.getProviderSectionsList

class ExploreMoreViewModel(private val requestUIListener: RequestCallback) : ViewModel() {

    /**
     * Carries SECTION, FILTER or SORT so observers know which selection changed; setters called
     * with postValue false post nothing.
     */
    val filterChangeEvents = MutableLiveData<ItemKind?>()

    val channelsLiveData = MutableLiveData<ArrayList<Any?>>()

    var selectedProviderSection: FilterItem? = null
        private set

    var selectedFilter: FilterItem? = null
        private set

    var selectedSort: FilterItem? = null
        private set

    var exploreMoreItem: ExploreMoreItem? = null
        private set

    var isLoading = false
    /**
     * Next series page to request; refresh, resetAndReload, restartLoading and
     * selectProviderSection set it back to 0.
     */
    private var page = 0


    private fun findDefaultSection(selectedSectionId: String?): FilterItem? {
        return getDefaultFilterItem(selectedProviderSections, selectedSectionId)
    }

    fun refresh() {
        page = 0
        fetchData()
    }


    override fun onCleared() {
        super.onCleared()
    }


    fun resetAndReload() {
        page = 0
        fetchData()
    }

    fun restartLoading() {
        page = 0
        fetchData()
    }

    /**
     * A non-channel section with no selected filter does nothing and leaves page unchanged. The
     * page is bumped as soon as the request is issued, so two calls after a reset ask for pages 0
     * and then 1.
     */
    fun fetchData() {
        if (selectedProviderSection?.type == "channels") {
            loadChannels()
        } else {
            selectedFilter?.let {
                isLoading = true
                VodRepository.getInstance().loadSeriesPage(
                    getDataSource(it,
                        exploreMoreItem?.getProviderGuidIfAddon(),
                        true,
                        exploreMoreItem?.getProviderGuidIfAddon() ?: ""
                    ),
                    selectedSort?.queryParams,
                    page,
                    requestUIListener
                )
                page++
            }
        }
    }


    fun setSelectedFilter(filterItem: FilterItem?, postValue: Boolean) {
        filterItem?.let {
            selectedFilter = it
            if (postValue) {
                filterChangeEvents.postValue(ItemKind.FILTER)
            }
        }
    }

    /**
     * A null section is ignored. The filter is looked up by selectedFilterId in the section's
     * filterList through getDefaultFilterItem. A sort chosen earlier is kept across sections, and
     * the section's default sort is used only while none is set.
     */
    fun selectProviderSection(providerSection: FilterItem?, selectedFilterId: String? = null) {
        providerSection?.let { section ->
            selectedProviderSection = section
            page = 0
            setSelectedFilter(
                getDefaultFilterItem(section.filterList, selectedFilterId),
                false
            )
            setSelectedSort(
                selectedSort ?: getDefaultFilterItem(section.sortingList),
                false
            )
            // Posted after filter and sort are in place so observers read a complete selection.
            // The inner setters stay silent, so there is no separate FILTER or SORT event.
            filterChangeEvents.postValue(ItemKind.SECTION)
        }
    }

    fun setSelectedSort(sortItem: FilterItem?, postValue: Boolean) {
        sortItem?.let {
            selectedSort = it
            if (postValue) {
                filterChangeEvents.postValue(ItemKind.SORT)
            }
        }
    }

    fun setExploreMoreItem(
        exploreMoreItem: ExploreMoreItem?,
        selectedSectionId: String?,
        selectedFilterId: String?
    ) {
        exploreMoreItem?.let {
            this.exploreMoreItem = it
            selectedProviderSections =
                getProviderSectionsList(it.sections)
            // With no ids passed but a section and filter already chosen, that earlier selection
            // is picked again with its filter id. Otherwise the section is looked up by
            // selectedSectionId.
            if (selectedSectionId == null && selectedProviderSection != null && selectedFilterId == null && selectedFilter != null) {
                selectProviderSection(
                    selectedProviderSection,
                    selectedFilter!!.id
                )
            } else {
                selectProviderSection(
                    findDefaultSection(selectedSectionId),
                    selectedFilterId
                )
            }
        }
    }

    /**
     * Filled by setExploreMoreItem; reading it before then, for example through
     * findDefaultSection, throws UninitializedPropertyAccessException.
     */
    lateinit var selectedProviderSections: ArrayList<FilterItem>

    private fun loadChannels() {
        viewModelScope.launch {
            // Finds the subscription for the item's provider. Without one, ids is null and an
            // empty list is posted.
            val subscription = RocketTVApplication.getSubscriptions().firstOrNull {
                it.subscriptionGUID == exploreMoreItem?.providerGuid
            }
            val ids = subscription?.channelIds?.ids

            val channels = ArrayList<Any?>()
            val serviceRequestKey = selectedFilter?.requestKey ?: "addons_section_channels"
            val serviceRequestId = RocketRequestID.ADDONS_CHANNELS
            val serviceUrl = getServiceUrl(serviceRequestKey, serviceRequestId,
                subscriptionGuid = exploreMoreItem?.providerGuid
            ) ?: return@launch

            val response = HomeScreenRepository.fetchContent<Any>(
                serviceUrl, serviceRequestId, ChannelManager.getInstance(), ""
            )

            // Keep the channels in the order of the subscription's channel ids
            if (response.data != null && (response.data as HashMap<*, *>).isNotEmpty()) {
                val data = response.data as HashMap<*, *>
                // Example: ids [b, a] with data {a: x, b: y} give [y, x]; ids missing from the
                // data are skipped.
                ids?.forEach { id ->
                    data.entries.firstOrNull { entry -> entry.key == id }?.let { channels.add(it.value) }
                }
            }
            channelsLiveData.postValue(channels)
        }

    }
}
