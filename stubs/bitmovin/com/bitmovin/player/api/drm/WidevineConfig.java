// Stand-in for the player SDK's public API (not served): Widevine protection, with the licence
// server to ask for keys.
package com.bitmovin.player.api.drm;

import java.util.UUID;

public class WidevineConfig extends DrmConfig {
    /** The Widevine system id. */
    public static final UUID UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private String preferredSecurityLevel;
    private boolean shouldKeepDrmSessionsAlive;

    public WidevineConfig(String licenseUrl) {
        super(licenseUrl, UUID);
    }

    public String getPreferredSecurityLevel() {
        return preferredSecurityLevel;
    }

    public void setPreferredSecurityLevel(String preferredSecurityLevel) {
        this.preferredSecurityLevel = preferredSecurityLevel;
    }

    public boolean isShouldKeepDrmSessionsAlive() {
        return shouldKeepDrmSessionsAlive;
    }

    public void setShouldKeepDrmSessionsAlive(boolean shouldKeepDrmSessionsAlive) {
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive;
    }
}
