/*
 * Singleton holder for the one network-event callback, guarded by a single lock. init replaces any
 * earlier registration and release clears it, so events sent before init or after release are
 * dropped. Failures are printed and swallowed.
 */
package app.network

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the single callback that captured network events are forwarded to.
 */
object TelemetryBridge {

    private var contextRef: WeakReference<Context>? = null
    private val lock = Any()
    private var eventCallback: EventCallback? = null

    interface EventCallback {
        fun onEvent(eventType: String, data: HashMap<String, Any?>)
    }

    fun init(context: Context, callback: EventCallback) {
        try {
            synchronized(lock) {
                try {
                    // Clears the earlier context and callback first; release takes the same lock
                    // again, which a synchronized block allows on the same thread.
                    release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                contextRef = WeakReference(context)
                eventCallback = callback
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Send a telemetry event.
     *
     * @param eventType Action identifying the event
     * @param data Attributes of the event
     */
    fun sendEvent(eventType: String, data: HashMap<String, Any?>) {
        try {
            synchronized(lock) {
                // The callback runs while the lock is held, so a concurrent init or release waits
                // for it to return. The map is passed by reference.
                eventCallback?.onEvent(eventType, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        try {
            synchronized(lock) {
                contextRef = null
                eventCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
