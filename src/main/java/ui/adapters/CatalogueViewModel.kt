/*
 * Loads catalogue content for an explore-more screen. It fetches either add-on channels or VOD
 * items from a service URL built from the add-ons config's data source id and the explore item's
 * provider GUID. Callers set addOnsConfig and exploreMoreItem before calling a load method. Each
 * successful load replaces items, and progress is posted through loadState. A separate call
 * fetches a VOD count for a given subscription.
 */
package ui.adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ChannelManager
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.events.ViewState
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenTabsConfig
import net.telmeria.rockettv.model.config.ExploreMoreItem

/** [ViewModel] for explore more catalogue channels and vod cards */
class CatalogueViewModel : ViewModel() {

    /**
     * Read by both load methods to build the request URL; should be set before loading.
     */
    var addOnsConfig: AddOnsSubDetailsScreenTabsConfig? = null
    var exploreMoreItem: ExploreMoreItem? = null

    val loadState = MutableLiveData<ViewState>()

    /**
     * Reassigned, not appended to, on each successful load; holds raw channel map values or VOD
     * entries.
     */
    var items = ArrayList<Any?>()

    fun loadChannels() {
        viewModelScope.launch {
            loadState.value = ViewState.DATA_LOADING

            // channel ids of the subscription matching the explore more item
            val channelIds = RocketTVApplication.getSubscriptions()?.firstOrNull {
                // If no subscription matches, channelIds stays null, so items ends empty while the
                // state still becomes DATA_LOADED.
                it.subscriptionGUID == exploreMoreItem?.providerGuid
            }?.channelIds?.ids

            // get data source url
            val dataSourceId = addOnsConfig?.dataSourceId ?: return@launch
            val url = getServiceUrl(dataSourceId, RocketRequestID.ADDONS_CHANNELS,
                subscriptionGuid = exploreMoreItem?.providerGuid
            )

            if (url == null) {
                loadState.value = ViewState.ERROR
                return@launch
            }

            val callResponse = HomeScreenRepository.fetchContent<Any?>(
                contentUrl = url,
                requestID = RocketRequestID.ADDONS_CHANNELS,
                clientBase = ChannelManager.getInstance(),
                requestTag = ""
            )

            // The channel response is treated as a map keyed by channel id.
            val dataList = callResponse.data as HashMap<*, *>?

            if (dataList.isNullOrEmpty()) {
                loadState.value = ViewState.ERROR
                return@launch
            }

            // channels ordered as in the subscription's channel ids
            items = ArrayList()
            // Order follows channelIds. Ids missing from the map are skipped, and map entries not
            // listed are dropped. For example, ids [b, a] with map {a, b, c} give [value of b,
            // value of a].
            channelIds?.forEach { channelId ->
                dataList.entries.find { it.key == channelId }?.let { entry ->
                    items.add(entry.value)
                }
            }

            loadState.value = ViewState.DATA_LOADED
        }
    }

    fun loadVodItems() {
        viewModelScope.launch {
            loadState.value = ViewState.DATA_LOADING

            val dataSourceId = addOnsConfig?.dataSourceId ?: return@launch
            val url = getServiceUrl(dataSourceId, RocketRequestID.ADDONS_VOD,
                subscriptionGuid = exploreMoreItem?.providerGuid
            )

            if (url == null) {
                loadState.value = ViewState.ERROR
                return@launch
            }

            val callResponse = HomeScreenRepository.fetchContent<Any?>(
                contentUrl = url,
                requestID = RocketRequestID.ADDONS_VOD,
                clientBase = VodRepository.getInstance(),
                requestTag = ""
            )

            // VOD entries are used directly as a list, in response order.
            val dataList = callResponse.data as ArrayList<Any?>?

            if (dataList.isNullOrEmpty()) {
                loadState.value = ViewState.ERROR
                return@launch
            }

            items = dataList
            loadState.value = ViewState.DATA_LOADED
        }
    }

    /**
     * Each call returns a new LiveData that fetches when observed. The URL key comes from the
     * request id, not addOnsConfig, and no URL means nothing is emitted.
     */
    fun getVodCount(subscriptionGuid: String): LiveData<Int?> = liveData {
        val url = getServiceUrl(RocketRequestID.VOD_COUNT.urlKey, RocketRequestID.VOD_COUNT, subscriptionGuid = subscriptionGuid)
            ?: return@liveData

        val callResponse = HomeScreenRepository.fetchContent<Any?>(
            contentUrl = url,
            requestID = RocketRequestID.VOD_COUNT,
            clientBase = VodRepository.getInstance(),
            requestTag = ""
        )

        emit(callResponse.data as Int?)
    }
}
