package io.realm;

import app.config.realm.GenreRealm;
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
 * Managed proxy for GenreRealm. Every accessor reads or writes the backing row through proxyState,
 * so it is only usable after Aa() has set up the state.
 */
public class GenreConfigLocalRealmProxy extends GenreRealm implements RealmObjectProxy {

    /**
     * Maps each of the six fields to its column key in the "GenreConfigLocal" table. The keys are
     * looked up by name, so a renamed field must change here and in createExpectedObjectSchemaInfo
     * together.
     */
    static final class GenreRealmColumnInfo extends ColumnInfo {
        long genreIdIndex;
        long pathIndex;
        long nameIndex;
        long backgroundUrlIndex;
        long providerIdIndex;
        long sectionIdIndex;

        GenreRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of columns looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GenreConfigLocal");
            this.genreIdIndex = a("genreId", "genreId", objectSchemaInfo);
            this.pathIndex = a("path", "path", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.backgroundUrlIndex = a("backgroundUrl", "backgroundUrl", objectSchemaInfo);
            this.providerIdIndex = a("providerId", "providerId", objectSchemaInfo);
            this.sectionIdIndex = a("sectionId", "sectionId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            GenreRealmColumnInfo src = (GenreRealmColumnInfo) rawSrc;
            GenreRealmColumnInfo dst = (GenreRealmColumnInfo) rawDst;
            dst.genreIdIndex = src.genreIdIndex;
            dst.pathIndex = src.pathIndex;
            dst.nameIndex = src.nameIndex;
            dst.backgroundUrlIndex = src.backgroundUrlIndex;
            dst.providerIdIndex = src.providerIdIndex;
            dst.sectionIdIndex = src.sectionIdIndex;
        }
    }

    /**
     * Built once when the class loads. It declares the six nullable string columns this proxy
     * expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GenreRealmColumnInfo columnInfo;
    private ProxyState<GenreRealm> proxyState;

    /**
     * The constructor runs while the thread's object context is filled by newProxyInstance, so
     * proxyState must already be set by then.
     */
    GenreConfigLocalRealmProxy() {
        proxyState.p();
    }

    /**
     * Lazily binds this proxy to the thread's current object context. The early return makes
     * repeated calls no-ops, so the state is taken from the context only once.
     */
    @Override
    public void Aa() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. It holds valid data only between its fill and its clear in
        // newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (GenreRealmColumnInfo) context.c();
        this.proxyState = new ProxyState<GenreRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so this returns a placeholder instead of
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("GenreConfigLocal = proxy[");
        builder.append("{")
        .append("genreId")
        .append(":")
        .append(getGenreId()!= null ? getGenreId(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("path")
        .append(":")
        .append(getPath2() != null ? getPath2(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("name")
        .append(":")
        .append(getName() != null ? getName(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("backgroundUrl")
        .append(":")
        .append(getBackgroundUrl() != null ? getBackgroundUrl(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("providerId")
        .append(":")
        .append(getProviderId() != null ? getProviderId(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("sectionId")
        .append(":")
        .append(getSectionId() != null ? getSectionId(): "null")
        .append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    @Override
    public String getGenreId() {
        // The check on the owning realm runs before the row is read. A plain null comes back when
        // the column holds null.
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.genreIdIndex));
    }

    @Override
    public void setGenreId(String value) {
        // This branch is taken when the proxy was built during the creation of an object. The
        // value then goes straight into the table by row index, and the change is marked as a
        // default.
        if (proxyState.i()) {
            // Outside the allowed case the write is silently dropped.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null and non-null need different table calls, because the column is nullable.
            if (value == null) {
                row.b().H(columnInfo.genreIdIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.genreIdIndex, row.K(), value, true);
            }
        } else {
            // In the normal path the realm check must pass before writing.
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.genreIdIndex);
            } else {
                proxyState.g().a(columnInfo.genreIdIndex, value);
            }
        }
    }

    @Override
    public String getPath2() {
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.pathIndex));
    }

    @Override
    public void setPath(String value) {
        // Same two-path rule as setGenreId: the creation-time write goes through the table, and
        // the normal write goes through the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.pathIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.pathIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.pathIndex);
            } else {
                proxyState.g().a(columnInfo.pathIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.nameIndex));
    }

    @Override
    public void setName(String value) {
        // Same two-path rule as setGenreId.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.nameIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.nameIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundUrl() {
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.backgroundUrlIndex));
    }

    @Override
    public void setBackgroundUrl(String value) {
        // Same two-path rule as setGenreId.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.backgroundUrlIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.backgroundUrlIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.backgroundUrlIndex);
            } else {
                proxyState.g().a(columnInfo.backgroundUrlIndex, value);
            }
        }
    }

