/*
 * Loads one bitmap off the main thread from either a network URL or an asset path given as the
 * first argument. Network URLs are opened through a performance-instrumented connection, any other
 * string is opened from the AssetManager, and the stream is decoded with BitmapFactory. A null
 * argument or any exception gives a null result.
 */
package com.bitmovin.player.core.image

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.network.UrlHelper
import java.net.URL
import java.net.URLConnection

internal abstract class BitmapLoadTask(private val asset: AssetManager) : AsyncTask<String, Void, Bitmap>() {

    override fun doInBackground(vararg strings: String?): Bitmap? {
        if (strings[0] == null) {
            return null
        }

        try {
            val inputStream = if (URLUtil.isNetworkUrl(strings[0])) {
                (FirebasePerfUrlConnection.instrument(UrlHelper.openConnection(URL(strings[0]))) as URLConnection).inputStream
            } else {
                asset.open(strings[0]!!)
            }
            // use closes the stream even if decoding throws; decodeStream also returns null for
            // data it cannot decode.
            return inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
