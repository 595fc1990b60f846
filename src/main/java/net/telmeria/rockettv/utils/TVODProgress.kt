/*
 * A vertical layout with a text line above a horizontal ProgressBar, showing how much of a rental
 * period is still left. setRentalPeriod stores the order time, expiry time and callback, then
 * update sets the bar and text from the current clock. While time remains and the view is
 * attached, update reschedules itself. Attaching runs it again and detaching cancels the pending
 * run. The callback is cleared before it runs, so it fires at most once for each setRentalPeriod
 * call.
 */
package net.telmeria.rockettv.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util.TimeUtils

/**
 * The rental bar of a TVOD item: how much of the rental period (order date to expiry) is left, as
 * a bar and as text ("5 hours"). While shown it refreshes every minute; when the rental runs out
 * the optional onExpired callback runs once.
 */
class TVODProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val remainingText = TextView(context)
    private var orderDate: Long = 0
    private var expiryDate: Long = 0
    private var onExpired: Runnable? = null
    private val refresh = Runnable { update() }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // A max of 1000 makes the progress count thousandths of the period.
        bar.max = PRECISION
        addView(remainingText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setRentalPeriod(orderDate: Long?, expiryDate: Long?, onExpired: Runnable?) {
        // Null times become 0. With an expiry of 0, left is negative, so the update below empties
        // the bar and text and runs the callback at once.
        this.orderDate = orderDate ?: 0
        this.expiryDate = expiryDate ?: 0
        this.onExpired = onExpired
        update()
    }

    private fun update() {
        // Any pending run is removed so at most one is ever queued.
        removeCallbacks(refresh)
        val now = System.currentTimeMillis()
        val total = expiryDate - orderDate
        val left = expiryDate - now
        // Example: order at 0 h, expiry at 10 h, now 7.5 h. That gives total 36,000,000 ms and
        // left 9,000,000 ms, so progress is 250. The Long product avoids overflow, and coerceIn
        // caps the value when now is before the order time.
        bar.progress = if (total <= 0 || left <= 0) 0 else (left * PRECISION / total).toInt().coerceIn(0, PRECISION)
        remainingText.text = if (left > 0) TimeUtils.formatRemainingProgress(TimeUtils.remainingTimeParts(expiryDate)) else ""
        if (left <= 0) {
            val callback = onExpired
            // The callback is cleared first so an update run from inside it cannot fire it again.
            onExpired = null
            callback?.run()
        } else if (isAttachedToWindow) {
            // The shorter of the time left and one minute: with 20 s left, the next run comes at
            // expiry.
            postDelayed(refresh, minOf(left, REFRESH_MILLIS))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An expiry of 0 means no period has been set, so there is nothing to resume.
        if (expiryDate > 0) update()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(refresh)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PRECISION = 1000
        const val REFRESH_MILLIS = 60_000L
    }
}
