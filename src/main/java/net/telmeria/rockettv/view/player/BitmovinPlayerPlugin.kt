/*
 * Drives a Bitmovin player for an Android activity. loadStream records the requested URL, start
 * position and playback info, resolves the URL through SmartLibSessionManager on one background
 * thread, then hops to the main looper so loadMedia can build a DASH source with optional Widevine
 * DRM and load it. attachSurfaceView creates the player and routes its events to onPlayerEvent.
 * That handler forwards loading, play-state, ready and finish notifications to playerHolder and
 * restarts a one-second timer, whose messages drive progress reports and viewership counting.
 * Errors become short codes, and some codes rebuild the player and reload the same stream while a
 * per-content retry budget remains. The player must exist before a resolved URL arrives, because
 * the main-thread callback skips loadMedia when it is null.
 */
package net.telmeria.rockettv.view.player

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.SurfaceView

import app.analytics2.PlaybackInfo
import app.events.SmartLibCallback
import app.events.SmartLibResponse

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.api.ui.StyleConfig
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource

import app.telemetry.Logger

import java.net.SocketTimeoutException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors

import playback.PlayerListener

import kotlin.text.Charsets

import net.telmeria.downloadmanager.download.offline.OfflineManagerProvider
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.view.player.AbsPlayerFragment.StreamType

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.api.UserClient
import app.util.AppUtils
import app.util.AppUtils3
import app.util.SmartLibSessionManager

/**
 * Implements OfflineContentManagerListener so that loadMedia can pass this object as the listener
 * when it asks OfflineManagerProvider to create offline content.
 */
