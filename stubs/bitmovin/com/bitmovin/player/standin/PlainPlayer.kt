// Stand-in for the player SDK's internals (not served): the player that Player.create gives. It
// renders nothing: it reads the source's manifest, keeps the state the API reports (source,
// position, duration, live window, tracks, volume) and fires the events. Playing needs the SDK's
// licence, and the stand-in licence server always refuses it, so each play attempt ends in a
// PlayerEvent.Error with a licence code, and nothing ever plays.
package com.bitmovin.player.standin

import android.content.Context
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlin.reflect.KClass

internal class PlainPlayer(context: Context, override val config: PlayerConfig) : Player {
    private val appContext: Context = context.applicationContext ?: context
    private val handler = Handler(context.mainLooper)
    private val registry = EventRegistry<Event>()

    private var current: PlainSource? = null
    private var destroyed = false

    /** Play was asked for (or autoplay is on) and not yet answered. */
    private var playRequested = false
    private var licenceCheckPending = false

    /** Seconds into an on-demand source. */
    private var position = 0.0

    /** Seconds behind the live edge (0 or negative). */
    private var shift = 0.0
    private var muted = config.playbackConfig.isMuted

    var surfaceHolder: SurfaceHolder? = null
        private set
    var surface: Surface? = null
        private set
    private var adViewGroup: ViewGroup? = null

    override val source: Source?
        get() = current

    private val window: Double
        get() = current?.data?.timeShiftWindow ?: 0.0

    override val isLive: Boolean
        get() = current?.data?.isLive == true

    /** For a live stream, the position inside the time-shift window: the window's length at the edge. */
    override val currentTime: Double
        get() = if (isLive) window + shift else position

    override val duration: Double
        get() = current?.duration ?: -1.0

    override val timeShift: Double
        get() = if (isLive) shift else 0.0

    override val maxTimeShift: Double
        get() = if (isLive) -window else 0.0

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() = 0.0

    override val playbackTimeOffsetToRelativeTime: Double
        get() = 0.0

    /** Never true: playing needs a licence, and none is granted. */
    override val isPlaying: Boolean
        get() = false

    override val isPaused: Boolean
        get() = current != null

    override val isStalled: Boolean
        get() = false

    override val isMuted: Boolean
        get() = muted

    override val isAd: Boolean
        get() = false

    override val isCasting: Boolean
        get() = false

    override val isCastAvailable: Boolean
        get() = false

    override var volume: Int = 100
        set(value) {
            field = value.coerceIn(0, 100)
        }

    override var playbackSpeed: Float = 1f
        set(value) {
            if (value > 0f) field = value
        }

    override val audio: AudioTrack?
        get() = current?.selectedAudioTrack

    override val availableAudio: List<AudioTrack>
        get() = current?.availableAudioTracks.orEmpty()

    override val subtitle: SubtitleTrack?
        get() = current?.let { it.selectedSubtitleTrack ?: SUBTITLES_OFF }

    /** With a source, the "off" entry comes first. */
    override val availableSubtitles: List<SubtitleTrack>
        get() = current?.let { listOf(SUBTITLES_OFF) + it.availableSubtitleTracks }.orEmpty()

    override val audioQuality: AudioQuality?
        get() = current?.selectedAudioQuality

    override val availableAudioQualities: List<AudioQuality>
        get() = current?.availableAudioQualities.orEmpty()

    override val videoQuality: VideoQuality?
        get() = current?.selectedVideoQuality

    override val availableVideoQualities: List<VideoQuality>
        get() = current?.availableVideoQualities.orEmpty()

    /** Nothing is rendered, so there is no playback data. */
    override val playbackVideoData: VideoQuality?
        get() = null

    override val playbackAudioData: AudioQuality?
        get() = null

    override val currentVideoFrameRate: Float
        get() = 0f

    override val droppedVideoFrames: Int
        get() = 0

    override fun load(sourceConfig: SourceConfig) = load(PlainSource(sourceConfig))

    override fun load(source: Source) {
        if (destroyed) return
        unload()
        val plain = source as? PlainSource ?: PlainSource(source.config)
        current = plain
        plain.sink = { emit(it, plain) }
        plain.loadingState = LoadingState.Loading
        position = 0.0
        shift = 0.0
        playRequested = config.playbackConfig.isAutoplayEnabled
        emit(PlayerEvent.SourceAdded(plain, 0))
        emit(SourceEvent.Load(plain))
        val worker = Thread({
            try {
                val data = ManifestReader.read(appContext, plain.config)
                handler.post { onManifestRead(plain, data) }
            } catch (e: Exception) {
                handler.post { onManifestFailed(plain, e) }
            }
        }, "player-manifest")
        worker.isDaemon = true
        worker.start()
    }

    private fun onManifestRead(plain: PlainSource, data: ManifestData) {
        if (plain !== current || destroyed) return
        plain.data = data
        plain.loadingState = LoadingState.Loaded
        applyStartOffset(plain, data)
        if (data.duration >= 0) emit(SourceEvent.DurationChanged(-1.0, data.duration))
        emit(SourceEvent.Loaded(plain))
        emit(PlayerEvent.Ready())
        if (playRequested) checkLicence()
    }

    private fun applyStartOffset(plain: PlainSource, data: ManifestData) {
        val options = plain.config.options
        val offset = options.startOffset ?: return
        val fromEnd = options.startOffsetTimelineReference == TimelineReferencePoint.End
        if (data.isLive) {
            shift = (if (fromEnd) -offset else offset - data.timeShiftWindow).coerceIn(-data.timeShiftWindow, 0.0)
        } else if (data.duration > 0) {
            position = (if (fromEnd) data.duration - offset else offset).coerceIn(0.0, data.duration)
        } else {
            position = offset.coerceAtLeast(0.0)
        }
    }

