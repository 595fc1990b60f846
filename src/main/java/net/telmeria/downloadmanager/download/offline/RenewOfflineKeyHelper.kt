/*
 * Renews the offline Widevine license of a downloaded DASH item and reports the outcome through an
 * OfflineKeyCallback. renewKey stores the item, builds an offline content manager for it with this
 * object as listener, then asks that manager to renew. The outcome arrives later in
 * onDrmLicenseUpdated, which reads the remaining license duration, reports it or an error, and
 * releases the manager. onError forwards the player's error code. downloadItem and
 * offlineContentManager are shared across these calls, so the item must be set before the manager
 * is created.
 */
package net.telmeria.downloadmanager.download.offline

import android.content.Context

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

import java.io.IOException

import app.download.OfflineKeyCallback

import net.telmeria.downloadmanager.download.offline.DownloadItem

class RenewOfflineKeyHelper(private val context: Context, private val offlineKeyRenewalListener: OfflineKeyCallback) : OfflineContentManagerListener {

    /**
     * Replaced on each renewKey call and released only in onDrmLicenseUpdated.
     */
    private var offlineContentManager: OfflineContentManager? = null
    private var downloadItem: DownloadItem? = null

    private fun createContentManager(): OfflineContentManager? {
        // A missing content URL, download folder or guid stops creation and returns the manager left
        // from an earlier call, which may be null.
        val sourceConfig = SourceConfig(downloadItem?.itemUrl ?: return offlineContentManager,
                SourceType.Dash).also {
            it.drmConfig = WidevineConfig(downloadItem?.licenseUrL).apply {
                isLicenseRenewable = false
            }
        }
        val location = downloadItem?.downloadPath ?: return offlineContentManager
        val identifier = downloadItem?.itemGuid ?: return offlineContentManager

        val drm =
            run {
                // If the provider returns null, the manager becomes null and renewKey then sends
                // no callback at all.
                offlineContentManager = OfflineManagerProvider.getOrCreateInstance(context)?.createOfflineContent(
                        sourceConfig = sourceConfig,
                        location = location,
                        id = identifier,
                        listener = this,
                        context = context)
                offlineContentManager
            }
        return drm
    }

    override fun onProgress(sourceConfig: SourceConfig, progress: Float) {
        log("onProgress in RenewOfflineKeyHelper", null)
    }

    override fun onOptionsAvailable(sourceConfig: SourceConfig, options: OfflineContentOptions) {
        log("onOptionsAvailable in RenewOfflineKeyHelper", null)
    }

    /**
     * The code passed on is null when errorEvent or its code is null.
     */
    override fun onError(sourceConfig: SourceConfig?, errorEvent: ErrorEvent?) {
        offlineKeyRenewalListener.onKeyError(errorEvent?.code?.value)

        log("onError in RenewOfflineKeyHelper + error -> ${errorEvent?.data?.toString()} code -> ${errorEvent?.code} msg -> ${errorEvent?.message}", null)
    }

    override fun onCompleted(sourceConfig: SourceConfig, options: OfflineContentOptions) {
        log("onCompleted in RenewOfflineKeyHelper", null)
    }

    override fun onSuspended(sourceConfig: SourceConfig) {
        log("onSuspended in RenewOfflineKeyHelper", null)
    }

    override fun onResumed(sourceConfig: SourceConfig) {
        log("onResumed in RenewOfflineKeyHelper", null)
    }

    @Throws(IOException::class)
    override fun onDrmLicenseUpdated(sourceConfig: SourceConfig) {
        DownloadLogger.log("DOWNLOAD", "onDrmLicenseUpdated download   ${downloadItem?.uniqueKey}")
        // The duration is truncated to Int, and a null manager or duration counts as failure; for
        // example, a duration of 0 leads to onKeyError(9090).
        val licenseDuration = offlineContentManager?.remainingOfflineLicenseDuration?.licenseDuration?.toInt()
        if (licenseDuration != null && licenseDuration > 0) {
            DownloadLogger.log("DOWNLOAD", "onDrmLicenseUpdated renew success   ${downloadItem?.uniqueKey}")
            log("onSuspended in RenewOfflineKeyHelper and the time is -> $licenseDuration", null)
            offlineKeyRenewalListener.onKeyUpdated(licenseDuration)

        } else {
            log("onSuspended in RenewOfflineKeyHelper and the time is less then zero", null)
            DownloadLogger.log("DOWNLOAD", "onDrmLicenseUpdated renew failure   ${downloadItem?.uniqueKey}")
            offlineKeyRenewalListener.onKeyError(9090)
        }
        DownloadLogger.log("DOWNLOAD", "onDrmLicenseUpdated release   ${downloadItem?.uniqueKey}")
        // Released after either outcome, so a later renewal needs a new renewKey call to build a
        // fresh manager.
        offlineContentManager?.release()

    }

    fun renewKey(downloadItem: DownloadItem) {
        this.downloadItem = downloadItem

        offlineContentManager = createContentManager()

        offlineContentManager?.let {
            try {
                DownloadLogger.log("DOWNLOAD", "renewOfflineKey  ${downloadItem.uniqueKey}")
                it.renewOfflineLicense()
                // Sent as soon as the renewal request returns without throwing, before
                // onDrmLicenseUpdated reports the renewed duration.
                offlineKeyRenewalListener.onKeyReady()
            } catch (e: Exception) {
                // Any exception from logging, the renewal request or onKeyReady ends here and is
                // reported as code 777.
                offlineKeyRenewalListener.onKeyError(777)
            }
        }

    }

    fun log(caller: String, sourceConfig: SourceConfig?) {
        // Intentionally does nothing.
    }


}
