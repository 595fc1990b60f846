/*
 * Loads recommendation entries for one home-screen section and reports the outcome as a ViewState
 * through loadStateLiveData. setSection stores the section and, when it is non-null, calls
 * loadRecommendations with the first data source id. That method resolves a service URL, fetches
 * it with API key and client id headers taken from the app config, and keeps the recommendations
 * from the DiveRecommendedModel response. The RequestCallback methods update the same
 * recommendations field and load state. buildDataSource is separate and returns a section-state
 * flow built by a new LayoutSectionSource.
 */
package app.home.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.getServiceUrl
import app.config.ContentFetcher
import app.dialogs.RequestCallback
import app.events.ViewState
import app.api.VodRepository
import app.home.feed.LayoutSectionSource
import app.home.state.SectionState
import app.network.NetworkError
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.DiveRecommendedModel
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import kotlinx.coroutines.flow.Flow

class RecommendationViewModel: ViewModel(), RequestCallback {
    private var sectionId: String? = null
    private var sectionType: String? = null
    private var sectionData: LayoutSectionData? = null
    /**
     * Set by loadRecommendations or onRequestResponse; null until one of them stores a list.
     */
    private var recommendations: ArrayList<RecommendationObject>? = null
    private var needsAccountProfile: Boolean = false
    private var loadStateLiveData = MutableLiveData<ViewState>()

    /**
     * Returns null until a section is set. Unlike the movie carousel, no country placeholder is
     * replaced.
     */
    fun getTitle(forceEnglish: Boolean): String? {
        return sectionData?.getTitle(forceEnglish)
    }

    fun getRecommendations(): ArrayList<RecommendationObject>? {
        return recommendations
    }

    fun setRecommendations(recommendations: ArrayList<RecommendationObject>?) {
        this.recommendations = recommendations
    }

    fun setNeedsAccountProfile(b: Boolean) {
        needsAccountProfile = b
    }

    fun getLoadStateLiveData(): MutableLiveData<ViewState> {
        return loadStateLiveData
    }

    fun getSectionId(): String? {
        return sectionId
    }

    fun setSection(
        sType: String?,
        sectionData: LayoutSectionData?
    ) {
        this.sectionType = sType
        this.sectionData = sectionData
        this.sectionData?.let {
            this.sectionId = it.id
            // getOrNull(0) yields null for a null or empty list, and the blank check in the
            // coroutine then skips the load without posting any state.
            loadRecommendations(it.dataSources?.getOrNull(0))
        }
    }

    private fun loadRecommendations(homeCarouselContentDataSourceId: String?) {
        // The config is read on the calling thread when the load starts, before the coroutine
        // runs.
        val info = RocketTVApplication.getDetailedConfig().appInfo
        // The map pairs the header names as keys with config values as values, so each header name
        // is the key of its entry.
        val headers = mapOf(
            "x-api-key" to info.dive_api_key,
            "client-id" to info.dive_client_id
        )
        viewModelScope.launch {
            if (homeCarouselContentDataSourceId.isNullOrBlank()) return@launch
            // The URL is resolved with TV_SERIES, while the fetch below is tagged
            // DIVE_RECOMMENDED.
            val serviceUrl = getServiceUrl(
                serviceDataSourceId = homeCarouselContentDataSourceId,
                rocketRequestID = RocketRequestID.TV_SERIES
            )
            if (serviceUrl == null) {
                loadStateLiveData.postValue(ViewState.ERROR)
                return@launch
            }
            val contentResponse: ContentResponse<*> = ContentFetcher.fetchContent<Any?>(
                contentUrl = serviceUrl,
                requestId = RocketRequestID.DIVE_RECOMMENDED,
                clientBase = VodRepository.getInstance(),
                requestTag = "",
                header = headers
            ) as ContentResponse<*>
            if (contentResponse.data != null) {
                // The response data is cast to DiveRecommendedModel, and only its mrecommendations
                // list is kept.
                if ((contentResponse.data as DiveRecommendedModel).mrecommendations != null) {
                    if (serviceUrl.contains(
                            "{ACCOUNT_AND_PROFILE_ID}",
                            true
                        )
                    ) {
                        setNeedsAccountProfile(false)
                    }
                    // A non-empty list gives DATA_LOADED, and an empty one gives ERROR.
                    setRecommendations((contentResponse.data as DiveRecommendedModel).mrecommendations)
                    if (recommendations != null) {
                        if (recommendations!!.size > 0) {
                            loadStateLiveData.postValue(ViewState.DATA_LOADED)
                        } else {
                            loadStateLiveData.postValue(ViewState.ERROR)
                        }
                    } else {
                        loadStateLiveData.postValue(ViewState.ERROR)
                    }
                }
            } else {
                loadStateLiveData.postValue(ViewState.ERROR)
            }
        }
    }

    /**
     * Called by the request layer when a request ends; posts DATA_LOADING.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        loadStateLiveData.postValue(ViewState.DATA_LOADING)
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        if (networkError != null) {
            loadStateLiveData.postValue(ViewState.ERROR)
        } else {
            // Any response without an error replaces the list and reports DATA_LOADED, even when
            // it is null or empty.
            recommendations = response as ArrayList<RecommendationObject>?
            loadStateLiveData.postValue(ViewState.DATA_LOADED)
        }
    }

    /**
     * Each call creates a new LayoutSectionSource and flow. It uses only the given section, not
     * the state stored in this view model.
     */
    fun buildDataSource(layoutSectionData: LayoutSectionData): Flow<SectionState> {
        return LayoutSectionSource().getLayoutSectionFlow(layoutSectionData)
    }
}
