/*
 * Shows a watermark bitmap in this image view for timed windows in three modes: always on,
 * repeating on a schedule, or once after a delay. Every show goes through showWaterMark, which
 * makes the view visible at once, loads the bitmap on an IO coroutine and sets it on the main
 * thread. It then calls onStop2 and, unless always on, posts a hide that later calls onStart2. The
 * handler field runs the schedule, handlerWatermark runs only the hide, and removeWaterMark clears
 * both.
 */
package net.telmeria.watermark

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.display.DisplayPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.DebugLog
import watermark.ActionCallback
import watermark.WaterMarkManager
import java.util.concurrent.TimeUnit

class WaterMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Told onStop2 on each show and onStart2 on each hide; while null, nothing is notified.
     */
    private var visibilityCallback :ActionCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept apart from handler so hideWaterMark can clear its pending hide without cancelling a
     * running schedule.
     */
    private val handlerWatermark = Handler(Looper.getMainLooper())
    /**
     * Showings done by the current repeating run; showFrequentially resets it to 0.
     */
    private var repeatCount:Int = 0
    private var runnableFrequentialMode: Runnable? = null

    companion object

    fun setVisibilityCallback(waterMarkVisibilityCallback: ActionCallback) {
        visibilityCallback = waterMarkVisibilityCallback
    }

    private fun showWaterMark(duration: Long?,isAlwaysOn:Boolean){
        DebugLog.log("WaterMarkView: Water mark visibility executed at waterMarkVisibility repeatcount $repeatCount")
        // load the bitmap off the main thread, then set it on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            val waterMarkBitmap =
                WaterMarkManager(context).getWaterMark()
            waterMarkBitmap?.let { bitmap ->
                withContext(Dispatchers.Main) {
                    DebugLog.log("WaterMarkView: setImageBitmap")
                    setImageBitmap(bitmap)
                }
            }
        }
        visibility  = View.VISIBLE
        visibilityCallback?.onStop2()

        if(!isAlwaysOn)
        // Duration is in seconds, and a null duration posts the hide with no delay.
        handlerWatermark.postDelayed({  hideWaterMark() }, TimeUnit.SECONDS.toMillis(duration?:0))
    }

    private fun hideWaterMark() {
        visibility = View.GONE
        DebugLog.log("WaterMarkView: Water mark visibility executed at waterMarkVisibility removed")
        handlerWatermark.removeCallbacksAndMessages(null)
        visibilityCallback?.onStart2()
    }

    fun showAlwaysOn(){
        DebugLog.log("WaterMarkView: Water mark visibility started alwaysOnWaterMarkMode")
        showWaterMark(null,true)
    }
    @SuppressLint("SetTextI18n")
    fun showFrequentially(displayPoints: DisplayPoints?) {
        DebugLog.log("WaterMarkView: Water mark visibility started frequentialWaterMarkMode")
        // The period between showings is duration plus waitTime, so 5 and 10 give 15 seconds. With
        // no duration the period is 0.
        val firstDelay: Long = displayPoints?.duration?.let { duration ->
            duration + (displayPoints.waitTime
                ?: 0L)
                } ?: 0L
        repeatCount = 0
        runnableFrequentialMode = FrequentialTask(firstDelay, displayPoints, this)
        // The first run waits startAfter seconds, or none if it is null.
        handler.postDelayed(runnableFrequentialMode!!, TimeUnit.SECONDS.toMillis(displayPoints?.startAfter?: 0L))

    }

    fun removeWaterMark() {
        DebugLog.log("WaterMarkView: Water mark removeWaterMarkHandler watermark visibility: $visibility")
        handler.removeCallbacksAndMessages(null)
        handlerWatermark.removeCallbacksAndMessages(null)
        // onStart2 is sent only when the view was visible, matching the onStop2 sent when it was
        // shown.
        if (visibility == View.VISIBLE) {
            visibilityCallback?.onStart2()
        }
        visibility = View.GONE
    }

    private class FrequentialTask(
        private val firstDelay: Long,
        private val displayPoints: DisplayPoints?,
        private val view: WaterMarkView
    ) : Runnable {
        override fun run() {
            DebugLog.log("WaterMarkView: Water mark visibility executed $firstDelay")
            // -1 means repeat without limit
            val repeat = displayPoints?.repeat ?: 0
            // With repeat 2, runs at counts 0 and 1 show the watermark and the third run removes
            // it. A null repeat becomes 0, so the first run removes it without showing.
            if ((repeat == -1)||(view.repeatCount < repeat)){
                view.showWaterMark(displayPoints?.duration,false)
                view.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(firstDelay))
                view.repeatCount++
            }else{
                // This also clears handler, which ends the schedule.
                view.removeWaterMark()
            }
        }
    }

    fun showSpecific(displayPoints: DisplayPoints?) {
        DebugLog.log("WaterMarkView: Water mark visibility started specificWaterMarkMode start-> ${displayPoints?.startAfter} end -> ${displayPoints?.beforeEnd} ")

        handler.postDelayed({ onSpecificTimeout(displayPoints) },
            TimeUnit.SECONDS.toMillis(displayPoints?.startAfter?: 0L))

    }
    private fun onSpecificTimeout(displayPoints: DisplayPoints?) {
        showWaterMark(displayPoints?.duration,false)
        // This also drops any other callbacks queued on handler, but the hide stays queued on
        // handlerWatermark.
        handler.removeCallbacksAndMessages(null)
    }


}
