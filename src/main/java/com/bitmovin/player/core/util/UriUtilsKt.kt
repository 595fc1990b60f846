/*
 * Converts strings with Uri.parse and with the URL constructor; the URL constructor throws
 * MalformedURLException on unparseable input.
 */
package com.bitmovin.player.core.util

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL

internal fun String.toUri(): Uri {
    return Uri.parse(this)
}

@Throws(MalformedURLException::class)
internal fun String.toUrl(): URL {
    return URL(this)
}
