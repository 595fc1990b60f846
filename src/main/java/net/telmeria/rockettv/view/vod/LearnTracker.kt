/*
 * Reports how far a user has watched a VOD title or linear program to a learn-tracker service. A
 * caller opens a session with startSession or restartSession, then calls onPlaybackUpdate on each
 * playback tick. That call rebases the live seek bar when needed and hands off to trackProgress,
 * which turns the watched percentage into a TrackingState from the LearnConfig zone thresholds
 * and, once the minimum delay since session start has passed, builds a LearnAction. The start,
 * stop and end flags let each milestone go out at most once per session, with stop and end only
 * after start; sends run in viewModelScope and report through learnState and errorMessage.
 */
package net.telmeria.rockettv.view.vod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProfilesClient
import app.api.UserClient
import app.api2.LearnActionService
import app.api2.getServiceUrl
import app.events.ViewState
import app.learn.ContentTypeConfig
import app.learn.LearnConfig
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.navigation2.AppUiHelper
import app.util.AppUtils3
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.player.LearnAction
import net.telmeria.rockettv.view.custom.TimeSeekBar

class LearnTracker : ViewModel() {
    /**
     * Zone percentages start at 0 and keep their last value when a later config has no matching
     * zone.
     */
    private var startThreshold = 0
    private var endThreshold = 0
    private var stopThreshold = 0
    /**
     * Per-session sent flags, cleared only by resetFlags or restartSession.
     */
    private var startSent = false
    private var stopSent = false
    private var endSent = false
    private var lastSessionStartSec: Long = 0
    private var lastSessionStartMs: Long = 0
    /**
     * Loaded once when the ViewModel is built, so config changes are not seen until a new instance
     * is created.
     */
    private var timingConfig = LearnConfig().apply { loadFromConfig() }
    private var contentConfig: ContentTypeConfig? = null
    private var trackingState: TrackingState = TrackingState.BEFORE_START
    private var placeholderText = ""

    var errorMessage: String = ""
    val learnState: MutableLiveData<ViewState> = MutableLiveData()
    private var eventName = "Program - Watched"

    enum class ProgramType {
        VOD, LINEAR
    }

    enum class TrackingState {
        START, END, STOP, BEFORE_START
    }

    private fun isWithinLearningWindow(
        sessionStartTs: Long,
        learningMinimumDelay: Int
    ): Boolean {
        // A zero timestamp means no session was started, so this counts as inside the window and
        // trackProgress sends nothing.
        if (sessionStartTs == 0L) {
            return true
        }
        // Example: a session started at 1000 s, now 1030 s and a delay of 60 give 30 <= 60, so
        // this is still inside the window and reporting is held back.
        return (System.currentTimeMillis() / 1000 - sessionStartTs) <= learningMinimumDelay
    }

    private fun formatSeconds(milliseconds: Long): String {
        // Integer division truncates, so 1999 ms gives "1".
        return (milliseconds/1000).toString()
    }

    private fun getWatchPercent(videoSeekBar: TimeSeekBar): Int {
        // Example: progress 30 of max 120 gives 25. With max 0 the division yields NaN or
        // Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        return ((videoSeekBar.progress.toDouble() / videoSeekBar.max) * 100).toInt()
    }


    private fun computeTrackingState(
        videoSeekBar: TimeSeekBar,
        contentTypeConfig: ContentTypeConfig?,
        isStopped: Boolean
    ): TrackingState {
        var newTrackingState = TrackingState.BEFORE_START
        val progress = getWatchPercent(videoSeekBar)
        // Reads the contentConfig field that trackProgress assigns just before this call.
        contentConfig?.zones?.start?.let { startThreshold = it.percentage }
        contentConfig?.zones?.stop?.let { stopThreshold = it.percentage }
        contentConfig?.zones?.end?.let { endThreshold = it.percentage }
        // A progress of exactly 100 never counts as started, so it stays BEFORE_START.
        val startMet = startThreshold.let { progress >= it } && progress != 100
        // progress is still between the start and end thresholds
        val isBeforeEnd = progress in startThreshold..endThreshold
        if (!startMet) {
            return newTrackingState
        }
        // Example with start 10 and end 90: 25% gives START, or STOP when the player is stopped,
        // and 95% gives END.
        newTrackingState = if (!isStopped && isBeforeEnd) TrackingState.START
        else if (isBeforeEnd) TrackingState.STOP
        else TrackingState.END
        return newTrackingState
    }

