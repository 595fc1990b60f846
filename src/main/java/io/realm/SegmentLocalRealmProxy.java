package io.realm;

import app.config.realm.SegmentConfigRealm;
import app.config.realm.SegmentItem;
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
 * Proxy for SegmentItem rows in the "SegmentLocal" table, with three columns: id, configs (a link)
 * and sportsOperators (a string list).
 */
public class SegmentLocalRealmProxy extends SegmentItem implements RealmObjectProxy {

    static final class SegmentLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long configsIndex;
        long sportsOperatorsIndex;

        SegmentLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 must match the number of columns looked up below and the field count in
            // createExpectedObjectSchemaInfo.
            super(3);
            // "SegmentLocal" must match the class name given to the schema builder, or the column
            // lookups below cannot find their columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SegmentLocal");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.configsIndex = this.a("configs", "configs", objectSchemaInfo);
            this.sportsOperatorsIndex = this.a("sportsOperators", "sportsOperators", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Every column key field must be copied here; a field added above but left out would
            // keep its old key in dst.
            final SegmentLocalColumnInfo srcInfo = (SegmentLocalColumnInfo) src;
            final SegmentLocalColumnInfo dstInfo = (SegmentLocalColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.configsIndex = srcInfo.configsIndex;
            dstInfo.sportsOperatorsIndex = srcInfo.sportsOperatorsIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private SegmentLocalColumnInfo columnInfo;
    private ProxyState<SegmentItem> proxyState;
    private RealmList<String> sportsOperatorsList;

    SegmentLocalRealmProxy() {
        // proxyState must already be set by Aa() when this runs; with the field still null this
        // line throws NullPointerException.
        this.proxyState.p();
    }

    @Override
    public void Aa() {
        // Only the first call sets the state; later calls leave the proxy bound to its first row
        // and realm.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by newProxyInstance between objectContext.g(...) and
        // objectContext.a(), so a proxy must be built inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (SegmentLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<SegmentItem>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.proxyState.f().e();
        return (java.lang.String) this.proxyState.g().G(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.i()) {
            // When i() holds but d() does not, the new id is dropped without an error.
            if (!this.proxyState.d()) {
                return;
            }

            final Row row = this.proxyState.g();
            if (value == null) {
                row.b().H(this.columnInfo.idIndex, row.K(), true);
            } else {
                row.b().I(this.columnInfo.idIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public SegmentConfigRealm getConfigs() {
        this.proxyState.f().e();
        // An unset link gives null instead of an object for a missing row.
        if (this.proxyState.g().F(this.columnInfo.configsIndex)) {
            return null;
        }
        return (SegmentConfigRealm) this.proxyState.f().L(SegmentConfigRealm.class, this.proxyState.g().j(this.columnInfo.configsIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setConfigs(SegmentConfigRealm value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            // A field listed in e() is left untouched, so this setter returns without writing.
            if (this.proxyState.e().contains("configs")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // An unmanaged value is first copied into this Realm through L0, so the link below
                // always points at a stored row.
                if (!isManaged) {
                    value = (SegmentConfigRealm) realm.L0((SegmentConfigRealm) value);
                }
            }

            final Row row = this.proxyState.g();
            if (value == null) {
                row.v(this.columnInfo.configsIndex);
            } else {
                this.proxyState.c((RealmObjectProxy) value);
                // The link is stored as the target's row key, taken from the target's own proxy
                // state.
                row.b().F(this.columnInfo.configsIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().v(this.columnInfo.configsIndex);
            } else {
                this.proxyState.c((RealmObjectProxy) value);
                final Row row = this.proxyState.g();
                row.d(this.columnInfo.configsIndex, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSportsOperators() {
        this.proxyState.f().e();
        // The list is built once and cached, so every call returns the same RealmList instance
        // over the same OsList.
        if (this.sportsOperatorsList != null) {
            return this.sportsOperatorsList;
        } else {
            OsList osList = this.proxyState.g().l(this.columnInfo.sportsOperatorsIndex, RealmFieldType.STRING_LIST);
            this.sportsOperatorsList = new RealmList<String>(java.lang.String.class, osList, this.proxyState.f());
            return this.sportsOperatorsList;
        }
    }

    @Override
    public void setSportsOperators(RealmList<String> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("sportsOperators")) {
                return;
            }
        }

        this.proxyState.f().e();
        OsList osList = this.proxyState.g().l(this.columnInfo.sportsOperatorsIndex, RealmFieldType.STRING_LIST);
        // D() runs before the null check, so a null value still reaches D() on the stored list
        // before returning.
        osList.D();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedItem = it.next();
            if (linkedItem == null) {
                // Null elements are stored through h() instead of k(), so they are kept as nulls.
                osList.h();
            } else {
                osList.k((String) linkedItem);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives "Invalid object" without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SegmentLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("configs:");
        // Only the link's presence is printed, e.g. "SegmentLocal =
        // proxy[{id:a1},{configs:SegmentConfigLocal},{sportsOperators:RealmList<String>[2]}]".
        stringBuilder.append(getConfigs() != null ? "SegmentConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sportsOperators:");
        stringBuilder.append("RealmList<String>[").append(getSportsOperators().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().b().r();
        long rowIndex = this.proxyState.g().K();

        // The hash uses the same identity parts as equals (realm path, table name, row key), so
        // equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits, e.g. 0x1_0000_0002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class compare equal; an unmanaged SegmentItem never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SegmentLocalRealmProxy aSegmentLocal = (SegmentLocalRealmProxy)o;

        BaseRealm a_realm = this.proxyState.f();
        BaseRealm b_realm = aSegmentLocal.proxyState.f();
        String a_realmName = a_realm.getPath();
        String b_realmName = b_realm.getPath();
        if (a_realmName != null ? !a_realmName.equals(b_realmName) : b_realmName != null) return false;
        // Equality is by row identity, not field values: same realm path, same z0(), same version,
        // same table and same row key.
        if (a_realm.z0() != b_realm.z0()) return false;
        if (!a_realm.l.getVersionID().equals(b_realm.l.getVersionID())) return false;

        String a_tableName = this.proxyState.g().b().r();
        String b_tableName = aSegmentLocal.proxyState.g().b().r();
        if (a_tableName != null ? !a_tableName.equals(b_tableName) : b_tableName != null) return false;

        if (this.proxyState.g().K() != aSegmentLocal.proxyState.g().K()) return false;

        return true;
    }

    public static SegmentItem copy(Realm realm, SegmentLocalColumnInfo columnInfo, SegmentItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this run is returned as is, so an object reached twice is
        // stored once.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SegmentItem) realmObjectProxy;
        }

        final Table table = realm.e1(SegmentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.idIndex, newObject.realmGet$id());
        RealmList<String> sportsOperatorsList = newObject.getSportsOperators();
        builder.B0(columnInfo.sportsOperatorsIndex, sportsOperatorsList);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        SegmentLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        SegmentConfigRealm configs = newObject.getConfigs();
        if (configs == null) {
            realmObjectCopy.setConfigs(null);
        } else {
            // A linked object already copied in this run is reused instead of copied again.
            SegmentConfigRealm cacheconfigs = (SegmentConfigRealm) cache.get(configs);
            if (cacheconfigs != null) {
                realmObjectCopy.setConfigs(cacheconfigs);
            } else {
                realmObjectCopy.setConfigs(SegmentConfigLocalProxy.copyOrUpdate(realm, (SegmentConfigLocalProxy.SegmentConfigLocalColumnInfo) realm.b0().e(SegmentConfigRealm.class), configs, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static SegmentItem copyOrUpdate(Realm realm, SegmentLocalColumnInfo columnInfo, SegmentItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and objects with no realm skip these checks and are always copied.
            if (!RealmObject.isFrozen(object) && proxy.N5().f() != null) {
                BaseRealm otherRealm = proxy.N5().f();
                // Objects from a Realm whose i differs are rejected with IllegalArgumentException.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                // An object already stored in a Realm with the same path is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (SegmentItem) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SegmentItem createDetachedCopy(SegmentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null, so with maxDepth 1 the root is at depth 0, configs at
        // depth 1, and links from configs at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SegmentItem unmanagedObject;
        if (cachedObject == null) {
            // If not create a new object
            unmanagedObject = new SegmentItem();
            // And put it in the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already cached, just return it
            if (currentDepth >= cachedObject.a) {
                return (SegmentItem) cachedObject.b;
            }
            // Object could be incomplete at a lower depth - use it but update cache to the lowest depth
            unmanagedObject = (SegmentItem) cachedObject.b;
            // A copy first reached deeper may have cut-off links, so its fields are filled again
            // from this shallower depth.
            cachedObject.a = currentDepth;
        }
        // Deep copy of all fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.setConfigs(SegmentConfigLocalProxy.createDetachedCopy(realmObject.getConfigs(), currentDepth + 1, maxDepth, cache));

        // The strings go into a new unmanaged RealmList so the detached copy does not share the
        // managed list.
        unmanagedObject.setSportsOperators(new RealmList<String>());
        unmanagedObject.getSportsOperators().addAll(realmObject.getSportsOperators());
        return unmanagedObject;
    }

    static SegmentLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The proxy constructor reads the context set here, so g(...) must come before new and a()
        // after it.
        objectContext.g(realm, row, realm.b0().e(SegmentItem.class), false, Collections.<String>emptyList());
        SegmentLocalRealmProxy obj = new SegmentLocalRealmProxy();
        objectContext.a();
        return obj;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Name and field count must match SegmentLocalColumnInfo; configs links to the
        // "SegmentConfigLocal" class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SegmentLocal", false, 3, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.a("configs", RealmFieldType.OBJECT, "SegmentConfigLocal");
        builder.c("sportsOperators", RealmFieldType.STRING_LIST, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SegmentLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SegmentLocalColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, SegmentItem object, Map<RealmModel,Long> cache) {
        // An unfrozen object already stored in a Realm with this path is not inserted again; its
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).N5().g().K();
        }
        Table table = realm.e1(SegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        SegmentLocalColumnInfo columnInfo = (SegmentLocalColumnInfo) realm.b0().e(SegmentItem.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the link is written, so a cycle through configs finds this
        // row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        SegmentConfigRealm configsObj = object.getConfigs();
        if (configsObj != null) {
            Long cachesegmentConfigRealm = cache.get(configsObj);
            if (cachesegmentConfigRealm == null) {
                // A linked object not yet inserted in this run is inserted first so its row key
                // can be linked.
                cachesegmentConfigRealm = SegmentConfigLocalProxy.insert(realm, configsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configsIndex, rowIndex, cachesegmentConfigRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configsIndex, rowIndex);
        }

        OsList osList = new OsList(table.u(rowIndex), columnInfo.sportsOperatorsIndex);
        osList.D();
        RealmList<String> sportsOperatorsList = object.getSportsOperators();
        if (sportsOperatorsList != null) {
            for (String sportsOperatorsItem : sportsOperatorsList) {
                if (sportsOperatorsItem == null) {
                    osList.h();
                } else {
                    osList.k(sportsOperatorsItem);
                }
            }
        }

        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(SegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        SegmentLocalColumnInfo columnInfo = (SegmentLocalColumnInfo) realm.b0().e(SegmentItem.class);
        SegmentItem object = null;
        while (objects.hasNext()) {
            object = (SegmentItem) objects.next();
            // Objects already inserted in this run, for example as a link of an earlier object,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
                // An unfrozen object already stored in a Realm with this path is recorded with its
                // own row key so later links point at it.
                cache.put(object, ((RealmObjectProxy)object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }

            SegmentConfigRealm configsObj = object.getConfigs();
            if (configsObj != null) {
                Long cachesegmentConfigRealm = cache.get(configsObj);
                if (cachesegmentConfigRealm == null) {
                    cachesegmentConfigRealm = SegmentConfigLocalProxy.insert(realm, configsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configsIndex, rowIndex, cachesegmentConfigRealm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.configsIndex, rowIndex);
            }

            OsList osList = new OsList(table.u(rowIndex), columnInfo.sportsOperatorsIndex);
            osList.D();
            RealmList<String> sportsOperatorsList = object.getSportsOperators();
            if (sportsOperatorsList != null) {
                for (String sportsOperatorsItem : sportsOperatorsList) {
                    if (sportsOperatorsItem == null) {
                        osList.h();
                    } else {
                        osList.k(sportsOperatorsItem);
                    }
                }
            }

        }
    }
}
