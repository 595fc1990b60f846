/*
 * An AppCompatButton whose style, title and icon come from XML attributes or setters, with icon
 * side and fonts switched for Arabic. setButtonType centres the text, sets its size, then applies
 * one of several colour, background and font sets. Icons load from a resource or, through Coil
 * with SVG support, from a URL, and both paths place them by iconPosition. iconPosition is read
 * only when an icon is applied, so it must be set first. applyLayoutParams sizes the button
 * differently for tablet and phone.
 */
package net.telmeria.rockettv.ui.molecule

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.target.Target
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.font.TypefaceCache
import app.navigation2.AppUiHelper
import app.util.Translator
import net.jawwy.tv.R

class JawwyButtonLanding @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    private val localeManager = Translator.getInstance()
    /**
     * Icon side code: 1 means start and 2 means end, mirrored for Arabic; any other value leaves
     * existing icons untouched.
     */
    var iconPosition = 1


    init {

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, net.jawwy.tv.R.styleable.JawwyButtonLanding, 0, 0)
            val titleKey = attributes.getString(3)
            iconPosition = attributes.getInt(2, 1)
            // Attribute index 0 picks the style for setButtonType and defaults to 2, the secondary
            // style.
            val buttonType =  attributes.getInt(0, 2)
            val iconAlignment = if (Translator.getInstance().isArabic)
                                        attributes.getInt(4, 4)
                                    else
                                        attributes.getInt(4, 1)

            // setButtonType below overrides this font for types 1, 2 and 4; only type 3 keeps it.
            typeface = TypefaceCache.getTypeface(context, iconAlignment)

            titleKey?.let {
                setTitleKey(it)
            }

            setButtonType(buttonType)

        }
    }

    /**
     * This only stores the position, so an icon that is already set is not moved; call it before
     * setIconFromResource or setIconFromUrl.
     */
    fun setButtonIconPosition(position: Int) {
        iconPosition = position
    }

    /**
     * The size is in raw pixels from R.dimen.font_18, and a type outside 1 to 4 gets only the
     * centring and size.
     */
    fun setButtonType(type: Int) {
        textAlignment = View.TEXT_ALIGNMENT_CENTER;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_18));
        gravity = Gravity.CENTER;
        when(type) {
            1 -> applyDefaultStyle()
            2 -> applySecondaryStyle()
            3 -> applyNoStyle()
            4 -> applyTransparentStyle()
        }
    }

    private fun applyTransparentStyle() {
        applyTypeface(1)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.kids_icon_toolbar_padding)
        background = ContextCompat.getDrawable(context, R.drawable.button_bg_rounded_transparent)
    }

    private fun applyDefaultStyle() {
        applyTypeface(2)
        setTextColor(ContextCompat.getColor(context, R.color.button_states_of_text_color))
        background = ContextCompat.getDrawable(context, R.drawable.button_bg_rounded)
    }

    private fun applySecondaryStyle() {
        applyTypeface(2)
        setTextColor(ContextCompat.getColor(context, R.color.secondary_btn_text_color))
        background = ContextCompat.getDrawable(context, R.drawable.button_bg3_rounded)
    }

    /**
     * Type 3 keeps whatever font, colour and background the button already has.
     */
    private fun applyNoStyle() {

    }

    /**
     * Maps a weight code and the locale to a TypefaceCache index: 2 gives 3 (6 in Arabic), 3 gives
     * 2 (5 in Arabic), and anything else gives 1 (4 in Arabic). For example, applyTypeface(1) in
     * Arabic falls through to 4.
     */
    private fun applyTypeface(typeFace: Int) {
        val localeManager = Translator.getInstance()

        val fontPath = when {
            typeFace == 2 && localeManager.isArabic -> 6
            typeFace == 2 -> 3
            typeFace == 3 && localeManager.isArabic -> 5
            typeFace == 3 -> 2
            localeManager.isArabic -> 4
            else -> 1
        }

        typeface = TypefaceCache.getTypeface(context, fontPath)
    }

    fun setTitleKey(titleKey: String) {
        text = localeManager.getString(titleKey)
    }

    /**
     * If the lookup returns null, icons are left unchanged. Intrinsic bounds are used here,
     * whereas the URL path sets its own bounds.
     */
    fun setIconFromResource(resId: Int) {
        val drawable: Drawable? = ResourcesCompat.getDrawable(context.resources, resId, null)
        drawable?.let {
            // Position 1 puts the icon on the left in English and on the right in Arabic; position
            // 2 does the reverse.
            when (iconPosition) {
                2 -> {
                    if (localeManager.isArabic) {
                        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    } else {
                        this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    }
                }
                1 -> {
                    if (localeManager.isArabic) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    } else {
                        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * A new ImageLoader with SvgDecoder is built on every call. The request runs asynchronously,
     * and the icon changes only in onSuccess; nothing is drawn on start or on error.
     */
    fun setIconFromUrl(url: String) {
        val imageLoader = ImageLoader.Builder(context)
                .components(ComponentRegistry.Builder()
                        .add(SvgDecoder.Factory())
                        .build())
                .build()

        val request = ImageRequest.Builder(context)
                .data(url)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        val drawable = BitmapDrawable(context.resources, (result as BitmapDrawable).bitmap)
                         // The explicit 129 by 90 pixel bounds are needed because setIcon uses
                         // setCompoundDrawables, which draws with the drawable's own bounds.
                         drawable.setBounds(0,0,129,90)
                        setIcon(drawable)
                    }
                    override fun onError(error: Drawable?) {
                    }
                    override fun onStart(placeholder: Drawable?) {
                    }
                })
                .build()
        imageLoader.enqueue(request)
    }

    companion object

    /**
     * Uses the same side rules as setIconFromResource but keeps the bounds the caller set.
     */
    private fun setIcon(drawable: BitmapDrawable) {
        when(iconPosition) {
            2 -> {
                if (localeManager.isArabic) {
                    setCompoundDrawables(drawable, null, null, null)
                } else {
                    this.setCompoundDrawables(null, null, drawable, null)
                }
            }
            1 -> {
                if (localeManager.isArabic) {
                    setCompoundDrawables(null, null, drawable, null)
                } else {
                    this.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * Replaces any existing layout params with LinearLayout ones, so the weight and margins take
     * effect only inside a LinearLayout parent.
     */
    fun applyLayoutParams(isFirstButton: Boolean) {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // On tablets the button gets weight 1, and only the first button gets a right margin. On
        // phones every button gets a bottom margin instead.
        if (AppUiHelper.isTablet) {
            lp.weight = 1f
            if (isFirstButton) {
                lp.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.intro_sign_in_btn_margin), 0)
            }
        } else {
            lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.button_padding))
        }
        // The height is fixed from btn_base_height and overrides the MATCH_PARENT set above, while
        // the width stays MATCH_PARENT.
        lp.height = resources.getDimensionPixelSize(R.dimen.btn_base_height)
        layoutParams = lp
    }
}
