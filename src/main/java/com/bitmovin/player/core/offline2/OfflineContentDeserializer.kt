/*
 * Rebuilds an OfflineContent from stored bytes by trying three formats in a fixed order: the JSON
 * surrogate, then a raw parcel, then plain OfflineContent JSON. Each attempt catches its exception
 * and returns null, so the first format that decodes wins and only a total failure throws. The
 * surrogate path decodes the JSON and unmarshalls the callbacks separately. It copies any Widevine
 * callbacks onto the source's DRM config and builds the content even when the callbacks cannot be
 * restored.
 */
package com.bitmovin.player.core.offline2

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offline3.OfflineContentCreator
import com.bitmovin.player.core.json.SerializerProvider
import com.bitmovin.player.core.media.OfflineContentCallbacksCreators
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.decodeFromString

internal fun ByteArray.deserialize(): OfflineContent {
    // Try to deserialize via OfflineContentSurrogate first
    val deserializedSurrogate = tryDeserializeSurrogate()
    if (deserializedSurrogate != null) {
        return deserializedSurrogate
    }

    // Then try to unmarshall the data as a parceled OfflineContent
    val unmarshalledOfflineContent = tryUnmarshallParcel()
    if (unmarshalledOfflineContent != null) {
        return unmarshalledOfflineContent
    }

    // Finally try to deserialize the data as plain OfflineContent JSON
    val deserializedOfflineContent = tryDeserializeJson()
    if (deserializedOfflineContent != null) {
        return deserializedOfflineContent
    }

    // Reached only when all three decoders returned null; error throws an IllegalStateException.
    error("Could not recreated/deserialize OfflineContent from stored data")
}

private fun ByteArray.tryDeserializeSurrogate(): OfflineContent? = runCatching {
    deserializeWithSurrogate()
}.getOrNull()

private fun ByteArray.tryDeserializeJson(): OfflineContent? = runCatching {
    val json = SerializerProvider.offlineSerializers
    json.decodeFromString<OfflineContent>(String(this))
}.getOrNull()

private fun ByteArray.tryUnmarshallParcel(): OfflineContent? = runCatching {
    ParcelUtil.unmarshall(this, OfflineContentCreator)
}.getOrNull()

internal fun ByteArray.deserializeWithSurrogate(): OfflineContent =
    SerializerProvider.sourceSerializers
        .decodeFromString<OfflineContentSurrogate>(decodeToString())
        .let { surrogate ->
            val unparceledCallbacks = runCatching {
                ParcelUtil.unmarshall(
                    surrogate.parceledCallbacks.data,
                    OfflineContentCallbacksCreators.getOfflineContentCallbacksCreator()
                )
            }.onFailure {
                InternalLogger.debug("Could not reconstruct callbacks for offline content.", it)
            }.getOrNull()

            unparceledCallbacks?.drmCallbacks?.widevine?.let {
                // The callbacks apply only when the DRM config is a WidevineConfig; for any other
                // or null config the safe calls do nothing. This mutates the decoded sourceConfig
                // that ends up in the result.
                with(surrogate.sourceConfig.drmConfig as? WidevineConfig) {
                    this?.prepareMessageCallback = it.messageCallback
                    this?.prepareLicenseCallback = it.licenseCallback
                }
            }

            OfflineContent(
                contentId = surrogate.contentId,
                rootFolder = surrogate.rootFolder,
                sourceConfig = surrogate.sourceConfig,
                resourceIdentifierCallback = unparceledCallbacks?.resourceIdentifierCallback
            )
        }
