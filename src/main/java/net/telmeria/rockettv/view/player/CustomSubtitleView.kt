/*
 * Shows subtitles from a Bitmovin Player by rendering them in an ExoPlayer SubtitleView that fills
 * this FrameLayout. setPlayer subscribes to cue enter and exit events and to source load and
 * unload events. Each entering cue is converted into an ExoPlayer cue and stored in a map keyed by
 * the original cue, and after every change the map's values are pushed to the view. A load or
 * unload clears everything. Look and size ignore embedded styles: applyStyle sets colours and
 * typeface, and setSubtitleFontSize sets a fixed size in sp.
 */
package net.telmeria.rockettv.view.player

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.google.android.exoplayer2.text.Cue as ExoCue
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.bitmovin.player.api.event.on
import net.jawwy.tv.R
import playback.SubtitleSize
import app.util.AppUtils3

class CustomSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var player: Player? = null
    private val subtitleView: SubtitleView = createSubtitleView(context, attrs)
    /**
     * Keyed by the player's cue so CueExit removes exactly the entry CueEnter added. A repeated
     * enter for the same cue overwrites it rather than showing it twice.
     */
    private val cues: MutableMap<Cue, ExoCue> = mutableMapOf()

    val defaultSubtitleColor = ResourcesCompat.getColor(
        resources,
        R.color.text_color_white,
        context.theme
    )
    val outlineColor = ResourcesCompat.getColor(resources, R.color.colore_black_80, context.theme)
    val arabicTypeface = ResourcesCompat.getFont(context, R.font.arabic_regular)
    val defaultTypeface = ResourcesCompat.getFont(context, R.font.english_regular)
    private val fontFamily: Typeface?
        get() {
            return defaultTypeface
        }

    private fun getStyleForCurrentLocal(): CaptionStyleCompat {
        return CaptionStyleCompat(
            defaultSubtitleColor,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            2,
            outlineColor,
            fontFamily
        )
    }

    var subtitleFontSize: SubtitleSize? = null
        private set

    init {
        // A stored Small size is applied here but, as setSubtitleFontSize rules, leaves
        // subtitleFontSize null.
        setSubtitleFontSize(AppUtils3.getSubtitleFontSize() ?: SubtitleSize.Normal)
        addView(subtitleView)
    }

    private fun updateCues() {
        // The whole list is replaced on each change, so the view always shows exactly the cues
        // currently in the map.
        subtitleView.setCues(cues.values.toMutableList())
    }

    private fun clearCues() {
        cues.clear()
        // Passing null clears whatever the view is showing, in addition to emptying the map.
        subtitleView.setCues(null)
    }

    /**
     * Bitmap, text and line fields are copied only when present, so image and text cues share one
     * path.
     */
    private fun buildCue(cue: Cue): ExoCue {
        val cueBuilder = ExoCue.Builder()
            .setTextAlignment(cue.textAlignment)
            .setPosition(cue.fractionalPosition)
            .setPositionAnchor(cue.positionAnchor.value)
            .setLine(getLinePosition(cue), getLineTypeValue(cue))
            .setLineAnchor(getLineAnchorValue(cue))
            .setSize(cue.size)
            .setBitmapHeight(cue.bitmapHeight)
            .setWindowColor(cue.windowColor)

        cue.image?.let { cueBuilder.setBitmap(it) }
        cue.text?.let { cueBuilder.setText(it) }

        return cueBuilder.build()
    }

    /**
     * All three line helpers test positionAnchor. When it is unset, the cue is placed with its end
     * edge at 0.9 of the view height, so in a 1000px view its bottom sits at 900px.
     */
    private fun getLineAnchorValue(cue: Cue) =
        if (cue.positionAnchor == Cue.AnchorType.TypeUnset)
            ExoCue.ANCHOR_TYPE_END
        else
            cue.lineAnchor.value

    private fun getLineTypeValue(cue: Cue) =
        if (cue.positionAnchor == Cue.AnchorType.TypeUnset)
            ExoCue.LINE_TYPE_FRACTION
        else
            cue.lineType.value

    private fun getLinePosition(cue: Cue) =
        if (cue.positionAnchor == Cue.AnchorType.TypeUnset)
            0.9F
        else
            cue.line

    private fun onCueEnter(event: PlayerEvent.CueEnter) {
        cues[event.cue] = buildCue(event.cue)
        updateCues()
    }

    private fun onCueExit(event: PlayerEvent.CueExit) {
        cues.remove(event.cue)
        updateCues()
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        clearCues()
    }

    private fun onSourceUnloaded(event: SourceEvent.Unloaded) {
        clearCues()
    }

    fun getView(): SubtitleView {
        return subtitleView
    }

    fun createSubtitleView(context: Context, attrs: AttributeSet?): SubtitleView {
        return SubtitleView(context, attrs).apply {
            setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setApplyEmbeddedStyles(false)
            setApplyEmbeddedFontSizes(false)
        }
    }

    /**
     * Restores the last non-Small size, or Normal if none was ever kept. This is how a temporary
     * Small setting is undone.
     */
    fun resetSubtitleFontSize() {
        subtitleFontSize?.let { setSubtitleFontSize(it) } ?: setSubtitleFontSize(SubtitleSize.Normal)
    }

    fun applyStyle() {
        subtitleView.setStyle(getStyleForCurrentLocal())
    }

    fun setPlayer(player: Player?) {
        // Listeners are removed from the old player and the cues cleared before subscribing to the
        // new one, so stale cues and duplicate handlers never carry over. Passing null just
        // detaches.
        this.player?.apply {
            off(::onCueEnter)
            off(::onCueExit)
            off(::onSourceLoad)
            off(::onSourceUnloaded)
        }

        clearCues()

        player?.apply {
            on(::onCueEnter)
            on(::onCueExit)
            on(::onSourceLoad)
            on(::onSourceUnloaded)
        }

        this.player = player
    }

    fun setSubtitleFontSize(fontSize: SubtitleSize) {
        // Small is applied to the view but never remembered. For example, Large then Small shows
        // 11sp, and resetSubtitleFontSize returns to 23sp.
        if (fontSize != SubtitleSize.Small) subtitleFontSize = fontSize
        when (fontSize) {
            SubtitleSize.Small -> subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
            SubtitleSize.Normal -> subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 19F)
            SubtitleSize.Large -> subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 23F)
        }
    }
}
