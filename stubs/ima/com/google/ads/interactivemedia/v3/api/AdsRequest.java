// Stand-in for com.google.ads.interactivemedia.v3.api.AdsRequest (IMA SDK, not served): one ad
// request (tag URL, user context, content progress, VAST timeout).
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public interface AdsRequest {
    String getAdTagUrl();

    void setAdTagUrl(String adTagUrl);

    Object getUserRequestContext();

    void setUserRequestContext(Object userRequestContext);

    ContentProgressProvider getContentProgressProvider();

    void setContentProgressProvider(ContentProgressProvider contentProgressProvider);

    float getVastLoadTimeout();

    void setVastLoadTimeout(float vastLoadTimeout);
}
