// Stand-in for com.google.ads.interactivemedia.v3.api.AdDisplayContainer (IMA SDK, not served):
// where ads are shown (a view group, or none for audio ads) and by which player.
package com.google.ads.interactivemedia.v3.api;

import java.util.Collection;

public interface AdDisplayContainer {
    void setCompanionSlots(Collection<CompanionAdSlot> companionSlots);
}
