package app.network

import android.content.res.Resources
import android.view.View
import android.widget.TextView

/**
 * Called first in the app's click handlers: each click on a view is sent as a telemetry event
 * (through TelemetryBridge, to whatever callback is registered there) with what was clicked.
 */
object ViewClickTracker {

    const val CLICK_EVENT = "CLICK_EVENT"

    @JvmStatic
    fun trackClick(view: View?) {
        if (view == null) return
        val data = HashMap<String, Any?>()
        data["elementType"] = view.javaClass.simpleName
        data["elementId"] = idName(view)
        if (view is TextView) {
            data["elementText"] = view.text?.toString()
        }
        data["time"] = System.currentTimeMillis()
        TelemetryBridge.sendEvent(CLICK_EVENT, data)
    }

    private fun idName(view: View): String? {
        if (view.id == View.NO_ID) return null
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            view.id.toString()
        }
    }
}
