package io.realm;

import app.config.realm.RealmDisplayPoints;
import app.config.realm.RealmWaterMarkConfig;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for RealmWaterMarkConfig, stored in the "WaterMarkConfigLocal" table with four
 * columns; all reads and writes go through proxyState and columnInfo.
 */
public class r6_2 extends RealmWaterMarkConfig
    implements RealmObjectProxy {

    /**
     * Column keys for the four fields, looked up by name in the schema, so a renamed field must be
     * renamed here and in createExpectedObjectSchemaInfo together.
     */
    static final class WaterMarkConfigLocalColumnInfo extends ColumnInfo {
        long enableIndex;
        long modeIndex;
        long limitedToAssetsIndex;
        long displayPointsIndex;

        WaterMarkConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WaterMarkConfigLocal");
            this.enableIndex = a("enable", "enable", objectSchemaInfo);
            this.modeIndex = a("mode", "mode", objectSchemaInfo);
            this.limitedToAssetsIndex = a("limitedToAssets", "limitedToAssets", objectSchemaInfo);
            this.displayPointsIndex = a("displayPoints", "displayPoints", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WaterMarkConfigLocalColumnInfo src = (WaterMarkConfigLocalColumnInfo) rawSrc;
            final WaterMarkConfigLocalColumnInfo dst = (WaterMarkConfigLocalColumnInfo) rawDst;
            dst.enableIndex = src.enableIndex;
            dst.modeIndex = src.modeIndex;
            dst.limitedToAssetsIndex = src.limitedToAssetsIndex;
            dst.displayPointsIndex = src.displayPointsIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private WaterMarkConfigLocalColumnInfo columnInfo;
    private ProxyState<RealmWaterMarkConfig> proxyState;
    private RealmList<RealmDisplayPoints> displayPointsList;

    r6_2() {
        // proxyState is still null while the constructor runs, so this line throws unless the
        // field is set before it.
        proxyState.p();
    }

    @Override
    public void Aa() {
        // Runs once; later calls keep the first column info and state.
        if (this.proxyState != null) {
            return;
        }

        // The context was filled by newProxyInstance just before construction, which is why this
        // must run before the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (WaterMarkConfigLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<RealmWaterMarkConfig>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getLimitedToAssets() {
        // Checks the realm is usable on this thread before touching the row.
        proxyState.f().e();
        return (boolean) proxyState.g().q(columnInfo.limitedToAssetsIndex);
    }

    @Override
    public void setLimitedToAssets(boolean value) {
        // During a deferred-creation phase, writes go straight to the table with a default flag,
        // and are dropped when the state does not accept them.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.b().D(columnInfo.limitedToAssetsIndex, row.K(), value, true);
            return;
        }

        proxyState.f().e();
        proxyState.g().n(columnInfo.limitedToAssetsIndex, value);
    }

    @Override
    public String getMode() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.modeIndex);
    }

    @Override
    public void setMode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null mode is stored as a null cell, since the column is declared nullable.
            if (value == null) {
                row.b().H(columnInfo.modeIndex, row.K(), true);
                return;
            }
            row.b().I(columnInfo.modeIndex, row.K(), value, true);
            return;
        }

        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.modeIndex);
            return;
        }
        proxyState.g().a(columnInfo.modeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getEnable() {
        proxyState.f().e();
        return (boolean) proxyState.g().q(columnInfo.enableIndex);
    }

    @Override
    public void setEnable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.b().D(columnInfo.enableIndex, row.K(), value, true);
            return;
        }

        proxyState.f().e();
        proxyState.g().n(columnInfo.enableIndex, value);
    }

    @Override
    public RealmList<RealmDisplayPoints> getDisplayPoints() {
        // The list wrapper is built once and reused, so later calls return the same live view of
        // the column.
        proxyState.f().e();
        // use the cached value if available
        if (displayPointsList != null) {
            return displayPointsList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.displayPointsIndex);
            displayPointsList = new RealmList<RealmDisplayPoints>(RealmDisplayPoints.class, osList, proxyState.f());
            return displayPointsList;
        }
    }

    @Override
    public void setDisplayPoints(RealmList<RealmDisplayPoints> value) {
        // Outside the deferred phase the list is used as given; inside it, excluded fields are
        // skipped and unmanaged items are copied into the realm first.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("displayPoints")) {
                return;
            }
            if (value != null && !value.I()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmDisplayPoints> original = value;
                value = new RealmList<RealmDisplayPoints>();
                for (RealmDisplayPoints item : original) {
                    // Null and already-managed items are kept as they are; only unmanaged ones are
                    // copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.f().e();
        OsList links = proxyState.g().t(columnInfo.displayPointsIndex);
        // With equal sizes each slot is overwritten in place; otherwise the list is cleared and
        // rebuilt, and a null value leaves it empty.
        if (value != null && value.size() == links.P()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks each item belongs to this realm before its row key is stored.
                proxyState.c(linkedObject);
                links.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            links.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                links.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four properties, no computed ones; enable and limitedToAssets are required, mode may be
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaterMarkConfigLocal", false, 4, 0);
        builder.b("enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("mode", RealmFieldType.STRING, false, false, false);
        builder.b("limitedToAssets", RealmFieldType.BOOLEAN, false, false, true);
        // Links to the "DisplayPointsLocal" table.
        builder.a("displayPoints", RealmFieldType.LIST, "DisplayPointsLocal");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static WaterMarkConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WaterMarkConfigLocalColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, RealmWaterMarkConfig object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at the same path is not inserted again;
        // its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).N5().f() != null
                && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(RealmWaterMarkConfig.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkConfigLocalColumnInfo columnInfo = (WaterMarkConfigLocalColumnInfo) realm.b0().e(RealmWaterMarkConfig.class);
        long rowIndex = OsObject.createRow(table);
        // Caching before the list is written lets cycles back to this object reuse the new row
        // instead of recursing.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object.getEnable(), false);
        String modeStd = object.getMode();
        if (modeStd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, modeStd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.limitedToAssetsIndex, rowIndex, object.getLimitedToAssets(), false);

        OsList displayPointsOsList = new OsList(table.u(rowIndex), columnInfo.displayPointsIndex);
        RealmList<RealmDisplayPoints> displayPointsList = object.getDisplayPoints();
        // Same overwrite-or-rebuild rule as setDisplayPoints; items already in the cache are
        // linked by their row key, others are inserted first.
        if (displayPointsList != null && displayPointsList.size() == displayPointsOsList.P()) {
            int objectCount = displayPointsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                if (cacheItemIndexdisplayPoints == null) {
                    cacheItemIndexdisplayPoints = t2.insert(realm, displayPointsItem, cache);
                }
                displayPointsOsList.N(i, cacheItemIndexdisplayPoints);
            }
        } else {
            displayPointsOsList.D();
            if (displayPointsList != null) {
                for (RealmDisplayPoints displayPointsItem : displayPointsList) {
                    Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                    if (cacheItemIndexdisplayPoints == null) {
                        cacheItemIndexdisplayPoints = t2.insert(realm, displayPointsItem, cache);
                    }
                    displayPointsOsList.j(cacheItemIndexdisplayPoints);
                }
            }
        }

        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(RealmWaterMarkConfig.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkConfigLocalColumnInfo columnInfo = (WaterMarkConfigLocalColumnInfo) realm.b0().e(RealmWaterMarkConfig.class);
        RealmWaterMarkConfig object = null;
        while (objects.hasNext()) {
            object = (RealmWaterMarkConfig) objects.next();
            // An object seen earlier in this batch, or through a link, is skipped so each gets one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).N5().f() != null
                    && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object.getEnable(), false);
            String modeStd = object.getMode();
            if (modeStd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, modeStd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.limitedToAssetsIndex, rowIndex, object.getLimitedToAssets(), false);

            OsList displayPointsOsList = new OsList(table.u(rowIndex), columnInfo.displayPointsIndex);
            RealmList<RealmDisplayPoints> displayPointsList = object.getDisplayPoints();
            if (displayPointsList != null && displayPointsList.size() == displayPointsOsList.P()) {
                int objectCount = displayPointsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                    Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                    if (cacheItemIndexdisplayPoints == null) {
                        cacheItemIndexdisplayPoints = t2.insert(realm, displayPointsItem, cache);
                    }
                    displayPointsOsList.N(i, cacheItemIndexdisplayPoints);
                }
            } else {
                displayPointsOsList.D();
                if (displayPointsList != null) {
                    for (RealmDisplayPoints displayPointsItem : displayPointsList) {
                        Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                        if (cacheItemIndexdisplayPoints == null) {
                            cacheItemIndexdisplayPoints = t2.insert(realm, displayPointsItem, cache);
                        }
                        displayPointsOsList.j(cacheItemIndexdisplayPoints);
                    }
                }
            }

        }
    }

    public static RealmWaterMarkConfig createDetachedCopy(RealmWaterMarkConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for null, no copy is made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWaterMarkConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWaterMarkConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmWaterMarkConfig) cachedObject.b;
            }
            unmanagedObject = (RealmWaterMarkConfig) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.setEnable(realmObject.getEnable());
        unmanagedObject.setMode(realmObject.getMode());
        unmanagedObject.setLimitedToAssets(realmObject.getLimitedToAssets());

        // Deep copy of displayPoints
        if (currentDepth == maxDepth) {
            unmanagedObject.setDisplayPoints(null);
        } else {
            RealmList<RealmDisplayPoints> managedlistValue = realmObject.getDisplayPoints();
            RealmList<RealmDisplayPoints> unmanagedlistValue = new RealmList<RealmDisplayPoints>();
            unmanagedObject.setDisplayPoints(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                RealmDisplayPoints item = t2.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        return unmanagedObject;
    }

    public static RealmWaterMarkConfig copy(Realm realm, WaterMarkConfigLocalColumnInfo columnInfo, RealmWaterMarkConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already copied in this pass return their managed copy, which keeps shared and
        // cyclic references as one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWaterMarkConfig) cachedRealmObject;
        }

        Table table = realm.e1(RealmWaterMarkConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I(columnInfo.enableIndex, newObject.getEnable());
        builder.A0(columnInfo.modeIndex, newObject.getMode());
        builder.I(columnInfo.limitedToAssetsIndex, newObject.getLimitedToAssets());

        r6_2 managedCopy = newProxyInstance(realm, builder.C0());
        // Cached before the list is copied so items linking back find this copy.
        cache.put(newObject, managedCopy);

        RealmList<RealmDisplayPoints> displayPointsList = newObject.getDisplayPoints();
        if (displayPointsList != null) {
            RealmList<RealmDisplayPoints> managedDisplayPointsList = managedCopy.getDisplayPoints();
            // The new row's list is cleared before the items are appended in order.
            managedDisplayPointsList.clear();
            for (int i = 0; i < displayPointsList.size(); i++) {
                RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                RealmDisplayPoints cacheDisplayPoints = (RealmDisplayPoints) cache.get(displayPointsItem);
                if (cacheDisplayPoints != null) {
                    managedDisplayPointsList.add(cacheDisplayPoints);
                } else {
                    managedDisplayPointsList.add(t2.copyOrUpdate(realm, (t2.DisplayPointsLocalColumnInfo) realm.b0().e(RealmDisplayPoints.class), displayPointsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static RealmWaterMarkConfig copyOrUpdate(Realm realm, WaterMarkConfigLocalColumnInfo columnInfo, RealmWaterMarkConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied; live ones from another thread are refused, and ones
        // from this realm are returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                final BaseRealm otherRealm = proxy.N5().f();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The object context is read here but not used further in this method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWaterMarkConfig) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    static r6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // Loads row, realm and column info into the thread's context for Aa to pick up; it is
        // cleared right after construction.
        objectContext.g(realm, row, realm.b0().e(RealmWaterMarkConfig.class), false, Collections.emptyList());
        r6_2 obj = new r6_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted or closed objects print a fixed text instead of failing on field access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WaterMarkConfigLocal = proxy[");
        stringBuilder.append("{enable:");
        stringBuilder.append(getEnable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(getMode() != null ? getMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitedToAssets:");
        stringBuilder.append(getLimitedToAssets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayPoints:");
        stringBuilder.append("RealmList<DisplayPointsLocal>[").append(getDisplayPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Two proxies are equal only for the same realm path, frozen state, version, table and row
        // key; field values are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r6_2 aWaterMarkConfigLocal = (r6_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aWaterMarkConfigLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().b().r();
        String otherTableName = aWaterMarkConfigLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.g().K() != aWaterMarkConfigLocal.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same parts as equals except frozen state and version, which keeps it
        // consistent with equals.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key to 32 bits; row key 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
