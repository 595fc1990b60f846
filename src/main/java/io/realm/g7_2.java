package io.realm;

/**
 * The same key and value accessors that DataPairRealmProxy overrides for DataPair.
 */
public interface g7_2 {
    String realmGet$key();

    String realmGet$value();

    void realmSet$key(String key);

    void realmSet$value(String value);
}
