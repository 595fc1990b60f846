package app.api

import android.util.Log
import api.json.JsonApiParser
import app.dialogs.RequestCallback
import app.telemetry.Logger
import app.network.NetworkError
import app.network.ApiRequest.HttpMethod
import app.util.AppUtils3
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.RocketRequestID.GET_ACCOUNT_DOWNLOADS
import net.telmeria.rockettv.model.RocketRequestID.MANAGE_DOWNLOAD
import net.telmeria.rockettv.model.download.ApiAction
import net.telmeria.rockettv.model.download.StartDownload
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for the downloads API: fetches the account's downloads and manages downloaded assets.
 */
class DownloadsClient : ApiRequestManager(), RequestCallback {

    private var idCache = HashMap<String, Int>()

    private fun buildDownloadBody(assetGuid: String, deviceGuid: String, profileName: String,
                                  deviceType: String, accountId: String, action: ApiAction): ByteArray {
        // Body shape: {"deviceGuid", "profileName", "deviceType", "accountId", "action",
        // "assetGuid": [guid]}. Even a single asset is sent as a one-element array, so all three
        // body builders share one "assetGuid" format.
        val args = JSONObject()
        args.put("deviceGuid", deviceGuid)
        args.put("profileName", profileName)
        args.put("deviceType", deviceType)
        args.put("accountId", accountId)
        args.put("action", action)
        val guids = ArrayList<String>()
        guids.add(assetGuid)
        args.put("assetGuid", JSONArray(guids))
        val js = args.toString()
        return js.toByteArray(Charsets.UTF_8)
    }

    /**
     * Same body as buildDownloadBody plus "playBackTime". The value is put in as a Long, so it is
     * sent as a JSON number.
     */
    private fun buildPlaybackBody(assetGuid: String, deviceGuid: String, profileName: String,
                                  deviceType: String, accountId: String, action: ApiAction, playBackTime: Long): ByteArray {
        val args = JSONObject()
        args.put("deviceGuid", deviceGuid)
        args.put("profileName", profileName)
        args.put("deviceType", deviceType)
        args.put("accountId", accountId)
        args.put("action", action)
        args.put("playBackTime", playBackTime)
        val guids = ArrayList<String>()
        guids.add(assetGuid)
        args.put("assetGuid", JSONArray(guids))
        val js = args.toString()
        return js.toByteArray(Charsets.UTF_8)
    }

    /**
     * An empty list gives "assetGuid": []. Duplicates are kept as they are, because JSONArray
     * copies the list in order.
     */
    private fun buildMultiAssetBody(assetGuid: ArrayList<String>, deviceGuid: String, profileName: String,
                                  deviceType: String, accountId: String, action: ApiAction): ByteArray {
        val args = JSONObject()
        args.put("deviceGuid", deviceGuid)
        args.put("profileName", profileName)
        args.put("deviceType", deviceType)
        args.put("accountId", accountId)
        args.put("action", action)
        args.put("assetGuid", JSONArray(assetGuid))
        val js = args.toString()
        return js.toByteArray(Charsets.UTF_8)
    }

    /**
     * Fetches the account's downloads for the given device
     *
     * @param uiListener, receives the request callbacks
     */
    fun fetchAccountDownloads(uiListener: RequestCallback, deviceGuid: String, accountId: String) {
        // Restricted users get no request at all, so uiListener is never called back in that case.
        if (UserClient.getInstance().isDownloadRestricted) {
            return
        }

        // Non-tablet devices also return here without a request or callback; only tablets fetch
        // account downloads.
        if(!RocketTVApplication.isTablet()) {
            return
        }

        val request = RequestFactory.createRequest(GET_ACCOUNT_DOWNLOADS)

        RequestFactory.addAuthorizationHeader(request)
        // The account and device placeholders in the request template are filled here. The
        // accountId argument is not used; the account comes from RequestFactory instead.
        RequestFactory.replaceAccountId(request)
        RequestFactory.replaceDeviceGuid(request, deviceGuid);
        request.setMethod(HttpMethod.GET)

        executeRequest(request, uiListener)
    }

