/*
 * Stand-in for com.npaw.youbora.lib6.YouboraUtil (NPAW Youbora lib6): the helpers the tree calls.
 * The CDN balancer's stats are read from the JSON file a balancer leaves in the app's files
 * folder; with no such file (no balancer runs here) there are none.
 */
package com.npaw.youbora.lib6

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.util.Locale

class YouboraUtil private constructor() {
    companion object {
        private const val BALANCER_STATS_FILE = "youbora_balancer_stats.json"

        /** "1280x720@2.5Mbps": the size when known, the bitrate when known, "" when neither. */
        @JvmStatic
        fun buildRenditionString(width: Int, height: Int, bitrate: Int): String {
            val size = if (width > 0 && height > 0) "${width}x$height" else ""
            if (bitrate <= 0) return size
            val rate = when {
                bitrate < 1_000 -> "${bitrate}bps"
                bitrate < 1_000_000 -> String.format(Locale.US, "%.0fKbps", bitrate / 1e3)
                else -> String.format(Locale.US, "%.2fMbps", bitrate / 1e6)
            }
            return if (size.isEmpty()) rate else "$size@$rate"
        }

        /** The stats as the type asked for (BalancerStats), or null when there are none. */
        inline fun <reified T : Any> readBalancerStatsFile(context: Context): T? =
            readBalancerStatsFile(context, T::class.java)

        @JvmStatic
        fun <T : Any> readBalancerStatsFile(context: Context, type: Class<T>): T? {
            val file = File(context.filesDir, BALANCER_STATS_FILE)
            if (!file.isFile) return null
            return try {
                Gson().fromJson(file.readText(), type)
            } catch (e: Exception) {
                YouboraLog.debug("Unreadable balancer stats: $e")
                null
            }
        }
    }
}
