/*
 * Declares realmGet$ and realmSet$ accessors for a boolean streamConcurrencyEnabled and an int
 * lockQuota.
 */
package io.realm;

public interface StreamConcurrencyConfigProxyInterface {
    boolean realmGet$streamConcurrencyEnabled();
    void realmSet$streamConcurrencyEnabled(boolean value);
    int realmGet$lockQuota();
    void realmSet$lockQuota(int value);
}
