/*
 * Receives IMA ad error events and hands each one unchanged to the owning ImaAdsController's
 * onAdError.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
  public final ImaAdsController owner;

  public AdErrorForwarder(ImaAdsController owner) {
    this.owner = owner;
  }

  @Override
  public void onAdError(AdErrorEvent adErrorEvent) {
    owner.onAdError(adErrorEvent);
  }
}
