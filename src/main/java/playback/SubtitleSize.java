package playback;

/**
 * Size of the player's subtitle text, chosen in the audio and subtitles dialog and kept by name
 * (AppUtils3.setSubtitleFontSize).
 */
public enum SubtitleSize {
    Small,
    Normal,
    Large
}
