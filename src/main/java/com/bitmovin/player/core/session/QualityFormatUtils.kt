/*
 * Turns player Format objects into VideoQuality values and reports formats removed from the
 * playback session as MediaFiltered source warnings. reportFilteredFormat only forwards to the
 * private emitFilteredWarning, whose message lists the format's id, codecs, width, height and
 * bitrate.
 */
package com.bitmovin.player.core.session

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.media.ContentItem
import com.google.android.exoplayer2.Format
import java.util.UUID

internal fun reportFilteredFormat(
    sourceEventHandler: SourceEventHandler,
    format: Format,
) {
    emitFilteredWarning(sourceEventHandler, format)
}

private fun emitFilteredWarning(
    sourceEventHandler: SourceEventHandler,
    format: Format,
) {
    sourceEventHandler.emitWarningEvent(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "The video quality with ID ${format.id}, " +
                "codecs ${format.codecs}, " +
                "width ${format.width}, " +
                "height ${format.height} and bitrate " +
                "${format.bitrate} was filtered out of the playback session",
        ),
    )
}

internal fun createVideoQuality(
    format: Format,
    sourceConfig: SourceConfig,
): VideoQuality {
    // A format without an id gets a random UUID, so converting the same id-less format twice
    // yields two different ids.
    val id = format.id ?: UUID.randomUUID().toString()
    // The size-and-bitrate label is only a base: the built quality goes to
    // ContentItem.createLabel, and its result replaces the label through copy. For example,
    // 1280x720 at 2500000 bps gives the base label "1280x720, 2500kbps", because the bitrate is
    // integer-divided by 1000.
    return VideoQuality(
        id = id,
        label = "${format.width}x${format.height}, ${format.bitrate / 1000}kbps",
        bitrate = format.bitrate,
        codec = format.codecs,
        frameRate = format.frameRate,
        width = format.width,
        height = format.height,
    ).let { baseQuality ->
        val label = ContentItem.createLabel(sourceConfig, baseQuality)
        baseQuality.copy(label = label)
    }
}
