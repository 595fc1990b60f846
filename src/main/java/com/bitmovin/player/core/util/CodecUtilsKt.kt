package com.bitmovin.player.core.util

import android.util.Base64

internal fun ByteArray.encodeBase64(): String {
    // URL-safe alphabet with no '=' padding and no line breaks, as JWK fields expect.
    return Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

/**
 * Adds at most one leading zero, so the result always has an even length.
 */
internal fun String.padHexString() = if (length % 2 == 0) this else "0$this"

internal fun String.hexToBytes(): ByteArray {

    if (this.length % 2 != 0) {
        // not possible to convert to byte array if string is not an even number of hex digits
        return byteArrayOf()
    }

    return ByteArray(this.length / 2).also {
        for (i in 0 until this.length step 2) {
            val firstIndex = this[i].hexDigitValue(16)
            val secondIndex = this[i + 1].hexDigitValue(16)
            // Character.digit returns -1 for a non-hex char; this is not checked, so such a pair
            // gives a wrong byte instead of an error.
            val octet = firstIndex.shl(4) + secondIndex
            it[i / 2] = octet.toByte()
        }
    }
}

internal fun Char.hexDigitValue(radix: Int): Int = Character.digit(this, radix)
