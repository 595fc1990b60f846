/*
 * Stand-in for com.npaw.youbora.lib6.plugin.Options (NPAW Youbora lib6): the settings and content
 * data a Plugin reports with. Enabled by default; offline keeps the events on the device.
 */
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

/**
 * Holds a Plugin's account, app and content settings as plain fields that each setter stores
 * unchecked; reporting is enabled until setEnabled(false), offline starts false, and only the
 * account code, enabled, offline, content resource, content title and second custom dimension can
 * be read back, which is what Plugin reads when it records events, keeps them offline and picks a
 * resource.
 */
public class Options {
    private String accountCode;
    private String appName;
    private boolean enabled = true;
    private boolean parseHls;
    private boolean parseCdnNode;
    private boolean httpSecure;
    private String appReleaseVersion;
    private String username;
    private String contentCustomDimension1;
    private String contentCustomDimension2;
    private String contentCustomDimension3;
    private String contentCustomDimension4;
    private String contentCustomDimension5;
    private String contentCustomDimension6;
    private String contentCustomDimension7;
    private String contentCustomDimension8;
    private String contentCustomDimension9;
    private String contentCustomDimension10;
    private String contentCustomDimension11;
    private String contentCustomDimension12;
    private String contentId;
    private Bundle contentMetadata;
    private String contentResource;
    private Boolean contentIsLive;
    private String contentTitle;
    private String deviceCode;
    private boolean offline;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setParseHls(boolean parseHls) {
        this.parseHls = parseHls;
    }

    public void setParseCdnNode(boolean parseCdnNode) {
        this.parseCdnNode = parseCdnNode;
    }

    public void setHttpSecure(boolean httpSecure) {
        this.httpSecure = httpSecure;
    }

    public void setAppReleaseVersion(String appReleaseVersion) {
        this.appReleaseVersion = appReleaseVersion;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setContentCustomDimension1(String contentCustomDimension1) {
        this.contentCustomDimension1 = contentCustomDimension1;
    }

    public String getContentCustomDimension2() {
        return contentCustomDimension2;
    }

    public void setContentCustomDimension2(String contentCustomDimension2) {
        this.contentCustomDimension2 = contentCustomDimension2;
    }

    public void setContentCustomDimension3(String contentCustomDimension3) {
        this.contentCustomDimension3 = contentCustomDimension3;
    }

    public void setContentCustomDimension4(String contentCustomDimension4) {
        this.contentCustomDimension4 = contentCustomDimension4;
    }

    public void setContentCustomDimension5(String contentCustomDimension5) {
        this.contentCustomDimension5 = contentCustomDimension5;
    }

    public void setContentCustomDimension6(String contentCustomDimension6) {
        this.contentCustomDimension6 = contentCustomDimension6;
    }

    public void setContentCustomDimension7(String contentCustomDimension7) {
        this.contentCustomDimension7 = contentCustomDimension7;
    }

    public void setContentCustomDimension8(String contentCustomDimension8) {
        this.contentCustomDimension8 = contentCustomDimension8;
    }

    public void setContentCustomDimension9(String contentCustomDimension9) {
        this.contentCustomDimension9 = contentCustomDimension9;
    }

    public void setContentCustomDimension10(String contentCustomDimension10) {
        this.contentCustomDimension10 = contentCustomDimension10;
    }

    public void setContentCustomDimension11(String contentCustomDimension11) {
        this.contentCustomDimension11 = contentCustomDimension11;
    }

    public void setContentCustomDimension12(String contentCustomDimension12) {
        this.contentCustomDimension12 = contentCustomDimension12;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentMetadata(Bundle contentMetadata) {
        this.contentMetadata = contentMetadata;
    }

    public String getContentResource() {
        return contentResource;
    }

    public void setContentResource(String contentResource) {
        this.contentResource = contentResource;
    }

    public void setContentIsLive(Boolean contentIsLive) {
        this.contentIsLive = contentIsLive;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public boolean getOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
