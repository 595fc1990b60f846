/*
 * Keeps an active flag, a domain name and a map from user type to a free-trial flag. The map is
 * filled one entry at a time through addUserContextSmartLib and read whole through
 * getSmartLibUserContext.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.HashMap;

public class SmartLibConfig implements Serializable {

    private boolean is_active = false;
    private String domain_name;
    /**
     * Initialized empty, so entries can be added without first creating the map.
     */
    private HashMap<String, Boolean> smartLibUserContext = new HashMap<>();

    /**
     * Adding a userType that is already present overwrites its flag; if the map is null, the call
     * does nothing.
     */
    public void addUserContextSmartLib(String userType, boolean isHasFreeTrial) {
        if (smartLibUserContext != null) {
            smartLibUserContext.put(userType, isHasFreeTrial);
        }
    }

    public String getDomainName() {
        return domain_name;
    }

    public boolean getIsActive() {
        return is_active;
    }

    public HashMap<String, Boolean> getSmartLibUserContext() {
        return smartLibUserContext;
    }

    public void setDomainName(String domain_name) {
        this.domain_name = domain_name;
    }

    public void setIsActive(boolean is_active) {
        this.is_active = is_active;
    }
}