    /**
     * Sends a download management action for a single asset
     *
     * @param uiListener, receives the request callbacks
     */
    fun manageDownloads(uiListener: RequestCallback, assetGuid: String, deviceGuid: String, profileName: String,
                        deviceType: String, accountId: String, action: ApiAction) {
        // Playback updates also go to MANAGE_DOWNLOAD and are not logged here, so this log line
        // only tells single-asset actions apart.
        Logger.debug("DOWNLOAD", "manageDownloads action ${action.name}")
        val request = RequestFactory.createRequest(MANAGE_DOWNLOAD)

        RequestFactory.addAuthorizationHeader(request)
        // forming the body of the request
        val bodyArgs = buildDownloadBody(assetGuid, deviceGuid, profileName, deviceType, accountId, action)
        request.setBody(bodyArgs)

        executeRequest(request, uiListener)
    }

    /**
     * Updates the download playback position
     *
     */
    fun updatePlaybackPosition(uiListener: RequestCallback, assetGuid: String, deviceGuid: String, profileName: String,
                        deviceType: String, accountId: String, action: ApiAction, playBackTime: Long) {

        val request = RequestFactory.createRequest(MANAGE_DOWNLOAD)

        RequestFactory.addAuthorizationHeader(request)
        // forming the body of the request
        val bodyArgs = buildPlaybackBody(assetGuid, deviceGuid, profileName, deviceType, accountId, action, playBackTime)
        request.setBody(bodyArgs)

        executeRequest(request, uiListener)
    }

    /**
     * Parses the payload of the given request into its model object.
     *
     * @param requestID, the identifier of the executed request
     * @param payload, the string payload to be parsed
     * @return the parsed object, or NULL for requests this client doesn't parse
     */
    override fun parseResponse(requestID: RocketRequestID?, payload: String?): Any? {

        // Both download management and playback updates share MANAGE_DOWNLOAD, so both are parsed
        // as StartDownload. Any other request id yields null.
        return when (requestID) {
            MANAGE_DOWNLOAD -> JsonApiParser.parseStartDownload(payload)
            GET_ACCOUNT_DOWNLOADS -> JsonApiParser.parseAccountDownloads(payload)
            else -> null
        }
    }

    /**
     * Logs the transaction reference of a started download.
     *
     * @param requestID, the identifier of the executed request
     * @param response, the parsed response object
     * @param requestTag, the tag of the request
     */
    override fun storeResponse(requestID: RocketRequestID?, response: Any?, requestTag: Any?) {
        when (requestID) {
            MANAGE_DOWNLOAD -> {
                // A response of another type would throw ClassCastException here. A null response
                // logs "null".
                val startDownload = response as StartDownload?
                Log.i("txid", startDownload?.txRef.toString())
            }
            else -> {}
        }
    }

    override fun initialize() {
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {

    }

    /**
     * Only MANAGE_DOWNLOAD responses are expected here; any other request is logged.
     */
    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        // Requests sent with this client as the listener, such as deleteDownloads, end here and
        // their result is ignored. Errors in networkError are dropped too.
        when (requestID) {

            MANAGE_DOWNLOAD -> {
                // do nothing for this request
            }
            else -> {
                Logger.debug("Unhandled when statement", "Unhandled when case in DownloadsClient -> onCompleted()")
            }
        }
    }

    /**
     * This client is its own callback, so the delete result and any error are discarded. If no
     * profile matches the current user guid, nothing is sent.
     */
    fun deleteDownloads(itemGuids: ArrayList<String>) {
        val user = UserClient.getInstance()
        val profileClient = ProfilesClient.getInstance()
        val userGuid = AppUtils3.getProfileUserGuid()
        val profile = profileClient.getProfileByGuid(userGuid)
        if(profile != null) {
            var deviceGuid = AppUtils3.getDeviceGuid()
            var profileName = profile.profileName
            var accountId = user.userDetails.accountId
            // The device type is fixed to "android" here, unlike the other entry points, which
            // take it from the caller.
            manageDownloadMultiItems(this, itemGuids, deviceGuid, profileName, "android", accountId, ApiAction.DELETE)
        }
    }


    /**
     * Sends a download management action for several assets
     *
     * @param uiListener, receives the request callbacks
     */
    fun manageDownloadMultiItems(uiListener: RequestCallback, assetGuid: ArrayList<String>, deviceGuid: String, profileName: String,
                        deviceType: String, accountId: String, action: ApiAction) {
        val request = RequestFactory.createRequest(MANAGE_DOWNLOAD)

        RequestFactory.addAuthorizationHeader(request)
        // forming the body of the request
        val bodyArgs = buildMultiAssetBody(assetGuid, deviceGuid, profileName, deviceType, accountId, action)
        request.setBody(bodyArgs)

        executeRequest(request, uiListener)
    }

}
