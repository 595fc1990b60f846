// Stand-in for com.google.ads.interactivemedia.v3.api.player.VolumeProvider (IMA SDK, not served):
// the volume, 0 to 100, the ad player plays at.
package com.google.ads.interactivemedia.v3.api.player;

public interface VolumeProvider {
    int getVolume();
}