    @Override
    public String getProviderId() {
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.providerIdIndex));
    }

    @Override
    public void setProviderId(String value) {
        // Same two-path rule as setGenreId.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.providerIdIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.providerIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.providerIdIndex);
            } else {
                proxyState.g().a(columnInfo.providerIdIndex, value);
            }
        }
    }

    @Override
    public String getSectionId() {
        proxyState.f().e();
        return (proxyState.g().G(columnInfo.sectionIdIndex));
    }

    @Override
    public void setSectionId(String value) {
        // Same two-path rule as setGenreId.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.sectionIdIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.sectionIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.sectionIdIndex);
            } else {
                proxyState.g().a(columnInfo.sectionIdIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the table name, the class flag, 6 persisted fields and 0 computed
        // ones. Each field below is a STRING column with the three flags false, so nulls are
        // allowed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GenreConfigLocal", false, 6, 0);
        builder.b("genreId", RealmFieldType.STRING, false, false, false);
        builder.b("path", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("backgroundUrl", RealmFieldType.STRING, false, false, false);
        builder.b("providerId", RealmFieldType.STRING, false, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);

        return builder.d();
    }

    public static GenreRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenreRealmColumnInfo(schemaInfo);
    }

    /**
     * The context must be filled before construction and cleared right after, so later proxies on
     * this thread do not see this row.
     */
    static GenreConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(GenreRealm.class), false, Collections.<String> emptyList());
        GenreConfigLocalRealmProxy proxyObject = new GenreConfigLocalRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the same instance when it is already a live proxy in a realm with the same path. A
     * proxy from a realm on another thread is rejected with IllegalArgumentException. Frozen
     * objects and objects without a realm are always copied.
     */
    public static GenreRealm copyOrUpdate(Realm realm, GenreRealmColumnInfo columnInfo, GenreRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.N5().f() != null) {
                BaseRealm otherRealm = proxy.N5().f();
                // Realm instances are bound to a thread, so mixing them would break that rule.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The cache is consulted so that an object reached twice in one copy graph maps to a
        // single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GenreRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the field values of newObject. The update flag is not consulted here,
     * because this type has no primary key to match against.
     */
    public static GenreRealm copy(Realm realm, GenreRealmColumnInfo columnInfo, GenreRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GenreRealm) cachedRealmObject;
        } else {
            final Table table = realm.e1(GenreRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A0(columnInfo.genreIdIndex, newObject.getGenreId());
            builder.A0(columnInfo.pathIndex, newObject.getPath2());
            builder.A0(columnInfo.nameIndex, newObject.getName());
            builder.A0(columnInfo.backgroundUrlIndex, newObject.getBackgroundUrl());
            builder.A0(columnInfo.providerIdIndex, newObject.getProviderId());
            builder.A0(columnInfo.sectionIdIndex, newObject.getSectionId());

            // builder.C0() creates the row. The result is cached under the source object before
            // returning, so repeated references reuse it.
            GenreConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object directly through native table calls, with no proxy created. It returns the
     * row index. When the object is already managed in this realm, its existing row index is
     * returned and no row is added.
     */
    public static long insert(Realm realm, GenreRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(GenreRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreRealmColumnInfo columnInfo = (GenreRealmColumnInfo) realm.b0().e(GenreRealm.class);
        // The row is put in the cache before its fields are filled, so a cycle back to this object
        // would resolve to the same row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$genreId = ((GenreRealm) object).getGenreId();
        if (realmGet$genreId != null) {
            // The last argument false marks these as non-default writes.
            Table.nativeSetString(tableNativePtr, columnInfo.genreIdIndex, rowIndex, realmGet$genreId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genreIdIndex, rowIndex, false);
        }
        String realmGet$path2 = ((GenreRealm) object).getPath2();
        if (realmGet$path2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }
        String realmGet$name = ((GenreRealm) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$backgroundUrl = ((GenreRealm) object).getBackgroundUrl();
        if (realmGet$backgroundUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, realmGet$backgroundUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, false);
        }
        String realmGet$providerId = ((GenreRealm) object).getProviderId();
        if (realmGet$providerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdIndex, rowIndex, realmGet$providerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIdIndex, rowIndex, false);
        }
        String realmGet$sectionId = ((GenreRealm) object).getSectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the
     * iterator create only one row. Managed objects from this realm are cached with their existing
     * index. The table and column info are looked up once, outside the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(GenreRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreRealmColumnInfo columnInfo = (GenreRealmColumnInfo) realm.b0().e(GenreRealm.class);
        GenreRealm object = null;
        while (objects.hasNext()) {
            object = (GenreRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$genreId = ((GenreRealm) object).getGenreId();
            if (realmGet$genreId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genreIdIndex, rowIndex, realmGet$genreId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genreIdIndex, rowIndex, false);
            }
            String realmGet$path2 = ((GenreRealm) object).getPath2();
            if (realmGet$path2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
            }
            String realmGet$name = ((GenreRealm) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$backgroundUrl = ((GenreRealm) object).getBackgroundUrl();
            if (realmGet$backgroundUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, realmGet$backgroundUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, false);
            }
            String realmGet$providerId = ((GenreRealm) object).getProviderId();
            if (realmGet$providerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerIdIndex, rowIndex, realmGet$providerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerIdIndex, rowIndex, false);
            }
            String realmGet$sectionId = ((GenreRealm) object).getSectionId();
            if (realmGet$sectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy. It returns null when depth exceeds maxDepth or the input is null.
     * With currentDepth 3 and maxDepth 2, for example, the result is null.
     */
    public static GenreRealm createDetachedCopy(GenreRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GenreRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GenreRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is already complete enough, so
            // it is reused as is. A copy made deeper is refilled, and its recorded depth is
            // lowered.
            if (currentDepth >= cachedObject.a) {
                return (GenreRealm) cachedObject.b;
            }
            unmanagedObject = (GenreRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.setGenreId(realmObject.getGenreId());
        unmanagedObject.setPath(realmObject.getPath2());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setBackgroundUrl(realmObject.getBackgroundUrl());
        unmanagedObject.setProviderId(realmObject.getProviderId());
        unmanagedObject.setSectionId(realmObject.getSectionId());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they share the same realm path, the same frozen state, the
     * same realm version, the same table name and the same row index. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        GenreConfigLocalRealmProxy genreRealmProxy = (GenreConfigLocalRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = genreRealmProxy.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        // A frozen proxy and a live proxy never compare equal, even for the same row.
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().b().r();
        String otherTableName = genreRealmProxy.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return this.proxyState.g().K() == genreRealmProxy.proxyState.g().K();
    }

    /**
     * Hashes the realm path, the table name and the row index, the same identity that equals uses.
     * Because the index can change, the hash of a managed object is not stable across changes to
     * the realm.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits. For example, index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
