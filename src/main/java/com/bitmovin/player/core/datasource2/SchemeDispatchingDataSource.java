/*
 * Chooses a concrete DataSource on each open based on the form of the URI. URIs beginning with
 * "//" and unrecognized schemes go to the default source, URIs that pass the helper check go to an
 * asset or file source, "asset" goes to an asset source, and "content" goes to a content source.
 * Transfer listeners are kept in a list: they are added to the default source right away and to
 * each newly built source when it is opened. The chosen delegate stays set until close clears it.
 */
package com.bitmovin.player.core.datasource2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SchemeDispatchingDataSource implements DataSource {
    private final DataSource defaultSource;
    private Context context;
    private DataSource delegate;
    private List<TransferListener> transferListeners;

    public SchemeDispatchingDataSource(Context context, TransferListener transferListener, DataSource defaultDataSource) {
        this.defaultSource = i8.a_2.e(defaultDataSource);
        this.context = context;
        this.transferListeners = new ArrayList<>();
        // The constructor's listener is put in the list even when it is null, but the default
        // source only receives it when it is non-null.
        this.transferListeners.add(transferListener);
        if (transferListener != null) {
            this.defaultSource.addTransferListener(transferListener);
        }
    }

    // the default source already receives every listener in addTransferListener
    private void propagateTransferListeners() {
        DataSource current = this.delegate;
        DataSource fallback = this.defaultSource;
        // Only newly built sources get the list, since the default source already has every
        // listener; each asset, file or content source is created in open and starts with none.
        if (current != fallback) {
            for (TransferListener transferListener : this.transferListeners) {
                this.delegate.addTransferListener(transferListener);
            }
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.transferListeners.add(transferListener);
        // A listener added while a non-default source is open is also given to that source.
        this.defaultSource.addTransferListener(transferListener);
        DataSource current = this.delegate;
        if (current != this.defaultSource && current != null) {
            current.addTransferListener(transferListener);
        }
    }

    @Override
    public void close() throws IOException {
        DataSource current = this.delegate;
        if (current != null) {
            try {
                // The delegate is cleared in finally, so a failed close still leaves the source
                // ready to open again.
                current.close();
            } finally {
                this.delegate = null;
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        DataSource current = this.delegate;
        return current == null ? com.google.android.exoplayer2.upstream.l_2.a(this) : current.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        DataSource current = this.delegate;
        if (current == null) {
            // Returns null before open and after close.
            return null;
        }
        return current.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        i8.a_2.g(this.delegate == null);
        String scheme = dataSpec.a.getScheme();
        // URIs beginning with "//" are caught before any scheme test and use the default source.
        if (dataSpec.a.toString().startsWith("//")) {
            this.delegate = this.defaultSource;
        } else if (i8.z0_2.z0(dataSpec.a)) {
            // Paths under /android_asset/ are read as assets; other paths are read as files.
            if (dataSpec.a.getPath().startsWith("/android_asset/")) {
                this.delegate = new AssetDataSource(this.context);
            } else {
                this.delegate = new FileDataSource();
            }
        } else if ("asset".equals(scheme)) {
            this.delegate = new AssetDataSource(this.context);
        } else if ("content".equals(scheme)) {
            this.delegate = new ContentDataSource(this.context);
        } else {
            this.delegate = this.defaultSource;
        }
        propagateTransferListeners();
        // If the delegate's open throws, the delegate stays set until close is called.
        return this.delegate.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Calling read without an open delegate throws NullPointerException.
        return this.delegate.read(buffer, offset, length);
    }
}
