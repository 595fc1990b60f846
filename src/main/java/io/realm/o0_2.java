/*
 * Adapts a RealmSchema to ColumnLookup.SchemaSource by forwarding each call to the wrapped schema.
 * Column info is looked up by class name, isImmutable returns the schema's k() result, and the
 * native pointer comes from the class's table.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import query.ColumnLookup;

class o0_2 implements ColumnLookup.SchemaSource {
    private final RealmSchema a;

    o0_2(RealmSchema a) {
        this.a = a;
    }

    @Override
    public ColumnInfo getColumnInfo(String className) {
        return a.getColumnInfo(className);
    }

    @Override
    public boolean isImmutable() {
        return a.k();
    }

    @Override
    public long getNativeTablePointer(String className) {
        return a.getTable(className).getNativePtr();
    }
}
