/*
 * Builds TrackUpdateHandler objects from seven dependencies: a source id, a SourceStore, video,
 * subtitle and audio mappers, a BitmovinTrackSelector and an ExoPlayerWrapper. The factory keeps
 * one di.a_2 field per dependency. get() reads all seven and passes them to newInstance, which
 * constructs a new handler on each call. create and the constructor only store the fields and read
 * none of them.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.audio.AudioQualityMapper;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.session.VideoQualityMapper;
import com.bitmovin.player.core.subtitle.SubtitleTracksFactory;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

public final class PlaybackControllerFactory implements mh.d_2<TrackUpdateHandler> {
  private final di.a_2<String> sourceId;

  private final di.a_2<SourceStore> sourceStore;

  private final di.a_2<VideoQualityMapper> videoQualityTranslator;

  private final di.a_2<SubtitleTracksFactory> subtitleTrackTranslator;

  private final di.a_2<AudioQualityMapper> audioTrackTranslator;

  private final di.a_2<BitmovinTrackSelector> trackSelector;

  private final di.a_2<ExoPlayerWrapper> exoPlayer;

  public PlaybackControllerFactory(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore, di.a_2<VideoQualityMapper> videoQualityTranslator,
      di.a_2<SubtitleTracksFactory> subtitleTrackTranslator,
      di.a_2<AudioQualityMapper> audioTrackTranslator,
      di.a_2<BitmovinTrackSelector> trackSelector, di.a_2<ExoPlayerWrapper> exoPlayer) {
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
    this.videoQualityTranslator = videoQualityTranslator;
    this.subtitleTrackTranslator = subtitleTrackTranslator;
    this.audioTrackTranslator = audioTrackTranslator;
    this.trackSelector = trackSelector;
    this.exoPlayer = exoPlayer;
  }

  @Override
  public TrackUpdateHandler get() {
    // The seven fields are read here and nowhere else, in the order of the TrackUpdateHandler
    // constructor's parameters, so each handler gets what the fields yield at the moment get()
    // runs.
    return newInstance(sourceId.get(), sourceStore.get(), videoQualityTranslator.get(), subtitleTrackTranslator.get(), audioTrackTranslator.get(), trackSelector.get(), exoPlayer.get());
  }

  public static PlaybackControllerFactory create(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore, di.a_2<VideoQualityMapper> videoQualityTranslator,
      di.a_2<SubtitleTracksFactory> subtitleTrackTranslator,
      di.a_2<AudioQualityMapper> audioTrackTranslator,
      di.a_2<BitmovinTrackSelector> trackSelector, di.a_2<ExoPlayerWrapper> exoPlayer) {
    // create makes a new factory on every call; unlike the no-argument factories, it hands out no
    // shared instance.
    return new PlaybackControllerFactory(sourceId, sourceStore, videoQualityTranslator, subtitleTrackTranslator, audioTrackTranslator, trackSelector, exoPlayer);
  }

  public static TrackUpdateHandler newInstance(String sourceId, SourceStore sourceStore,
      VideoQualityMapper videoQualityTranslator, SubtitleTracksFactory subtitleTrackTranslator,
      AudioQualityMapper audioTrackTranslator, BitmovinTrackSelector trackSelector,
      ExoPlayerWrapper exoPlayer) {
    // Because newInstance is static, a handler can also be built from ready values without any
    // factory instance.
    return new TrackUpdateHandler(sourceId, sourceStore, videoQualityTranslator, subtitleTrackTranslator, audioTrackTranslator, trackSelector, exoPlayer);
  }
}
