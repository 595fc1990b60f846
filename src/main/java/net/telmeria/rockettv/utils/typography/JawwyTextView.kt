/*
 * Sets the typeface of a text view when it is inflated, reading an int from the JawwyTextView
 * styled attributes and resolving it through TypefaceCache. The fallback id is 4 when the
 * translator reports Arabic and 1 otherwise. The lookup is skipped in the layout editor.
 */
package net.telmeria.rockettv.utils.typography

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import net.jawwy.tv.R
import app.ui.font.TypefaceCache
import app.util.Translator

class JawwyTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            applyTypeface(attrs)
        }
    }

    // String overload that forwards to the CharSequence setText
    private fun setText(text: String) {
        setText(text as CharSequence)
    }

    fun applyTypeface(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JawwyTextView)
        val typefaceId = if (Translator.getInstance().isArabic) {
            typedArray.getInt(0, 4)
        } else {
            typedArray.getInt(0, 1)
        }
        typedArray.recycle()
        typeface = TypefaceCache.getTypeface(context, typefaceId)

        // Alignment left at inherit is switched to gravity-based, so the view's own gravity
        // decides how text lines up rather than its parent.
        if (textAlignment == View.TEXT_ALIGNMENT_INHERIT) {
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        }
    }
}