    private fun trackProgress(
        currentMovie: MovieDetails?,
        channelProgram: ChannelProgram?,
        videoSeekBar: TimeSeekBar,
        programType: ProgramType,
        currentTimestamp: Long,
        sessionDuration: Long,
        isVodStopped: Boolean
    ) {
        // The VOD or linear config is chosen on every tick, so switching the program type changes
        // the zones used.
        contentConfig =
            if (programType == LearnTracker.ProgramType.VOD) timingConfig.vod else timingConfig.linear
        trackingState = computeTrackingState(
            videoSeekBar, contentConfig, isVodStopped
        )
        val learningMinimumDelay = timingConfig.learningMinimumDelay


        // A null config or one with enabled true both pass. Reporting starts only after the
        // learning window has closed.
        if (!trackingState.name.equals(TrackingState.BEFORE_START) && (contentConfig?.enabled != false) && !isWithinLearningWindow(
                currentTimestamp, learningMinimumDelay
            )
        ) {

            val programGuid = if (programType == ProgramType.VOD) {
                currentMovie?.guid.toString()
            } else {
                channelProgram?.getListingGuid()
            }

            val userName = UserClient.getInstance().userDetails.userName
            val profileName =
                ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())?.profileName
            val country = UserClient.getInstance().getCountry()
            // The seek bar progress goes through formatSeconds, so it is read as milliseconds.
            val sessionSeconds = formatSeconds(videoSeekBar.progress.toLong())
            val lastCurrentTime = formatSeconds(sessionDuration)
            val useCase = currentMovie?.getUseCaseId()

            val lastActionSent = trackingState.name
            val lastSessionStart = currentTimestamp.toString()

            // learn action
            val learnAction = LearnAction(
                programGuid,
                userName,
                profileName,
                "MOPH",
                country,
                sessionSeconds,
                lastCurrentTime, useCase, lastActionSent, lastSessionStart
            )

            when (trackingState) {
                TrackingState.START -> {
                    // When the start zone is disabled, startSent is still set so that the stop and
                    // end milestones can fire later.
                    if (!startSent && contentConfig?.zones?.start?.enabled == true) {
                        startSent = true
                        sendLearnAction(learnAction)

                    } else if (contentConfig?.zones?.start?.enabled == false) {
                        startSent = true
                    }

                }

                TrackingState.STOP -> {
                    // A stop is reported only after a start in this session, and only once.
                    if (startSent && !stopSent && contentConfig?.zones?.stop?.enabled == true) {
                        stopSent = true
                        sendLearnAction(learnAction)

                    }
                }

                TrackingState.END -> {
                    if (startSent && !endSent && contentConfig?.zones?.end?.enabled == true) {
                        endSent = true
                        // Setting stopSent here keeps a STOP from being sent after the END.
                        stopSent = true
                        sendLearnAction(learnAction)
                        eventName =
                            if (programType == ProgramType.VOD) "VOD - Watched" else "Program - Watched"


                    }
                }
                else -> {
                    // Do nothing since the state is BEFORE_START
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any learn-action sends still in flight.
        viewModelScope.cancel()
    }

    fun syncLiveSeekBar(
        videoSeekbar: TimeSeekBar,
        liveTimeSeekBar: TimeSeekBar,
    ): TimeSeekBar {
        // This sum reduces to max - min. Example: min 100, max 400, progress 250 give a live max
        // of 300 and progress of 150. The live bar passed in is changed and then returned.
        liveTimeSeekBar.max =
            (videoSeekbar.progress - videoSeekbar.min) + (videoSeekbar.max - videoSeekbar.progress)
        liveTimeSeekBar.progress = videoSeekbar.progress - videoSeekbar.min
        return liveTimeSeekBar
    }

    fun sendLearnAction(learnActionRequest: LearnAction) {

        viewModelScope.launch {
            val learnTrackerUrl =
                getServiceUrl(RocketRequestID.LEARN_TRACKER_API.urlKey)
            // With no configured URL nothing is posted and learnState is left unchanged.
            if (learnTrackerUrl.isNullOrEmpty())
                return@launch
            val token = UserClient.getInstance().userDetails.identityToken
            val response = LearnActionService.getService().postLearnAction(
                learnTrackerUrl, token, "application/json", learnActionRequest
            )

            // postValue is used because this may run off the main thread. When the response has
            // neither an error nor data, no state is posted.
            if (response?.error != null) {
                errorMessage =
                    AppUiHelper.getErrorMessage(
                        response.error.code, response.error.msg
                    )

                TrackingManager.getInstance().trackEventInternal(
                    "ERROR_API_RECOMMENDATION", AnalyticsProperties.urlErrorProperties(
                        learnTrackerUrl, response.error.code, response.error.msg
                    )
                )
                learnState.postValue(ViewState.ERROR)
            } else {
                if (response?.data != null) {
                    learnState.postValue(ViewState.DATA_LOADED)
                }
            }
        }
    }

    fun startSession() {
        // Unlike restartSession, this keeps the sent flags, so milestones already sent in an
        // earlier session stay suppressed.
        lastSessionStartMs = System.currentTimeMillis()
        lastSessionStartSec = lastSessionStartMs / 1000

    }

    fun resetFlags() {
        // reset start, stop and end
        startSent = false
        stopSent = false
        endSent = false
    }

    // Starts a new session and resets the sent flags
    fun restartSession() {
        lastSessionStartMs = System.currentTimeMillis()
        lastSessionStartSec = lastSessionStartMs / 1000
        resetFlags()
    }


    fun onPlaybackUpdate(
        isStopEvent: Boolean,
        currentMovie: MovieDetails?,
        videoSeekbar: TimeSeekBar,
        liveMode: Boolean,
        programType: ProgramType,
        currentProgram: ChannelProgram?,
        liveTimeSeekBar: TimeSeekBar
    ) {
        // Wall-clock time in epoch milliseconds, not a playback position.
        val currentDuration = System.currentTimeMillis() // in milliseconds
        val sessionSeekbar = if (liveMode) {
            // In live mode the live bar is rebased so that its minimum is zero before the
            // percentage is computed.
            syncLiveSeekBar(videoSeekbar, liveTimeSeekBar)
        } else {
            videoSeekbar
        }
        // Milliseconds since the session start. If no session was started this is the full epoch
        // time, but the zero start timestamp keeps trackProgress from sending.
        val sessionDuration = currentDuration - lastSessionStartMs
        trackProgress(
            currentMovie, currentProgram, sessionSeekbar, programType, lastSessionStartSec,
            sessionDuration, isStopEvent
        )
    }
}
