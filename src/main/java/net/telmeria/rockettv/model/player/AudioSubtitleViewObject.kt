package net.telmeria.rockettv.model.player

import app.learn.TrackType2

/**
 * isSelected is mutable so the selection can change without rebuilding the item.
 */
data class AudioSubtitleViewObject(
    val title: String,
    val itemType: TrackType2,
    var isSelected: Boolean
)
