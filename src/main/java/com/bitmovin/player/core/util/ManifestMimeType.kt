/*
 * Maps manifest, audio, subtitle and video formats to MIME type strings; every toString returns
 * that string, so values can stand wherever a MIME string is expected.
 */
package com.bitmovin.player.core.util

enum class ManifestMimeType(val mimeType: String) {
    Json("application/json"),
    Dash("application/dash+xml"),
    /**
     * Uses the mixed-case URL suffix, so exact-case comparisons against a lowercase form will not
     * match.
     */
    Hls("application/x-mpegURL"),
    SmoothStreaming("application/vnd.ms-sstr+xml");

    override fun toString(): String = mimeType

    enum class AudioMimeType(val mimeType: String) {
        Mp4("audio/mp4"),
        Mpeg("audio/mpeg"),
        ;

        override fun toString(): String = mimeType
    }

    enum class SubtitleMimeType(val mimeType: String) {
        WebVtt("text/vtt"),
        ;

        override fun toString(): String = mimeType
    }

    enum class VideoMimeType(val mimeType: String) {
        Mp4("video/mp4"),
        WebM("video/webm"),
        H263("video/3gpp"),
        ;

        override fun toString(): String = mimeType
    }

}
