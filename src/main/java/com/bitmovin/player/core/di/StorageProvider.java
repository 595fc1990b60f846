/*
 * Returns the CastAudioTrackSync held by the ProxyState through castAudioTrackSync(). get() routes
 * to the static getStorage with the stored state and keeps no value between calls.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.audio.CastAudioTrackSync;

public final class StorageProvider implements mh.d_2<CastAudioTrackSync> {
    private final ProxyState source;

    public StorageProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static CastAudioTrackSync getStorage(ProxyState proxyState) {
        return proxyState.castAudioTrackSync();
    }

    @Override
    public CastAudioTrackSync get() {
        return getStorage(source);
    }

    public static StorageProvider create(ProxyState proxyState) {
        return new StorageProvider(proxyState);
    }
}
