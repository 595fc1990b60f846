// Stand-in for com.google.ads.interactivemedia.v3.api.AdsLoader (IMA SDK, not served): requests ads.
// The stand-in serves no ad: every request ends in an empty-response error to the error listeners.
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
    void requestAds(AdsRequest adsRequest);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    void removeAdsLoadedListener(AdsLoadedListener listener);

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
    }
}
