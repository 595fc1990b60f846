// Stand-in for com.google.ads.interactivemedia.v3.api.ImaSdkSettings (IMA SDK, not served): the
// player identity and behaviour settings given to the ad SDK.
package com.google.ads.interactivemedia.v3.api;

public interface ImaSdkSettings {
    String getPlayerType();

    void setPlayerType(String playerType);

    String getPlayerVersion();

    void setPlayerVersion(String playerVersion);

    void setAutoPlayAdBreaks(boolean autoPlayAdBreaks);

    boolean isDebugMode();

    void setDebugMode(boolean debugMode);
}
