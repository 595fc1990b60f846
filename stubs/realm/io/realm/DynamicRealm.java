/*
 * Stand-in for Realm Java's io.realm.DynamicRealm: a realm reached by class and field names, with
 * a schema that can be changed. A migration gets one, inside the write transaction that opens the
 * realm.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    /** Shares the shared realm of the realm being opened (its write transaction is running). */
    DynamicRealm(RealmConfiguration configuration, OsSharedRealm openingRealm) {
        super(configuration);
        this.sharedRealm.close();
        this.sharedRealm = openingRealm;
        this.schema = new RealmSchema(this, null, true);
    }

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this, null, true);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public void close() {
        if (!sharedRealm.isClosed()) {
            sharedRealm.close();
        }
    }

    @Override
    public String toString() {
        return "DynamicRealm[" + getPath() + "]";
    }
}
