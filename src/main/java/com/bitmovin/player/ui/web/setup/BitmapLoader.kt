/*
 * Loads a bitmap on the IO dispatcher from a network URL or an asset path, and returns null for an
 * empty path or for any exception thrown while opening or decoding.
 */
package com.bitmovin.player.ui.web.setup

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.network.UrlHelper

/**
 * Loads a bitmap from either android assets or as image from a network URL.
 * If the load or decoding fails, null will be returned instead.
 */
internal suspend fun loadBitmap(assetManager: AssetManager, imagePath: String): Bitmap? =
    withContext(Dispatchers.IO) {
        // This check sits outside the try, so a cancellation detected here propagates instead of
        // being caught and turned into null.
        ensureActive()
        if (imagePath.isEmpty()) return@withContext null

        var inputStream: InputStream? = null

        try {
            // Only network URLs take the connection path; anything else, such as
            // "images/logo.png", is opened as an asset.
            if (URLUtil.isNetworkUrl(imagePath)) {
                inputStream = (FirebasePerfUrlConnection.instrument(UrlHelper.wrap(URL(imagePath))) as URLConnection)
                    .inputStream

                return@withContext BitmapFactory.decodeStream(inputStream)
            }

            inputStream = assetManager.open(imagePath)
            return@withContext BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        } finally {
            // This runs on both the success and failure paths; the stream is still null when
            // opening it failed.
            inputStream?.close()
        }
    }
