/*
 * Stand-in for Realm Java's io.realm.internal.OsList: the list held by a list column of one row,
 * either object keys of the linked table (a model list) or plain values (a value list).
 */
package io.realm.internal;

import java.util.Date;
import java.util.List;

public class OsList {

    private final Table table;
    private final long objectKey;
    private final long columnKey;
    private final Table targetTable;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
        this.targetTable = table.getLinkTarget(columnKey);
    }

    private List<Object> list() {
        return table.getList(columnKey, objectKey);
    }

    private void changed() {
        synchronized (table.db) {
            table.db.changed();
        }
    }

    public Table getTargetTable() {
        return targetTable;
    }

    public boolean isValid() {
        return table.isValidRow(objectKey);
    }

    public long size() {
        synchronized (table.db) {
            return list().size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    // ---- links ----

    public long getObjectKey(long index) {
        synchronized (table.db) {
            return (Long) list().get((int) index);
        }
    }

    public UncheckedRow getUncheckedRow(long index) {
        return targetTable.getUncheckedRow(getObjectKey(index));
    }

    public void addRow(long targetKey) {
        table.checkWritable();
        synchronized (table.db) {
            list().add(targetKey);
            changed();
        }
    }

    public void insertRow(long pos, long targetKey) {
        table.checkWritable();
        synchronized (table.db) {
            list().add((int) pos, targetKey);
            changed();
        }
    }

    public void setRow(long pos, long targetKey) {
        table.checkWritable();
        synchronized (table.db) {
            list().set((int) pos, targetKey);
            changed();
        }
    }

    // ---- values ----

    public Object getValue(long index) {
        synchronized (table.db) {
            Object value = list().get((int) index);
            return value instanceof Date ? new Date(((Date) value).getTime()) : value;
        }
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    public void addValue(Object value) {
        table.checkWritable();
        synchronized (table.db) {
            list().add(normalize(value));
            changed();
        }
    }

    public void insertValue(long pos, Object value) {
        table.checkWritable();
        synchronized (table.db) {
            list().add((int) pos, normalize(value));
            changed();
        }
    }

    public void setValue(long pos, Object value) {
        table.checkWritable();
        synchronized (table.db) {
            list().set((int) pos, normalize(value));
            changed();
        }
    }

    public void addNull() {
        addValue(null);
    }

    public void addString(String value) {
        addValue(value);
    }

    public void addLong(long value) {
        addValue(value);
    }

    public void addBoolean(boolean value) {
        addValue(value);
    }

    public void addDouble(double value) {
        addValue(value);
    }

    public void addFloat(float value) {
        addValue(value);
    }

    public void addDate(Date value) {
        addValue(value == null ? null : new Date(value.getTime()));
    }

    // ---- both ----

    public void move(long sourceIndex, long targetIndex) {
        table.checkWritable();
        synchronized (table.db) {
            List<Object> list = list();
            Object value = list.remove((int) sourceIndex);
            list.add((int) targetIndex, value);
            changed();
        }
    }

    public void remove(long index) {
        table.checkWritable();
        synchronized (table.db) {
            list().remove((int) index);
            changed();
        }
    }

    public void removeAll() {
        table.checkWritable();
        synchronized (table.db) {
            list().clear();
            changed();
        }
    }

    /** Removes every linked object from its table, which also empties this list. */
    public void deleteAll() {
        table.checkWritable();
        synchronized (table.db) {
            for (Object key : list().toArray()) {
                if (targetTable != null && key instanceof Long) {
                    targetTable.removeRow((Long) key);
                }
            }
            list().clear();
            changed();
        }
    }

    public void delete(long index) {
        table.checkWritable();
        synchronized (table.db) {
            Object key = list().get((int) index);
            if (targetTable != null && key instanceof Long) {
                targetTable.removeRow((Long) key);
            } else {
                list().remove((int) index);
            }
            changed();
        }
    }
}
