package app.ui.carousel

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.home2.SelectableItems

/**
 * Scrolls a snapping carousel (RecyclerView) to its next item every few seconds, wrapping from the
 * last item to the first, while auto scroll is enabled. Each move is passed on as the selected
 * position. Counting starts from startPosition.
 */
class CarouselAutoScroller(
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper,
    private var durationSeconds: Int,
    private val enabled: Boolean,
    private val selection: SelectableItems,
    startPosition: Int
) {
    private val handler = Handler(Looper.getMainLooper())
    private var position = startPosition
    private val scrollTask = object : Runnable {
        override fun run() {
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 1) {
                val layoutManager = recyclerView.layoutManager
                val snapped = layoutManager?.let { snapHelper.findSnapView(it) }
                if (snapped != null && layoutManager != null) position = layoutManager.getPosition(snapped)
                position = (position + 1) % count
                recyclerView.smoothScrollToPosition(position)
                selection.setSelectedPosition(position)
            }
            schedule()
        }
    }

    /** (Re)starts auto scrolling with a move every `seconds` seconds. */
    fun setAutoScrollDurationSeconds(seconds: Int) {
        durationSeconds = seconds
        handler.removeCallbacks(scrollTask)
        schedule()
    }

    fun stopAutoScrolling() {
        handler.removeCallbacks(scrollTask)
    }

    private fun schedule() {
        if (enabled && durationSeconds > 0) {
            handler.postDelayed(scrollTask, durationSeconds * 1000L)
        }
    }
}
