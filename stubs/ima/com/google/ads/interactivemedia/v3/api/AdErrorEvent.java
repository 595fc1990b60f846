// Stand-in for com.google.ads.interactivemedia.v3.api.AdErrorEvent (IMA SDK, not served): an ad
// error with the user context of the request it belongs to.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    Object getUserRequestContext();

    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
