/*
 * Turns an OfflineContent into bytes. Its id, root folder and source config go into an
 * OfflineContentSurrogate. Its resource identifier and Widevine callbacks are bundled into
 * OfflineContentCallbacks and marshalled into the surrogate. The surrogate is then JSON-encoded
 * with the source serializers and converted to a byte array.
 */
package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.json.SerializerProvider
import com.bitmovin.player.core.offline2.DrmCallbacks
import com.bitmovin.player.core.offline2.OfflineContentCallbacks
import com.bitmovin.player.core.offline2.OfflineContentSurrogate
import com.bitmovin.player.core.offline2.WidevineCallbacks
import com.bitmovin.player.core.offline2.marshall
import com.bitmovin.player.core.offline2.requireData
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.serializer

/**
 * Both Widevine callbacks are taken only when the source's DRM config is a WidevineConfig. For any
 * other or missing DRM config, both are null.
 */
private fun OfflineContent.createCallbacks() = OfflineContentCallbacks(
    resourceIdentifierCallback = resourceIdentifierCallback,
    drmCallbacks = DrmCallbacks(
        widevine = WidevineCallbacks(
            prepareMessageCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareMessageCallback,
            prepareLicenseCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareLicenseCallback,
        )
    )
)

private fun OfflineContent.createSurrogate() = OfflineContentSurrogate(
    contentId = contentID,
    rootFolder = rootFolder,
    sourceConfig = sourceConfig,
    parceledCallbacks = createCallbacks().marshall()
)

/**
 * The serializer is looked up in the same Json instance's serializers module, so the surrogate
 * type must be resolvable there. The encoded string's bytes are passed to requireData before they
 * are returned.
 */
fun OfflineContent.serialize(): ByteArray {
    return SerializerProvider.sourceSerializers
        .let { json ->
            json.encodeToString(
                serializer = json.serializersModule.serializer(),
                value = createSurrogate()
            )
        }
        .toByteArray()
        .requireData()
}
