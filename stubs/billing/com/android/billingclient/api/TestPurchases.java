// Part of the Play Billing stand-in (com.android.billingclient, not served), for tests only: the
// one way a purchase can exist in the stand-in store. The app never calls it, so in the app the
// store stays unpaid. A purchase set here shows in purchase history queries of its product type,
// can be acknowledged or consumed, and is reported to the purchase listeners of connected clients
// as a finished purchase flow would be.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestPurchases {
    private static final Map<String, List<Purchase>> PURCHASES = new LinkedHashMap<>();

    private TestPurchases() {
    }

    public static void set(String productType, Purchase purchase) {
        if (productType == null || purchase == null) {
            throw new IllegalArgumentException("productType and purchase must be given");
        }
        synchronized (PURCHASES) {
            List<Purchase> list = PURCHASES.get(productType);
            if (list == null) {
                list = new ArrayList<>();
                PURCHASES.put(productType, list);
            }
            list.add(purchase);
        }
        for (BillingClient client : BillingClient.liveClients()) {
            client.deliverPurchases(Collections.singletonList(purchase));
        }
    }

    public static void clear() {
        synchronized (PURCHASES) {
            PURCHASES.clear();
        }
    }

    static List<Purchase> get(String productType) {
        synchronized (PURCHASES) {
            List<Purchase> list = PURCHASES.get(productType);
            return list == null ? new ArrayList<Purchase>() : new ArrayList<>(list);
        }
    }

    static Purchase findByToken(String token) {
        synchronized (PURCHASES) {
            for (List<Purchase> list : PURCHASES.values()) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseToken().equals(token)) {
                        return purchase;
                    }
                }
            }
        }
        return null;
    }

    static boolean remove(String token) {
        synchronized (PURCHASES) {
            for (List<Purchase> list : PURCHASES.values()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPurchaseToken().equals(token)) {
                        list.remove(i);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
