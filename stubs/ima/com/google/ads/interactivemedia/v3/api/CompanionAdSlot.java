// Stand-in for com.google.ads.interactivemedia.v3.api.CompanionAdSlot (IMA SDK, not served): a view
// group of a given size where a companion ad may be shown.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public interface CompanionAdSlot {
    ViewGroup getContainer();

    void setContainer(ViewGroup container);

    void setSize(int width, int height);
}
