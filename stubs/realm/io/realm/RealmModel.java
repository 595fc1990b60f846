/*
 * Stand-in for Realm Java's io.realm.RealmModel: the marker of a class Realm can store.
 */
package io.realm;

public interface RealmModel {
}
