package net.telmeria.rockettv.utils.casting

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar holding a value from 0 to 1 (e.g. the cast device volume) on top of the integer
 * progress of SeekBar.
 */
class FloatSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    init {
        max = STEPS
    }

    fun getValue(): Float = progress.toFloat() / max

    fun setValue(value: Float) {
        progress = Math.round(value.coerceIn(0f, 1f) * max)
    }

    private companion object {
        const val STEPS = 100
    }
}
