/*
 * Stand-in for Realm Java's io.realm.internal.OsObjectStore: schema version and primary keys of a
 * database.
 */
package io.realm.internal;

public class OsObjectStore {

    public static final long SCHEMA_NOT_VERSIONED = OsSharedRealm.NOT_VERSIONED;

    private OsObjectStore() {
    }

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.getSchemaVersion();
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long schemaVersion) {
        sharedRealm.setSchemaVersion(schemaVersion);
    }

    public static String getPrimaryKeyForObject(OsSharedRealm sharedRealm, String className) {
        String tableName = Table.getTableNameForClass(className);
        return sharedRealm.hasTable(tableName) ? sharedRealm.getTable(tableName).getPrimaryKeyName() : null;
    }

    /** The primary key field of a table, or null. */
    public static String getPrimaryKeyForObject(Table table) {
        return table.getPrimaryKeyName();
    }

    public static void setPrimaryKeyForObject(OsSharedRealm sharedRealm, String className, String primaryKeyFieldName) {
        sharedRealm.getTable(Table.getTableNameForClass(className)).setPrimaryKeyName(primaryKeyFieldName);
    }
}
