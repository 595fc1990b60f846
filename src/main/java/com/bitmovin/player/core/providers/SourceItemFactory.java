/*
 * Builds SourceItem objects from a source id, a SourceStore, a TrackGroupsListener and an
 * ExoPlayerWrapper. The constructor stores the four di.a_2 fields untouched, and they are read
 * only when get() runs. get() forwards them to newInstance and returns a new SourceItem per call.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

public final class SourceItemFactory implements mh.d_2<SourceItem> {
  private final di.a_2<String> sourceId;

  private final di.a_2<SourceStore> sourceStore;

  private final di.a_2<TrackGroupsListener> trackGroupsListener;

  private final di.a_2<ExoPlayerWrapper> exoPlayer;

  public SourceItemFactory(di.a_2<String> sourceId, di.a_2<SourceStore> sourceStore,
      di.a_2<TrackGroupsListener> trackGroupsListener, di.a_2<ExoPlayerWrapper> exoPlayer) {
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
    this.trackGroupsListener = trackGroupsListener;
    this.exoPlayer = exoPlayer;
  }

  @Override
  public SourceItem get() {
    // The TrackGroupsListener is read from its own field on every call, so whether items share one
    // listener depends on what that field yields.
    return newInstance(sourceId.get(), sourceStore.get(), trackGroupsListener.get(), exoPlayer.get());
  }

  public static SourceItemFactory create(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore, di.a_2<TrackGroupsListener> trackGroupsListener,
      di.a_2<ExoPlayerWrapper> exoPlayer) {
    return new SourceItemFactory(sourceId, sourceStore, trackGroupsListener, exoPlayer);
  }

  public static SourceItem newInstance(String sourceId, SourceStore sourceStore,
      TrackGroupsListener trackGroupsListener, ExoPlayerWrapper exoPlayer) {
    return new SourceItem(sourceId, sourceStore, trackGroupsListener, exoPlayer);
  }
}
