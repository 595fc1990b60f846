/*
 * Loads a "more like this" list for a VOD item and reports the outcome through errorState.
 * DATA_LOADED is posted after movies is set. ERROR is posted for a blank source id, a missing URL,
 * a request error, or a null or empty result. The auth header map is built on the calling thread,
 * while URL lookup and fetch run in viewModelScope.
 */
package app.learn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserClient
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.events.ViewState
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.util.AppUtils3

class MoreLikeThisViewModel : ViewModel() {
    private val sourceKey = "continue_watching"
    /**
     * Assigned only on success; observers should read it after seeing DATA_LOADED.
     */
    var movies: List<MovieDetails>? = null
    /**
     * Uses postValue, so it can be updated from the coroutine without switching threads.
     */
    val errorState = MutableLiveData<ViewState>()


    private fun postError() {
        errorState.postValue(ViewState.ERROR)
    }

    fun loadMoreLikeThis(dataSourceId: String?, movieItemGuid: String) {
        // guests are identified by the device id, signed-in users by their identity token
        val params = mutableMapOf<String, String>()
        if (UserClient.getInstance().isGuest()) {
            params.put("sessionId", AppUtils3.getDeviceGuid())
        } else {
            params.put("identityToken", UserClient.getInstance().getIdentityToken())
        }


        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            if (dataSourceId.isNullOrBlank()) {
                postError()
                return@launch
            }

            val requestId = RocketRequestID.TA_ASSET_DETAILS_MORE_LIKE_THIS

            val url = getServiceUrl(
                serviceDataSourceId = dataSourceId,
                rocketRequestID =  requestId,
                programType = "VOD",
                itemGuid = movieItemGuid,
            )

            if (url.isNullOrEmpty()) {
                postError()
                return@launch
            }

            // The fetch is typed as Any?, and its data is cast after the error check.
            val result = HomeScreenRepository.fetchContent<Any?>(
                contentUrl = url,
                requestID = requestId,
                clientBase = VodRepository.getInstance(),
                requestTag = "",
                headers = params
            )

            if (result.error != null) {
                postError()
            } else if (result.data != null) {
                // fetch success
                if ((result.data as ArrayList<*>).size > 0) {
                    movies = result.data as List<MovieDetails>
                    errorState.postValue(ViewState.DATA_LOADED)
                } else {
                    postError()
                }
            } else {
                postError()
            }

        }
    }
}
