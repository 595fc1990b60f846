// Stand-in for com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider (IMA SDK, not
// served): tells the ad SDK how far the content has played.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
