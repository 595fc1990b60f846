package io.realm;

/**
 * Field contract for Tvod that TvodRealmProxy implements. The strings are non-nullable in the schema, so the
 * setters there reject null.
 */
public interface u7_2 {

    public java.lang.String realmGet$productId();

    public void realmSet$productId(java.lang.String productId);

    public java.lang.String realmGet$title();

    public void realmSet$title(java.lang.String title);

    public java.lang.String realmGet$productGUID();

    public void realmSet$productGUID(java.lang.String productGUID);

    /**
     * Both dates are plain longs, with no null and no unit fixed here.
     */
    public long realmGet$orderDate();

    public void realmSet$orderDate(long orderDate);

    public long realmGet$expiryDate();

    public void realmSet$expiryDate(long expiryDate);

    public java.lang.String realmGet$price();

    public void realmSet$price(java.lang.String price);

    public java.lang.String realmGet$currency();

    public void realmSet$currency(java.lang.String currency);

    public java.lang.String realmGet$videoMode();

    public void realmSet$videoMode(java.lang.String videoMode);
}
