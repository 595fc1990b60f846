package app.vod.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RequestFactory
import app.api.TvSeriesCache
import app.api.UserClient
import app.config.HomeScreenRepository
import app.events.ViewState
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.SeriesHistoryData
import net.telmeria.rockettv.model.SeriesHistoryResponseBody

/**
 * Loads the signed-in user's watch history of one series (the episodes watched and the next one)
 * for the episode picker. screenState gets DATA_LOADED once seriesHistoryData holds the new
 * history, or ERROR when the request fails or brings none.
 */
class EpisodeViewModel : ViewModel() {

    val screenState: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * The history of the last successful load; a failed load leaves it as it was.
     */
    var seriesHistoryData: SeriesHistoryData? = null
        private set

    fun loadSeriesHistory(seriesId: String) {
        viewModelScope.launch {
            val request = RequestFactory.createRequest(RocketRequestID.SERIES_HISTORY)
            request.addQueryParam("bySeriesId", seriesId)
            // The history is the user's own, so the request carries the user's tokens like the
            // other per-user requests.
            val headers: MutableMap<String, String> = LinkedHashMap(request.headers)
            UserClient.getInstance().identityToken?.let { headers["identityToken"] = it }
            UserClient.getInstance().userDetails?.userToken?.let { headers["Authorization"] = it }
            // TvSeriesCache parses the SERIES_HISTORY reply.
            val response = HomeScreenRepository.fetchContent<SeriesHistoryResponseBody?>(
                request.url, RocketRequestID.SERIES_HISTORY, TvSeriesCache.getInstance(), seriesId, headers
            )
            val history = response.data?.seriesHistoryData
            if (response.error == null && history != null) {
                seriesHistoryData = history
                screenState.value = ViewState.DATA_LOADED
            } else {
                screenState.value = ViewState.ERROR
            }
        }
    }
}
