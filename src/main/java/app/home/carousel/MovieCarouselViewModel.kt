/*
 * Loads and holds the movie list for one home-screen carousel section and reports progress through
 * LiveData. setSection stores the section and starts loadSectionData. That method resolves a
 * service URL from the section's first data source, fetches it in viewModelScope, stores the list
 * in movies and posts DATA_LOADED or ERROR to loadStateLiveData. mergeSeasonDetails is a separate
 * path: it fetches season details for the GUIDs of the given series entries in one request, copies
 * the details into the matching entries and publishes them through moviesLiveData and
 * dataLoadedLiveData. The RequestCallback methods write to the same load-state LiveData and movies
 * field as the coroutine loader.
 */
package app.home.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserClient
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.dialogs.RequestCallback
import app.events.ViewState
import app.network.NetworkError
import app.util.AppUtils
import app.util.AppUtils3
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails

class MovieCarouselViewModel : ViewModel(), RequestCallback {
    /**
     * Carries DATA_LOADING, DATA_LOADED or ERROR. Values are posted, so they may come from
     * background threads, and only the latest value posted before the main thread runs is
     * delivered.
     */
    private var loadStateLiveData = MutableLiveData<ViewState>()

    /**
     * True when the season merge returned at least one entry; false when the URL is missing or the
     * data is null.
     */
    private var dataLoadedLiveData = MutableLiveData<Boolean>()

    /**
     * Filled only by mergeSeasonDetails; an entry is null where a returned season had no matching
     * series.
     */
    private var moviesLiveData = MutableLiveData<ArrayList<MovieDetails?>>()
    private var sectionId: String? = null
    private var sectionType: String? = null
    private var sectionData: LayoutSectionData? = null
    /**
     * Set by loadSectionData and onRequestResponse; stays null until one of them stores a list.
     */
    private var movies: ArrayList<MovieDetails>? = null

    /**
     * Example: the title "Top in {country}" is handed to AppUtils.replaceCountryPlaceholder. The
     * check ignores case, so "{COUNTRY}" also matches. Returns null when no section is set.
     */
    fun getLocalizedTitle(forceEnglish: Boolean = false): String? {
        val title = sectionData?.getTitle(forceEnglish)
        return if (title?.contains("{country}", true) == true) {
            AppUtils.replaceCountryPlaceholder("{country}", title)
        } else {
            title
        }
    }

    fun getMovies(): ArrayList<MovieDetails>? {
        return movies
    }

    fun setMovies(movies: ArrayList<MovieDetails>?) {
        this.movies = movies
    }

    fun getSectionData(): LayoutSectionData? {
        return sectionData
    }

    fun getMoviesLiveData(): MutableLiveData<ArrayList<MovieDetails?>> {
        return moviesLiveData
    }

    fun getDataLoadedLiveData(): MutableLiveData<Boolean> {
        return dataLoadedLiveData
    }

    fun getLoadStateLiveData(): MutableLiveData<ViewState> {
        return loadStateLiveData
    }

    fun getSectionId(): String? {
        return sectionId
    }

    fun getSectionType(): String? {
        return sectionType
    }

    /**
     * sType is always stored, but sectionId and the load are updated only for a non-null
     * sectionData, so a null section keeps the previous id.
     */
    fun setSection(
        sType: String?,
        sectionData: LayoutSectionData?,
        requestID: RocketRequestID? = null
    ) {
        this.sectionType = sType
        this.sectionData = sectionData
        this.sectionData?.let {
            this.sectionId = it.id
            // Only the first data source is used. A null or empty dataSources list skips the load.
            loadSectionData(it.dataSources?.firstOrNull(), requestID)
        }
    }

