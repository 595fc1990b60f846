/*
 * Ties a download service to the player license check. Construction reads a license key from the
 * app manifest, throwing LicenseKeyMissingException if there is none. It then builds a
 * LicenseServiceImpl on a shared event emitter, subscribes to that emitter, calls release() on the
 * service and records the current status in OfflineLicenseState. Later, LicenseKeyNotFound and
 * LicenseAuthenticationFailed errors mark the license as not granted and idle the service.
 * LicenseValidated events store the status again and send ACTION_INIT to the download service.
 */
package com.bitmovin.player.core.offlinedrm

import android.content.Context
import android.os.Handler
import androidx.core.app.NotificationCompat
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.on
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.readLicenseKeyFromManifest
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.ConfigServiceImpl
import com.bitmovin.player.core.cast2.LicenseContext
import com.bitmovin.player.core.cast2.ScopeHolder
import com.bitmovin.player.core.deficiency.PlayerErrorEmitter
import com.bitmovin.player.core.deficiency.PlayerErrorHandler
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.HandlerEventEmitter
import com.bitmovin.player.core.license.LicenseProvider
import com.bitmovin.player.core.licensing.LicenseService
import com.bitmovin.player.core.licensing.LicenseServiceImpl
import com.bitmovin.player.core.licensing.LicenseStatus
import com.bitmovin.player.core.offline.OfflineLicenseState
import com.google.android.exoplayer2.offline.DownloadService
import util.Logger
import util.NotificationUtils

/**
 * [DownloadLicenseController] is the manager for the user's [LicenseStatus] for a downloaded content item.
 * @param context the [android.content.Context] where the downloader runs.
 * @param downloadService the [DownloadService] that is informed about the license state.
 * @param channelId the notification channel id.
 * @param licenseErrorNotificationId a notification id to mark the error notification.
 */
internal class DownloadLicenseController(
    context: Context,
    private val downloadService: DownloadService,
    private val channelId: String?,
    private val licenseErrorNotificationId: Int,
) : LicenseProvider {

    /**
     * Everything below uses the application context rather than the passed context, so the
     * controller does not keep the caller's context alive.
     */
    private val applicationContext = context.applicationContext
    /**
     * This single emitter is handed to the error handler and the license service, and
     * registerEventListeners subscribes to it; that shared instance is how their events reach this
     * class.
     */
    private val eventEmitter: EventEmitter2 = HandlerEventEmitter(Handler(applicationContext.mainLooper))
    private val drmLicenseManager: PlayerErrorHandler = PlayerErrorEmitter(applicationContext, eventEmitter)
    /**
     * A ConfigServiceImpl over a default PlayerConfig, passed to the license service as its
     * remoteSettingsService.
     */
    private val offlineStorage: ConfigService = ConfigServiceImpl(applicationContext, PlayerConfig())

    /**
     * This runs during construction, before init. A null manifest key throws, so no controller
     * exists without a key. Each controller creates its own ScopeProvider, shared by the service
     * and its ScopeHolder.
     */
    private val licenseStatusManager: LicenseService = readLicenseKeyFromManifest(applicationContext)?.let {
        val scopeProvider = ScopeProvider.create()
        LicenseServiceImpl(
            scopeProvider = scopeProvider,
            eventEmitter,
            LicenseContext(it),
            remoteSettingsService = offlineStorage,
            drmLicenseManager,
            scopeHolder = ScopeHolder(scopeProvider),
        )
    } ?: throw LicenseKeyMissingException()

    /**
     * Kotlin runs property initializers and init in declaration order, so licenseStatusManager is
     * already built here. Listeners are registered before release() is called.
     */
    init {
        registerEventListeners()
        licenseStatusManager.release()

        // Seeds the shared state with whatever the status is at this moment; the listeners update
        // it afterwards.
        OfflineLicenseState.setLicenseGranted(isLicenseGranted())
    }

    private fun showLicenseErrorNotification() {
        // Without a channel id, no error notification is posted; the other error handling still
        // runs.
        val channelId = channelId ?: return

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .P(com.bitmovin.player.core.R.drawable.exo_controls_play)
            .u("License Error")
            .setStyle(NotificationCompat.c_2().a("Player license was denied"))

        NotificationUtils.showNotification(applicationContext, licenseErrorNotificationId, notificationBuilder.c())
    }

    private fun registerEventListeners() {
        eventEmitter.on<PlayerEvent.Error> { errorEvent ->
            when (errorEvent.code) {
                // Only these two codes affect the license state; every other error code falls into
                // the empty branch.
                PlayerErrorCode.LicenseKeyNotFound,
                PlayerErrorCode.LicenseAuthenticationFailed,
                -> {
                    OfflineLicenseState.setLicenseGranted(false)
                    showLicenseErrorNotification()
                    downloadService.onIdle()
                }
                else -> {}
            }
        }

        // The state is re-read from the service rather than set to true, so it stays false unless
        // the status is Granted.
        eventEmitter.on<PlayerEvent.LicenseValidated> {
            OfflineLicenseState.setLicenseGranted(isLicenseGranted())

            // The intent targets the runtime class of the given service, so a subclass receives
            // its own ACTION_INIT.
            val reinitIntent = DownloadService
                .getIntent(
                    applicationContext,
                    downloadService::class.java,
                    DownloadService.ACTION_INIT,
                )
            // On Android, startService throws IllegalStateException when background start limits
            // apply; here it is logged and the reinit is skipped.
            try {
                downloadService.startService(reinitIntent)
            } catch (e: IllegalStateException) {
                Logger.warn("Bitmovin", "Could not reinit downloadService, after granted license")
                e.printStackTrace()
            }
        }
    }

    /**
     * Cleans up the [DownloadLicenseController] and its resources.
     */
    fun dispose() {
        // Disposes only the license service; the emitter subscriptions are left as they are.
        licenseStatusManager.dispose()
    }

    /**
     * Any status other than Granted, including one still pending, counts as not granted.
     */
    override fun isLicenseGranted(): Boolean {
        return licenseStatusManager.status == LicenseStatus.Granted
    }
}
