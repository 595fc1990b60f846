/*
 * Helpers for the IMA controller: a lazily created logger, an extension that resets an item's
 * config to an untyped tag config and announces the load, and rendering setup with the accepted
 * media types and optional UI elements. It also maps companion containers to IMA companion slots.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.CompanionAdContainer
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.core.util.ManifestMimeType.AudioMimeType
import com.bitmovin.player.core.util.ManifestMimeType.VideoMimeType
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import logging.Logger
import logging.LoggerFactory2

internal val logger: Logger by lazy { LoggerFactory2.getLogger(ImaAdsController::class.java) }

internal fun AdItemController.emitManifestLoad(
    eventEmitter: EventEmitter2,
) {
    // The type is null here; onAdsManagerLoaded later replaces this config with a VAST or VMAP
    // one.
    adConfig = AdTagConfigInternal(this, null)
    eventEmitter.emit(PlayerEvent.AdManifestLoad(adConfig, null))
}

internal fun applyRenderingSettings(
    renderingSettings: AdsRenderingSettings,
    adUiElements: List<ImaUiElement>?,
) {
    renderingSettings.apply {
        mimeTypes = listOf(
            // Streaming Mime types
            ManifestMimeType.Dash.mimeType,
            ManifestMimeType.Hls.mimeType,

            VideoMimeType.Mp4.mimeType,
            VideoMimeType.WebM.mimeType,
            VideoMimeType.H263.mimeType,
            AudioMimeType.Mp4.mimeType,
            AudioMimeType.Mpeg.mimeType
        )

        // UI elements are set only when a list is given; an empty list yields an empty set.
        adUiElements?.let { uiElements = it.map { element -> element.toUiElement() }.toSet() }
    }
}

internal fun List<CompanionAdContainer>.toCompanionSlots(): List<CompanionAdSlot> {
    // Containers for which the factory returns null are dropped, so the result can be shorter than
    // the input list.
    return this.mapNotNull { companionAdContainer ->
        ImaSdkFactory.getInstance().createCompanionAdSlot()?.apply {
            this.container = companionAdContainer.container
            this.setSize(companionAdContainer.width, companionAdContainer.height)
        }
    }
}
