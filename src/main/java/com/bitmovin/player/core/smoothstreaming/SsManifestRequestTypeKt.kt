/*
 * Maps a Smooth Streaming stream element to the HTTP request type for its chunk requests by
 * reading the element's integer type and converting it with toRequestType.
 */
package com.bitmovin.player.core.smoothstreaming

import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.loading.toRequestType
import manifest.SsManifest

private fun SsManifest.requestTypeOf(streamElementIndex: Int): HttpRequestType =
    streamElementType(streamElementIndex).toRequestType()

/**
 * streamElementIndex must be within streamElements, otherwise the list access throws.
 */
private fun SsManifest.streamElementType(streamElementIndex: Int): Int =
    streamElements[streamElementIndex].type

internal fun SsManifest.getRequestType(streamElementIndex: Int): HttpRequestType =
    requestTypeOf(streamElementIndex)
