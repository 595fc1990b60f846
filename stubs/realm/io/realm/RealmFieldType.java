/*
 * Stand-in for Realm Java's io.realm.RealmFieldType (realm-android-library is not loadable on the
 * JVM). Only the kinds of column that the app's models and migration use.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, MIXED,
    OBJECT, LIST, LINKING_OBJECTS,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST,
    DECIMAL128_LIST, OBJECT_ID_LIST, UUID_LIST, MIXED_LIST;

    /** True for the list kinds, whose cell holds an ordered list of values or links. */
    public boolean isList() {
        return this == LIST || name().endsWith("_LIST");
    }
}