    private fun loadSectionData(
        homeCarouselContentDataSourceId: String?,
        requestID: RocketRequestID?
    ) {
        viewModelScope.launch {
            // The blank check runs inside the coroutine, so a blank id launches a coroutine that
            // ends without posting any state.
            if (homeCarouselContentDataSourceId.isNullOrBlank()) return@launch
            // A caller-supplied request ID takes precedence over TV_SERIES, but the recommendation
            // branch below replaces either one.
            var api = requestID ?: RocketRequestID.TV_SERIES
            val headers = mutableMapOf<String, String>()
            // Recommendation feeds identify the caller by session (guest) or identity token
            if (sectionData?.feedType == "ta" || sectionData?.type == "PORTRAIT_TA_RECOMMENDED" || sectionData?.type == "PORTRAIT_TA_RECOMMENDED_LOCAL") {
                api = RocketRequestID.TA_RECOMMENDED_DEFAULT
                if (UserClient.getInstance().isGuest) {
                    headers["sessionId"] = AppUtils3.getDeviceGuid()
                } else {
                    headers["identityToken"] = UserClient.getInstance().identityToken
                }
            }
            // Kids mode narrows the URL to the "kids" category; otherwise no category is passed.
            val serviceUrl = getServiceUrl(
                serviceDataSourceId = homeCarouselContentDataSourceId,
                rocketRequestID = api,
                categoryType = if (AppUtils.isKidsMode()) "kids" else null,
                programType = "VOD"
            )
            if (serviceUrl == null) {
                loadStateLiveData.postValue(ViewState.ERROR)
                return@launch
            }
            // fetchContent is awaited inside the coroutine. Its result is cast to ContentResponse,
            // and the data is then cast to a MovieDetails list.
            val contentResponse: ContentResponse<*> = HomeScreenRepository.fetchContent<Any?>(
                contentUrl = serviceUrl,
                requestID = api,
                clientBase = VodRepository.getInstance(),
                requestTag = "",
                headers = headers
            ) as ContentResponse<*>
            // An empty list is still stored in movies but reported as ERROR, so observers treat an
            // empty section like a failed one.
            if (contentResponse.data != null) {
                setMovies(contentResponse.data as ArrayList<MovieDetails>)
                if ((contentResponse.data as ArrayList<MovieDetails>).size > 0) {
                    loadStateLiveData.postValue(ViewState.DATA_LOADED)
                } else {
                    loadStateLiveData.postValue(ViewState.ERROR)
                }
            } else {
                loadStateLiveData.postValue(ViewState.ERROR)
            }
        }
    }

    // Fills the given series entries with the details of their seasons, matched by series GUID
    fun mergeSeasonDetails(dataList: ArrayList<MovieDetails>) {
        // GUIDs are joined before the coroutine starts, from dataList as it is at call time. The
        // entries themselves are changed later, inside the coroutine.
        val seriesGuids = joinSeriesGuids(dataList)
        val data: ArrayList<MovieDetails?> = arrayListOf()
        viewModelScope.launch {
            val serviceUrl = getServiceUrl(
                serviceDataSourceId = RocketRequestID.SEASON_DETAIL_BY_GUID_API.urlKey,
                seriesGuids = seriesGuids
            )
            if (serviceUrl == null) {
                dataLoadedLiveData.postValue(false)
                return@launch
            }
            // The URL comes from SEASON_DETAIL_BY_GUID_API, while the fetch is tagged TV_SERIES.
            val contentResponse = HomeScreenRepository.fetchContent<Any?>(
                contentUrl = serviceUrl,
                requestID = RocketRequestID.TV_SERIES,
                clientBase = VodRepository.getInstance(),
                requestTag = "",
            ) as ContentResponse<ArrayList<MovieDetails>>
            if (contentResponse.data != null) {
                contentResponse.data?.forEach { seasonDetails ->
                    val seriesData = dataList.find { it?.seriesId?.toSeriesGuid() == seasonDetails?.guid }
                    seriesData?.apply {
                        // The entry is changed in place, so the caller's list sees the copied
                        // fields too, and it is cached under its full seriesId.
                        guid = seriesId!!.toSeriesGuid()
                        id = seasonDetails?.id
                        title = seasonDetails?.title
                        languages = seasonDetails?.languages
                        genres = seasonDetails?.genres
                        parentalRating = seasonDetails?.parentalRating
                        // A missing year becomes 0.
                        year = seasonDetails?.year ?: 0
                        media = seasonDetails?.media
                        landscapeImageData = seasonDetails?.landscapeImageData
                        description = seasonDetails?.description
                        VodRepository.getInstance().cacheMovie(seriesId, this)
                    }
                    // A season with no matching entry adds null, so the list holds one element for
                    // each returned season.
                    data.add(seriesData)
                }
                // The movie list is posted before the loaded flag.
                moviesLiveData.postValue(data)
                dataLoadedLiveData.postValue(contentResponse.data?.isNotEmpty())
            } else {
                dataLoadedLiveData.postValue(false)
            }
        }
    }

    // The series GUID is the last path segment of the series id
    private fun String.toSeriesGuid(): String {
        // Example: "a/b/xyz" gives "xyz", and a string without "/" is returned whole.
        val list = split("/")
        return list[list.size - 1]
    }

    /**
     * RequestCallback end-of-request hook; it reports DATA_LOADING rather than a final state.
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
            // Any response without an error replaces movies and reports DATA_LOADED, even when it
            // is null or empty.
            movies = response as ArrayList<MovieDetails>?
            loadStateLiveData.postValue(ViewState.DATA_LOADED)
        }
    }

    // Joins the series GUIDs of the given movies, separated by "|"
    private fun joinSeriesGuids(data: ArrayList<MovieDetails>): String {
        // Example: series ids "s/1" and "s/2" give "1|2". The element equal to data.last() gets no
        // trailing separator.
        return buildString {
            data.forEach { movie ->
                if (!movie?.seriesId.isNullOrEmpty() && movie != data.last()) {
                    append(
                        movie?.seriesId?.toSeriesGuid() + "|"
                    )
                } else {
                    append(
                        movie?.seriesId?.toSeriesGuid()
                    )
                }
            }
        }
    }
}
