package castcontrol

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Registered on the remote media client: each media status refreshes the controller, new media
 * info refreshes its tracks, and media that played to its end finishes it.
 */
class MediaStatusCallbacks(
    private val remoteMediaClient: RemoteMediaClient,
    private val listener: CastPlaybackListener
) : RemoteMediaClient.Callback() {

    override fun onStatusUpdated() {
        listener.onSessionRefresh()
        if (remoteMediaClient.playerState == MediaStatus.PLAYER_STATE_IDLE
            && remoteMediaClient.idleReason == MediaStatus.IDLE_REASON_FINISHED
        ) {
            listener.onCastFinished()
        }
    }

    override fun onMetadataUpdated() {
        listener.onTracksRefreshed()
    }
}
