/*
 * Coordinates casting of movies, trailers, downloads and channel programs through one shared
 * instance. A start call records what to play. If no device is known yet, it registers one first.
 * It then hands the request to the stream concurrency controller, or to the channel manager via an
 * EPG load. When a SMIL response arrives, the instance derives the stream mode, builds the
 * analytics params and cast media info, and asks the cast manager to load the stream. Cast
 * callbacks return here and either replay a start that was waiting for a connection or are relayed
 * to tagged observers. Fields such as isVod, currentProgram and awaitingConnect are shared across
 * these calls, so a start method must run before the SMIL and error callbacks read them.
 */
package net.telmeria.rockettv.utils.casting

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import app.analytics2.PlaybackInfo
import app.analytics2.YouboraOptionsBuilder
import app.api.BookmarkManager
import app.api.ChannelManager
import app.api.UserClient
import app.api.VodRepository
import app.config.EpgDataManager
import app.dialogs.RequestCallback
import app.dialogs.StreamConcurrencyController
import app.dialogs.StreamConcurrencyController.StreamType
import app.downloads.DownloadStore
import app.downloads.ui.DownloadedMovie
import app.navigation2.AppUiHelper
import app.util.AppUtils3
import app.util.SmartLibSessionManager
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CastAnalytics
import analytics2.TrackingManager
import com.google.android.gms.cast.MediaTrack
import app.telemetry.Logger
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.Bookmark
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.DeviceDetails
import net.telmeria.rockettv.model.MPXSmilResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.player.StreamConcFlowData
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.telmeria.rockettv.view.vod.MoviePlayerActivity
import net.telmeria.rockettv.view.vod.MoviePlayerActivity.VideoMode
import net.jawwy.tv.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Implements the request, cast and concurrency callbacks itself, so every asynchronous result
 * lands back on this object. The private constructor leaves getInstance as the only way to obtain
 * it.
 */
