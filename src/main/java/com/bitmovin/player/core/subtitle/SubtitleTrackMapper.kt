/*
 * Converts the formats of a track group into SubtitleTrack objects, then adjusts each one against
 * the source configuration and an optional forced-subtitle callback. subtitleTracks is the entry
 * point. mapFormats reads the formats, keeps only those with a non-null h, and passes each to
 * toSubtitleTrack. That builds a track with an empty url and isDefault false, resolves its label
 * through SubtitleLabels and, if a callback is given, replaces its forced flag with the callback's
 * answer. containsSubtitleTrack separately checks whether a track's id appears among the config's
 * own subtitle tracks.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.loading.MediaFormatReader
import com.bitmovin.player.core.media.SubtitleLabels
import com.bitmovin.player.core.providers.FormatIdProvider
import com.bitmovin.player.core.track2.isForced
import com.bitmovin.player.core.track2.toMediaTrackRoles
import com.google.android.exoplayer2.source.g1_2
import com.google.android.exoplayer2.z1_2

/**
 * Matches on id alone. Label, url and other fields are not compared.
 */
internal fun containsSubtitleTrack(config: SourceConfig, track: SubtitleTrack): Boolean {
    return containsSubtitleTrackId(config, track)
}

private fun containsSubtitleTrackId(config: SourceConfig, track: SubtitleTrack) =
    config.subtitleTracks.firstOrNull { it.id == track.id } != null

internal fun subtitleTracks(
    trackGroup: g1_2,
    config: SourceConfig,
    callback: ForcedSubtitleCallback?,
    labelProvider: FormatIdProvider,
): List<SubtitleTrack> = mapFormats(trackGroup, config, callback, labelProvider)

private fun mapFormats(
    trackGroup: g1_2,
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    subtitleTrackLabelProvider: FormatIdProvider,
) = MediaFormatReader.getFormats(trackGroup)
    .filter { it.h != null }
    .map { toSubtitleTrack(it, sourceConfig, forcedSubtitleCallback, subtitleTrackLabelProvider) }

private fun toSubtitleTrack(
    format: z1_2,
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    subtitleTrackLabelProvider: FormatIdProvider,
): SubtitleTrack {
    val mimeType = format.s
    val label = subtitleTrackLabelProvider.getFormatId(format)
    val id = format.h!!
    val language = format.j
    // This is the starting forced flag. withForcedFlag overrides it whenever a callback is
    // supplied.
    val isForced = format.isForced()
    val roles = format.toMediaTrackRoles()

    // The label is resolved before the callback runs, so the callback sees the resolved label.
    return SubtitleTrack(
        url = "",
        mimeType = mimeType,
        label = label,
        id = id,
        isDefault = false,
        language = language,
        isForced = isForced,
        roles = roles,
    ).withResolvedLabel(sourceConfig)
        .withForcedFlag(forcedSubtitleCallback)
}

private fun SubtitleTrack.withResolvedLabel(sourceConfig: SourceConfig): SubtitleTrack {
    val resolvedLabel = SubtitleLabels.resolveLabel(sourceConfig, this)
    // A new track is built only when the label actually changes. Otherwise the same instance is
    // returned.
    return if (resolvedLabel != label) {
        createTrack(
            url = url,
            label = resolvedLabel,
            id = id,
            isDefault = isDefault,
            roles = roles,
            language = language,
            mimeType = mimeType,
            isForced = this.isForced,
        )
    } else {
        this
    }
}

/**
 * A null callback keeps the format-derived flag. A non-null callback's result replaces it, even
 * when it returns false.
 */
private fun SubtitleTrack.withForcedFlag(forcedSubtitleCallback: ForcedSubtitleCallback?): SubtitleTrack =
    forcedSubtitleCallback?.let {
        createTrack(
            url = url,
            label = label,
            id = id,
            isDefault = isDefault,
            roles = roles,
            language = language,
            mimeType = mimeType,
            isForced = it.isForcedSubtitle(this),
        )
    } ?: this

/**
 * Copies every field into a fresh SubtitleTrack, letting each adjustment step change a single
 * field.
 */
private fun createTrack(
    url: String,
    label: String,
    id: String,
    isDefault: Boolean,
    roles: List<MediaTrackRole>,
    language: String?,
    mimeType: String?,
    isForced: Boolean,
) = SubtitleTrack(
    url = url,
    mimeType = mimeType,
    label = label,
    id = id,
    isDefault = isDefault,
    language = language,
    isForced = isForced,
    roles = roles,
)
