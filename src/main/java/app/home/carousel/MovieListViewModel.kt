/*
 * Loads the movie list for a home-screen carousel and reports the outcome through a LiveData of
 * ViewState. loadContent records the carousel id and builds a service URL from the data source id.
 * It then picks a request type and repository by carousel id: two ids expect a BecauseYouWatched
 * payload holding the list and both titles, and any other id expects a plain movie list. On
 * success the public fields are filled before DATA_LOADED is posted, so observers can read them
 * when notified. A blank source id, missing URL, error, null data or empty list posts ERROR
 * instead.
 */
package app.home.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RequestFactory
import app.api.VodRepository
import app.api.WatchlistRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.events.ViewState
import app.home.feed.SectionContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.BecauseYouWatched
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.home.state.SectionState
import app.util.AppUtils

class MovieListViewModel : ViewModel() {

    private var layoutSection: LayoutSectionData? = null
    /**
     * Null until the first successful load, then replaced by each later success. An ERROR result
     * leaves the previous list in place.
     */
    var movies: ArrayList<MovieDetails>? = null
    /**
     * Set only by the two BecauseYouWatched ids. Other ids keep whatever titles an earlier load
     * left, initially empty.
     */
    var titleEn: String = ""
    var titleAr: String = ""
    /**
     * Set before any check or request, so it holds the most recent requested id even when that
     * load fails.
     */
    var lastId: String? = null
        get() = field
        private set
    val titleKey: String?
        get() = layoutSection?.titleResourceKey

    /**
     * Written with value rather than postValue, which relies on viewModelScope running the
     * coroutine on the main dispatcher.
     */
    val state = MutableLiveData<ViewState>()

    private fun postError() {
        state.value = ViewState.ERROR
    }

    /**
     * For example, id "ta_because_you_watch" sends TA_BECAUSE_YOU_WATCHED through VodRepository.
     * An id that matches neither special case sends WATCH_IT_AGAIN through WatchlistRepository.
     */
    fun loadContent(homeCarouselContentDataSourceId: String?, id: String?) {
        lastId = id
        viewModelScope.launch {
            // A null or blank data source id ends the load with ERROR and makes no request.
            if (homeCarouselContentDataSourceId.isNullOrBlank()) {
                postError()
                return@launch
            }
            // The URL is always built with WATCH_IT_AGAIN whatever the carousel id. In kids mode
            // it carries the category "kids", otherwise null.
            val url =
                getServiceUrl(
                    homeCarouselContentDataSourceId,
                    net.telmeria.rockettv.model.RocketRequestID.WATCH_IT_AGAIN,
                    categoryType = if (AppUtils.isKidsMode()) "kids" else null,
                )
            if (url.isNullOrEmpty()) {
                postError()
                return@launch
            }
            // The carousel id decides which request type and repository are used
            val contentResponse =
                when (id) {
                    "because_you_watched_dive" ->
                        HomeScreenRepository.fetchContent<Any?>(
                            url,
                            RocketRequestID.BECAUSE_YOU_WATCHED,
                            WatchlistRepository.getInstance(),
                            "",
                            RequestFactory.addAuthHeaders(mutableMapOf()),
                        )
                    "ta_because_you_watch" ->
                        HomeScreenRepository.fetchContent<Any?>(
                            url,
                            RocketRequestID.TA_BECAUSE_YOU_WATCHED,
                            VodRepository.getInstance(),
                            "",
                            RequestFactory.addAuthHeaders(mutableMapOf()),
                        )
                    else ->
                        HomeScreenRepository.fetchContent<Any?>(
                            url,
                            RocketRequestID.WATCH_IT_AGAIN,
                            WatchlistRepository.getInstance(),
                            "",
                            RequestFactory.addAuthHeaders(mutableMapOf()),
                        )
                }

            // Error and null data are checked first because the casts below cannot handle a null
            // payload.
            if (id == "because_you_watched_dive" || id == "ta_because_you_watch") {
                when {
                     (contentResponse.error != null || contentResponse.data == null) -> {
                        postError()
                        return@launch
                    }

                    ((contentResponse.data as BecauseYouWatched).list.isEmpty()) -> {
                        // An empty list is reported the same way as a failed request.
                        postError()
                        return@launch
                    }

                    else -> {
                        // All three fields are assigned before DATA_LOADED, so an observer
                        // reacting to the new state sees the new movies and titles.
                        movies = (contentResponse.data as BecauseYouWatched).list as ArrayList<MovieDetails>
                        titleAr = (contentResponse.data as BecauseYouWatched).titleAr
                        titleEn = (contentResponse.data as BecauseYouWatched).titleEn
                        state.value = ViewState.DATA_LOADED

                    }
                }
            } else if (contentResponse.error != null ||
                contentResponse.data == null
            ) {
                postError()
            } else {
                // On the plain-list path a list with zero entries also ends in ERROR.
                if ((contentResponse.data as ArrayList<MovieDetails>).size > 0) {
                    movies = contentResponse.data as ArrayList<MovieDetails>?
                    state.value = ViewState.DATA_LOADED
                } else {
                    postError()
                }
            }
        }
    }

    /**
     * Builds a new SectionContentSource on each call and returns its flow for the given section.
     * It neither reads nor changes state or movies.
     */
    fun createSectionLoader(layoutContentSectionData: LayoutSectionData): Flow<SectionState> =
        SectionContentSource().contentFlow(layoutContentSectionData)
}
