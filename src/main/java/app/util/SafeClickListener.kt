/*
 * Wraps a click callback so it runs at most once within a time window. Every tap is still passed
 * to the click tracker, even a suppressed one.
 */
package app.util

import android.os.SystemClock
import android.view.View
import app.network.ViewClickTracker

class SafeClickListener(
    defaultInterval: Int = 2000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    private var intervalMillis: Int = defaultInterval

    override fun onClick(v: View) {
        ViewClickTracker.trackClick(v)
        // The window is measured from the last accepted click: with a 2000 ms interval, taps at
        // 1000 and 2500 let only the first through, and a tap at 3000 runs again, because a gap of
        // exactly 2000 is not less than 2000.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
