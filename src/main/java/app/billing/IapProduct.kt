/*
 * Holds one in-app product's price, currency, country and purchase identifiers as a data class.
 */
package app.billing

/**
 * Only productId, bundleId and purchaseToken are mutable, so they can be reassigned after
 * construction.
 */
data class IapProduct(var productId: String,
                      val price: String,
                      val currency: String,
                      val country: String?,
                      var bundleId: String?,
                      var purchaseToken: String?,
                      val subscriptionId: String?) {

}