class DetectChromeCastStream private constructor() : RequestCallback, RocketCastManager.CastCallback,
    StreamConcurrencyController.StreamConcurrencyListener {
    /**
     * Runs the concurrency check before a stream is requested; notifyObservers stops it once per
     * observer when the cast disconnects.
     */
    var streamConc: StreamConcurrencyController = StreamConcurrencyController()
    /**
     * Observers are keyed by tag, so adding under an existing tag replaces the earlier callback.
     * After release sets the map to null, adding, removing and notifying all do nothing, and
     * onCastConnected can no longer replay a pending start.
     */
    private var observers: HashMap<String, RocketCastManager.CastCallback>? = HashMap()
    private val accountManager: VodRepository = VodRepository.getInstance()
    private val streamManager: ChannelManager = ChannelManager.getInstance()
    /**
     * Declared nullable, yet the init block dereferences it with !!, so construction fails when
     * the cast manager instance is null.
     */
    private val castManager: RocketCastManager? = RocketCastManager.getInstance()
    /**
     * Assigned in onSmilReceived and passed to the cast manager by seekTo, so seekTo must not run
     * before a SMIL response has been handled.
     */
    var streamId: Long? = null
        private set
    /**
     * Context from the most recent start call, reused for dialogs, error handling and every
     * replayed start.
     */
    private var context: Context? = null
    var currentProgram: ChannelProgram? = null
        private set
    var currentChannelId: String? = null
        private set
    private var startOver = false
    private var movieDetails: MovieDetails? = null
    private var streamUrl: String? = null
    private var deviceDetails: DeviceDetails? = null
    private var videoMode: VideoMode? = null
    /**
     * Unlike videoMode, resetVodState does not clear this, so trackCastPlay can still tell a
     * trailer apart from a full movie after playback has started.
     */
    private var lastVideoMode: VideoMode? = null
    private var isVod = false
    /**
     * Set when a start had to wait for device registration or a cast session; onCastConnected
     * replays the start only while this is true.
     */
    private var awaitingConnect = false
    /**
     * Reported as the resume position when the stream mode is START_OVER.
     */
    private var startPosition: Long = 0
    private var isLive = false
    /**
     * Both start methods clear it. resetVodState sets it again once playback begins or the cast
     * disconnects, and onCastConnected is ignored until the next start call.
     */
    private var stopped = false
    private var connectingDialog: AlertDialog? = null
    /**
     * Assigned in onSmilReceived before the cast info is built, because both cast info builders
     * read it as the player type.
     */
    var streamMode: AbsPlayerFragment.StreamType? = null
        private set

    init {
        // Registers as the cast callback once on creation; each start method registers again
        // before it proceeds.
        castManager!!.setCallback(this)
    }

    /**
     * Only a VOD start launched from MoviePlayerActivity gets a back action on the player error
     * dialog; in every other case this is null.
     */
    private val backListener: DialogInterface.OnClickListener?
        private get() {
            if (!isVod || context !is MoviePlayerActivity) return null
            return DialogInterface.OnClickListener { _, _ -> (context as MoviePlayerActivity).onBackPressed() }
        }

    /**
     * Casting is refused only for cast states 1 and 2. State 3 and any other value allow it, and a
     * missing cast manager reads as 2, so it refuses.
     */
    fun canCast(): Boolean {
        return castState != 2 &&
                castState != 1
    }

    fun isCasting(): Boolean {
        return castManager?.isMediaLoaded ?: false
    }

    private val castState: Int
        private get() = castManager?.castState ?: 2

    /**
     * Passed to getVideoQuality; downloaded movies count as "download", other movies as "vod", and
     * channel content as "linear".
     */
    private val streamType: String
        get() = if (isVod) {
            if (movieDetails is DownloadedMovie) "download" else "vod"
        } else "linear"

    val isTrailer: Boolean
        get() = videoMode === VideoMode.TRAILER

    /**
     * Returns false when casting is refused, the rating is not allowed or no stream URL resolves.
     * Returns true both when the concurrency check has started and when the start is waiting for
     * device registration or a cast session.
     */
    fun startVodStream(
        context: Context?,
        currentMovie: MovieDetails?,
        videoMode: VideoMode?
    ): Boolean {
        // These resets come before any check, so a call that returns false early leaves no pending
        // reconnect and no stale stopped flag.
        awaitingConnect = false
        isLive = false
        this.context = context
        stopped = false
        if (!canCast()) return false
        if (!isMovieRatingAllowed(currentMovie)) return false
        isVod = true
        movieDetails = currentMovie
        this.videoMode = videoMode
        lastVideoMode = videoMode
        // resolveStreamUrl reads movieDetails and videoMode, so it must come after both are
        // assigned.
        streamUrl = resolveStreamUrl()
        if (TextUtils.isEmpty(streamUrl)) return false
        castManager!!.setCallback(this)
        // Trailers skip device registration. For other content, the ADD_DEVICE_BOLT response
        // stores the device and calls retryPlayback, which re-enters this method and gets past
        // this branch.
        if (deviceDetails == null && videoMode != VideoMode.TRAILER) {
            UserClient.getInstance().addDevice(this, true)
            showConnectingDialog(context)
            awaitingConnect = true
            return true
        }
        // state 3: the cast session is not ready yet
        if (castState == 3) {
            showConnectingDialog(context)
            awaitingConnect = true
            return true
        }
        // The last flag of the flow data marks a trailer; playback continues only when the
        // controller answers with a SMIL response or a failure.
        if (streamUrl != null)
            streamConc.start(
                StreamConcFlowData(streamUrl, null,
                    StreamType.VOD, null, true, videoMode === VideoMode.TRAILER
                ),
                this
            )
        // A watched event is logged for full movies only; trailers are not tracked here.
        if (!isTrailer) {
            val watchedStatus = AnalyticsProperties.getWatchedStatus(currentMovie)
            CastAnalytics.trackWatched(watchedStatus, currentMovie!!.title.defaultValue)
        }
        // Clears the linear fields so later callbacks and retries treat the session as VOD.
        currentProgram = null
        currentChannelId = null
        return true
    }

    /**
     * Takes one of three paths. A live start goes to the concurrency controller as a channel
     * stream. A program with a channel goes as catch-up, or as start-over when startOver is set. A
     * program without a channel is played through an EPG load. Unlike the VOD path, no connecting
     * dialog is shown.
     */
    fun startStream(
        ctx: Context?,
        channelID: String?,
        program: ChannelProgram?,
        startOver: Boolean,
        startPosition: Long,
        isLive: Boolean
    ): Boolean {
        awaitingConnect = false
        stopped = false
        if (!canCast()) return false
        isVod = false
        movieDetails = null
        videoMode = null
        lastVideoMode = null
        currentProgram = program
        currentChannelId = channelID
        this.startOver = startOver
        castManager!!.setCallback(this)
        this.isLive = isLive
        context = ctx
        this.startPosition = startPosition
        // As in startVodStream, a missing device triggers registration, and its response replays
        // this call through retryPlayback.
        if (deviceDetails == null) {
            UserClient.getInstance().addDevice(this, true)
            awaitingConnect = true
            return true
        }
        if (isLive) {
            // With neither a program nor a channel, the live request falls back to the channel the
            // channel manager last tracked, sending an empty string when no channel is known.
            if (currentProgram == null && currentChannelId == null) {
                currentChannelId = streamManager.currentChannelId
            }
            streamConc.startChannelStream(
                StreamConcFlowData(null,
                    currentChannelId ?: "",
                    StreamType.live, null, true, false
                ),
                this
            )
        } else {
            // For example, startOver=true with channel "c1" and a program sends
            // StreamType.startover for "c1"; startOver=false sends catchup.
            if (channelID != null && currentProgram != null) {
                if (!isRatingAllowed(currentProgram)) return false
                val catType: StreamType =
                    if (startOver) StreamType.startover else StreamType.catchup

                streamConc.startChannelStream(
                    StreamConcFlowData(null, channelID, catType,
                        currentProgram, true, false),
                    this
                )
            } else {
                // Here the program supplies the channel, so a non-live call with neither a channel
                // nor a program fails on the !!.
                currentChannelId = currentProgram!!.channelID
                if (!isRatingAllowed(currentProgram)) return false
                startLiveIfAllowed(currentProgram!!)
            }
        }
        // The requests above have already been sent; this only marks the start as waiting, so the
        // next onCastConnected may replay it.
        if (castState == 3) {
            awaitingConnect = true
        }
        return true
    }

    /**
     * For VOD, only FULL_MOVIE maps to VOD; any other mode, null included, maps to TRAILER. For
     * linear content, start-over takes priority, then a program already shown maps to CATCH_UP,
     * and everything else to LIVE. Each linear branch logs a tracking event, so every call from
     * the SMIL and error handlers records one.
     */
    private fun resolveStreamMode(): AbsPlayerFragment.StreamType {
        return if (isVod) {
            if (videoMode === VideoMode.FULL_MOVIE)
                AbsPlayerFragment.StreamType.VOD
            else
                AbsPlayerFragment.StreamType.TRAILER
        } else if (startOver) {
            TrackingManager.getInstance().trackEvent("Screen Cast - Player - Start Over")
            AbsPlayerFragment.StreamType.START_OVER
        } else if (currentProgram != null &&
            currentProgram!!.detectShowingStatus() == ChannelProgram.ShowingStatus.PREVIOUS
        ) {
            TrackingManager.getInstance().trackEvent("Screen Cast - Player - Rewind")
            AbsPlayerFragment.StreamType.CATCH_UP
        } else {
            TrackingManager.getInstance().trackEvent("Screen Cast - Player - Live")
            AbsPlayerFragment.StreamType.LIVE
        }
    }

    /**
     * Gives the position, in milliseconds, handed to the cast manager. VOD resumes from the movie
     * bookmark, and trailers start at 0. LIVE uses the current wall-clock time, START_OVER uses
     * startPosition, and CATCH_UP uses the program's bookmark. Any other linear mode uses the cast
     * manager's current position.
     */
    private fun getResumePosition(streamMode: AbsPlayerFragment.StreamType): Long {
        if (isVod) {
            if (movieDetails == null) {
                return 0
            }
            if (streamMode === AbsPlayerFragment.StreamType.TRAILER) {
                return 0
            }
            // The bookmark time code is scaled by 1000; for example, a time code of 90 becomes
            // 90000. A movie without a bookmark starts at 0.
            val movieBookMark: Bookmark = BookmarkManager.getInstance().getBookmark(movieDetails!!.media.id) ?: return 0
            return movieBookMark.timeCode * 1000L
        }
        if (streamMode !== AbsPlayerFragment.StreamType.CATCH_UP) {
            return when (streamMode) {
                AbsPlayerFragment.StreamType.LIVE -> System.currentTimeMillis()
                AbsPlayerFragment.StreamType.START_OVER -> startPosition
                else -> currentStreamPosition
            }
        }
        val catchUpBookmark: Bookmark = BookmarkManager.getInstance()
            .getBookmark(currentProgram!!.listingID) ?: return 0
        return catchUpBookmark.timeCode * 1000L
    }

    private fun getTrailerDuration(): Long {
        val videoData = if (isTrailer) movieDetails!!.media.trailerVideoData else movieDetails!!.media.mainVideoData
        return videoData?.durationInSeconds ?: 0L
    }

    /**
     * A null program passes the check, so only known programs are checked against the user's
     * rating allowance.
     */
    private fun isRatingAllowed(program: ChannelProgram?): Boolean {
        return if (program == null) true else UserClient.getInstance().isRatingAllowed(program.contentRating)
    }

    private fun isMovieRatingAllowed(currentMovie: MovieDetails?): Boolean {
        return if (currentMovie == null) true else UserClient.getInstance().isRatingAllowed(currentMovie.parentalRating)
    }

    private fun startLiveIfAllowed(program: ChannelProgram): Boolean {
        if (!isRatingAllowed(program)) return false
        fetchProgramsAndStart()
        return true
    }

    /**
     * Loads the EPG asynchronously. If a program is known it is played, otherwise the live program
     * of currentChannelId is picked and played. Exceptions thrown inside the callback are caught
     * and not reported.
     */
    private fun fetchProgramsAndStart() {
        EpgDataManager.getInstance().loadPrograms { channelProgramListHashMap ->
            try {
                if (currentProgram != null) {
                    startProgramPlayback(channelProgramListHashMap, currentProgram)
                } else {
                    loadChannelPrograms(channelProgramListHashMap, currentChannelId)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Clears currentProgram first, so pickCurrentProgram must find a live entry or else create a
     * placeholder.
     */
    private fun loadChannelPrograms(
        channelProgramListHashMap: Map<String, List<ChannelProgram>>,
        currentChannelID: String?
    ) {
        currentProgram = null
        currentChannelId = currentChannelID
        pickCurrentProgram(channelProgramListHashMap)
        startProgramPlayback(channelProgramListHashMap, currentProgram)
    }

    /**
     * The first LIVE entry in the channel's list wins. Entries already ended before it advance
     * lastEnd. currentProgram is not cleared here, so a program set before the call is kept unless
     * a LIVE entry replaces it. currentChannelId must be non-null.
     */
    private fun pickCurrentProgram(channelProgramListHashMap: Map<String, List<ChannelProgram>>) {
        val programList: List<ChannelProgram>? = channelProgramListHashMap[currentChannelId!!]
        var lastEnd = AppUtils3.getTodayStartMillis()
        // one day in milliseconds
        var nextStart = 86400000L + lastEnd

        val now = System.currentTimeMillis()
        // With an empty or missing list, the placeholder spans from the start of today to 86400000
        // ms later, one full day.
        if (!AppUtils3.isNullOrEmpty(programList)) {
            for (program in programList!!) {
                if (program.detectShowingStatus() === ChannelProgram.ShowingStatus.LIVE) {
                    currentProgram = program
                    break
                } else if (program.endTime < now) {
                    lastEnd = program.endTime
                }
                if (program.startTime > now && nextStart == 0L) {
                    nextStart = program.startTime
                }
            }
        }
        // no live program found: fill the gap with a placeholder program
        if (currentProgram == null) {
            currentProgram = ChannelProgram()
            currentProgram!!.setIsDummy(true)
            currentProgram!!.startTime = (lastEnd)
            currentProgram!!.endTime = (nextStart)
            // The placeholder is rated R18, so any rating check on it follows the user's R18
            // allowance.
            currentProgram!!.contentRating = ContentRating.RATING_R18
        }
    }

    /**
     * With a null context nothing is shown. The dialog is cancelable and is dismissed by
     * resetVodState, release and onConcurrencyFailed.
     */
    private fun showConnectingDialog(context2: Context?) {
        if (context2 == null) return
        connectingDialog = AlertDialog.Builder(context2)
            .setView(R.layout.dialog_casting_connecting)
            .setCancelable(true)
            .create()
        connectingDialog!!.show()
    }

    /**
     * Removal goes by tag only; the callback argument is not compared.
     */
    fun removeObserver(observer: RocketCastManager.CastCallback, tag: String) {
        if (observers != null) {
            observers!!.remove(tag)
        }
    }

    /**
     * Allowed when casting is possible or media is already loaded, so playback can still be
     * toggled in states that canCast refuses.
     */
    fun setPlaybackState(play: Boolean): Boolean {
        if (!canCast() && !isCasting()) return false
        castManager?.setPlaying(play)
        return true
    }

    /**
     * Passes the stored streamId along with the target time.
     */
    fun seekTo(targetUTCTime: Long): Boolean {
        if (!canCast()) return false
        castManager?.seekTo(targetUTCTime, streamId!!)
        return true
    }

    /**
     * Returns the cast manager's active track ids, or null when casting is refused and nothing is
     * loaded.
     */
    fun getPlaybackRanges(): LongArray? {
        return if (!canCast() && !isCasting()) null else castManager?.activeTrackIds
    }

    /**
     * A downloaded movie is looked up by the user's account id and its guid and uses the
     * download's casting URL. Otherwise the trailer or main video data is chosen by videoMode, and
     * its URL is used only when that data is valid. A null result makes startVodStream return
     * false.
     */
    private fun resolveStreamUrl(): String? {
        if (movieDetails is DownloadedMovie) {
            val download = DownloadStore.getDownload(
                UserClient.getInstance().userDetails.accountId,
                (movieDetails as DownloadedMovie).guid
            )
            return download?.itemCastingUrl
        } else {
            val videoData = if (videoMode === VideoMode.TRAILER) movieDetails!!.media.trailerVideoData else movieDetails!!.media.mainVideoData
            return if (videoData != null && videoData.isValid) videoData.streamingURL else null
        }
    }

    /**
     * Replays the last start with its stored arguments; it runs after device registration and from
     * the retry button of the concurrency error dialog.
     */
    private fun retryPlayback() {
        if (isVod) {
            startVodStream(context, movieDetails, videoMode)
        } else {
            startStream(context, currentChannelId, currentProgram, startOver, startPosition, isLive)
        }
    }

    val castPosition: Long
        get() = castManager?.streamPosition ?: 0L

    private val currentStreamPosition: Long
        get() = castManager?.streamPosition ?: 0L

    fun getTextTracks(): List<MediaTrack>? {
        return castManager?.textTracks
    }

    fun getAudioTracks(): List<MediaTrack>? {
        return castManager?.audioTracks
    }

    fun getCastDeviceName(): String {
        return castManager?.castDeviceName ?: ""
    }

    /**
     * The dialog is built on the application's current activity, not the stored context. Its title
     * changes only when the prefixed code is exactly BR_ConcurrencyLimitViolation. Two tracking
     * events follow: the popup with its code, and the MPX stream error details.
     */
    private fun showStreamError(exceptionName: String, mediaInfo: PlaybackInfo, responseCode: String) {
        val errorCode = YouboraOptionsBuilder.prefixBr(exceptionName)
        val errMessage = Translator.getInstance().getErrorMessage(exceptionName)
        val title = Translator.getInstance().getStringById(R.string.player_dialog_error_title)

        AlertDialog.Builder(RocketTVApplication.getCurrentActivity())
            .setTitle((if (errorCode.compareTo("BR_ConcurrencyLimitViolation") == 0
            ) Translator.getInstance().getStringById(R.string.err_title_ConcurrencyLimitViolation) else title))
            .setMessage(errMessage)
            .setNegativeButton(
                Translator.getInstance().getStringById(R.string.player_dialog_error_button_negative),
                null
            )
            .create()
            .show()
        TrackingManager.getInstance().trackEvent(
            "Live TV - Error Popup",
            AnalyticsParam("Error Code", errorCode, 0)
        )
        TrackingManager.getInstance().trackEventList(
            "Error - Stream - MPX", AnalyticsProperties.errorDetailsProperties(
                responseCode,
                mediaInfo.resource,
                errMessage
            )
        )
    }

    /**
     * Duration is taken from the trailer or main video data, matching isTrailer, and falls back to
     * 0.
     */
    private fun getVodStartProperties(): List<AnalyticsParam> {
        val videoData = if (isTrailer) movieDetails!!.media.trailerVideoData else movieDetails!!.media.mainVideoData
        val duration = videoData?.duration ?: 0L
        return AnalyticsProperties.movieDurationProperties(movieDetails, duration, isTrailer)
    }

    private fun getLiveStartProperties(): List<AnalyticsParam>? {
        return if (currentProgram == null) null else AnalyticsProperties.programItemProperties(currentProgram!!)
    }

    /**
     * Returns without tracking when the needed item is missing or when AnalyticsProperties yields
     * no params.
     */
    fun trackCastPlay(isLive: Boolean, movieDetails: MovieDetails?, currentProgram: ChannelProgram?) {
        if (isLive) {
            if (currentProgram == null) return
            val programProperties = AnalyticsProperties.programItemProperties(currentProgram) ?: return
            TrackingManager.getInstance().trackEventList("Screen Cast - Player - Play", programProperties)
        } else {
            if (movieDetails == null) return
            // Reads lastVideoMode because resetVodState clears videoMode once playback starts.
            val trailer = lastVideoMode != null && lastVideoMode === VideoMode.TRAILER
            val media = movieDetails.media
            val videoData = if (trailer) media.trailerVideoData else media.mainVideoData
            val movieProperties = AnalyticsProperties.movieDurationProperties(
                movieDetails,
                videoData?.duration ?: 0L,
                trailer
            ) ?: return
            TrackingManager.getInstance().trackEventList("Screen Cast - Player - Play", movieProperties)
        }
    }

    /**
     * Drops the shared reference, so the next getInstance builds a new instance that registers
     * itself as the cast callback.
     */
    fun clearCurrent() {
        instance = null
    }

    /**
     * Clears the content state, dismisses the connecting dialog, detaches from the cast manager,
     * stops casting and then drops the singleton. With no cast manager, it returns before dropping
     * the singleton. Setting observers to null turns later notifications on this instance into
     * no-ops.
     */
    fun release() {
        observers = null
        currentProgram = null
        movieDetails = null
        videoMode = null
        lastVideoMode = null
        deviceDetails = null
        if (connectingDialog != null) {
            connectingDialog!!.dismiss()
            connectingDialog = null
        }
        if (castManager == null) return
        castManager.removeCallback(null)
        castManager.stopCasting()
        clearCurrent()
    }

    private fun buildMediaRequest(streamMode: AbsPlayerFragment.StreamType): PlaybackInfo {
        return if (isVod) {
            buildVodMediaRequest(streamMode)
        } else {
            buildLiveMediaRequest(streamMode)
        }
    }

    /**
     * The movie guid fills the content, asset and pa guid fields. The codec hint always comes from
     * the main video data, even for trailers. The resource is resolved again with the current
     * videoMode.
     */
    private fun buildVodMediaRequest(streamMode: AbsPlayerFragment.StreamType): PlaybackInfo {
        val video = PlaybackInfo()
        video.channelName = "VOD"
        video.title = if (movieDetails!!.title != null) movieDetails!!.title.defaultValue else ""
        video.contentId = movieDetails!!.guid
        video.assetId = movieDetails!!.guid
        video.paGuid = movieDetails!!.guid
        video.paId = movieDetails!!.id
        video.playType = streamMode
        video.rating = movieDetails!!.parentalRating
        video.videoCodecHint = movieDetails!!.media.mainVideoData.guid
        video.customData = movieDetails!!.maxHeightCodecMap
        video.setType(if (movieDetails is DownloadedMovie) "download" else "vod")
        video.resource = resolveStreamUrl()

        return video
    }

    /**
     * If the channel is unknown, only the play type, the program start time and the "linear" type
     * are set. Program fields are filled only when a program is known.
     */
    private fun buildLiveMediaRequest(streamMode: AbsPlayerFragment.StreamType): PlaybackInfo {
        val video = PlaybackInfo()
        val channel = streamManager
            .getChannelDetails(currentChannelId)
        if (channel != null) {
            video.channelName = channel.channelTitle
            if (currentProgram != null) {
                video.title = if (currentProgram!!.title != null) currentProgram!!.title.defaultValue else ""
                video.contentId = currentProgram!!.listingID
                video.listingId = currentProgram!!.listingID
                video.paId = currentProgram!!.paID
                video.rating = currentProgram!!.contentRating
            }
            video.assetId = "NA"
            video.resource = AppUtils3.getStreamUrl(channel, streamMode)
        }
        video.playType = streamMode
        // The program start time becomes the reported last position when a program is known.
        if (currentProgram != null) video.lastPosition = currentProgram!!.startTime
        video.setType("linear")
        return video
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        error: NetworkError?
    ) {
        // Any error ends handling; only device registration leads to further action.
        if (error != null) return
        when (requestID) {
            RocketRequestID.TUNING_URL_DETECT -> {}
            RocketRequestID.ADD_DEVICE_BOLT -> {
                deviceDetails = response as DeviceDetails
                if (deviceDetails != null) {
                    // With a device now stored, the replayed start gets past the registration
                    // branch and proceeds.
                    retryPlayback()
                }
                Logger.debug(
                    "Stream_concurrency",
                    "device GUID-> " + deviceDetails?.deviceGUID + " |  DeviceName-> " + deviceDetails?.deviceUniqueIdentifier
                )
            }
            else -> Logger.debug(
                "Unhandled when statement",
                "Unhandled when case in DetectChromeCastStream -> onCompleted()"
            )
        }
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {}
    override fun onOtherError(networkError: NetworkError) {}
    /**
     * A pending start is replayed only while the observer map exists, is empty and awaitingConnect
     * is set. Otherwise, observers receive state 1. The flag is cleared in both cases.
     */
    override fun onCastConnected() {
        if (stopped) return
        if (observers != null && observers!!.size == 0 && awaitingConnect) {
            if (isVod) {
                val movie = movieDetails
                val mode = videoMode
                if (movie != null && mode != null) {
                    // A VOD start is replayed only while both the movie and its mode are still
                    // known.
                    startVodStream(context, movie, mode)
                }
            } else {
                startStream(context, currentChannelId, currentProgram, startOver, startPosition, isLive)
            }
        } else {
            notifyObservers(1)
        }
        awaitingConnect = false
    }

    /**
     * Observers receive state 2, which also stops the concurrency controller. All VOD and channel
     * state is then cleared, and the streaming session is released. resetVodState sets stopped
     * back to true after it is cleared here.
     */
    override fun onCastDisconnected() {
        notifyObservers(2)
        awaitingConnect = false
        stopped = false
        resetVodState()
        clearChannelState()
        SmartLibSessionManager.getInstance().releaseStreamingSession()
    }

    /**
     * Clears the VOD fields once playback begins; lastVideoMode survives for trackCastPlay, and
     * stopped becomes true.
     */
    override fun onCastPlaying() {
        notifyObservers(3)
        awaitingConnect = false
        resetVodState()
    }

    /**
     * Network failures go to the shared error handler with the stored context. Any other code
     * becomes a stream error dialog, with the code used as both the exception name and the
     * response code.
     */
    override fun onError(error: NetworkError) {
        if ("NETWORK_ERROR_CODE" == error.code) {
            AppUiHelper.handleErrorResponse(error, context)
        } else {
            showStreamError(
                error.code,
                buildMediaRequest(resolveStreamMode()),
                error.code
            )
        }
    }

    override fun onMpxError(errorCode: String?, resultCode: String?) {
        showStreamError(errorCode ?: "", buildMediaRequest(resolveStreamMode()), resultCode ?: "")
    }

    /**
     * The order matters. The mode is computed once, so only one linear tracking event is logged.
     * streamMode is assigned before buildCastInfo reads it as the player type. The media request
     * is built from the same mode.
     */
    override fun onSmilReceived(smilResponse: MPXSmilResponse) {
        val mode = resolveStreamMode()
        val requestModel = buildMediaRequest(mode)
        streamMode = mode

        // Linear content has no movie, so an empty guid and a null codec map are passed; quality
        // is chosen by streamType.
        val streamingUrl: String = smilResponse.getStreamingURL(
            isVod,
            movieDetails?.media?.mainVideoData?.guid ?: "",
            movieDetails?.maxHeightCodecMap,
            UserClient.getInstance().getVideoQuality(streamType),
            isTrailer,
            true
        )

        val sessionInfo: CastMediaInfo = buildCastInfo(streamingUrl)

        // For linear content this is the program start time that buildLiveCastInfo stores as the
        // resume position; seekTo later passes it to the cast manager.
        this.streamId = sessionInfo.resumePosition
        val mediaJson: JSONObject? = buildMediaJson(requestModel)
        // sendCastRequest may abort silently, yet the play event below is tracked regardless.
        sendCastRequest(sessionInfo, mediaJson, getResumePosition(mode))
        TrackingManager.getInstance().trackEventList(
            "Screen Cast - Player - Play",
            if (isVod) getVodStartProperties() else getLiveStartProperties()
        )
    }

    private fun buildCastInfo(streamUrl: String?): CastMediaInfo {
        return if (isVod) {
            buildVodCastInfo(streamUrl)
        } else {
            buildLiveCastInfo(streamUrl)
        }
    }

    /**
     * Without a program, only the player type and stream URL are set.
     */
    private fun buildLiveCastInfo(streamUrl: String?): CastMediaInfo {
        val info = CastMediaInfo()
        info.setPlayerType(streamMode)
        info.setStreamUrl(streamUrl)
        if (currentProgram != null) {
            info.setTitle(Translator.getInstance().resolveLocalized(currentProgram!!.title))
            // The imagizer template is filled with 0, 0 and the image URL under an English locale,
            // so the number formatting does not follow the device locale.
            val imgUrl: String = String.format(
                Locale.ENGLISH,
                RocketTVApplication.getDetailedConfig().appInfo.imagizerUrl,
                0,
                0,
                currentProgram!!.image.url
            )
            info.setImageUrl(imgUrl)
            info.setThumbnailUrl(imgUrl)
            info.setResumePosition(currentProgram!!.startTime)
            info.setDuration(currentProgram!!.durationSecs.toLong())
            info.setAssetId(currentProgram!!.listingID)
            info.setPaId(currentProgram!!.paID)
        }
        return info
    }

    private fun buildVodCastInfo(streamUrl: String?): CastMediaInfo {
        val info = CastMediaInfo()
        info.setPlayerType(streamMode)
        info.setTitle(Translator.getInstance().resolveLocalized(movieDetails!!.title))
        info.setSubtitle(movieDetails!!.subTitle)
        // Despite its name, this reports the main video duration for full movies and the trailer
        // duration for trailers, in seconds as the cast info keeps it, falling back to 0.
        info.setDuration(getTrailerDuration())
        info.setStreamUrl(streamUrl)
        info.setAssetId(movieDetails!!.media.id)
        info.setPaId(movieDetails!!.id)
        val portraitUrl = String.format(
            Locale.ENGLISH,
            RocketTVApplication.getDetailedConfig().appInfo.imagizerUrl,
            0,
            0,
            movieDetails!!.portraitImageData.url
        )
        val landscapeUrl = String.format(
            Locale.ENGLISH,
            RocketTVApplication.getDetailedConfig().appInfo.imagizerUrl,
            0,
            0,
            movieDetails!!.landscapeImageData.url
        )
        // The landscape image serves as both the image and the thumbnail.
        info.setImageUrl(landscapeUrl)
        info.setThumbnailUrl(landscapeUrl)
        return info
    }

    /**
     * Returns null when the base params cannot be built, and sendCastRequest then aborts. A "PR"
     * DRM type adds the PlayReady licence, any other type the Widevine one, and a missing value
     * leaves the key out. A JSON failure while adding the licence still returns the base params.
     */
    private fun buildMediaJson(mediaRequestModel: PlaybackInfo): JSONObject? {
        var mediaJson: JSONObject? = null
        try {
            mediaJson = YouboraOptionsBuilder.buildParams(mediaRequestModel)
        } catch (e: JSONException) {
            return null
        }
        try {
            if (deviceDetails != null) {
                val chromeCastConfig = RocketTVApplication.getDetailedConfig().appInfo.chromeCastConfig
                if (chromeCastConfig.getDrmType() == "PR") {
                    if (deviceDetails?.playReady != null) {
                        mediaJson!!.put(
                            "drm_licence_url",
                            deviceDetails?.playReady
                        )
                    }
                } else {
                    if (deviceDetails?.widevineLicenceUrl != null) {
                        mediaJson!!.put(
                            "drm_licence_url",
                            deviceDetails?.widevineLicenceUrl
                        )
                    }
                }
            }
        } catch (e: JSONException) {
        }
        return mediaJson
    }

    /**
     * Aborts without notice when the cast manager is not connected, the params are null or the
     * stream URL is empty.
     */
    private fun sendCastRequest(
        sessionInfo: CastMediaInfo,
        mediaJson: JSONObject?,
        startPosition: Long
    ) {
        if (!castManager!!.isConnected) return
        if (mediaJson == null) return
        if (TextUtils.isEmpty(sessionInfo.streamUrl)) return
        castManager.startCasting(sessionInfo, startPosition, mediaJson)
    }

    /**
     * Dismisses the connecting dialog. If media is loaded, it releases this instance, which also
     * drops the singleton. It then shows the player error with a retry that replays the last start
     * and the optional back action.
     */
    override fun onConcurrencyFailed(networkError: NetworkError) {
        connectingDialog?.dismiss()
        if (isCasting()) release()
        AppUiHelper.showPlayerError(
            context, networkError, DialogInterface.OnClickListener { _, _ ->
                retryPlayback()
            }, backListener
        )
    }

    /**
     * Ignored after release, since the map is then null.
     */
    fun addObserver(castCallback: RocketCastManager.CastCallback, tag: String) {
        if (observers != null) observers!![tag] = castCallback
    }

    // state: 1 = connected, 2 = disconnected, 3 = playing
    fun notifyObservers(state: Int) {
        // For state 2, the concurrency controller is stopped once per observer, so with no
        // observers it is not stopped here. States other than 1, 2 and 3 are ignored.
        if (observers != null) {
            for (observer in observers!!) {
                val tag = observer.key
                val callback = observer.value
                val callback1 = observers!![tag]
                when (state) {
                    1 -> callback1!!.onCastConnected()
                    2 -> {
                        streamConc.stop()
                        callback1!!.onCastDisconnected()
                    }
                    3 -> callback1!!.onCastPlaying()
                    else -> {}
                }
            }
        }
    }

    private fun clearChannelState() {
        currentProgram = null
        currentChannelId = null
    }

    /**
     * Dismisses any connecting dialog and ends by setting stopped, so a later onCastConnected is
     * ignored until a new start call.
     */
    private fun resetVodState() {
        movieDetails = null
        isVod = false
        videoMode = null
        awaitingConnect = false
        if (connectingDialog != null) {
            connectingDialog!!.dismiss()
            connectingDialog = null
        }
        stopped = true
    }

    /**
     * Stores the program and the last played channel. For a LIVE program, it re-picks the live
     * entry from the EPG, which may replace this.currentProgram before the channel info is
     * requested. Analytics still use the program passed in. Exceptions are logged, and the result
     * is always true.
     */
    private fun startProgramPlayback(
        channelProgramListHashMap: Map<String, List<ChannelProgram>>,
        currentProgram: ChannelProgram?
    ): Boolean {
        try {
            this.currentProgram = currentProgram
            streamManager.setLastPlayedChannel(currentChannelId)
            val liveWatched: Boolean
            if (currentProgram!!.detectShowingStatus() === ChannelProgram.ShowingStatus.LIVE) {
                pickCurrentProgram(channelProgramListHashMap)
                liveWatched = true
            } else liveWatched = false

            ChannelManager.getInstance().requestChannelInfoAt(
                true,
                currentChannelId,
                this.currentProgram,
                startOver,
                this
            )
            val programProperties = AnalyticsProperties.programItemProperties(currentProgram)
            val watchedStatus = if (liveWatched) "Live" else "Rewind"
            TrackingManager.getInstance().trackEventList(
                "Live TV - Start Playing",
                programProperties
            )
            CastAnalytics.trackWatched(watchedStatus, currentProgram.title.defaultValue)
        } catch (ex: Exception) {
            Logger.error("RocketTV_Log", "Error happened before start playing", ex)
        }
        return true
    }

    companion object {
        private var instance: DetectChromeCastStream? = null

        /**
         * Creates the instance on first use, and again after clearCurrent has dropped it.
         */
        fun getInstance(): DetectChromeCastStream {
            if (instance == null) {
                instance =
                    DetectChromeCastStream()
            }
            return instance!!
        }
    }
}
