/*
 * Stand-in for Realm Java's io.realm.RealmSchema: the classes of a realm. A Realm's schema is fixed
 * (its classes come from the modules); a DynamicRealm's schema can be changed, as a migration does.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Looks up, creates, removes and renames the classes of a realm through the shared realm's tables,
 * mapping each class name to its table name first. A schema built as not mutable rejects every
 * change, and each change also needs an open transaction. Typed lookups cache the table for each
 * original model class after its first use, and column info can only be read when column indices
 * were given at construction.
 */
public class RealmSchema {

    private final BaseRealm realm;
    private final ColumnIndices columnIndices;
    private final boolean mutable;
    private final Map<Class<? extends RealmModel>, Table> classToTable = new HashMap<>();

    RealmSchema(BaseRealm realm, ColumnIndices columnIndices, boolean mutable) {
        this.realm = realm;
        this.columnIndices = columnIndices;
        this.mutable = mutable;
    }

    private static void checkNotEmpty(String str, String error) {
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException(error);
        }
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
    }

    /** The schema of a class, or null when the realm has no such class. */
    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        return new RealmObjectSchema(realm, this, realm.sharedRealm.getTable(tableName), mutable);
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> schemas = new LinkedHashSet<>();
        for (String tableName : realm.sharedRealm.getTablesNames()) {
            schemas.add(new RealmObjectSchema(realm, this, realm.sharedRealm.getTable(tableName), mutable));
        }
        return schemas;
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(Table.getTableNameForClass(className));
    }

    public RealmObjectSchema create(String className) {
        checkMutable();
        checkNotEmpty(className, "Null or empty class names are not allowed");
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format("Class name is too long. Limit is %1$d characters: %2$s",
                    Table.CLASS_NAME_MAX_LENGTH, className));
        }
        realm.checkIfInTransaction();
        Table table = realm.sharedRealm.createTable(Table.getTableNameForClass(className));
        return new RealmObjectSchema(realm, this, table, true);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        if (!schema.hasPrimaryKey()) {
            schema.addPrimaryKey(primaryKeyFieldName);
        }
        return schema;
    }

    public void remove(String className) {
        checkMutable();
        checkNotEmpty(className, "Null or empty class names are not allowed");
        realm.checkIfInTransaction();
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.sharedRealm.removeTable(tableName);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkMutable();
        checkNotEmpty(oldClassName, "Class names cannot be empty or null");
        checkNotEmpty(newClassName, "Class names cannot be empty or null");
        realm.checkIfInTransaction();
        realm.sharedRealm.renameTable(Table.getTableNameForClass(oldClassName), Table.getTableNameForClass(newClassName));
        return get(newClassName);
    }

    // ---- what the typed API uses ----

    public Table getTable(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> originalClass = io.realm.internal.Util.getOriginalModelClass(clazz);
        Table table = classToTable.get(originalClass);
        if (table == null) {
            String className = realm.getConfiguration().getSchemaMediator().getSimpleClassName(originalClass);
            table = realm.sharedRealm.getTable(Table.getTableNameForClass(className));
            classToTable.put(originalClass, table);
        }
        return table;
    }

    public Table getTable(String className) {
        return realm.sharedRealm.getTable(Table.getTableNameForClass(className));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        checkColumnIndices();
        return columnIndices.getColumnInfo(io.realm.internal.Util.getOriginalModelClass(clazz));
    }

    public ColumnInfo getColumnInfo(String className) {
        checkColumnIndices();
        return columnIndices.getColumnInfo(className);
    }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return new RealmObjectSchema(realm, this, getTable(clazz), mutable);
    }

    public RealmObjectSchema getSchemaForClass(String className) {
        return get(className);
    }

    private void checkColumnIndices() {
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }
}
