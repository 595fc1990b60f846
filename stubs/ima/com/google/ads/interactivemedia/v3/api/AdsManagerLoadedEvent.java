// Stand-in for com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent (IMA SDK, not served):
// an ad response became an AdsManager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();

    Object getUserRequestContext();
}
