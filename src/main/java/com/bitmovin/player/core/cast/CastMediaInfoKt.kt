/*
 * Turns a SourceConfig into the two parts of a Cast load: a metadata object built for the Cast
 * media type, and a customData JSON payload. The payload carries the DRM setup, the source
 * metadata and the credential flags from RemoteControlConfig. DRM is mapped to a CAF config, and
 * Clear Key keys are sent inline as a base64 JSON data URI in place of a license URL. The internal
 * entry points are thin wrappers that delegate to private builders.
 */
package com.bitmovin.player.core.cast

import android.net.Uri
import com.bitmovin.player.api.casting.GoogleCastMediaType
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.casting.data.caf.CafDrmConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData
import com.bitmovin.player.core.drm2.ContentProtectionSystem
import com.bitmovin.player.core.json.SerializerProvider
import com.bitmovin.player.core.util.encodeBase64
import com.bitmovin.player.core.util.toJwk
import com.google.android.exoplayer2.C
import kotlinx.serialization.encodeToString
import org.json.JSONObject

internal val SourceConfig.url: String
    get() = resolveSourceUrl()

/**
 * Inside this extension the member property url takes precedence over the extension property, so
 * this returns the config's own url and does not recurse.
 */
private fun SourceConfig.resolveSourceUrl(): String = url

internal fun SourceConfig.buildMediaInfoCustomData(remoteControlConfig: RemoteControlConfig): MediaInfoCustomData =
    buildCustomData(remoteControlConfig)

internal fun MediaInfoCustomData?.asJsonObject(): JSONObject? = toJsonObject()

/**
 * A null payload gives null. Otherwise the payload is encoded with the CAF serializers to a
 * string, then parsed again so callers get an org.json object.
 */
private fun MediaInfoCustomData?.toJsonObject(): JSONObject? = this?.let {
    val cafSerializers = SerializerProvider.getCafSerializers()
    val customDataString = cafSerializers.encodeToString(it)
    JSONObject(customDataString)
}

private fun DrmConfig.toCafDrmConfig(withCredentials: Boolean): CafDrmConfig {
    // Only the Widevine, Clear Key and PlayReady UUIDs are accepted. Any other UUID throws
    // IllegalArgumentException, which propagates out of buildMediaInfoCustomData.
    val systemUuid = when (uuid) {
        C.WIDEVINE_UUID -> ContentProtectionSystem.Widevine
        C.CLEARKEY_UUID -> ContentProtectionSystem.Clearkey
        C.PLAYREADY_UUID -> ContentProtectionSystem.Playready
        else -> throw IllegalArgumentException("Unknown DRM system: $uuid")
    }
    // Clear Key configs carry their keys inline in the data URI. Other systems use licenseUrl, and
    // fall back to an empty string when it is null.
    val url = if (this is ClearKeyConfig) {
        toClearKeyDataUri()
    } else {
        licenseUrl ?: ""
    }
    // Entries with null keys are dropped and null values become empty strings, e.g. {null: "a",
    // "X": null} becomes {"X": ""}. A null header map becomes an empty map.
    val headers = httpHeaders?.filterKeys { it != null }?.mapValues { it.value ?: "" } ?: emptyMap()

    return CafDrmConfig(
        system = systemUuid,
        url = url,
        headers = headers,
        withCredentials = withCredentials,
    )
}

// Build the serializable CAF customData payload from the source config and the player's
// remote-control request options (credentials propagation).
private fun SourceConfig.buildCustomData(remoteControlConfig: RemoteControlConfig): MediaInfoCustomData {
    // The license-request flag goes into the DRM config, and the manifest and segment flags go
    // into the source options. Without a drmConfig, drm is null.
    val cafDrmConfig = drmConfig?.toCafDrmConfig(remoteControlConfig.sendDrmLicenseRequestsWithCredentials)
    val cafSourceOptions = CafSourceOptions(
        sendSegmentRequestsWithCredentials = remoteControlConfig.sendSegmentRequestsWithCredentials,
        sendManifestRequestsWithCredentials = remoteControlConfig.sendManifestRequestsWithCredentials,
    )
    return MediaInfoCustomData(
        drm = cafDrmConfig,
        metadata = metadata,
        sourceOptions = cafSourceOptions,
    )
}

internal fun SourceConfig.buildMediaInfo(mediaType: GoogleCastMediaType): p8.h_2 =
    buildMediaInfoFromSource(mediaType)

private fun SourceConfig.buildMediaInfoFromSource(mediaType: GoogleCastMediaType): p8.h_2 {
    val mediaCastType = mediaType.toCastMediaTypeId()
    val metadata = p8.h_2(mediaCastType)
    // A null title or description is passed as an empty string through orEmpty.
    metadata.M("title", title.orEmpty())
    metadata.M("description", description.orEmpty())
    // The poster is attached only when posterSource is set, after it is parsed as a Uri.
    posterSource?.let {
        val webImage = z8.a_2(Uri.parse(it))
        metadata.u(webImage)
    }
    return metadata
}

/**
 * Translates our internal cast media type enum to the cast SDK's numeric media type.
 */
private fun GoogleCastMediaType.toCastMediaTypeId() = when (this) {
    GoogleCastMediaType.Generic -> 0
    GoogleCastMediaType.Movie -> 1
    GoogleCastMediaType.TvShow -> 2
    GoogleCastMediaType.MusicTrack -> 3
}

/**
 * Encodes the Clear Key entries as a JSON key set inside a base64 data URI.
 */
private fun ClearKeyConfig.toClearKeyDataUri(): String {
    val jwkSet = gj.w_2()
    val keys = gj.c_2()
    // Each entry is converted with toJwk and added in the order of entries.
    entries.forEach { entry ->
        keys.a(entry.toJwk(kid = ""))
    }
    jwkSet.b("keys", keys.b())
    val jwkSetJsonString = jwkSet.a().toString()

    // toByteArray uses UTF-8 by default, which gives a result of the form
    // data:application/json;base64,<payload>.
    val bytes = jwkSetJsonString.toByteArray()
    return "$CLEAR_KEY_DATA_URI_PREFIX${bytes.encodeBase64()}"
}

private const val CLEAR_KEY_DATA_URI_PREFIX = "data:application/json;base64,"
