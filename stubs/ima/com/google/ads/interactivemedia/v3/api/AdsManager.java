// Stand-in for com.google.ads.interactivemedia.v3.api.AdsManager (IMA SDK, not served): plays the ads
// of one loaded response. The stand-in SDK serves no ad, so it never hands one out.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    void init(AdsRenderingSettings adsRenderingSettings);

    void start();

    void pause();

    void resume();

    void skip();

    void destroy();

    void discardAdBreak();

    List<Float> getAdCuePoints();

    void addAdEventListener(AdEvent.AdEventListener listener);

    void removeAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);
}
