/*
 * Backs a channels screen by exposing section flows built by several feed sources, a LiveData list
 * of providers read from the detailed app config, and three coroutine loaders that fill the
 * channels or programs fields. Each loader records the screen id, resolves a service URL, fetches
 * through HomeScreenRepository, then posts to state either loadedState (2) for a non-empty result
 * or selectedIndex (-1) for a blank id, a missing URL, or null or empty data. Observers of state
 * should read channels or programs only after seeing loadedState, because both fields are assigned
 * before state is set.
 */
package app.channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChannelManager
import app.api.UserClient
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.home.feed.DefaultSectionSource
import app.home.feed.HomeCarouselFlowSource
import app.home.feed.HomeCarouselSource
import app.home.feed.SectionContentSource
import app.home.feed.ProvidersSectionSource
import app.home.state.SectionState
import app.util.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.Providers

class ChannelsViewModel : ViewModel() {

    /**
     * Stays null until setScreenId runs, and is re-read from AppUtils on each call.
     */
    var filters: List<ChannelsFilter>? = null
        private set

    val providers = MutableLiveData<ArrayList<Providers>>()

    fun setScreenId(screenId: String) {
        this.screenId = screenId
        filters = AppUtils.getChannelsFilters()
    }

    fun loadSection(sectionId: String): Flow<SectionState> =
        DefaultSectionSource().defaultSectionFlow(sectionId)

    /**
     * Assigns value directly, so it must run on the main thread; a null config posts an empty list
     * so observers still receive a value.
     */
    fun loadProviders(isSportsSection: Boolean) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            providers.value = if (isSportsSection) {
                config.configuration.uiConfigs.sportsProvidersList
            } else {
                config.configuration.uiConfigs.providersList
            }
        } else {
            providers.value = ArrayList()
        }
    }

    fun loadSectionOrSports(sectionId: String, isSportsSection: Boolean): Flow<SectionState> =
        ProvidersSectionSource().providersFlow(sectionId, isSportsSection)

    /**
     * Never changed in this class, so it stays -1 and serves as the "nothing to show" code posted
     * to state.
     */
    var selectedIndex = -1
        private set

    var currentPage: Int = 0
        private set
    /**
     * Carries either loadedState or selectedIndex; observers tell the outcome apart by comparing
     * against those two fields.
     */
    val state = MutableLiveData<Int>()
    var loadedState = 2
        private set
    /**
     * Replaced by loadChannelsInfo and loadRewindHistory; an empty response clears it, but a null
     * response leaves the previous list in place.
     */
    var channels: List<ChannelDetails> = ArrayList()

    /**
     * Replaced only by loadRewindSchedule, with the same empty-versus-null behaviour as channels.
     */
    var programs: List<ChannelProgram> = ArrayList()

    var screenId = ""
        private set

    fun loadChannelsInfo(homeCarouselContentDataSourceId: String, screenId: String) {
        this.screenId = screenId
        // viewModelScope runs on the main dispatcher, so state.value can be set here, and the
        // fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            // A blank data source id skips the network entirely and reports the empty state.
            if (homeCarouselContentDataSourceId.isBlank()) {
                state.value = selectedIndex
                return@launch
            }
            val url = getServiceUrl(homeCarouselContentDataSourceId, RocketRequestID.CHANNELS_INFO,
                false
            )

            if (url == null) {
                state.value = selectedIndex
                return@launch
            }
            val response =
                HomeScreenRepository.fetchContent<Any?>(url, RocketRequestID.CHANNELS_INFO, ChannelManager.getInstance(), "")
            if (response.data != null) {
                // Assigned before the size check, so observers notified with loadedState see the
                // new list.
                channels = response.data as List<ChannelDetails>
                if ((response.data as ArrayList<ChannelDetails>).size > 0) {
                    state.value = loadedState
                } else state.value = selectedIndex
            } else state.value = selectedIndex
        }
    }

    fun loadFilteredSection(
        homeCarouselContentDataSourceId: String,
        sectionId: String,
        filterResult: Boolean
    ): Flow<SectionState> =
        HomeCarouselFlowSource().loadHomeCarousel(homeCarouselContentDataSourceId, sectionId, filterResult)

    fun loadHomeSection(homeSection: LayoutSectionData): Flow<SectionState> =
        SectionContentSource().contentFlow(homeSection)

    fun loadRewindHistory(homeCarouselContentDataSourceId: String, screenId: String) {
        this.screenId = screenId
        viewModelScope.launch {
            if (homeCarouselContentDataSourceId.isBlank()) {
                state.value = selectedIndex
                return@launch
            }
            val url = getServiceUrl(homeCarouselContentDataSourceId, RocketRequestID.REWIND_CHANNEL_HISTORY,
                false
            )
            if (url == null) {
                state.value = selectedIndex
                return@launch
            }
            // Only the rewind history request sends user credentials, taken from UserClient at
            // call time.
            val headers: MutableMap<String, String> = LinkedHashMap()
            headers["identityToken"] =
                UserClient.getInstance().identityToken
            headers["Authorization"] =
                UserClient.getInstance().userDetails.userToken
            val response =
                HomeScreenRepository.fetchContent<Any?>(url, RocketRequestID.REWIND_CHANNEL_HISTORY, ChannelManager.getInstance(), "", headers)
            if (response.data != null) {
                //Get Values and convert Hashmap data to List<ChannelDetails>
                val data: Collection<ChannelDetails> =
                    (response.data as LinkedHashMap<String, ChannelDetails>).values
                // Copies the values into a new ArrayList, so later changes to the response map do
                // not alter channels.
                channels = ArrayList(data)
                if ((response.data as LinkedHashMap<String, ChannelDetails>).size > 0) {
                    state.value = loadedState
                } else state.value = selectedIndex
            } else state.value = selectedIndex
        }
    }

    fun loadSectionItems(
        homeCarouselContentDataSourceId: String,
        sectionId: String
    ): Flow<SectionState> =
        HomeCarouselSource().getHomeCarouselFlow(homeCarouselContentDataSourceId, sectionId)

    fun loadRewindSchedule(homeCarouselContentDataSourceId: String, screenId: String) {
        this.screenId = screenId
        viewModelScope.launch {
            if (homeCarouselContentDataSourceId.isBlank()) {
                state.value = selectedIndex
                return@launch
            }
            val url = getServiceUrl(homeCarouselContentDataSourceId, RocketRequestID.CHANNELS_SCHEDULE_CONTENT_REWIND,
                false
            )
            if (url == null) {
                state.value = selectedIndex
                return@launch
            }
            val response = HomeScreenRepository.fetchContent<Any?>(
                url, RocketRequestID.CHANNELS_SCHEDULE_CONTENT_REWIND,
                ChannelManager.getInstance(), ""
            )
            if (response.data != null) {
                // Programs are set before state changes, mirroring how channels are handled, so a
                // loadedState notification always finds the fresh schedule.
                programs = response.data as List<ChannelProgram>
                if ((response.data as ArrayList<ChannelProgram>).size > 0) {
                    state.value = loadedState
                } else state.value = selectedIndex
            } else state.value = selectedIndex
        }
    }
}
