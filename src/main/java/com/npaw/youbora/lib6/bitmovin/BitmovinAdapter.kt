/*
 * Connects a Bitmovin Player to the Youbora adapter lifecycle by turning player and source events
 * into fire* calls on the base adapter. Bitrate, frame rate, codec and rendition come from a
 * cache, not from live queries. Quality-change events fill that cache, and fireStop resets it to
 * the base-class defaults. A Paused event is reported only after a 150 ms timer runs out, and Play
 * or a seek stops that timer. Playhead reads stop updating while an ad break is running, and
 * listeners are attached as soon as the adapter is constructed.
 */
package com.npaw.youbora.lib6.bitmovin

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.npaw.youbora.lib6.Timer
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.YouboraUtil
import com.npaw.youbora.lib6.adapter.PlayerAdapter

open class BitmovinAdapter(player: Player) : PlayerAdapter<Player>(player) {
    private var lastPlayhead: Double? = null
    private var timeShiftedPlayhead: Double? = null
    /**
     * Starts from the base-class value, so getRendition returns that default until the first
     * quality-change event arrives.
     */
    private var lastRendition: String? = super.getRendition()
    private var lastVideoCodec: String? = super.getVideoCodec()
    private var lastBitrate: Long? = super.getBitrate()
    private var lastFps: Double? = super.getFramesPerSecond()
    private var pauseTimer: Timer? = null

    /**
     * The timer calls firePause on its first tick and then stops itself, so each start yields at
     * most one pause. For example, Paused followed by Seek 100 ms later stops the timer before it
     * fires, and no pause is sent.
     */
    private fun createPauseTimer(): Timer {
        return Timer(object : Timer.TimerEventListener {

            override fun onTimerEvent(msSinceLastEvent: Long) {
                firePause()
                pauseTimer?.stop()
            }
        }, 150)
    }

    override fun fireSeekBegin(convertFromBuffer: Boolean, params: Map<String, String>) {
        // Stops any pending pause so that a pause made by the player as part of a seek is not
        // reported as a user pause.
        pauseTimer?.stop()
        super.fireSeekBegin(convertFromBuffer, params)
    }

    override fun fireStop(params: Map<String, String>) {
        super.fireStop(params)

        // Clears the cached playhead and quality data so the next view does not inherit values
        // from the finished one.
        lastPlayhead = null
        timeShiftedPlayhead = null
        lastRendition = super.getRendition()
        lastVideoCodec = super.getVideoCodec()
        lastBitrate = super.getBitrate()
        lastFps = super.getFramesPerSecond()
    }

    /**
     * Returns the cached value from the last quality-change event rather than asking the player.
     */
    override fun getBitrate(): Long? {
        return lastBitrate
    }

    override fun getDroppedFrames(): Int? {
        return getPlayer()?.droppedVideoFrames
    }

    override fun getDuration(): Double? {
        return getPlayer()?.duration
    }

    override fun getFramesPerSecond(): Double? {
        return lastFps
    }

    override fun getIsLive(): Boolean? {
        return getPlayer()?.isLive
    }

    override fun getPlayerName(): String {
        return "Bitmovin"
    }

    override fun getPlayerVersion(): String {
        return "3.24.1"
    }

    override fun getPlayhead(): Double? {
        getPlugin()?.let {
            // The playhead is refreshed only when the plugin reports that no ad break has started.
            // During an ad, or when there is no plugin, the last content position is returned,
            // which is null before the first read.
            if (it.isAdBreakStarted == false) {
                lastPlayhead = getPlayer()?.currentTime
            }
        }

        return lastPlayhead
    }

    override fun getPlayrate(): Double {
        // While paused, the base playrate is reported instead of the player's speed setting. A
        // null player speed also falls back to the base value.
        return if (getFlags().isPaused) super.getPlayrate() else (getPlayer()?.playbackSpeed ?: super.getPlayrate()).toDouble()
    }

    override fun getRendition(): String? {
        return lastRendition
    }

    override fun getResource(): String? {
        return getPlayer()?.source?.config?.url
    }

    override fun getVersion(): String {
        return "6.8.3-" + getPlayerName()
    }

    override fun getVideoCodec(): String? {
        return lastVideoCodec
    }

    override fun registerListeners() {
        super.registerListeners()
        // The timer must exist before the Paused listener can start it.
        pauseTimer = createPauseTimer()

        getPlayer()?.on(PlayerEvent.Play::class.java, playEvent)
        getPlayer()?.on(PlayerEvent.Playing::class.java, playingEvent)
        getPlayer()?.on(PlayerEvent.Paused::class.java, pausedEvent)
        getPlayer()?.on(PlayerEvent.Seek::class.java, seekEvent)
        getPlayer()?.on(PlayerEvent.TimeShift::class.java, timeShiftEvent)
        getPlayer()?.on(PlayerEvent.TimeShifted::class.java, timeShiftedEvent)
        getPlayer()?.on(PlayerEvent.PlaybackFinished::class.java, playbackFinishedEvent)
        getPlayer()?.on(PlayerEvent.StallStarted::class.java, stallStartedEvent)
        getPlayer()?.on(PlayerEvent.StallEnded::class.java, stallEndedEvent)
        getPlayer()?.on(PlayerEvent.Error::class.java, errorEvent)
        getPlayer()?.on(SourceEvent.Error::class.java, sourceErrorEvent)
        getPlayer()?.on(PlayerEvent.VideoPlaybackQualityChanged::class.java, videoPlaybackQualityChangedEvent)
    }

