/*
 * Loads a home-screen section's items from the first data source of its layout and reports the
 * outcome as a flow of SectionState. Both public loaders build a service URL, adding a session or
 * identity header for recommendation feeds. They fetch the list through HomeScreenRepository and
 * emit an ErrorState if the URL can't be built or the list is null or empty. The content loader
 * then adds pricing to the items in place from a second request, while the episode loader overlays
 * season details fetched by series guid. In both cases the section is emitted with the same list
 * object that the enrichment step changed.
 */
package app.home.feed

import app.api.UserClient
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.util.AppUtils
import app.util.AppUtils3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.home.state.SectionState

/**
 * Repository for fetching content items given a LayoutSection.
 *
 * Returns a [Flow] that emits:
 *  - [SectionState.ContentLoaded] with data
 *  - [SectionState.ErrorState] if the service URL cannot be built or the response has no items
 *
 * Nothing is emitted when the section has no data source.
 */
class LayoutSectionRepository {

    // ── ID joining helpers ──────────────────────────────────────────

    private fun joinMediaIds(data: ArrayList<MovieDetails?>): String {
        // Builds the pipe-separated id list for the pricing request, skipping null items and null
        // or empty media ids so no empty segment appears; for ids "a", null, "b" the result is
        // "a|b".
        val builder = StringBuilder()

        for (movie in data) {
            val mediaId = movie?.media?.id

            if (mediaId.isNullOrEmpty()) continue
            // A separator goes only before the second and later ids, so the result never has a
            // leading or trailing pipe.
            if (builder.isNotEmpty()) {
                builder.append("|")
            }
            builder.append(mediaId)
        }

        return builder.toString()
    }

    private fun joinSeriesGuids(data: ArrayList<MovieDetails?>): String {
        // Joins the last path segment of each series id with pipes for the season request. Unlike
        // joinMediaIds, it skips no items: a pipe follows each item with a non-empty series id
        // unless that item equals the list's last element, which is appended bare.
        val builder = StringBuilder()

        for (movie in data) {
            val seriesGuid = movie?.seriesId?.getPathLastSegment()

            if (!movie?.seriesId.isNullOrEmpty() && movie != data.last()) {
                builder.append("$seriesGuid|")
            } else builder.append(seriesGuid)
        }

        return builder.toString()
    }

    // Last "/"-separated segment of a series id
    private fun String.getPathLastSegment(): String {
        // For "shows/123/abc" this yields "abc". A string with no slash is returned whole, and a
        // trailing slash yields an empty segment.
        val segments = split("/")
        return segments[segments.size - 1]
    }

    // ── Extended data loaders ───────────────────────────────────────

    private fun updatePricing(data: ArrayList<MovieDetails?>): Flow<Boolean> = flow {
        // Emits exactly one Boolean. It is false when the price URL can't be built or the response
        // has no data, and true after matching prices have been copied onto the items in place.
        val mediaIdList = joinMediaIds(data)

        val priceUrl = getServiceUrl(
            RocketRequestID.TVOD_PRICE_DETAILS_API.urlKey,
            mediaIds = mediaIdList,
        ) ?: run {
            emit(false)
            return@flow
        }

        val response = HomeScreenRepository.fetchContent<Any?>(
            priceUrl,
            RocketRequestID.TV_SERIES,
            VodRepository.getInstance(),
            ""
        ) as ContentResponse<*>

        if (response.data == null) {
            emit(false)
            return@flow
        }

        // Each price entry is matched by its scopes id against the items' media ids; only the
        // first matching item is updated before the inner loop breaks.
        for (priceData in response.data as ArrayList<MovieDetails?>) {
            for (movie in data) {
                if (movie?.media?.id == priceData?.scopes?.id) {
                    if (movie != null) {
                        movie.pricingTemplateId = priceData?.pricingTemplateId
                        movie.productDetails = priceData?.productDetails
                        movie.priceTemplateDetail = RocketTVApplication
                            .getPriceTemplate(priceData?.pricingTemplateId)
                        // An item counts as TVOD only if the application resolves a price template
                        // for the entry's template id.
                        movie.isTVOD = movie.priceTemplateDetail != null
                    }
                    break
                }
            }
        }

        emit(true)
    }

    private fun loadSeasons(data: ArrayList<MovieDetails?>): Flow<ArrayList<MovieDetails?>?> = flow {
        // Emits null when the season URL can't be built or the response has no data. Otherwise it
        // emits a list with one slot per response entry, holding the matched item or null.
        val guidList = joinSeriesGuids(data)
        val seasons: ArrayList<MovieDetails?> = arrayListOf()

        val priceUrl = getServiceUrl(
            RocketRequestID.SEASON_DETAIL_BY_GUID_API.urlKey,
            seriesGuids = guidList,
        ) ?: run {
            emit(null)
            return@flow
        }

        val response = HomeScreenRepository.fetchContent<Any?>(
            priceUrl,
            RocketRequestID.TV_SERIES,
            VodRepository.getInstance(),
            ""
        ) as ContentResponse<*>

        if (response.data == null) {
            emit(null)
            return@flow
        }

        for (seasonsData in response.data as ArrayList<MovieDetails?>) {
            var isMatch = false

            for (movie in data) {
                // Items are matched by comparing the last segment of their series id with the
                // season guid. The first match is overwritten with the season fields and cached
                // under its full series id.
                if (movie?.seriesId?.getPathLastSegment() == seasonsData?.guid) {
                    if (movie != null) {
                        movie.guid = movie.seriesId.getPathLastSegment()
                        movie.id = seasonsData?.id
                        movie.title = seasonsData?.title
                        movie.languages = seasonsData?.languages
                        movie.genres = seasonsData?.genres
                        movie.parentalRating = seasonsData?.parentalRating
                        // A missing year is stored as 0.
                        movie.year = seasonsData?.year ?: 0
                        movie.media = seasonsData?.media
                        movie.landscapeImageData = seasonsData?.landscapeImageData
                        movie.description = seasonsData?.description

                        VodRepository.getInstance().cacheMovie(movie.seriesId, movie)
                    }

                    seasons.add(movie)

                    isMatch = true
                    break
                }
            }

            if (!isMatch){
                // Unmatched entries get a null slot so positions stay aligned with the response
                // order.
                seasons.add(null)
            }
        }

        emit(seasons)
    }

