// Stand-in for com.google.ads.interactivemedia.v3.api.UiElement (IMA SDK, not served): the parts of
// the ad UI the SDK may draw.
package com.google.ads.interactivemedia.v3.api;

public enum UiElement {
    AD_ATTRIBUTION,
    COUNTDOWN
}
