// Stand-in for the player SDK's public API (not served): downloads one source for offline
// playback. getOfflineContentManager gives the stand-in's plain manager
// (com.bitmovin.player.standin), which reads the options from the source's manifest; starting a
// download needs the SDK's licence, which the stand-in licence server always refuses.
package com.bitmovin.player.api.offline

import android.content.Context
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.bitmovin.player.standin.PlainOfflineContentManager

interface OfflineContentManager : EventEmitter<OfflineEvent> {
    /** A config that plays the content from where it is stored. */
    val offlineSourceConfig: OfflineSourceConfig
    val remainingOfflineLicenseDuration: DrmLicenseInformation

    /** Bytes the content takes where it is stored. */
    val usedStorage: Long

    /** Reads what can be downloaded; the answer arrives in onOptionsAvailable. */
    fun getOptions()

    /** Carries out the actions set on the entries of [offlineContentOptions]. */
    fun process(offlineContentOptions: OfflineContentOptions)

    fun suspend()

    fun resume()

    fun deleteAll()

    fun downloadLicense()

    fun renewOfflineLicense()

    fun releaseLicense()

    /** Drops the listener; the manager is not used after this. */
    fun release()

    companion object {
        private var config = OfflineConfig()
        private var serviceClass: Class<out BitmovinDownloadService>? = null

        @JvmStatic
        val offlineConfig: OfflineConfig
            get() = config

        @JvmStatic
        fun setOfflineConfig(context: Context, offlineConfig: OfflineConfig) {
            config = offlineConfig
        }

        /** The download service the app declares; once set, only the same class may be set again. */
        @JvmStatic
        fun setDownloadServiceClass(downloadServiceClass: Class<out BitmovinDownloadService>) {
            serviceClass?.let {
                require(it == downloadServiceClass) {
                    "Using different download services is not allowed. Already set to ${it.simpleName}"
                }
            }
            serviceClass = downloadServiceClass
        }

        /** A manager for the content [id], stored under the folder [location]. */
        @JvmStatic
        @JvmOverloads
        fun getOfflineContentManager(
            sourceConfig: SourceConfig,
            location: String,
            id: String,
            listener: OfflineContentManagerListener,
            context: Context,
            resourceIdentifierCallback: ResourceIdentifierCallback? = null,
        ): OfflineContentManager =
            PlainOfflineContentManager(sourceConfig, location, id, listener, context, resourceIdentifierCallback)
    }
}
