package controller

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * A piece of the cast mini controller bound to one view: it is handed the media client of the
 * current cast session (null while there is none) and refreshed whenever the media status or
 * metadata changes.
 */
open class MiniControllerBase {

    var remoteMediaClient: RemoteMediaClient? = null
        private set

    open fun refresh() {}

    open fun onSessionConnected(client: RemoteMediaClient?) {
        remoteMediaClient = client
        refresh()
    }

    open fun onSessionEnded() {
        remoteMediaClient = null
        refresh()
    }
}
