package com.bitmovin.player.core.providers

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.loading.PeriodId
import com.bitmovin.player.core.loading.matchesPeriodId
import com.bitmovin.player.core.provider.SourceState

/**
 * Finds the audio qualities for the given [periodId] within the [SourceState]. If no qualities are
 * found, `null` is returned.
 */
fun SourceState.audioQualitiesFor(periodId: PeriodId?): List<AudioQuality>? = findAudioQualities(periodId)

/**
 * Finds the video qualities for the given [periodId] within the [SourceState]. If no qualities are found, `null` is
 * returned.
 */
fun SourceState.videoQualitiesFor(periodId: PeriodId?): List<VideoQuality>? = findVideoQualities(periodId)

private fun SourceState.findAudioQualities(periodId: PeriodId?): List<AudioQuality>? {
    // Null when no period matches, when no audio track is selected for it, or when the selected
    // track has no quality list.
    val combinedPeriodId = audioQualities.value.keys.firstOrNull { it.matchesPeriodId(periodId) } ?: return null
    val selectedTrack = audioSelections.value[combinedPeriodId]?.track ?: return null
    val tracks = audioQualities.value[combinedPeriodId] ?: return null

    return tracks[selectedTrack]
}

private fun SourceState.findVideoQualities(periodId: PeriodId?): List<VideoQuality>? {
    // An unmatched or null period still gets a list: the last entry in map iteration order, or
    // null if the map is empty.
    val combinedPeriodId = videoQualities.value.keys.firstOrNull { it.matchesPeriodId(periodId) } ?: run {
        // Fall back to the quality list of the last period.
        return videoQualities.value.toList().lastOrNull()?.second
    }

    return videoQualities.value[combinedPeriodId]
}
