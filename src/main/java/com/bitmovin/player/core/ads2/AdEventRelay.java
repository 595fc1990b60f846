/*
 * Receives IMA ad events and calls AdPlaybackController2.handleAdEvent with each event and the
 * AdItemController bound at construction, tagging every event with its item.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventRelay implements AdEvent.AdEventListener {
  public final AdPlaybackController2 owner;

  public final AdItemController adItem;

  public AdEventRelay(AdPlaybackController2 owner, AdItemController adItem) {
    this.owner = owner;
    this.adItem = adItem;
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    owner.handleAdEvent(adItem, adEvent);
  }
}
