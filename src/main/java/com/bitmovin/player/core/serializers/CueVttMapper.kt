/*
 * Translates a subtitle Cue into VttProperties. The cue's fractional line, position and size
 * become percentages, and its anchor, vertical and alignment enums map onto the VTT enums. Private
 * extension functions handle each enum, and any value they don't match, including null, falls to a
 * default.
 */
package com.bitmovin.player.core.serializers

import android.text.Layout
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.media.subtitle.vtt.VttAlign
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign
import com.bitmovin.player.media.subtitle.vtt.VttPosition
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import com.bitmovin.player.media.subtitle.vtt.VttVertical

internal fun toVttProperties(cue: Cue): VttProperties = buildVttProperties(cue)

// -Float.MAX_VALUE marks an unset cue dimension
private fun buildVttProperties(vtt: Cue): VttProperties {
    // An unset line means Auto, and a number-typed line is passed as is. Any other line type is a
    // fraction scaled to percent, so 0.9 becomes 90.
    val vttLine = if (vtt.line == -Float.MAX_VALUE) {
        VttLine.Auto
    } else if (vtt.lineType == Cue.LineType.LineTypeNumber) {
        VttLine.LineValue(vtt.line)
    } else {
        VttLine.LineValue(vtt.line * 100)
    }

    // The line anchor is consulted only for fraction-typed lines; every other line type aligns to
    // Start.
    val vttLineAlign = if (vtt.lineType == Cue.LineType.LineTypeFraction) {
        vtt.lineAnchor.toLineAlign()
    } else {
        VttLineAlign.Start
    }

    // A position of 0.25 becomes 25, and an unset position becomes Auto.
    val vttPosition = if (vtt.fractionalPosition != -Float.MAX_VALUE) {
        VttPosition.PositionValue(vtt.fractionalPosition * 100)
    } else {
        VttPosition.Auto
    }

    // The fourth argument is true only for number-typed lines. An unset size becomes 100, and a
    // size of 0.5 becomes 50.
    return VttProperties(
        vtt.verticalType.toVttVertical(),
        vttLine,
        vttLineAlign,
        vtt.lineType == Cue.LineType.LineTypeNumber,
        if (vtt.size != -Float.MAX_VALUE) {
            vtt.size * 100
        } else {
            100f
        },
        vtt.textAlignment.toVttAlign(),
        vttPosition,
        vtt.positionAnchor.toPositionAlign(),
    )
}

private fun Cue.AnchorType?.toLineAlign() = when (this) {
    Cue.AnchorType.AnchorTypeMiddle -> VttLineAlign.Center
    Cue.AnchorType.AnchorTypeEnd -> VttLineAlign.End
    else -> VttLineAlign.Start
}

private fun Cue.VerticalType?.toVttVertical() = when (this) {
    Cue.VerticalType.VerticalTypeLeftToRight -> VttVertical.LeftToRight
    Cue.VerticalType.VerticalTypeRightToLeft -> VttVertical.RightToLeft
    else -> VttVertical.Unset
}

private fun Layout.Alignment?.toVttAlign() = when (this) {
    Layout.Alignment.ALIGN_NORMAL -> VttAlign.Start
    Layout.Alignment.ALIGN_OPPOSITE -> VttAlign.End
    else -> VttAlign.Center
}

/**
 * AnchorTypeStart maps to LineLeft and AnchorTypeEnd maps to LineRight. Null or any other anchor
 * leaves the position alignment at Auto.
 */
private fun Cue.AnchorType?.toPositionAlign() = when (this) {
    Cue.AnchorType.AnchorTypeMiddle -> VttPositionAlign.Center
    Cue.AnchorType.AnchorTypeEnd -> VttPositionAlign.LineRight
    Cue.AnchorType.AnchorTypeStart -> VttPositionAlign.LineLeft
    else -> VttPositionAlign.Auto
}
