/*
 * Maps the RealmPromoBannerConfig model onto a Realm table named "PromoBannerConfigLocal" with six
 * nullable columns, three boolean and three integer. PromoBannerConfigLocalColumnInfo resolves the
 * column keys for a schema once, and each proxy reads and writes its own row through those keys
 * and its ProxyState. Proxies are built only through newProxyInstance, which fills the
 * thread-local object context that realm$injectObjectContext later reads. The static helpers move
 * data into the Realm (copy, copyOrUpdate, insertOrUpdate) or back out into plain objects
 * (createDetachedCopy), and each uses an identity cache so that one source object produces one row
 * or one copy per operation.
 */
package io.realm;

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

import app.config.realm.RealmPromoBannerConfig;

public class PromoBannerConfigLocalRealmProxy extends RealmPromoBannerConfig
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo gets the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context during
     * realm$injectObjectContext; the accessors read through it and fail if it was never injected.
     */
    private PromoBannerConfigLocalColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields. Its non-null
     * value also marks injection as done, so realm$injectObjectContext runs its body only once.
     */
    private ProxyState<RealmPromoBannerConfig> proxyState;

    /**
     * Resolves each property of the "PromoBannerConfigLocal" table to the column key used by the
     * accessors and the static writers for one particular schema.
     */
    static final class PromoBannerConfigLocalColumnInfo extends ColumnInfo {
        long autoScrollEnabledIndex;
        long autoScrollDelayInSecIndex;
        long trailerEnabledIndex;
        long trailerStartTimeInSecIndex;
        long trailerEndTimeInSecIndex;
        long isAudioEnabledIndex;

        PromoBannerConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the six addColumnDetails calls below and the six properties declared in
            // createExpectedObjectSchemaInfo.
            super(6);
            // The lookup uses the internal table name, not the Java class name, so a renamed table
            // would have to change here and in createExpectedObjectSchemaInfo together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromoBannerConfigLocal");
            this.autoScrollEnabledIndex = addColumnDetails("autoScrollEnabled", "autoScrollEnabled", objectSchemaInfo);
            this.autoScrollDelayInSecIndex = addColumnDetails("autoScrollDelayInSec", "autoScrollDelayInSec", objectSchemaInfo);
            this.trailerEnabledIndex = addColumnDetails("trailerEnabled", "trailerEnabled", objectSchemaInfo);
            this.trailerStartTimeInSecIndex = addColumnDetails("trailerStartTimeInSec", "trailerStartTimeInSec", objectSchemaInfo);
            this.trailerEndTimeInSecIndex = addColumnDetails("trailerEndTimeInSec", "trailerEndTimeInSec", objectSchemaInfo);
            this.isAudioEnabledIndex = addColumnDetails("isAudioEnabled", "isAudioEnabled", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst so an existing ColumnInfo can be refreshed in place.
         * Both arguments must be this subclass or the casts throw ClassCastException, and a column
         * added later must also be copied here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromoBannerConfigLocalColumnInfo src = (PromoBannerConfigLocalColumnInfo) rawSrc;
            final PromoBannerConfigLocalColumnInfo dst = (PromoBannerConfigLocalColumnInfo) rawDst;
            dst.autoScrollEnabledIndex = src.autoScrollEnabledIndex;
            dst.autoScrollDelayInSecIndex = src.autoScrollDelayInSecIndex;
            dst.trailerEnabledIndex = src.trailerEnabledIndex;
            dst.trailerStartTimeInSecIndex = src.trailerStartTimeInSecIndex;
            dst.trailerEndTimeInSecIndex = src.trailerEndTimeInSecIndex;
            dst.isAudioEnabledIndex = src.isAudioEnabledIndex;
        }
    }

    PromoBannerConfigLocalRealmProxy() {
        // proxyState must already be set when this body runs, or this call throws
        // NullPointerException. Until this call the setters take their under-construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, accept-default flag and excluded fields from the
     * thread-local context that newProxyInstance fills just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold this class's column info; newProxyInstance ensures
        // that by asking the schema for RealmPromoBannerConfig's info.
        this.columnInfo = (PromoBannerConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmPromoBannerConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, so reading from a realm that is no longer usable throws instead of
     * reading a stale row. A null column comes back as null rather than false.
     */
    @Override
    public Boolean getAutoScrollEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.autoScrollEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoScrollEnabledIndex);
    }

    /**
     * Has two paths. While the proxy is still under construction it writes only if the
     * accept-default flag is set, and then goes through the Table with the default marker true.
     * After construction it checks the realm and writes straight to the row.
     */
    @Override
    public void setAutoScrollEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so values assigned during construction of
            // such a proxy are dropped and cannot overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoScrollEnabledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.autoScrollEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoScrollEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.autoScrollEnabledIndex, value);
        }
    }

    /**
     * The column stores a long and the (int) cast narrows it. Values written through this class
     * start as int, so they come back unchanged.
     */
    @Override
    public Integer getAutoScrollDelayInSec() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.autoScrollDelayInSecIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.autoScrollDelayInSecIndex);
    }

    /**
     * Follows the same two-path scheme as setAutoScrollEnabled; the int from intValue widens to
     * long for storage, so the value 5 is stored as 5L.
     */
    @Override
    public void setAutoScrollDelayInSec(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoScrollDelayInSecIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.autoScrollDelayInSecIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoScrollDelayInSecIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.autoScrollDelayInSecIndex, value.intValue());
        }
    }

    /**
     * A null trailerEnabled column reads as null, not false, so callers must handle all three
     * states.
     */
    @Override
    public Boolean getTrailerEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trailerEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.trailerEnabledIndex);
    }

    /**
     * Same construction and default rules as setAutoScrollEnabled, applied to the trailerEnabled
     * column.
     */
    @Override
    public void setTrailerEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerEnabledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.trailerEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.trailerEnabledIndex, value);
        }
    }

    /**
     * Narrows the stored long to int as getAutoScrollDelayInSec does; null means the start time
     * was never set or was cleared.
     */
    @Override
    public Integer getTrailerStartTimeInSec() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trailerStartTimeInSecIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trailerStartTimeInSecIndex);
    }

    /**
     * Passing null clears the column rather than storing zero, so getTrailerStartTimeInSec returns
     * null afterwards.
     */
    @Override
    public void setTrailerStartTimeInSec(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerStartTimeInSecIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.trailerStartTimeInSecIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerStartTimeInSecIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.trailerStartTimeInSecIndex, value.intValue());
        }
    }

    /**
     * Reads the end-time column; no ordering against the start time is enforced anywhere in this
     * class.
     */
    @Override
    public Integer getTrailerEndTimeInSec() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trailerEndTimeInSecIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trailerEndTimeInSecIndex);
    }

    /**
     * Same write rules as setTrailerStartTimeInSec, applied to the end-time column.
     */
    @Override
    public void setTrailerEndTimeInSec(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerEndTimeInSecIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.trailerEndTimeInSecIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerEndTimeInSecIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.trailerEndTimeInSecIndex, value.intValue());
        }
    }

    /**
     * The getter is named isAudioEnabled while the setter is setAudioEnabled; both touch the
     * column stored as "isAudioEnabled".
     */
    @Override
    public Boolean isAudioEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAudioEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAudioEnabledIndex);
    }

    /**
     * Same construction and default rules as the other boolean setters, applied to the
     * isAudioEnabled column.
     */
    @Override
    public void setAudioEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAudioEnabledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAudioEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAudioEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAudioEnabledIndex, value);
        }
    }

    /**
     * Called with a schema to produce fresh keys; the constructor throws if that schema has no
     * "PromoBannerConfigLocal" table.
     */
    public static PromoBannerConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromoBannerConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Declares the six persisted properties in the same order as the column-info constructor; the
     * three false flags after each type mark it as not a primary key, not indexed and not
     * required, so every column accepts null, matching the boxed accessor types.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromoBannerConfigLocal", false, 6, 0);
        builder.addPersistedProperty("autoScrollEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("autoScrollDelayInSec", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("trailerEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("trailerStartTimeInSec", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("trailerEndTimeInSec", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isAudioEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the source unchanged when it is already managed by a realm at the same path on this
     * thread. Otherwise it returns the copy already made during this operation, if there is one,
     * or makes a new row through copy.
     */
    public static RealmPromoBannerConfig copyOrUpdate(Realm realm, PromoBannerConfigLocalColumnInfo columnInfo, RealmPromoBannerConfig unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole check, so a frozen object is always copied into a new row
        // even when it comes from the same file.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Cross-thread access is refused before the path comparison, so an object from
                // another thread throws even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already stored here, so it is handed back as
                // is and no new row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so copying the same unmanaged instance twice in one
        // operation yields one managed row, not two.
        RealmObjectProxy cachedProxy = cache.get(unmanagedObject);
        if (cachedProxy != null) {
            return (RealmPromoBannerConfig) cachedProxy;
        } else {
            return copy(realm, columnInfo, unmanagedObject, update, cache, flags);
        }
    }

    /**
     * Reads all six values from the source through its getters, creates a row holding them in one
     * builder call, wraps that row in a new proxy and records it in the cache.
     */
    public static RealmPromoBannerConfig copy(Realm realm, PromoBannerConfigLocalColumnInfo columnInfo, RealmPromoBannerConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPromoBannerConfig) cachedRealmObject;
        }

        Table table = realm.getTable(RealmPromoBannerConfig.class);
        // The import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addBoolean(columnInfo.autoScrollEnabledIndex, newObject.getAutoScrollEnabled());
        builder.addInteger(columnInfo.autoScrollDelayInSecIndex, newObject.getAutoScrollDelayInSec());
        builder.addBoolean(columnInfo.trailerEnabledIndex, newObject.getTrailerEnabled());
        builder.addInteger(columnInfo.trailerStartTimeInSecIndex, newObject.getTrailerStartTimeInSec());
        builder.addInteger(columnInfo.trailerEndTimeInSecIndex, newObject.getTrailerEndTimeInSec());
        builder.addBoolean(columnInfo.isAudioEnabledIndex, newObject.isAudioEnabled());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        PromoBannerConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded after creation so that later references to the same source object within this
        // operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes through the native table pointer without building a proxy and returns the object key
     * of the row. Each unmanaged object gets a new row from OsObject.createRow, so calling this
     * twice with the same object outside one cache adds two rows.
     */
    public static long insertOrUpdate(Realm realm, RealmPromoBannerConfig object, Map<RealmModel, Long> cache) {
        // A live managed object from a realm at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmPromoBannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        PromoBannerConfigLocalColumnInfo columnInfo = (PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are filled, so the caller's map already holds the key while
        // the values are being written.
        cache.put(object, rowIndex);
        Boolean realmGet$autoScrollEnabled = object.getAutoScrollEnabled();
        if (realmGet$autoScrollEnabled != null) {
            // The final false marks an ordinary write, unlike the true that setters pass while the
            // proxy is under construction.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoScrollEnabledIndex, rowIndex, realmGet$autoScrollEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoScrollEnabledIndex, rowIndex, false);
        }
        // Read as Number and widened with longValue, so the integer column gets the same value,
        // for example 5 stored as 5L.
        Number realmGet$autoScrollDelayInSec = object.getAutoScrollDelayInSec();
        if (realmGet$autoScrollDelayInSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.autoScrollDelayInSecIndex, rowIndex, realmGet$autoScrollDelayInSec.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoScrollDelayInSecIndex, rowIndex, false);
        }
        Boolean realmGet$trailerEnabled = object.getTrailerEnabled();
        if (realmGet$trailerEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, realmGet$trailerEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, false);
        }
        Number realmGet$trailerStartTimeInSec = object.getTrailerStartTimeInSec();
        if (realmGet$trailerStartTimeInSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, realmGet$trailerStartTimeInSec.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, false);
        }
        Number realmGet$trailerEndTimeInSec = object.getTrailerEndTimeInSec();
        if (realmGet$trailerEndTimeInSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trailerEndTimeInSecIndex, rowIndex, realmGet$trailerEndTimeInSec.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerEndTimeInSecIndex, rowIndex, false);
        }
        Boolean realmGet$isAudioEnabled = object.isAudioEnabled();
        if (realmGet$isAudioEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, realmGet$isAudioEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator. Objects
     * already in the cache are skipped, so a duplicate in the sequence produces only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmPromoBannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        PromoBannerConfigLocalColumnInfo columnInfo = (PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class);
        RealmPromoBannerConfig object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmPromoBannerConfig; any other model type throws
            // ClassCastException at this cast.
            object = (RealmPromoBannerConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this path are recorded with their existing key and left
                    // unwritten, so later elements can find them in the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Same per-object steps as the single-object insertOrUpdate, with the shared table
                // lookups hoisted out of the loop.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$autoScrollEnabled = object.getAutoScrollEnabled();
                if (realmGet$autoScrollEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.autoScrollEnabledIndex, rowIndex, realmGet$autoScrollEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoScrollEnabledIndex, rowIndex, false);
                }
                Number realmGet$autoScrollDelayInSec = object.getAutoScrollDelayInSec();
                if (realmGet$autoScrollDelayInSec != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.autoScrollDelayInSecIndex, rowIndex, realmGet$autoScrollDelayInSec.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoScrollDelayInSecIndex, rowIndex, false);
                }
                Boolean realmGet$trailerEnabled = object.getTrailerEnabled();
                if (realmGet$trailerEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, realmGet$trailerEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, false);
                }
                Number realmGet$trailerStartTimeInSec = object.getTrailerStartTimeInSec();
                if (realmGet$trailerStartTimeInSec != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, realmGet$trailerStartTimeInSec.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, false);
                }
                Number realmGet$trailerEndTimeInSec = object.getTrailerEndTimeInSec();
                if (realmGet$trailerEndTimeInSec != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.trailerEndTimeInSecIndex, rowIndex, realmGet$trailerEndTimeInSec.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trailerEndTimeInSecIndex, rowIndex, false);
                }
                Boolean realmGet$isAudioEnabled = object.isAudioEnabled();
                if (realmGet$isAudioEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, realmGet$isAudioEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Only route to a proxy in this code: fills the thread-local context with the realm, row,
     * column info, a false accept-default flag and no excluded fields, then constructs the proxy,
     * which reads them during injection.
     */
    static PromoBannerConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), false, Collections.<String>emptyList());
        PromoBannerConfigLocalRealmProxy obj = new PromoBannerConfigLocalRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row or realm by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces a plain RealmPromoBannerConfig holding the current values, stopping at maxDepth and
     * reusing copies through a cache keyed by the managed object.
     */
    public static RealmPromoBannerConfig createDetachedCopy(RealmPromoBannerConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, it returns null and adds nothing to the
        // cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPromoBannerConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPromoBannerConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPromoBannerConfig) cachedObject.object;
            }
            // An object first copied at depth 2 and reached again at depth 1 keeps the same
            // instance and is refilled, with minDepth lowered to 1; a later visit at depth 3 then
            // returns it at once.
            unmanagedObject = (RealmPromoBannerConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values go through the plain model's setters, so nulls in the row stay null in the copy.
        unmanagedObject.setAutoScrollEnabled(realmObject.getAutoScrollEnabled());
        unmanagedObject.setAutoScrollDelayInSec(realmObject.getAutoScrollDelayInSec());
        unmanagedObject.setTrailerEnabled(realmObject.getTrailerEnabled());
        unmanagedObject.setTrailerStartTimeInSec(realmObject.getTrailerStartTimeInSec());
        unmanagedObject.setTrailerEndTimeInSec(realmObject.getTrailerEndTimeInSec());
        unmanagedObject.setAudioEnabled(realmObject.isAudioEnabled());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" for a deleted or closed-realm proxy. Otherwise it builds text such as
     * PromoBannerConfigLocal = proxy[{autoScrollEnabled:true},{autoScrollDelayInSec:5},...],
     * printing null for unset columns; each getter runs twice and checks the realm each time.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromoBannerConfigLocal = proxy[");
        stringBuilder.append("{autoScrollEnabled:");
        stringBuilder.append(getAutoScrollEnabled() != null ? getAutoScrollEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoScrollDelayInSec:");
        stringBuilder.append(getAutoScrollDelayInSec() != null ? getAutoScrollDelayInSec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerEnabled:");
        stringBuilder.append(getTrailerEnabled() != null ? getTrailerEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerStartTimeInSec:");
        stringBuilder.append(getTrailerStartTimeInSec() != null ? getTrailerStartTimeInSec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerEndTimeInSec:");
        stringBuilder.append(getTrailerEndTimeInSec() != null ? getTrailerEndTimeInSec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAudioEnabled:");
        stringBuilder.append(isAudioEnabled() != null ? isAudioEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the live state object, which copyOrUpdate and insertOrUpdate use to find the realm
     * and row of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key rather than field values, so it stays the
     * same when fields change. The key is folded to 32 bits: key 0x1_0000_0002 gives 0x1_0000_0002
     * ^ 0x1 = 0x1_0000_0003, which truncates to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, with the same frozen state and the same realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged RealmPromoBannerConfig never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        PromoBannerConfigLocalRealmProxy aPromoBannerConfigLocal = (PromoBannerConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPromoBannerConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row read at two different versions counts as different objects, so comparing a
        // frozen snapshot with a live proxy gives false.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromoBannerConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPromoBannerConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
