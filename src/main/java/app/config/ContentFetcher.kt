/*
 * Fetches a content URL through the dive service and turns the result into a ContentResponse,
 * reporting failures back to the calling request manager. fetchContent first fills the URL
 * placeholders from the current profile and user. It then reads the body once and hands it to the
 * manager to parse and store. Every failure path ends in errorResponse, which notifies the manager
 * through onRequestResult before returning a response without data.
 */
package app.config

import app.api.ApiRequestManager
import app.api.ProfilesClient
import app.api.UserClient
import app.api2.DiveService
import api.json.JsonApiParser
import app.util.AppUtils
import app.util.AppUtils3
import app.telemetry.Logger
import app.network.NetworkError
import kotlin.coroutines.cancellation.CancellationException
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID
import retrofit2.http.HeaderMap

object ContentFetcher {

    // Fills the URL placeholders with the current profile, location, API key and subscription values.
    private fun resolveUrl(url: String): String {
        // Each check below tests the original url with a case-sensitive contains, while the
        // replacements accumulate in staticUrl.
        var staticUrl = url
        if (url.contains("{byParentalRating}")) {
            val pControl = ProfilesClient.getInstance()
                .getProfileByGuid(AppUtils3.getProfileUserGuid())?.profileParentalControl
            // A parental control value of "F" in any case becomes "family", so "f" gives family;
            // any other value is inserted as its string form.
            staticUrl = if (pControl.toString().equals("F", ignoreCase = true)) {
                staticUrl.replace("{byParentalRating}", "family", ignoreCase = true)
            } else {
                staticUrl.replace(
                    "{byParentalRating}",
                    pControl.toString(),
                    ignoreCase = true
                )
            }
        }

        if (url.contains("{byProfileCountry}")) {
            staticUrl = staticUrl.replace(
                "{byProfileCountry}",
                UserClient.getInstance().country,
                ignoreCase = true
            )
        }

        // Unlike the other replacements this one is case-sensitive, so only the exact {api_key}
        // token is filled.
        if (url.contains("{api_key}")) {
            staticUrl = staticUrl.replace("{api_key}", UserClient.getInstance().apiKey)
        }

        // Guests skip this block, so their URLs keep the subscription, tier and account
        // placeholders unchanged.
        if (!UserClient.getInstance().isGuest) {
            if (url.contains("{SUBSCRIPTION_PCK_1}")) {
                staticUrl = staticUrl.replace(
                    "{SUBSCRIPTION_PCK_1}",
                    AppUtils.buildSubscriptionIds(null),
                    ignoreCase = true
                )
            }
            if (url.contains("{TIER_1}")) {
                val currentSubscription =
                    UserClient.getInstance().userDetails.userSubscriptionStatus
                val tierGuid = currentSubscription
                    ?.tier?.tierGuid

                // Without a tier GUID the {TIER_1} token stays in the URL as is.
                if (tierGuid != null) {
                    staticUrl = staticUrl.replace(
                        "{TIER_1}",
                        tierGuid,
                        ignoreCase = true
                    )
                }
            }

            if (url.contains("{ACCOUNT_AND_PROFILE_ID}") &&
                !UserClient.getInstance().isGuest
            ) {
                // Account ID and profile name are joined by three dollar signs, so account 42 and
                // profile Kids give 42$$$Kids.
                staticUrl = staticUrl.replace(
                    "{ACCOUNT_AND_PROFILE_ID}",
                    "${UserClient.getInstance().userDetails.accountId}\$\$\$${UserClient.getInstance().userDetails.profileName}",
                    ignoreCase = true
                )
            }
        }

        return staticUrl
    }

    private fun buildNetworkError(
        errorCode: String,
        errorMsg: String,
        requestTag: Any?
    ): NetworkError {
        // This is the fallback error that errorResponse reports when no parsed error is given,
        // tagged with the same requestTag.
        val appError = NetworkError.create(errorCode, errorMsg)
        appError.tag = requestTag
        return appError
    }

    // Reports the error to the client; the returned response carries only the passed-in error.
    private fun <T> errorResponse(
        requestId: RocketRequestID,
        clientBase: ApiRequestManager,
        requestTag: Any?,
        networkError: NetworkError? = null,
        errorCode: String = "and_3",
        errorMsg: String = "general_error"
    ): ContentResponse<T> {
        // The manager is always notified, with the parsed error when one is given, otherwise with
        // a generic error built from errorCode and errorMsg.
        clientBase.onRequestResult(
            requestId,
            networkError ?: buildNetworkError(
                errorCode,
                errorMsg,
                requestTag
            ),
            requestTag
        )
        return ContentResponse(null, networkError)
    }

    suspend fun <T> fetchContent(
        contentUrl: String,
        requestId: RocketRequestID,
        clientBase: ApiRequestManager,
        requestTag: Any?,
        @HeaderMap header: Map<String, String>?
    ): ContentResponse<T> {
        try {
            val diveService = DiveService.getService()
            val url = resolveUrl(contentUrl)
            // When requestTag is null, the request ID is passed as the tag instead.
            val responseBody = diveService.getCarouselDive(url, requestTag ?: requestId)

            return if (responseBody != null) {
                // string() consumes the body, so the text is kept for both the parse and the error
                // path.
                val bodyText = responseBody.string()
                try {
                    // The parsed value is cast unchecked to T and stored with the manager before
                    // it is returned as data.
                    val response =
                        clientBase.parseResponse(requestId, bodyText) as T?
                    clientBase.storeResponse(requestId, response, requestTag)
                    ContentResponse(response, null)
                } catch (ex: Exception) {
                    Logger.error("Retrofit", "Parsing Exception -> ${ex.message}")
                    // The body text read once above is reused here for the error details.
                    val networkException =
                        JsonApiParser.parseErrorResponseBasic(bodyText)
                    errorResponse<T>(requestId, clientBase, requestTag, networkException)
                }
            } else {
                // A null body reports the default and_3 error, yet the returned response has both
                // data and error null.
                errorResponse(requestId, clientBase, requestTag)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of turning it into an error
            // response.
            throw e
        } catch (e: Exception) {
            // Other failures, such as from the service call or URL resolution, are only logged
            // here and fall through to the generic error response below.
            Logger.error("Retrofit", "Request Exception -> ${e.message}")
        }
        return errorResponse(requestId, clientBase, requestTag)
    }

}
