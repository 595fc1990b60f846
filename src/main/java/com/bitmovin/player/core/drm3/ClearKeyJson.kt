/*
 * Turns a ClearKey configuration into a JSON license object and pulls a key ID out of a DRM key
 * request. buildClearKeyJson fills the license with one JWK per config entry and passes the
 * placeholder through to each one, while extractKid supplies the value that a caller later puts in
 * place of that placeholder.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.json.SerializerProvider
import com.bitmovin.player.core.util.toJwk
import com.google.android.exoplayer2.drm.ExoMediaDrm
import gj.b_2
import gj.c_2
import gj.j_2
import gj.k_2
import gj.v_2
import gj.w_2

internal fun extractKid(request: ExoMediaDrm.KeyRequest): String {
    return extractKidFromRequest(request)
}

private fun extractKidFromRequest(request: ExoMediaDrm.KeyRequest): String {
    val cafSerializer = SerializerProvider.getCafSerializers()
    val keyRequest = cafSerializer.f(String(request.data))
    if (
        keyRequest is v_2 &&
        keyRequest.containsKey("kids")
    ) {
        // Only the first element of the kids array is used, so any further key IDs in the same
        // request are ignored.
        return k_2.i((keyRequest["kids"] as b_2)[0]).e()
    }

    // An empty string is returned when the body does not parse to a v_2 or has no kids key, so
    // callers must cope with an empty ID.
    return ""
}

internal fun buildClearKeyJson(
    clearKeyConfig: ClearKeyConfig,
    missingKidPlaceholder: String,
): v_2 {
    return buildClearKeyJsonObject(clearKeyConfig, missingKidPlaceholder)
}

private fun buildClearKeyJsonObject(
    clearKeyConfig: ClearKeyConfig,
    missingKidPlaceholder: String,
): v_2 {
    val clearKeyObjectBuilder = w_2()
    j_2.a(clearKeyObjectBuilder, "type", "temporary")
    val keysArrayBuilder = c_2()
    // An empty entries list still yields a keys member, which then holds an empty array.
    clearKeyConfig.entries.forEach { entry ->
        keysArrayBuilder.a(entry.toJwk(missingKidPlaceholder))
    }
    clearKeyObjectBuilder.b("keys", keysArrayBuilder.b())

    return clearKeyObjectBuilder.a()
}
