/*
 * Stores the subscription-type settings: whether filtering by type is on, whether guests are
 * filtered by a default type, and the name of that default type. It has no logic; both flags
 * default to false and the default type stays null until set.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class SubscriptionTypeConfig implements Serializable {

    private boolean enableSubscriptionType;
    private boolean filterGuestByDefaultSubscriptionType;
    /**
     * A plain string identifier, null until set, and not checked against any list of known types.
     */
    private String defaultSubscriptionType;

    public String getDefaultSubscriptionType() {
        return defaultSubscriptionType;
    }

    public boolean isEnableSubscriptionType() {
        return enableSubscriptionType;
    }

    public boolean isFilterGuestByDefaultSubscriptionType() {
        return filterGuestByDefaultSubscriptionType;
    }

    public void setDefaultSubscriptionType(String defaultSubscriptionType) {
        this.defaultSubscriptionType = defaultSubscriptionType;
    }

    public void setEnableSubscriptionType(boolean enableSubscriptionType) {
        this.enableSubscriptionType = enableSubscriptionType;
    }

    public void setFilterGuestByDefaultSubscriptionType(boolean filterGuestByDefaultSubscriptionType) {
        this.filterGuestByDefaultSubscriptionType = filterGuestByDefaultSubscriptionType;
    }
}
