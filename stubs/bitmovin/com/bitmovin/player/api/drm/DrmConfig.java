// Stand-in for the player SDK's public API (not served): the DRM a source is protected with.
package com.bitmovin.player.api.drm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class DrmConfig {
    private final UUID uuid;
    private String licenseUrl;
    private Map<String, String> httpHeaders = new HashMap<>();
    private boolean licenseRenewable = true;

    protected DrmConfig(String licenseUrl, UUID uuid) {
        this.licenseUrl = licenseUrl;
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    /** Whether the licence may be renewed by the licence server while it is in use. */
    public boolean isLicenseRenewable() {
        return licenseRenewable;
    }

    public void setLicenseRenewable(boolean licenseRenewable) {
        this.licenseRenewable = licenseRenewable;
    }
}
