package io.realm;

import app.config.realm.AutoPlayTrailer;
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

/**
 * Proxy for the "AutoPlayTrailerConfigLocal" table. Every accessor reads or writes the row held by
 * l instead of plain fields.
 */
public class z1_2 extends AutoPlayTrailer
    implements RealmObjectProxy {

    // Column keys of the "AutoPlayTrailerConfigLocal" table.
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AutoPlayTrailerConfigLocal");
            this.e = a("enabledBasedOnDeviceMemory", "enabledBasedOnDeviceMemory", objectSchemaInfo);
            this.f = a("availableMemory", "availableMemory", objectSchemaInfo);
            this.g = a("totalMemory", "totalMemory", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private a_2 k;
    private ProxyState<AutoPlayTrailer> l;
    /**
     * Built once when the class loads; re hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo m = qe();

    z1_2() {
        l.p();
    }

    @Override
    public void Aa() {
        if (this.l != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.k = (a_2) context.c();
        this.l = new ProxyState<AutoPlayTrailer>(this);
        l.r(context.e());
        l.s(context.f());
        l.o(context.b());
        l.q(context.d());
    }

    @Override
    public ProxyState<?> N5() {
        return l;
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$availableMemory() {
        l.f().e();
        if (l.g().f(k.f)) {
            return null;
        }
        return (long) l.g().s(k.f);
    }

    @Override
    public void realmSet$availableMemory(Long value) {
        // In this branch the write goes straight to the table by row key and returns early. When
        // l.d() is false the value is silently dropped.
        if (l.i()) {
            if (!l.d()) {
                return;
            }
            Row row = l.g();
            if (value == null) {
                row.b().H(k.f, row.K(), true);
            } else {
                row.b().G(k.f, row.K(), value, true);
            }
            return;
        }

        l.f().e();
        // A null Long stores a null in the column rather than zero, so the getter returns null
        // again.
        if (value == null) {
            l.g().g(k.f);
        } else {
            l.g().e(k.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$totalMemory() {
        l.f().e();
        if (l.g().f(k.g)) {
            return null;
        }
        return (long) l.g().s(k.g);
    }

    @Override
    public void realmSet$totalMemory(Long value) {
        if (l.i()) {
            if (!l.d()) {
                return;
            }
            Row row = l.g();
            if (value == null) {
                row.b().H(k.g, row.K(), true);
            } else {
                row.b().G(k.g, row.K(), value, true);
            }
            return;
        }

        l.f().e();
        if (value == null) {
            l.g().g(k.g);
        } else {
            l.g().e(k.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$enabledBasedOnDeviceMemory() {
        l.f().e();
        if (l.g().f(k.e)) {
            return null;
        }
        return (boolean) l.g().q(k.e);
    }

    @Override
    public void realmSet$enabledBasedOnDeviceMemory(Boolean value) {
        if (l.i()) {
            if (!l.d()) {
                return;
            }
            Row row = l.g();
            if (value == null) {
                row.b().H(k.e, row.K(), true);
            } else {
                row.b().D(k.e, row.K(), value, true);
            }
            return;
        }

        l.f().e();
        if (value == null) {
            l.g().g(k.e);
        } else {
            l.g().n(k.e, value);
        }
    }

    private static OsObjectSchemaInfo qe() {
        // The property count 3 must match the number of b calls. The names must match the lookups
        // in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AutoPlayTrailerConfigLocal", false, 3, 0);
        builder.b("enabledBasedOnDeviceMemory", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("availableMemory", RealmFieldType.INTEGER, false, false, false);
        builder.b("totalMemory", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo re() {
        return m;
    }

    public static a_2 oe(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static z1_2 ue(BaseRealm realm, Row row) {
        // The context is filled before the proxy is constructed, and a() is called only after
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(AutoPlayTrailer.class), false, Collections.emptyList());
        z1_2 proxy = new z1_2();
        objectContext.a();
        return proxy;
    }

    public static AutoPlayTrailer ne(Realm realm, a_2 columnInfo, AutoPlayTrailer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A live proxy from the same path is
        // returned as is, with no new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                final BaseRealm otherRealm = proxy.N5().f();
                // Copying is refused when the two instances differ in i, even if the paths are
                // equal.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // A source object already copied in this call is returned from the cache, so it never gets
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoPlayTrailer) cachedRealmObject;
        }
        return me(realm, columnInfo, object, update, cache, flags);
    }

    public static AutoPlayTrailer me(Realm realm, a_2 columnInfo, AutoPlayTrailer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AutoPlayTrailer) cachedRealmObject;
        }
        Table table = realm.e1(AutoPlayTrailer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I(columnInfo.e, newObject.realmGet$enabledBasedOnDeviceMemory());
        builder.U(columnInfo.f, newObject.realmGet$availableMemory());
        builder.U(columnInfo.g, newObject.realmGet$totalMemory());
        z1_2 managedCopy = ue(realm, builder.C0());
        // Cached after creation so later references to newObject resolve to this same managed
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Every call that gets past the first check creates a new row. An object already managed at
     * this path returns its existing row key instead.
     */
    public static long se(Realm realm, AutoPlayTrailer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(AutoPlayTrailer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(AutoPlayTrailer.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache entry exists even while
        // the row is still being filled.
        cache.put(object, objKey);
        Boolean realmGet$enabledBasedOnDeviceMemory = object.realmGet$enabledBasedOnDeviceMemory();
        if (realmGet$enabledBasedOnDeviceMemory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, realmGet$enabledBasedOnDeviceMemory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Number realmGet$availableMemory = object.realmGet$availableMemory();
        if (realmGet$availableMemory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$availableMemory.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Number realmGet$totalMemory = object.realmGet$totalMemory();
        if (realmGet$totalMemory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$totalMemory.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so a duplicate in the iterator yields one row. An
     * element that is not an AutoPlayTrailer throws ClassCastException at the cast.
     */
    public static void te(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(AutoPlayTrailer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(AutoPlayTrailer.class);
        AutoPlayTrailer object = null;
        while (objects.hasNext()) {
            object = (AutoPlayTrailer) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$enabledBasedOnDeviceMemory = object.realmGet$enabledBasedOnDeviceMemory();
            if (realmGet$enabledBasedOnDeviceMemory != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, realmGet$enabledBasedOnDeviceMemory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Number realmGet$availableMemory = object.realmGet$availableMemory();
            if (realmGet$availableMemory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$availableMemory.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Number realmGet$totalMemory = object.realmGet$totalMemory();
            if (realmGet$totalMemory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$totalMemory.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. Each source object maps to one unmanaged
     * copy through cache.
     */
    public static AutoPlayTrailer pe(AutoPlayTrailer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AutoPlayTrailer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AutoPlayTrailer();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (AutoPlayTrailer) cachedObject.b;
        } else {
            unmanagedObject = (AutoPlayTrailer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$enabledBasedOnDeviceMemory(realmObject.realmGet$enabledBasedOnDeviceMemory());
        unmanagedObject.realmSet$availableMemory(realmObject.realmGet$availableMemory());
        unmanagedObject.realmSet$totalMemory(realmObject.realmGet$totalMemory());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AutoPlayTrailerConfigLocal = proxy[");
        stringBuilder.append("{enabledBasedOnDeviceMemory:");
        stringBuilder.append(realmGet$enabledBasedOnDeviceMemory() != null ? realmGet$enabledBasedOnDeviceMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableMemory:");
        stringBuilder.append(realmGet$availableMemory() != null ? realmGet$availableMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMemory:");
        stringBuilder.append(realmGet$totalMemory() != null ? realmGet$totalMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = l.f().getPath();
        String tableName = l.g().b().r();
        long rowIndex = l.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones. For example, rowIndex 0x100000002 becomes 1 ^
        // 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z1_2 aAutoPlayTrailerConfigLocal = (z1_2)o;

        BaseRealm otherRealm = aAutoPlayTrailerConfigLocal.l.f();
        BaseRealm thisRealm = l.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.z0() != otherRealm.z0()) return false;
        if (!thisRealm.l.getVersionID().equals(otherRealm.l.getVersionID())) { return false; }

        String tableName = l.g().b().r();
        String otherTableName = aAutoPlayTrailerConfigLocal.l.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (l.g().K() != aAutoPlayTrailerConfigLocal.l.g().K()) return false;

        return true;
    }
}