open class BitmovinPlayerPlugin(activity: Activity) : AbstractPlayerController(activity),
    OfflineContentManagerListener {

    /**
     * Null until attachSurfaceView creates a player, and null again after destroyPlayer. Every use
     * goes through a safe call, so controls issued without a player do nothing.
     */
    final override var player: Player? = null
        private set
    /**
     * Kept so that handleError can build a new player on the same surface when it retries.
     */
    private var surfaceView: SurfaceView? = null
    private val activity: Activity = activity
    /**
     * Start position in milliseconds from loadStream. For non-live types updatePlaybackProgress
     * overwrites it with the last reported progress, so a retry resumes near where playback
     * stopped.
     */
    private var position = 0L
    /**
     * Holds the URL given to loadStream and is then replaced by the resolved URL. It keys
     * viewershipCounts and is the fallback URL when no streaming session can be opened.
     */
    private var currentUrl = ""
    /**
     * The URL exactly as passed to loadStream. A retry reloads from it, so resolution runs again
     * from the unresolved form.
     */
    private var requestedUrl: String? = ""
    private var mediaPosition = 0L
    /**
     * True from a Seek or TimeShift event until the matching Seeked or TimeShifted event, so
     * progress reports are suppressed while the position is changing.
     */
    private var seeking = false
    /**
     * Retries left per contentId. loadMedia seeds an entry from SmartLibSessionManager.retryCount
     * only when none exists, and loadStream never clears it, so the budget covers every load of
     * the same content.
     */
    private val retryCounts = HashMap<String, Int>()

    /**
     * Copied from mediaInfo.playType in loadMedia. It chooses between the offline, live and
     * positioned source setups there.
     */
    private var playbackMode: StreamType? = null

    private var mediaInfo: PlaybackInfo? = null

    /**
     * At most one timer is active: startUpdateUITask cancels any existing one before creating the
     * next.
     */
    private var updateTimer: Timer? = null

    // Message 1 is posted by the update timer to refresh the playback progress
    val updateHandler = Handler { msg ->
        if (msg.what == 1) {
            updatePlaybackProgress()
        }
        return@Handler true
    }


    /**
     * A single thread runs URL resolutions one at a time, so the session release done for a newer
     * request cannot interleave with an earlier resolution.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Invokes the callback on the executor thread, not the main thread, so the caller must post
     * any player or UI work back itself.
     */
    private fun fetchStreamUrlAsync(
        forceCloseCurrentSession: Boolean,
        publicUrl: String,
        callback: SmartLibCallback
    ) {
        executor.submit {
            // Releasing first makes ensureStreamingSession open a fresh session for this stream
            // instead of reusing the previous one.
            if (forceCloseCurrentSession) {
                SmartLibSessionManager.getInstance().releaseStreamingSession()
            }
            if (SmartLibSessionManager.getInstance().ensureStreamingSession()) {
                // Hands over whatever player is current at this moment, which is null if
                // attachSurfaceView has not run yet.
                SmartLibSessionManager.getInstance().attachPlayer(player)
                Log.d("BITMOVIN_TAG", "Stream Url Before SmartLib-> " + publicUrl)
                val response = SmartLibSessionManager.getInstance()
                    .resolveStreamUrl(publicUrl)
                Log.d("BITMOVIN_TAG", "Stream Url after SmartLib " + response.smartLibUrl)
                callback.onResponse(response)
            } else {
                // Without a session the stream is not resolved: the response carries currentUrl as
                // it reads on the executor thread.
                val response = SmartLibResponse()
                response.smartLibUrl = currentUrl
                callback.onResponse(response)
            }
        }
    }

    /**
     * Logs a long description and returns a short code whose prefix follows the type of
     * errorEvent.data: STREAM_ for HTTP data-source errors, DRM_ for DRM callback errors,
     * otherwise GENERAL_ plus the numeric code. With forUser set, free-text messages are left out
     * and only codes remain. An HTTP response code of 403 gives "STREAM_403" in both modes, while
     * a socket timeout gives "STREAM_" plus the timeout message for logs and only "STREAM_" for
     * the user.
     */
    private fun buildErrorDescription(errorEvent: ErrorEvent, forUser: Boolean = false): String {
        val sb = StringBuilder()
        sb.append("Error Code: ").append(errorEvent.code)
        var error: String
        val errorData = errorEvent.data
        if (errorData is HttpDataSource.HttpDataSourceException) {
            error = "STREAM_"
            sb.append(" Message: ").append(errorData.message)
            val requestData = errorData.dataSpec
            sb.append(" HTTP Method: ").append(requestData.httpMethodString)
                .append(" URI: ").append(requestData.uri)
                .append(" Position: ").append(requestData.position)

            // InvalidResponseCodeException is a subtype of HttpDataSourceException, so it is
            // tested inside that branch to add the response code to the result.
            if (errorData is HttpDataSource.InvalidResponseCodeException) {
                sb.append(" Response Code: ")
                    .append(errorData.responseCode)
                    .append(" Response Message: ")
                    .append(errorData.responseMessage)
                sb.append(HttpDataSource.InvalidResponseCodeException::class.java.name)
                error += errorData.responseCode
            } else {
                // A cause other than SocketTimeoutException adds nothing to the result, so it
                // stays "STREAM_" in both modes.
                if (errorData.cause != null) {
                    when (val cause = errorData.cause) {
                        is SocketTimeoutException -> {
                            sb.append(" Cause Message: ").append(cause.message)
                                .append(" Cause Exception: ").append(
                                    SocketTimeoutException::class.java.name
                                )
                            if (!forUser)
                                error += cause.message
                        }
                    }
                } else if (!forUser) {
                    error += errorData.message
                }
            }
        } else if (errorData is MediaDrmCallbackException) {
            error = "DRM_"
            sb.append(" Message: ").append(errorData.message)
            val requestData = errorData.dataSpec
            sb.append(" HTTP Method: ").append(requestData.httpMethodString)
                .append(" URI: ").append(requestData.uri)
                .append(" Position: ").append(requestData.position)

            if (errorData.cause != null) {
                when (val cause = errorData.cause) {
                    is SocketTimeoutException -> {
                        sb.append(" Cause Message: ").append(cause.message)
                            .append(" Cause Exception: ").append(
                                SocketTimeoutException::class.java.name
                            )
                        if (!forUser)
                            error += cause.message
                    }
                    is HttpDataSource.InvalidResponseCodeException -> {
                        sb.append(" Response Code: ")
                            .append(cause.responseCode)
                            .append(" Response Message: ")
                            .append(cause.responseMessage)
                        sb.append(" Response Body: ")
                            .append(cause.responseBody?.let { String(it, Charsets.UTF_8) })
                        error += cause.responseCode
                    }
                }
            } else if (!forUser) {
                error += errorData.message
            }
        } else {
            // A code whose value is 42 gives "GENERAL_42". The non-user form continues with "_"
            // plus the event message, "_", and the event data.
            error = "GENERAL_" + errorEvent.code.value
            if (!forUser)
                error += "_" + errorEvent.message + "_" + errorEvent.data
        }
        Log.e("BITMOVIN_PLAYER_PLUGIN_TAG", "An Error occurred -> $sb")

        return error
    }

    /**
     * Retries when the non-user code is "STREAM_403" or the code value is 1001, the content id is
     * known and its budget is above zero. It spends one retry, builds a new player on the stored
     * surface and reloads requestedUrl at the stored position. With a budget of 2, two failures
     * retry and the third shows the user message. If no surface is stored, the retry is still
     * spent and nothing is reloaded or shown.
     */
    private fun handleError(errorEvent: ErrorEvent) {
        SmartLibSessionManager.getInstance().stopSessionOnTimeout()
        val error = buildErrorDescription(errorEvent)
        // Built a second time with forUser set, so the on-screen message has no free-text detail.
        val message = buildErrorDescription(errorEvent, true)
        val code = errorEvent.code.value

        if (error == "STREAM_403" || code == 1001) {
            val id = mediaInfo?.contentId
            if (id != null) {
                val retryCount = retryCounts[id] ?: 0
                if (retryCount > 0) {
                    Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Retry after Error")
                    retryCounts[id] = retryCount - 1
                    surfaceView?.let {
                        attachSurfaceView(it)
                        loadStream(requestedUrl, position, mediaInfo)
                    }
                    return
                }
            }
        }
        playerHolder?.showErrorMessage(message)
        playerHolder?.setPlaybackVisible(true)
    }

    /**
     * Runs on each timer tick, but only while not seeking, a holder is present and the player
     * reports that it is playing. Each qualifying tick also counts toward the viewership event.
     * For non-live types a currentTime of 12.34 s is reported as 12340 ms and also saved in
     * position.
     */
    private fun updatePlaybackProgress() {
        if (seeking) {
            return
        }
        playerHolder.let { playerActivity ->
            if (playerActivity != null && player?.isPlaying == true) {
                if (playbackType != null) {
                    sendViewershipEvent()
                    when (playbackType) {
                        StreamType.LIVE -> {
                            // Live playback reports wall-clock milliseconds as its start time
                            // instead of a progress value.
                            playerActivity.setStartTime(System.currentTimeMillis())
                        }
                        StreamType.START_OVER -> {
                            playerActivity.setStartTime(getCurrentTimeSeconds())
                            position = (player?.currentTime?.times(1000))?.toLong() ?: 0
                            playerActivity.onProgressChanged(position)
                        }
                        else -> {
                            position = (player?.currentTime?.times(1000))?.toLong() ?: 0
                            playerActivity.onProgressChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * One handler for every subscribed event. Stall, Seek and TimeShift hide playback and show
     * loading. Their ending events hide loading and restart the timer, which fires at once because
     * its delay is zero.
     */
    private fun onPlayerEvent(event: Event?) {
        if (event != null) {
            Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Player Event : $event")
        }
        when (event) {
            is PlayerEvent.PlaybackFinished -> {
                playerHolder?.onPlaybackFinished()
            }
            is PlayerEvent.VideoSizeChanged -> {
            }
            is PlayerEvent.VideoPlaybackQualityChanged -> {
            }
            is PlayerEvent.StallStarted -> {
                playerHolder?.setPlaybackVisible(false)
                playerHolder?.onLoadingStarted()
            }
            is PlayerEvent.StallEnded -> {
                playerHolder?.onLoadingEnded()
                startUpdateUITask()
            }
            is PlayerEvent.Seek -> {
                Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Seek event received")
                seeking = true
                playerHolder?.setPlaybackVisible(false)
                playerHolder?.onLoadingStarted()
            }
            is PlayerEvent.Seeked -> {
                Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Seeked event received")
                seeking = false
                playerHolder?.onLoadingEnded()
                startUpdateUITask()
            }
            is PlayerEvent.TimeShift -> {
                Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "TimeShift event received")
                seeking = true
                playerHolder?.setPlaybackVisible(false)
                playerHolder?.onLoadingStarted()
            }
            is PlayerEvent.TimeShifted -> {
                Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "TimeShifted event received")
                seeking = false
                playerHolder?.onLoadingEnded()
                startUpdateUITask()
            }
            is PlayerEvent.Destroy -> {
            }
            is PlayerEvent.Error -> {
                // The event is cast to ErrorEvent so that handleError can read its code and data.
                val errorEvent = event as ErrorEvent
                handleError(errorEvent)
            }
            is PlayerEvent.Ready -> {
                playerHolder?.onReady()
            }
            is PlayerEvent.Playing -> {
                startUpdateUITask()
            }
            is SourceEvent.Error -> {
                // The description is built here only for logging. handleError builds it again on
                // its own.
                Log.d(
                    "BITMOVIN_PLAYER_PLUGIN_TAG", "is SourceEvent Error " + buildErrorDescription(
                        event as ErrorEvent
                    )
                )
                handleError(event)
            }
            is SourceEvent.SubtitleTrackChanged -> {
            }
            is PlayerEvent.Play -> {
                playerHolder?.onPlayStateChanged(true)
            }
            is PlayerEvent.Paused -> {
                playerHolder?.onPlayStateChanged(false)
            }
            else -> {
            }
        }
    }

    /**
     * Per currentUrl: how many qualifying progress ticks have been counted, and whether the event
     * has already fired. loadStream clears it, so each new load counts from zero.
     */
    private val viewershipCounts = HashMap<String, Pair<Int, Boolean>>()

    /**
     * Each qualifying tick adds one to the count until the event fires. When the playback type's
     * name is in the configured list and the count reaches triggerEventAfterPlaybackTime, it
     * reports the selected audio language and marks the entry as fired. The language is "en" when
     * no track or language is set. With a threshold of 30, the 30th one-second tick fires it, once
     * per URL per load. Ticks are still counted when the type is not in the list.
     */
    private fun sendViewershipEvent() {
        val currentConfig = RocketTVApplication.getDetailedConfig()
        val viewershipSettings =
            currentConfig.getLegacyPart().externalIntegrations.kochova
        if (viewershipSettings.viewershipEvent.enable) {
            val pair = viewershipCounts[currentUrl] ?: Pair(0, false)
            var viewershipCount = pair.first
            val state = pair.second
            if (!state) {
                viewershipCount++
                viewershipCounts[currentUrl] = Pair(viewershipCount, false)
                if (
                    viewershipSettings.viewershipEvent.playbackType.contains(
                        playbackType?.name
                    )
                ) {
                    if (
                        viewershipCount >= viewershipSettings.viewershipEvent.triggerEventAfterPlaybackTime
                    ) {
                        val language =
                            player?.source
                                ?.selectedAudioTrack
                                ?.language.orEmpty().ifEmpty { "en" }
                        playerHolder?.onLanguageSelected(language)
                        viewershipCounts[currentUrl] = Pair(viewershipCount, true)
                    }
                }
                Log.d("", "")
            }
        }
    }

    /**
     * cancel stops future runs and purge drops the cancelled task. Messages already posted to
     * updateHandler can still be delivered afterwards.
     */
    open fun resetUpdateUITimer() {
        Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "resetUpdateUITimer")
        updateTimer?.let {
            it.cancel()
            it.purge()
            updateTimer = null
        }
    }

    /**
     * Restarts the timer with no delay and a 1000 ms fixed-rate period. The TimerTask runs on the
     * Timer's own thread, so it only posts message 1 and leaves the work to updateHandler's
     * looper.
     */
    open fun startUpdateUITask() {
        Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "startUpdateUITask")
        if (updateTimer != null) {
            resetUpdateUITimer()
        }
        updateTimer = Timer()
        updateTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                updateHandler.obtainMessage(1).sendToTarget()
            }
        }, 0, 1000)
    }

    /**
     * Expects currentUrl to be resolved already, or blank. Tracking starts and the retry budget is
     * seeded before the blank-URL return, so those steps run even when nothing is loaded. A start
     * position of 90000 ms becomes 90.0 seconds from the start of the timeline, and live sources
     * start at the timeline end instead.
     */
    fun loadMedia(startPosition: Long) {
        // The offline branch below reads this same field back as its source URL.
        mediaInfo?.resource = currentUrl

        startTracking(mediaInfo)

        var source: SourceConfig? = null
        playbackMode = mediaInfo?.playType
        val contentId = mediaInfo?.contentId
        if (contentId != null) {
            if (!retryCounts.keys.contains(contentId)) {
                retryCounts[contentId] = SmartLibSessionManager.getInstance().retryCount
            }
        }

        if (currentUrl.isBlank() && playbackMode != StreamType.OFFLINE) {
            return
        }
        if (currentUrl.isBlank() && playbackMode != StreamType.OFFLINE) {
            return
        }

        mediaPosition = mediaInfo?.lastPosition ?: 0
        var sourceConfig = SourceConfig(currentUrl, SourceType.Dash)

        var details = UserClient.getInstance().currentDevice
        // The Widevine config is attached only when the current device has a license URL.
        // Otherwise the DASH source is loaded without DRM.
        if (details != null) {
            var licenseUrl = details!!.licenseUrl
            if (licenseUrl != null) {
                sourceConfig.drmConfig = WidevineConfig(licenseUrl)
            }
        }


        attachPlayer()
        mediaInfo?.let { setupBitmovinAnalytics(it) }
        when (playbackMode) {
            StreamType.OFFLINE -> {
                mediaInfo?.let { mediaInfo ->
                    val sourceConfig = SourceConfig(mediaInfo.resource, SourceType.Dash)

                    sourceConfig.drmConfig = WidevineConfig(mediaInfo.language)

                    val offlineContentManager = OfflineManagerProvider.getOrCreateInstance(activity)
                        ?.createOfflineContent(
                            sourceConfig,
                            mediaInfo.sourceTag,
                            mediaInfo.contentId,
                            this,
                            activity
                        )

                    // If no offline content manager is returned, source stays null, nothing is
                    // loaded, and play or pause is still called below.
                    if (offlineContentManager != null) {
                        source = offlineContentManager.offlineSourceConfig

                        source?.options =
                            SourceOptions(startPosition / 1000.0, TimelineReferencePoint.Start)
                    }
                }
            }
            StreamType.LIVE -> {
                sourceConfig.options = SourceOptions(startOffsetTimelineReference = TimelineReferencePoint.End)
            }
            else -> {
                sourceConfig.options = SourceOptions(startPosition / 1000.0, TimelineReferencePoint.Start)
            }
        }
        if(playbackMode == StreamType.OFFLINE){
            source?.let {
                player?.load(it)
            }
        }
        else {
            player?.load(sourceConfig)
        }
        // After loading, playback starts or stays paused according to enabled.
        if (enabled) {
            player?.play()
        } else {
            player?.pause()
        }
    }

    // Current playback time in whole seconds
    open fun getCurrentTimeSeconds(): Long {
        // The fractional part is dropped, so 12.9 seconds reads as 12.
        return (player?.currentTime ?: 0).toLong()
    }

    /**
     * Fixed here, so a subclass must override it to reach the live or start-over branches of
     * updatePlaybackProgress or to match another configured viewership type.
     */
    override val playbackType = StreamType.TRAILER

    /**
     * Goes by the player, not the name: non-live sources return their duration and live sources
     * return the negated maxTimeShift, both in milliseconds. A maxTimeShift of -120 s gives
     * 120000. seekTo uses this value for live offsets.
     */
    override val currentPosition: Long
        get() = if (player != null) {
            val position = player?.let {
                if (!it.isLive) it.duration
                else -it.maxTimeShift
            } ?: 0.0
            (position * 1000).toLong()
        } else 0

    override val videoWidth: Int
        get() = player?.playbackVideoData?.height ?: 0

    override val videoHeight: Int
        get() = player?.playbackVideoData?.width ?: 0

    /**
     * Each call creates a new player with autoplay and strict audio and video filters, overwrites
     * the field, binds it to the surface and routes the listed events to onPlayerEvent.
     * handleError relies on this to rebuild the player before a retry.
     */
    override fun attachSurfaceView(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
        if (AppUtils3.isProductionBuild()) {
            Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "PROD license used")
            RocketTVApplication.getDetailedConfig().appInfo.bitmovinProdKey
        } else {
            Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "STG license used")
            RocketTVApplication.getDetailedConfig().appInfo.bitmovinStgKey
        }
        val playbackConfig =
            PlaybackConfig(isAutoplayEnabled = true)
                .apply {
                    audioFilter = MediaFilter.Strict
                    videoFilter = MediaFilter.Strict
                }
        val styleConfig = StyleConfig(false)
        val playerConfig = PlayerConfig(styleConfig = styleConfig, playbackConfig = playbackConfig,)

        player = Player.create(activity, playerConfig)
        player?.setSurface(surfaceView.holder)
        player?.apply {
            on(PlayerEvent.PlaybackFinished::class, ::onPlayerEvent)
            on(PlayerEvent.Error::class, ::onPlayerEvent)
            on(PlayerEvent.Ready::class, ::onPlayerEvent)
            on(PlayerEvent.Playing::class, ::onPlayerEvent)
            on(PlayerEvent.StallStarted::class, ::onPlayerEvent)
            on(PlayerEvent.Seek::class, ::onPlayerEvent)
            on(PlayerEvent.Seeked::class, ::onPlayerEvent)
            on(PlayerEvent.StallEnded::class, ::onPlayerEvent)
            on(PlayerEvent.TimeShift::class, ::onPlayerEvent)
            on(PlayerEvent.TimeShifted::class, ::onPlayerEvent)
            on(SourceEvent.Error::class, ::onPlayerEvent)
            on(SourceEvent.SubtitleTrackChanged::class, ::onPlayerEvent)
            on(PlayerEvent.Play::class, ::onPlayerEvent)
            on(PlayerEvent.Paused::class, ::onPlayerEvent)
        }
        playerHolder?.onPlayerInitialized()
        Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Player Initialized")
    }

    /**
     * Reports only whether a player exists, not whether it is currently playing.
     */
    override val isPlaying: Boolean
        get() = player != null

    /**
     * The handler is removed before destroy so teardown events do not reach onPlayerEvent. Setting
     * player to null makes any pending main-thread loadMedia skip itself. The streaming session is
     * released last.
     */
    override fun destroyPlayer(shouldDestroySurfaceView: Boolean) {
        releaseTracker()
        player?.off(::onPlayerEvent)
        player?.pause()
        player?.destroy()
        player = null
        if (shouldDestroySurfaceView)
            surfaceView?.holder?.surface?.release()
        SmartLibSessionManager.getInstance().releaseStreamingSession()
        Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "Player Destroyed")
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * For non-live sources 90000 ms seeks to 90.0 s. For live sources the shift is the difference
     * from currentPosition in seconds: a position of 150000 with a currentPosition of 120000
     * shifts by 30.0.
     */
    override fun seekTo(position: Long) {
        player?.let {
            if (!it.isLive)
                it.seek((position.toDouble() / 1000))
            else it.timeShift(((position.toDouble() - currentPosition).toDouble() / 1000))
        }
    }



    override fun setAudioEnabled(audioEnabled: Boolean) {
        Log.d("BITMOVIN_PLAYER_PLUGIN_TAG", "setMuteOrUnMuteAudio " + audioEnabled)
        if (audioEnabled) player?.unmute() else player?.mute()
    }

    /**
     * A null url keeps the previous currentUrl. A blank URL goes straight to loadMedia, which only
     * starts tracking and seeds retries before returning. Otherwise the URL is resolved with a
     * forced session restart. Success loads the resolved URL, or the given one if the result is
     * empty. Failure records an analytics event and shows the error code.
     */
    override fun loadStream(url: String?, position: Long, info: PlaybackInfo?) {
        Logger.error("BITMOVIN_PLAYER_PLUGIN_TAG", "switch to Url called with Url : $url")
        viewershipCounts.clear()
        requestedUrl = url
        this.position = position
        if (url != null) {
            currentUrl = url
        }
        mediaInfo = info
        if (currentUrl.isBlank() && playbackMode != StreamType.OFFLINE) {
            loadMedia(position)
        } else if (playbackMode != StreamType.OFFLINE) {
            fetchStreamUrlAsync(true, currentUrl, object : SmartLibCallback {
                override fun onResponse(response: SmartLibResponse) {
                    if (!response.isError) {
                        currentUrl = response.smartLibUrl
                        if (currentUrl.isNullOrEmpty()) {
                            if (url != null) {
                                currentUrl = url
                            }
                        }
                        // The response arrives on the executor thread, so loading is posted to the
                        // main looper. It runs only if a player still exists at that moment.
                        Handler(Looper.getMainLooper(), Handler.Callback {
                            if (player != null) loadMedia(position)
                            return@Callback false
                        }).sendMessage(Message())
                    } else {
                        TrackingManager.getInstance().trackEvent(
                            "Error - Smartlib",
                            AnalyticsParam("Public URL", response.smartLibUrl, 0),
                            AnalyticsParam("Error Code", response.errorCode, 0),
                            AnalyticsParam("Detailed Error Code", response.detailedErrorCode, 0),
                            AnalyticsParam("Error Message", response.errorMessage, 0),
                            AnalyticsParam(
                                "Detailed Error Message",
                                response.detailedErrorMessage,
                                0
                            )
                        )
                        Handler(Looper.getMainLooper(), Handler.Callback {
                            if (player != null) {
                                playerHolder?.let {
                                    it.showErrorMessage(response.errorCode)
                                    it.setPlaybackVisible(true)
                                }
                            }
                            return@Callback false
                        }).sendMessage(Message())
                    }
                }
            })
        }
    }

    /**
     * Stores the given surface and points the current player's output at it.
     */
    override fun releaseSurfaceView(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
        player?.setSurface(surfaceView.holder)
    }

    override fun onCompleted(sourceConfig: SourceConfig, options: OfflineContentOptions) {

    }

    override fun onDrmLicenseUpdated(sourceConfig: SourceConfig) {

    }

    override fun onError(sourceConfig: SourceConfig, error: ErrorEvent) {

    }

    override fun onOptionsAvailable(sourceConfig: SourceConfig, options: OfflineContentOptions) {

    }

    override fun onProgress(sourceConfig: SourceConfig, progress: Float) {

    }

    override fun onResumed(sourceConfig: SourceConfig) {

    }

    override fun onSuspended(sourceConfig: SourceConfig) {

    }
}
