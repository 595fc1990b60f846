/*
 * Holds the process-wide settings that network reporting reads: two body-capture flags, the
 * attribute list used to filter events, and a URL block list that always starts from a built-in
 * set of substrings. The setters and isUrlBlocked synchronize on the shared lock, which
 * NetworkCalls also takes around its block check and attribute filtering.
 */
package app.network

import org.json.JSONArray
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class NetworkConfig {


    companion object NetworkConfigAccessor {
        var isRequestBodyEnabled: Boolean = false

        var isResponseBodyEnabled: Boolean = false

        val lock: Any = Any()

        /**
         * Entries are plain substrings, not patterns, so webp matches any URL containing those
         * letters anywhere.
         */
        private val defaultBlockedUrls: List<String> = listOf(
                "conviva.com", "remote_config.json", ".m3u8", ".mpd", ".ism", ".m4", ".mp4",
                ".ts", ".jpeg", ".jpg", ".png", ".bmp",
                "google-analytics.com", "googlesyndication.com", "googleapis", "stats.g.doubleclick",
                "chartbeat.com", "omtrdc.net", "app-measurement.com", "firebase", "newrelic",
                "bitmovin.com/impression", "bitmovin.com/analytics", "api.segment.io", "youbora",
                "hotjar", "mixpanel.com", "nr-data.net", "clevertap", "auryc", ".aac", ".vtt",
                ".googlevideo", "webp", "appsflyer", "facebook"
        )

        private val blockedUrls: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(defaultBlockedUrls)

        @JvmStatic
        fun setBlockedUrls(blockedURLList: List<String>) {
            synchronized(lock) {
                // Clearing first also removes a * left by reset, so calling this turns reporting
                // back on with the defaults plus the given entries.
                blockedUrls.clear()
                blockedUrls.addAll(defaultBlockedUrls)
                blockedUrls.addAll(blockedURLList)
            }
        }

        private var collectAttributes = JSONArray()

        @JvmStatic
        fun getCollectAttr(): JSONArray {
            synchronized(lock) {
                return collectAttributes
            }
        }

        @JvmStatic
        fun configure(attr: JSONArray) {
            synchronized(lock) {
                // The array is kept by reference, and reset later empties this same array in
                // place.
                collectAttributes = attr
                isRequestBodyEnabled = AttributeUtils.hasKey("rqb", attr)
                isResponseBodyEnabled = AttributeUtils.hasKey("rsb", attr)
            }
        }

        // "*" makes every URL count as blocked
        @JvmStatic
        fun reset() {
            synchronized(lock) {
                isRequestBodyEnabled = false
                isResponseBodyEnabled = false
                blockedUrls.clear()
                blockedUrls.add("*")
                while (collectAttributes.length() > 0) collectAttributes.remove(0)
            }
        }

        fun isUrlBlocked(url: String): Boolean {
            synchronized(lock) {
                var isBlocked = blockedUrls.any { blockedURL: String ->
                    (url.lowercase(Locale.getDefault())).contains(blockedURL.lowercase(Locale.getDefault())) && blockedURL.trim().isNotEmpty()
                }
                if (isBlocked || blockedUrls.contains("*")) return true
            }
            return false
        }
    }
}
