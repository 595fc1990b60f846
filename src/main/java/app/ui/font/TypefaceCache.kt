/*
 * Keeps one process-wide map from font ids to loaded Typefaces, loading each from font resources
 * on first request.
 */
package app.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import net.jawwy.tv.R

object TypefaceCache {
    private val typefaceCache = mutableMapOf<Int, Typeface>()

    fun getTypeface(context: Context, fontId: Int): Typeface? {
        // Failed loads are not cached, so the lookup is retried on every call for that id.
        if (!typefaceCache.containsKey(fontId)) {
            val typeface =
                ResourcesCompat.getFont(
                    context, when (fontId) {
                        // Ids 4 and 6 share the Arabic regular font; any id outside 1 to 6 maps to
                        // -1.
                        4, 6 -> R.font.arabic_regular
                        1 -> R.font.english_regular
                        2 -> R.font.english_bold
                        3 -> R.font.english_medium
                        5 -> R.font.arabic_bold
                        else -> -1
                    }
                )
            typeface?.let { typefaceCache[fontId] = it }
        }
        return typefaceCache[fontId]
    }
}
