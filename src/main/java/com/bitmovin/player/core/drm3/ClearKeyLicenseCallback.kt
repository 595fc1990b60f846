/*
 * Answers ClearKey key requests locally, with no network call, by serving a prebuilt license JSON
 * with the requested key ID written in; provisioning is not supported.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import java.io.IOException
import java.util.UUID

/**
 * ClearKey license callback implementation.
 */
internal class ClearKeyLicenseCallback(
    clearKeyConfig: ClearKeyConfig,
) : MediaDrmCallback {
    private val requestTemplate: String

    init {
        // The template is built once per instance, and the same placeholder string must be used
        // here and in executeKeyRequest.
        this.requestTemplate = buildClearKeyJson(clearKeyConfig, "{{BIT-PLACEHOLDER}}").toString()
    }

    @Throws(IOException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        throw UnsupportedOperationException()
    }

    @Throws(Exception::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        // replace swaps every occurrence, so each placeholder in the template gets the same ID, or
        // an empty string when the request yields none.
        return requestTemplate
            .replace("{{BIT-PLACEHOLDER}}", extractKid(request))
            .toByteArray()
    }
}
