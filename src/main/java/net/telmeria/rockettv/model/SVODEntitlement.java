/*
 * Adds a subscription GUID and a subscription ID to the entitlement data inherited from
 * VODEntitlement, each a plain string with a getter and setter and null until set.
 */
package net.telmeria.rockettv.model;

public class SVODEntitlement extends VODEntitlement {


    private String subscriptionGUID;
    private String subscriptionID;

    public String getSubscriptionGUID() {
        return subscriptionGUID;
    }

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public void setSubscriptionGUID(String subscriptionGUID) {
        this.subscriptionGUID = subscriptionGUID;
    }

    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }
}
