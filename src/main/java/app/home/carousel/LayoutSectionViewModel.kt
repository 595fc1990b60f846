/*
 * Holds the state for a home carousel section that lists crew people. setSection stores the
 * section and starts loadPersons on its first data source, which resolves a service URL, fetches
 * persons and publishes DATA_LOADED or ERROR on contentState. The RequestCallback methods update
 * the same crewList and contentState. fetchSectionData instead returns a flow from
 * TvSeriesSectionSource and does not touch this state.
 */
package app.home.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.dialogs.RequestCallback
import app.events.ViewState
import app.home.feed.TvSeriesSectionSource
import app.home.state.SectionState
import app.network.NetworkError
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import kotlinx.coroutines.flow.Flow

class LayoutSectionViewModel : ViewModel(), RequestCallback {

    private var section: LayoutSectionData? = null
    private var sectionType: String? = null
    private var sectionId: String? = null
    private var crewList: ArrayList<CrewPerson>? = null
    private val contentState = MutableLiveData<ViewState>()

    private fun loadPersons(homeCarouselContentDataSourceId: String?) {
        // viewModelScope runs on the main dispatcher, which setValue needs, and is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            // A null or blank id does nothing, leaving contentState unchanged.
            if (!homeCarouselContentDataSourceId.isNullOrBlank()) {

                val categoryURL = getServiceUrl(
                    serviceDataSourceId = homeCarouselContentDataSourceId,
                    rocketRequestID = RocketRequestID.TV_SERIES,
                )
                // Without a URL nothing is fetched and ERROR is published.
                if (categoryURL == null) {
                    getContentState().setValue(ViewState.ERROR)
                    return@launch
                }
                // The URL is resolved under TV_SERIES but fetched as PERSON.
                val response = HomeScreenRepository.fetchContent<Any?>(
                    categoryURL,
                    RocketRequestID.PERSON,
                    VodRepository.getInstance(),
                    ""
                )

                // The list is stored before its size is checked, so an empty list is kept yet
                // reported as ERROR, while 3 people give DATA_LOADED.
                if (response.data != null) {
                    setCrewList(response.data as ArrayList<CrewPerson>)
                    if ((response.data as ArrayList<CrewPerson>).size > 0) {
                        getContentState().setValue(ViewState.DATA_LOADED)
                    } else {
                        getContentState().setValue(ViewState.ERROR)
                    }
                } else {
                    getContentState().setValue(ViewState.ERROR)
                }
            }
        }
    }

    /**
     * Finishing a request publishes DATA_LOADING, overwriting any DATA_LOADED or ERROR set
     * earlier.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        contentState.setValue(ViewState.DATA_LOADING)
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        // A network error wins over any response; otherwise even a null response is stored and
        // reported as DATA_LOADED.
        if (networkError != null) {
            contentState.setValue(ViewState.ERROR)
        } else {
            crewList = response as ArrayList<CrewPerson>?
            contentState.setValue(ViewState.DATA_LOADED)
        }
    }

    fun getTitle(forceEnglish: Boolean): String? {
        return section?.getTitle(forceEnglish)
    }
    fun getCrewList(): ArrayList<CrewPerson>? {
        return crewList
    }

    fun getContentState(): MutableLiveData<ViewState> {
        return contentState
    }
    fun getSectionId(): String? {
        return sectionId
    }

    /**
     * Passes only the first data source id, which is null when the list is null or empty.
     */
    fun fetchSectionData(layoutSectionData: LayoutSectionData): Flow<SectionState> {
        return TvSeriesSectionSource().tvSeriesFlow(
            homeCarouselContentDataSourceId = layoutSectionData.dataSources?.getOrNull(0),
            sectionId = layoutSectionData.id
        )
    }

    fun setCrewList(crewList: ArrayList<CrewPerson>?) {
        this.crewList = crewList
    }

    /**
     * A null sectionData still replaces section and sectionType but keeps the previous sectionId
     * and starts no load.
     */
    fun setSection(sectionType: String?, sectionData: LayoutSectionData?) {
        this.sectionType = sectionType
        this.section = sectionData
        if (sectionData != null) {
            this.sectionId = sectionData.id
            loadPersons(sectionData.dataSources?.getOrNull(0))
        }
    }
}
