/*
 * A read-only schema view: create always throws UnsupportedOperationException. get turns a class
 * name into its table name and, when that table exists, wraps it in an ImmutableRealmObjectSchema
 * with the class's column info.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

class ImmutableRealmSchema extends RealmSchema {

    ImmutableRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. "
                + "Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema get(String className) {
        b(className, "Null or empty class names are not allowed");
        String tableName = Table.getTableNameForClass(className);
        // A class with no table yields null rather than an exception, so callers must check the
        // result.
        if (!e.u0().hasTable(tableName)) {
            return null;
        } else {
            Table table = e.u0().getTable(tableName);
            return new ImmutableRealmObjectSchema(e, this, table, getColumnInfo(className));
        }
    }
}
