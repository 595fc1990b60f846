package io.realm;

// Marker interface for model classes that are stored in a Realm.
public interface h0_2 {
}
