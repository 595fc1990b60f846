// Stand-in for com.google.ads.interactivemedia.v3.api.AdPodInfo (IMA SDK, not served): where an ad
// sits in its ad break.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
}
