/*
 * Loads rewind details for a home-screen section and reports the outcome through loadState:
 * loadSection builds a request path from the data source id, fetches a list through
 * HomeScreenRepository inside viewModelScope, and on a non-empty list stores it in rewindDetails
 * before posting DATA_LOADED. fetchRewind instead returns a flow of section states from
 * RewindContentSource and does not touch loadState.
 */
package app.rewind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RewindRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import kotlinx.coroutines.launch
import app.events.ViewState
import kotlinx.coroutines.flow.Flow
import app.home.feed.RewindContentSource
import app.home.state.SectionState
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.RocketRequestID.REWIND

class RewindViewModel : ViewModel()
{
    var loadState = MutableLiveData<ViewState>()
        private set
    var rewindDetails: List<RewindDetails> = ArrayList()
    var sectionId = ""
        private set

    fun fetchRewind(homeCarouselContentDataSourceId: String?, sectionId: String): Flow<SectionState> {
        return RewindContentSource().rewindContentFlow(homeCarouselContentDataSourceId, sectionId)
    }

    /**
     * Load section with the Carousel data source Id.
     *
     * @param homeCarouselContentDataSourceId Carousel data source Id.
     * @param secId Section Id.
     */

    fun loadSection(homeCarouselContentDataSourceId: String?, secId: String) {
        // Set before the coroutine starts, so sectionId matches the latest request even when that
        // load fails.
        this.sectionId = secId
        viewModelScope.launch {
            when {
                // A null or blank source id posts ERROR without any request.
                homeCarouselContentDataSourceId.isNullOrBlank() -> {
                    loadState.postValue(ViewState.ERROR)
                }
                else -> {
                    // The !! cannot fail because the branch above already caught null.
                    val requestPath = getServiceUrl(homeCarouselContentDataSourceId!!,REWIND)
                    when {
                        !requestPath.isNullOrEmpty() -> {
                            val problemRequest = HomeScreenRepository
                                .fetchContent<List<RewindDetails>>(requestPath,REWIND, RewindRepository.getInstance(), "")

                            if (problemRequest.error != null)
                                loadState.postValue(ViewState.ERROR)
                            else {
                                // When both error and data are null, nothing is posted and
                                // loadState keeps its previous value.
                                if (problemRequest.data != null) {
                                    if (problemRequest.data!!.size > 0){
                                        // Assigned before posting DATA_LOADED so observers
                                        // reacting to that state read the new list.
                                        rewindDetails = problemRequest.data as List<RewindDetails>
                                        loadState.postValue(ViewState.DATA_LOADED)
                                    }else{
                                        loadState.postValue(ViewState.ERROR)
                                    }
                                }
                            }
                        }
                        else -> loadState.postValue(ViewState.ERROR)
                    }
                }
            }
        }
    }

}
