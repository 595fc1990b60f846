/*
 * Implements OfflineContentManager as a facade over two collaborators. Download control, storage
 * use and the source config come from OfflineDownloadManager, license work goes to
 * DrmLicenseManager, and event subscriptions go to OfflineContentEventEmitter. Once release() has
 * run, each subscription and unsubscription call returns without touching the emitter, while the
 * other calls still delegate.
 */
package com.bitmovin.player.core.offlinedrm

import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.core.handler.OfflineContentEventEmitter
import kotlin.reflect.KClass

internal class OfflineContentManagerImpl(
    private val offlineDrmLicenseManager: DrmLicenseManager,
    private val offlineDownloadManager: OfflineDownloadManager,
    private val eventEmitter: OfflineContentEventEmitter,
) : OfflineContentManager {

    override val offlineSourceConfig: OfflineSourceConfig
        get() = offlineDownloadManager.offlineSourceConfig

    override val remainingOfflineLicenseDuration: DrmLicenseInformation
        get() = offlineDrmLicenseManager.remainingOfflineLicenseDuration

    override val usedStorage: Long
        get() = offlineDownloadManager.usedStorage

    /**
     * Set only in release() and never cleared, so a released manager stays released.
     */
    private var released = false

    override fun suspend() {
        offlineDownloadManager.suspend()
    }

    override fun resume() {
        offlineDownloadManager.resume()
    }

    /**
     * Downloading and renewing share startLicenseUpdate: false here, true in renewOfflineLicense.
     */
    override fun downloadLicense() {
        offlineDrmLicenseManager.startLicenseUpdate(false)
    }

    override fun renewOfflineLicense() {
        offlineDrmLicenseManager.startLicenseUpdate(true)
    }

    override fun releaseLicense() {
        offlineDrmLicenseManager.releaseLicense()
    }

    override fun process(offlineContentOptions: OfflineContentOptions) {
        offlineDownloadManager.process(offlineContentOptions)
    }

    override fun getOptions() {
        offlineDownloadManager.getOptions()
    }

    override fun deleteAll() {
        offlineDownloadManager.deleteAll()
    }

    override fun release() {
        // The flag is set before anything is released, so event calls are already ignored while
        // the two managers shut down.
        released = true
        // The license manager is released before the download manager.
        offlineDrmLicenseManager.release()
        offlineDownloadManager.release()
    }

    override fun <E : OfflineEvent> next(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.next(eventClass, action)
    }

    override fun <E : OfflineEvent> on(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.on(eventClass, action)
    }

    override fun <E : OfflineEvent> off(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.off(eventClass, action)
    }

    /**
     * Unsubscribes an action without naming its event class.
     */
    override fun <E : OfflineEvent> off(action: (E) -> Unit) {
        if (released) return

        eventEmitter.off(action)
    }
}
