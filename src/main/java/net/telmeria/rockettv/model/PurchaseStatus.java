/*
 * Records an item's purchase state: a rental flag, an Svod entitlement flag, and start and expiry
 * times stored as raw longs. Nothing here compares the times with the clock or with each other.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class PurchaseStatus implements Serializable {
    /**
     * Both flags default to false, so a new status reads as neither rented nor entitled until the
     * setters run.
     */
    private boolean isRented;
    private boolean isEntitledBySvod;
    private long expiryTime;
    private long startTime;

    public long getExpiryTime() {
        return expiryTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isEntitledBySvod() {
        return isEntitledBySvod;
    }

    public boolean isRented() {
        return isRented;
    }

    public void setEntitledBySvod(boolean isEntitledBySvod) {
        this.isEntitledBySvod = isEntitledBySvod;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setRented(boolean isRented) {
        this.isRented = isRented;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
