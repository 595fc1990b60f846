/*
 * Turns a PlayerConfig into PlayerSettings. get() pulls the current PlayerConfig from the a_2
 * supplier and hands it to createConfigSource. That method builds the settings through
 * PlayerConfigModule.Companion and returns them through g_2.e.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.provider.PlayerSettings;

import di.a_2;
import mh.d_2;
import mh.g_2;

public final class ConfigSourceFactory implements d_2<PlayerSettings> {
    private final a_2<PlayerConfig> playerConfigProvider;

    public ConfigSourceFactory(a_2<PlayerConfig> playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public PlayerSettings get() {
        // The config is fetched again on each call, so each get() runs createPlayerSettings anew.
        return createConfigSource(this.playerConfigProvider.get());
    }

    public static ConfigSourceFactory create(a_2<PlayerConfig> playerConfigProvider) {
        return new ConfigSourceFactory(playerConfigProvider);
    }

    public static PlayerSettings createConfigSource(PlayerConfig playerConfig) {
        return g_2.e(PlayerConfigModule.Companion.createPlayerSettings(playerConfig));
    }
}
