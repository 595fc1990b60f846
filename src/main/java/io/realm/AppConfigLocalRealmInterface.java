/*
 * Declares paired realmGet$/realmSet$ accessors for fifteen subscription-related properties, each
 * getter matched by a setter of the same type. Nothing here stores data: an implementing class
 * supplies the storage, and callers read and write each property only through these pairs.
 */
package io.realm;

public interface AppConfigLocalRealmInterface {
    /**
     * Dates are primitive long, so an absent date cannot be expressed as null, unlike the String
     * properties, whose return type admits null.
     */
    public long realmGet$subscriptionDate();
    public void realmSet$subscriptionDate(long value);
    public String realmGet$subscriptionGuid();
    public void realmSet$subscriptionGuid(String value);
    public String realmGet$tierGuid();
    public void realmSet$tierGuid(String value);
    public String realmGet$subPackageType();
    public void realmSet$subPackageType(String value);
    public String realmGet$activity();
    public void realmSet$activity(String value);
    public long realmGet$nextRenewalDate();
    public void realmSet$nextRenewalDate(long value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    /**
     * amount is a double, so amounts carry binary floating-point rounding; the currency it is in
     * is a separate String property.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$paymentMethod();
    public void realmSet$paymentMethod(String value);
    public int realmGet$billingCycle();
    public void realmSet$billingCycle(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public boolean realmGet$inPromo();
    public void realmSet$inPromo(boolean value);
}
