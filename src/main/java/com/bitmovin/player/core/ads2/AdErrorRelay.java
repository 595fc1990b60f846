/*
 * Receives IMA ad errors and passes each to AdPlaybackController2.handleAdError, together with the
 * AdItemController fixed at construction, so the owner knows which item failed.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorRelay implements AdErrorEvent.AdErrorListener {
  public final AdPlaybackController2 owner;

  public final AdItemController adItem;

  public AdErrorRelay(AdPlaybackController2 owner, AdItemController adItem) {
    this.owner = owner;
    this.adItem = adItem;
  }

  @Override
  public void onAdError(AdErrorEvent adErrorEvent) {
    owner.handleAdError(adItem, adErrorEvent);
  }
}
