/*
 * Keeps one process-wide analytics tracker in the companion object, created on the first init call
 * and reused after that. Every init call re-sends the device id. setUserId does nothing until init
 * has created the tracker.
 */
package app.tracker

import android.content.Context
import android.util.Log
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.controller.TrackerController
import app.util.AppUtils3

class ConvivaManager {
    companion object {
        private var tracker: TrackerController? = null

        fun init(context: Context, appName: String, customerKey: String): TrackerController {
            if (tracker == null) {
                Log.d("Conviva", "conviva sdk initialized")
                Log.d("Conviva", "conviva sdk initialized $appName")

                // customerKey and appName only take effect on the first call. Later calls with
                // different values still get the first tracker.
                tracker = ConvivaAppAnalytics.createTracker(context, customerKey, appName)
            }
            sendDeviceId()
            return tracker as TrackerController
        }

        private fun sendDeviceId() {
            val map = HashMap<String, String>()
            val deviceUuid = AppUtils3.getDeviceGuid()
            map["deviceId"] = deviceUuid
            Log.d("Conviva", "setDeviceId: ${map["deviceId"]}")
            tracker?.setDeviceInfo(map)
        }
    }

    fun setUserId(userId: String) {
        Log.d("Conviva", "setUserId: $userId")
        tracker?.sessionTracker?.setUserId(userId)
    }
}
