/*
 * Builds AudioTrackSelectionHandler objects from a source id, a SourceStore and a
 * TrackGroupResolver. The constructor stores three di.a_2 fields. get() reads each field and
 * forwards the values to newInstance, which creates a new handler on every call.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.audio.TrackGroupResolver;
import com.bitmovin.player.core.provider.SourceStore;

public final class TrackerFactory implements mh.d_2<AudioTrackSelectionHandler> {
  private final di.a_2<String> sourceId;

  private final di.a_2<SourceStore> sourceStore;

  private final di.a_2<TrackGroupResolver> audioTrackIds;

  public TrackerFactory(di.a_2<String> sourceId, di.a_2<SourceStore> sourceStore,
      di.a_2<TrackGroupResolver> audioTrackIds) {
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
    this.audioTrackIds = audioTrackIds;
  }

  @Override
  public AudioTrackSelectionHandler get() {
    // Nothing is cached: two get() calls give two separate handlers, each built from whatever the
    // fields yield at that time.
    return newInstance(sourceId.get(), sourceStore.get(), audioTrackIds.get());
  }

  public static TrackerFactory create(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore, di.a_2<TrackGroupResolver> audioTrackIds) {
    return new TrackerFactory(sourceId, sourceStore, audioTrackIds);
  }

  public static AudioTrackSelectionHandler newInstance(String sourceId, SourceStore sourceStore,
      TrackGroupResolver audioTrackIds) {
    return new AudioTrackSelectionHandler(sourceId, sourceStore, audioTrackIds);
  }
}
