package net.telmeria.rockettv.model;

import java.io.Serializable;

public class DeviceDetails implements Serializable {
    private String deviceLocalID;
    private String deviceGUID;

    /**
     * Read through getPlayReady, which may rewrite and store this value.
     */
    private String playReady;
    private String playReadyLicenceUrl;
    /**
     * Read through getWidevineLicenceUrl, which may rewrite and store this value.
     */
    private String widevineLicenceUrl;

    private String vmxDeviceId;
    private String vmxDeviceType;

    private long addedTime;

    /**
     * Defaults to false until setNewDevice is called.
     */
    private boolean isNewDevice;
    private String licenseUrl;

    private String deviceMake;
    private String deviceModel;
    private String deviceOSVersion;
    private String deviceType;

    private String deviceUniqueIdentifier;
    private String deviceName;

    public long getAddedTime() {
        return addedTime;
    }

    public String getDeviceGUID() {
        return deviceGUID;
    }

    public String getDeviceLocalID() {
        return deviceLocalID;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceUniqueIdentifier() {
        return deviceUniqueIdentifier;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getPlayReady() {
        if (playReady != null && playReady.contains("http://"))
            playReady = playReady.replace("http", "https");

        return playReady;
    }

    public String getPlayReadyLicenceUrl() {
        // Unlike getPlayReady, this URL is returned without any scheme rewrite.
        return playReadyLicenceUrl;
    }

    public String getVmxDeviceId() {
        return vmxDeviceId;
    }

    public String getVmxDeviceType() {
        return vmxDeviceType;
    }

    public String getWidevineLicenceUrl() {
        if (widevineLicenceUrl != null && widevineLicenceUrl.contains("http://"))
            widevineLicenceUrl = widevineLicenceUrl.replace("http", "https");

        return widevineLicenceUrl;
    }

    public boolean isNewDevice() {
        return isNewDevice;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }

    public void setDeviceGUID(String deviceGUID) {
        this.deviceGUID = deviceGUID;
    }

    public void setDeviceLocalID(String deviceLocalID) {
        this.deviceLocalID = deviceLocalID;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUniqueIdentifier(String deviceUniqueIdentifier) {
        this.deviceUniqueIdentifier = deviceUniqueIdentifier;
    }

    public void setLicenseUrl(String licenseUrl) {
        // Stored and returned as is; no scheme rewrite applies to this URL.
        this.licenseUrl = licenseUrl;
    }

    public void setNewDevice(boolean newDevice) {
        this.isNewDevice = newDevice;
    }

    public void setPlayReady(String playReady) {
        this.playReady = playReady;
    }

    public void setPlayReadyLicenceUrl(String playReadyLicenceUrl) {
        this.playReadyLicenceUrl = playReadyLicenceUrl;
    }

    public void setVmxDeviceId(String vmxDeviceId) {
        this.vmxDeviceId = vmxDeviceId;
    }

    public void setVmxDeviceType(String vmxDeviceType) {
        this.vmxDeviceType = vmxDeviceType;
    }

    public void setWidevineLicenceUrl(String widevineLicenceUrl) {
        this.widevineLicenceUrl = widevineLicenceUrl;
    }
}
