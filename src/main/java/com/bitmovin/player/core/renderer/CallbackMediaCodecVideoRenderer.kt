/*
 * Extends the stock video renderer in two ways. It calls a supplied callback after each base
 * render step that releases a frame to the output. It also widens the set-output-surface
 * workaround check to a configured list of devices, matched by model name or device name.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener

/**
 * A subclass of [MediaCodecVideoRenderer] that allows us to propagate when a frame is rendered up to the Player.
 */
class CallbackMediaCodecVideoRenderer(
    private val onFrameRenderedBlock: () -> Unit,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    allowedVideoJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler,
    eventListener: VideoRendererEventListener,
    maxDroppedVideoFrameCountToNotify: Int,
) : MediaCodecVideoRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    allowedVideoJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedVideoFrameCountToNotify
) {

    /**
     * Keeps the base decision and adds to it. The result is also true if any listed entry matches
     * this device, comparing the model name or the device name according to the entry's kind. An
     * empty list leaves the base result unchanged, and the added check ignores the codec name.
     */
    public override fun codecNeedsSetOutputSurfaceWorkaround(name: String): Boolean = super.codecNeedsSetOutputSurfaceWorkaround(name) ||
            devicesThatRequireSurfaceWorkaround.any { device ->
                when (device) {
                    is DeviceDescription.ModelName -> EnvironmentUtil.getModelName() == device.name
                    is DeviceDescription.DeviceName -> EnvironmentUtil.getDeviceName() == device.name
                }
            }

    override fun renderOutputBuffer(
        codec: MediaCodecAdapter,
        index: Int,
        presentationTimeUs: Long
    ) {
        super.renderOutputBuffer(codec, index, presentationTimeUs)
        // Runs only after the base method returns, so the buffer has already been passed on for
        // rendering. If the base call throws, the callback is skipped.
        onFrameRenderedBlock()
    }

    override fun renderOutputBufferV21(
        codec: MediaCodecAdapter,
        index: Int,
        presentationTimeUs: Long,
        releaseTimeNs: Long,
    ) {
        super.renderOutputBufferV21(codec, index, presentationTimeUs, releaseTimeNs)
        // Follows the same order as the other render path. This variant also carries a release
        // time in nanoseconds. Both paths notify, so the callback fires whichever one the base
        // class uses.
        onFrameRenderedBlock()
    }
}
