/*
 * Creates Bitmovin offline content managers after setting up the offline system once for the
 * process. The first getOrCreateInstance call with a non-null context registers the download
 * service class and the offline config, then keeps the single instance; createOfflineContent
 * passes its arguments unchanged to OfflineContentManager.
 */
package net.telmeria.downloadmanager.download.offline

import android.content.Context
import com.bitmovin.player.api.offline.OfflineConfig
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineTweaksConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.offline.service.BitmovinDownloadService

internal class OfflineManagerProvider {
    fun createOfflineContent(
        sourceConfig: SourceConfig,
        location: String,
        id: String,
        listener: OfflineContentManagerListener,
        context: Context,
        resourceIdentifierCallback: ResourceIdentifierCallback? = null
    ): OfflineContentManager {
        return OfflineContentManager.getOfflineContentManager(
            sourceConfig,
            location,
            id,
            listener,
            context,
            resourceIdentifierCallback
        )
    }

    companion object {
        private var instance: OfflineManagerProvider? = null

        /**
         * With no instance yet and a null context, this returns null and configures nothing; a
         * later call with a context creates and configures it.
         */
        fun getOrCreateInstance(context: Context?): OfflineManagerProvider? {
            if (instance == null && context != null) {
                instance = OfflineManagerProvider()
                configureOfflineContent(context)
            }
            return instance
        }

        /**
         * Runs only once, together with the instance creation, so the service class and config are
         * set a single time.
         */
        private fun configureOfflineContent(context: Context) {
            OfflineContentManager.setDownloadServiceClass(BitmovinService::class.java)
            val tweaks = OfflineTweaksConfig(false)
            // MAX_CONCURRENCY and MAX_RETRIES, both 3, go in as the first two arguments, with the
            // download service's default requirements.
            val offlineConfig = OfflineConfig(
                MAX_CONCURRENCY, MAX_RETRIES,
                BitmovinDownloadService.DEFAULT_REQUIREMENTS,
                tweaks
            )
            OfflineContentManager.setOfflineConfig(context, offlineConfig)
        }

        private const val MAX_CONCURRENCY = 3
        private const val MAX_RETRIES = 3
    }
}
