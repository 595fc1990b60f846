/*
 * Builds DownloadQualityListener objects from a source id, a SourceStore and an EventEmitter3.
 * create wraps the three di.a_2 fields in a factory. get() reads each field and hands the values
 * to newInstance, which makes a new listener every time.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.provider.SourceStore;

public final class ManagerFactory implements mh.d_2<DownloadQualityListener> {
  private final di.a_2<String> sourceId;

  private final di.a_2<SourceStore> sourceStore;

  private final di.a_2<EventEmitter3> eventEmitter;

  public ManagerFactory(di.a_2<String> sourceId, di.a_2<SourceStore> sourceStore,
      di.a_2<EventEmitter3> eventEmitter) {
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
    this.eventEmitter = eventEmitter;
  }

  @Override
  public DownloadQualityListener get() {
    // The fields are read in the order sourceId, sourceStore, eventEmitter, matching the listener
    // constructor's parameter order.
    return newInstance(sourceId.get(), sourceStore.get(), eventEmitter.get());
  }

  public static ManagerFactory create(di.a_2<String> sourceId,
      di.a_2<SourceStore> sourceStore, di.a_2<EventEmitter3> eventEmitter) {
    return new ManagerFactory(sourceId, sourceStore, eventEmitter);
  }

  public static DownloadQualityListener newInstance(String sourceId, SourceStore sourceStore,
      EventEmitter3 eventEmitter) {
    return new DownloadQualityListener(sourceId, sourceStore, eventEmitter);
  }
}
