/*
 * Creates the platform MediaDrm for a given scheme UUID and applies a preferred Widevine security
 * level when the config asks for one. If setting that level fails, only a warning is raised and
 * the instance is still returned. If the scheme is unsupported, the failure is logged and a no-op
 * DummyExoMediaDrm is returned instead. Neither case aborts playback setup.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import i8.v_2
import java.util.UUID

/**
 * Provides an ExoPlayer MediaDrm instance.
 *
 * @param drmConfig Instance of [DrmConfig] to extract necessary information from.
 */
internal class ExoMediaDrmProvider(
    private val deficiencyService: SourceEventHandler,
    private val drmConfig: DrmConfig,
) : ExoMediaDrm.Provider {

    @Suppress("ExceptionRaisedInUnexpectedLocation")
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        // Only UnsupportedDrmException is caught here; any other exception from newInstance
        // reaches the caller.
        return try {
            val exoMediaDrm = FrameworkMediaDrm.newInstance(uuid)
            // Only a WidevineConfig carries a preferred level; other configs, or a null level,
            // skip setting the property.
            val securityLevel = (drmConfig as? WidevineConfig)?.preferredSecurityLevel
            if (securityLevel != null) {
                try {
                    exoMediaDrm.setPropertyString(
                        "securityLevel",
                        securityLevel,
                    )
                } catch (e: Exception) {
                    // Any exception from setPropertyString lands here, and the warning carries the
                    // level that was requested.
                    deficiencyService.emitWarning(
                        SourceWarningCode.DrmSecurityLevelEnforcementFailed,
                        securityLevel,
                    )
                }
            }
            exoMediaDrm
        } catch (e: UnsupportedDrmException) {
            // Fall back to a no-op media DRM when no framework instance can be created
            v_2.c("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            DummyExoMediaDrm()
        }
    }

}
