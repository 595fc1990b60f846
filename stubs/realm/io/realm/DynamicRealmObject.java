/*
 * Stand-in for Realm Java's io.realm.DynamicRealmObject: an object of a DynamicRealm, read by field
 * name.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {

    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Built directly with its realm and row.
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public String getType() {
        return proxyState.getRow$realm().getTable().getClassName();
    }

    public String[] getFieldNames() {
        return proxyState.getRow$realm().getColumnNames();
    }

    public boolean hasField(String fieldName) {
        return proxyState.getRow$realm().hasColumn(fieldName);
    }

    public String getString(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return row.getString(row.getColumnKey(fieldName));
    }

    public long getLong(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return row.getLong(row.getColumnKey(fieldName));
    }

    public boolean getBoolean(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return row.getBoolean(row.getColumnKey(fieldName));
    }

    public boolean isNull(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return row.isNull(row.getColumnKey(fieldName));
    }

    /**
     * Names only the class in this stub, unlike Realm Java, whose DynamicRealmObject.toString also
     * lists each field with its value.
     */
    @Override
    public String toString() {
        return "DynamicRealmObject[" + getType() + "]";
    }
}
