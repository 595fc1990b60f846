/*
 * Maps the SegmentItem model onto a stored "SegmentLocal" table: a proxy subclass reads and writes
 * the string id, the single link to a SegmentConfigRealm, and a list of strings straight from the
 * row behind it. Each proxy holds a ProxyState (realm plus row) and a SegmentLocalColumnInfo with
 * the column keys, both taken from the thread's object context that newProxyInstance fills before
 * construction. Static helpers copy plain objects into a realm (copy/copyOrUpdate, insertOrUpdate)
 * or build unmanaged copies (createDetachedCopy). They share an identity cache so an object
 * reached twice, including through a cycle, maps to one row or copy.
 */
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

public class SegmentLocalRealmProxy extends SegmentItem implements RealmObjectProxy {

    /**
     * Holds the column keys of the three persisted fields, looked up by column name in the
     * "SegmentLocal" object schema; getters and setters read them on every access instead of
     * resolving names.
     */
    static final class SegmentLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long configsIndex;
        long sportsOperatorsIndex;

        SegmentLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the number of columns registered just below; it must change if a field is
            // added or removed.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SegmentLocal");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.configsIndex = this.addColumnDetails("configs", "configs", objectSchemaInfo);
            this.sportsOperatorsIndex = this.addColumnDetails("sportsOperators", "sportsOperators", objectSchemaInfo);
        }

        /**
         * Lets the base class refresh an existing info object in place from another one of the
         * same schema; both arguments are cast, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SegmentLocalColumnInfo srcInfo = (SegmentLocalColumnInfo) src;
            final SegmentLocalColumnInfo dstInfo = (SegmentLocalColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.configsIndex = srcInfo.configsIndex;
            dstInfo.sportsOperatorsIndex = srcInfo.sportsOperatorsIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private SegmentLocalColumnInfo columnInfo;
    private ProxyState<SegmentItem> proxyState;
    /**
     * Lazily created wrapper over the native string list; cached so repeated getSportsOperators
     * calls on one proxy return the same RealmList.
     */
    private RealmList<String> sportsOperatorsList;

    /**
     * proxyState must already be set when this body runs, which realm$injectObjectContext does
     * from the object context that newProxyInstance prepares; marking construction finished
     * switches the setters from the default-value path to normal checked writes.
     */
    SegmentLocalRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call keeps the first realm and row instead of
        // rebinding to whatever the thread context now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and only holds data between objectContext.set and clear in
        // newProxyInstance, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SegmentLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SegmentItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Throws if the realm is closed or used from the wrong thread before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // During construction a value is written only when default values are accepted; it goes
        // through the table with the default flag set, and the validity check of the normal path
        // is skipped.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise it wraps the linked row in a new
     * SegmentConfigRealm proxy on each call, so two calls give different Java objects for the same
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public SegmentConfigRealm getConfigs() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.configsIndex)) {
            return null;
        }
        return (SegmentConfigRealm) this.proxyState.getRealm$realm().get(SegmentConfigRealm.class, this.proxyState.getRow$realm().getLink(this.columnInfo.configsIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setConfigs(SegmentConfigRealm value) {
        // The cast assumes a Realm instance; a proxy bound to another BaseRealm type fails here
        // before any check.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in the exclude set keep whatever the row already has when the object is
            // being built.
            if (this.proxyState.getExcludeFields$realm().contains("configs")) {
                return;
            }
            // An unmanaged config object is first copied into this realm, so the link always
            // targets a stored row; the caller's original object is not linked itself.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = (SegmentConfigRealm) realm.copyToRealm((SegmentConfigRealm) value);
                }
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.configsIndex);
            } else {
                // Rejects a value that belongs to another realm or is no longer valid before its
                // object key is used.
                this.proxyState.checkValidObject((RealmObjectProxy) value);
                row.getTable().setLink(this.columnInfo.configsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.configsIndex);
            } else {
                this.proxyState.checkValidObject((RealmObjectProxy) value);
                final Row row = this.proxyState.getRow$realm();
                row.setLink(this.columnInfo.configsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSportsOperators() {
        // The wrapper is built on first access from the row's string list; later changes to the
        // stored list show through the same wrapper because it reads the native list.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.sportsOperatorsList != null) {
            return this.sportsOperatorsList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.sportsOperatorsIndex, RealmFieldType.STRING_LIST);
            this.sportsOperatorsList = new RealmList<String>(java.lang.String.class, osList, this.proxyState.getRealm$realm());
            return this.sportsOperatorsList;
        }
    }

    @Override
    public void setSportsOperators(RealmList<String> value) {
        // Under construction the write goes ahead only when defaults are accepted and the field is
        // not excluded; after that both paths run the same code.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("sportsOperators")) {
                return;
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.sportsOperatorsIndex, RealmFieldType.STRING_LIST);
        // The stored list is cleared before copying, so the call replaces the contents; a null
        // value leaves an empty list rather than a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedItem = it.next();
            // Null entries are kept as null elements, so a list such as ["a", null] is stored with
            // two entries.
            if (linkedItem == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedItem);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object renders as "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SegmentLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("configs:");
        // Only whether the link is set is shown, as the type name, not the linked object's
        // contents.
        stringBuilder.append(getConfigs() != null ? "SegmentConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sportsOperators:");
        // The list is shown by size only; for three operators the text is "RealmList<String>[3]".
        stringBuilder.append("RealmList<String>[").append(getSportsOperators().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes realm path, table name and object key, matching the fields equals compares. The
        // key folds its high half into the low one: key 5 adds 5, while key 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged SegmentItem is never equal to a
        // proxy even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        SegmentLocalRealmProxy aSegmentLocal = (SegmentLocalRealmProxy)o;

        BaseRealm a_realm = this.proxyState.getRealm$realm();
        BaseRealm b_realm = aSegmentLocal.proxyState.getRealm$realm();
        String a_realmName = a_realm.getPath();
        String b_realmName = b_realm.getPath();
        if (a_realmName != null ? !a_realmName.equals(b_realmName) : b_realmName != null) return false;
        // A frozen and a live object of the same row, or two objects read at different versions,
        // are treated as different.
        if (a_realm.isFrozen() != b_realm.isFrozen()) return false;
        if (!a_realm.sharedRealm.getVersionID().equals(b_realm.sharedRealm.getVersionID())) return false;

        String a_tableName = this.proxyState.getRow$realm().getTable().getName();
        String b_tableName = aSegmentLocal.proxyState.getRow$realm().getTable().getName();
        if (a_tableName != null ? !a_tableName.equals(b_tableName) : b_tableName != null) return false;

        // Objects are equal only when they refer to the same row of the same table in the same
        // realm file and version.
        if (this.proxyState.getRow$realm().getObjectKey() != aSegmentLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static SegmentItem copy(Realm realm, SegmentLocalColumnInfo columnInfo, SegmentItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation reuses its earlier copy, so shared
        // references stay shared.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SegmentItem) realmObjectProxy;
        }

        final Table table = realm.getTable(SegmentItem.class);
        // Scalar fields and the string list are gathered in the builder and written in one step
        // when the row is created; the flags set controls how that write behaves.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId());
        RealmList<String> sportsOperatorsList = newObject.getSportsOperators();
        builder.addStringList(columnInfo.sportsOperatorsIndex, sportsOperatorsList);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        SegmentLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before the link is followed means a config that refers back to this
        // object finds it in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        SegmentConfigRealm configs = newObject.getConfigs();
        // The update flag is passed on only to the linked config's copyOrUpdate; this object's own
        // row is always newly created by the builder above.
        if (configs == null) {
            realmObjectCopy.setConfigs(null);
        } else {
            SegmentConfigRealm cacheconfigs = (SegmentConfigRealm) cache.get(configs);
            if (cacheconfigs != null) {
                realmObjectCopy.setConfigs(cacheconfigs);
            } else {
                realmObjectCopy.setConfigs(SegmentConfigLocalRealmProxy.copyOrUpdate(realm, (SegmentConfigLocalRealmProxy.SegmentConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentConfigRealm.class), configs, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static SegmentItem copyOrUpdate(Realm realm, SegmentLocalColumnInfo columnInfo, SegmentItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live object already managed by this same realm file is returned unchanged; one from
        // another thread throws; frozen, unmanaged, or other-file objects fall through to a copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation without writing a new
        // row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (SegmentItem) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SegmentItem createDetachedCopy(SegmentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links beyond maxDepth come back as null: with maxDepth 0 the root is copied at depth 0,
        // but its configs is asked for at depth 1 and becomes null.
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
            if (currentDepth >= cachedObject.minDepth) {
                return (SegmentItem) cachedObject.object;
            }
            // Object could be incomplete at a lower depth - use it but update cache to the lowest depth
            unmanagedObject = (SegmentItem) cachedObject.object;
            // When the object is reached at a shallower depth than before, its copy is refilled so
            // links cut off earlier by the depth limit are now followed; for example first met at
            // depth 2 with maxDepth 2, then at depth 1, its configs is copied again at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        unmanagedObject.setId(realmObject.getId());

        unmanagedObject.setConfigs(SegmentConfigLocalRealmProxy.createDetachedCopy(realmObject.getConfigs(), currentDepth + 1, maxDepth, cache));

        // A fresh unmanaged list is set and filled, so the detached copy does not hold the managed
        // list wrapper.
        unmanagedObject.setSportsOperators(new RealmList<String>());
        unmanagedObject.getSportsOperators().addAll(realmObject.getSportsOperators());
        return unmanagedObject;
    }

    static SegmentLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled only for the duration of the constructor and cleared right after,
        // so a later construction on this thread cannot pick up this realm and row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SegmentItem.class), false, Collections.<String>emptyList());
        SegmentLocalRealmProxy obj = new SegmentLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the three persisted properties in the order the column info expects to find
        // them: a string id, an object link to "SegmentConfigLocal", and a string list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SegmentLocal", false, 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("configs", RealmFieldType.OBJECT, "SegmentConfigLocal");
        builder.addPersistedValueListProperty("sportsOperators", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SegmentLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SegmentLocalColumnInfo(schemaInfo);
    }

    public static long insertOrUpdate(Realm realm, SegmentItem object, Map<RealmModel,Long> cache) {
        // A live object already stored in this realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        SegmentLocalColumnInfo columnInfo = (SegmentLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentItem.class);
        // A new row is created on every other call; nothing looks up an existing row by id, so
        // inserting the same data twice gives two rows.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is written, so a config that points back here reuses
        // this row instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        SegmentConfigRealm configsObj = object.getConfigs();
        if (configsObj != null) {
            // The linked config is inserted only if this operation has not stored it already;
            // either way its row key feeds the native link.
            Long cachesegmentConfigRealm = cache.get(configsObj);
            if (cachesegmentConfigRealm == null) {
                cachesegmentConfigRealm = SegmentConfigLocalRealmProxy.insertOrUpdate(realm, configsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configsIndex, rowIndex, cachesegmentConfigRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configsIndex, rowIndex);
        }

        // The list column is cleared and rewritten from the object's list; a null list leaves it
        // empty, and null items become stored nulls.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportsOperatorsIndex);
        osList.removeAll();
        RealmList<String> sportsOperatorsList = object.getSportsOperators();
        if (sportsOperatorsList != null) {
            for (String sportsOperatorsItem : sportsOperatorsList) {
                if (sportsOperatorsItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(sportsOperatorsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of the single-object insert; the table, native pointer and column info are looked
     * up once for all objects instead of per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        SegmentLocalColumnInfo columnInfo = (SegmentLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentItem.class);
        SegmentItem object = null;
        while (objects.hasNext()) {
            object = (SegmentItem) objects.next();
            // Objects already handled in this call or through an earlier link are skipped, so an
            // object appearing twice in the iterator gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object already in this realm file just records its existing key in the cache,
            // so later links from other objects can point at it without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }

            SegmentConfigRealm configsObj = object.getConfigs();
            if (configsObj != null) {
                Long cachesegmentConfigRealm = cache.get(configsObj);
                if (cachesegmentConfigRealm == null) {
                    cachesegmentConfigRealm = SegmentConfigLocalRealmProxy.insertOrUpdate(realm, configsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configsIndex, rowIndex, cachesegmentConfigRealm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.configsIndex, rowIndex);
            }

            // Same list rewrite as in the single-object form: cleared first, then refilled in
            // iteration order with nulls kept.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportsOperatorsIndex);
            osList.removeAll();
            RealmList<String> sportsOperatorsList = object.getSportsOperators();
            if (sportsOperatorsList != null) {
                for (String sportsOperatorsItem : sportsOperatorsList) {
                    if (sportsOperatorsItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(sportsOperatorsItem);
                    }
                }
            }

        }
    }
}
