/*
 * Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the fields of one class, as a
 * proxy expects them or as a table of the database holds them (then with their column keys).
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.embedded = embedded;
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this(className, false, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, null, Table.NO_MATCH));
            return this;
        }

        /**
         * Only the internal name is kept in this stub, so a property is stored and looked up by
         * that name alone; Realm's builder records the Java name alongside the internal one.
         */
        public Builder addPersistedProperty(String javaName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(name, type, false, false, isRequired, null, Table.NO_MATCH));
            return this;
        }

        public Builder addPersistedValueListProperty(String javaName, String internalName, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(internalName, type, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, false, false, linkedClassName, Table.NO_MATCH));
            return this;
        }

        public Builder addPersistedLinkProperty(String javaName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(internalName, type, linkedClassName);
        }

        /**
         * Records nothing in this stub, so the built schema has no computed link property, while
         * Realm's builder adds it to the class's computed properties.
         */
        public Builder addComputedLinkProperty(String name, String linkedClassName, String linkedPropertyName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, properties);
        }
    }

    private final String className;
    private final boolean embedded;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    OsObjectSchemaInfo(String className, boolean embedded, List<Property> properties) {
        this.className = className;
        this.embedded = embedded;
        for (Property p : properties) {
            this.properties.put(p.getName(), p);
        }
    }

    /** The schema a table of the database has now, with the column keys. */
    static OsObjectSchemaInfo fromTable(Table table) {
        List<Property> properties = new ArrayList<>();
        String primaryKey = table.getPrimaryKeyName();
        synchronized (table.db) {
            for (String name : table.getColumnNames()) {
                Table.Column c = table.columnByName(name);
                Table target = table.getLinkTarget(c.key);
                properties.add(new Property(c.name, c.type, c.name.equals(primaryKey), c.indexed, !c.nullable,
                        target == null ? null : target.getClassName(), c.key));
            }
        }
        return new OsObjectSchemaInfo(table.getClassName(), false, properties);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public Property getProperty(String propertyName) {
        Property p = properties.get(propertyName);
        if (p == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'.");
        }
        return p;
    }

    public boolean hasProperty(String propertyName) {
        return properties.containsKey(propertyName);
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(new ArrayList<>(properties.values()));
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties.values()) {
            if (p.isPrimaryKey()) {
                return p;
            }
        }
        return null;
    }
}
