/*
 * A compound view built from one inflated layout holding a text "button", a play icon and a
 * circular progress indicator. The progress methods swap the text for the spinner and back,
 * caching the text in buttonText and blocking clicks meanwhile. progressShowing guards these
 * methods so repeated calls do nothing. Clicks on the inner text view are tracked and then
 * forwarded to the listener set through setListener. The style helpers change only the inner text
 * view.
 */
package net.telmeria.rockettv.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.progressindicator.CircularProgressIndicator

import app.network.ViewClickTracker

import net.jawwy.tv.R

import app.util.AppUtils
import app.util.PasswordDialogListener

class ButtonWithProgressBar : RelativeLayout, View.OnClickListener {
    var myButton: TextView? = null
    var myPlayIcon: ImageView? = null
    var myProgressBar: CircularProgressIndicator? = null

    var myView: View? = null
    var clickOfButtonWithProgress: PasswordDialogListener? = null

    var buttonText: String = ""
    /**
     * True exactly while the spinner replaces the text. While it is true, buttonText holds the
     * text to restore.
     */
    var progressShowing = false

    /**
     * This is the only constructor, so the view must be built with attributes, as XML inflation
     * does.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        // Inflates with this layout as the root, so the views attach to it and the returned view
        // is this layout.
        myView = View.inflate(context, R.layout.button_with_loading_indicator, this)
        myView?.apply {
            myButton = this.findViewById(R.id.button)
            myPlayIcon = this.findViewById(R.id.playNowIcon)
            myProgressBar = this.findViewById(R.id.progressBar2)
        }

        // Only the inner text view is wired, so touches elsewhere in the layout are not forwarded.
        myButton?.setOnClickListener(this)
    }

    fun applyDefaultStyle(){
        setTextGravity(Gravity.CENTER_VERTICAL or Gravity.START)
        // Converts 13dp to pixels for the current screen, for example 26px at density 2.0, and
        // uses that for both start and end padding.
        val paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, resources.displayMetrics).toInt()
        setTextPadding(paddingStart, paddingStart)
        makeTextBold()
    }

    fun setPlayIconVisible(visible: Boolean) {
        myPlayIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun makeTextBold() {
        myButton?.apply {
            setTypeface(this.typeface, Typeface.BOLD)
        }
    }

    fun setTextPadding(startPadding: Int, endPadding: Int) {
        myButton?.apply {
            this.setPadding(startPadding, this.paddingTop, endPadding, this.paddingBottom)
        }
    }

    fun showProgress() {
        // Without this guard a second call would cache the already blanked text and lose the
        // label.
        if (!progressShowing) {
            progressShowing = true

            myButton?.apply {
                // setOnClickListener made the text view clickable, so clearing the flag here
                // blocks clicks while loading.
                isClickable = false
                buttonText = this.text.toString()
                this.text = ""

                myProgressBar?.visibility = View.VISIBLE
            }
        }
    }

    fun hideProgress() {
        if (progressShowing) {
            progressShowing = false

            myButton?.apply {
                myProgressBar?.visibility = View.GONE
                isClickable = true
                this.text = buttonText
            }
        }
    }

    /**
     * Flips between the two states, with the same steps as showProgress and hideProgress.
     */
    fun toggleProgress() {
        if (progressShowing) {
            progressShowing = false

            myButton?.apply {
                myProgressBar?.visibility = View.GONE
                isClickable = true
                this.text = buttonText
            }
        } else {
            progressShowing = true

            myButton?.apply {
                isClickable = false
                buttonText = this.text.toString()
                this.text = ""

                myProgressBar?.visibility = View.VISIBLE
            }
        }
    }


    override fun onClick(v: View?) {
        ViewClickTracker.trackClick(v)

        clickOfButtonWithProgress?.onResult()
    }

    fun setButtonEnabled(setEnabled: Boolean) {
        myButton?.isEnabled = setEnabled
    }

    /**
     * Also updates the cache, so a later hideProgress restores this text instead of the older one.
     */
    fun setText(string: String) {
        myButton?.apply {
            this.text = string
            buttonText = string
        }
    }

    fun setTextGravity(gravity: Int) {
        myButton?.apply {
            this.gravity = gravity
        }
    }

    fun setTextEndMargin(endMargin: Int) {
        myButton?.let {
            AppUtils.setMarginEnd(it, endMargin)
        }

    }

    fun setListener(listener: PasswordDialogListener?) {
        this.clickOfButtonWithProgress = listener
    }
}
