/*
 * A BaseRealm subclass whose schema is a MutableRealmSchema built in both private constructors.
 * The static factories B0 and C0 create instances either from a RealmCache and version or from an
 * OsSharedRealm. The cache-based constructor registers a callback that, only when the count is at
 * most zero, the t() check is false and OsObjectStore.c returns -1, opens a transaction and calls
 * OsObjectStore.e with -1.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class h_2 extends BaseRealm{

    private final RealmSchema s;

    private h_2(final RealmCache cache, OsSharedRealm.VersionID version){
        super(cache, null, version);
        RealmCache.n(cache.j(), new RealmCache.Callback() {
            @Override
            public void a(int count) {
                if (count > 0) {
                    return;
                }

                if (cache.j().t()) {
                    return;
                }

                if (OsObjectStore.c(h_2.this.sharedRealm) != -1) {
                    return;
                }

                h_2.this.sharedRealm.beginTransaction();
                // Checks again inside the transaction, so e is called only if the value is still
                // -1 once the transaction is open.
                if (OsObjectStore.c(h_2.this.sharedRealm) == -1) {
                    OsObjectStore.e(h_2.this.sharedRealm, -1);
                }
                h_2.this.sharedRealm.commitTransaction();
            }
        });
        s = new MutableRealmSchema(this);
    }

    static h_2 B0(RealmCache cache, OsSharedRealm.VersionID version){
        return new h_2(cache, version);
    }

    static h_2 C0(OsSharedRealm sharedRealm) {
        return new h_2(sharedRealm);
    }

    @Override
    public h_2 I() {
        OsSharedRealm.VersionID frozenVersion;
        // If reading the version ID throws IllegalStateException, x0() runs first and the read is
        // retried once.
        try{
            frozenVersion = sharedRealm.getVersionID();
        } catch (IllegalStateException exception){

            x0();
            frozenVersion = sharedRealm.getVersionID();
        }

        // The result comes from RealmCache keyed by this class and the version ID just read.
        return RealmCache.f(j, h_2.class, frozenVersion);
    }

    @Override
    public RealmSchema getSchema() {
        return s;
    }

    private h_2(OsSharedRealm sharedRealm){
        super(sharedRealm);
        s = new MutableRealmSchema(this);
    }
}
