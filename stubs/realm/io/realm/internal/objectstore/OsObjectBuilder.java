/*
 * Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: collects the values of a
 * new or updated object and writes them to its table in one go.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In this stub the values wait in a Java map and are written column by column through Table's
 * native setters, unlike Realm, whose builder keeps its values in a native builder and hands them
 * all to the object store in one call.
 */
public class OsObjectBuilder implements Closeable {

    private static final Object NULL = new Object();

    private final Table table;
    private final boolean ignoreFieldsWithSameValue;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreFieldsWithSameValue = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value == null ? NULL : value);
    }

    public void addInteger(long columnKey, Byte val) {
        put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Short val) {
        put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Integer val) {
        put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Long val) {
        put(columnKey, val);
    }

    public void addString(long columnKey, String val) {
        put(columnKey, val);
    }

    public void addFloat(long columnKey, Float val) {
        put(columnKey, val);
    }

    public void addDouble(long columnKey, Double val) {
        put(columnKey, val);
    }

    public void addBoolean(long columnKey, Boolean val) {
        put(columnKey, val);
    }

    public void addDate(long columnKey, Date val) {
        put(columnKey, val == null ? null : new Date(val.getTime()));
    }

    public void addByteArray(long columnKey, byte[] val) {
        put(columnKey, val);
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    /** A link to an object that must already be managed by the same realm. */
    public void addObject(long columnKey, RealmModel val) {
        if (val == null) {
            put(columnKey, null);
        } else {
            put(columnKey, ((RealmObjectProxy) val).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /** Links to objects that must already be managed by the same realm. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        values.put(columnKey, keys);
    }

    private void addValueList(long columnKey, RealmList<?> list) {
        List<Object> copy = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                copy.add(item instanceof Integer || item instanceof Short || item instanceof Byte
                        ? (Object) ((Number) item).longValue() : item);
            }
        }
        values.put(columnKey, copy);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        addValueList(columnKey, list);
    }

    public void addIntegerList(long columnKey, RealmList<? extends Number> list) {
        addValueList(columnKey, list);
    }

    public void addBooleanList(long columnKey, RealmList<Boolean> list) {
        addValueList(columnKey, list);
    }

    public void addDoubleList(long columnKey, RealmList<Double> list) {
        addValueList(columnKey, list);
    }

    public void addFloatList(long columnKey, RealmList<Float> list) {
        addValueList(columnKey, list);
    }

    public void addDateList(long columnKey, RealmList<Date> list) {
        addValueList(columnKey, list);
    }

    /**
     * Every buffered value is set here, even when the builder was made with
     * CHECK_SAME_VALUES_BEFORE_SET; in Realm that flag makes the object store leave a field alone
     * when its new value equals the stored one.
     */
    private void write(long objectKey) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long columnKey = entry.getKey();
            Object value = entry.getValue() == NULL ? null : entry.getValue();
            if (value instanceof List) {
                io.realm.internal.OsList list = row.getModelList(columnKey);
                list.removeAll();
                for (Object item : (List<?>) value) {
                    list.addValue(item);
                }
            } else if (value == null) {
                Table.nativeSetNull(table.getNativePtr(), columnKey, objectKey, false);
            } else {
                writeValue(columnKey, objectKey, value);
            }
        }
    }

    private void writeValue(long columnKey, long objectKey, Object value) {
        long ptr = table.getNativePtr();
        if (value instanceof String) {
            Table.nativeSetString(ptr, columnKey, objectKey, (String) value, false);
        } else if (value instanceof Long) {
            Table.nativeSetLong(ptr, columnKey, objectKey, (Long) value, false);
        } else if (value instanceof Boolean) {
            Table.nativeSetBoolean(ptr, columnKey, objectKey, (Boolean) value, false);
        } else if (value instanceof Float) {
            Table.nativeSetFloat(ptr, columnKey, objectKey, (Float) value, false);
        } else if (value instanceof Double) {
            Table.nativeSetDouble(ptr, columnKey, objectKey, (Double) value, false);
        } else if (value instanceof Date) {
            table.setDate(columnKey, objectKey, (Date) value, false);
        } else if (value instanceof byte[]) {
            Table.nativeSetByteArray(ptr, columnKey, objectKey, (byte[]) value, false);
        } else {
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
        }
    }

    /** The object key of the row whose primary key matches the value given for it, or -1. */
    private long findByPrimaryKey() {
        String primaryKey = io.realm.internal.OsObjectStore.getPrimaryKeyForObject(table);
        if (primaryKey == null) {
            return Table.NO_MATCH;
        }
        long columnKey = table.getColumnKey(primaryKey);
        Object value = values.get(columnKey);
        if (value == null || value == NULL) {
            return value == null ? Table.NO_MATCH : table.findFirstNull(columnKey);
        }
        return value instanceof Long ? table.findFirstLong(columnKey, (Long) value) : table.findFirstString(columnKey, value.toString());
    }

    /** Writes a new row and returns it. */
    public UncheckedRow createNewObject() {
        long objectKey = OsObject.createRow(table);
        write(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    /** Writes over the row with the same primary key, or a new row when there is none. */
    public void updateExistingTopLevelObject() {
        long objectKey = findByPrimaryKey();
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRow(table);
        }
        write(objectKey);
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        write(embeddedObject.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public boolean isIgnoringFieldsWithSameValue() {
        return ignoreFieldsWithSameValue;
    }

    @Override
    public void close() {
        // Only the buffered values are dropped here; Realm's close frees the native builder's
        // memory.
        values.clear();
    }
}
