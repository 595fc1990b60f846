/*
 * Maps the entity onto a Realm table named "SubGroupLocal" with four nullable string columns and
 * gives it a managed proxy that reads and writes one row. Static methods move data in either
 * direction: copy and copyOrUpdate build new managed rows through OsObjectBuilder, insertOrUpdate
 * writes rows straight through native table calls, and createDetachedCopy builds plain unmanaged
 * objects from managed ones. An instance holds a ProxyState and a SubGroupLocalColumnInfo, both
 * taken from the thread's object context in realm$injectObjectContext. newProxyInstance sets that
 * context before it constructs the proxy and clears it afterwards. Each getter and setter uses the
 * column keys in SubGroupLocalColumnInfo to reach the bound row.
 */
package io.realm;

import app.config.realm.SubGroupEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SubGroupLocalRealmProxy extends SubGroupEntity
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo n = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's row, cast from the object context in realm$injectObjectContext;
     * every getter and setter indexes the row through its e, f, g and h keys.
     */
    private SubGroupLocalColumnInfo l;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy;
     * realm$injectObjectContext leaves it unchanged once it is set.
     */
    private ProxyState<SubGroupEntity> m;

    /**
     * Ends the construction phase, so later setter calls skip the isUnderConstruction branch and
     * write to the live row after a validity check.
     */
    SubGroupLocalRealmProxy() {
        m.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an unmanaged object's four string fields and records it in
     * cache, keyed by the source object. A second call with the same source in the same cache
     * returns the first proxy, so one source is never turned into two rows.
     */
    public static SubGroupEntity copy(Realm realm, SubGroupLocalColumnInfo columnInfo, SubGroupEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubGroupEntity) cachedRealmObject;
        } else {
            SubGroupEntity realmObject = null;
            Table table = realm.getTable(SubGroupEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Builder column order does not matter, because each value is tied to its column key
            // from columnInfo.
            builder.addString(columnInfo.e, object.getSubscriptionGUID());
            builder.addString(columnInfo.f, object.getTitle());
            builder.addString(columnInfo.g, object.getLabelFirst());
            builder.addString(columnInfo.h, object.getLabelSecond());
            SubGroupLocalRealmProxy newObj = newProxyInstance(realm, builder.createNewObject());
            realmObject = newObj;
            // The cache entry is added only after the row exists, so a failure in createNewObject
            // leaves no entry pointing at a missing row.
            cache.put(object, newObj);
            return realmObject;
        }
    }

    /**
     * Returns the object unchanged when it is already managed by a realm with the same path.
     * Copies it only when it is unmanaged, frozen, or from another realm file. A managed object
     * from a different thread fails before anything is written.
     */
    public static SubGroupEntity copyOrUpdate(Realm realm, SubGroupLocalColumnInfo columnInfo, SubGroupEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm21 = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file but
                // another thread still throws instead of being returned as is.
                if (realm21.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm21.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked here as well as in copy, so an object met twice while one graph is copied maps
        // to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubGroupEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SubGroupLocalColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new SubGroupLocalColumnInfo(info);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache records the
     * shallowest depth at which each source was copied. For example, if an object is first reached
     * at depth 1 and then again at depth 0, the second visit lowers minDepth to 0 and rewrites the
     * same unmanaged instance. A third visit at depth 1 returns the cached copy without change.
     */
    public static SubGroupEntity createDetachedCopy(SubGroupEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            SubGroupEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SubGroupEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same depth or shallower is already complete, so it is
                // returned without copying the fields again.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SubGroupEntity) cachedObject.object;
                } else {
                    unmanagedObject = (SubGroupEntity) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            }
            // Each field is read through the managed getter, which checks that the realm is valid
            // before every read.
            unmanagedObject.setSubscriptionGUID(realmObject.getSubscriptionGUID());
            unmanagedObject.setTitle(realmObject.getTitle());
            unmanagedObject.setLabelFirst(realmObject.getLabelFirst());
            unmanagedObject.setLabelSecond(realmObject.getLabelSecond());
            return unmanagedObject;
        }
    }

    /**
     * Describes the class "SubGroupLocal" with four persisted and no computed properties. The
     * three false flags on each property leave the column without a primary key or index and not
     * required, so each column accepts null, as the setters' setNull branches expect.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubGroupLocal", false, 4, 0);
        builder.addPersistedProperty("subscriptionGUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("labelSecond", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return n;
    }

    /**
     * Returns the existing object key when the object is already managed by a realm at the same
     * path, and writes nothing in that case. Any other object gets a new row every time, because
     * nothing here looks up an existing row, so two calls with the same unmanaged object create
     * two rows.
     */
    public static long insertOrUpdate(Realm realm, SubGroupEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubGroupEntity.class);
        long tableNativePtr = table.getNativePtr();
        SubGroupLocalColumnInfo columnInfo = (SubGroupLocalColumnInfo) realm.getSchema().getColumnInfo(SubGroupEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The new key goes into the cache before the fields are written, so a caller that walks
        // the same cache sees this object as stored.
        cache.put(object, rowIndex);
        String realmGetter20 = object.getSubscriptionGUID();
        if (realmGetter20 != null) {
            // The trailing false is the default-value flag, so these writes count as ordinary
            // assignments.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter20, false);
        } else {
            // A null field becomes an explicit null in the column instead of being skipped, so the
            // new row never keeps a value left over from a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGetter21 = object.getTitle();
        if (realmGetter21 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetter21, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGetter22 = object.getLabelFirst();
        if (realmGetter22 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetter22, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGetter23 = object.getLabelSecond();
        if (realmGetter23 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter23, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It looks up the table pointer and column keys once for the
     * whole iterator instead of once per object. Each element must be a SubGroupEntity, or the
     * cast throws ClassCastException partway through, after earlier elements are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubGroupEntity.class);
        long tableNativePtr = table.getNativePtr();
        SubGroupLocalColumnInfo columnInfo = (SubGroupLocalColumnInfo) realm.getSchema().getColumnInfo(SubGroupEntity.class);
        while (objects.hasNext()) {
            SubGroupEntity object = (SubGroupEntity) objects.next();
            // Skipping cached objects makes duplicates in the iterator produce only one row, and
            // also skips objects written earlier with the same cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm only has its existing key recorded, so
                    // later duplicates are skipped by the check above.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetter20 = object.getSubscriptionGUID();
            if (realmGetter20 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter20, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGetter21 = object.getTitle();
            if (realmGetter21 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetter21, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGetter22 = object.getLabelFirst();
            if (realmGetter22 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetter22, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGetter23 = object.getLabelSecond();
            if (realmGetter23 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter23, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Fills the thread-local object context, constructs the proxy, then clears the context. The
     * clear must follow construction so that the next proxy built on this thread does not pick up
     * this row. The false argument turns off default values, so setter calls made during
     * construction are discarded.
     */
    static SubGroupLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubGroupEntity.class), false, Collections.<String>emptyList());
        SubGroupLocalRealmProxy obj = new SubGroupLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.m != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.l = (SubGroupLocalColumnInfo) objectContext.getColumnInfo();
        this.m = new ProxyState<SubGroupEntity>(this);
        m.setRealm$realm(objectContext.getRealm());
        m.setRow$realm(objectContext.getRow());
        m.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        m.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public void setSubscriptionGUID(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.e, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.e);
            } else {
                m.getRow$realm().setString(l.e, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return m;
    }

    @Override
    public String getLabelFirst() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.g);
    }

    @Override
    public void setLabelFirst(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.g, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.g);
            } else {
                m.getRow$realm().setString(l.g, value);
            }
        }
    }

    @Override
    public void setLabelSecond(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.h, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.h);
            } else {
                m.getRow$realm().setString(l.h, value);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubGroupLocalRealmProxy aSubGroupLocal = (SubGroupLocalRealmProxy)o;
        BaseRealm realm = this.m.getRealm$realm();
        BaseRealm otherRealm = aSubGroupLocal.m.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.m.getRow$realm().getTable().getName();
        String otherTableName = aSubGroupLocal.m.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.m.getRow$realm().getObjectKey() != aSubGroupLocal.m.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.m.getRealm$realm().getPath();
        String tableName = this.m.getRow$realm().getTable().getName();
        long rowIndex = this.m.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getLabelSecond() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.h);
    }

    @Override
    public String getTitle() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.f);
    }

    @Override
    public void setTitle(String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(l.f, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.f);
            } else {
                m.getRow$realm().setString(l.f, value);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubGroupLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionGUID:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two row reads.
        stringBuilder.append(getSubscriptionGUID() != null ? getSubscriptionGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("labelFirst:");
        stringBuilder.append(getLabelFirst() != null ? getLabelFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("labelSecond:");
        stringBuilder.append(getLabelSecond() != null ? getLabelSecond() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String getSubscriptionGUID() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.e);
    }

    /**
     * Holds one column key per persisted property, looked up by property name in the
     * "SubGroupLocal" object schema. The super(4) capacity matches the four addColumnDetails
     * calls.
     */
    static final class SubGroupLocalColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        SubGroupLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubGroupLocal");
            // Java field name and internal column name are the same for each property, so both
            // arguments repeat the property name.
            this.e = this.addColumnDetails("subscriptionGUID", "subscriptionGUID", objectSchemaInfo);
            this.f = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.g = this.addColumnDetails("labelFirst", "labelFirst", objectSchemaInfo);
            this.h = this.addColumnDetails("labelSecond", "labelSecond", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubGroupLocalColumnInfo src = (SubGroupLocalColumnInfo) rawSrc;
            final SubGroupLocalColumnInfo dst = (SubGroupLocalColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
