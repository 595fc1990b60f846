/*
 * Process-wide factory that keeps the download service class and offline config, and builds
 * OfflineContentManager instances. The service class locks in on first use. The getter falls back
 * to BitmovinDownloadService and stores it, and after that a different class fails the require
 * check with IllegalArgumentException. Each created manager gets its own emitter, content and
 * network provider. One ScopeProvider is shared by all managers built here.
 */
package com.bitmovin.player.core.offlinedrm

import android.content.Context
import android.os.Handler
import com.bitmovin.player.api.offline.OfflineConfig
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.OfflineEventEmitter
import com.bitmovin.player.core.util.AdComponentFactoryProvider
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.bitmovin.player.offline.service.OfflineDownloadManagerImpl
import util.IoUtils

object OfflineManagerFactory {
    private var downloadServiceClass: Class<out BitmovinDownloadService>? = null
    /**
     * Created once, when the object is first accessed, and passed to every license and download
     * manager this factory builds.
     */
    private val scopeProvider = ScopeProvider.create()
    /**
     * Stays at the default config until updateOfflineConfig replaces it.
     */
    private var offlineConfig = OfflineConfig()

    fun getDownloadServiceClass(): Class<out BitmovinDownloadService> {
        // Reading the class also stores the default, so a later call to setDownloadServiceClass
        // with a different class fails.
        return downloadServiceClass ?: BitmovinDownloadService::class.java.also {
            downloadServiceClass = it
        }
    }

    fun getOfflineConfig(): OfflineConfig {
        return offlineConfig
    }

    fun setDownloadServiceClass(downloadServiceClass: Class<out BitmovinDownloadService>) {
        // Example: if the class is already BitmovinDownloadService, passing a subclass fails
        // require, while passing BitmovinDownloadService again passes.
        this.downloadServiceClass?.let {
            require(it == downloadServiceClass) {
                "Using different download services is not allowed. Already set to " +
                    this.downloadServiceClass?.simpleName
            }
        }
        this.downloadServiceClass = downloadServiceClass
    }

    /**
     * The intent uses getDownloadServiceClass(), so setDownloadServiceClass must be called first
     * or the default class gets locked in. The config is stored before the RELOAD_CONFIGURATION
     * intent is started as a foreground service with the foreground extra set to true.
     */
    fun updateOfflineConfig(context: Context, offlineConfig: OfflineConfig) {
        this.offlineConfig = offlineConfig

        val intent = AdComponentFactoryProvider
            .getInstance()
            .createIntent(context, getDownloadServiceClass())
            .apply {
                action = "com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION"
                putExtra("foreground", true)
            }

        IoUtils.startForegroundService(context, intent)
    }

    fun createOfflineContentManager(
        sourceConfig: SourceConfig,
        location: String,
        id: String,
        listener: OfflineContentManagerListener,
        context: Context,
        resourceIdentifierCallback: ResourceIdentifierCallback?,
    ): OfflineContentManager {
        val eventEmitter = OfflineEventEmitter(Handler(context.mainLooper))
        // The emitter is bound to the listener before the managers exist, so their events reach it
        // from the start.
        OfflineEventBinder.bind(eventEmitter, sourceConfig, listener)

        val content = OfflineContent(
            sourceConfig,
            location,
            id,
            resourceIdentifierCallback,
        )

        // One network provider is shared by the license manager and the download manager.
        val networkStateProvider = NetworkConnectionStateProvider(context)

        val offlineDrmLicenseManager = OfflineDrmLicenseManager(
            content,
            listener,
            eventEmitter,
            context,
            networkStateProvider,
            scopeProvider,
        )

        // The download manager receives the license manager's duration getter as a function
        // reference, so it reads the remaining duration at the moment it asks.
        val offlineDownloadManager = OfflineDownloadManagerImpl(
            content,
            listener,
            eventEmitter,
            context,
            getDownloadServiceClass(),
            networkStateProvider,
            offlineDrmLicenseManager::getRemainingOfflineLicenseDuration,
            scopeProvider,
        )

        return OfflineContentManagerImpl(offlineDrmLicenseManager, offlineDownloadManager, eventEmitter)
    }
}
