/*
 * Fetches section layouts and generic content from the network. A section type string is mapped to
 * a request ID and a service-URL key. The configured URL template is filled with user, environment
 * and device values and passed to the layout service. Generic content comes back from the same
 * service as a raw body, which the supplied ApiRequestManager parses and stores. Every failure
 * path goes through one helper that reports an error to that manager.
 */
package app.config

import api.json.JsonApiParser
import app.api.ApiRequestManager
import app.api2.LayoutService
import app.api2.getServiceUrl
import app.telemetry.Logger
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.HomeLayout
import okhttp3.ResponseBody
import retrofit2.http.HeaderMap
import app.util.AppUtils
import kotlin.coroutines.cancellation.CancellationException

object HomeScreenRepository {
    /**
     * Per-section layout responses, all starting null; none of the methods in this object read or
     * assign them.
     */
    var homeLayout: ApiResponse<HomeLayout>? = null
    var seriesLayout: ApiResponse<HomeLayout>? = null
    var sportsLayout: ApiResponse<HomeLayout>? = null
    var kidsLayout: ApiResponse<HomeLayout>? = null
    var tvodLayout: ApiResponse<HomeLayout>? = null
    var moviesLayout: ApiResponse<HomeLayout>? = null
    var searchLayout: ApiResponse<HomeLayout>? = null
    var downloadLayout: ApiResponse<HomeLayout>? = null


    private fun createNetworkError(errorCode: String, errorMsg: String, requestTag: Any?): NetworkError =
        NetworkError.create(errorCode, errorMsg).also { it.setTag(requestTag) }

    /**
     * Returns null when getServiceUrl has nothing for the section's key. Null or unrecognised
     * section types take the else branch, which uses the movies home request ID.
     */
    private fun buildSectionUrl(sectionType: String?): String? {
        val key: String
        val requestId: RocketRequestID

        when (sectionType) {
            "series" -> { requestId = RocketRequestID.LOAD_TVSHOWS_HOME_SCREEN; key = "tvshows_section_carousals" }
            "sports" -> { requestId = RocketRequestID.LOAD_SPORTS_HOME_SCREEN; key = "sports_section_carousals" }
            "kids" -> { requestId = RocketRequestID.LOAD_KIDS_HOME_SCREEN; key = "kids_section_carousals" }
            "tvod" -> { requestId = RocketRequestID.LOAD_TVOD_HOME_SCREEN; key = "tvod_section_carousals" }
            "movie" -> { requestId = RocketRequestID.LOAD_MOVIES_HOME_SCREEN; key = "movies_section_carousals" }
            "search_recommended" -> { requestId = RocketRequestID.LOAD_SEARCH_RECOMMENDED_SCREEN; key = "recommended_search_carousals" }
            "download_series" -> { requestId = RocketRequestID.LOAD_TVSHOWS_DOWNLOAD_SCREEN; key = "download_tvshows_section_carousals" }
            "search_recommended_kids" -> { requestId = RocketRequestID.LOAD_SEARCH_RECOMMENDED_KIDS_SCREEN; key = "recommended_search_carousals_kids" }
            "download_movie" -> { requestId = RocketRequestID.LOAD_MOVIES_DOWNLOAD_SCREEN; key = "download_movies_section_carousals" }
            else -> { requestId = RocketRequestID.LOAD_MOVIES_HOME_SCREEN; key = "" }
        }

        val rawUrl = getServiceUrl(key, requestId) ?: return null
        // Each placeholder in the template is replaced in turn, so a template containing
        // {platform} gets android there. The leading empty-string concatenation leaves the result
        // unchanged.
        val serviceBaseUrl = "" + rawUrl
            .replace("{userClusterKey}", RocketTVApplication.userClusterKey)
            .replace("{segment}", RocketTVApplication.segment)
            .replace("{env}", RocketTVApplication.getBuildConfigs().env)
            .replace("{platform}", "android")
            .replace("{deviceType}", AppUtils.getDeviceType())
        return serviceBaseUrl
    }

