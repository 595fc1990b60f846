/*
 * Passes each AdsManagerLoadedEvent from an IMA AdsLoader straight to the owner's
 * onAdsManagerLoaded, so the owning ImaAdsController receives load results through this separate
 * listener object.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsLoadedForwarder implements AdsLoader.AdsLoadedListener {
  public final ImaAdsController owner;

  public AdsLoadedForwarder(ImaAdsController owner) {
    this.owner = owner;
  }

  @Override
  public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
    owner.onAdsManagerLoaded(adsManagerLoadedEvent);
  }
}
