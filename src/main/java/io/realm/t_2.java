/*
 * Creates or looks up the table for a class name in the Realm held in e, and wraps the table in an
 * s_2 together with this schema. c() converts the name to a table name, rejects names longer than
 * Table.CLASS_NAME_MAX_LENGTH and creates the table. d() returns null when no such table exists
 * instead of creating one.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

class t_2 extends RealmSchema {
    t_2(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public RealmObjectSchema c(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        int nameLength = className.length();
        int nameLengthLimit = Table.CLASS_NAME_MAX_LENGTH;
        if (nameLength > nameLengthLimit) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s",
                    nameLengthLimit, className.length()));
        }
        return new s_2(e, this, e.u0().createTable(internalTableName));
    }

    @Override
    public RealmObjectSchema d(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        if (!e.u0().hasTable(internalTableName)) {
            return null;
        }
        Table table = e.u0().getTable(internalTableName);
        return new s_2(e, this, table);
    }
}
