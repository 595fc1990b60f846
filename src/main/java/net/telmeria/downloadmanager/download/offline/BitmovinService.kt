package net.telmeria.downloadmanager.download.offline

import com.bitmovin.player.offline.service.BitmovinDownloadService

/**
 * The download service registered with the player library's offline content manager (see
 * OfflineManagerProvider); it runs the library's download tasks in the background.
 */
class BitmovinService : BitmovinDownloadService() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        private var instance: BitmovinService? = null

        /**
         * Stops the running service, e.g. when the user signs out.
         */
        @JvmStatic
        fun stop() {
            instance?.stopSelf()
        }

        /**
         * Called when the screen that used the service goes away. The service runs on without the
         * screen, so it keeps its reference for stop(); its own onDestroy lets go of it.
         */
        @JvmStatic
        fun release() {
        }
    }
}
