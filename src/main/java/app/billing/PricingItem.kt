/*
 * Holds a product id with optional price and currency, exposed only through getters. Equality and
 * hashing cover all three fields, so equal ids with different prices differ.
 */
package app.billing

public class PricingItem (private var productId:  String, private var price: Double?, private var currency: String?) {

    fun getProductId(): String {
        return productId
    }

    fun getPrice(): Double? {
        return price
    }

    fun getCurrency(): String? {
        return currency
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingItem) return false

        return productId == other.productId &&
                price == other.price &&
                currency == other.currency
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // A null price or currency adds 0, matching equals, where two nulls compare equal.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Products(productId=$productId, price=$price, currency=$currency)"
    }
}
