/*
 * Yields the AdvertisingService returned by the held PlayerStubModule's provideSessionSettings.
 * get() delegates to the static getConnection, which returns the module's value as is, with no
 * mh.g_2.e step on this path.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads2.AdvertisingService;

public final class ConnectionProvider implements mh.d_2<AdvertisingService> {
    private final PlayerStubModule source;

    public ConnectionProvider(PlayerStubModule playerStubModule) {
        this.source = playerStubModule;
    }

    public static AdvertisingService getConnection(PlayerStubModule playerStubModule) {
        return playerStubModule.provideSessionSettings();
    }

    @Override
    public AdvertisingService get() {
        return getConnection(source);
    }

    public static ConnectionProvider create(PlayerStubModule playerStubModule) {
        return new ConnectionProvider(playerStubModule);
    }
}
