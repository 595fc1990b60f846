/*
 * Extends VODEntitlement with purchase terms: price and currency, order and expiry times held as
 * longs, and the GUID of the purchased product. The fields are plain and unchecked. Unset times
 * stay 0 and unset strings stay null.
 */
package net.telmeria.rockettv.model;

public class TVODEntitlement extends VODEntitlement {

    private String currency;
    private long expiryDate;
    private long orderDate;
    private double price;
    /**
     * Identifies the purchased product that this entitlement refers to.
     */
    private String productGUID;

    public String getCurrency() {
        return currency;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public double getPrice() {
        return price;
    }

    public String getProductGUID() {
        return productGUID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductGUID(String productGUID) {
        this.productGUID = productGUID;
    }
}