    override fun unregisterListeners() {
        pauseTimer = null
        getPlayer()?.off(PlayerEvent.Play::class.java, playEvent)
        getPlayer()?.off(PlayerEvent.Playing::class.java, playingEvent)
        getPlayer()?.off(PlayerEvent.Paused::class.java, pausedEvent)
        getPlayer()?.off(PlayerEvent.Seek::class.java, seekEvent)
        getPlayer()?.off(PlayerEvent.TimeShift::class.java, timeShiftEvent)
        getPlayer()?.off(PlayerEvent.TimeShifted::class.java, timeShiftedEvent)
        getPlayer()?.off(PlayerEvent.PlaybackFinished::class.java, playbackFinishedEvent)
        getPlayer()?.off(PlayerEvent.StallStarted::class.java, stallStartedEvent)
        getPlayer()?.off(PlayerEvent.StallEnded::class.java, stallEndedEvent)
        getPlayer()?.off(PlayerEvent.Error::class.java, errorEvent)
        getPlayer()?.off(SourceEvent.Error::class.java, sourceErrorEvent)
        getPlayer()?.off(PlayerEvent.VideoPlaybackQualityChanged::class.java, videoPlaybackQualityChangedEvent)

        // Listeners are detached from the player before the base class runs its own teardown.
        super.unregisterListeners()
    }

//    Listeners start here
    private val playEvent: EventListener<PlayerEvent.Play> =
        EventListener {
            pauseTimer?.stop()

            // Ad playback uses the same player, so Play during an ad must not start a content
            // view.
            if (!player.isAd) {
                fireStart()
            }
        }

    private val playingEvent: EventListener<PlayerEvent.Playing> =
        EventListener {
            YouboraLog.debug("bitmovin-playingEvent")

            // Playing closes any open seek and pause. Join is sent here only for content that is
            // not live; live content joins when a stall ends.
            fireSeekEnd()
            fireResume()

            if (getIsLive() == false) {
                fireJoin()
            }
        }

    private val pausedEvent: EventListener<PlayerEvent.Paused> =
        EventListener {
            if (!player.isAd) {
                pauseTimer?.start()
            }
        }

    private val timeShiftEvent: EventListener<PlayerEvent.TimeShift> =
        EventListener {
            fireSeekBegin()
        }

    private val seekEvent: EventListener<PlayerEvent.Seek> =
        EventListener {
            fireSeekBegin()
        }

    private val playbackFinishedEvent: EventListener<PlayerEvent.PlaybackFinished> =
        EventListener {
            fireStop()
        }

    private val timeShiftedEvent: EventListener<PlayerEvent.TimeShifted> =
        EventListener {
            fireSeekEnd()
            // Saves the position reached after a time shift so the stall that follows at that same
            // position is not counted as buffering.
            timeShiftedPlayhead = getPlayhead()
        }

    private val stallStartedEvent: EventListener<PlayerEvent.StallStarted> =
        EventListener {
            YouboraLog.debug("bitmovin-stallStartedEvent")

            // A stall can come before Play, so this also starts the view when the player is not in
            // an ad.
            if (!player.isAd) {
                fireStart()
            }
            // For example, if the time shift ended at 120.0 and the stall reports 120.0, no buffer
            // is sent and the saved value stays. If the stall reports 121.5, buffering begins and
            // the saved value is cleared.
            if (timeShiftedPlayhead != null) {
                if (timeShiftedPlayhead != getPlayhead()) {
                    fireBufferBegin()
                    timeShiftedPlayhead = null
                }
            } else {
                fireBufferBegin()
            }
        }

    private val stallEndedEvent: EventListener<PlayerEvent.StallEnded> =
        EventListener {
            YouboraLog.debug("bitmovin-stallEndedEvent")

            // Closes any open seek before ending the buffer, so a seek that ends in a stall is
            // also closed.
            fireSeekEnd()
            fireBufferEnd()
            if (getIsLive() == true) {
                fireJoin()
            }
        }

    private val errorEvent: EventListener<PlayerEvent.Error> =
        EventListener {
            // The numeric error code is sent as a string, and every player error is reported as
            // fatal.
            fireFatalError(it.code.toString(), it.message)
        }

    private val sourceErrorEvent: EventListener<SourceEvent.Error> =
        EventListener {
            fireFatalError(it.code.toString(), it.message)
        }

    private val videoPlaybackQualityChangedEvent: EventListener<PlayerEvent.VideoPlaybackQualityChanged> =
        EventListener {
            // A null new quality leaves every cached value unchanged. The rendition string is
            // built from width, height and bitrate.
            it.newVideoQuality?.let {
                lastBitrate = it.bitrate.toLong()
                lastFps = it.frameRate.toDouble()
                lastVideoCodec = it.codec
                lastRendition = YouboraUtil.buildRenditionString(it.width, it.height, it.bitrate)
            }
        }

    // Listeners must be initialized before they are registered
    init {
        registerListeners()
    }
}
