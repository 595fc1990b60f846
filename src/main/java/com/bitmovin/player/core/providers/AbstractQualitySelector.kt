package com.bitmovin.player.core.providers

import android.os.Handler
import android.util.Pair
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.media.QualityLabelResolver
import com.bitmovin.player.core.track.BitmovinAdaptiveTrackSelection
import com.bitmovin.player.core.track.BitmovinTrackSelector
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import java.util.UUID

/**
 * Abstract base class for quality selectors that manage track selection and quality switching for a specific track type.
 *
 * @param E The type of [Quality].
 * @param trackType The type of track this selector manages (for example, [C.TRACK_TYPE_VIDEO] or [C.TRACK_TYPE_AUDIO]).
 * @param defaultQuality The quality used after a reset and when automatic quality selection is used.
 * @param eventEmitter Player event emitter for subscribing to player events.
 * @param sourceProvider Source provider for accessing the active source.
 * @param rendererConfig Renderer configuration for determining allowed track formats.
 * @param player ExoPlayer wrapper for analytics and track selection API.
 * @param trackSelector Bitmovin track selector for managing track selection.
 * @param trackSelectionFactory Factory for creating track selections.
 * @param handler Handler used to apply the active format after a playlist transition.
 */
internal abstract class AbstractQualitySelector<E : Quality>(
    private val trackType: Int,
    private val defaultQuality: E,
    protected val eventEmitter: EventEmitter2,
    protected val sourceProvider: SourceProvider,
    protected val rendererConfig: ConfigService,
    protected val player: ExoPlayerWrapper,
    protected val trackSelector: BitmovinTrackSelector,
    protected val trackSelectionFactory: ExoTrackSelection.Factory,
    private val handler: Handler,
) : Disposable {

    /**
     * The currently active track group.
     */
    protected var currentTrackGroup: TrackGroup? = null

    /**
     * The currently active [E].
     */
    protected var currentQuality: E? = null

    /**
     * The [E] created from the [currentFormat].
     */
    protected var secondaryQuality: E? = null

    /**
     * The currently active format (audio or video).
     */
    protected var currentFormat: Format? = null

    /**
     * List of available [E] for the current track group.
     */
    protected var qualities: MutableList<E> = mutableListOf()

    protected val trackFilter: BitmovinAdaptiveTrackSelection.SelectionListener =
        object : BitmovinAdaptiveTrackSelection.SelectionListener {
            override fun selectIndex(trackGroup: TrackGroup, selectedIndex: Int, formatIndex: Int): Int {
                // After dispose the listener can still be invoked by a track selection that holds
                // it. C.INDEX_UNSET leaves the adaptive choice unchanged.
                if (disposed) return C.INDEX_UNSET
                if (!isSelectionEnabled()) return C.INDEX_UNSET

                val track = trackGroup.getFormat(formatIndex)
                // Only tracks that have an entry in qualities are redirected. Any other track
                // keeps the adaptive choice.
                findQualityById(track.h) ?: return C.INDEX_UNSET
                val bestTrackId = resolveLabel(track.h) ?: return C.INDEX_UNSET
                // When the resolved ID is the track itself, nothing is redirected, which avoids a
                // switch to the same track.
                if (bestTrackId == track.h) return C.INDEX_UNSET

                // If the resolved ID is not in this group, this returns -1, the same value as
                // C.INDEX_UNSET, so the adaptive choice stands.
                return indexOfFormatId(trackGroup, bestTrackId)
            }
        }

    private var disposed: Boolean = false

    private val playlistTransitionListener =
        EventListener<PlayerEvent.PlaylistTransition> { onPlaylistTransition(it) }

    private val analyticsListener = object : AnalyticsListener {
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            var newTrackGroup: TrackGroup? = null
            // The first group that matches trackType and passes the g() check wins. If none does,
            // newTrackGroup stays null and the qualities are emptied.
            for (groupInfo in tracks.b()) {
                if (groupInfo.e() == trackType && groupInfo.g()) {
                    newTrackGroup = groupInfo.b()
                    break
                }
            }

            // Qualities are rebuilt only when the group changes, so repeated callbacks with the
            // same group keep the same quality objects.
            if (!MediaUtils.areEqualNullSafe(currentTrackGroup, newTrackGroup)) {
                currentTrackGroup = newTrackGroup
                updateQualities(currentTrackGroup)
            }
        }

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // Audio and video callbacks share one listener, so each selector reacts only to its
            // own track type, and never after dispose.
            if (trackType != C.TRACK_TYPE_AUDIO || disposed) return

            onInputFormatChanged(eventTime, format)
        }

        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            if (trackType != C.TRACK_TYPE_VIDEO || disposed) return

            onInputFormatChanged(eventTime, format)
        }
    }

    /**
     * These overrides run before subclass property initializers, so subclass reset and initialize
     * must not rely on subclass fields.
     */
    init {
        reset()
        initialize()
    }

    /**
     * Creates a new quality object with a custom label.
     *
     * @param quality The base quality to copy from.
     * @param label The custom label to apply.
     * @return A new instance of [E] with the custom label applied.
     */
    protected abstract fun createQualityWithLabel(quality: E, label: String?): E

    /**
     * Called when the [secondaryQuality] has changed.
     *
     * @param oldQuality the previous secondary quality.
     * @param newQuality the new secondary quality.
     */
    protected abstract fun applyQualityChange(oldQuality: E?, newQuality: E?)

    /**
     * Resolves the ID of the track that should be selected instead of the track with the given ID.
     *
     * @param trackId The ID of the original track (formatId).
     * @return The ID of the track to select, or `null` if no valid match was found.
     */
    protected abstract fun resolveLabel(trackId: String): String?

    /**
     * Selects a quality based on the provided ID.
     * If the ID is "auto", it sets automatic track selection; otherwise, it finds the matching quality
     * and applies the corresponding track format if valid.
     *
     * @param qualityId The ID of the quality to select or "auto" for automatic mode.
     */
    protected open fun selectQualityById(qualityId: String?) {
        // A null ID is ignored and leaves the selection unchanged.
        if (qualityId == null) return

        if (qualityId.equals("auto", ignoreCase = true)) {
            val parameters = trackSelector.parameters
            val trackSelectionParameters = parameters.A()

            // Overrides on groups of other track types are left as they are. Only groups of this
            // track type get an override with an empty track list.
            for (entry in parameters.F.values().c()) {
                if (entry.b() == trackType) {
                    val trackSelectionOverride = TrackSelectionOverride(entry.h, emptyList())
                    trackSelectionParameters.H(trackSelectionOverride)
                }
            }

            // All changes are built first and assigned once, so the selector sees a single
            // parameter change.
            trackSelector.parameters = trackSelectionParameters.A()

            // Automatic mode is reported as defaultQuality, the same value that reset sets.
            setCurrentQuality(defaultQuality)
            return
        }

        val quality = findQualityById(qualityId) ?: return

        // Reselecting the current quality is a no-op, with no parameter change and no
        // notification.
        if (this.currentQuality != null && quality.id == this.currentQuality!!.id) return

        // Without mapped track info, or when no group holds the ID, the request is dropped
        // silently and currentQuality is kept.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        val trackForId = findTrackForId(mappedTrackInfo, qualityId) ?: return

        val trackSelection = TrackSelectionOverride(trackForId.first, listOf(trackForId.second))
        val parameters = trackSelector.parameters.A()
            .H(trackSelection)
            .A()

        trackSelector.parameters = parameters

        // currentQuality follows the request immediately. The format actually decoded is tracked
        // separately through secondaryQuality.
        setCurrentQuality(quality)
    }

    /**
     * Called after [reset] during construction to perform initialization.
     */
    protected open fun initialize() {}

    override fun dispose() {
        // Listeners are removed before the reset, so no callback can refill the cleared state
        // afterwards.
        player.removeAnalyticsListener(analyticsListener)
        eventEmitter.off(playlistTransitionListener)
        reset()
        disposed = true
    }

    /**
     * Registers the analytics and playlist transition listeners and resets the cached state.
     */
    protected open fun attach() {
        player.addAnalyticsListener(analyticsListener)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class.java, playlistTransitionListener)
        // The reset comes after registering, so any state from before attaching is discarded.
        reset()
    }

    /**
     * Called on initialization, on [attach] and on [dispose] to reset any cached state.
     *
     * Subclasses can override this to reset additional internal state if needed.
     */
    protected open fun reset() {
        currentFormat = null
        currentTrackGroup = null
        currentQuality = defaultQuality
        secondaryQuality = null
        qualities.clear()
    }

    /**
     * Updates the list of available [E] based on the given track group.
     *
     * @param trackGroup optional [TrackGroup].
     */
    protected open fun updateQualities(trackGroup: TrackGroup?) {
        val newQualities: MutableList<E> = mutableListOf()

        // A null group empties the list. Missing mapped track info, in contrast, keeps the
        // previous list.
        if (trackGroup == null) {
            qualities = newQualities
            return
        }

        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        // Qualities keep the index order of the formats in the group.
        for (index in 0 until trackGroup.h) {
            val format = trackGroup.getFormat(index)
            if (!isTrackAllowed(rendererConfig, mappedTrackInfo, trackGroup, index)) {
                onFormatUpdated(sourceProvider.getActiveSource(), format)
            } else {
                newQualities.add(createQuality(format))
            }
        }

        qualities = newQualities
    }

    /**
     * Called for formats of the track group that are not added to [qualities].
     */
    protected abstract fun onFormatUpdated(source: InternalSource?, format: Format?)

    /**
     * Finds the [E] with the specified ID among the currently available qualities.
     *
     * @param id The ID of the quality to find.
     * @return The matching [E], or `null` if not found.
     */
    protected open fun findQualityById(id: String): E? = qualities.firstOrNull { it.id == id }

    /**
     * Creates the corresponding [E] instance from the given [Format].
     *
     * @param format The track format to create a quality for.
     * @return The corresponding quality object.
     */
    protected open fun createQuality(format: Format): E {
        val quality = createQualityForFormat(format)

        val source = sourceProvider.getActiveSource()
        val bestLabel = QualityLabelResolver.resolve(source?.config, quality)

        // A copy is made only when the resolved label differs from the format's label. Otherwise
        // the original object is returned.
        return if (!MediaUtils.areEqualNullSafe(bestLabel, quality.label)) {
            createQualityWithLabel(quality, bestLabel)
        } else {
            quality
        }
    }

    protected abstract fun createQualityForFormat(format: Format): E

    /**
     * Updates the [currentQuality] if it has changed, and notifies subclasses.
     *
     * @param newQuality The new [E] to set.
     */
    private fun setCurrentQuality(newQuality: E?) {
        // If the new quality equals the current one, no change is recorded and subclasses are not
        // notified.
        if (MediaUtils.areEqualNullSafe(currentQuality, newQuality)) return

        val oldQuality = currentQuality
        currentQuality = newQuality
        onCurrentQualityChanged(oldQuality, currentQuality)
    }

    protected abstract fun onCurrentQualityChanged(oldQuality: E?, newQuality: E?)

    /**
     * Stores [newFormat] as the current format if it has changed and updates the
     * [secondaryQuality] with the quality created from it.
     *
     * @param newFormat The new format to apply.
     */
    protected open fun applyFormat(newFormat: Format?) {
        // A repeated format causes no notification. A null format clears secondaryQuality and
        // notifies with null.
        if (MediaUtils.areEqualNullSafe(newFormat, currentFormat)) return

        // The quality is created before currentFormat changes, so old and new values can both be
        // handed on.
        val newQuality = newFormat?.let { createQuality(it) }
        val oldSecondaryQuality = secondaryQuality

        currentFormat = newFormat

        updateSecondaryQuality(oldSecondaryQuality, newQuality)
    }

    private fun updateSecondaryQuality(oldQuality: E?, newQuality: E?) {
        secondaryQuality = newQuality
        applyQualityChange(oldQuality, newQuality)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        val trackSelections = player.currentTrackSelections
        val selectedTrack = findSelectedTrack(trackSelections)

        // Without a selected track whose ID the subclass supports, the transition leaves the track
        // group and the format untouched.
        if (selectedTrack == null) {
            return
        }

        updateTrackGroupFromSelections(trackSelections)

        // The format is read now but applied later, when the handler runs the posted task.
        val format = getActiveFormat()
        handler.post { applyFormat(format) }
    }

    private fun onInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
        // Format changes are applied only when these two event-time fields are equal. Any other
        // change is ignored.
        if (eventTime.g != eventTime.c) return

        applyFormat(format)
    }

    private fun updateTrackGroupFromSelections(trackSelections: TrackSelectionArray) {
        // After dispose, the track group and qualities are not rebuilt.
        if (disposed) return
        val selectedTrack = findSelectedTrack(trackSelections)
        val newTrackGroup = selectedTrack?.trackGroup

        if (!MediaUtils.areEqualNullSafe(currentTrackGroup, newTrackGroup)) {
            currentTrackGroup = newTrackGroup
            updateQualities(currentTrackGroup)
        }
    }

    protected abstract fun supportsTrackId(id: String): Boolean

    private fun findSelectedTrack(trackSelections: TrackSelectionArray): TrackSelection? {
        for (i in 0 until trackSelections.a) {
            // Null entries and selections without a selected format are skipped. The first one
            // that passes supportsTrackId wins.
            val trackSelection = trackSelections.get(i) as ExoTrackSelection? ?: continue
            val selectedFormat = trackSelection.selectedFormat ?: continue

            if (supportsTrackId(selectedFormat.s)) {
                return trackSelection
            }
        }
        return null
    }

    /**
     * Returns the format that is currently active.
     */
    protected abstract fun getActiveFormat(): Format?

    /**
     * Returns whether [trackFilter] may redirect the selection to another track.
     */
    protected abstract fun isSelectionEnabled(): Boolean

    companion object {
        /**
         * Each call returns a new random UUID string.
         */
        @JvmStatic
        protected fun createUniqueId(): String = UUID.randomUUID().toString()

        /**
         * Finds the track group and the index of the format with the given formatId.
         *
         * @param mappedTrackInfo The mapped track info containing track groups.
         * @param formatId The target formatId to match.
         * @return The track group and format index, or `null` if no format matches.
         */
        @JvmStatic
        fun findTrackForId(
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
            formatId: String,
        ): Pair<TrackGroup, Int>? {
            // The search covers every index below d(), not only this selector's track type. If an
            // ID appears more than once, the first match is returned.
            for (trackType in 0 until mappedTrackInfo.d()) {
                val trackGroups = mappedTrackInfo.f(trackType) ?: continue
                for (groupIndex in 0 until trackGroups.h) {
                    val trackGroup = trackGroups.b(groupIndex)
                    val formatIndex = indexOfFormatId(trackGroup, formatId)
                    if (formatIndex >= 0) {
                        return Pair(trackGroup, formatIndex)
                    }
                }
            }
            return null
        }

        @JvmStatic
        protected fun indexOfFormatId(trackGroup: TrackGroup, targetId: String): Int {
            for (index in 0 until trackGroup.h) {
                val format = trackGroup.getFormat(index)
                // Formats without an ID never match. The method returns -1 when no format has
                // targetId.
                if (format.h != null && format.h == targetId) {
                    return index
                }
            }
            return -1
        }
    }
}
