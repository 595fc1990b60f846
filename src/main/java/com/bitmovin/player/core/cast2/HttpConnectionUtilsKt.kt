/*
 * Small helpers for HTTP calls: they test status codes, read a response stream as UTF-8 text,
 * write a JSON string as the request body and set request headers.
 */
package com.bitmovin.player.core.cast2

import java.io.BufferedWriter
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

/**
 * True for any 2xx status. For example, 204 passes and 304 does not.
 */
internal fun Int.isSuccessCode(): Boolean = this in 200..299

internal fun InputStream.readUtf8(): String = String(readBytes(), Charsets.UTF_8)

internal fun HttpURLConnection.writeJsonBody(json: String) {
    // Getting the output stream connects the request, so headers must be applied first; both
    // writer and stream are closed afterwards.
    outputStream.use { os: OutputStream ->
        BufferedWriter(OutputStreamWriter(os, "UTF-8")).use { writer ->
            writer.write(json)
            writer.flush()
        }
    }
}

internal fun HttpURLConnection.applyHeaders(
    contentType: HttpContentType,
    additionalHeaders: Map<String, String>,
) {
    for ((k, v) in additionalHeaders) {
        setRequestProperty(k, v)
    }
    // Set after the extra headers, so a Content-Type entry in additionalHeaders is overwritten.
    setRequestProperty("Content-Type", contentType.mimeType())
}
