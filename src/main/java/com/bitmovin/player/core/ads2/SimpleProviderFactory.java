/*
 * Builds a ContentPlaybackListener around an EventEmitter2; get() reads the held provider and
 * constructs a new listener on each call, while newInstance does the same from an EventEmitter2
 * already at hand.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.handler.EventEmitter2;

import di.a_2;
import mh.d_2;

public final class SimpleProviderFactory implements d_2<ContentPlaybackListener> {
  private final a_2<EventEmitter2> dependencyProvider;

  public SimpleProviderFactory(a_2<EventEmitter2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContentPlaybackListener get() {
    return newInstance(dependencyProvider.get());
  }

  public static SimpleProviderFactory create(a_2<EventEmitter2> dependencyProvider) {
    return new SimpleProviderFactory(dependencyProvider);
  }

  public static ContentPlaybackListener newInstance(EventEmitter2 dependencyProvider) {
    return new ContentPlaybackListener(dependencyProvider);
  }
}
