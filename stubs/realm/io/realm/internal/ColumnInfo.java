/*
 * Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys of one model class, by
 * field name. Each generated proxy subclasses it and keeps the keys it reads in fields.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }

        @Override
        public String toString() {
            return "ColumnDetails[" + columnKey + ", " + columnType + ", " + linkedClassName + "]";
        }
    }

    private final Map<String, ColumnDetails> columnDetails;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columnDetails = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    /** The column key of a field, or -1 when the class has no such field. */
    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnDetails.get(javaFieldName);
        return details == null ? Table.NO_MATCH : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columnDetails.get(javaFieldName);
    }

    public Map<String, ColumnDetails> getColumnDetailsMap() {
        return columnDetails;
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        if (src == null) {
            throw new NullPointerException("Attempt to copy null ColumnInfo");
        }
        columnDetails.clear();
        columnDetails.putAll(src.columnDetails);
        copy(src, this);
    }

    /** Records a field's column from the database's schema and returns its key. */
    protected final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalFieldName);
        ColumnDetails details = new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName());
        columnDetails.put(javaFieldName, details);
        return property.getColumnKey();
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    @Override
    public String toString() {
        return "ColumnInfo[mutable=" + mutable + ", " + columnDetails + "]";
    }
}
