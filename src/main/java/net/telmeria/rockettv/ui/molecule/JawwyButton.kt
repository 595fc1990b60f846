/*
 * A ConstraintLayout that inflates a layout holding a JawwyTextView and sets that view up from XML
 * attributes: a translated title, an icon placed by reading direction, and a font chosen by
 * locale. Clicks on the inner text view are tracked and then dispatched again as clicks on this
 * container. setEnabled keeps the text view's clickability in step with the container. Titles go
 * through the Translator instance, either by string key or by resource id.
 */
package net.telmeria.rockettv.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.font.TypefaceCache
import app.network.ViewClickTracker
import app.util.Translator
import net.telmeria.rockettv.utils.typography.JawwyTextView
import net.jawwy.tv.R

class JawwyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val localeManager = Translator.getInstance()
    lateinit var jawwyTextView: JawwyTextView

    init {

        LayoutInflater.from(context).inflate(R.layout.layout_jawwy_button, this, true)
        // The !! fails at once if the inflated layout has no R.id.jawwy_btn, and the setters below
        // depend on this lateinit field being set here.
        jawwyTextView = findViewById<JawwyTextView>(R.id.jawwy_btn)!!
        // A button built without attributes gets no title, icon or font, and no click forwarding
        // is installed for it.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, net.jawwy.tv.R.styleable.JawwyButton, 0, 0)
            val titleKey = attributes.getString(3)
            val icon = attributes.getResourceId(1, 0)
            val buttonType =  attributes.getInt(0, 1)
            val iconAlignment = if (Translator.getInstance().isArabic)
                                        attributes.getInt(4, 4)
                                    else
                                        attributes.getInt(4, 1)

            // Attribute index 4 selects the TypefaceCache font, defaulting to 4 in Arabic and 1
            // otherwise.
            jawwyTextView.typeface = TypefaceCache.getTypeface(context, iconAlignment)

            titleKey?.let {
                setText(it)
            }

            // When the icon attribute is absent its id is 0, which sets no drawable on either
            // side.
            setEndIcon(icon)

            // Clicks on the inner text view are forwarded to this button
            jawwyTextView.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                callOnClick()
            }

        }


    }

    // Enabling or disabling the button also toggles whether the inner
    // JawwyTextView is clickable
    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        jawwyTextView.isClickable = enable
    }

    fun setEndIcon(iconUrl: String) {

    }

    fun setText(text: Int) {
        jawwyTextView.text = localeManager.getStringById(text)
    }

    /**
     * Arabic puts the icon on the left and other locales put it on the right, so the icon always
     * sits at the end of the reading direction.
     */
    fun setEndIcon(icon: Int) {
        if (Translator.getInstance().isArabic) {
            jawwyTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        } else {
            jawwyTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        }
    }

    /**
     * Unlike the Int overload, the argument is a translation key looked up by localeManager, not
     * display text.
     */
    fun setText(text: String) {
        jawwyTextView.text = localeManager.getString(text)
    }

    companion object

}
