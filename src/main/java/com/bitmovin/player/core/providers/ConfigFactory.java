/*
 * Builds TrackSelectionController objects from a source id and a SourceStore. The static create
 * method wraps two di.a_2 fields in a new factory. Each get() call reads both fields and builds a
 * fresh controller through newInstance, so no controller is cached here.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.provider.SourceStore;

public final class ConfigFactory implements mh.d_2<TrackSelectionController> {
  private final di.a_2<String> sourceId;

  private final di.a_2<SourceStore> sourceStore;

  public ConfigFactory(di.a_2<String> sourceId, di.a_2<SourceStore> sourceStore) {
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
  }

  @Override
  public TrackSelectionController get() {
    return newInstance(sourceId.get(), sourceStore.get());
  }

  public static ConfigFactory create(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore) {
    return new ConfigFactory(sourceId, sourceStore);
  }

  public static TrackSelectionController newInstance(String sourceId, SourceStore sourceStore) {
    return new TrackSelectionController(sourceId, sourceStore);
  }
}
