/*
 * Byte-reading and header helpers used by the data source wrappers in this package.
 */
package com.bitmovin.player.core.datasource2

import com.google.android.exoplayer2.upstream.DataSource

/**
 * Returns an array of exactly length bytes; if the source reports end of input first, the unread
 * tail of the array stays zero-filled.
 */
internal fun DataSource.readFully(length: Int): ByteArray {
    val buffer = ByteArray(length)

    var overallBytesRead = 0
    while (overallBytesRead < buffer.size) {
        val remainingBytes = length - overallBytesRead
        val bytesRead = read(buffer, overallBytesRead, remainingBytes)
        // -1 marks the end of input
        if (bytesRead == -1) break

        overallBytesRead += bytesRead
    }

    return buffer
}

/**
 * Joins each header's values with commas, e.g. Accept to [a, b] becomes Accept to "a,b"; an empty
 * value list becomes an empty string.
 */
internal fun Map<String, List<String>>.flattenHeaders() = map { (key, value) -> key to value.joinToString(",") }.toMap()

/**
 * Runs block only when the value does not fit an Int, e.g. 3000000000L exceeds 2147483647, while
 * -1L converts to -1.
 */
internal fun Long.toIntOrElse(block: () -> Int): Int {
    return if (this >= Int.MIN_VALUE && this <= Int.MAX_VALUE) toInt() else block()
}

/**
 * Reads until the source returns -1 or 0, growing in 2048-byte steps: after a full first read,
 * offset 2048 equals the size, so the buffer grows to 4096 and the next read asks for 2048 more;
 * the result is trimmed to offset.
 */
internal fun DataSource.readAllBytes(): ByteArray {
    var buffer = ByteArray(DEFAULT_BYTES_ALLOCATION_SIZE)
    var offset = 0
    while (true) {
        val readCount = read(buffer, offset, buffer.size - offset) // initially 0, buffer.size
        when (readCount) {
            -1,
            0,
            -> return buffer.sliceArray(0 until offset)
        }

        offset += readCount
        buffer = buffer.maybeGrow(offset)
    }
}

/**
 * Grows only when the buffer is exactly full, copying its contents into a larger array.
 */
private fun ByteArray.maybeGrow(overallBytesRead: Int): ByteArray =
    if (size == overallBytesRead) copyOfRange(0, size + DEFAULT_BYTES_ALLOCATION_SIZE) else this

private const val DEFAULT_BYTES_ALLOCATION_SIZE = 2048
