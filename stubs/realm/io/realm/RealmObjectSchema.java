/*
 * Stand-in for Realm Java's io.realm.RealmObjectSchema: the fields of one class, changeable in a
 * DynamicRealm's schema (a migration adds, removes and renames fields).
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private static final Map<Class<?>, RealmFieldType> SIMPLE_TYPES = new HashMap<>();
    private static final Map<Class<?>, RealmFieldType> LIST_TYPES = new HashMap<>();
    private static final Set<Class<?>> PRIMITIVES = new java.util.HashSet<>(Arrays.<Class<?>>asList(
            long.class, int.class, short.class, byte.class, boolean.class, float.class, double.class));

    static {
        for (Class<?> c : new Class<?>[]{String.class}) {
            SIMPLE_TYPES.put(c, RealmFieldType.STRING);
            LIST_TYPES.put(c, RealmFieldType.STRING_LIST);
        }
        for (Class<?> c : new Class<?>[]{long.class, Long.class, int.class, Integer.class, short.class, Short.class, byte.class, Byte.class}) {
            SIMPLE_TYPES.put(c, RealmFieldType.INTEGER);
            LIST_TYPES.put(c, RealmFieldType.INTEGER_LIST);
        }
        for (Class<?> c : new Class<?>[]{boolean.class, Boolean.class}) {
            SIMPLE_TYPES.put(c, RealmFieldType.BOOLEAN);
            LIST_TYPES.put(c, RealmFieldType.BOOLEAN_LIST);
        }
        for (Class<?> c : new Class<?>[]{float.class, Float.class}) {
            SIMPLE_TYPES.put(c, RealmFieldType.FLOAT);
            LIST_TYPES.put(c, RealmFieldType.FLOAT_LIST);
        }
        for (Class<?> c : new Class<?>[]{double.class, Double.class}) {
            SIMPLE_TYPES.put(c, RealmFieldType.DOUBLE);
            LIST_TYPES.put(c, RealmFieldType.DOUBLE_LIST);
        }
        SIMPLE_TYPES.put(Date.class, RealmFieldType.DATE);
        LIST_TYPES.put(Date.class, RealmFieldType.DATE_LIST);
        SIMPLE_TYPES.put(byte[].class, RealmFieldType.BINARY);
        LIST_TYPES.put(byte[].class, RealmFieldType.BINARY_LIST);
    }

    private final BaseRealm realm;
    private final RealmSchema schema;
    private final Table table;
    private final boolean mutable;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, boolean mutable) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.mutable = mutable;
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        realm.checkIfInTransaction();
    }

    Table getTable() {
        return table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public RealmObjectSchema setClassName(String className) {
        checkMutable();
        schema.rename(getClassName(), className);
        return this;
    }

    private void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (table.getColumnKey(fieldName) != Table.NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    private long columnKey(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'", fieldName, getClassName()));
        }
        return columnKey;
    }

    /** Adds a field of a plain type (String, the number types, Boolean, Date, byte[]). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkMutable();
        checkNewFieldName(fieldName);
        // Only String, the integer types, Boolean, Float, Double, Date and byte[] map to a column
        // here. A Decimal128, ObjectId or UUID field, which Realm adds, falls through to the
        // unsupported-type exception below.
        RealmFieldType type = SIMPLE_TYPES.get(fieldType);
        if (type == null) {
            if (LIST_TYPES.containsKey(fieldType) || RealmModel.class.isAssignableFrom(fieldType)) {
                throw new IllegalArgumentException("Use addRealmObjectField() instead to add fields that link to other RealmObjects: " + fieldName);
            }
            throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", fieldName, fieldType));
        }
        List<FieldAttribute> attributeList = Arrays.asList(attributes == null ? new FieldAttribute[0] : attributes);
        boolean nullable = !PRIMITIVES.contains(fieldType) && !attributeList.contains(FieldAttribute.REQUIRED);
        long columnKey = table.addColumn(type, fieldName, nullable);
        if (attributeList.contains(FieldAttribute.INDEXED) || attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            table.addSearchIndex(columnKey);
        }
        if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            if (hasPrimaryKey()) {
                throw new IllegalStateException("A primary key is already defined");
            }
            OsObjectStore.setPrimaryKeyForObject(realm.sharedRealm, getClassName(), fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.getTable());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.getTable());
        return this;
    }

    /** Adds a list of plain values (String, the number types, Boolean, Date, byte[]). */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkMutable();
        checkNewFieldName(fieldName);
        // As in addField, only those plain types have a list kind here. A list of Decimal128,
        // ObjectId or UUID values therefore gets this link-list message, although Realm would add
        // the column.
        RealmFieldType type = LIST_TYPES.get(primitiveType);
        if (type == null) {
            throw new IllegalArgumentException("Use addRealmListField(String name, RealmObjectSchema schema) instead to add lists that link to other RealmObjects: " + fieldName);
        }
        table.addColumn(type, fieldName, !PRIMITIVES.contains(primitiveType));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkMutable();
        long columnKey = columnKey(fieldName);
        table.removeColumn(columnKey);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkMutable();
        checkNewFieldName(newFieldName);
        table.renameColumn(columnKey(currentFieldName), newFieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(Arrays.asList(table.getColumnNames()));
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.getColumnType(columnKey(fieldName));
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkMutable();
        table.addSearchIndex(columnKey(fieldName));
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return table.hasSearchIndex(columnKey(fieldName));
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkMutable();
        table.removeSearchIndex(columnKey(fieldName));
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkMutable();
        long columnKey = columnKey(fieldName);
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        table.addSearchIndex(columnKey);
        OsObjectStore.setPrimaryKeyForObject(realm.sharedRealm, getClassName(), fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        checkMutable();
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        OsObjectStore.setPrimaryKeyForObject(realm.sharedRealm, getClassName(), null);
        return this;
    }

    public boolean hasPrimaryKey() {
        return OsObjectStore.getPrimaryKeyForObject(table) != null;
    }

    public String getPrimaryKey() {
        String primaryKey = OsObjectStore.getPrimaryKeyForObject(table);
        if (primaryKey == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    public boolean isPrimaryKey(String fieldName) {
        return fieldName.equals(OsObjectStore.getPrimaryKeyForObject(table));
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkMutable();
        long columnKey = columnKey(fieldName);
        if (required) {
            table.convertColumnToNotNullable(columnKey);
        } else {
            table.convertColumnToNullable(columnKey);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return !table.isColumnNullable(columnKey(fieldName));
    }

    public boolean isNullable(String fieldName) {
        return table.isColumnNullable(columnKey(fieldName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObjectSchema && ((RealmObjectSchema) o).table == table;
    }

    @Override
    public int hashCode() {
        return table.hashCode();
    }
}
