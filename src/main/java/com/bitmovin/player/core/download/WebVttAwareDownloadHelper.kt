/*
 * Extends the download helper c_2 so that WebVTT requests are fetched by ThumbnailDownloader into
 * the content's thumbnail VTT file, while every other request takes the parent's path. The builder
 * passed to the parent is assembled in the companion before the superclass constructor runs, from
 * the cache, the upstream factory and an optional identifier callback.
 */
package com.bitmovin.player.core.download

import com.bitmovin.player.core.offlinecontent.createIdentifierResolver
import com.bitmovin.player.core.offlinecontent.getThumbVttFile
import com.bitmovin.player.core.thumbnail.ThumbnailDownloader
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.offline.b0_2
import com.google.android.exoplayer2.offline.c_2
import com.google.android.exoplayer2.offline.x_2
import com.google.android.exoplayer2.upstream.m_2
import java.util.concurrent.Executor

internal class WebVttAwareDownloadHelper(
    private val offlineContent: OfflineContent,
    private val cache: h8.a_2,
    private val upstreamDataSourceFactory: m_2.a_2,
    executor: Executor
) : c_2(createBuilder(offlineContent, cache, upstreamDataSourceFactory), executor) {

    /**
     * Compares request.j with the WebVtt mime type string. Only an exact match uses
     * ThumbnailDownloader, which reads through the inherited cacheDataSourceFactory.
     */
    override fun createDownloader(request: x_2): b0_2 {
        return if (request.j == ManifestMimeType.SubtitleMimeType.WebVtt.mimeType) {
            ThumbnailDownloader(
                request.i,
                getThumbVttFile(offlineContent),
                cacheDataSourceFactory
            )
        } else {
            super.createDownloader(request)
        }
    }

    companion object {
        private fun createBuilder(
            offlineContent: OfflineContent,
            cache: h8.a_2,
            upstreamDataSourceFactory: m_2.a_2,
        ): h8.c_2.c_3 {
            val builder = h8.c_2.c_3()
            builder.h(cache)
            builder.l(upstreamDataSourceFactory)

            // The resolver is only set when offlineContent has a resourceIdentifierCallback;
            // otherwise builder.i is never called.
            offlineContent.resourceIdentifierCallback?.let { callback ->
                val identifierResolver = createIdentifierResolver(callback)
                builder.i(identifierResolver::invoke)
            }

            return builder
        }
    }
}
