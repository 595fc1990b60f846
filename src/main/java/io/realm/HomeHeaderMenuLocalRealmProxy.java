/*
 * Maps the HeaderItemRealm model onto a Realm table named "HomeHeaderMenuLocal" with eight
 * columns, and acts as the managed proxy through which reads and writes reach the stored row.
 * Column keys are resolved once into a ColumnInfo holder. Every accessor then goes through
 * proxyState, which carries the Realm, the row and construction flags taken from the thread-local
 * object context; newProxyInstance fills that context before constructing a proxy and clears it
 * afterwards. Static helpers copy unmanaged objects into Realm, either through an OsObjectBuilder
 * (copy) or through direct native table writes (insertOrUpdate), while createDetachedCopy goes the
 * other way and produces a plain HeaderItemRealm.
 */
package io.realm;

import app.config.realm.HeaderItemRealm;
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
 * Instances are usable only after realm$injectObjectContext has filled columnInfo and proxyState,
 * since every getter and setter dereferences both.
 */
public class HomeHeaderMenuLocalRealmProxy extends HeaderItemRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the eight persisted properties of the "HomeHeaderMenuLocal"
     * table. The keys are looked up by name from the schema so accessors can address columns by
     * key rather than by name.
     */
    static final class HomeHeaderMenuLocalColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long titleResourceKeyColumnIndex;
        long menuSectionIdColumnIndex;
        long isActiveColumnIndex;
        long isTabletOnlyColumnIndex;
        long displayOrderColumnIndex;
        long isDownloadableColumnIndex;
        long itemTypeColumnIndex;

        HomeHeaderMenuLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to super sizes the holder for the eight columns registered below and
            // must match the number of addColumnDetails calls.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeHeaderMenuLocal");
            // Each call looks up the column by its Java field name and its internal name, which
            // are identical here, and returns that column's key.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyColumnIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.menuSectionIdColumnIndex = addColumnDetails("menuSectionId", "menuSectionId", objectSchemaInfo);
            this.isActiveColumnIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isTabletOnlyColumnIndex = addColumnDetails("isTabletOnly", "isTabletOnly", objectSchemaInfo);
            this.displayOrderColumnIndex = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.isDownloadableColumnIndex = addColumnDetails("isDownloadable", "isDownloadable", objectSchemaInfo);
            this.itemTypeColumnIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be this subclass, since the casts
         * throw ClassCastException otherwise. A column added to the class needs a line here too,
         * or dst keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HomeHeaderMenuLocalColumnInfo src1 = (HomeHeaderMenuLocalColumnInfo) src;
            final HomeHeaderMenuLocalColumnInfo dst1 = (HomeHeaderMenuLocalColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.titleResourceKeyColumnIndex = src1.titleResourceKeyColumnIndex;
            dst1.menuSectionIdColumnIndex = src1.menuSectionIdColumnIndex;
            dst1.isActiveColumnIndex = src1.isActiveColumnIndex;
            dst1.isTabletOnlyColumnIndex = src1.isTabletOnlyColumnIndex;
            dst1.displayOrderColumnIndex = src1.displayOrderColumnIndex;
            dst1.isDownloadableColumnIndex = src1.isDownloadableColumnIndex;
            dst1.itemTypeColumnIndex = src1.itemTypeColumnIndex;
        }
    }

    /**
     * Key holder for this object's table, set only by realm$injectObjectContext.
     */
    private HomeHeaderMenuLocalColumnInfo columnInfo;
    /**
     * Bundles the owning Realm, the backing Row, the construction flag, acceptDefaultValue and
     * excluded fields; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HeaderItemRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this object when it executes. Marking construction finished switches every setter from
     * default-value mode to normal row writes.
     */
    HomeHeaderMenuLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls column keys, Realm, row and flags from the thread's current BaseRealm object context
     * into a new ProxyState. The early return makes repeated calls harmless: a second call keeps
     * the first state instead of reading a context that may since have been cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeHeaderMenuLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HeaderItemRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Throws if the Realm is closed or used from the wrong thread before the row is touched;
        // every accessor repeats this check first.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * During construction, writes go to the table with the default flag set (the final true) and
     * are dropped entirely when acceptDefaultValue is false, so model field initializers cannot
     * overwrite values already written to the row. After construction, null becomes setNull and
     * any other value setString on the row.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumnIndex);
    }

    /**
     * Same two-phase pattern as setId, but a primitive needs no null branch.
     */
    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleResourceKeyColumnIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResourceKeyColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleResourceKeyColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleResourceKeyColumnIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.titleResourceKeyColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMenuSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuSectionIdColumnIndex);
    }

    @Override
    public void setMenuSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuSectionIdColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.menuSectionIdColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuSectionIdColumnIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.menuSectionIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isTabletOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTabletOnlyColumnIndex);
    }

    @Override
    public void setTabletOnly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTabletOnlyColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTabletOnlyColumnIndex, value);
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967299
     * (2^32 + 3) reads back as 3. Values written through setDisplayOrder always fit in an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDisplayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColumnIndex);
    }

    @Override
    public void setDisplayOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isDownloadable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDownloadableColumnIndex);
    }

    @Override
    public void setDownloadable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDownloadableColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadableColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTypeColumnIndex);
    }

    @Override
    public void setItemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemTypeColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColumnIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.itemTypeColumnIndex, value);
    }

    /**
     * Builds the schema Realm expects for this class: name "HomeHeaderMenuLocal", not embedded, 8
     * persisted and 0 computed properties. The three flags per property are primary key, indexed
     * and required. None is a primary key or indexed; the four strings are nullable, while the
     * three booleans and the integer are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeHeaderMenuLocal", false, 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("menuSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isTabletOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isDownloadable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("itemType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Initialized once when the class loads, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves column keys against a concrete schema; the result is what realm$injectObjectContext
     * later casts out of the context.
     */
    public static HomeHeaderMenuLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeHeaderMenuLocalColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context to this Realm and row, with acceptDefaultValue false and no
     * excluded fields. It then constructs the proxy so the proxy picks up that context, and clears
     * the context so later constructions on this thread do not reuse it. Passing false means field
     * initializers run during construction are discarded instead of overwriting the row.
     */
    static HomeHeaderMenuLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeaderItemRealm.class), false, Collections.emptyList());
        HomeHeaderMenuLocalRealmProxy obj = new HomeHeaderMenuLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a Realm at the
     * same path, and refuses one from a Realm on another thread. Otherwise it returns a proxy
     * already produced for the object in this operation's cache, or makes a new copy.
     */
    public static HeaderItemRealm copyOrUpdate(Realm realm, HomeHeaderMenuLocalColumnInfo columnInfo, HeaderItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object from another
                // thread still throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this copy operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeaderItemRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads each of the eight values from newObject through its getters, stages them in an
     * OsObjectBuilder, creates one new row in the HeaderItemRealm table and wraps it in a proxy.
     * The cache check first returns an earlier copy of the same source.
     */
    public static HeaderItemRealm copy(Realm realm, HomeHeaderMenuLocalColumnInfo columnInfo, HeaderItemRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeaderItemRealm) cachedRealmObject;
        }

        Table table = realm.getTable(HeaderItemRealm.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumnIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyColumnIndex, newObject.getTitleResourceKey());
        builder.addString(columnInfo.menuSectionIdColumnIndex, newObject.getMenuSectionId());
        builder.addBoolean(columnInfo.isActiveColumnIndex, newObject.isActive());
        builder.addBoolean(columnInfo.isTabletOnlyColumnIndex, newObject.isTabletOnly());
        builder.addInteger(columnInfo.displayOrderColumnIndex, newObject.getDisplayOrder());
        builder.addBoolean(columnInfo.isDownloadableColumnIndex, newObject.isDownloadable());
        builder.addString(columnInfo.itemTypeColumnIndex, newObject.getItemType());

        // Create the underlying object and cache it
        HomeHeaderMenuLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is keyed by the source object, so a later copyOrUpdate of that same source
        // returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table with native setters and returns the row's object
     * key. If the object is an unfrozen proxy already in a Realm at this path, nothing is written
     * and its existing key is returned. Otherwise each call creates a new row: strings are written
     * as null or as their value, and primitives are written directly. The final false on each
     * setter marks the value as not a default.
     */
    public static long insertOrUpdate(Realm realm, HeaderItemRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeaderItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        HomeHeaderMenuLocalColumnInfo columnInfo = (HomeHeaderMenuLocalColumnInfo) realm.getSchema().getColumnInfo(HeaderItemRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written. This key is what the caller
        // receives, and what the iterator overload uses to skip repeats.
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGetTitleResourceKey = object.getTitleResourceKey();
        if (realmGetTitleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGetTitleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGetMenuSectionId = object.getMenuSectionId();
        if (realmGetMenuSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, realmGetMenuSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTabletOnlyColumnIndex, rowIndex, object.isTabletOnly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumnIndex, rowIndex, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadableColumnIndex, rowIndex, object.isDownloadable(), false);
        String realmGet$itemType = object.getItemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the method above; the table, native pointer and column keys are fetched once
     * for the whole iterator. Objects already in the cache are skipped, and managed proxies from
     * this Realm path are cached under their own key without writing. Every remaining object gets
     * a new row. For an iterator yielding a, b, a with both unmanaged, a and b get rows and the
     * second a is skipped by the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HeaderItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        HomeHeaderMenuLocalColumnInfo columnInfo = (HomeHeaderMenuLocalColumnInfo) realm.getSchema().getColumnInfo(HeaderItemRealm.class);
        HeaderItemRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (HeaderItemRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String realmGetTitleResourceKey = object.getTitleResourceKey();
            if (realmGetTitleResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGetTitleResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
            }
            String realmGetMenuSectionId = object.getMenuSectionId();
            if (realmGetMenuSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, realmGetMenuSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTabletOnlyColumnIndex, rowIndex, object.isTabletOnly(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumnIndex, rowIndex, object.getDisplayOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadableColumnIndex, rowIndex, object.isDownloadable(), false);
            String realmGet$itemType = object.getItemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged HeaderItemRealm holding the same eight values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. For each source, the cache records the
     * copy and the shallowest depth at which the source was reached.
     */
    public static HeaderItemRealm createDetachedCopy(HeaderItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeaderItemRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeaderItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is. A source
            // cached at depth 3 and reached again at depth 1 has its existing instance refilled
            // below and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (HeaderItemRealm) cachedObject.object;
            }
            unmanagedObject = (HeaderItemRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset current depth
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setMenuSectionId(realmObject.getMenuSectionId());
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setTabletOnly(realmObject.isTabletOnly());
        unmanagedObject.setDisplayOrder(realmObject.getDisplayOrder());
        unmanagedObject.setDownloadable(realmObject.isDownloadable());
        unmanagedObject.setItemType(realmObject.getItemType());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, yields this fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is rendered as {name:value}, with commas between fields and null strings
        // printed as null. For example, id "a1" and a null title key start the output as
        // HomeHeaderMenuLocal = proxy[{id:a1},{titleResourceKey:null},...
        StringBuilder stringBuilder = new StringBuilder("HomeHeaderMenuLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleResourceKey");
        stringBuilder.append(":");
        stringBuilder.append(getTitleResourceKey() != null ? getTitleResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("menuSectionId");
        stringBuilder.append(":");
        stringBuilder.append(getMenuSectionId() != null ? getMenuSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isActive");
        stringBuilder.append(":");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isTabletOnly");
        stringBuilder.append(":");
        stringBuilder.append(isTabletOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayOrder");
        stringBuilder.append(":");
        stringBuilder.append(getDisplayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDownloadable");
        stringBuilder.append(":");
        stringBuilder.append(isDownloadable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemType");
        stringBuilder.append(":");
        stringBuilder.append(getItemType() != null ? getItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-object state so the static helpers can inspect another proxy's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, which equals also compares, so equal proxies
     * hash alike. With null path and table name and key 5, the steps give 17, then 527, then
     * 16337, then 31 × 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a key below 2^32
        // folds to itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms share path, frozen
     * state and version, and they point to the same table and object key. Field values are never
     * compared, so two rows with identical content are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.HomeHeaderMenuLocalRealmProxy aHomeHeaderMenuLocal = (io.realm.HomeHeaderMenuLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomeHeaderMenuLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two frozen snapshots of the same row, taken at different
        // versions, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeHeaderMenuLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so this comparison decides whether
        // both proxies address the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aHomeHeaderMenuLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
