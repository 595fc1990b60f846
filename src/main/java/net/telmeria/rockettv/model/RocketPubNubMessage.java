/*
 * Carries one message with an action, a device guid, an account ID, a timestamp and a map of extra
 * properties. The constructor creates the map, so addProperty and getProperty can be called right
 * away; getProperties returns that same map, and changes made through it apply to the message.
 */
package net.telmeria.rockettv.model;

import java.util.HashMap;

public class RocketPubNubMessage {
    private String action;
    private String deviceGuid;
    private String accountID;
    private long timestamp;
    private HashMap<String, Object> properties;

    public RocketPubNubMessage() {
        properties = new HashMap<>();
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public HashMap<String, Object> getProperties() {
        return properties;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void addProperty(String key, Object value) {
        properties.put(key, value);
    }

    /**
     * Returns null both when the key is absent and when it was stored with a null value.
     */
    public Object getProperty(String key) {
        return properties.get(key);
    }
}
