package castcontrol

import com.google.android.gms.cast.MediaTrack

/**
 * One row of the cast audio/subtitle list: a heading (type 0, no track), a selectable track
 * (type 1) or the "off" row (type 2, no track); isChecked marks the active choice.
 */
data class TrackItem(
    val mediaTrack: MediaTrack?,
    val title: String?,
    val type: Int,
    var isChecked: Boolean
)
