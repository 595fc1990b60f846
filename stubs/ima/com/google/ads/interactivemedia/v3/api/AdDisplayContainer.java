// Stand-in for com.google.ads.interactivemedia.v3.api.AdDisplayContainer (IMA SDK, not served):
// where ads are shown (a view group, or none for audio ads) and by which player.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Collection;

public interface AdDisplayContainer {
    ViewGroup getAdContainer();

    VideoAdPlayer getPlayer();

    Collection<CompanionAdSlot> getCompanionSlots();

    void setCompanionSlots(Collection<CompanionAdSlot> companionSlots);

    void destroy();
}
