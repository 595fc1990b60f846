/*
 * Draws one cell of a one-time-code entry row as a frame that holds a centred TextView and,
 * optionally, a thin indicator bar along the bottom. All styling comes from the OtpTextView
 * attributes and is read once during construction. readAttributes passes them to applyStyles,
 * which stores the per-state colours and backgrounds in fields and adds the child views.
 * Afterwards, setText either shows the character or hides it behind a drawable. setViewState picks
 * the indicator colour and frame background that match one of four state codes.
 */
package analytics.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import net.jawwy.tv.R
import app.dialogs.AppConfigStore

class OtpItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both views stay null until applyStyles runs, and indicator stays null unless the indicator
     * attribute is true; setViewState's indicator calls then do nothing.
     */
    private var textView: TextView? = null
    private var indicator: View? = null

    /**
     * Colours painted on the indicator bar, one for each state that setViewState handles.
     */
    private var activeColor: Int = 0
    private var inactiveColor: Int = 0
    private var errorColor: Int = 0
    private var filledColor: Int = 0

    /**
     * Drawable resource ids for the frame background, one per state; each falls back to defaultBg
     * when its attribute is absent.
     */
    private var activeBackground: Int = 0
    private var inactiveBackground: Int = 0
    private var filledBackground: Int = 0
    private var errorBackground: Int = 0

    /**
     * When true, setText never shows the character, and a non-empty value shows pinBackground
     * instead.
     */
    private var hideText: Boolean = false

    private var pinBackground: Int = 0

    /**
     * Holds the resolved transparent colour; setText applies it to the TextView for empty input
     * when text is hidden.
     */
    private var blankColor: Int = 0

    /**
     * Runs during construction, so the child views exist before any setText or setViewState call.
     */
    init {
        readAttributes(attrs)
    }

    /**
     * Attribute indices are positions in R.styleable.OtpTextView, so reordering that array
     * silently remaps every value read here.
     */
    private fun applyStyles(styles: TypedArray) {
        // Defaults in pixels: a 2 dp indicator thickness and 24 dp text size; boxSpacing is 0, so
        // indicatorWidth defaults to 0 and leaves the separate margins in effect.
        val indicatorHeight = DimensionUtils.dpToPx(context, 2F).toFloat()
        val defaultTextSize = DimensionUtils.dpToPx(context, 24F).toFloat()
        val boxSpacing = DimensionUtils.dpToPxInt(context, 0).toFloat()

        val defaultTextColor = ResourcesCompat.getColor(context.resources, R.color.text_color_black, null)
        val textColor: Int = styles.getColor(0, defaultTextColor)

        val indicatorThickness: Float = styles.getDimension(4, indicatorHeight)
        val indicatorWidth: Float = styles.getDimension(6, boxSpacing)
        // getDimension returns the default unchanged, so a missing margin attribute gives 2
        // pixels, not 2 dp.
        var indicatorBottomMargin: Float = styles.getDimension(7, 2f)
        var indicatorRightMargin: Float = styles.getDimension(9, 2f)
        var indicatorLeftMargin: Float = styles.getDimension(8, 2f)
        var indicatorTopMargin: Float = styles.getDimension(10, 2f)

        hideText = styles.getBoolean(
            18,
            false
        )

        pinBackground = styles.getResourceId(
            19,
            R.drawable.bg_pin
        )

        blankColor = ResourcesCompat.getColor(context.resources, R.color.transparent, null)

        val useIndicator: Boolean = styles.getBoolean(2, false)

        // getDimension already converts to pixels, which is why setTextSize below uses
        // COMPLEX_UNIT_PX.
        val textViewSize: Float = styles.getDimension(27, defaultTextSize)
        val textViewFont: String? = styles.getString(28)


        // Default Text field background is transparent
        val defaultBg: Int = styles.getResourceId(
            22,
            ResourcesCompat.getColor(context.resources, R.color.transparent, null)
        )
        activeBackground =
            styles.getResourceId(23, defaultBg)
        inactiveBackground =
            styles.getResourceId(25, defaultBg)
        filledBackground =
            styles.getResourceId(26, defaultBg)
        errorBackground =
            styles.getResourceId(24, defaultBg)

        val defaultActiveColor = ResourcesCompat.getColor(context.resources, R.color.text_color_black, null)
        activeColor = styles.getColor(1, defaultActiveColor)

        val defaultInactiveColor = ResourcesCompat.getColor(context.resources, R.color.grey, null)
        inactiveColor = styles.getColor(5, defaultInactiveColor)

        val defaultErrorColor = ResourcesCompat.getColor(context.resources, R.color.red_color, null)
        errorColor = styles.getColor(3, defaultErrorColor)

        val defaultFilledColor = ResourcesCompat.getColor(context.resources, R.color.text_color_black, null)
        filledColor = styles.getColor(11, defaultFilledColor)


        // Sets the frame background shown before any setViewState call.
        setBackgroundResource(defaultBg)

        // TextView as input field
        val textViewLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        textViewLayoutParams.gravity = Gravity.CENTER
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
        }
        if (textViewFont != null) {
            try {
                // The font string is an asset path; if loading fails, the error is printed and the
                // TextView keeps its default typeface.
                val typeface = Typeface.createFromAsset(context.assets, textViewFont)
                textView?.typeface = typeface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else { // set default font

            // Only the exact value "ar" selects ar_font_bold; any other language value selects
            // en_font_bold.
            val lang: String = AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY");
            val font = if (lang.equals("ar")) ResourcesCompat.getFont(context, R.font.ar_font_bold) else ResourcesCompat.getFont(context, R.font.en_font_bold)
            textView?.typeface = font
        }

        textView?.setTextColor(textColor)
        // Removes the font's extra top and bottom padding so the centred character sits in the
        // middle of the cell.
        textView?.includeFontPadding = false
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewSize)
        addView(textView, textViewLayoutParams)

        if (useIndicator) {
            // Adding Indicator as a view
            val indicatorLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, indicatorThickness.toInt())
            indicatorLayoutParams.gravity = Gravity.BOTTOM

            // a non-zero width is used for every margin
            if (indicatorWidth != 0f) {
                indicatorLeftMargin = indicatorWidth
                indicatorRightMargin = indicatorWidth
                indicatorBottomMargin = indicatorWidth
                indicatorTopMargin = indicatorWidth
            }
            indicatorLayoutParams.leftMargin = indicatorLeftMargin.toInt()
            indicatorLayoutParams.rightMargin = indicatorRightMargin.toInt()
            indicatorLayoutParams.bottomMargin = indicatorBottomMargin.toInt()
            indicatorLayoutParams.topMargin = indicatorTopMargin.toInt()
            indicator = View(context)
            // Added after the TextView, so the bar is drawn above it at the bottom edge.
            addView(indicator, indicatorLayoutParams)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        // The TypedArray is recycled right after applyStyles, so applyStyles must not keep a
        // reference to it.
        val styles = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        applyStyles(styles)
        styles.recycle()
    }

    /**
     * With hideText set, "5" clears the text and shows pinBackground on the TextView, while ""
     * shows blankColor; without it, the value is shown as is.
     */
    fun setText(value: String) {
        if (!hideText) {
            textView?.setText(value)
            return;
        }
        textView?.setText("")
        if (value.equals("")) {
            textView?.setBackgroundResource(blankColor)
            return;
        }
        textView?.setBackgroundResource(pinBackground)

    }

    /**
     * Accepts -1 error, 0 inactive, 1 active and 2 filled; any other value leaves the current look
     * unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            STATE_ERROR -> {
                indicator?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBackground)
            }
            STATE_INACTIVE -> {
                indicator?.setBackgroundColor(inactiveColor)
                setBackgroundResource(inactiveBackground)
            }
            STATE_ACTIVE -> {
                indicator?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackground)
            }
            STATE_FILLED -> {
                indicator?.setBackgroundColor(filledColor)
                setBackgroundResource(filledBackground)
            }
        }
    }

    /**
     * The state codes are private, so callers outside the class pass the raw numbers -1 to 2.
     */
    companion object {
        private const val STATE_ERROR = -1
        private const val STATE_INACTIVE = 0
        private const val STATE_ACTIVE = 1
        private const val STATE_FILLED = 2
    }
}
