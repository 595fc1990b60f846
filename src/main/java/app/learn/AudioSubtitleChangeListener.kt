package app.learn

/**
 * Receives the adapter position of the option the user picked in each category.
 */
interface AudioSubtitleChangeListener {
    fun onSubtitleSizeSelected(selectedSubtitleSizePosition: Int)
    fun onAudioSelected(selectedAudioPosition: Int)
    fun onSubtitleSelected(selectedSubtitlePosition: Int)
}
