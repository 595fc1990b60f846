/*
 * Builds an HlsDrmTracker from a String, a ScopeProvider, a SourceStore, an EventEmitter3 and an
 * ExoPlayerWrapper. get() resolves each from its a_2 supplier in constructor order, and
 * createSession passes them straight to the HlsDrmTracker constructor, so each get() yields a new
 * tracker. The static create mirrors the constructor for callers that only hold suppliers.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.a_2;
import mh.d_2;

public final class SessionFactory implements d_2<HlsDrmTracker> {
    /**
     * Supplies the plain String that is passed first to the tracker.
     */
    private final a_2<String> idProvider;
    private final a_2<ScopeProvider> scopeProvider;
    private final a_2<SourceStore> configProvider;
    /**
     * Despite their names, storeProvider holds the EventEmitter3 supplier, trackerProvider the
     * ExoPlayerWrapper supplier, and configProvider the SourceStore supplier.
     */
    private final a_2<EventEmitter3> storeProvider;
    private final a_2<ExoPlayerWrapper> trackerProvider;

    public SessionFactory(a_2<String> provider, a_2<ScopeProvider> provider2, a_2<SourceStore> provider3, a_2<EventEmitter3> provider4, a_2<ExoPlayerWrapper> provider5) {
        this.idProvider = provider;
        this.scopeProvider = provider2;
        this.configProvider = provider3;
        this.storeProvider = provider4;
        this.trackerProvider = provider5;
    }

    @Override
    public HlsDrmTracker get() {
        return createSession(this.idProvider.get(), this.scopeProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.trackerProvider.get());
    }

    public static SessionFactory create(a_2<String> provider, a_2<ScopeProvider> provider2, a_2<SourceStore> provider3, a_2<EventEmitter3> provider4, a_2<ExoPlayerWrapper> provider5) {
        return new SessionFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static HlsDrmTracker createSession(String str, ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter3 eventEmitter3, ExoPlayerWrapper exoPlayerWrapper) {
        return new HlsDrmTracker(str, scopeProvider, sourceStore, eventEmitter3, exoPlayerWrapper);
    }
}
