/*
 * Pairs a title and AudioSubtitleItemType with a mutable isSelected flag.
 */
package net.telmeria.rockettv.model.player

import app.learn.AudioSubtitleItemType

data class AudioSubtitleViewObject(
    val title: String,
    val itemType: AudioSubtitleItemType,
    var isSelected: Boolean
)
