/*
 * Forwards player commands to a Cast receiver by posting work to mainHandler, where a private
 * remote helper walks castContext.e().c(), checks c(), takes r() and issues the command, doing
 * nothing if any step yields null or false. Event listener registration and the live and playing
 * state come from cafStateConverter. A seek targets either the Source that sourceProvider
 * currently returns or an item id from castSourcesMapper. When no item id can be found, the seek
 * reports a warning through eventEmitter instead.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.cast2.TimeConverter
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.handler.EventListener
import com.bitmovin.player.core.handler.EventSource
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.util.doubleToMillis
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.reflect.KClass
import org.json.JSONObject
import p8.i_2
import cast.framework.b_2
import x8.k_2
import x8.l_2

/**
 * A player implementation that acts as a remote control for playback on a connected Cast receiver
 * device.
 *
 * Callers should be aware that this class silently ignores track, playback speed and time shift
 * changes once it has been disposed.
 */
internal class CastPlayer(
    private val castContext: b_2,
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val cafStateConverter: CafStateConverter,
    private val castSourcesMapper: CastSourcesMapper,
) : CastPlayerApi, EventSource<PrivateCastEvent> {
    /**
     * Set only by dispose and never cleared; once true, subtitle, audio, speed and time shift
     * calls return at once.
     */
    private var isDisposed: Boolean = false

    /**
     * All four registration methods delegate to cafStateConverter, so listeners receive the events
     * that converter emits.
     */
    override fun <DerivedEvent : PrivateCastEvent> addEventListener(eventListener: EventListener<DerivedEvent>) =
        cafStateConverter.addEventListener(eventListener)

    override fun <DerivedEvent : PrivateCastEvent> addTypedEventListener(
        eventClass: Class<DerivedEvent>,
        eventListener: EventListener<DerivedEvent>
    ) = cafStateConverter.addTypedEventListener(eventClass, eventListener)

    override fun <DerivedEvent : PrivateCastEvent> addEventHandler(
        eventHandler: (DerivedEvent) -> Unit
    ) = cafStateConverter.addEventHandler(eventHandler)

    override fun <DerivedEvent : PrivateCastEvent> addKotlinEventHandler(
        eventClass: KClass<DerivedEvent>,
        eventHandler: (DerivedEvent) -> Unit
    ) = cafStateConverter.addKotlinEventHandler(eventClass, eventHandler)

    /**
     * Resets the converter's player state before setting the flag; a second call repeats the
     * reset.
     */
    override fun dispose() {
        cafStateConverter.resetPlayerState()
        isDisposed = true
    }

    override fun setSubtitle(subtitleId: String?) {
        if (isDisposed) {
            return
        }
        // A null id, or one that does not parse as a Long, clears the active subtitle tracks
        // without selecting a new one; see applyTrackSelection.
        selectTrack(trackId = subtitleId, SubtitleTrackSelector.instance)
    }

    override fun setAudio(audioId: String?) {
        if (isDisposed) {
            return
        }
        selectTrack(trackId = audioId, AudioTrackSelector.instance)
    }

    override fun setPlaybackSpeed(speed: Float) {
        if (isDisposed) {
            return
        }

        ThreadingUtil.runOnMainThread(mainHandler) {
            setPlaybackSpeedRemote(castPlayer = this, speed)
        }
    }

    override fun timeShift(offset: Double) {
        // The live check reads cafStateConverter state on the calling thread, before anything is
        // posted.
        if (isDisposed || !cafStateConverter.playerState.isLive) {
            return
        }

        // Only positive offsets go through TimeConverter.convertOffset; zero and negative offsets
        // pass unchanged, so -30.0 reaches timeShiftRemote as -30.0.
        val offsetInMs = if (offset > 0.0) TimeConverter.convertOffset(offset) else offset
        ThreadingUtil.runOnMainThread(mainHandler) {
            timeShiftRemote(castPlayer = this, offsetInMs)
        }
    }

    /**
     * Unlike the other setters, this does not read isDisposed, so a seek is still posted after
     * dispose.
     */
    override fun seek(to: Source, time: Double) {
        // Negative times are clamped to zero.
        val positionMs = doubleToMillis(time.coerceAtLeast(0.0))
        ThreadingUtil.runOnMainThread(mainHandler) {
            seekRemote(castPlayer = this, to, positionMs)
        }
    }

    private fun seekRemote(
        castPlayer: CastPlayer,
        to: Source,
        positionMs: Long
    ) {
            castPlayer.castContext.e().c()?.apply {
                if (c()) {
                    r()?.apply {
                        // Identity comparison: only the exact instance returned by
                        // sourceProvider.b() takes the in-item path, and an equal but distinct
                        // Source goes through the item id lookup.
                        if (castPlayer.sourceProvider.b() === to) {
                            O(
                                i_2.a_2()
                                    .d(positionMs)
                                    .a()
                            )
                        } else {
                            // Any other source is addressed by its mapped Cast item id, with an
                            // empty JSONObject; a null id leads to a warning instead of a seek.
                            castPlayer.castSourcesMapper.getCastItemId(to)?.let { id ->
                                val shouldPlay = castPlayer.cafStateConverter.playerState.isPlayingOrBuffering
                                E(id, positionMs, JSONObject()).b(SeekResultCallback(shouldPlay, this))
                            } ?: run {
                                castPlayer.reportSeekUnavailable()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Emits a CastSourceMappingFailed warning to player listeners and logs the same message
     * through CastLogging.
     */
    private fun reportSeekUnavailable() {
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.CastSourceMappingFailed,
                "Seeking on the remote player is not possible, as the playlist state is inconsistent"
            )
        )

        CastLogging.getLogger()
            .t("Seeking on the remote player is not possible, as the playlist state is inconsistent")
    }

    private fun timeShiftRemote(
        castPlayer: CastPlayer,
        offset: Double
    ) {
        castPlayer.castContext.e().c()?.apply {
            if (c()) {
                r()?.apply {
                    // The new position is e() plus doubleToMillis(offset), and the value passed to
                    // c is true only for an offset of exactly 0.0.
                    val positionMs = e() + doubleToMillis(offset)
                    O(
                        i_2.a_2()
                            .d(positionMs)
                            .c(offset == 0.0)
                            .a()
                    )
                }
            }
        }
    }

    private fun setPlaybackSpeedRemote(
        castPlayer: CastPlayer,
        playbackSpeed: Float
    ) {
        castPlayer.castContext.e().c()?.apply {
            if (c()) {
                r()?.apply {
                    Q(playbackSpeed)
                }
            }
        }
    }

    /**
     * The selector decides which kind of track is replaced; both selectors are shared singletons,
     * so audio and subtitles use one code path.
     */
    private fun selectTrack(trackId: String?, allSelectableTracks: (MediaStatus) -> List<MediaTrack>) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            applyTrackSelection(castPlayer = this, allSelectableTracks, trackId)
        }
    }

    private fun applyTrackSelection(
        castPlayer: CastPlayer,
        allSelectableTracks: (MediaStatus) -> List<MediaTrack>,
        trackId: String?
    ) {
        castPlayer.castContext.e().c()?.apply {
            if (c()) {
                r()?.apply {
                    // Collects the ids of every track of the chosen kind from the current media
                    // status.
                    val allSelectableTrackIds = allSelectableTracks(l()).map { track ->
                        track.z()
                    }
                    // Keeps active ids of other kinds and drops every active id of this kind; with
                    // no active list the result starts empty.
                    val activeTracks = l()?.u()?.filterNot { trackId ->
                        allSelectableTrackIds.contains(trackId)
                    }?.toMutableList() ?: mutableListOf()
                    // Example: active [1, 5, 7], subtitle ids [5, 6] and trackId "6" give [1, 7,
                    // 6]; a trackId of null or "en" gives [1, 7].
                    trackId?.toLongOrNull()?.also { trackIdLong -> activeTracks += trackIdLong }
                    // The whole list is sent, so the tracks of the other kind are sent again
                    // unchanged alongside the new selection.
                    P(activeTracks.toLongArray())
                }
            }
        }
    }

    /**
     * Picks a follow-up call on the stored client, based on the play state captured when the seek
     * was issued.
     */
    private class SeekResultCallback<R : k_2>(
        private val playingOrBuffering: Boolean,
        private val remoteMediaClient: RemoteMediaClient,
    ) : l_2<R> {

        override fun onResult(result: R) {
            // The result's contents are not read; the follow-up runs for every result delivered
            // here.
            onSeekResult(result as RemoteMediaClient.MediaChannelResult)
        }

        fun onSeekResult(it: RemoteMediaClient.MediaChannelResult) {
            if (playingOrBuffering) {
                remoteMediaClient.B()
            } else {
                remoteMediaClient.z()
            }
        }
    }

    /**
     * Function objects passed to selectTrack, each used through one stateless shared instance;
     * this one yields the subtitle tracks.
     */
    private class SubtitleTrackSelector : (MediaStatus) -> List<MediaTrack> {
        override fun invoke(mediaStatus: MediaStatus): List<MediaTrack> {
            return mediaStatus.getAvailableSubtitleMediaTracks()
        }
        companion object {
            val instance = SubtitleTrackSelector()
        }
    }

    /**
     * Same as SubtitleTrackSelector, but it yields the audio tracks of the media status.
     */
    private class AudioTrackSelector : (MediaStatus) -> List<MediaTrack> {
        override fun invoke(mediaStatus: MediaStatus): List<MediaTrack> {
            return mediaStatus.getAvailableAudioMediaTracks()
        }
        companion object {
            val instance = AudioTrackSelector()
        }
    }
}