    private fun onManifestFailed(plain: PlainSource, e: Exception) {
        if (plain !== current || destroyed) return
        plain.loadingState = LoadingState.Unloaded
        playRequested = false
        emit(SourceEvent.Error(SourceErrorCode.General, "The source could not be loaded: ${e.message}", e))
    }

    /** Asks the licence server, after the configured delay, once per pending play request. */
    private fun checkLicence() {
        if (licenceCheckPending) return
        licenceCheckPending = true
        val delay = config.licensingConfig.delay.coerceAtLeast(0).toLong()
        handler.postDelayed({
            licenceCheckPending = false
            if (destroyed || current == null || !playRequested) return@postDelayed
            playRequested = false
            val key = LicenceServer.findKey(appContext, config.key)
            val answer = LicenceServer.ask(key, appContext.packageName)
            val code = if (answer.keyFound) PlayerErrorCode.LicenseAuthenticationFailed else PlayerErrorCode.LicenseKeyNotFound
            emit(PlayerEvent.Error(code, answer.message))
        }, delay)
    }

    override fun unload() {
        val plain = current ?: return
        current = null
        plain.sink = null
        plain.loadingState = LoadingState.Unloaded
        playRequested = false
        position = 0.0
        shift = 0.0
        emit(SourceEvent.Unloaded(), plain)
        emit(PlayerEvent.SourceRemoved(plain, 0))
    }

    /** The manifest is read on load already. */
    override fun preload() {}

    override fun play() {
        if (destroyed) return
        val plain = current ?: return
        playRequested = true
        // No PlayerEvent.Play or Playing is ever fired; the only answer to play is the licence
        // Error from checkLicence, whereas the SDK fires Play when playback starts.
        if (plain.loadingState == LoadingState.Loaded) checkLicence()
    }

    override fun pause() {
        playRequested = false
    }

    override fun seek(time: Double) {
        val plain = current ?: return
        if (plain.loadingState != LoadingState.Loaded || isLive) return
        val target = if (plain.duration > 0) time.coerceIn(0.0, plain.duration) else time.coerceAtLeast(0.0)
        // Seek and Seeked are fired back to back with nothing buffered in between, since no media
        // is loaded.
        emit(PlayerEvent.Seek(SeekPosition(plain, position), SeekPosition(plain, target)))
        position = target
        emit(PlayerEvent.Seeked())
    }

    override fun timeShift(offset: Double) {
        if (current?.loadingState != LoadingState.Loaded || !isLive) return
        val target = offset.coerceIn(-window, 0.0)
        emit(PlayerEvent.TimeShift(shift, target))
        shift = target
        emit(PlayerEvent.TimeShifted())
    }

    override fun mute() {
        if (muted) return
        muted = true
        emit(PlayerEvent.Muted())
    }

    override fun unmute() {
        if (!muted) return
        muted = false
        emit(PlayerEvent.Unmuted())
    }

    override fun setAudio(trackId: String) {
        current?.setAudioTrack(trackId)
    }

    override fun setAudioQuality(qualityId: String) {
        current?.setAudioQuality(qualityId)
    }

    override fun setVideoQuality(qualityId: String) {
        current?.setVideoQuality(qualityId)
    }

    override fun setMaxSelectableVideoBitrate(bitrate: Int) {
        // Only the config value changes; nothing plays, so no quality switch follows, unlike the
        // SDK, which applies the cap to its adaptation.
        config.adaptationConfig.maxSelectableVideoBitrate = bitrate
    }

    override fun setSubtitle(trackId: String?) {
        current?.setSubtitleTrack(if (trackId == SUBTITLES_OFF.id) null else trackId)
    }

    override fun removeSubtitle(trackId: String) {
        current?.removeSubtitle(trackId)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        surface = null
    }

    override fun setSurface(surface: Surface?) {
        this.surface = surface
        surfaceHolder = null
    }

    override fun setAdViewGroup(adViewGroup: ViewGroup?) {
        this.adViewGroup = adViewGroup
    }

    override fun scheduleAd(adItem: AdItem) {
        // The ad is never scheduled or played, unlike in the SDK, which plays the ads an AdItem
        // gives; only this warning reaches the listeners.
        emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "This player plays no ads"))
    }

    override fun skipAd() {}

    override fun castVideo() {
        // No cast session is ever started, so isCasting stays false, while the SDK casts through
        // Google Cast when a device is available.
        emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "No cast device is available"))
    }

    override fun castStop() {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    /** A stopped host drops a pending play request. */
    override fun onStop() {
        pause()
    }

    override fun destroy() {
        if (destroyed) return
        unload()
        destroyed = true
        surfaceHolder = null
        surface = null
        adViewGroup = null
        handler.post {
            registry.emit(PlayerEvent.Destroy())
            registry.clear()
        }
    }

    /** Events reach the listeners on the main thread, in the order they were fired. */
    private fun emit(event: Event, plain: PlainSource? = current) {
        if (destroyed) return
        handler.post {
            registry.emit(event)
            if (event is SourceEvent) plain?.deliver(event)
        }
    }

    override fun <T : Event> on(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, false)

    override fun <T : Event> next(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, true)

    override fun <T : Event> off(eventClass: KClass<T>, action: (T) -> Unit) = registry.remove(eventClass, action)

    override fun <T : Event> off(action: (T) -> Unit) = registry.remove(action)

    companion object {
        /** The entry that stands for "no subtitles". */
        val SUBTITLES_OFF = SubtitleTrack(id = "off", label = "off")
    }
}
