/*
 * Serializable Kochova settings: an active flag, false until set, and an app GUID string, each
 * read and written through one getter and setter.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class KochovaConfigs implements Serializable {
    private boolean isActive;
    private String appGUID;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAppGUID() {
        return appGUID;
    }

    public void setAppGUID(String appGUID) {
        this.appGUID = appGUID;
    }
}
