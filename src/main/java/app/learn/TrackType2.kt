package app.learn

/**
 * Order here fixes each constant's ordinal.
 */
enum class TrackType2 {
    Audio,
    Subtitles,
    SubtitleSize
}
