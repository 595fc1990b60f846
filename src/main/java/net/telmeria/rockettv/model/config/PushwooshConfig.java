/*
 * Holds push account settings for two environments plus an active flag. Callers read the account
 * for the running build through getPushwooshAccountInfo, which chooses between the production and
 * staging entries by build type. Each entry is a small serializable holder of an app ID and a
 * sender ID.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

import app.util.AppUtils3;

public class PushwooshConfig implements Serializable {

    /**
     * Starts false, so the feature stays off unless the config switches it on.
     */
    private boolean isActive = false;
    /**
     * Public fields, so they can be read or replaced directly as well as through the setters.
     */
    public PushwooshAccountInfo productionAccount;
    public PushwooshAccountInfo stagingAccount;


    /**
     * Picks the production account when AppUtils3.isProductionBuild() is true and staging
     * otherwise. Either account may be null if it was never set.
     */
    public PushwooshAccountInfo getPushwooshAccountInfo() {
        if (AppUtils3.isProductionBuild()) {
            return productionAccount;
        } else {
            return stagingAccount;
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setProductionAccount(PushwooshAccountInfo productionAccount) {
        this.productionAccount = productionAccount;
    }

    public void setStagingAccount(PushwooshAccountInfo stagingAccount) {
        this.stagingAccount = stagingAccount;
    }


    /**
     * Holds one environment's app and sender identifiers; both are null until set.
     */
    public static class PushwooshAccountInfo implements Serializable {
        private String appID;
        private String senderID;

        public String getAppID() {
            return appID;
        }

        public String getSenderID() {
            return senderID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public void setSenderID(String senderID) {
            this.senderID = senderID;
        }
    }
}
