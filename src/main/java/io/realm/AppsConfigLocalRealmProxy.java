/*
 * Maps the AppsRealm model onto rows of the "AppsConfigLocal" table of a Realm database. Each
 * getter and setter reads or writes one column of the row the proxy is bound to, using column keys
 * that AppsConfigLocalColumnInfo resolves from the schema. Proxies are built through
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * reads to bind the realm, row and column info. The static copy, insert and detach methods move
 * data between plain AppsRealm objects and the table. They follow the single operatorsConfig link
 * into UiFilterConfigLocalRealmProxy and share an identity cache, so an object reached twice in
 * one operation is handled once.
 */
package io.realm;

import app.config.realm.AppsRealm;
import app.config.realm.UiFilterConfigRealm;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Until realm$injectObjectContext has run, proxyState and columnInfo are null, and every accessor,
 * toString, hashCode and equals dereferences them.
 */
public class AppsConfigLocalRealmProxy extends AppsRealm
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the eight persisted fields, looked up by name in the
     * "AppsConfigLocal" object schema. The names used here must match those declared in
     * createExpectedObjectSchemaInfo, because both describe the same table.
     */
    static final class AppsConfigLocalColumnInfo extends ColumnInfo {
        long idColumn;
        long titleColumn;
        long imgUrlColumn;
        long packageNameColumn;
        long deepLinkColumn;
        long huaweiDeepLinkColumn;
        long activeColumn;
        long operatorsConfigColumn;

        AppsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base info for the eight columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppsConfigLocal");
            // Both name arguments are equal because each Java field has the same name as its
            // stored column, for every field in this class.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.imgUrlColumn = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.packageNameColumn = addColumnDetails("packageName", "packageName", objectSchemaInfo);
            this.deepLinkColumn = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.huaweiDeepLinkColumn = addColumnDetails("huaweiDeepLink", "huaweiDeepLink", objectSchemaInfo);
            this.activeColumn = addColumnDetails("active", "active", objectSchemaInfo);
            this.operatorsConfigColumn = addColumnDetails("operatorsConfig", "operatorsConfig", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of dst with the key from src, so an existing info object can
         * take refreshed keys without being rebuilt. Both arguments must really be
         * AppsConfigLocalColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppsConfigLocalColumnInfo src = (AppsConfigLocalColumnInfo) rawSrc;
            final AppsConfigLocalColumnInfo dst = (AppsConfigLocalColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.titleColumn = src.titleColumn;
            dst.imgUrlColumn = src.imgUrlColumn;
            dst.packageNameColumn = src.packageNameColumn;
            dst.deepLinkColumn = src.deepLinkColumn;
            dst.huaweiDeepLinkColumn = src.huaweiDeepLinkColumn;
            dst.activeColumn = src.activeColumn;
            dst.operatorsConfigColumn = src.operatorsConfigColumn;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column key from here.
     */
    private AppsConfigLocalColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag, excluded fields and construction state that all
     * accessors consult.
     */
    private ProxyState<AppsRealm> proxyState;

    /**
     * Marks construction finished, so later setter calls take the managed path with validity
     * checks instead of the default-value path. proxyState must already be non-null when this line
     * runs. That requires the thread-local object context read by realm$injectObjectContext to be
     * set first, which newProxyInstance does.
     */
    AppsConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already bound, so a second call cannot rebind it to
        // whatever context is currently set on this thread.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it is only meaningful on the thread that set it, between
        // its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        // The realm is checked for validity before the row is read, so a closed realm is reported
        // before any column access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void setId(String value) {
        // During construction, a value is written only if the context accepts default values;
        // otherwise the call returns silently and the row keeps what it already holds. The write
        // goes through the table with a final true flag, marking it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            // id is required in the expected schema, so null is rejected here and in the managed
            // branch below, with the same message.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        // Managed path: the validity check comes before the null check, so a closed realm is
        // reported even when the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // Writes directly to the bound row, with no default-value marking.
        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        // The cast to String is a no-op; the result is null when the nullable title column holds
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void setTitle(String value) {
        // Follows the same two paths as setId. Because title is nullable, null clears the column
        // instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
            }
        }
    }

    /**
     * Same pattern as setTitle, applied to the nullable imgUrl column.
     */
    @Override
    public void setImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imgUrlColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imgUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imgUrlColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since imgUrl is declared nullable in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColumn);
    }

    /**
     * Same pattern as setTitle: null clears packageName and a string overwrites it, with default
     * marking only while under construction.
     */
    @Override
    public void setPackageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageNameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.packageNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.packageNameColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getPackageName() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since packageName is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageNameColumn);
    }

    /**
     * Same pattern as setTitle, applied to the nullable deepLink column.
     */
    @Override
    public void setDeepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deepLinkColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deepLinkColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deepLinkColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getDeepLink() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since deepLink is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkColumn);
    }

    /**
     * Same pattern as setTitle, applied to the nullable huaweiDeepLink column.
     */
    @Override
    public void setHuaweiDeepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.huaweiDeepLinkColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.huaweiDeepLinkColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.huaweiDeepLinkColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.huaweiDeepLinkColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getHuaweiDeepLink() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since huaweiDeepLink is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.huaweiDeepLinkColumn);
    }

    /**
     * A primitive value cannot be null, so neither branch needs a null case.
     */
    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            // Written as a default value, like the other construction-time writes.
            row.getTable().setBoolean(columnInfo.activeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.activeColumn, value);
        }
    }

    @Override
    public boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        // active is declared required, so the column always holds a boolean for this getter to
        // return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColumn);
    }

    @Override
    public void setOperatorsConfig(UiFilterConfigRealm value) {
        // The cast runs before any other check, so it also runs on calls that later return early.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction, a field named in the excluded set keeps its current link
            // untouched.
            if (proxyState.getExcludeFields$realm().contains("operatorsConfig")) {
                return;
            }
            // During construction, an unmanaged value is first copied into this realm with
            // copyToRealm, so the stored link points at a managed row. A value that is already
            // managed passes through unchanged to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // null removes only the link; the previously linked row itself stays in its table.
                row.nullifyLink(columnInfo.operatorsConfigColumn);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target's object key, read from the target proxy's row;
                // the final true marks it as a default value.
                row.getTable().setLink(columnInfo.operatorsConfigColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // On the managed path an unmanaged value is not copied first. It goes straight to
            // checkValidObject, which guards the cast to RealmObjectProxy below.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.operatorsConfigColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.operatorsConfigColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UiFilterConfigRealm getOperatorsConfig() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.operatorsConfigColumn)) {
            return null;
        }
        // The stored key is resolved to a UiFilterConfigRealm through the realm, with an empty
        // list of excluded fields.
        return (UiFilterConfigRealm) proxyState.getRealm$realm().get(UiFilterConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.operatorsConfigColumn), false, Collections.<String>emptyList());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the shared state so other proxies can read this object's realm and row;
        // setOperatorsConfig uses this on its argument to obtain the object key.
        return proxyState;
    }

    /**
     * Returns the object itself when it is a live proxy of a realm with the same path. It throws
     * when the object belongs to a realm on another thread, and returns the cached copy when the
     * object was already copied in this operation; otherwise it delegates to copy. Frozen proxies
     * skip the first two checks and are copied like unmanaged objects.
     */
    @SuppressWarnings("ConstantConditions")
    public static AppsRealm copyOrUpdate(Realm realm, AppsConfigLocalColumnInfo columnInfo, AppsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // The thread check comes before the path check, so a proxy from another thread is
            // rejected even when its realm has the same path.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and filled by copy. A graph that reaches the same
        // object twice therefore gets one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar fields in one OsObjectBuilder step, wraps the new row in a proxy, caches
     * it and only then follows the operatorsConfig link. If the link graph leads back to this
     * source object, the cached proxy is found instead of a second row being created and the
     * recursion ending.
     */
    public static AppsRealm copy(Realm realm, AppsConfigLocalColumnInfo columnInfo, AppsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppsRealm) cachedRealmObject;
        }

        // The table is looked up by the AppsRealm class and recreated for each call; nothing is
        // kept between calls.
        Table table = realm.getTable(AppsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the source's getters, so a managed source of another realm or a
        // frozen one is read through its own proxy.
        builder.addString(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.titleColumn, newObject.getTitle());
        builder.addString(columnInfo.imgUrlColumn, newObject.getImgUrl());
        builder.addString(columnInfo.packageNameColumn, newObject.getPackageName());
        builder.addString(columnInfo.deepLinkColumn, newObject.getDeepLink());
        builder.addString(columnInfo.huaweiDeepLinkColumn, newObject.getHuaweiDeepLink());
        // The link column is not given to the builder; it is set below, after the new row exists
        // and has been cached.
        builder.addBoolean(columnInfo.activeColumn, newObject.getActive());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row. Because its construction has finished,
        // the setOperatorsConfig calls below take the managed path.
        AppsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registering before following the link is what lets a cyclic graph resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally set cached object references
        UiFilterConfigRealm operatorsConfigObj = newObject.getOperatorsConfig();
        if (operatorsConfigObj == null) {
            // A null source link is written as an explicit empty link.
            realmObjectCopy.setOperatorsConfig(null);
        } else {
            // A linked object already copied in this same operation reuses that copy instead of
            // being copied again.
            UiFilterConfigRealm cacheuiFilterConfigRealm = (UiFilterConfigRealm) cache.get(operatorsConfigObj);
            if (cacheuiFilterConfigRealm != null) {
                realmObjectCopy.setOperatorsConfig(cacheuiFilterConfigRealm);
            } else {
                // A linked object already managed by this Realm is linked as it is. Otherwise it is
                // copied with the column info registered for UiFilterConfigRealm and the same
                // update flag, cache and import flags as its parent.
                realmObjectCopy.setOperatorsConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), operatorsConfigObj, update, cache, flags));
            }
        }

        // The returned proxy is managed by realm, unlike the plain source object passed in.
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through raw native table calls, without creating proxies, and
     * returns the row's object key. An object that is not frozen and is already managed by a realm
     * with the same path is not written; its existing key is returned instead. No existing row is
     * looked up by id, so every other object gets a fresh row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, AppsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppsRealm.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the schema registered in this realm, not from
        // expectedSchemaInfo.
        AppsConfigLocalColumnInfo columnInfo = (AppsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is followed, so a graph that returns to this object
        // reuses the key instead of inserting another row.
        cache.put(object, rowIndex);
        // Every column of the fresh row is written explicitly, with either a value or null. The
        // final false means the writes are not marked as default values.
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String imgUrl = object.getImgUrl();
        if (imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, false);
        }
        String packageName = object.getPackageName();
        if (packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumn, rowIndex, packageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumn, rowIndex, false);
        }
        String deepLink = object.getDeepLink();
        if (deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
        }
        String huaweiDeepLink = object.getHuaweiDeepLink();
        if (huaweiDeepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.huaweiDeepLinkColumn, rowIndex, huaweiDeepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.huaweiDeepLinkColumn, rowIndex, false);
        }
        // The primitive is written as is, so an unmanaged object that never set active stores the
        // Java default false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.getActive(), false);

        UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
        if (operatorsConfigObj != null) {
            // A linked object already inserted in this operation reuses its cached key. Otherwise
            // it is inserted first, and the key it returns is linked.
            Long cacheuiFilterConfigRealm = cache.get(operatorsConfigObj);
            if (cacheuiFilterConfigRealm == null) {
                cacheuiFilterConfigRealm = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumn, rowIndex, cacheuiFilterConfigRealm, false);
        } else {
            // A null source link is stored as an explicit empty link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumn, rowIndex);
        }
        // The value is an object key even though the local is named rowIndex.
        return rowIndex;
    }

    /**
     * Performs the same per-object writes as the single-object insertOrUpdate, but looks up the
     * table, native pointer and column info only once for the whole iterator. Every element must
     * be an AppsRealm, or the cast throws ClassCastException. Nothing is returned; keys of written
     * objects are available only through the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppsConfigLocalColumnInfo columnInfo = (AppsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppsRealm.class);
        AppsRealm object = null;
        while (objects.hasNext()) {
            object = (AppsRealm) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a linked
            // insert, are skipped, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this realm is only recorded with its existing key,
                // so later links from other objects in the batch can point at it.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets its own new row; nothing is matched against existing
            // rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
            }
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            String imgUrl = object.getImgUrl();
            if (imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, imgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, false);
            }
            String packageName = object.getPackageName();
            if (packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumn, rowIndex, packageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumn, rowIndex, false);
            }
            String deepLink = object.getDeepLink();
            if (deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
            }
            String huaweiDeepLink = object.getHuaweiDeepLink();
            if (huaweiDeepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.huaweiDeepLinkColumn, rowIndex, huaweiDeepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.huaweiDeepLinkColumn, rowIndex, false);
            }
            // Same primitive write as the single-object version.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.getActive(), false);

            UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
            if (operatorsConfigObj != null) {
                // Same rule as the single-object version: a cached key is reused, otherwise the
                // linked object is inserted through its own proxy class.
                Long cacheuiFilterConfigRealm = cache.get(operatorsConfigObj);
                if (cacheuiFilterConfigRealm == null) {
                    cacheuiFilterConfigRealm = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumn, rowIndex, cacheuiFilterConfigRealm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumn, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged AppsRealm copy that follows links down to maxDepth. For example, with
     * maxDepth 0 the root at depth 0 gets its scalar fields, and the nested call for
     * operatorsConfig runs at depth 1, exceeds 0 and returns null, so the copy's link is null. The
     * cache records the shallowest depth each object was copied at, and a null input returns null.
     */
    public static AppsRealm createDetachedCopy(AppsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppsRealm();
            // The copy is cached before its fields and links are filled, so a cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already reaches at least as deep,
                // so it is returned unchanged.
                return (AppsRealm) cachedObject.object;
            } else {
                // This object is met again at a shallower depth, so the same instance is refilled,
                // letting its link reach further than the first pass allowed.
                unmanagedObject = (AppsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Deep value copy of all non-Realm-Object fields
        unmanagedObject.setId(realmObject.getId());
        // Scalar values are copied by reference or value only; none of them is managed.
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setImgUrl(realmObject.getImgUrl());
        unmanagedObject.setPackageName(realmObject.getPackageName());
        unmanagedObject.setDeepLink(realmObject.getDeepLink());
        unmanagedObject.setHuaweiDeepLink(realmObject.getHuaweiDeepLink());
        // Reads the live boolean from the managed source.
        unmanagedObject.setActive(realmObject.getActive());

        // Deep copy of operatorsConfig
        unmanagedObject.setOperatorsConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getOperatorsConfig(), currentDepth + 1, maxDepth, cache));

        // The result may also be referenced from elsewhere in the same detached graph through the
        // cache.
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to the realm, the row and the AppsRealm column info, with no
     * default values accepted and no excluded fields. It then constructs the proxy, which reads
     * that context, and clears the context so a later construction on this thread cannot pick up
     * this row.
     */
    static AppsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes any setter called while the proxy is
        // under construction return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppsRealm.class), false, Collections.<String> emptyList());
        AppsConfigLocalRealmProxy obj = new AppsConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Declares the eight persisted properties of "AppsConfigLocal": six strings, one boolean, and
     * a link to "UiFilterConfigLocal". The last flag of addPersistedProperty marks required
     * columns, here only id and active; the other strings accept null. The count 8 given to the
     * builder must stay in step with the properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppsConfigLocal", false, 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("packageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("huaweiDeepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("operatorsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Always the same instance built in the static initializer.
        return expectedSchemaInfo;
    }

    public static AppsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column info on each call, resolved against the given schema.
        return new AppsConfigLocalColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or realm is no longer valid prints a fixed marker instead of reading
        // columns, which would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like AppsConfigLocal =
        // proxy[{id:a},{title:null},...,{operatorsConfig:null}], with one brace pair per field in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("AppsConfigLocal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // The getter is called twice, once for the test and once for the value; null is printed as
        // the text null.
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(getImgUrl() != null ? getImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(getDeepLink() != null ? getDeepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{huaweiDeepLink:");
        stringBuilder.append(getHuaweiDeepLink() != null ? getHuaweiDeepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(getActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorsConfig:");
        // The link is shown only as the target type name or null, never expanded, so linked
        // objects are not printed recursively.
        stringBuilder.append(getOperatorsConfig() != null ? "UiFilterConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash identifies the stored row, not field values, so proxies of the same row hash
        // equally and the hash stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 contributes 5, while key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can compare equal, so a plain AppsRealm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AppsConfigLocalRealmProxy aAppsConfigLocal = (AppsConfigLocalRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppsConfigLocal.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Realm paths are compared null-safely; different paths mean different stores.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row seen from a frozen and a live realm compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppsConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object keys must match; field values are never compared, so two rows with
        // equal fields are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aAppsConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
