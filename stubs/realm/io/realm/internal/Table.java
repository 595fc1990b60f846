/*
 * Stand-in for Realm Java's io.realm.internal.Table: one class's rows in the in-memory database
 * (see OsSharedRealm). Columns have stable keys, rows have stable object keys in insertion order.
 * A cell holds a String, Long (every integer kind), Boolean, Double, Float, Date, byte[], another
 * value type, a Long object key (a link), or for list columns a java.util.List of values or keys.
 * The "native pointer" of a table is a handle that the static nativeXxx calls resolve.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    private static final String TABLE_PREFIX = "class_";

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Table> HANDLES = new ConcurrentHashMap<>();

    static final class Column {
        final long key;
        String name;
        final RealmFieldType type;
        boolean nullable;
        boolean indexed;
        final String linkTarget;

        Column(long key, String name, RealmFieldType type, boolean nullable, String linkTarget) {
            this.key = key;
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }

        Column copy() {
            Column c = new Column(key, name, type, nullable, linkTarget);
            c.indexed = indexed;
            return c;
        }
    }

    /** The state of a table when a write transaction began, to restore on cancel. */
    static final class Snapshot {
        private final Table table;
        private final String name;
        private final LinkedHashMap<Long, Column> columns = new LinkedHashMap<>();
        private final LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
        private final long nextColumnKey;
        private final long nextRowKey;
        private final String primaryKey;

        Snapshot(Table table) {
            this.table = table;
            this.name = table.name;
            for (Column c : table.columns.values()) {
                columns.put(c.key, c.copy());
            }
            for (Map.Entry<Long, Map<Long, Object>> row : table.rows.entrySet()) {
                rows.put(row.getKey(), copyRow(row.getValue()));
            }
            this.nextColumnKey = table.nextColumnKey;
            this.nextRowKey = table.nextRowKey;
            this.primaryKey = table.primaryKey;
        }

        Table restore() {
            table.name = name;
            table.columns.clear();
            table.columns.putAll(columns);
            table.rows.clear();
            table.rows.putAll(rows);
            table.nextColumnKey = nextColumnKey;
            table.nextRowKey = nextRowKey;
            table.primaryKey = primaryKey;
            table.attached = true;
            HANDLES.put(table.handle, table);
            return table;
        }
    }

    private static Map<Long, Object> copyRow(Map<Long, Object> row) {
        Map<Long, Object> copy = new HashMap<>(row);
        for (Map.Entry<Long, Object> cell : copy.entrySet()) {
            if (cell.getValue() instanceof List) {
                cell.setValue(new ArrayList<>((List<?>) cell.getValue()));
            }
        }
        return copy;
    }

    final OsSharedRealm.Database db;
    private final long handle;
    private String name;
    private final LinkedHashMap<Long, Column> columns = new LinkedHashMap<>();
    private final LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextColumnKey;
    private long nextRowKey;
    private String primaryKey;
    private boolean attached = true;

    Table(OsSharedRealm.Database db, String name) {
        this.db = db;
        this.name = name;
        this.handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, this);
    }

    Snapshot snapshot() {
        return new Snapshot(this);
    }

    void detach() {
        attached = false;
        HANDLES.remove(handle);
    }

    void rename(String newName) {
        name = newName;
    }

    /** Every change needs the write transaction of this table's database on this thread. */
    void checkWritable() {
        if (!db.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Table byHandle(long nativePtr) {
        Table table = HANDLES.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("Table is no longer valid to operate on.");
        }
        return table;
    }

    // ---- names ----

    public static String getTableNameForClass(String name) {
        if (name == null) {
            return null;
        }
        return name.startsWith(TABLE_PREFIX) ? name : TABLE_PREFIX + name;
    }

    public static String getClassNameForTable(String name) {
        if (name == null) {
            return null;
        }
        return name.startsWith(TABLE_PREFIX) ? name.substring(TABLE_PREFIX.length()) : name;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public long getNativePtr() {
        return handle;
    }

    public boolean isValid() {
        return attached;
    }

    // ---- columns ----

    private Column column(long columnKey) {
        Column c = columns.get(columnKey);
        if (c == null) {
            throw new IllegalArgumentException("Column key " + columnKey + " is not valid in table " + getClassName());
        }
        return c;
    }

    Column columnByName(String columnName) {
        for (Column c : columns.values()) {
            if (c.name.equals(columnName)) {
                return c;
            }
        }
        return null;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        synchronized (db) {
            checkWritable();
            if (columnByName(columnName) != null) {
                throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + columnName);
            }
            long key = nextColumnKey++;
            Column c = new Column(key, columnName, type, isNullable, null);
            columns.put(key, c);
            for (Map<Long, Object> row : rows.values()) {
                row.put(key, defaultValue(c));
            }
            db.changed();
            return key;
        }
    }

    public long addColumn(RealmFieldType type, String columnName) {
        return addColumn(type, columnName, true);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        synchronized (db) {
            checkWritable();
            if (columnByName(columnName) != null) {
                throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + columnName);
            }
            long key = nextColumnKey++;
            Column c = new Column(key, columnName, type, true, target.getName());
            columns.put(key, c);
            for (Map<Long, Object> row : rows.values()) {
                row.put(key, defaultValue(c));
            }
            db.changed();
            return key;
        }
    }

    public void removeColumn(long columnKey) {
        synchronized (db) {
            checkWritable();
            Column c = column(columnKey);
            columns.remove(columnKey);
            for (Map<Long, Object> row : rows.values()) {
                row.remove(columnKey);
            }
            if (c.name.equals(primaryKey)) {
                primaryKey = null;
            }
            db.changed();
        }
    }

    public void renameColumn(long columnKey, String newName) {
        synchronized (db) {
            checkWritable();
            Column c = column(columnKey);
            if (columnByName(newName) != null) {
                throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + newName);
            }
            if (c.name.equals(primaryKey)) {
                primaryKey = newName;
            }
            c.name = newName;
            db.changed();
        }
    }

    public long getColumnCount() {
        synchronized (db) {
            return columns.size();
        }
    }

    public String[] getColumnNames() {
        synchronized (db) {
            String[] names = new String[columns.size()];
            int i = 0;
            for (Column c : columns.values()) {
                names[i++] = c.name;
            }
            return names;
        }
    }

    public long getColumnKey(String columnName) {
        synchronized (db) {
            Column c = columnByName(columnName);
            return c == null ? NO_MATCH : c.key;
        }
    }

    public String getColumnName(long columnKey) {
        synchronized (db) {
            return column(columnKey).name;
        }
    }

    public RealmFieldType getColumnType(long columnKey) {
        synchronized (db) {
            return column(columnKey).type;
        }
    }

    public boolean isColumnNullable(long columnKey) {
        synchronized (db) {
            return column(columnKey).nullable;
        }
    }

    public void convertColumnToNullable(long columnKey) {
        synchronized (db) {
            column(columnKey).nullable = true;
            db.changed();
        }
    }

    public void convertColumnToNotNullable(long columnKey) {
        synchronized (db) {
            Column c = column(columnKey);
            c.nullable = false;
            for (Map<Long, Object> row : rows.values()) {
                if (row.get(columnKey) == null) {
                    row.put(columnKey, defaultValue(c));
                }
            }
            db.changed();
        }
    }

    public void addSearchIndex(long columnKey) {
        synchronized (db) {
            column(columnKey).indexed = true;
        }
    }

    public void removeSearchIndex(long columnKey) {
        synchronized (db) {
            column(columnKey).indexed = false;
        }
    }

    public boolean hasSearchIndex(long columnKey) {
        synchronized (db) {
            return column(columnKey).indexed;
        }
    }

    /** The linked table of an OBJECT or LIST column. */
    public Table getLinkTarget(long columnKey) {
        synchronized (db) {
            String target = column(columnKey).linkTarget;
            return target == null ? null : db.tables.get(target);
        }
    }

    String getPrimaryKeyName() {
        synchronized (db) {
            return primaryKey;
        }
    }

    void setPrimaryKeyName(String fieldName) {
        synchronized (db) {
            primaryKey = fieldName;
            db.changed();
        }
    }

    private static Object defaultValue(Column c) {
        if (c.type.isList()) {
            return new ArrayList<Object>();
        }
        if (c.nullable || c.type == RealmFieldType.OBJECT) {
            return null;
        }
        switch (c.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case DATE:
                return new Date(0);
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    // ---- rows ----

    public long size() {
        synchronized (db) {
            return rows.size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /** Object keys of every row, in insertion order. */
    public List<Long> getObjectKeys() {
        synchronized (db) {
            return new ArrayList<>(rows.keySet());
        }
    }

    long createRow() {
        synchronized (db) {
            checkWritable();
            long key = nextRowKey++;
            Map<Long, Object> row = new HashMap<>();
            for (Column c : columns.values()) {
                row.put(c.key, defaultValue(c));
            }
            rows.put(key, row);
            db.changed();
            return key;
        }
    }

    public boolean isValidRow(long objectKey) {
        synchronized (db) {
            return attached && rows.containsKey(objectKey);
        }
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    /**
     * Once the object key is found, this stub hands back a plain UncheckedRow, whereas Realm
     * returns a CheckedRow; here each cell access still checks its column key through the table's
     * column lookup.
     */
    public UncheckedRow getCheckedRow(long objectKey) {
        if (!isValidRow(objectKey)) {
            throw new IllegalArgumentException("Object key " + objectKey + " is not valid in table " + getClassName());
        }
        return new UncheckedRow(this, objectKey);
    }

    /** Deletes a row; links to it from other rows are cleared and list entries naming it removed. */
    public void removeRow(long objectKey) {
        synchronized (db) {
            checkWritable();
            if (rows.remove(objectKey) == null) {
                return;
            }
            for (Table other : db.tables.values()) {
                for (Column c : other.columns.values()) {
                    if (!name.equals(c.linkTarget)) {
                        continue;
                    }
                    for (Map<Long, Object> row : other.rows.values()) {
                        Object cell = row.get(c.key);
                        if (cell instanceof List) {
                            ((List<?>) cell).removeIf(k -> Long.valueOf(objectKey).equals(k));
                        } else if (Long.valueOf(objectKey).equals(cell)) {
                            row.put(c.key, null);
                        }
                    }
                }
            }
            db.changed();
        }
    }

    public void clear() {
        synchronized (db) {
            for (Long key : new ArrayList<>(rows.keySet())) {
                removeRow(key);
            }
        }
    }

    private Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    // ---- cells ----

    public Object getValue(long columnKey, long objectKey) {
        synchronized (db) {
            column(columnKey);
            return row(objectKey).get(columnKey);
        }
    }

    void setValue(long columnKey, long objectKey, Object value) {
        synchronized (db) {
            checkWritable();
            Column c = column(columnKey);
            if (value == null && !c.nullable && c.type != RealmFieldType.OBJECT) {
                throw new IllegalArgumentException("Trying to set a non-nullable field '" + c.name + "' to null.");
            }
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                value = ((Number) value).longValue();
            }
            row(objectKey).put(columnKey, value);
            db.changed();
        }
    }

    /** The list held by a list column of one row (the live list, to change under the db lock). */
    @SuppressWarnings("unchecked")
    List<Object> getList(long columnKey, long objectKey) {
        synchronized (db) {
            Map<Long, Object> row = row(objectKey);
            Object cell = row.get(columnKey);
            if (!(cell instanceof List)) {
                cell = new ArrayList<Object>();
                row.put(columnKey, cell);
            }
            return (List<Object>) cell;
        }
    }

    /**
     * In this stub the isDefault flag is ignored by this setter, the other setters and the static
     * native setters; in Realm it marks the write as a default value rather than an explicit one.
     */
    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        setValue(columnKey, objectKey, value == null ? null : new Date(value.getTime()));
    }

    public void setBinaryByteArray(long columnKey, long objectKey, byte[] value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setValue(columnKey, objectKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        setValue(columnKey, objectKey, null);
    }

    // ---- finding ----

    public long findFirstString(long columnKey, String value) {
        synchronized (db) {
            for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
                Object cell = row.getValue().get(columnKey);
                // A null value here returns the first row whose cell is null, whereas Realm's
                // findFirstString throws IllegalArgumentException when given null.
                if (value == null ? cell == null : value.equals(cell)) {
                    return row.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstLong(long columnKey, long value) {
        synchronized (db) {
            for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
                Object cell = row.getValue().get(columnKey);
                if (cell instanceof Number && ((Number) cell).longValue() == value) {
                    return row.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstNull(long columnKey) {
        synchronized (db) {
            for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
                if (row.getValue().get(columnKey) == null) {
                    return row.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    // ---- the static calls the generated proxies make on a table handle ----

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, new Date(value));
    }

    public static void nativeSetByteArray(long nativeTablePtr, long columnKey, long objectKey, byte[] value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        Table table = byHandle(nativeTablePtr);
        synchronized (table.db) {
            Column c = table.column(columnKey);
            // Realm rejects null in a required column with an IllegalArgumentException. This stub
            // quietly writes the column's default instead, for example 0L for INTEGER, "" for
            // STRING or new Date(0) for DATE.
            if (!c.nullable && c.type != RealmFieldType.OBJECT) {
                // A required column keeps its default instead of a null.
                table.setValue(columnKey, objectKey, defaultValue(c));
                return;
            }
        }
        table.setValue(columnKey, objectKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        byHandle(nativeTablePtr).setValue(columnKey, objectKey, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return byHandle(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return byHandle(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return byHandle(nativeTablePtr).findFirstNull(columnKey);
    }

    @Override
    public String toString() {
        return "Table " + getClassName();
    }

    Iterator<Long> keyIterator() {
        return getObjectKeys().iterator();
    }
}
