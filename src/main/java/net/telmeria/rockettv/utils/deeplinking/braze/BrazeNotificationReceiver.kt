/*
 * Receives Braze push broadcasts and only logs the received, deleted and unknown actions. When a
 * notification is opened, it either opens the pushed web link or starts the screen that
 * DeepLinkRouter builds from the notification's extras. bundleToJson turns the "extra" bundle into
 * the JSON the router reads, and the same bundle is also attached unchanged to the resulting
 * intent.
 */
package net.telmeria.rockettv.utils.deeplinking.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.UpdateChecker

/**
 * Handles listening to Braze related notifications.
 */
class BrazeNotificationReceiver : BroadcastReceiver() {

    /**
     * Copies each key of the bundle into a JSON object, with the value passed through
     * JSONObject.wrap. A key whose put throws is logged and skipped, and a null or empty bundle
     * gives an empty object.
     */
    private fun bundleToJson(bundle: Bundle?): JSONObject {
        val json = JSONObject()
        if (bundle != null) {
            val keys = bundle.keySet()
            for (key in keys) {
                try {
                    json.put(key, JSONObject.wrap(bundle.get(key)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return json
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val debugString = String.format("Received intent with action %s", action)
        Log.d(TAG, debugString)

        // Actions are matched as exact strings; any action not listed here is only logged.
        if (action == "com.braze.push.intent.NOTIFICATION_RECEIVED") {
            Logger.debug(TAG, "Received push notification.")

        } else if (action == "com.braze.push.intent.NOTIFICATION_OPENED") {
            Logger.debug(TAG, "Opened push notification.")

            // Web links are opened directly; anything else is routed through the push intent
            val extra = intent.getBundleExtra("extra")
            val notificationDataJson = bundleToJson(extra)
            // The uri extra may be absent; isValidWebUrl alone decides between opening a web link
            // and deep-link routing.
            val uri = intent.getStringExtra("uri")
            if (AppUtils.isValidWebUrl(uri)) {
                UpdateChecker.openUrl(uri, RocketTVApplication.getAppContext())
            } else {
                val pushIntent: Intent = DeepLinkRouter.buildDeepLinkIntent(notificationDataJson)
                // The raw bundle is attached alongside the JSON-derived routing, so the started
                // screen can read the original extras.
                pushIntent.putExtra("extra", extra)
                // Started from a receiver context, so the intent from buildDeepLinkIntent must carry
                // whatever flags that requires.
                context.startActivity(pushIntent)
            }
        } else if (action == "com.braze.push.intent.NOTIFICATION_DELETED") {
            Log.d(TAG, "Received push notification deleted intent.")
        } else {
            val unsupportedString = String.format("Ignoring intent with unsupported action %s", action)
            Log.d(TAG, unsupportedString)
        }
    }

    companion object {
        /**
         * The log tag is the fully qualified class name.
         */
        private val TAG = BrazeNotificationReceiver::class.java.name
    }
}
