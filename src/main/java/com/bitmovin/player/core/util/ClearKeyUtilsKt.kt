/*
 * Builds a JSON Web Key from a ClearKey entry. The key and kid are hex, are encoded as unpadded
 * URL-safe Base64, and a missing kid is replaced by the caller's placeholder as given.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun ClearKeyConfigEntry.keyToBase64(): String {
    // An odd-length hex string is left-padded first, so "abc" becomes "0abc" and then bytes 0x0a,
    // 0xbc.
    return key.padHexString().hexToBytes().encodeBase64()
}

internal fun ClearKeyConfigEntry.kidToBase64(): String? {
    return kid?.padHexString()?.hexToBytes()?.encodeBase64()
}

internal fun ClearKeyConfigEntry.toJwk(
    missingKidPlaceholder: String,
): JsonObject = buildJsonObject {
    val base64Kid = kidToBase64() ?: missingKidPlaceholder
    put("kty", "oct")
    put("kid", base64Kid)
    put("k", keyToBase64())
}
