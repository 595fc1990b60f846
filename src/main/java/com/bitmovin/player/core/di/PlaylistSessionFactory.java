/*
 * Builds a PlaybackState from a PlayerConfig and a PlaylistConfig. get() resolves each config from
 * its a_2 supplier and passes the pair to createPlaylistSession. That method delegates to
 * PlaylistModule.Companion.createPlaylistOptions and routes the result through g_2.e. The static
 * create mirrors the constructor, and createPlaylistSession can be called with configs already
 * resolved.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.provider.PlaybackState;

import di.a_2;
import mh.d_2;
import mh.g_2;

public final class PlaylistSessionFactory implements d_2<PlaybackState> {
    private final a_2<PlayerConfig> playerConfigProvider;
    private final a_2<PlaylistConfig> playlistConfigProvider;

    public PlaylistSessionFactory(a_2<PlayerConfig> playerConfigProvider,
                                  a_2<PlaylistConfig> playlistConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public PlaybackState get() {
        // The player config is fetched before the playlist config, matching the argument order of
        // createPlaylistSession; both are fetched again on every call.
        return createPlaylistSession(this.playerConfigProvider.get(), this.playlistConfigProvider.get());
    }

    public static PlaylistSessionFactory create(a_2<PlayerConfig> playerConfigProvider, a_2<PlaylistConfig> playlistConfigProvider) {
        return new PlaylistSessionFactory(playerConfigProvider, playlistConfigProvider);
    }

    public static PlaybackState createPlaylistSession(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
        return g_2.e(PlaylistModule.Companion.createPlaylistOptions(playerConfig, playlistConfig));
    }
}
