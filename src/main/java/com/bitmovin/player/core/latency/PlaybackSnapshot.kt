/*
 * Turns a timeline window into a LiveSnapshot or VodSnapshot with start times, window duration and
 * epoch offset, plus live offsets on the live branch. toSnapshot hands off to
 * snapshotFromTimeline, which reads the window's getters and replaces the sentinel
 * -9223372036854775807L with fallbacks. On the live branch it asks liveOffset, which uses the HLS
 * playlist's liveEdgeOffset when an HLS manifest and playlist are present.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.core.util.millisToSeconds
import com.bitmovin.player.core.wiring.HlsUtils
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist

internal fun Timeline.Window.toSnapshot(): WindowInformation {
    return snapshotFromTimeline(this)
}

/**
 * Live offset of the window, clamped to the range from 0 to the window duration.
 */
private val Timeline.Window.liveOffset: Long
    get() {
        // An unset duration counts as 0, so the clamp below then forces every offset to 0.
        val durationMs = f().takeIf { it != -9223372036854775807L } ?: 0L
        val manifest = HlsUtils.getHlsManifest(this)
        val playlist = manifest?.c
        val hlsLiveEdge = if (manifest != null && playlist != null) {
            playlist.liveEdgeOffset
        } else {
            null
        }
        // Priority is the HLS edge subtracted from the duration, then d() if set, then the whole
        // duration. Example: with no manifest, d() unset and durationMs 30000, the result is
        // 30000; a d() of 45000 would be clamped to 30000 and -500 to 0.
        val liveOffsetMs = hlsLiveEdge?.let { durationMs - it }
            ?: d().takeIf { it != -9223372036854775807L }
            ?: durationMs

        return liveOffsetMs.coerceIn(0, durationMs)
    }

private fun Timeline.Window.windowStartTime(sessionStartTime: Long): Long {
    // m wins when set; otherwise the start is rebuilt from the given origin plus g().
    return m.takeIf { it != -9223372036854775807L } ?: (sessionStartTime + g())
}

private fun snapshotFromTimeline(window: Timeline.Window): WindowInformation {
    val durationMs = window.f().takeIf { it != -9223372036854775807L } ?: 0L
    // Example: c() 100000 and durationMs 30000 give originTime 70000, which becomes
    // localSessionStartTime and the base for both start times.
    val originTime = window.c() - durationMs
    // Both branches share the start-time, duration and epoch-offset fields, with
    // synthesizedStartTimes true exactly when m holds the sentinel; only the true branch adds the
    // two offset fields.
    return if (window.i()) {
        LiveSnapshot(
            windowStartTime = window.windowStartTime(originTime),
            sessionStartTime = window.windowStartTime(originTime),
            localSessionStartTime = originTime,
            synthesizedStartTimes = window.m == -9223372036854775807L,
            windowDurationMs = durationMs,
            elapsedRealTimeEpochOffsetMs = window.n.takeIf { it != -9223372036854775807L },
            liveOffsetMs = window.liveOffset,
            // If a live edge time could not be determined it will be set to
            // the value of durationMs.
            rawLiveEdgeOffsetMs = window.d().takeIf { it != -9223372036854775807L } ?: durationMs,
        )
    } else {
        VodSnapshot(
            windowStartTime = window.windowStartTime(originTime),
            sessionStartTime = window.windowStartTime(originTime),
            localSessionStartTime = originTime,
            synthesizedStartTimes = window.m == -9223372036854775807L,
            windowDurationMs = durationMs,
            elapsedRealTimeEpochOffsetMs = window.n.takeIf { it != -9223372036854775807L },
        )
    }
}

private val HlsMediaPlaylist.liveEdgeOffset: Long?
    get() {
        // With e unset the playlist yields no edge, and liveOffset falls through to d().
        if (e == -9223372036854775807L) {
            return null
        }
        // Falls back from v.d to v.c and then to three times m
        val segmentOffset = v.d
            .takeIf { v.d != -9223372036854775807L && n != -9223372036854775807L }
            ?: v.c
                .takeIf { it != -9223372036854775807L }
                ?: (m * 3L)
        return segmentOffset?.millisToSeconds()
    }
