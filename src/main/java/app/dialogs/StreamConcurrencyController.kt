/*
 * Drives a stream-concurrency lock alongside the smil (tuning) response a player needs before it
 * can play. start or startChannelStream resets shared state, stores the flow data and listener,
 * and then issues a lock request, a smil request, or both. Lock replies and smil replies meet in
 * handleSlimResponse, which hands the smil to the listener once both sides are ready; otherwise it
 * sets waitingForSlim and waits. After the first delivery, each successful lock reply schedules
 * the next re-lock on a single-thread scheduler. lockRequestIds and smilGeneration let reset
 * discard replies that belong to earlier flows.
 */
package app.dialogs

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.api.ChannelManager
import app.api.StreamConcurrencyClient
import app.api.UserClient
import app.api.VodRepository
import app.telemetry.Logger
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.MPXSmilResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.StreamConcurrency
import net.telmeria.rockettv.model.player.DataAquireLockObject
import net.telmeria.rockettv.model.player.StreamConcFlowData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class StreamConcurrencyController {
    private lateinit var streamConcFlowData: StreamConcFlowData
    /**
     * Stays true until a smil is delivered while concurrency applies. While it is true, lock
     * replies go to handleSlimResponse; after that, they only schedule the next refresh.
     */
    private var initialLock = true
    /**
     * Set once the lock side is done but no smil is held yet. The smil callback only calls
     * handleSlimResponse while this flag is set.
     */
    private var waitingForSlim = false
    private var smilResponse: MPXSmilResponse? = null
    /**
     * Incremented for every lock call and sent as that request's id. It is never reset, so ids
     * stay distinct across resets.
     */
    private var requestCounter = 0L
    /**
     * Each smil callback captures this value. reset increments it, so a smil reply from a previous
     * flow fails the equality check and is ignored.
     */
    private var smilGeneration = 0L

    /**
     * Ids of lock requests issued since the last reset. For example, after a reset the list is
     * empty, so a late reply carrying id 3 is dropped by onLockResponse.
     */
    private var lockRequestIds = ArrayList<Long>()
    private var scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val streamConcurrencyClientLazy = lazy { StreamConcurrencyClient.getInstance() }
    private val streamConcurrencyClient: StreamConcurrencyClient by streamConcurrencyClientLazy
    private lateinit var streamConcurrencyListener: StreamConcurrencyListener
    /**
     * Set when a lock fails with a code other than 9405 or 9406, and cleared on the next
     * successful lock reply. While it is set, handleSlimResponse skips reading the lock object and
     * uses the separately fetched smil.
     */
    private var concurrencyFailed = false
    /**
     * Set by fallback errors other than 9408, then tracked later and cleared by
     * reportPendingFailure.
     */
    private var failureReported = false

    private val channelsClientLazy = lazy { ChannelManager.getInstance() }
    private val channelsClient: ChannelManager by channelsClientLazy

    private val concurrencyConfigLazy = lazy { RocketTVApplication.getDetailedConfig()?.appInfo?.streamConcurrency }
    private val concurrencyConfig: StreamConcurrency? by concurrencyConfigLazy

    enum class StreamType {
        live, catchup, startover, VOD
    }

    /**
     * Codes 9405 and 9406 end the flow with a listener call and a tracking event. Any other code
     * falls back to getting the smil without the lock's embedded copy.
     */
    private fun onConcurrencyError(networkError: NetworkError) {

        when (networkError.code) {
            "9405" -> {
                streamConcurrencyListener.onConcurrencyFailed(
                    networkError
                )
                TrackingManager.getInstance().trackEvent(
                    "Concurrency - Failed",
                    AnalyticsParam("Failure Reason", networkError.message, 0)
                )
            }
            "9406" -> {
                streamConcurrencyListener.onOtherError(
                    networkError
                )
                TrackingManager.getInstance().trackEvent(
                    "Concurrency - Failed",
                    AnalyticsParam("Failure Reason", networkError.message, 0)
                )
            }
            // any other code: fetch the smil again or handle it as an empty lock response
            else -> {
                // waitingForSlim makes a smil that arrives later go through handleSlimResponse.
                // concurrencyFailed keeps that path away from the lock-object cast.
                waitingForSlim = true
                concurrencyFailed = true
                // In server-slim mode startConcurrencyFlow sent no smil request, so one is sent
                // here. Otherwise a smil request is already in flight.
                if (concurrencyConfig?.isSlimProvidedByServer!!) {
                    requestStreamLock()
                } else {
                    // This only reaches handleSlimResponse if the error's tag (the id of the lock
                    // request that failed) is one of lockRequestIds. An error from a lock issued
                    // before the last reset is dropped.
                    onLockResponse(null, networkError.tag as Long)
                }
                // 9408 is tracked immediately; the other fallback codes are only flagged for
                // reportPendingFailure.
                if (networkError.code == "9408") {
                    TrackingManager.getInstance().trackEvent(
                        "Concurrency - Failed",
                        AnalyticsParam("Failure Reason", networkError.message, 0)
                    )
                } else {
                    failureReported = true

                }
            }
        }
    }

    /**
     * Each call takes a fresh id, which is recorded in lockRequestIds so its reply is accepted. A
     * successful reply is read as a DataAquireLockObject to get that id back.
     */
    private fun lockStream() {
        ++requestCounter
        streamConcurrencyClient.acquireLock(object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {

            }

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                if (networkError != null) {
                    onConcurrencyError(networkError)
                } else {
                    concurrencyFailed = false
                    onLockResponse(response, (response as DataAquireLockObject).requestId)
                }
            }

        }, streamConcFlowData.url, streamConcFlowData.streamType, streamConcFlowData.program, requestCounter)
        lockRequestIds.add(requestCounter)
        Logger.debug("Stream_concurrency", "Locking/refresh locking stream......")
    }

    private fun reportError(
        networkError: NetworkError,
        streamConcurrencyListener: StreamConcurrencyListener
    ) {
        streamConcurrencyListener.onError(networkError)
        TrackingManager.getInstance().trackEvent(
            "Concurrency - Failed",
            AnalyticsParam("Failure Reason", networkError.message, 0)
        )
    }

    /**
     * Drops replies from ids that are not current. During the initial phase the reply feeds
     * handleSlimResponse; afterwards it chains the next refresh, so each accepted reply schedules
     * exactly one more lock.
     */
    private fun onLockResponse(response: Any?, requestId: Long) {
        if (lockRequestIds.contains(requestId)) {
            if (initialLock) {
                handleSlimResponse(response)
            } else if (isConcurrencyApplicable()) {
                scheduleRefresh()
            }
        }
    }

    /**
     * When concurrency does not apply, initialLock stays true and no refresh cycle starts.
     */
    private fun notifySmilSuccess(
        smilResponse: MPXSmilResponse,
        streamConcurrencyListener: StreamConcurrencyListener
    ) {
        streamConcurrencyListener.onSmilReceived(smilResponse)
        if (isConcurrencyApplicable()) {
            scheduleRefresh()
            initialLock = false
        }
    }

    /**
     * Picks one of three paths. It uses the smil embedded in a successful lock reply when the
     * server supplies it and concurrency applies. Otherwise it uses a smil fetched separately, if
     * one has arrived. If neither is available, it marks the flow as waiting so that the smil
     * callback calls back here with a null response.
     */
    private fun handleSlimResponse(response: Any?) {
        if (concurrencyConfig!!.isSlimProvidedByServer!! && isConcurrencyApplicable()
            && !concurrencyFailed
        ) {
            val slimSmil = (response as DataAquireLockObject).smilResponse
            if (slimSmil != null) {
                notifySmilSuccess(slimSmil, streamConcurrencyListener)
                Logger.debug(
                    "Stream_concurrency",
                    "Concurrent stream available, slim success......"
                )
            } else {
                reportError(
                    NetworkError.buildNetworkError(
                        "Server error",
                        "Missing smil"
                    ), streamConcurrencyListener
                )
                Logger.debug("Stream_concurrency", "Server error - Missing slim ......")
            }
        } else if (smilResponse != null) {
            if (smilResponse?.isValid!!) {
                notifySmilSuccess(smilResponse!!, streamConcurrencyListener)
                Logger.debug(
                    "Stream_concurrency",
                    "Concurrent stream available, slim success......"
                )
            } else {
                // When the detailed config exists, the smil's own response code is replaced by the
                // integration's message for "err_code_smil", which may be null.
                var responseCode = smilResponse?.responseCode
                if (RocketTVApplication.getDetailedConfig() != null) {
                    responseCode = RocketTVApplication.getDetailedConfig().externalIntegrations.youbora
                        ?.detectYouboraErrorMessage("err_code_smil")
                }
                streamConcurrencyListener.onMpxError(
                    smilResponse?.exceptionName,
                    responseCode
                )
                Logger.debug("Stream_concurrency", "MPX error - Slim not valid......")
            }
        } else {
            waitingForSlim = true
            Logger.debug(
                "Stream_concurrency",
                "Concurrent stream available, waiting slim response......"
            )
        }
    }

    /**
     * Fetches the smil (tuning info) rather than a lock: VOD content by url through VodRepository,
     * and channel streams by channel id through the channel manager. Its callback acts only on
     * TUNING_URL_DETECT replies from the current generation.
     */
    private fun requestStreamLock() {

        val generation = smilGeneration
        val callback = object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {

            }

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                if (requestID == RocketRequestID.TUNING_URL_DETECT && generation == smilGeneration) {
                    if (networkError != null) {
                        streamConcurrencyListener.onError(networkError)
                    } else {
                        // The smil is consumed now only if the lock side is already waiting.
                        // Otherwise a later lock reply finds it through handleSlimResponse.
                        smilResponse = response as MPXSmilResponse
                        if (waitingForSlim) {
                            handleSlimResponse(null)
                        }
                    }
                }
            }

        }

        // If the url or channel id is null, no request is sent and no smil reply ever arrives.
        if (streamConcFlowData.streamType == StreamType.VOD) {
            streamConcFlowData.url?.let {
                VodRepository.getInstance()
                    .loadTuningUrl(streamConcFlowData.isCasting, it, callback)
            }
        } else {
            streamConcFlowData.currentChannelId?.let { channelId ->
                if (streamConcFlowData.program != null) {
                    // With a program the channel info is requested for that program, flagged when
                    // the stream type is startover.
                    channelsClient.requestChannelInfoAt(
                        streamConcFlowData.isCasting, channelId, streamConcFlowData.program,
                        streamConcFlowData.streamType == StreamType.startover, callback
                    )
                } else {
                    channelsClient.requestChannelInfo(streamConcFlowData.isCasting, channelId, callback)
                }
            }

        }
    }

    /**
     * Cancels pending refreshes by replacing the scheduler. requestCounter, concurrencyFailed and
     * failureReported are left unchanged.
     */
    private fun reset() {
        initialLock = true
        if (!scheduler.isShutdown) {
            scheduler.shutdownNow()
            scheduler = Executors.newSingleThreadScheduledExecutor()
        }
        lockRequestIds = ArrayList()
        ++smilGeneration
        smilResponse = null
        waitingForSlim = false
    }

    /**
     * One-shot task after refreshIntervalInSeconds. Repetition comes from onLockResponse
     * scheduling again after each accepted reply.
     */
    private fun scheduleRefresh() {
        scheduler.schedule(
            Runnable { lockStream() },
            concurrencyConfig!!.refreshIntervalInSeconds.toLong(),
            TimeUnit.SECONDS
        )
    }

    /**
     * A missing enabled flag in the config counts as enabled. Casting, a trailer, or the user's
     * setting each turn concurrency off.
     */
    private fun isConcurrencyApplicable(): Boolean {
        return !streamConcFlowData.isCasting && !streamConcFlowData.isTrailer &&
            (concurrencyConfig?.isEnabled ?: true) && UserClient.getInstance()
            .isStreamConcurrencyEnabled()
    }

    /**
     * Does nothing when the config is null. Server slim: only a lock. Otherwise both requests run,
     * and whichever reply arrives second triggers delivery. When concurrency does not apply, no
     * lock is sent and the smil is delivered as soon as it arrives.
     */
    private fun startConcurrencyFlow() {
        concurrencyConfig?.let {
            if (isConcurrencyApplicable()) {
                if (it.isSlimProvidedByServer!!) {
                    lockStream()
                } else {
                    lockStream()
                    requestStreamLock()
                }
            } else {
                waitingForSlim = true
                requestStreamLock()
            }
        }
    }

    fun start(
        streamConcFlowData: StreamConcFlowData,
        streamConcurrencyListener: StreamConcurrencyListener
    ) {
        // Every start resets, which cancels refreshes and forgets old lock ids, smil and
        // waiting state before restarting.
        reset()
        this.streamConcFlowData = streamConcFlowData
        this.streamConcurrencyListener = streamConcurrencyListener
        startConcurrencyFlow()
    }

    /**
     * Unlocks first, then resets so that no scheduled refresh re-locks the stream.
     */
    fun stop() {
        streamConcurrencyClient.unlockStream()
        reset()
        Logger.debug("Stream_concurrency", "unlocking stream if locked ......")
    }

    /**
     * Emits at most one tracking event for a flagged fallback failure, then clears the flag either
     * way.
     */
    fun reportPendingFailure() {
        if (failureReported) {
            TrackingManager.getInstance().trackEvent(
                "Concurrency - Failed",
                AnalyticsParam("Failure Reason", "Concurrency api failed", 0)
            )
        }
        failureReported = false
    }

    /**
     * Only one of onSmilReceived or an error callback is expected per initial flow; refreshes
     * report nothing on success.
     */
    interface StreamConcurrencyListener {

        fun onError(networkError: NetworkError)

        fun onConcurrencyFailed(networkError: NetworkError)

        fun onSmilReceived(smilResponse: MPXSmilResponse)

        fun onOtherError(networkError: NetworkError)

        fun onMpxError(errorMsg: String?, responseCode: String?)
    }


    /**
     * Picks the url by stream type from the channel's details; VOD or any other type gets an empty
     * string. If no details are found, only the reset happens, and neither the flow data nor the
     * listener is stored.
     */
    fun startChannelStream(
        streamConcFlowData: StreamConcFlowData,
        streamConcurrencyListener: StreamConcurrencyListener
    ) {
        reset()
        channelsClient.getChannelDetails(streamConcFlowData.currentChannelId)?.let {
            val url = when (streamConcFlowData.streamType) {
                StreamType.startover -> {
                    it.startOverURL
                }
                StreamType.live -> {
                    it.liveURL
                }
                StreamType.catchup -> {
                    it.catchUpURL
                }
                else -> {
                    ""
                }
            }
            streamConcFlowData.url = url
            this.streamConcFlowData = streamConcFlowData
            this.streamConcurrencyListener = streamConcurrencyListener
            startConcurrencyFlow()
        }


    }
}
