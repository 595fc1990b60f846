/*
 * Supplies each source with an ExoPlayer DRM session manager, chosen from the source's DRM config.
 * The source can get a shared cached manager, a fresh one, or none. acquireSession is the entry
 * point: it either reuses a DrmSessionManagerWrapper from DrmSessionManagerCache or builds one
 * through createDrmSessionManager and stores it there. createDrmSessionManager picks a license
 * callback by config type and applies the tweak flags. For offline sources it also switches to a
 * stored license. Info events go to the provider's emitter, while warnings go to the source's own
 * emitter.
 */
package com.bitmovin.player.core.drm2

import android.content.Context
import android.os.Build
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.R
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.datasource.createDownloadListener
import com.bitmovin.player.core.drm3.ClearKeyLicenseCallback
import com.bitmovin.player.core.drm3.ExoMediaDrmProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.media.DrmLicenseHelper
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import i8.z0_2

internal class DefaultDrmSessionProvider(
    private val drmSessionManagerCache: DrmSessionManagerCache,
    private val context: Context,
    private val configService: ConfigService,
    private val eventEmitter: EventEmitter2,
) : DrmSessionProvider {

    /**
     * There are three outcomes. A null drmConfig gives DRM_UNSUPPORTED. A keep-alive flag of false
     * gives a new, uncached manager on every call. A keep-alive flag of true looks up the cache
     * and builds, wraps and caches a manager only on a miss, so sources whose configs map to the
     * same key share one manager.
     */
    override fun acquireSession(source: InternalSource): DrmSessionManager {
        // This check runs before the config is read, so on these devices even a source without a
        // DRM config throws instead of getting DRM_UNSUPPORTED.
        if (EnvironmentUtil.getBuildSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // DRM is not supported on old devices
            throw UnsupportedDrmException(1)
        }

        val drmConfig = source.config.drmConfig
        return when (drmConfig?.shouldKeepDrmSessionsAlive()) {
            true -> {
                drmSessionManagerCache.getSessionManager(drmConfig).also {
                    when (it) {
                        // The info event is emitted before the elvis fallback runs, so a miss is
                        // reported even if building the manager then throws.
                        null -> eventEmitter.emit(PlayerEvent.Info("No DRM session to reuse, creating new one."))
                        else -> eventEmitter.emit(PlayerEvent.Info("Reusing DRM session."))
                    }
                }
                    ?: createDrmSessionManager(source)
                        .let {
                            // putSessionManager prepares the wrapper and throws
                            // IllegalStateException if the key is already cached; this line is
                            // reached only after a cache miss.
                            DrmSessionManagerWrapper(it).also { managerWrapper ->
                                drmSessionManagerCache.putSessionManager(drmConfig, managerWrapper)
                            }
                        }
            }
            false -> createDrmSessionManager(source)
            else -> DrmSessionManager.DRM_UNSUPPORTED
        }
    }

    @Throws(UnsupportedDrmException::class)
    private fun createDrmSessionManager(source: InternalSource): DefaultDrmSessionManager {
        if (EnvironmentUtil.getBuildSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw UnsupportedDrmException(1)
        }
        // A null config throws here, although acquireSession only calls this with a non-null
        // config.
        val drmConfig = source.config.drmConfig ?: throw UnsupportedDrmException(1)

        // Only ClearKey and Widevine configs get a license callback; any other DrmConfig type
        // throws.
        val drmCallback = when (drmConfig) {
            is ClearKeyConfig -> ClearKeyLicenseCallback(drmConfig)
            is WidevineConfig -> DrmLicenseHelper.createLicenseRequest(
                drmConfig = drmConfig,
                userAgent = z0_2.o0(context, context.getString(R.string.app_name)),
                drmDownloadListener = source.eventEmitter.createDownloadListener(),
                networkConfig = configService.playerConfig.networkConfig,
                warningCallback = { code, message -> emitWarning(source, code, message) },
            )
            else -> throw UnsupportedDrmException(1)
        }

        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drmConfig.uuid, ExoMediaDrmProvider(source.id, drmConfig))
            .apply {
                val tweaksConfig = configService.playerConfig.tweaksConfig
                // Either tweak flag enables DRM sessions for clear content, and the call is the
                // same whichever flag is set.
                if (tweaksConfig.useDrmSessionForClearPeriods || tweaksConfig.useDrmSessionForClearSources) {
                    setUseDrmSessionsForClearContent(2, 1)
                }
            }
            .c(true)
            .build(drmCallback)
            .apply {
                val sourceConfig = source.config
                // Only offline sources with a non-null drmId set the manager's mode with that
                // stored key id; every other source keeps the default mode.
                if (sourceConfig is OfflineSourceConfig) {
                    sourceConfig.drmId?.let {
                        setMode(0, it)
                        eventEmitter.emit(PlayerEvent.Info("Using offline license key for playback."))
                    }
                }
            }
    }

    /**
     * Sends the warning to the source's own emitter as SourceEvent.Warning, whereas info events
     * use the provider-wide eventEmitter.
     */
    private fun emitWarning(
        source: InternalSource,
        code: SourceWarningCode,
        message: String,
    ) {
        source.eventEmitter.emit(SourceEvent.Warning(code, message))
    }
}
