package model;

import com.android.billingclient.api.Purchase;

/**
 * A purchase held in BillingManager's cache, with whether it counts as purchased.
 */
public class PurchaseEntry {

    private final boolean purchased;
    private final Purchase purchase;

    public PurchaseEntry(boolean purchased, Purchase purchase) {
        this.purchased = purchased;
        this.purchase = purchase;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
