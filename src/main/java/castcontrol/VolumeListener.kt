package castcontrol

import com.google.android.gms.cast.Cast

/**
 * A cast session listener that passes the device's volume changes on to the controller.
 */
class VolumeListener(private val listener: CastPlaybackListener) : Cast.Listener() {
    override fun onVolumeChanged() {
        listener.onVolumeChanged()
    }
}
