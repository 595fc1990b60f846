/*
 * Lists the kinds of audio and subtitle option items, including subtitle size.
 */
package app.learn

enum class AudioSubtitleItemType {
    Audio,
    Subtitles,
    SubtitleSize
}
