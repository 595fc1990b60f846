package com.bitmovin.player.core.audio

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.loading.MediaFormatReader
import com.bitmovin.player.core.track2.toMediaTrackRoles
import com.google.android.exoplayer2.source.TrackGroup

/**
 * Factory for creating [AudioTrack] instances from [TrackGroup]s.
 */
internal object AudioTrackFactory {
    /**
     * Emits a warning that the given [AudioTrack] was filtered out of the source.
     *
     * @param eventHandler The [SourceEventHandler] responsible for handling source events and emitting warnings.
     * @param track The [AudioTrack] to be reported.
     */
    fun reportFilteredTrack(eventHandler: SourceEventHandler, track: AudioTrack) {
        // Only emits a warning; the track is neither removed nor changed here.
        eventHandler.emitFilteredWarning(track)
    }

    /**
     * Creates an [AudioTrack] instance from the given [TrackGroup].
     *
     * @param trackGroup The [TrackGroup] to convert to an [AudioTrack].
     * @param sourceConfig The current [SourceConfig].
     * @param id The id of the [AudioTrack].
     * @param isDefault If the [AudioTrack] is the default audio track.
     *
     * @return The created [AudioTrack] instance.
     */
    fun createAudioTrack(
        trackGroup: TrackGroup,
        sourceConfig: SourceConfig,
        id: String,
        isDefault: Boolean,
    ): AudioTrack = buildAudioTrack(trackGroup, sourceConfig, id, isDefault)

    private fun buildAudioTrack(
        trackGroup: TrackGroup,
        sourceConfig: SourceConfig,
        id: String,
        isDefault: Boolean,
    ): AudioTrack {
        // Values are taken from the first format that has them, so format order decides which
        // language and label win.
        val trackGroupInfoList = MediaFormatReader.getFormats(trackGroup)

        // Falls back to "unknown" when no format carries a language.
        val language = trackGroupInfoList.firstOrNull { it.j != null }?.j ?: "unknown"

        // Only HLS takes the label from the formats, with an empty string if none has one.
        val name = when (sourceConfig.type) {
            SourceType.Hls ->
                trackGroupInfoList.firstOrNull { it.h != null }?.h ?: ""

            else -> language // other source types use the language as name
        }

        // Roles are read from the same first format that has a label, and are empty when there is
        // none, whatever the source type.
        val roles: List<MediaTrackRole> = trackGroupInfoList.firstOrNull { it.h != null }?.toMediaTrackRoles() ?: emptyList()

        // The url is always empty for tracks built here.
        val audioTrack = AudioTrack(
            id = id,
            url = "",
            language = language,
            label = name,
            isDefault = isDefault,
            roles = roles,
        )
        // A custom audio labeler can override the label only; a null result keeps the track as
        // built.
        return sourceConfig.labelingConfig.audioLabeler?.getAudioLabel(audioTrack)?.let { updatedName ->
            audioTrack.copyAudioTrack(
                language = audioTrack.language,
                label = updatedName,
                roles = audioTrack.roles,
                id = audioTrack.id,
                isDefault = audioTrack.isDefault,
                url = audioTrack.url,
            )
        } ?: audioTrack
    }

    /**
     * Builds a new AudioTrack instead of changing this one, so the first instance stays as it was.
     */
    private fun AudioTrack.copyAudioTrack(
        language: String,
        label: String,
        roles: List<MediaTrackRole>,
        id: String,
        isDefault: Boolean,
        url: String,
    ) = AudioTrack(
        language = language,
        url = url,
        roles = roles,
        id = id,
        isDefault = isDefault,
        label = label,
    )

    private fun SourceEventHandler.emitFilteredWarning(audioTrack: AudioTrack) {
        // The message names the track by language, which is "unknown" when the formats gave none.
        emitWarningEvent(
            SourceEvent.Warning(
                SourceWarningCode.MediaFiltered,
                "An audio track for language ${audioTrack.language} was filtered out of the source",
            ),
        )
    }
}
