/*
 * Stand-in for Realm Java's io.realm.internal.OsObject: creating rows for new objects.
 */
package io.realm.internal;

public class OsObject {

    private OsObject() {
    }

    /** Adds an empty row (every column at its default) and returns its object key. */
    public static long createRow(Table table) {
        return table.createRow();
    }

    /** Adds a row whose primary key column holds primaryKeyValue; the value must not be in use. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        synchronized (table.db) {
            long existing = primaryKeyValue instanceof Number
                    ? table.findFirstLong(primaryKeyColumnKey, ((Number) primaryKeyValue).longValue())
                    : primaryKeyValue == null ? table.findFirstNull(primaryKeyColumnKey)
                    : table.findFirstString(primaryKeyColumnKey, primaryKeyValue.toString());
            if (existing != Table.NO_MATCH) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
            }
            long key = table.createRow();
            table.setValue(primaryKeyColumnKey, key, primaryKeyValue);
            return key;
        }
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.createRow());
    }
}
