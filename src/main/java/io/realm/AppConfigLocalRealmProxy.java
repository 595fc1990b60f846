/*
 * Binds AppConfigEntity to a stored table named AppConfigLocal, which has three nullable integer
 * columns and one link to a ReminderConfigLocal object. The nested column-info class resolves
 * column keys from the live schema, and every accessor reads or writes the row held in the shared
 * ProxyState through those keys. Within this file, proxies are built by newProxyInstance, which
 * fills a thread-local context that realm$injectObjectContext consumes before the constructor
 * marks construction finished. copy, copyOrUpdate and both insertOrUpdate variants turn objects
 * into rows, recursing into ReminderConfigLocalRealmProxy for the link and sharing a
 * caller-supplied cache so each source object maps to one row. createDetachedCopy goes the other
 * way, limited by depth.
 */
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
     * Holds the column keys of the AppConfigLocal table as found in a given schema, so accessors
     * address columns by key rather than by name; the keys are looked up from an OsSchemaInfo
     * rather than fixed.
     */
    static final class AppConfigLocalColumnInfo extends ColumnInfo {
        long authTokenRefreshFrequencyIndex;
        long authTokenTTLIndex;
        long beginTrxDurationIndex;
        long reminderConfigLocalIndex;

        AppConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the base class for the four columns registered below, so it must change
            // if a column is added or removed.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigLocal");
            // The same name is passed twice, as the Java-side name and as the stored column name,
            // so no renaming takes place.
            this.authTokenRefreshFrequencyIndex = addColumnDetails("authTokenRefreshFrequency", "authTokenRefreshFrequency", objectSchemaInfo);
            this.authTokenTTLIndex = addColumnDetails("authTokenTTL", "authTokenTTL", objectSchemaInfo);
            this.beginTrxDurationIndex = addColumnDetails("beginTrxDuration", "beginTrxDuration", objectSchemaInfo);
            this.reminderConfigLocalIndex = addColumnDetails("reminderConfigLocal", "reminderConfigLocal", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst; both must be AppConfigLocalColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppConfigLocalColumnInfo srcInfo = (AppConfigLocalColumnInfo) src;
            final AppConfigLocalColumnInfo dstInfo = (AppConfigLocalColumnInfo) dst;
            dstInfo.authTokenRefreshFrequencyIndex = srcInfo.authTokenRefreshFrequencyIndex;
            dstInfo.authTokenTTLIndex = srcInfo.authTokenTTLIndex;
            dstInfo.beginTrxDurationIndex = srcInfo.beginTrxDurationIndex;
            dstInfo.reminderConfigLocalIndex = srcInfo.reminderConfigLocalIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 and the 0 declare four persisted properties and no computed ones, matching the
        // four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConfigLocal", false, 4, 0);
        // The three false flags leave the column without primary key or index and not required, so
        // it may hold null, which the Integer getters hand back as null.
        builder.addPersistedProperty("authTokenRefreshFrequency", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("authTokenTTL", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("beginTrxDuration", RealmFieldType.INTEGER, false, false, false);
        // A single-object link into the ReminderConfigLocal table; an empty link is read back as
        // null by getReminderConfigLocal.
        builder.addPersistedLinkProperty("reminderConfigLocal", RealmFieldType.OBJECT, "ReminderConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Called with the live schema, which may differ from the expected one above; the keys found
     * there are what every accessor uses.
     */
    public static AppConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Both fields are filled by realm$injectObjectContext and then shared by every accessor of
     * this proxy.
     */
    private AppConfigLocalColumnInfo columnInfo;
    private ProxyState<AppConfigEntity> proxyState;


    /**
     * Marks construction finished, after which the setters take their managed branch and write
     * straight to the row instead of following the default-value path.
     */
    AppConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state already exists, so repeated calls keep the first context. Otherwise
     * it takes realm, row, column keys, the default-value flag and the excluded fields from the
     * thread-local context, which is why newProxyInstance must fill that context before the proxy
     * is constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm is still usable, then returns null for an empty link or fetches the
     * linked row as a RealmReminderConfig proxy; false and the empty list mean the fetched object
     * accepts no default values and excludes no field.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmReminderConfig getReminderConfigLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reminderConfigLocalIndex)) {
            return null;
        }
        return (RealmReminderConfig) proxyState.getRealm$realm().get(RealmReminderConfig.class, proxyState.getRow$realm().getLink(columnInfo.reminderConfigLocalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes: while under construction it writes only when default values are
     * accepted, and it leaves an excluded field untouched; after construction it writes the value
     * or clears the link directly on the row.
     */
    @Override
    public void setReminderConfigLocal(RealmReminderConfig value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("reminderConfigLocal")) {
                    return;
                }

                // An unmanaged value is copied into the Realm first
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                Row row = this.proxyState.getRow$realm();

                if (value == null) {
                    row.nullifyLink(this.columnInfo.reminderConfigLocalIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // The final true marks this write as a default value, which fits the
                    // construction path it sits in.
                    row.getTable().setLink(this.columnInfo.reminderConfigLocalIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // checkIfValid throws if the realm is closed or used from the wrong thread, so a bad
            // realm fails before the row is touched.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(this.columnInfo.reminderConfigLocalIndex);
            } else {
                proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.reminderConfigLocalIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed with an int cast; values written
     * through this class always come from an Integer, so they fit. A null column yields null, not
     * 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getAuthTokenRefreshFrequency() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.authTokenRefreshFrequencyIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.authTokenRefreshFrequencyIndex);
    }

    /**
     * Under construction, a value is written only if default values are accepted, with the true
     * flag marking it as a default. Otherwise the realm is checked and the value, or null, is
     * written directly; null is allowed because the column is nullable.
     */
    @Override
    public void setAuthTokenRefreshFrequency(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.authTokenRefreshFrequencyIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.authTokenRefreshFrequencyIndex, row.getObjectKey(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.authTokenRefreshFrequencyIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.authTokenRefreshFrequencyIndex, value.intValue());
            }
        }
    }

    /**
     * Follows the same null and narrowing rules as getAuthTokenRefreshFrequency, for the
     * authTokenTTL column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getAuthTokenTTL() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.authTokenTTLIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.authTokenTTLIndex);
    }

    /**
     * Same two-mode write as setAuthTokenRefreshFrequency; null clears the column in both modes.
     */
    @Override
    public void setAuthTokenTTL(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.authTokenTTLIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.authTokenTTLIndex, row.getObjectKey(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.authTokenTTLIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.authTokenTTLIndex, value.intValue());
            }
        }
    }

    /**
     * Same null and narrowing rules as the other integer getters, for the beginTrxDuration column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getBeginTrxDuration() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.beginTrxDurationIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.beginTrxDurationIndex);
    }

    /**
     * Same two-mode write as the other integer setters, aimed at the beginTrxDuration column.
     */
    @Override
    public void setBeginTrxDuration(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.beginTrxDurationIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.beginTrxDurationIndex, row.getObjectKey(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.beginTrxDurationIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.beginTrxDurationIndex, value.intValue());
            }
        }
    }

    /**
     * Returns the object itself when it is a live proxy of a realm at the same path, since it
     * already has a row there, and rejects a proxy from another thread with
     * IllegalArgumentException. Frozen proxies, proxies of other paths and unmanaged objects fall
     * through to the cache, and only an object the cache doesn't hold is copied.
     */
    @SuppressWarnings("all")
    public static AppConfigEntity copyOrUpdate(Realm realm, AppConfigLocalColumnInfo columnInfo, AppConfigEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Path equality, not instance identity, decides that the object already lives in
                // this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from newObject and returns its proxy, or returns the copy already made for
     * newObject if the cache holds one; the cache is shared across one whole copy, so each source
     * object yields one row.
     */
    public static AppConfigEntity copy(Realm realm, AppConfigLocalColumnInfo columnInfo, AppConfigEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigEntity) cachedRealmObject;
        }
        Table table = realm.getTable(AppConfigEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.authTokenRefreshFrequencyIndex, newObject.getAuthTokenRefreshFrequency());
        builder.addInteger(columnInfo.authTokenTTLIndex, newObject.getAuthTokenTTL());
        builder.addInteger(columnInfo.beginTrxDurationIndex, newObject.getBeginTrxDuration());

        // Create the underlying object and cache it before setting the object reference
        AppConfigLocalRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is followed means a recursive copy that leads back to newObject
        // finds this copy instead of creating a second row, which ends reference cycles.
        cache.put(newObject, realmCopy);

        // Finally set the field that references another Realm object
        RealmReminderConfig reminderConfigObj = newObject.getReminderConfigLocal();
        if (reminderConfigObj == null) {
            // realmCopy has already finished construction, so these setter calls take the managed
            // branch and write the link directly.
            realmCopy.setReminderConfigLocal(null);
        } else {
            // A reminder copied earlier in the same operation is linked as it is; otherwise its
            // own proxy class copies or reuses it with the same cache and flags.
            RealmReminderConfig cachedreminderConfig = (RealmReminderConfig) cache.get(reminderConfigObj);
            if (cachedreminderConfig != null) {
                realmCopy.setReminderConfigLocal(cachedreminderConfig);
            }
            else {
                realmCopy.setReminderConfigLocal(ReminderConfigLocalRealmProxy.copyOrUpdate(realm, (ReminderConfigLocalRealmProxy.ReminderConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmReminderConfig.class), reminderConfigObj, update, cache, flags));
            }
        }

        return realmCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row's object key. A live
     * proxy already in a realm at this path returns its existing key and writes nothing. Every
     * column is written explicitly, with null stored wherever the getter returns null.
     */
    public static long insertOrUpdate(Realm realm, AppConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigLocalColumnInfo columnInfo = (AppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        // rowIndex holds the new row's object key, the same kind of value returned above for
        // objects that already have a row.
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, so recursion that reaches object again reuses this
        // key instead of inserting another row.
        cache.put(object, rowIndex);
        Number realmGet$authTokenRefreshFrequency = object.getAuthTokenRefreshFrequency();
        if (realmGet$authTokenRefreshFrequency != null) {
            // The trailing false marks these as ordinary writes, not defaults.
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

        RealmReminderConfig reminderConfigObj = object.getReminderConfigLocal();
        if (reminderConfigObj != null) {
            // A reminder already written in this operation is linked by its cached key; otherwise
            // it is inserted first and its new key is used.
            Long cachereminderConfig = cache.get(reminderConfigObj);
            if (cachereminderConfig == null) {
                cachereminderConfig = ReminderConfigLocalRealmProxy.insertOrUpdate(realm, reminderConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex, cachereminderConfig, false);
        } else {
            // The link is cleared explicitly, so a missing reminder is stored as an empty link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reminderConfigLocalIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Handles each object like the single-object version but fetches table, native pointer and
     * column keys only once. Objects already in the cache are skipped entirely, so duplicates in
     * the iterator produce one row, and live proxies of a realm at this path only record their
     * existing key. Nothing is returned; callers read the keys from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigLocalColumnInfo columnInfo = (AppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class);
        AppConfigEntity object = null;
        while (objects.hasNext()) {
            object = (AppConfigEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = objProxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        // continue skips the column writes, since this row already exists.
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

                RealmReminderConfig reminderConfigObj = object.getReminderConfigLocal();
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

    /**
     * Makes an unmanaged AppConfigEntity holding the values of realmObject and follows the link at
     * most maxDepth levels down. It returns null for a null object or when currentDepth exceeds
     * maxDepth. For example, with maxDepth 0 the integer fields are copied at depth 0, and the
     * reminder call at depth 1 returns null, so the copy has no reminder.
     */
    public static AppConfigEntity createDetachedCopy(AppConfigEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfigEntity();
            // Registers the new copy at this depth before recursing, so a link that leads back to
            // realmObject reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already cached at the same or a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfigEntity) cachedObject.object;
            }
            // Object was already in the cache but at a greater depth.
            unmanagedObject = (AppConfigEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset the cached depth to the current lowest depth.
        }
        // Fields are refilled even for a reused copy, so reaching it at a smaller depth, say 1
        // after 2, lets the reminder be copied one level further.
        unmanagedObject.setAuthTokenRefreshFrequency(realmObject.getAuthTokenRefreshFrequency());
        unmanagedObject.setAuthTokenTTL(realmObject.getAuthTokenTTL());
        unmanagedObject.setBeginTrxDuration(realmObject.getBeginTrxDuration());

        // Deep copy of reminderConfig
        unmanagedObject.setReminderConfigLocal(ReminderConfigLocalRealmProxy.createDetachedCopy(realmObject.getReminderConfigLocal(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Puts realm, row and column keys into the thread-local context, constructs the proxy (which
     * reads them through realm$injectObjectContext), then clears the context so later
     * constructions do not pick up stale state. The false and the empty list mean defaults are not
     * accepted and no field is excluded.
     */
    static AppConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(AppConfigEntity.class), false, Collections.<String>emptyList());
        AppConfigLocalRealmProxy obj = new AppConfigLocalRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state, snapshot
     * version, table and object key; field values are never compared. A live proxy and a frozen
     * proxy of one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppConfigLocalRealmProxy aAppConfigLocal = (AppConfigLocalRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAppConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies from different snapshots of one file apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aAppConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 scheme. Frozen state and
     * version are left out, which still agrees with equals, since equal proxies share all three
     * values used. The long key is folded into an int by xoring its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Gives Invalid object for a deleted row or a closed realm; otherwise it prints each integer
     * or null, and for the link only the type name ReminderConfigLocal, so printing never recurses
     * into the linked object.
     */
    @Override
    public String toString() {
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
        stringBuilder.append(getReminderConfigLocal() != null ? "ReminderConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
