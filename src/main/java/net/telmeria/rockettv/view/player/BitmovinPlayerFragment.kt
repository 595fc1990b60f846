/*
 * Runs a Bitmovin Player for the app's player screen: it builds the player, resolves the stream
 * URL through SmartLibSessionManager on a worker thread, loads a DASH source or an offline source,
 * and passes player events on to the listener inherited from AbsPlayerFragment. One
 * java.util.Timer held in updateTimer posts messages to messageHandler: what 1 each second drives
 * position reporting, viewership counting and the end watermark, and what 2 each 400 ms drives a
 * simulated buffering percentage. Watermark rules go through releaseAnalytics, which picks a
 * config by stream type or fetches a watermark when none is valid. A STREAM_403 or code 1001 error
 * destroys and rebuilds the player while the per-asset retry budget lasts. setupViews must run
 * before startStream, because loading touches the views and the player created there.
 */
package net.telmeria.rockettv.view.player

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.bitmovin.player.PlayerView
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
import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.api.UserClient
import app.dialogs.RequestCallback
import app.network.NetworkError

import app.telemetry.Logger
import app.telemetry.AnalyticsSession

import watermark.ActionCallback
import watermark.WaterMarkListener
import watermark.WaterMarkManager
import api.WaterMarkError

import java.net.SocketTimeoutException
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import app.events.SmartLibCallback
import app.events.SmartLibResponse

import kotlin.math.abs

import net.telmeria.downloadmanager.download.offline.OfflineManagerProvider
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.WaterMarkMode
import net.telmeria.rockettv.model.config.WaterMarkType
import net.telmeria.rockettv.model.config.WaterMarking
import net.telmeria.rockettv.model.player.AudioTrack
import net.telmeria.rockettv.model.player.SubtitleTrack
import net.telmeria.rockettv.utils.casting.RocketCastManager
import net.telmeria.rockettv.view.livetv.LiveTVActivity
import net.telmeria.rockettv.view.player.AbsPlayerFragment.StreamType
import net.telmeria.rockettv.view.vod.MoviePlayerActivity
import net.telmeria.watermark.WaterMarkView
import net.jawwy.tv.R

import okhttp3.Request
import okhttp3.Response

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.analytics2.PlaybackInfo
import app.analytics2.YouboraManager
import app.api2.getServiceUrl
import app.display.DisplayPoints
import playback.SubtitleSize

import app.util.AppUtils3
import app.util.Translator
import app.util.SmartLibSessionManager

class BitmovinPlayerFragment : AbsPlayerFragment(), OfflineContentManagerListener, ActionCallback {

    /**
     * Shared by switchToLiveStream and startBufferingProgress; each one cancels the running timer
     * through resetPlayer before it schedules its own, so only one kind of tick runs at a time.
     */
    private var updateTimer: Timer? = null
    /**
     * Created with the callback constructor, so handleMessage runs on the looper of the thread
     * that builds the fragment; timer threads only post messages here and never touch views
     * themselves.
     */
    val messageHandler = Handler { msg -> handleMessage(msg) }
    /**
     * Written on the timer thread and read by handleMessage; kept within 0..100 by
     * startBufferingProgress.
     */
    private var bufferingPercent: Int = 0

    /*
     * Components of Bitmovin Player
     */
    private lateinit var playerView: PlayerView

    private lateinit var player: Player

    private lateinit var waterMarkView: WaterMarkView
    private lateinit var loadingView: View
    private lateinit var bufferingView: LinearLayout
    private lateinit var bufferingPercentageTV: TextView
    private lateinit var subtitleView: CustomSubtitleView

    /**
     * Stays null until applyWaterMarkConfig gets past its enable check; updateProgress checks the
     * end watermark only when this is SPECIFIC.
     */
    private var waterMarkMode: WaterMarkMode? = null
    /**
     * First END-type point from a SPECIFIC config; its beforeEnd seconds set how close to the end
     * the end watermark appears.
     */
    private var endDisplayPoints: WaterMarking.DisplayPoints? = null
    /**
     * START-type point for SPECIFIC mode, otherwise the first display point of the config; seekTo
     * compares its startAfter seconds with the seek target.
     */
    private var startDisplayPoints: WaterMarking.DisplayPoints? = null
    /**
     * Set from the watermarking config on each releaseAnalytics run and read by the fetchWaterMark
     * request callback.
     */
    private var remoteLoggerEnabled = false

    /**
     * With startWaterMarkExecuted, set by onStop2, cleared by applyWaterMarkConfig in SPECIFIC
     * mode, and endWaterMarkExecuted is also cleared by seekTo when the target lies before the end
     * window.
     */
    private var endWaterMarkExecuted = false
    private var startWaterMarkExecuted = false
    /**
     * True from a Seek or TimeShift event until the matching Seeked or TimeShifted; while true,
     * updateProgress skips the whole tick.
     */
    private var isSeeking = false

    /**
     * Set by startPlayback and cleared whenever listeners are registered; the main-thread posts
     * from the SmartLib callback check it, so a late response neither loads nor shows an error
     * after teardown.
     */
    private var released = false

    /**
     * Taken from currentMedia.lastPosition in loadStream, 0 when absent; seekBy subtracts it from
     * the requested time.
     */
    private var mediaStartOffset: Long = 0

    /**
     * Copied from currentMedia.playType in loadStream and returned by getStreamType, so it stays
     * null until the first load.
     */
    private var streamMode: StreamType? = null

    /**
     * The URL actually loaded, possibly replaced by the SmartLib result; also the key of
     * viewershipCounts.
     */
    private var streamUrl = ""
    /**
     * The URL as the caller passed it, kept so the 403 retry in handleError can start the same
     * request again.
     */
    private var requestedUrl: String? = ""

    /**
     * Set from the start position of each load, then refreshed each progress tick for non-live
     * streams; the retry resumes from here.
     */
    private var lastPositionMs: Long = 0

    /**
     * Remaining retries per assetId, seeded once per asset in loadStream and decremented in
     * handleError; never cleared, so reloading the same asset does not restore its budget.
     */
    private var retryCounts = HashMap<String, Int>()

    /**
     * Per stream URL: progress ticks counted while playing, and whether the viewership event has
     * already fired; cleared on each startStreamWithRetry.
     */
    private var viewershipCounts = HashMap<String, Pair<Int, Boolean>>()

