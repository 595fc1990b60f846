/*
 * Reads the whole body of an already opened HTTP data source, wraps it with the request, URI,
 * status code and flattened headers in an HttpResponse, and runs it through the preprocessing
 * callback. The resulting body is served from an in-memory stream. Calling available() loads that
 * stream; before it, read returns -1 and close does nothing. Loading blocks the calling thread
 * while the body is read on the IO dispatcher.
 */
package com.bitmovin.player.core.datasource2

import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.bitmovin.player.core.datasource2.readAllBytes as readAllBytesUntilEnd
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream

internal class ResponsePreprocessingDataSource(
    private val httpRequest: HttpRequest,
    private val preprocessHttpResponseCallback: PreprocessHttpResponseCallback,
    private val dataSourceType: HttpRequestType,
    private val baseDataSource: HttpDataSource,
    private val scopeProvider: ScopeProvider,
    overallBytesToRead: Long,
) {
    /**
     * -1 fits an Int and passes through as the unknown-length marker, while a length above
     * Int.MAX_VALUE throws IllegalStateException here, at construction.
     */
    private val overallBytesLimit = overallBytesToRead.toIntOrElse {
        error("overallBytesToRead must be <= ${Int.MAX_VALUE}")
    }
    private var stream: ByteArrayInputStream? = null

    /**
     * Each call reads the base source again and replaces the stored stream.
     */
    private fun loadStream(): ByteArrayInputStream = runBlocking {
        createResponse(baseDataSource.readAllBytes())
            .preprocessResponse()
            .body.inputStream()
    }.also { stream = it }

    fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return stream?.read(buffer, offset, readLength) ?: -1
    }

    fun close() {
        stream?.close()
    }

    /**
     * This is the only path that loads the stream, so it must run before read returns data.
     */
    fun available(): Int = loadStream().available()

    private fun createResponse(body: ByteArray): HttpResponse {
        // A source without a URI fails with IllegalStateException rather than building a response.
        val uri = checkNotNull(baseDataSource.uri) { "Uri in DataSource must not be null" }.toString()
        return HttpResponse(
            httpRequest,
            uri,
            baseDataSource.responseCode,
            baseDataSource.responseHeaders.flattenHeaders(),
            body,
        )
    }

    /**
     * The original response is kept when the callback returns null or its result's get() yields
     * null.
     */
    private fun HttpResponse.preprocessResponse(): HttpResponse {
        return preprocessHttpResponseCallback.preprocessHttpResponse(dataSourceType, this)
            ?.get()
            ?: this
    }

    private suspend fun DataSource.readAllBytes(): ByteArray =
        withContext(scopeProvider.dispatchers.io) {
            // -1 means the overall length is unknown
            if (overallBytesLimit != -1) {
                // With a known length, exactly that many bytes are returned, zero-filled past any
                // early end of input.
                readFully(overallBytesLimit)
            } else {
                readAllBytesUntilEnd()
            }
        }
}
