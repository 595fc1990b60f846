/*
 * Builds the player's renderers from the stock factory but replaces the metadata, text and video
 * renderers. The metadata decoder factory is wrapped with a lambda that forwards each decoded item
 * and its time, plus the renderer's index in the output list, to the listener given here. The text
 * renderer gets a decoder factory built from the TTML region workaround function. Video uses the
 * callback renderer, which receives the frame callback and the device list. Each of these builders
 * adds exactly one renderer to the list it is given.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.core.metadata2.NotifyingMetadataDecoderFactory
import com.bitmovin.player.core.subtitle.TextDecoderFactoryWrapper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.text.TextRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import k7.a_2
import k7.d_2
import k7.f_2
import k7.g_2

/**
 * A [DefaultRenderersFactory] that is customized to suit the needs of our player.
 */
class CustomRenderersFactory(
    context: Context,
    private val onMetadataDecodedListener: (metadata: a_2, timeUs: Double, rendererIndex: Int) -> Unit,
    private val onFrameRenderedBlock: () -> Unit,
    private val shouldApplyTtmlRegionWorkaround: () -> Boolean,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
) : DefaultRenderersFactory(
    context,
) {

    override fun buildMetadataRenderers(
        context: Context,
        output: f_2,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>,
    ) {
        // Read before the add below, so it equals the index the new renderer will take. For
        // example, with two renderers already in the list this is 2. The lambda captures it so
        // listeners know which renderer produced the data.
        val rendererIndex = out.size

        val metadataDecoderFactory = NotifyingMetadataDecoderFactory(
            d_2.c
        ) { data, timeUs ->
            onMetadataDecodedListener(data, timeUs, rendererIndex)
        }

        out.add(
            g_2(output, outputLooper, metadataDecoderFactory)
        )
    }

    override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>,
    ) {
        // Adds a single text renderer in place of the stock one. The workaround flag is passed as
        // a function, not a Boolean, so its answer is not fixed when the renderer is built.
        out.add(
            TextRenderer(
                output,
                outputLooper,
                TextDecoderFactoryWrapper(shouldApplyTtmlRegionWorkaround)
            )
        )
    }

    /**
     * Public, with the return type narrowed to the callback renderer. All base arguments pass
     * through in their original order, with the frame callback and the device list placed in
     * front.
     */
    public override fun createMediaCodecVideoRenderer(
        context: Context,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        mediaCodecSelector: MediaCodecSelector,
        allowedVideoJoiningTimeMs: Long,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        maxDroppedFramesToRender: Int,
    ): CallbackMediaCodecVideoRenderer {
        return CallbackMediaCodecVideoRenderer(
            onFrameRenderedBlock,
            devicesThatRequireSurfaceWorkaround,
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            allowedVideoJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            maxDroppedFramesToRender
        )
    }
}