    // ── Public factory ──────────────────────────────────────────────

    fun loadContentSection(
        layoutData: LayoutSectionData?,
        defaultId: RocketRequestID?,
    ): Flow<SectionState> = flow {
        // A missing layout id falls back to an empty section id, which any ErrorState then
        // carries.
        val sectionId = layoutData?.id ?: ""

        val url = layoutData?.dataSources?.firstOrNull()

        // With no usable data source, the flow completes without emitting anything.
        if (url.isNullOrBlank())
            return@flow

        var requestId = defaultId ?: RocketRequestID.TV_SERIES

        val paramMap: MutableMap<String, String>? = mutableMapOf<String, String>()

        val sectionFeedType = layoutData?.feedType ?: ""
        val sectionType = layoutData?.type ?: ""

        // Recommendation feeds, marked by feed type "ta" or either portrait recommended type,
        // switch to TA_RECOMMENDED_DEFAULT and send a header. Guests send their device guid as
        // sessionId, and signed-in users send their identity token.
        if (sectionFeedType == "ta" || sectionType == "PORTRAIT_TA_RECOMMENDED" ||
            sectionType == "PORTRAIT_TA_RECOMMENDED_LOCAL"
        ) {
            requestId = RocketRequestID.TA_RECOMMENDED_DEFAULT

            if (UserClient.getInstance()
                    .isGuest()
            ) paramMap?.put("sessionId", AppUtils3.getDeviceGuid()) else paramMap?.put(
                "identityToken",
                UserClient.getInstance().identityToken
            )
        }

        // Kids mode adds a "kids" category to the URL; a null URL ends the flow with an
        // ErrorState.
        val serviceUrl = getServiceUrl(
            serviceDataSourceId = url,
            rocketRequestID = requestId,
            categoryType = if (AppUtils.isKidsMode()) "kids" else null,
            programType = "VOD",
        ) ?: run {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        var movies: ArrayList<MovieDetails?>? = null

        val response = HomeScreenRepository.fetchContent<Any?>(
            contentUrl = serviceUrl,
            requestID = requestId,
            clientBase = VodRepository.getInstance(),
            requestTag = "",
            headers = paramMap ?: emptyMap()
        ) as ContentResponse<*>

        // Response data is cast to a list of MovieDetails; null or empty data ends the flow with
        // an ErrorState.
        movies = response.data as ArrayList<MovieDetails?>?

        if (movies == null || movies.size <= 0) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        // updatePricing emits once, so ContentLoaded is emitted once whether or not pricing
        // succeeded, carrying the list that updatePricing changed.
        updatePricing(movies).collect {
            emit(SectionState.ContentLoaded(sectionId, movies))
        }
    }

    /**
     * Builds the request and handles errors the same way as loadContentSection; only the
     * enrichment step after the fetch differs.
     */
    fun loadEpisodeSection(
        layoutData: LayoutSectionData?,
        defaultId: RocketRequestID?
    ): Flow<SectionState> = flow {
        val sectionId = layoutData?.id ?: ""

        val url = layoutData?.dataSources?.firstOrNull()

        if (url.isNullOrBlank())
            return@flow

        var requestId = defaultId ?: RocketRequestID.TV_SERIES

        val paramMap: MutableMap<String, String>? = mutableMapOf<String, String>()

        val sectionFeedType = layoutData?.feedType ?: ""
        val sectionType = layoutData?.type ?: ""

        if (sectionFeedType == "ta" || sectionType == "PORTRAIT_TA_RECOMMENDED" ||
            sectionType == "PORTRAIT_TA_RECOMMENDED_LOCAL"
        ) {
            requestId = RocketRequestID.TA_RECOMMENDED_DEFAULT

            if (UserClient.getInstance()
                    .isGuest()
            ) paramMap?.put("sessionId", AppUtils3.getDeviceGuid()) else paramMap?.put(
                "identityToken",
                UserClient.getInstance().identityToken
            )
        }

        val serviceUrl = getServiceUrl(
            serviceDataSourceId = url,
            rocketRequestID = requestId,
            categoryType = if (AppUtils.isKidsMode()) "kids" else null,
            programType = "VOD",
        ) ?: run {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        var movies: ArrayList<MovieDetails?>? = null

        val response = HomeScreenRepository.fetchContent<Any?>(
            contentUrl = serviceUrl,
            requestID = requestId,
            clientBase = VodRepository.getInstance(),
            requestTag = "",
            headers = paramMap ?: emptyMap()
        ) as ContentResponse<*>

        movies = response.data as ArrayList<MovieDetails?>?

        if (movies == null || movies.size <= 0) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        // ContentLoaded is emitted once after loadSeasons finishes, whether it emitted null or a
        // list. It carries the original items, now overwritten with season data where a match was
        // found.
        loadSeasons(movies).collect {
            emit(SectionState.ContentLoaded(sectionId, movies))
        }
    }

}
