// Stand-in for the player SDK's internals (not served): a source as the stand-in player holds
// it. Its duration, tracks and qualities are those its manifest gave; selections are kept here.
package com.bitmovin.player.standin

import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import kotlin.reflect.KClass

/**
 * Selections are kept only as ids and looked up in the current track and quality lists on each
 * read, so a selection whose id is gone reads as null, and an audio track falls back to the
 * default or first track. Each change first compares the old and new selection and emits nothing
 * when they are equal. Events go to the attached player's sink when there is one, and otherwise
 * straight to this source's registry.
 */
internal class PlainSource(override val config: SourceConfig) : Source, EventEmitter<SourceEvent> {
    private val registry = EventRegistry<SourceEvent>()

    /** Set by the player that holds this source; it delivers the events to both listener lists. */
    var sink: ((SourceEvent) -> Unit)? = null

    var data: ManifestData? = null
    override var loadingState: LoadingState = LoadingState.Unloaded
    override val isAttachedToPlayer: Boolean
        get() = sink != null
    override val isActive: Boolean
        get() = isAttachedToPlayer && loadingState == LoadingState.Loaded

    override val duration: Double
        get() = data?.duration ?: -1.0

    override val availableAudioTracks: List<AudioTrack>
        get() = data?.audioTracks.orEmpty()
    private var audioTrackId: String? = null
    override val selectedAudioTrack: AudioTrack?
        get() = availableAudioTracks.let { tracks ->
            tracks.firstOrNull { it.id == audioTrackId } ?: tracks.firstOrNull { it.isDefault } ?: tracks.firstOrNull()
        }

    private val removedSubtitleIds = mutableSetOf<String>()
    override val availableSubtitleTracks: List<SubtitleTrack>
        get() = (config.subtitleTracks + data?.subtitleTracks.orEmpty()).filter { it.id !in removedSubtitleIds }
    private var subtitleTrackId: String? = null
    override val selectedSubtitleTrack: SubtitleTrack?
        get() = availableSubtitleTracks.firstOrNull { it.id == subtitleTrackId }

    override val availableVideoQualities: List<VideoQuality>
        get() = data?.videoQualities.orEmpty()
    private var videoQualityId: String? = null
    override val selectedVideoQuality: VideoQuality?
        get() = availableVideoQualities.firstOrNull { it.id == videoQualityId }

    override val availableAudioQualities: List<AudioQuality>
        get() = data?.audioQualities.orEmpty()
    private var audioQualityId: String? = null
    override val selectedAudioQuality: AudioQuality?
        get() = availableAudioQualities.firstOrNull { it.id == audioQualityId }

    override fun setAudioTrack(trackId: String) {
        val old = selectedAudioTrack
        val new = availableAudioTracks.firstOrNull { it.id == trackId } ?: return
        if (new == old) return
        audioTrackId = new.id
        emit(SourceEvent.AudioChanged(old, new))
    }

    /** Null, or an id the source doesn't have, turns subtitles off. */
    override fun setSubtitleTrack(trackId: String?) {
        val old = selectedSubtitleTrack
        val new = availableSubtitleTracks.firstOrNull { it.id == trackId }
        if (new == old) return
        subtitleTrackId = new?.id
        emit(SourceEvent.SubtitleChanged(old, new))
    }

    fun setVideoQuality(qualityId: String) {
        val old = selectedVideoQuality
        val new = availableVideoQualities.firstOrNull { it.id == qualityId }
        if (new == old) return
        videoQualityId = new?.id
        emit(SourceEvent.VideoQualityChanged(old, new))
    }

    fun setAudioQuality(qualityId: String) {
        val old = selectedAudioQuality
        val new = availableAudioQualities.firstOrNull { it.id == qualityId }
        if (new == old) return
        audioQualityId = new?.id
        emit(SourceEvent.AudioQualityChanged(old, new))
    }

    fun removeSubtitle(trackId: String) {
        val track = availableSubtitleTracks.firstOrNull { it.id == trackId } ?: return
        if (trackId == subtitleTrackId) setSubtitleTrack(null)
        removedSubtitleIds.add(trackId)
        emit(SourceEvent.SubtitleRemoved(track))
    }

    private fun emit(event: SourceEvent) {
        sink?.invoke(event) ?: deliver(event)
    }

    /** Calls this source's own listeners. */
    fun deliver(event: SourceEvent) = registry.emit(event)

    override fun <T : SourceEvent> on(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, false)

    override fun <T : SourceEvent> next(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, true)

    override fun <T : SourceEvent> off(eventClass: KClass<T>, action: (T) -> Unit) = registry.remove(eventClass, action)

    override fun <T : SourceEvent> off(action: (T) -> Unit) = registry.remove(action)
}
