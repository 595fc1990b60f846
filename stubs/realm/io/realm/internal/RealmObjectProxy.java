/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: what every generated proxy class
 * implements.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /** Takes the realm, row and column info of the thread's object context (set just before). */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** A detached copy made by createDetachedCopy, with the depth at which it was made. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
