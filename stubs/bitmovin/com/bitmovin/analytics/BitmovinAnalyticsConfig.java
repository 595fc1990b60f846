// Stand-in for the player SDK's analytics collector (com.bitmovin.analytics, not served): what
// the collector reports a viewing under.
package com.bitmovin.analytics;

public class BitmovinAnalyticsConfig {
    private final String key;
    private final String playerKey;
    private String title;
    private String customUserId;
    private String customData1;
    private String customData2;

    public BitmovinAnalyticsConfig(String key) {
        this(key, null);
    }

    /** The analytics licence key, and the player key the viewings belong to. */
    public BitmovinAnalyticsConfig(String key, String playerKey) {
        this.key = key;
        this.playerKey = playerKey;
    }

    public String getKey() {
        return key;
    }

    public String getPlayerKey() {
        return playerKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }

    public String getCustomData1() {
        return customData1;
    }

    public void setCustomData1(String customData1) {
        this.customData1 = customData1;
    }

    public String getCustomData2() {
        return customData2;
    }

    public void setCustomData2(String customData2) {
        this.customData2 = customData2;
    }
}
