/*
 * Serializable Mixpanel settings: an active flag, false until set, and an account ID string, each
 * read and written through one getter and setter.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class MixpanelConfigs implements Serializable {
    private boolean isActive;
    private String accountID;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }
}
