/*
 * Turns DRM session manager errors into source errors. Each error is logged first. It is then
 * sorted by type into a request failure, a key expiry or a general DRM error and passed to the
 * SourceEventHandler.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.KeysExpiredException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.a0_2

class DrmErrorListener(
    private val deficiencyService: SourceEventHandler,
) : DrmSessionEventListener {

    override fun onDrmSessionManagerError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        error: Exception,
    ) {
        PlayerLogger.getLogger().n(
            "DRM Session error: ",
            error,
        )
        // The branches are checked in order, so an error that matches neither of the first two
        // types falls through to DrmGeneral.
        when (error) {
            is a0_2.f_2 -> {
                // The third argument is error.k rendered as text, not the exception message.
                deficiencyService.emitError(
                    SourceErrorCode.DrmRequestFailed,
                    error,
                    error.k.toString(),
                )
            }

            is KeysExpiredException -> {
                // No message text is passed for expired keys, only the code and the exception.
                deficiencyService.emitError(
                    code = SourceErrorCode.DrmKeyExpired,
                    e = error,
                )
            }

            else -> {
                // A null message becomes an empty string.
                deficiencyService.emitError(
                    SourceErrorCode.DrmGeneral,
                    error,
                    error.message.orEmpty(),
                )
            }
        }
    }
}
