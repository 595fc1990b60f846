/*
 * Backs a Realm-managed SeeAllNewCarousalsRealm whose two nullable string properties, navMenuPath
 * and initialContextMenuId, live in the table SeeAllNewCarousalsLocal. newProxyInstance fills the
 * thread-local object context. realm$injectObjectContext copies that context into j (column keys)
 * and k (proxy state). The accessors then read and write the row through k, using the keys in j.
 * The static methods copy plain objects in (copyOrUpdate, copy), write them straight to native
 * rows (insertOrUpdate), or copy managed ones out (createDetachedCopy). Each of these consults a
 * cache map, so a source object met twice in one operation yields one row or one copy.
 */
package io.realm;

import app.config.realm.SeeAllNewCarousalsRealm;
import io.realm.internal.ColumnInfo;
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

public class SeeAllNewCarousalsLocalRealmProxy extends SeeAllNewCarousalsRealm
    implements RealmObjectProxy {

    @Override
    public String getNavMenuPath() {
        // checkIfValid runs before every read, so an unusable Realm instance is reported here
        // rather than read through; the result may be null because the column is not required.
        k.getRealm$realm().checkIfValid();
        return k.getRow$realm().getString(j.e);
    }
    @Override
    public void setNavMenuPath(String value) {
        // There are two write paths. While the proxy is still under construction, the value goes
        // through the table with the default flag set to true. Otherwise it goes through the row
        // after a validity check.
        if (k.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so on such a proxy any setter
            // call made before setConstructionFinished returns without writing.
            if (!k.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = k.getRow$realm();
            // Null and non-null need separate table calls; the column is nullable, so null is
            // stored rather than rejected.
            if (value == null) {
                row.getTable().setNull(j.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(j.e, row.getObjectKey(), value, true);
            }
        } else {
            k.getRealm$realm().checkIfValid();
            if (value == null) {
                k.getRow$realm().setNull(j.e);
                return;
            }
            k.getRow$realm().setString(j.e, value);
        }
    }

    @Override
    public String getInitialContextMenuId() {
        k.getRealm$realm().checkIfValid();
        return k.getRow$realm().getString(j.f);
    }
    @Override
    public void setInitialContextMenuId(String value) {
        // Same two-path write as setNavMenuPath, against column key j.f instead of j.e.
        if (k.isUnderConstruction()) {
            if (!k.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(j.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(j.f, row.getObjectKey(), value, true);
            }
        } else {
            k.getRealm$realm().checkIfValid();
            if (value == null) {
                k.getRow$realm().setNull(j.f);
                return;
            }
            k.getRow$realm().setString(j.f, value);
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the thread-local context in
     * realm$injectObjectContext; e holds navMenuPath and f holds initialContextMenuId.
     */
    private SeeAllNewCarousalsLocalColumnInfo j;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SeeAllNewCarousalsRealm> k;

    /**
     * Resolves the two property names to column keys in the SeeAllNewCarousalsLocal table of the
     * given schema.
     */
    static final class SeeAllNewCarousalsLocalColumnInfo extends ColumnInfo {
        long e;
        long f;

        SeeAllNewCarousalsLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 2 matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SeeAllNewCarousalsLocal");
            this.e = addColumnDetails("navMenuPath", "navMenuPath", objectSchemaInfo);
            this.f = addColumnDetails("initialContextMenuId", "initialContextMenuId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SeeAllNewCarousalsLocalColumnInfo src1 = (SeeAllNewCarousalsLocalColumnInfo) src;
            final SeeAllNewCarousalsLocalColumnInfo dst1 = (SeeAllNewCarousalsLocalColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    /**
     * k has no initializer, so it is non-null here only if realm$injectObjectContext already ran
     * during construction, reading the context newProxyInstance set up.
     */
    SeeAllNewCarousalsLocalRealmProxy() {
        k.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return limits injection to one run per proxy, so a later call cannot rebind it
        // to another row.
        if (this.k != null) {
            return;
        }
        // The context is thread-local. It holds this proxy's row only between the set and clear
        // calls that newProxyInstance makes around the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.j = (SeeAllNewCarousalsLocalColumnInfo) context.getColumnInfo();
        this.k = new ProxyState<SeeAllNewCarousalsRealm>(this);
        k.setRealm$realm(context.getRealm());
        k.setRow$realm(context.getRow());
        k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        k.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return k;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for two persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SeeAllNewCarousalsLocal", false, 2, 0);
        // Both strings are declared as not primary key, not indexed and not required, which is why
        // the setters and insert paths store null.
        builder.addPersistedProperty("navMenuPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("initialContextMenuId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return l;
    }

    public static SeeAllNewCarousalsLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeeAllNewCarousalsLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns the input unchanged when it is a live managed object of a Realm with the same path.
     * It throws when the object belongs to a Realm on another thread. Frozen objects, unmanaged
     * objects and objects from another Realm file fall through to copy.
     */
    public static SeeAllNewCarousalsRealm copyOrUpdate(Realm realm, SeeAllNewCarousalsLocalColumnInfo columnInfo, SeeAllNewCarousalsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so its
        // existing copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SeeAllNewCarousalsRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SeeAllNewCarousalsRealm copy(Realm realm, SeeAllNewCarousalsLocalColumnInfo columnInfo, SeeAllNewCarousalsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SeeAllNewCarousalsRealm) cachedRealmObject;
        }

        // Both fields are staged in the builder and written by a single createNewObject call;
        // newProxyInstance then wraps the row it returns.
        Table table = realm.getTable(SeeAllNewCarousalsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.e, newObject.getNavMenuPath());
        builder.addString(columnInfo.f, newObject.getInitialContextMenuId());

        SeeAllNewCarousalsLocalRealmProxy realmObjectCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Recording the copy lets later references to the same source object in this operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, SeeAllNewCarousalsRealm object, Map<RealmModel, Long> cache) {
        // An object already live in this Realm file is not inserted again; its existing object key
        // is returned. A frozen object always gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SeeAllNewCarousalsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeeAllNewCarousalsLocalColumnInfo columnInfo = (SeeAllNewCarousalsLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllNewCarousalsRealm.class);
        // Every object that reaches this point gets a fresh row, and the cache maps the source
        // object to that key for the caller.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$navMenuPath = object.getNavMenuPath();
        // Null is written with nativeSetNull, because nativeSetString takes the string itself.
        // Both branches pass false for the default flag, unlike the under-construction setter
        // path.
        if (realmGet$navMenuPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$navMenuPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$initialContextMenuId = object.getInitialContextMenuId();
        if (realmGet$initialContextMenuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$initialContextMenuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every item.
        Table table = realm.getTable(SeeAllNewCarousalsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeeAllNewCarousalsLocalColumnInfo columnInfo = (SeeAllNewCarousalsLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllNewCarousalsRealm.class);
        SeeAllNewCarousalsRealm object1 = null;
        while (object.hasNext()) {
            object1 = (SeeAllNewCarousalsRealm) object.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces one row.
            if(cache.containsKey(object1)) {
                continue;
            }
            // Live objects of the same file are only recorded with their existing key; they are
            // not copied.
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1) && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object1, ((RealmObjectProxy) object1).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object1, rowIndex);
            String realmGet$navMenuPath = object1.getNavMenuPath();
            if (realmGet$navMenuPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$navMenuPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$initialContextMenuId = object1.getInitialContextMenuId();
            if (realmGet$initialContextMenuId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$initialContextMenuId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    public static SeeAllNewCarousalsRealm createDetachedCopy(SeeAllNewCarousalsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or on null, there is nothing to copy, so the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SeeAllNewCarousalsRealm unmanagedObject;
        // On a first visit a new unmanaged object is cached together with the depth it was reached
        // at.
        if (cachedObject == null) {
            unmanagedObject = new SeeAllNewCarousalsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: reached first at depth 2 and then at depth 1, the check 1 >= 2 fails,
                // so the same instance is refilled and minDepth drops to 1. A later visit at depth
                // 3 returns it as it is.
                return (SeeAllNewCarousalsRealm) cachedObject.object;
            } else {
                unmanagedObject = (SeeAllNewCarousalsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Only the two strings are copied; with no links there is nothing deeper to follow.
        unmanagedObject.setNavMenuPath(realmObject.getNavMenuPath());
        unmanagedObject.setInitialContextMenuId(realmObject.getInitialContextMenuId());
        return unmanagedObject;
    }

    static SeeAllNewCarousalsLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context that injection reads, with false for acceptDefaultValue and no
        // excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SeeAllNewCarousalsRealm.class), false, Collections.<String>emptyList());
        SeeAllNewCarousalsLocalRealmProxy obj = new SeeAllNewCarousalsLocalRealmProxy();
        // Cleared right after construction so this Realm and row are not left behind for the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; an unmanaged SeeAllNewCarousalsRealm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SeeAllNewCarousalsLocalRealmProxy aSeeAllNewCarousalsLocal = (SeeAllNewCarousalsLocalRealmProxy)o;

        BaseRealm otherRealm = aSeeAllNewCarousalsLocal.k.getRealm$realm();
        BaseRealm realm = this.k.getRealm$realm();
        // Equality requires the same Realm path, frozen state, version, table name and object key;
        // the same row seen at two versions is unequal.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.k.getRow$realm().getTable().getName();
        String otherTableName = aSeeAllNewCarousalsLocal.k.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.k.getRow$realm().getObjectKey() != aSeeAllNewCarousalsLocal.k.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses path, table name and key only. Proxies that equals accepts already agree
        // on these, so equal proxies share a hash.
        String realmName = this.k.getRealm$realm().getPath();
        String tableName = this.k.getRow$realm().getTable().getName();
        long rowIndex = this.k.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by xoring its halves; for example, key 0x100000002
        // gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot read its row, so fixed text is returned before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SeeAllNewCarousalsLocal = proxy[");
        stringBuilder.append("{navMenuPath:");
        // Null fields print as the word null. For example, path home with no id gives
        // SeeAllNewCarousalsLocal = proxy[{navMenuPath:home},{initialContextMenuId:null}].
        stringBuilder.append(getNavMenuPath() != null ? getNavMenuPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialContextMenuId:");
        stringBuilder.append(getInitialContextMenuId() != null ? getInitialContextMenuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