    private var currentMedia: PlaybackInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.player_fragment_bitmovin
    }

    override fun setupViews() {
        playerView = requireView().findViewById(R.id.playerView)
        waterMarkView = requireView().findViewById(R.id.waterMarkView)
        loadingView = requireView().findViewById(R.id.visual_on_loading_view)
        // The loading view is shown only when the base class reports isSeekEnabled.
        loadingView.visibility = if (isSeekEnabled) View.VISIBLE else View.GONE
        listener.onFullscreenChanged(false)
        bufferingView = requireView().findViewById(R.id.buffering_holder)
        bufferingPercentageTV = requireView().findViewById(R.id.buffering_percentage)
        bufferingPercentageTV = requireView().findViewById(R.id.buffering_percentage)
        subtitleView = requireView().findViewById(R.id.vod_subtitle_text)
        // Must run after the lookups above, because it binds the new player to playerView and
        // subtitleView.
        recreatePlayerController()
    }

    private fun recreatePlayerController() {
        // Without a context the player is never created, and getPlayerInstance keeps returning
        // null.
        if (context == null) return

        val bitmovinLicenseKey = if (AppUtils3.isProductionBuild()) {
            Logger.info("BITMOVIN_TAG", "PROD license used")
            RocketTVApplication.getDetailedConfig().appInfo.bitmovinProdKey
        } else {
            Logger.info("BITMOVIN_TAG", "STG license used")
            RocketTVApplication.getDetailedConfig().appInfo.bitmovinStgKey
        }

        val playbackConfig = PlaybackConfig()
        // Autoplay is turned on here, but loadStream still calls play or pause explicitly after
        // each load.
        playbackConfig.isAutoplayEnabled = true
        playbackConfig.audioFilter = MediaFilter.Strict
        playbackConfig.videoFilter = MediaFilter.Strict

        val styleConfig = StyleConfig()
        val playerConfig = PlayerConfig(
            styleConfig = styleConfig,
            playbackConfig = playbackConfig,
        )

        // A new player is created on each call; handleError unregisters and destroys the old one
        // before calling this again.
        player = Player.create(requireContext(), playerConfig)
        playerView.player = player
        subtitleView.setPlayer(player)

        // Listeners are attached to the new player only, and registering them clears the released
        // flag.
        registerPlayerListener()
        listener.onBufferingChanged()
    }

    override fun releasePlayer() {}

    private fun registerPlayerListener() {
        released = false
        // Every event goes to the single onPlayerEvent reference, which is also the one passed to
        // player.off during teardown and retry.
        player.on(PlayerEvent.PlaybackFinished::class, ::onPlayerEvent)
        player.on(PlayerEvent.Error::class, ::onPlayerEvent)
        player.on(PlayerEvent.Ready::class, ::onPlayerEvent)
        player.on(PlayerEvent.Playing::class, ::onPlayerEvent)
        player.on(PlayerEvent.StallStarted::class, ::onPlayerEvent)
        player.on(PlayerEvent.Seek::class, ::onPlayerEvent)
        player.on(PlayerEvent.Seeked::class, ::onPlayerEvent)
        player.on(PlayerEvent.StallEnded::class, ::onPlayerEvent)
        player.on(PlayerEvent.TimeShift::class, ::onPlayerEvent)
        player.on(PlayerEvent.TimeShifted::class, ::onPlayerEvent)
        player.on(SourceEvent.Error::class, ::onPlayerEvent)
        player.on(SourceEvent.SubtitleChanged::class, ::onPlayerEvent)
        player.on(PlayerEvent.Play::class, ::onPlayerEvent)
        player.on(PlayerEvent.Paused::class, ::onPlayerEvent)
    }

    private fun isFragmentReady(): Boolean {
        // All four checks must hold; an event that arrives while the fragment is detaching or
        // removed is ignored.
        return activity != null && isAdded && !isRemoving && !isDetached
    }

    private fun onPlayerEvent(event: Event) {

        if (!isFragmentReady()) {
            return
        }

        // Stall, Seek and TimeShift share the same buffering path; their end events share
        // hideLoading, which restarts the progress timer.
        when (event) {
            is PlayerEvent.PlaybackFinished -> listener?.onStopRequested()
            is PlayerEvent.VideoSizeChanged -> {}
            is PlayerEvent.VideoPlaybackQualityChanged -> {}
            is PlayerEvent.StallStarted -> {
                loadingView.visibility = View.GONE
                // The buffering holder appears only when the base class reports isPauseEnabled;
                // the loading view is hidden either way.
                bufferingView.visibility = if (isPauseEnabled) View.VISIBLE else View.GONE
                listener.onFullscreenChanged(false)
                // This replaces the one-second progress timer with the 400 ms buffering timer, so
                // updateProgress stops until hideLoading runs.
                startBufferingProgress()
                listener?.onNext()
            }

            is PlayerEvent.StallEnded -> {
                listener?.onPlayerReady()
                hideLoading()
            }

            is PlayerEvent.Seek -> {
                Logger.info("BITMOVIN_TAG", "Seek event received")
                // Set before the buffering path so any progress tick still queued for this
                // fragment returns early.
                isSeeking = true
                loadingView.visibility = View.GONE
                bufferingView.visibility = if (isPauseEnabled) View.VISIBLE else View.GONE
                listener.onFullscreenChanged(false)
                startBufferingProgress()
                listener?.onNext()
            }

            is PlayerEvent.Seeked -> {
                Logger.info("BITMOVIN_TAG", "Seeked event received")
                isSeeking = false
                listener?.onPlayerReady()
                // hideLoading cancels the buffering ticks and restarts the one-second progress
                // timer.
                hideLoading()
            }

            is PlayerEvent.TimeShift -> {
                Logger.info("BITMOVIN_TAG", "TimeShift event received")
                isSeeking = true
                loadingView.visibility = View.GONE
                bufferingView.visibility = if (isPauseEnabled) View.VISIBLE else View.GONE
                listener.onFullscreenChanged(false)
                startBufferingProgress()
                listener?.onNext()
            }

            is PlayerEvent.TimeShifted -> {
                Logger.info("BITMOVIN_TAG", "TimeShifted event received")
                isSeeking = false
                listener?.onPlayerReady()
                hideLoading()
            }

            is PlayerEvent.Destroy -> {}

            is PlayerEvent.Error -> {
                Log.d("BITMOVIN_TAG", "is PlayerEvent Error " + getErrorString(event, forUser = false))
                // Player and source errors both arrive as ErrorEvent, so they share handleError
                // and its retry logic.
                handleError(event)
            }

            is SourceEvent.Error -> {
                Log.d("BITMOVIN_TAG", "is SourceEvent Error " + getErrorString(event, forUser = false))
                handleError(event)
            }

            is PlayerEvent.Ready -> {
                listener.onPrevious()
                // The player's default subtitle wins; when there is none, the previous selection
                // is applied again.
                selectSubtitleTrack(getDefaultSubtitleTrack() ?: selectedSubtitle)
                // The default audio track is applied only while wasPlaying is false, which means
                // the user has not picked a track yet; the false argument keeps wasPlaying
                // unchanged.
                selectAudioTrack(
                    if (!wasPlaying && getDefaultAudioTrack() != null)
                        getDefaultAudioTrack()
                    else
                        selectedAudio, false
                )
            }

            is PlayerEvent.Playing -> {
                // hideLoading also restarts the progress timer, so the first Playing event starts
                // position reporting.
                hideLoading()
            }

            is SourceEvent.SubtitleChanged -> {
                subtitleView.applyStyle()
            }

            is PlayerEvent.Play -> {
                listener.onPlayingChanged(true)
            }

            is PlayerEvent.Paused -> {
                listener.onPlayingChanged(false)
            }
        }
    }

    /**
     * Runs once per second on the handler's thread while the switchToLiveStream timer is active.
     */
    private fun updateProgress() {

        if (isSeeking) {
            return
        }

        if (listener == null) return
        // A true result from syncPlaybackPosition ends this tick before any reporting or
        // viewership counting.
        if (syncPlaybackPosition()) return
        // Nothing is reported while paused or before streamType is known; each tick that passes
        // this check counts once toward viewership.
        if (player.isPlaying && streamType != null) {
            trackViewership()
            when (streamType) {
                StreamType.LIVE -> {
                    // Live streams report the wall-clock time rather than a player position.
                    listener.onSeekTo(System.currentTimeMillis())
                }

                StreamType.START_OVER -> {
                    val currentPosition = currentPosition
                    listener.onSeekTo(currentPosition)
                    // Player time is in seconds; a currentTime of 12.345 is stored as 12345 ms.
                    lastPositionMs = (player.currentTime * 1000).toLong()
                    listener.onSkip((player.currentTime * 1000).toLong())
                }

                else -> {
                    lastPositionMs = (player.currentTime * 1000).toLong()
                    listener.onSkip((player.currentTime * 1000).toLong())
                }
            }
            if (waterMarkMode == WaterMarkMode.SPECIFIC) {
                // For LIVE and START_OVER the end is the current program's end time from
                // LiveTVActivity, 0 when there is no program; the cast throws if the host activity
                // is another type.
                val duration = when (streamMode) {
                    StreamType.LIVE, StreamType.START_OVER -> {
                        val liveTvActivity = (requireActivity() as LiveTVActivity)
                        liveTvActivity.getCurrentProgram()?.getEndTime() ?: 0L
                    }

                    else -> totalDuration
                }
                // Example: with beforeEnd 30, the window is 30000 ms; a duration of 600000 and a
                // position of 580000 give a timeLeft of 20000, which is inside it; abs lets a
                // position past the end also count.
                val timeLeft = duration - currentPosition
                val currentPositionPlayer = currentPosition
                Log.d(
                    "BITMOVIN_TAG",
                    "specificWaterMarkMode --> $currentPositionPlayer -->  " +
                            "${abs(timeLeft) < TimeUnit.SECONDS.toMillis(endDisplayPoints?.beforeEnd ?: 0L)} " +
                            "isStartWaterExecuted $startWaterMarkExecuted" +
                            " isEndWaterExecuted $endWaterMarkExecuted"
                )
                // The end watermark appears only after the start one has run, while the view is
                // hidden and the end one has not run yet.
                if (startWaterMarkExecuted) {
                    if (abs(timeLeft) < TimeUnit.SECONDS.toMillis(endDisplayPoints?.beforeEnd ?: 0L) &&
                        !waterMarkView.isVisible && !endWaterMarkExecuted
                    ) {
                        waterMarkView.showSpecific(
                            DisplayPoints(
                                type = endDisplayPoints?.type,
                                startAfter = endDisplayPoints?.startAfter,
                                beforeEnd = endDisplayPoints?.beforeEnd,
                                waitTime = endDisplayPoints?.waitTime,
                                duration = endDisplayPoints?.duration,
                                repeat = endDisplayPoints?.repeat
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * On success the watermark is fetched again; on a network error nothing follows beyond the log
     * line.
     */
    private fun refreshWaterMarkToken() {
        Logger.getInstance().log("WaterMark : refreshWaterMarkToken")
        val instance: UserClient = UserClient.getInstance()
        instance.refreshToken(object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {
            }

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                Logger.getInstance().log("WaterMark : refreshWaterMarkToken onCompleted ${networkError?.message}")
                if (networkError == null) {
                    fetchWaterMark()
                }
            }
        })
    }

    private fun applyWaterMarkConfig(waterMarkConfig: WaterMarking.WaterMarkConfig?) {
        // A null or disabled config changes nothing, so waterMarkMode and the display points keep
        // their earlier values.
        if (waterMarkConfig == null || !waterMarkConfig.enable) return
        // The fragment itself is given to the view as its visibility callback.
        waterMarkView.setVisibilityCallback(this)
        // WaterMarkMode.get maps the config's mode value; anything it does not recognise falls to
        // the else branch and is only logged.
        waterMarkMode = WaterMarkMode.get(waterMarkConfig.mode)
        when (waterMarkMode) {
            WaterMarkMode.ALWAYS_ON -> {
                // ALWAYS_ON records only the first display point, which seekTo later reads.
                startDisplayPoints = waterMarkConfig.displayPoints?.firstOrNull()
                waterMarkView.showAlwaysOn()
            }

            WaterMarkMode.FREQUENTIAL -> {
                startDisplayPoints = waterMarkConfig.displayPoints?.firstOrNull()
                waterMarkView.showFrequentially(
                    DisplayPoints(
                        type = startDisplayPoints?.type,
                        startAfter = startDisplayPoints?.startAfter,
                        beforeEnd = startDisplayPoints?.beforeEnd,
                        waitTime = startDisplayPoints?.waitTime,
                        duration = startDisplayPoints?.duration,
                        repeat = startDisplayPoints?.repeat
                    )
                )
            }

            WaterMarkMode.SPECIFIC -> {
                // Both flags are reset so a newly applied SPECIFIC config starts again from its
                // start watermark.
                endWaterMarkExecuted = false
                startWaterMarkExecuted = false
                // A null displayPoints list shows nothing and leaves the old points in place; a
                // missing START or END entry becomes null fields in DisplayPoints.
                waterMarkConfig.displayPoints?.let {
                    startDisplayPoints = it.find { displayPoint ->
                        WaterMarkType.get(displayPoint.type) == WaterMarkType.START
                    }
                    endDisplayPoints = it.find { displayPoint ->
                        WaterMarkType.get(displayPoint.type) == WaterMarkType.END
                    }
                    waterMarkView.showSpecific(
                        DisplayPoints(
                            type = startDisplayPoints?.type,
                            startAfter = startDisplayPoints?.startAfter,
                            beforeEnd = startDisplayPoints?.beforeEnd,
                            waitTime = startDisplayPoints?.waitTime,
                            duration = startDisplayPoints?.duration,
                            repeat = startDisplayPoints?.repeat
                        )
                    )
                }
            }

            else -> {
                Logger.getInstance().log("WaterMark : invalid ${waterMarkConfig.mode}")
            }
        }
        // The session count rises on every call that passes the enable check, including the
        // invalid-mode branch.
        RocketTVApplication.setAppSessionCount(RocketTVApplication.getAppSessionCount() + 1)
    }

    private fun startBufferingProgress() {
        // The count restarts from 0 on each stall or seek, and any running timer is cancelled
        // first.
        bufferingPercent = 0
        if (updateTimer != null) {
            resetPlayer()
        }
        updateTimer = Timer()
        updateTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Each tick adds a random 1 to 10 and caps the total at 100; for example 95 plus 8
                // gives 103, stored as 100, and later ticks leave it at 100.
                if (bufferingPercent < 100) {
                    bufferingPercent += Random().nextInt(10) + 1
                }
                if (bufferingPercent > 100) {
                    bufferingPercent = 100
                }
                // Message what 2 makes handleMessage refresh the buffering text.
                messageHandler.obtainMessage(2).sendToTarget()
            }
        }, 0L, 400L)
    }

    /**
     * The event name depends on streamType: VOD and OFFLINE share the VOD name, all three live
     * types share the Live TV name, and a null type is only logged.
     */
    private fun reportWaterMarkFailure(apiError: WaterMarkError) {
        val analyticsParams = ArrayList<AnalyticsParam>()
        analyticsParams.add(AnalyticsParam("Failure Reason", apiError.message, 0))
        analyticsParams.add(AnalyticsParam("URL", apiError.url, 0))
        analyticsParams.add(AnalyticsParam("HTTP Error Code", apiError.httpErrorCode, 0))
        analyticsParams.add(AnalyticsParam("Response Error Code", apiError.responseErrorCode, 0))
        analyticsParams.add(AnalyticsParam("Response Error Message", apiError.message, 0))
        when (streamType) {
            StreamType.VOD -> {
                trackWaterMarkEvent("VOD Player - Watermarking - Failed", analyticsParams)
            }

            StreamType.CATCH_UP, StreamType.LIVE, StreamType.START_OVER -> {
                trackWaterMarkEvent("Live TV - Watermarking - Failed", analyticsParams)
            }

            StreamType.OFFLINE -> {
                trackWaterMarkEvent("VOD Player - Watermarking - Failed", analyticsParams)
            }

            else -> {
                Logger.getInstance().log("WaterMark : streamMode is invalid $streamType")
            }
        }
    }

    override fun getCurrentAudioTrack(): AudioTrack? {
        // Null when the player has no current audio track.
        return player.audio?.let {
            convertToOwnAudioTrack(it)
        }
    }

    /**
     * Only id, label and language are copied into the app's track model.
     */
    private fun convertToOwnAudioTrack(it: com.bitmovin.player.api.media.audio.AudioTrack): AudioTrack {
        val track: AudioTrack = AudioTrack()
        track.setID(it.id)
        track.setName(it.label)
        track.setLang(it.language)
        return track
    }

    private fun convertToOwnSubtitleTrack(it: com.bitmovin.player.api.media.subtitle.SubtitleTrack): SubtitleTrack {
        val track: SubtitleTrack = SubtitleTrack()
        track.setID(it.id)
        track.setLang(it.language)
        track.setName(it.label)
        return track
    }

    /**
     * The event is logged locally before it is sent to TrackingManager with its optional parameter
     * list.
     */
    private fun trackWaterMarkEvent(mixpanelEvent: String, properties: List<AnalyticsParam>? = null) {
        Logger.getInstance().log("WaterMark : Mixpanel $mixpanelEvent -- $properties")
        TrackingManager.getInstance().trackEventList(mixpanelEvent, properties)
    }

    private fun fetchWaterMark() {
        // A missing service URL becomes an empty string, which is still passed to the manager.
        val waterMarkUrl =
            getServiceUrl(RocketRequestID.WATERMARKING_API.urlKey, RocketRequestID.WATERMARKING_API
            ) ?: ""
        val waterMarkManager = WaterMarkManager(requireContext())
        waterMarkManager.fetchWaterMark(
            url = waterMarkUrl,
            token = UserClient.getInstance().userDetails.wmToken,
            listener = object : WaterMarkListener {
                override fun onLoaded(watermark: Bitmap) {
                    // The bitmap is not used here; releaseAnalytics runs again to apply the
                    // watermark rules.
                    releaseAnalytics()
                }

                override fun onError(api: WaterMarkError) {
                    // A 401 starts a token refresh, which fetches again on success; the failure is
                    // reported in every case.
                    if (api.responseErrorCode == 401) {
                        refreshWaterMarkToken()
                    }
                    reportWaterMarkFailure(api)
                    Log.e("BITMOVIN_TAG", "WaterMark : fetchWaterMark is failed ${api.message} ${api.responseErrorCode}")
                }

                override fun onRequestFinished(
                    request: Request,
                    requestTimeMillis: Long,
                    response: Response?,
                    responseTimeMillis: Long,
                    ex: Exception?,
                    responseCode: Int
                ) {
                    Log.e("BITMOVIN_TAG", "WaterMark : remote logger $request")
                    // Requests are passed to AnalyticsSession only when the watermarking config
                    // enables remote logging.
                    if (remoteLoggerEnabled) {
                        AnalyticsSession.logRequest(request, requestTimeMillis, response, responseTimeMillis, ex, responseCode, null)
                    }
                }

            }
        )
    }

    private fun handleError(errorEvent: ErrorEvent) {

        // The error code, data and message go to Crashlytics as custom keys before anything else
        // is done.
        val log = FirebaseCrashlytics.getInstance()
        log.setCustomKey("errorCode", errorEvent.code.value)
        log.setCustomKey("errorData", errorEvent.data.toString())
        log.setCustomKey("errorMessage", errorEvent.message)
        log.log(errorEvent.message)
        SmartLibSessionManager.getInstance().stopSessionOnTimeout()
        // The same event gives two strings: errorCode keeps exception details for logging and
        // Youbora, errorMsg is the shorter one shown to the user.
        val errorCode = getErrorString(errorEvent, forUser = false)
        val errorMsg = getErrorString(errorEvent, forUser = true)
        val valuer = errorEvent.code.value

        // STREAM_403 arises only from an HttpDataSource response code of 403; with a retry budget
        // of 2, the first failure stores 1 and reloads, the second stores 0 and reloads, and the
        // third goes on to the user error.
        if (errorCode == "STREAM_403" || valuer == 1001) {
            if (currentMedia?.assetId != null) {
                val itemId = currentMedia?.assetId!!
                val retryCount = retryCounts[itemId] ?: 0

                if (retryCount > 0) {
                    retryCounts[itemId] = retryCount - 1
                    // The old player is unregistered and destroyed before a new one is built;
                    // startStream then resolves requestedUrl again and resumes at lastPositionMs.
                    player.off(::onPlayerEvent)
                    player.destroy()
                    recreatePlayerController()
                    startStream(requestedUrl, lastPositionMs, currentMedia)
                    return
                }
            }
        }

        // Without a listener the loading and buffering views keep their state, but the error is
        // still reported below.
        listener?.let {
            it.onLanguageChanged(errorMsg)
            loadingView.visibility = View.GONE
            bufferingView.visibility = View.GONE
            listener.onFullscreenChanged(true)
        }

        // The report uses the detailed errorCode and the current streamUrl.
        YouboraManager.getInstance().reportError(errorCode, streamUrl, errorToJson(streamUrl, errorEvent))
    }

    /**
     * The result is a prefix of STREAM_, DRM_ or GENERAL_ followed by an HTTP code when one is
     * known; with forUser set, exception messages are left out, so a stream timeout gives STREAM_
     * for the user and STREAM_ plus the timeout message otherwise.
     */
    private fun getErrorString(errorEvent: ErrorEvent, forUser: Boolean): String {
        var errorString: String
        val logError = StringBuilder()
        logError.append("Error Code: ").append(errorEvent.code)
        if (errorEvent.data is HttpDataSource.HttpDataSourceException) {
            errorString = "${""}STREAM_"
            val ex = errorEvent.data as HttpDataSource.HttpDataSourceException
            logError.append(" Message: ").append(ex.message)
            val httpRequest = ex.dataSpec
            logError.append(" HTTP Method: ").append(httpRequest.httpMethodString)
            logError.append(" URI: ").append(httpRequest.uri)
            logError.append(" Position: ").append(httpRequest.position)
            if (ex is HttpDataSource.InvalidResponseCodeException) {
                logError.append(" Response Code: ").append(ex.responseCode)
                    .append(" Response Message: ").append(ex.responseMessage)
                    .append(HttpDataSource.InvalidResponseCodeException::class.java.name)
                // The response code is added for both audiences, for example STREAM_404.
                errorString += ex.responseCode.toString()
            } else if (ex.cause != null) {
                if (ex.cause != null && ex.cause is SocketTimeoutException) {
                    logError.append(" Cause Message: ").append(ex.cause!!.message)
                        .append(" Cause Exception: ").append(SocketTimeoutException::class.java.name)
                    if (!forUser) {
                        errorString += ex.cause!!.message
                    }
                }
            } else {
                if (!forUser) {
                    errorString += ex.message
                }
            }
        } else if (errorEvent.data is MediaDrmCallbackException) {
            errorString = "${""}DRM_"
            val ex = errorEvent.data as MediaDrmCallbackException
            logError.append(" Message: ").append(ex.message)
            val httpRequest = ex.dataSpec
            logError.append(" HTTP Method: ").append(httpRequest.httpMethodString)
            logError.append(" URI: ").append(httpRequest.uri)
            logError.append(" Position: ").append(httpRequest.position)
            // For DRM errors, a timeout adds its message only for logs, while an HTTP cause adds
            // its response code for both audiences.
            if (ex.cause != null) {
                if (ex.cause != null && ex.cause is SocketTimeoutException) {
                    logError.append(" Cause Message: ")
                        .append(ex.cause!!.message)
                        .append(" Cause Exception: ")
                        .append(SocketTimeoutException::class.java.name)
                    if (!forUser) {
                        errorString += ex.cause!!.message
                    }
                } else if (ex.cause != null && ex.cause is HttpDataSource.InvalidResponseCodeException) {
                    val hrex = ex.cause as HttpDataSource.InvalidResponseCodeException
                    logError.append(" Response Code: ").append(hrex.responseCode)
                        .append(" Response Message: ").append(hrex.responseMessage)
                        .append(" Response Body: ")
                        .append(if (hrex.responseBody != null) String(hrex.responseBody!!, Charsets.UTF_8) else null)
                    errorString += hrex.responseCode.toString()
                }
            } else {
                if (!forUser) {
                    errorString += ex.message
                }
            }
        } else {
            // Any other data gives GENERAL_ plus the code value, for example GENERAL_5; the log
            // form then adds an underscore, the message, another underscore and the data.
            errorString = "GENERAL_" + errorEvent.code.value
            if (!forUser) {
                errorString += "_" + errorEvent.message + "_" + errorEvent.data
            }
        }

        // The detailed log line is written on every call, whichever audience the result is for.
        Log.e("BITMOVIN_TAG", "An Error occurred -> $logError")
        return errorString
    }

    override fun isPlaying(): Boolean {
        // True only when the player exists, video data is available and the current rendition is
        // at least 2160 pixels tall.
        return ::player.isInitialized && player.playbackVideoData != null && player.playbackVideoData!!.height >= 2160
    }

    override fun startStream(
        url: String?,
        startPosition: Long,
        mediaInfo: PlaybackInfo?
    ) {
        // shouldClearData false makes loadStream set the media's PaGuid and call startMpxPlayback.
        startStreamWithRetry(url, startPosition, mediaInfo, shouldClearData = false)
    }

    override fun startStreamWithRetry(
        url: String?,
        startPosition: Long,
        mediaInfo: PlaybackInfo?,
        shouldClearData: Boolean
    ) {
        // Viewership counting restarts for every new stream request, retries included.
        viewershipCounts.clear()
        requestedUrl = url
        lastPositionMs = startPosition
        loadingView.visibility = if (isSeekEnabled) View.VISIBLE else View.GONE
        listener.onFullscreenChanged(false)
        if (url != null) {
            // A null URL keeps the previous streamUrl, so a retry without a URL replays the last
            // stream.
            streamUrl = url
        }
        currentMedia = mediaInfo
        // A blank URL skips the session lookup and goes straight to loadStream, which then loads
        // nothing unless the mode is OFFLINE; an OFFLINE item also goes straight to loadStream,
        // and any other non-blank URL is first resolved on a worker thread.
        if (streamUrl.isBlank() || currentMedia?.playType == StreamType.OFFLINE) {
            loadStream(shouldClearData, startPosition)
        } else {
            // The current SmartLib session is released first because forceCloseCurrentSession is
            // true.
            initSmartLibSession(forceCloseCurrentSession = true, object : SmartLibCallback {
                override fun onResponse(response: SmartLibResponse) {
                    // This callback runs on the executor thread, so both branches post to the main
                    // looper before touching views or the player.
                    if (response.isError) {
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
                        Handler(Looper.getMainLooper()) { message ->
                            if (!released) {
                                listener?.let {
                                    // The user sees the SmartLib errorCode rather than a message
                                    // built by getErrorString.
                                    it.onLanguageChanged(response.errorCode)
                                    loadingView.visibility = View.GONE
                                    bufferingView.visibility = View.GONE
                                    listener.onFullscreenChanged(true)
                                }
                            }
                            false
                        }.sendMessage(Message())

                    } else {
                        // An empty resolved URL falls back to the caller's URL, or to an empty
                        // string when that was null.
                        streamUrl = if (response.smartLibUrl.isNullOrEmpty()) {
                            url ?: ""
                        } else {
                            response.smartLibUrl ?: ""
                        }
                        Handler(Looper.getMainLooper()) { message ->
                            if (!released) {
                                loadStream(shouldClearData, startPosition)
                            }
                            false
                        }.sendMessage(Message())
                    }
                }
            })
        }
    }

    private fun initSmartLibSession(forceCloseCurrentSession: Boolean, smartLibCallback: SmartLibCallback) {

        // A new single-thread executor is created per call and shut down at the end of its task,
        // so its thread does not outlive the request.
        val mExecutor = Executors.newSingleThreadExecutor()
        val task = Runnable {
            if (forceCloseCurrentSession) {
                SmartLibSessionManager.getInstance().releaseStreamingSession()
            }
            val response: SmartLibResponse
            // When no streaming session can be ensured, the response carries the unchanged URL and
            // no error, so loading goes on with the original stream.
            if (SmartLibSessionManager.getInstance().ensureStreamingSession()) {

                // The current player is attached to the session from this worker thread before the
                // URL is resolved.
                SmartLibSessionManager.getInstance().attachPlayer(player)
                Log.d("BITMOVIN_TAG", "Stream Url Before SmartLib-> $streamUrl")
                response =
                    SmartLibSessionManager.getInstance().resolveStreamUrl(streamUrl)

                Log.d("BITMOVIN_TAG", "Stream Url after SmartLib ${response.smartLibUrl}")
            } else {
                response = SmartLibResponse()
                response.smartLibUrl = streamUrl
            }

            smartLibCallback.onResponse(response)
            mExecutor.shutdown()
        }

        mExecutor.submit(task)
    }

    fun loadStream(isClearingData: Boolean, startPosition: Long) {

        // A clearing-data reload skips setPaGuid and startMpxPlayback and only loads the source
        // again.
        if (!isClearingData) {
            currentMedia?.setPaGuid(streamUrl)
            startMpxPlayback(currentMedia)
        }
        Log.d("BITMOVIN_TAG", "Stream Url from server -> $requestedUrl and Stream mode -> ${currentMedia?.playType}")
        streamMode = currentMedia?.playType

        if (currentMedia != null) {

            if (currentMedia!!.assetId != null) {
                val id = currentMedia!!.assetId!!
                // The budget is seeded only the first time an asset is seen, so retries of the
                // same asset keep counting down.
                if (!retryCounts.keys.contains(id)) {
                    retryCounts[id] = SmartLibSessionManager.getInstance().retryCount
                }
            }
        }
        // OFFLINE items load even with a blank URL, because their source comes from the offline
        // manager.
        if (streamUrl.isNotBlank() || streamMode == StreamType.OFFLINE) {
            mediaStartOffset = currentMedia?.lastPosition ?: 0
            // The online source is always DASH; a Widevine config is added only when the current
            // device has a license URL.
            val config = SourceConfig(url = streamUrl, type = SourceType.Dash)

            val userDetails = UserClient.getInstance()
            Log.d("BITMOVIN_TAG", "DRM License -> ${userDetails.currentDevice?.licenseUrl}")
            val currentDevice = userDetails.currentDevice
            if (currentDevice != null) {
                currentDevice.licenseUrl?.let {
                    config.drmConfig = WidevineConfig(it)
                }
            }

            var sourceConfig: SourceConfig? = null

            when (streamMode) {
                // LIVE starts relative to the end of the timeline and ignores startPosition.
                StreamType.LIVE ->
                    config.options = SourceOptions(
                        startOffsetTimelineReference = TimelineReferencePoint.End
                    )

                StreamType.OFFLINE -> {
                    val media = currentMedia
                    if (media != null) {

                        // The offline source is built from media.resource, with a WidevineConfig
                        // given media.language.
                        sourceConfig = SourceConfig(url = media.resource, type = SourceType.Dash)

                        sourceConfig.drmConfig = WidevineConfig(media.language)

                        val offlineContentManager = OfflineManagerProvider
                            .getOrCreateInstance(requireContext())
                            ?.createOfflineContent(
                                sourceConfig = sourceConfig,
                                location = media.sourceTag,
                                id = media.contentId,
                                listener = this,
                                context = requireContext()
                            )

                        // The offline manager's own source config replaces the one above; when the
                        // provider or manager is null this is null and nothing is loaded.
                        sourceConfig = offlineContentManager?.offlineSourceConfig

                        if (offlineContentManager != null && sourceConfig != null) {
                            // Milliseconds become seconds, so a startPosition of 90500 starts at
                            // 90.5 s.
                            sourceConfig.options = SourceOptions(
                                startOffset = startPosition / 1000.0,
                                startOffsetTimelineReference = TimelineReferencePoint.Start
                            )
                        }
                    }
                }

                else ->
                    config.options = SourceOptions(
                        startOffset = startPosition / 1000.0,
                        startOffsetTimelineReference = TimelineReferencePoint.Start
                    )
            }

            // The watermark rules run again before loading, so they follow the streamMode of this
            // load.
            releaseAnalytics()
            attachMpxPlayer()
            setupBitmovinAnalytics(currentMedia)

            when (streamMode) {
                StreamType.OFFLINE -> {
                    Log.d("BITMOVIN_TAG", "Loading offline Config")
                    if (sourceConfig != null) {
                        player.load(sourceConfig)
                    }
                }

                else -> {
                    Log.d("BITMOVIN_TAG", "Loading Simple Config")
                    player.load(config)
                }
            }

            // Autoplay is decided here after each load by isAutoPlayEnabled.
            if (isAutoPlayEnabled()) {
                player.play()
            } else {
                player.pause()
            }
        }
    }

    override fun getCurrentSubtitleTrack(): SubtitleTrack? {
        return player.subtitle?.let { convertToOwnSubtitleTrack(it) }
    }

    override fun getTotalDuration(): Long {
        return durationMs
    }

    override fun getDurationMs(): Long {
        var result: Long = 0
        if (playerInstance != null) {
            // For live streams the negated maxTimeShift becomes the window length, so -3600 s
            // gives 3600000 ms; otherwise the duration in seconds is converted to milliseconds; 0
            // before a player exists.
            result = if (player.isLive) {
                (-player.maxTimeShift * 1000).toLong()
            } else {
                (player.duration * 1000).toLong()
            }
        }
        return result
    }

    override fun switchToLiveStream() {
        // Starts the one-second ticks that drive updateProgress, replacing any buffering timer.
        Logger.info("BITMOVIN_TAG", "startUpdateUITask")
        if (updateTimer != null) resetPlayer()
        updateTimer = Timer()
        updateTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                messageHandler.obtainMessage(1).sendToTarget()
            }
        }, 0, 1000)
    }

    /**
     * Cancels and drops the shared timer; calling it with no timer does nothing.
     */
    override fun resetPlayer() {
        Logger.info("BITMOVIN_TAG", "resetUpdateUITimer")
        if (updateTimer != null) {
            updateTimer?.cancel()
            updateTimer?.purge()
            updateTimer = null
        }
    }

    /**
     * The offline download callbacks are accepted as a listener but perform no actions.
     */
    override fun onOptionsAvailable(
        p0: SourceConfig,
        p1: OfflineContentOptions
    ) {
    }

    override fun onCompleted(
        p0: SourceConfig,
        p1: OfflineContentOptions
    ) {
    }

    override fun onProgress(p0: SourceConfig, p1: Float) {
    }

    override fun onSuspended(p0: SourceConfig) {
    }

    override fun onResumed(p0: SourceConfig) {
    }

    override fun onDrmLicenseUpdated(p0: SourceConfig) {
    }

    override fun onError(p0: SourceConfig, p1: ErrorEvent) {
    }

    override fun setLoading(isLifeCycle: Boolean) {
        // Stops the base fragment and the player view and removes any watermark on screen.
        super.onStop()
        playerView.onStop()
        waterMarkView.removeWaterMark()
    }

    override fun setControlsVisible(isLifeCycle: Boolean) {
        playerView.onPause()
        player.pause()
    }

    override fun setFullscreen(isLifeCycle: Boolean) {
        playerView.onResume()
        player.play()
    }

    /**
     * Always reports false.
     */
    override fun isPlayerReady(): Boolean {
        return false
    }

    override fun clearTrackSelection() {
        // Clearing wasPlaying lets the next Ready event apply the default audio track again.
        wasPlaying = false
    }

    override fun initializePlayer() {
        if (::subtitleView.isInitialized) {
            subtitleView.resetSubtitleFontSize()
        }
    }

    /**
     * Example for the end flag: with durationMs 600000, a target of 500000 and beforeEnd 30, 100 s
     * remain, which is more than 30, so the end watermark may show again.
     */
    override fun seekTo(time: Long) {

        endDisplayPoints?.beforeEnd?.toLong()?.let {
            if (endWaterMarkExecuted && TimeUnit.MILLISECONDS.toSeconds(durationMs - time) > it) {
                endWaterMarkExecuted = false
            }
        }
        startDisplayPoints?.startAfter?.toLong()?.let {
            // Seeking back before the start point's startAfter seconds, after the start watermark
            // has run, applies the watermark rules again.
            if (startWaterMarkExecuted && TimeUnit.MILLISECONDS.toSeconds(time) < it) {
                releaseAnalytics()
            }
        }
        Logger.getInstance().log("seekposition value ${TimeUnit.MILLISECONDS.toSeconds(time)} duration ${TimeUnit.MILLISECONDS.toSeconds(durationMs - time)}")
        // Non-live content seeks to seconds from the start; live time-shifts by a negative offset
        // from the live edge, so a time of 3000000 with durationMs 3600000 gives -600 s.
        if (!player.isLive) {
            player.seek(time / 1000.0)
        } else {
            player.timeShift((time - durationMs) / 1000.0)
        }
    }

    override fun seekBy(utcTime: Long) {
        try {
            // A cast session takes the seek, and local progress ticks stop.
            if (RocketCastManager.getInstance().handleSeek(utcTime)) {
                // The cast device handles the seek
                resetPlayer()
                return
            }
            if (playerInstance != null) {
                resetPlayer()
                // The offset from media start is clamped to at least 0 and at most
                // player.duration converted from seconds to milliseconds.
                var duration: Long = utcTime - mediaStartOffset
                // Example: with a mediaStartOffset of 10000 and a utcTime of 5000 the difference
                // is -5000, which becomes 0.
                if (duration < 0) {
                    duration = 0
                }
                if (duration > player.duration * 1000) {
                    duration = (player.duration * 1000).toLong()
                }
                Logger.debug("BITMOVIN_TAG", "Stream duration " + player.duration)
                // %tT formats the time as hours, minutes and seconds for the log only.
                val timeStamp = String.format(Locale.ENGLISH, "%tT", utcTime)
                Logger.debug(
                    "BITMOVIN_TAG",
                    "Seeking to time $timeStamp (Position = $duration)"
                )
                seekTo(duration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("RocketTV_Player", "Player seekToTime error", e)
        }
    }

    override fun releaseAnalytics() {
        // Does nothing before the fragment is added, since it needs the view and a context.
        if (!isAdded) return
        // Any shown watermark is removed first, so each run starts from an empty overlay.
        waterMarkView.removeWaterMark()
        if (RocketTVApplication.shouldApplyWatermark()) {
            var needFetchWatermarkToken = false
            val waterMarking = RocketTVApplication.getDetailedConfig().waterMarking
            if (waterMarking != null && waterMarking.backgroundOverlay) {
                waterMarkView.setBackgroundResource(R.color.white_color_70_transparency)
            }

            remoteLoggerEnabled = waterMarking?.remoteLoggerEnabled == true

            val waterMarkManager = WaterMarkManager(requireContext())
            // When no valid watermark exists, fetchWaterMark is called instead, and its onLoaded
            // handler runs this method again.
            val isWatermarkApplied = waterMarkManager.isWaterMarkValid()
            Logger.getInstance().log("WaterMark : applyWaterMark() $isWatermarkApplied")
            if (isWatermarkApplied) {
                when (streamMode) {
                    StreamType.LIVE, StreamType.START_OVER -> {
                        // With limitedToAssets, live and start-over apply the watermark only to
                        // listing IDs in the linear list; the host activity is cast to
                        // LiveTVActivity.
                        if (waterMarking?.linearTV?.limitedToAssets == true) {
                            val activity = (requireActivity() as LiveTVActivity)
                            val programId: String = activity.getCurrentProgram().getListingID()
                            val isApply =
                                RocketTVApplication.getLimitedAssets()?.linear?.contains(programId) == true
                            if (isApply) {
                                applyWaterMarkConfig(waterMarking.linearTV)
                            } else {
                                waterMarkView.removeWaterMark()
                            }
                        } else {
                            applyWaterMarkConfig(waterMarking?.linearTV)
                        }
                    }

                    StreamType.VOD, StreamType.OFFLINE -> {
                        if (waterMarking?.vod?.limitedToAssets == true) {
                            // VOD and offline items are matched against the vod list by their
                            // resource value, an empty string when there is no media.
                            val item = currentMedia?.resource.orEmpty()
                            val isApply =
                                RocketTVApplication.getLimitedAssets()?.vod?.contains(item) == true
                            if (isApply) {
                                applyWaterMarkConfig(waterMarking.vod)
                            } else {
                                waterMarkView.removeWaterMark()
                            }
                        } else {
                            applyWaterMarkConfig(waterMarking?.vod)
                        }
                    }

                    StreamType.CATCH_UP -> {
                        // Catch-up items are matched by listing ID against the rewind list.
                        if (waterMarking?.rewindProgram?.limitedToAssets == true) {
                            val activity = (requireActivity() as LiveTVActivity)
                            val programId: String = activity.getCurrentProgram().getListingID()
                            val isApply =
                                RocketTVApplication.getLimitedAssets()?.rewind?.contains(programId) == true
                            if (isApply) {
                                applyWaterMarkConfig(waterMarking.rewindProgram)
                            } else {
                                waterMarkView.removeWaterMark()
                            }
                        } else {
                            applyWaterMarkConfig(waterMarking?.rewindProgram)
                        }
                    }

                    else -> {
                        Logger.getInstance().log("WaterMark : is invalid $streamMode")
                    }
                }
            } else {
                needFetchWatermarkToken = true
            }

            if (needFetchWatermarkToken) {
                fetchWaterMark()
            }
        }
        // The rules log line is written on every call, whether or not the watermark applies.
        val msg = "applyWaterMark rules triggered " + RocketTVApplication.shouldApplyWatermark()

        Logger.getInstance().log(msg)
    }

    override fun getPlayerName(): String {
        return "Bitmovin"
    }

    override fun getVersion(): String {
        return "3.9.0"
    }

    override fun setMuted(isPinch: Boolean) {
        // isPinch selects Fit; otherwise the view uses Zoom.
        playerView.scalingMode = if (isPinch) ScalingMode.Fit else ScalingMode.Zoom
    }

    override fun getCurrentPosition(): Long {
        // While a cast session is connected, its stream position is returned instead of the local
        // player's.
        return if (RocketCastManager.getInstance().isConnected()) {
            RocketCastManager.getInstance().getStreamPosition()
        } else (if (playerInstance != null) (player.currentTime * 1000).toLong() else 0L)
    }

    override fun getDefaultAudioTracks(): List<AudioTrack> {
        val availableAudio = player.availableAudio
        // The list is rebuilt on every call; selectedAudio becomes the last default track found
        // and stays unchanged when none is marked default.
        audioTracks = ArrayList(availableAudio.size)
        availableAudio.forEach {
            val audioTrack = convertToOwnAudioTrack(it)
            audioTracks.add(audioTrack)
            if (it.isDefault) {
                selectedAudio = audioTrack
            }
            Logger.info("RocketTV_Player", "Audio Tracks found $audioTracks")
        }
        return audioTracks
    }

    override fun getDefaultSubtitleTracks(): List<SubtitleTrack> {
        val defaultSubtitleTracks = player.availableSubtitles
        // Built the same way as the audio list; selectedSubtitle is replaced only by a track
        // marked default.
        subtitleTracks = ArrayList(defaultSubtitleTracks.size)
        defaultSubtitleTracks.forEachIndexed { i, it ->
            val track = convertToOwnSubtitleTrack(it)
            if (it.isDefault) {
                selectedSubtitle = track
            }
            subtitleTracks.add(i, track)
        }
        Logger.info("RocketTV_Player", "Subtitle Tracks found $subtitleTracks")
        return subtitleTracks
    }

    override fun loadContent(fontSize: SubtitleSize) {
        // Ignored until setupViews has bound the subtitle view.
        if (::subtitleView.isInitialized) {
            subtitleView.setSubtitleFontSize(fontSize)
        }
    }

    override fun setPlayingState(isAutoPlay: Boolean) {
    }

    override fun getPlayerInstance(): Player? {
        return if (::player.isInitialized) player else null
    }

    override fun getStreamType(): StreamType? {
        return streamMode
    }

    override fun getCurrentBitrate(): Int {
        val playbackVideoData = player.playbackVideoData
        // -1 when the player has no current video data.
        return playbackVideoData?.bitrate ?: -1
    }

    override fun onStart2() {
        // Sends the End event under the VOD or Live TV name chosen by streamType; a null type is
        // only logged.
        when (streamType) {
            StreamType.OFFLINE, StreamType.VOD -> trackWaterMarkEvent(
                "VOD Player - Watermarking - End"
            )
            StreamType.LIVE, StreamType.CATCH_UP, StreamType.START_OVER -> trackWaterMarkEvent(
                "Live TV - Watermarking - End"
            )

            else -> {
                Logger.getInstance().log("WaterMark :streamMode is invalid $streamType")
            }
        }
    }

    override fun onStop2() {
        val properties: ArrayList<AnalyticsParam> = ArrayList<AnalyticsParam>()
        // The first call marks the start watermark as executed; in SPECIFIC mode, once the start
        // has run, the next call marks the end one instead, and each sends the matching display
        // point as Configuration.
        if (waterMarkMode == WaterMarkMode.SPECIFIC && startWaterMarkExecuted) {
            endWaterMarkExecuted = true
            endDisplayPoints?.let { properties.add(AnalyticsParam("Configuration", it, 0)) }
        } else {
            startWaterMarkExecuted = true
            startDisplayPoints?.let { properties.add(AnalyticsParam("Configuration", it, 0)) }
        }
        when (streamType) {
            StreamType.OFFLINE, StreamType.VOD -> {
                activity?.let {
                    // VOD and OFFLINE expect a MoviePlayerActivity host and the live types a
                    // LiveTVActivity; a null activity sends nothing.
                    properties.addAll((it as MoviePlayerActivity).buildAnalyticsList())
                    trackWaterMarkEvent("VOD Player - Watermarking - Start", properties)
                }
            }

            StreamType.LIVE, StreamType.START_OVER, StreamType.CATCH_UP -> {
                activity?.let {
                    properties.addAll((it as LiveTVActivity).getAnalyticsParams())
                    trackWaterMarkEvent("Live TV - Watermarking - Start", properties)
                }
            }

            else -> {
                Logger.getInstance().log("WaterMark : streamMode is invalid $streamType")
            }
        }
    }

    private fun hideLoading() {
        // Restarts the one-second progress timer, which also stops any buffering ticks.
        switchToLiveStream()
        loadingView.visibility = View.GONE
        bufferingView.visibility = View.GONE
        listener.onFullscreenChanged(true)
    }

    override fun selectSubtitleTrack(subtitleTrack: SubtitleTrack?) {
        // A null track leaves the selection unchanged; the player is selected by the track's ID as
        // a string.
        subtitleTrack?.let {
            player.setSubtitle(it.getID().toString())
            selectedSubtitle = it
        }
    }

    override fun selectAudioTrack(
        audioTrack: AudioTrack?,
        isSelectedByUser: Boolean
    ) {
        audioTrack?.let {
            player.setAudio(it.getID().toString())
            selectedAudio = it
            // Only a user choice sets wasPlaying, which then stops Ready events from applying the
            // default audio track.
            if (isSelectedByUser) {
                wasPlaying = isSelectedByUser
            }
        }
    }

    override fun startPlayback() {
        // Teardown: marks the fragment released, stops analytics, destroys the view and
        // unregisters events, cancels the timer and releases the SmartLib session.
        released = true
        stopMpxPlayback()
        detachBitmovinCollector()
        if (::playerView.isInitialized) {
            playerView.onDestroy()
            player.off(::onPlayerEvent)
        }
        resetPlayer()
        SmartLibSessionManager.getInstance().releaseStreamingSession()
    }

    private fun trackViewership() {
        val kochovaConfig = RocketTVApplication.getDetailedConfig().getLegacyPart().externalIntegrations.kochova
        // Counts progress ticks per stream URL; once the count reaches
        // triggerEventAfterPlaybackTime for an allowed playback type, onAudioSelected fires once
        // with the audio language, or en when it is empty.
        if (kochovaConfig.viewershipEvent.enable) {
            val viewershipData = viewershipCounts[streamUrl] ?: Pair(0, false)
            val playbackTime = viewershipData.first
            if (!viewershipData.second) {
                val updatedTime = playbackTime + 1
                viewershipCounts[streamUrl] = Pair(updatedTime, false)
                // Example: with a trigger of 30, the event fires on the thirtieth playing tick,
                // and the stored true flag stops further counting for that URL.
                if (kochovaConfig.viewershipEvent.playbackType.contains(streamType?.name) && updatedTime >= kochovaConfig.viewershipEvent.triggerEventAfterPlaybackTime) {
                    var deviceLanguage: String? = null
                    if (playerInstance is Player) {
                        deviceLanguage = (playerInstance as Player).source?.selectedAudioTrack?.language.orEmpty()
                    }
                    if (deviceLanguage.isNullOrEmpty()) {
                        deviceLanguage = "en"
                    }
                    listener.onAudioSelected(deviceLanguage!!)
                    viewershipCounts[streamUrl] = Pair(updatedTime, true)
                }
                Log.d("", "")
            }
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        // What 1 comes from the progress timer; any other value, such as the 2 posted by the
        // buffering timer, refreshes the percentage text.
        if (msg.what == 1) {
            updateProgress()
        } else {
            bufferingPercentageTV.text = String.format(
                Translator.currentLocale(),
                getLocalizedString(R.string.squadeo_player_buffering),
                bufferingPercent
            )
        }
        return true
    }
}
