/*
 * Playlist tracker subclass that builds its per-URL bundles with a separate data source factory
 * and gives both the tracker and its bundles the same connection-error rule in onLoadError. The
 * primary factory goes to the superclass. The media-playlist factory is kept here and used only in
 * createBundles. Errors that ThrowableUtils.isConnectionError accepts return f0_2.e, and all
 * others go to the inherited handler.
 */
package com.bitmovin.player.core.hlsplaylist;

import android.net.Uri;

import com.bitmovin.player.core.deficiency.ThrowableUtils;
import com.google.android.exoplayer2.source.hls.g_2;
import com.google.android.exoplayer2.source.hls.playlist.i_2;
import com.google.android.exoplayer2.source.hls.playlist.k_2;
import com.google.android.exoplayer2.upstream.e0_2;
import com.google.android.exoplayer2.upstream.f0_2;
import com.google.android.exoplayer2.upstream.h0_2;

import java.io.IOException;
import java.util.List;

public class ResilientPlaylistTracker extends com.google.android.exoplayer2.source.hls.playlist.c_2 {

    /**
     * Holds the media-playlist factory, which differs from the primary factory passed to super.
     */
    private final g_2 dataSourceFactory;

    public ResilientPlaylistTracker(g_2 primaryDataSourceFactory,
            g_2 mediaPlaylistDataSourceFactory, e0_2 loadErrorHandlingPolicy,
            k_2 masterPlaylistParserFactory) {
        // Only the primary factory reaches the superclass. Bundles would not get the second
        // factory unless createBundles were overridden as below.
        super(primaryDataSourceFactory, loadErrorHandlingPolicy, masterPlaylistParserFactory);
        this.dataSourceFactory = mediaPlaylistDataSourceFactory;
    }

    @Override
    protected void createBundles(List<Uri> urls) {
        // Each URL gets its own ResilientPlaylistBundle, stored under that URL in the inherited
        // playlistBundles, so bundle lookups go through the same Uri key. An empty list adds
        // nothing.
        int listSize = urls.size();
        for (int i = 0; i < listSize; i++) {
            Uri url = urls.get(i);
            ResilientPlaylistBundle playlistBundle = new ResilientPlaylistBundle(url, dataSourceFactory);
            playlistBundles.put(url, playlistBundle);
        }
    }

    @Override
    public f0_2.c_2 onLoadError(h0_2<i_2> loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        // Same rule as the bundle's override: connection errors bypass the superclass, and every
        // other error is handled as before.
        if (ThrowableUtils.isConnectionError(error)) {
            return f0_2.e;
        }
        return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    /**
     * Inner, non-static class that applies the connection-error rule to each playlist's own loads.
     * createBundles builds it with the media-playlist factory.
     */
    protected class ResilientPlaylistBundle extends com.google.android.exoplayer2.source.hls.playlist.c_2.c_3 {

        public ResilientPlaylistBundle(Uri url, g_2 mediaPlaylistDataSourceFactory) {
            super(url, mediaPlaylistDataSourceFactory);
        }

        @Override
        public f0_2.c_2 onLoadError(h0_2<i_2> loadable, long elapsedRealtimeMs,
                long loadDurationMs, IOException error, int errorCount) {
            if (ThrowableUtils.isConnectionError(error)) {
                return f0_2.e;
            }
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }
}
