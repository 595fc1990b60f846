/*
 * Groups stateless helpers used across the player: time formatting and unit conversion, subtitle
 * MIME detection from a URL extension, null-safe comparison, character trimming, Cast session
 * checks, and loading the stream keys of a downloaded source.
 */
package com.bitmovin.player.core.util

import android.util.Pair
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.file.TrackStateStore
import com.bitmovin.player.core.offline3.OfflineSourceConfigHelper
import com.bitmovin.player.core.offline3.OfflineSourceFactory
import com.google.android.exoplayer2.offline.StreamKey
import cast.framework.CastSession
import java.io.IOException
import java.util.regex.Pattern

object MediaUtils {
    @JvmStatic
    fun formatTime(ms: Long): String {
        val builder = StringBuilder()
        val second = 1000L

        val seconds = ms / second
        val millis = ms - seconds * second

        var minutes = seconds / 60
        val sec = seconds - minutes * 60
        val hours = minutes / 60
        if (hours > 0) {
            minutes -= hours * 60
            builder.append(hours).append(":")
        }
        builder.append(String.format("%02d:%02d.%03d", minutes, sec, millis))

        // Removes rightmost superfluous zeros for better readability
        for (i in builder.length - 1 downTo 1) {
            if (builder[i] == '0') {
                builder.deleteCharAt(i)
            } else {
                if (builder[i] == '.') {
                    builder.append('0')
                }
                break
            }
        }

        return builder.toString()
    }

    @JvmStatic
    fun microsToSeconds(micros: Long): Double {
        return micros / 1_000_000.0
    }

    fun millisToSeconds(ms: Long): Double {
        return ms / 1000.0
    }

    @JvmStatic
    fun secondsToMillis(seconds: Double): Long {
        // Truncates toward zero: 1.2345 s gives 1234 ms.
        return (seconds * 1000).toLong()
    }

    fun getSubtitleMimeType(url: String?): String? {
        if (url == null) {
            return null
        }

        // The patterns are compiled on every call. The extension must end the URL or be followed
        // by a query, so sub.vtt?x=1 matches but sub.vtt.bak does not; vtt is tested before ssa
        // and ttml.
        val vtt = Pattern.compile("""\.vtt($|\?.*$)""", Pattern.CASE_INSENSITIVE)
        val ssa = Pattern.compile("""\.ssa($|\?.*$)""", Pattern.CASE_INSENSITIVE)
        val ttml = Pattern.compile("""\.(ttml|xml)($|\?.*$)""", Pattern.CASE_INSENSITIVE)

        return when {
            vtt.matcher(url).find() -> "text/vtt"
            ssa.matcher(url).find() -> "text/x-ssa"
            ttml.matcher(url).find() -> "application/ttml+xml"
            else -> null
        }
    }

    @JvmStatic
    fun isCastSessionConnected(castSession: CastSession?): Boolean {
        return castSession != null && castSession.isConnected
    }

    @JvmStatic
    fun areEqualNullSafe(o1: Any?, o2: Any?): Boolean {
        return if (o1 == null) {
            o2 == null
        } else {
            o1 == o2
        }
    }

    @JvmStatic
    fun trimChar(string: String, character: Char): String {
        var trimmedString = string
        var start = 0
        // Removes at most one character at each end, e.g. "\"a\"" with '"' gives a; an empty
        // string fails at string[0].
        if (string[start] == character) {
            start++
        }

        trimmedString = if (string[string.length - 1] == character) {
            trimmedString.substring(start, string.length - 1)
        } else {
            trimmedString.substring(start)
        }

        return trimmedString
    }

    /**
     * Returns null unless the config is an OfflineSourceConfig restricted to offline; otherwise it
     * reads the saved track states and keeps only those whose serializer is a StreamKey. Reading
     * the track state file can throw IOException.
     */
    @Throws(IOException::class)
    fun getOfflineStreamKeys(sourceConfig: SourceConfig?): List<StreamKey>? =
        (sourceConfig as? OfflineSourceConfig)
            ?.takeIf { it.isRestrictToOffline }
            ?.let { config ->
                TrackStateStore(OfflineSourceConfigHelper.getTrackStateFile(config))
                    .readTrackStates(*OfflineSourceFactory.DOWNLOADERS)
                    .filter { it.serializer is StreamKey }
                    .map { it.serializer as StreamKey }
            }

    /**
     * The pairs follow the map's iteration order.
     */
    @JvmStatic
    fun <T, E> toPairList(map: Map<T, E>): List<Pair<T, E>> =
        map.map { Pair.create(it.key, it.value) }
}
