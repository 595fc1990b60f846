/*
 * Returns the AdVolumeController from the held PlayerStubModule's provideTrackSettings. get()
 * calls the static getReporter, and no mh.g_2.e step sits between the module and the caller on
 * this path.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads2.AdVolumeController;

public final class ReporterProvider implements mh.d_2<AdVolumeController> {
    private final PlayerStubModule source;

    public ReporterProvider(PlayerStubModule playerStubModule) {
        this.source = playerStubModule;
    }

    public static AdVolumeController getReporter(PlayerStubModule playerStubModule) {
        return playerStubModule.provideTrackSettings();
    }

    @Override
    public AdVolumeController get() {
        return getReporter(source);
    }

    public static ReporterProvider create(PlayerStubModule playerStubModule) {
        return new ReporterProvider(playerStubModule);
    }
}
