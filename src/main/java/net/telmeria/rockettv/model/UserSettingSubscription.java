/*
 * Wraps one response: a transaction reference from the JSON key "txRef" and the list of
 * subscription packages under "data". Gson reads both, and each is null when its key is absent.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UserSettingSubscription implements Serializable {

    @SerializedName("txRef")
    private String txRef;

    @SerializedName("data")
    private ArrayList<UserSettingSubscriptionPackages> data;

    public ArrayList<UserSettingSubscriptionPackages> getData() {
        return data;
    }

    public String getTxRef() {
        return txRef;
    }

    public void setData(ArrayList<UserSettingSubscriptionPackages> data) {
        this.data = data;
    }

    public void setTxRef(String txRef) {
        this.txRef = txRef;
    }
}
