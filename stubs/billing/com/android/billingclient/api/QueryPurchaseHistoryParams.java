// Stand-in for com.android.billingclient.api.QueryPurchaseHistoryParams (Play Billing, not served):
// the product type ("subs" or "inapp") whose purchase history is asked for.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    private final String productType;

    QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchaseHistoryParams(productType);
        }
    }
}
