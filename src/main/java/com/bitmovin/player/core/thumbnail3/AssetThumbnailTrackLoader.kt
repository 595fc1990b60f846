/*
 * Loads the raw bytes of a thumbnail track on the IO dispatcher and wraps them in a LoadResult.
 * The source depends on the URI: a network URL, an asset URL, or a file opened by path when
 * z0_2.z0 accepts the parsed URI. Each read runs through executeBlocking. An empty URI, an
 * IOException or a cancellation all come back as a LoadError carrying a ThumbnailLoadingFailed
 * warning instead of propagating.
 */
package com.bitmovin.player.core.thumbnail3

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.util.toUrl
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import i8.z0_2

import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.CancellationException

import app.coroutines.withContext

internal class AssetThumbnailTrackLoader(
    private val asset: AssetManager,
    private val scopeProvider: ScopeProvider,
) : ManifestLoader {

    override suspend fun loadTrack(uri: String): LoadResult {
        return withContext(scopeProvider.dispatchers.io) {
            // An empty URI is rejected before any source is touched.
            if (uri.isEmpty()) {
                return@withContext LoadResult.LoadError(
                    SourceEvent.Warning(
                        SourceWarningCode.ThumbnailLoadingFailed,
                        "Could not load thumbnail track",
                    ),
                )
            }
            try {
                val inputStream = when {
                    // Network loads get a 10 second connect timeout; no read timeout is set in
                    // this code.
                    URLUtil.isNetworkUrl(uri) -> executeBlocking {
                        (FirebasePerfUrlConnection.instrument(i5.n_2.a(uri.toUrl())) as URLConnection).also {
                            it.connectTimeout = 10_000
                        }.inputStream
                    }

                    // AssetManager expects the path relative to the asset folder
                    URLUtil.isAssetUrl(uri) -> executeBlocking {
                        asset.open(uri.removePrefix("file:///android_asset/"))
                    }

                    z0_2.z0(Uri.parse(uri)) -> executeBlocking {
                        // The original string, not the parsed Uri, is passed here, so it must
                        // already be a plain file path.
                        FileInputStream(uri)
                    }

                    else -> {
                        // Thrown as an IOException so the catch below turns an unknown scheme into
                        // the same LoadError as a failed read.
                        throw IOException("Unable to categorize uri scheme")
                    }
                }
                // use reads the stream fully into a byte array and closes it afterwards, even if
                // reading fails.
                LoadResult.LoadSuccess(inputStream.use { manifest -> manifest.toByteArray() })
            } catch (e: IOException) {
                logger.j("Could not load thumbnail track", e)
                LoadResult.LoadError(
                    SourceEvent.Warning(
                        SourceWarningCode.ThumbnailLoadingFailed,
                        "Could not load thumbnail track",
                    ),
                )
            } catch (e: CancellationException) {
                // Cancellation is converted into a LoadError rather than rethrown, so the caller
                // gets a result either way.
                logger.r("Thumbnails download has been cancelled", e)
                LoadResult.LoadError(
                    SourceEvent.Warning(
                        SourceWarningCode.ThumbnailLoadingFailed,
                        "Thumbnails download has been cancelled",
                    ),
                )
            }
        }
    }
}
