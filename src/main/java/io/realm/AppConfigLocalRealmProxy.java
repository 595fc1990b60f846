package io.realm;

import app.config.realm.AppConfigEntity;
import app.config.realm.RealmReminderConfig;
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

public class AppConfigLocalRealmProxy extends AppConfigEntity
    implements RealmObjectProxy {

    /**
     * Column keys for the "AppConfigLocal" table, looked up by schema name. The table name differs
     * from the entity class name AppConfigEntity.
     */
    static final class AppConfigLocalColumnInfo extends ColumnInfo {
        long authTokenRefreshFrequencyIndex;
        long authTokenTTLIndex;
        long beginTrxDurationIndex;
        long reminderConfigLocalIndex;

        AppConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppConfigLocal");
            this.authTokenRefreshFrequencyIndex = addColumnDetails("authTokenRefreshFrequency", "authTokenRefreshFrequency", objectSchemaInfo);
            this.authTokenTTLIndex = addColumnDetails("authTokenTTL", "authTokenTTL", objectSchemaInfo);
            this.beginTrxDurationIndex = addColumnDetails("beginTrxDuration", "beginTrxDuration", objectSchemaInfo);
            this.reminderConfigLocalIndex = addColumnDetails("reminderConfigLocal", "reminderConfigLocal", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AppConfigLocalColumnInfo srcInfo = (AppConfigLocalColumnInfo) src;
            final AppConfigLocalColumnInfo dstInfo = (AppConfigLocalColumnInfo) dst;
            dstInfo.authTokenRefreshFrequencyIndex = srcInfo.authTokenRefreshFrequencyIndex;
            dstInfo.authTokenTTLIndex = srcInfo.authTokenTTLIndex;
            dstInfo.beginTrxDurationIndex = srcInfo.beginTrxDurationIndex;
            dstInfo.reminderConfigLocalIndex = srcInfo.reminderConfigLocalIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 4 matches the four properties added below. The link target "ReminderConfigLocal"
        // must be the table name of the linked class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConfigLocal", false, 4, 0);
        builder.b("authTokenRefreshFrequency", RealmFieldType.INTEGER, false, false, false);
        builder.b("authTokenTTL", RealmFieldType.INTEGER, false, false, false);
        builder.b("beginTrxDuration", RealmFieldType.INTEGER, false, false, false);
        builder.a("reminderConfigLocal", RealmFieldType.OBJECT, "ReminderConfigLocal");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static AppConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigLocalColumnInfo(schemaInfo);
    }

    private AppConfigLocalColumnInfo columnInfo;
    private ProxyState<AppConfigEntity> proxyState;


    AppConfigLocalRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already set up, so later calls never replace columnInfo or
        // proxyState.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (AppConfigLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<AppConfigEntity>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmReminderConfig getReminderConfig() {
        proxyState.f().e();
        // An empty link column maps to null instead of a proxy for a missing row.
        if (proxyState.g().F(columnInfo.reminderConfigLocalIndex)) {
            return null;
        }
        return (RealmReminderConfig) proxyState.f().L(RealmReminderConfig.class, proxyState.g().j(columnInfo.reminderConfigLocalIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setReminderConfig(RealmReminderConfig value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (proxyState.d()) {
                // The check uses the schema column name "reminderConfigLocal", not the Java
                // property name.
                if (proxyState.e().contains("reminderConfigLocal")) {
                    return;
                }

                // An unmanaged value is copied into the Realm first
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.L0(value);
                }

                Row row = this.proxyState.g();

                if (value == null) {
                    row.v(this.columnInfo.reminderConfigLocalIndex);
                } else {
                    proxyState.c(value);
                    // After the copy above, value is always a proxy, so this cast holds.
                    row.b().F(this.columnInfo.reminderConfigLocalIndex, row.K(), ((RealmObjectProxy)value).realmGet$proxyState().g().K(), true);
                }
            }
        } else {
            // This branch has no copy step. value must already be a RealmObjectProxy, or the cast
            // below throws ClassCastException.
            proxyState.f().e();

            if (value == null) {
                proxyState.g().v(this.columnInfo.reminderConfigLocalIndex);
            } else {
                proxyState.c(value);
                this.proxyState.g().d(this.columnInfo.reminderConfigLocalIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getAuthTokenRefreshFrequency() {
        this.proxyState.f().e();
        if (this.proxyState.g().f(this.columnInfo.authTokenRefreshFrequencyIndex)) {
            return null;
        }
        // Narrows the stored long to int. Values written through this class come from Integer, so
        // they fit. A stored 4,294,967,297 would come back as 1.
        return (int) this.proxyState.g().s(this.columnInfo.authTokenRefreshFrequencyIndex);
    }

    @Override
    public void setAuthTokenRefreshFrequency(Integer value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                // Null is written as a real null, not as 0, so a missing value stays distinct from
                // zero.
                if (value == null) {
                    row.b().H(this.columnInfo.authTokenRefreshFrequencyIndex, row.K(), true);
                } else {
                    row.b().G(this.columnInfo.authTokenRefreshFrequencyIndex, row.K(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.f().e();
            // Same null-versus-zero rule as above.
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.authTokenRefreshFrequencyIndex);
            } else {
                this.proxyState.g().e(this.columnInfo.authTokenRefreshFrequencyIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getAuthTokenTTL() {
        this.proxyState.f().e();
        if (this.proxyState.g().f(this.columnInfo.authTokenTTLIndex)) {
            return null;
        }
        return (int) this.proxyState.g().s(this.columnInfo.authTokenTTLIndex);
    }

    @Override
    public void setAuthTokenTTL(Integer value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.b().H(this.columnInfo.authTokenTTLIndex, row.K(), true);
                } else {
                    row.b().G(this.columnInfo.authTokenTTLIndex, row.K(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.authTokenTTLIndex);
            } else {
                this.proxyState.g().e(this.columnInfo.authTokenTTLIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getBeginTrxDuration() {
        this.proxyState.f().e();
        if (this.proxyState.g().f(this.columnInfo.beginTrxDurationIndex)) {
            return null;
        }
        return (int) this.proxyState.g().s(this.columnInfo.beginTrxDurationIndex);
    }

    @Override
    public void setBeginTrxDuration(Integer value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.b().H(this.columnInfo.beginTrxDurationIndex, row.K(), true);
                } else {
                    row.b().G(this.columnInfo.beginTrxDurationIndex, row.K(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.beginTrxDurationIndex);
            } else {
                this.proxyState.g().e(this.columnInfo.beginTrxDurationIndex, value.intValue());
            }
        }
    }

    @SuppressWarnings("all")
    public static AppConfigEntity copyOrUpdate(Realm realm, AppConfigLocalColumnInfo columnInfo, AppConfigEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already lives in a Realm with this path is returned as is.
        // Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().f();
                // Objects whose Realm differs in i from this Realm are rejected before any
                // copying.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        // The cache maps a source object to its copy, so an object reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static AppConfigEntity copy(Realm realm, AppConfigLocalColumnInfo columnInfo, AppConfigEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        }
        Table table = realm.e1(AppConfigEntity.class);
        // Scalar fields go into the builder first; the row only exists after C0() below.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.S(columnInfo.authTokenRefreshFrequencyIndex, newObject.getAuthTokenRefreshFrequency());
        builder.S(columnInfo.authTokenTTLIndex, newObject.getAuthTokenTTL());
        builder.S(columnInfo.beginTrxDurationIndex, newObject.getBeginTrxDuration());

        // Create the underlying object and cache it before setting the object reference
        AppConfigLocalRealmProxy realmCopy = newProxyInstance(realm, builder.C0());
        // The copy is cached before the link is followed. If the reminder config leads back to
        // newObject, the lookup finds realmCopy instead of recursing without end.
        cache.put(newObject, realmCopy);

        // Finally set the field that references another Realm object
        RealmReminderConfig reminderConfigObj = newObject.getReminderConfig();
        if (reminderConfigObj == null) {
            realmCopy.setReminderConfig(null);
        } else {
            // A reminder config copied earlier in the same call is reused rather than copied
            // again.
            RealmReminderConfig cachedreminderConfig = (RealmReminderConfig) cache.get(reminderConfigObj);
            if (cachedreminderConfig != null) {
                realmCopy.setReminderConfig(cachedreminderConfig);
            }
            else {
                realmCopy.setReminderConfig(ReminderConfigLocalRealmProxy.copyOrUpdate(realm, (ReminderConfigLocalRealmProxy.ReminderConfigLocalColumnInfo) realm.b0().e(RealmReminderConfig.class), reminderConfigObj, update, cache, flags));
            }
        }

        return realmCopy;
    }

    public static long insertOrUpdate(Realm realm, AppConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            // An object already in this Realm keeps its existing row key, and nothing is written.
            if (proxyState.f() != null && proxyState.f().getPath().equals(realm.getPath())) {
                return proxyState.g().K();
            }
        }
        Table table = realm.e1(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigLocalColumnInfo columnInfo = (AppConfigLocalColumnInfo) realm.b0().e(AppConfigEntity.class);
        // Every object not already in this Realm gets a new row.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the link is written, for the same cycle reason as in copy.
        cache.put(object, rowIndex);
        Number realmGet$authTokenRefreshFrequency = object.getAuthTokenRefreshFrequency();
        if (realmGet$authTokenRefreshFrequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authTokenRefreshFrequencyIndex, rowIndex, realmGet$authTokenRefreshFrequency.longValue(), false);
        } else {
            // Null fields are set to null explicitly instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.authTokenRefreshFrequencyIndex, rowIndex, false);
        }
        Number realmGet$authTokenTTL = object.getAuthTokenTTL();
        if (realmGet$authTokenTTL != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authTokenTTLIndex, rowIndex, realmGet$authTokenTTL.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authTokenTTLIndex, rowIndex, false);
        }
        Number realmGet$beginTrxDuration = object.getBeginTrxDuration();
        if (realmGet$beginTrxDuration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.beginTrxDurationIndex, rowIndex, realmGet$beginTrxDuration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beginTrxDurationIndex, rowIndex, false);
        }

        RealmReminderConfig reminderConfigObj = object.getReminderConfig();
        if (reminderConfigObj != null) {
            Long cachereminderConfig = cache.get(reminderConfigObj);
            if (cachereminderConfig == null) {
                // The linked object is inserted first so its row key exists for the link.
                cachereminderConfig = ReminderConfigLocalRealmProxy.insertOrUpdate(realm, reminderConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex, cachereminderConfig, false);
        } else {
            // A null reminder config clears the link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigLocalColumnInfo columnInfo = (AppConfigLocalColumnInfo) realm.b0().e(AppConfigEntity.class);
        AppConfigEntity object = null;
        while (objects.hasNext()) {
            // The iterator must yield only AppConfigEntity objects, or this cast throws.
            object = (AppConfigEntity) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = objProxy.realmGet$proxyState();
                    if (proxyState.f() != null && proxyState.f().getPath().equals(realm.getPath())) {
                        // A managed object in this Realm is only recorded with its row key; no
                        // write happens.
                        cache.put(object, proxyState.g().K());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGet$authTokenRefreshFrequency = object.getAuthTokenRefreshFrequency();
                if (realmGet$authTokenRefreshFrequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.authTokenRefreshFrequencyIndex, rowIndex, realmGet$authTokenRefreshFrequency.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authTokenRefreshFrequencyIndex, rowIndex, false);
                }
                Number realmGet$authTokenTTL = object.getAuthTokenTTL();
                if (realmGet$authTokenTTL != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.authTokenTTLIndex, rowIndex, realmGet$authTokenTTL.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authTokenTTLIndex, rowIndex, false);
                }
                Number realmGet$beginTrxDuration = object.getBeginTrxDuration();
                if (realmGet$beginTrxDuration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.beginTrxDurationIndex, rowIndex, realmGet$beginTrxDuration.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beginTrxDurationIndex, rowIndex, false);
                }

                RealmReminderConfig reminderConfigObj = object.getReminderConfig();
                if (reminderConfigObj != null) {
                    Long cachereminderConfig = cache.get(reminderConfigObj);
                    if (cachereminderConfig == null) {
                        cachereminderConfig = ReminderConfigLocalRealmProxy.insertOrUpdate(realm, reminderConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex, cachereminderConfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex);
                }
            }
        }
    }

    public static AppConfigEntity createDetachedCopy(AppConfigEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The check is strict: an object at exactly maxDepth is still copied, and only its links
        // beyond are cut. For example, with maxDepth 1 this object is at depth 0, the reminder
        // config is copied at depth 1, and its own links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfigEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already cached at the same or a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AppConfigEntity) cachedObject.b;
            }
            // Object was already in the cache but at a greater depth.
            unmanagedObject = (AppConfigEntity) cachedObject.b;
            cachedObject.a = currentDepth; // Reset the cached depth to the current lowest depth.
        }
        unmanagedObject.setAuthTokenRefreshFrequency(realmObject.getAuthTokenRefreshFrequency());
        unmanagedObject.setAuthTokenTTL(realmObject.getAuthTokenTTL());
        unmanagedObject.setBeginTrxDuration(realmObject.getBeginTrxDuration());

        // Deep copy of reminderConfig
        unmanagedObject.setReminderConfig(ReminderConfigLocalRealmProxy.createDetachedCopy(realmObject.getReminderConfig(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static AppConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        // realm$injectObjectContext reads its values from this thread-local context. The context
        // must therefore be filled before the proxy is built. a() runs right after construction so
        // that later objects do not pick up this row.
        context.g(realm, row, realm.b0().e(AppConfigEntity.class), false, Collections.<String>emptyList());
        AppConfigLocalRealmProxy obj = new AppConfigLocalRealmProxy();
        context.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppConfigLocalRealmProxy aAppConfigLocal = (AppConfigLocalRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aAppConfigLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only if they share the Realm path, the z0() flag, the version ID
        // from l, the table name and the row key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().b().r();
        String otherTableName = aAppConfigLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().K() != aAppConfigLocal.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().b().r();
        // Only the path, table name and row key are hashed, all of which equals also compares, so
        // equal proxies always hash alike.
        long rowIndex = this.proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x1_0000_0002 contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid object prints without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigLocal = proxy[");
        stringBuilder.append("{authTokenRefreshFrequency:");
        stringBuilder.append(getAuthTokenRefreshFrequency() != null ? getAuthTokenRefreshFrequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authTokenTTL:");
        stringBuilder.append(getAuthTokenTTL() != null ? getAuthTokenTTL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beginTrxDuration:");
        stringBuilder.append(getBeginTrxDuration() != null ? getBeginTrxDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderConfigLocal:");
        // Only the type name is printed for the link, so the output never recurses into the linked
        // object.
        stringBuilder.append(getReminderConfig() != null ? "ReminderConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
