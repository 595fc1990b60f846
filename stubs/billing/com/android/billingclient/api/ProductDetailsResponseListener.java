// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing, not served): receives
// the answer to a product details query.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
