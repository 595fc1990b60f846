// Stand-in for com.google.ads.interactivemedia.v3.api.Ad (IMA SDK, not served): one ad. The
// stand-in SDK serves no ad, so no instance of it is ever handed out.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    double getDuration();

    double getSkipTimeOffset();
}
