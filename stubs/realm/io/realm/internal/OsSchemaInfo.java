/*
 * Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the class schemas of one database.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemas = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            objectSchemas.put(info.getClassName(), info);
        }
    }

    /** The schema the tables of sharedRealm have now. */
    public static OsSchemaInfo fromSharedRealm(OsSharedRealm sharedRealm) {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (String tableName : sharedRealm.getTablesNames()) {
            infos.add(OsObjectSchemaInfo.fromTable(sharedRealm.getTable(tableName)));
        }
        return new OsSchemaInfo(infos);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = objectSchemas.get(className);
        if (info == null) {
            throw new IllegalStateException("Class '" + className + "' cannot be found in the schema.");
        }
        return info;
    }

    public Collection<OsObjectSchemaInfo> getObjectSchemaInfos() {
        return objectSchemas.values();
    }
}
