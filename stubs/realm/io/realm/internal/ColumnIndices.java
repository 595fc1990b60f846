/*
 * Stand-in for Realm Java's io.realm.internal.ColumnIndices: the ColumnInfo of each model class of
 * an open realm, made on first use by the configuration's mediator.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {

    private final Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfoMap = new HashMap<>();
    private final Map<String, ColumnInfo> simpleClassNameToColumnInfoMap = new HashMap<>();
    private final RealmProxyMediator mediator;
    private final OsSchemaInfo osSchemaInfo;

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo osSchemaInfo) {
        this.mediator = mediator;
        this.osSchemaInfo = osSchemaInfo;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = classToColumnInfoMap.get(clazz);
        if (columnInfo == null) {
            columnInfo = mediator.createColumnInfo(clazz, osSchemaInfo);
            classToColumnInfoMap.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    public ColumnInfo getColumnInfo(String simpleClassName) {
        ColumnInfo columnInfo = simpleClassNameToColumnInfoMap.get(simpleClassName);
        if (columnInfo == null) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                if (mediator.getSimpleClassName(clazz).equals(simpleClassName)) {
                    columnInfo = getColumnInfo(clazz);
                    simpleClassNameToColumnInfoMap.put(simpleClassName, columnInfo);
                    break;
                }
            }
        }
        // An unknown simple class name gives null in this stub, while Realm throws a
        // RealmException saying the class does not exist in the current schema.
        return columnInfo;
    }
}