    /**
     * Reports to clientBase.onRequestResult with the given networkError, or with a new one built
     * from errorCode and errorMsg and tagged when that is null. The returned response never
     * carries content.
     */
    private fun <T> reportError(
        requestID: RocketRequestID,
        clientBase: ApiRequestManager,
        requestTag: Any?,
        networkError: NetworkError?,
        errorCode: String,
        errorMsg: String
    ): ContentResponse<T> {
        val error = networkError ?: createNetworkError(errorCode, errorMsg, requestTag)
        clientBase.onRequestResult(requestID, error, requestTag)
        return ContentResponse(null, networkError)
    }

    /**
     * Makes no request and returns null when no URL can be built for the section.
     */
    suspend fun fetchSection(sectionType: String?): ApiResponse<HomeLayout>? {
        val url = buildSectionUrl(sectionType) ?: return null
        Logger.debug("App_start", "ContentHomeScreen section " + sectionType + " request   " + url)

        // Repeats the mapping in buildSectionUrl and must stay in step with it, so the response
        // key matches the request ID that chose the URL.
        val responseKey = when (sectionType) {
            "series" -> RocketRequestID.LOAD_TVSHOWS_HOME_SCREEN
            "sports" -> RocketRequestID.LOAD_SPORTS_HOME_SCREEN
            "kids" -> RocketRequestID.LOAD_KIDS_HOME_SCREEN
            "tvod" -> RocketRequestID.LOAD_TVOD_HOME_SCREEN
            "movie" -> RocketRequestID.LOAD_MOVIES_HOME_SCREEN
            "search_recommended" -> RocketRequestID.LOAD_SEARCH_RECOMMENDED_SCREEN
            "download_series" -> RocketRequestID.LOAD_TVSHOWS_DOWNLOAD_SCREEN
            "search_recommended_kids" -> RocketRequestID.LOAD_SEARCH_RECOMMENDED_KIDS_SCREEN
            "download_movie" -> RocketRequestID.LOAD_MOVIES_DOWNLOAD_SCREEN
            else -> RocketRequestID.LOAD_MOVIES_HOME_SCREEN
        }

        return LayoutService.getService().getHomeLayout(url, responseKey)
    }

    /**
     * On success the body is parsed by clientBase for requestID, stored there with the tag, and
     * returned as content. Every failure returns a response without content.
     */
    suspend fun <T> fetchContent(
        contentUrl: String,
        requestID: RocketRequestID,
        clientBase: ApiRequestManager,
        requestTag: Any?,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): ContentResponse<T> {
        val responseBody: ResponseBody? = try {
            // When requestTag is null, the requestID itself is passed as the tag.
            LayoutService.getService().getRawBody(contentUrl, requestTag ?: requestID, headers)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // reported as a general error.
            throw e
        } catch (e: Exception) {
            Logger.debug("Retrofit", "Request Exception -> " + e.message)
            return reportError(requestID, clientBase, requestTag, null, "and_3", "general_error")
        }

        return try {
            val result: ContentResponse<T> = if (responseBody != null) {
                // Reading the body can throw; the outer handler catches that and reports it like a
                // request failure.
                val responseJson = responseBody.string()
                try {
                    // The cast to T is unchecked, so a result of the wrong type fails only where
                    // the caller uses it.
                    val t = clientBase.parseResponse(requestID, responseJson) as T
                    clientBase.storeResponse(requestID, t as Any?, requestTag)
                    ContentResponse(t, null)
                } catch (e: Exception) {
                    Logger.debug("Retrofit", "Parsing Exception -> " + e.message)
                    // After a parse failure the body is read as an error payload. Any error found
                    // there is reported instead of the and_3 fallback.
                    val networkError = JsonApiParser.parseErrorResponseBasic(responseJson)
                    reportError(requestID, clientBase, requestTag, networkError, "and_3", "general_error")
                }
            } else {
                reportError(requestID, clientBase, requestTag, null, "and_3", "general_error")
            }
            result
        } catch (e: Exception) {
            Logger.debug("Retrofit", "Request Exception -> " + e.message)
            reportError(requestID, clientBase, requestTag, null, "and_3", "general_error")
        }
    }

}
