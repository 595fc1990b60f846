// Stand-in for the player SDK's public API (not served): a subtitle cue as the player hands it
// out in CueEnter and CueExit. Unset dimensions are -Float.MAX_VALUE.
package com.bitmovin.player.api.media.subtitle

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout

data class Cue @JvmOverloads constructor(
    /** Start and end, in seconds of playback time. */
    val start: Double,
    val end: Double,
    val text: CharSequence? = null,
    val html: String? = null,
    val image: Bitmap? = null,
    val textAlignment: Layout.Alignment? = null,
    val line: Float = DIMEN_UNSET,
    val lineType: LineType = LineType.TypeUnset,
    val lineAnchor: AnchorType = AnchorType.TypeUnset,
    val fractionalPosition: Float = DIMEN_UNSET,
    val positionAnchor: AnchorType = AnchorType.TypeUnset,
    val size: Float = DIMEN_UNSET,
    val bitmapHeight: Float = DIMEN_UNSET,
    val isWindowColorSet: Boolean = false,
    val windowColor: Int = Color.BLACK,
    val verticalType: VerticalType = VerticalType.TypeUnset,
) {
    /** The numbers are those of the renderer's cue model, so they pass through unchanged. */
    enum class AnchorType(val value: Int) {
        TypeUnset(Int.MIN_VALUE),
        AnchorTypeStart(0),
        AnchorTypeMiddle(1),
        AnchorTypeEnd(2),
    }

    enum class LineType(val value: Int) {
        TypeUnset(Int.MIN_VALUE),
        LineTypeFraction(0),
        LineTypeNumber(1),
    }

    enum class VerticalType(val value: Int) {
        TypeUnset(Int.MIN_VALUE),
        VerticalTypeRightToLeft(1),
        VerticalTypeLeftToRight(2),
    }

    companion object {
        const val DIMEN_UNSET = -Float.MAX_VALUE
    }
}
