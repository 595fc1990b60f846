/*
 * Pairs a product id with a list of subscription GUIDs; addSubscriptionGUID appends to a list that
 * starts empty and keeps duplicates, and the getter returns that same list.
 */
package net.telmeria.rockettv.model.ondemand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetails implements Serializable {

    private List<String> subscriptionGUIDs = new ArrayList<>();

    private String id;

    public void addSubscriptionGUID(String GUID) {
        subscriptionGUIDs.add(GUID);
    }

    public List<String> getSubscriptionGUIDs() {
        return subscriptionGUIDs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
