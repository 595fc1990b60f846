/*
 * Maps the AddOnsDefaultActionConfigLocal Realm table onto AddOnsDefaultActionRealm objects, with
 * four nullable string columns and one link to an AddOnsDefaultActionActiveItem. The nested
 * column-info class looks up column keys by name in the schema, and the getters and setters read
 * and write the proxy's current row through those keys. The static helpers move data in and out:
 * copyOrUpdate and copy build a managed copy with OsObjectBuilder, the two insertOrUpdate methods
 * write rows directly with native table calls, and createDetachedCopy builds unmanaged objects
 * down to a depth limit. Each helper shares an identity cache keyed by the source object and hands
 * the link off to AddOnsDefaultActionActiveConfigLocalRealmProxy. newProxyInstance fills the
 * thread-local object context that realm$injectObjectContext reads, then clears it.
 */
package io.realm;

import app.config.realm.AddOnsDefaultActionActiveItem;
import app.config.realm.AddOnsDefaultActionRealm;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for the AddOnsDefaultActionConfigLocal model.
 */
public class AddOnsDefaultActionConfigLocalRealmProxy extends AddOnsDefaultActionRealm
    implements RealmObjectProxy {
    /**
     * Built once when the class loads and shared by every proxy instance; getExpectedObjectSchemaInfo() hands out this same
     * object.
     */
    private static final OsObjectSchemaInfo o = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column keys for this table, resolved by column name from the schema so that
     * accessors never look a column up by name at runtime.
     */
    static final class AddOnsDefaultActionConfigLocalColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column key of "type", set in the constructor; f, g, h and i hold the keys of "cta",
         * "title_key_package_subscribed", "title_key_package_unsubscribed" and "active", in that
         * order.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        AddOnsDefaultActionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of column keys registered below; it has to match the field count
            // declared in createExpectedObjectSchemaInfo().
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsDefaultActionConfigLocal");
            this.e = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.f = this.addColumnDetails("cta", "cta", objectSchemaInfo);
            this.g = this.addColumnDetails(
                "title_key_package_subscribed",
                "title_key_package_subscribed",
                objectSchemaInfo
            );
            this.h = this.addColumnDetails(
                "title_key_package_unsubscribed",
                "title_key_package_unsubscribed",
                objectSchemaInfo
            );
            this.i = this.addColumnDetails("active", "active", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src into dst; a column added to the constructor must also be
         * copied here, or dst keeps its old key for that column.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo srcInfo = (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) src;
            AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo dstInfo = (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every getter and setter reads its column keys from
     * here, so a null value makes them fail.
     */
    private AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo columnInfo;
    private ProxyState<AddOnsDefaultActionRealm> proxyState;

    /**
     * proxyState has to be non-null by the time this runs; realm$injectObjectContext fills it from
     * the context that newProxyInstance prepares before calling this constructor.
     */
    AddOnsDefaultActionConfigLocalRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check means only the first call takes the realm, row, column info and flags
        // from the thread-local context; later calls leave the proxy bound to its original row.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * The Realm is checked before the row is read, so a read on a Realm that is no longer valid
     * fails there rather than touching the row.
     */
    @Override
    public String getType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.e);
    }

    @Override
    public void setType(String value) {
        // While the object is still being built, writes go straight to the table with the default
        // flag set to true; if default values are not accepted, the value is dropped silently.
        // newProxyInstance passes false, so any call made during construction is ignored.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.e, row.getObjectKey(), value, true);
            }
        } else {
            // Once construction is finished, every write checks the Realm first; a null value
            // clears the column instead of storing a string.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.e);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.e, value);
            }
        }
    }

    @Override
    public String getCta() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.f);
    }

    @Override
    public void setCta(String value) {
        // Follows the same construction-time and null rules as setType, but writes the column key
        // in f.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.f, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.f);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.f, value);
            }
        }
    }

    @Override
    public String getTitle_key_package_subscribed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.g);
    }

    @Override
    public void setTitle_key_package_subscribed(String value) {
        // Follows the same construction-time and null rules as setType, but writes the column key
        // in g.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.g, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.g);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.g, value);
            }
        }
    }

    @Override
    public String getTitle_key_package_unsubscribed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.h);
    }

    @Override
    public void setTitle_key_package_unsubscribed(String value) {
        // Follows the same construction-time and null rules as setType, but writes the column key
        // in h.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.h, row.getObjectKey(), true);
            } else {
                row.getTable()
                    .setString(this.columnInfo.h, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.h);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.h, value);
            }
        }
    }

    /**
     * A null link gives null; otherwise the linked row is fetched by its object key as a managed
     * AddOnsDefaultActionActiveItem with no excluded fields, so each call returns a fresh proxy of
     * the same row.
     */
    @Override
    public AddOnsDefaultActionActiveItem getActive() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.i)
            ? null
            : this.proxyState.getRealm$realm().get(
                AddOnsDefaultActionActiveItem.class,
                this.proxyState.getRow$realm().getLink(this.columnInfo.i),
                false,
                Collections.emptyList()
            );
    }

    @Override
    public void setActive(AddOnsDefaultActionActiveItem value) {
        // Cast to Realm so that copyToRealm is available for an unmanaged value below.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A field named in the exclusion set is left untouched during construction.
            if (this.proxyState.getExcludeFields$realm().contains("active")) {
                return;
            }

            // An unmanaged target has no row yet, so it is copied into this Realm first; the link
            // is then made to that copy, and later changes to the caller's unmanaged object are
            // not seen.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.i);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable()
                    .setLink(this.columnInfo.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction, a null value clears the link; otherwise the link stores the
            // object key of the target's row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.i);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm()
                    .setLink(this.columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return o;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name and the 5 columns must match AddOnsDefaultActionConfigLocalColumnInfo, which looks the columns up by these names;
        // the link column points at the "AddOnsDefaultActionActiveConfigLocal" table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsDefaultActionConfigLocal", false, 5, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title_key_package_subscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title_key_package_unsubscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("active", RealmFieldType.OBJECT, "AddOnsDefaultActionActiveConfigLocal");
        return builder.build();
    }

    public static AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it already lives in a Realm at the same path; otherwise it
     * returns the copy recorded in cache, or makes a new one with copy.
     */
    public static AddOnsDefaultActionRealm copyOrUpdate(
        Realm realm, AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo columnInfo, AddOnsDefaultActionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags
    ) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object whose Realm is on another thread is rejected before any data
            // is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // A live object from a Realm with the same path is already stored here, so no copy is
            // made; frozen or unmanaged objects skip this branch and are always copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in this pass, so an object reached twice
        // through links becomes one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return (AddOnsDefaultActionRealm) (cachedRealmObject != null ? cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags));
    }

    /**
     * Builds the four string columns in a single OsObjectBuilder call, creates the row, wraps it
     * in a proxy and then sets the link through that proxy's setActive.
     */
    public static AddOnsDefaultActionRealm copy(
        Realm realm, AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo columnInfo, AddOnsDefaultActionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags
    ) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnsDefaultActionRealm) cachedRealmObject;
        } else {
            Table table = realm.getTable(AddOnsDefaultActionRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.getType());
            builder.addString(columnInfo.f, object.getCta());
            builder.addString(columnInfo.g, object.getTitle_key_package_subscribed());
            builder.addString(
                columnInfo.h, object.getTitle_key_package_unsubscribed()
            );
            AddOnsDefaultActionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before the link is followed, so a chain of links that leads back
            // to this object finds the copy instead of recursing without end.
            cache.put(object, realmObjectCopy);
            AddOnsDefaultActionActiveItem activeObj = object.getActive();
            // A missing link is written as an explicit null so that the new row never holds a
            // stale link.
            if (activeObj == null) {
                realmObjectCopy.setActive(null);
            } else {
                AddOnsDefaultActionActiveItem cachedactiveObj = (AddOnsDefaultActionActiveItem) cache.get(
                    activeObj
                );
                if (cachedactiveObj != null) {
                    realmObjectCopy.setActive(cachedactiveObj);
                } else {
                    // A target not yet copied in this pass is copied or matched through the target
                    // class's own copyOrUpdate, using the same cache and flags.
                    realmObjectCopy.setActive(
                        AddOnsDefaultActionActiveConfigLocalRealmProxy.copyOrUpdate(
                            realm,
                            (AddOnsDefaultActionActiveConfigLocalRealmProxy.AddOnsDefaultActionActiveConfigLocalColumnInfo) realm.getSchema()
                                .getColumnInfo(AddOnsDefaultActionActiveItem.class),
                            activeObj,
                            update,
                            cache,
                            flags
                        )
                    );
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the row's object key: the existing key for a live object already in this Realm,
     * otherwise the key of a new row built from the object's fields.
     */
    public static long insertOrUpdate(Realm realm, AddOnsDefaultActionRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        } else {
            Table table = realm.getTable(AddOnsDefaultActionRealm.class);
            long tableNativePtr = table.getNativePtr();
            AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo columnInfo = (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema()
                .getColumnInfo(AddOnsDefaultActionRealm.class);
            // The new row is cached before its fields and link are written, so a link cycle that
            // reaches this object again reuses this row key.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Each string column takes the value or an explicit null, so a new row never keeps a
            // default in place of a null field.
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            String ctaValue = object.getCta();
            if (ctaValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, ctaValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String titleKeyPackageSubscribedValue = object.getTitle_key_package_subscribed();
            if (titleKeyPackageSubscribedValue != null) {
                Table.nativeSetString(
                    tableNativePtr, columnInfo.g, rowIndex, titleKeyPackageSubscribedValue, false
                );
            } else {
                Table.nativeSetNull(
                    tableNativePtr, columnInfo.g, rowIndex, false
                );
            }

            String titleKeyPackageUnsubscribedValue = object.getTitle_key_package_unsubscribed();
            if (titleKeyPackageUnsubscribedValue != null) {
                Table.nativeSetString(
                    tableNativePtr, columnInfo.h, rowIndex, titleKeyPackageUnsubscribedValue, false
                );
            } else {
                Table.nativeSetNull(
                    tableNativePtr, columnInfo.h, rowIndex, false
                );
            }

            AddOnsDefaultActionActiveItem activeObj = object.getActive();
            if (activeObj != null) {
                // A target already inserted in this pass is linked by its cached row key;
                // otherwise it is inserted first with AddOnsDefaultActionActiveConfigLocalRealmProxy.se.
                Long cacheActive = (Long) cache.get(activeObj);
                if (cacheActive == null) {
                    cacheActive = AddOnsDefaultActionActiveConfigLocalRealmProxy.insertOrUpdate(
                        realm, activeObj, cache
                    );
                }

                Table.nativeSetLink(
                    tableNativePtr, columnInfo.i, rowIndex, cacheActive, false
                );
            } else {
                // No target means the link column is cleared on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }

            return rowIndex;
        }
    }

    /**
     * Same per-object steps as the single-object insertOrUpdate, but the table, native pointer and
     * column info are looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AddOnsDefaultActionRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo columnInfo = (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema()
            .getColumnInfo(AddOnsDefaultActionRealm.class);

        while (objects.hasNext()) {
            AddOnsDefaultActionRealm object = (AddOnsDefaultActionRealm) objects.next();
            // Objects already in cache are skipped, whether they appeared earlier in the iterator
            // or were inserted as a link target of an earlier object.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in this Realm is only recorded with its existing key;
                    // no row is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String typeValue = object.getType();
                    if (typeValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, typeValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }

                    String ctaValue = object.getCta();
                    if (ctaValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, ctaValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    String titleKeyPackageSubscribedValue = object.getTitle_key_package_subscribed();
                    if (titleKeyPackageSubscribedValue != null) {
                        Table.nativeSetString(
                            tableNativePtr,
                            columnInfo.g,
                            rowIndex,
                            titleKeyPackageSubscribedValue,
                            false
                        );
                    } else {
                        Table.nativeSetNull(
                            tableNativePtr, columnInfo.g, rowIndex, false
                        );
                    }

                    String titleKeyPackageUnsubscribedValue = object.getTitle_key_package_unsubscribed();
                    if (titleKeyPackageUnsubscribedValue != null) {
                        Table.nativeSetString(
                            tableNativePtr,
                            columnInfo.h,
                            rowIndex,
                            titleKeyPackageUnsubscribedValue,
                            false
                        );
                    } else {
                        Table.nativeSetNull(
                            tableNativePtr, columnInfo.h, rowIndex, false
                        );
                    }

                    AddOnsDefaultActionActiveItem activeObj = object.getActive();
                    if (activeObj != null) {
                        Long cacheActive = (Long) cache.get(activeObj);
                        if (cacheActive == null) {
                            cacheActive = AddOnsDefaultActionActiveConfigLocalRealmProxy.insertOrUpdate(
                                realm, activeObj, cache
                            );
                        }

                        Table.nativeSetLink(
                            tableNativePtr, columnInfo.i, rowIndex, cacheActive, false
                        );
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds a proxy bound to an existing row; the context holds the realm, row and column info
     * for exactly as long as the constructor runs.
     */
    static AddOnsDefaultActionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
            .get();
        // false for accepting default values makes the setters ignore writes made during
        // construction; the exclusion list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsDefaultActionRealm.class), false, Collections.emptyList());
        AddOnsDefaultActionConfigLocalRealmProxy obj = new AddOnsDefaultActionConfigLocalRealmProxy();
        // Clearing the context keeps this row from leaking into the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 1, a
     * top object at depth 0 is copied, its link target at depth 1 is copied, and that target's
     * links at depth 2 come back as null.
     */
    public static AddOnsDefaultActionRealm createDetachedCopy(AddOnsDefaultActionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            AddOnsDefaultActionRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AddOnsDefaultActionRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // An object already copied at the same or a shallower depth is returned unchanged;
                // one reached again at a shallower depth, say 1 after 2, is filled in again with
                // the larger depth budget and its minDepth is lowered to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (AddOnsDefaultActionRealm) cachedObject.object;
                }

                unmanagedObject = (AddOnsDefaultActionRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            AddOnsDefaultActionRealm unmanagedCopy = unmanagedObject;
            AddOnsDefaultActionRealm realmSource = realmObject;
            unmanagedCopy.setType(realmSource.getType());
            unmanagedCopy.setCta(realmSource.getCta());
            unmanagedCopy.setTitle_key_package_subscribed(realmSource.getTitle_key_package_subscribed());
            unmanagedCopy.setTitle_key_package_unsubscribed(realmSource.getTitle_key_package_unsubscribed());
            // The link target is copied one level deeper and through the same cache, so shared
            // targets become one unmanaged object.
            unmanagedCopy.setActive(
                AddOnsDefaultActionActiveConfigLocalRealmProxy.createDetachedCopy(
                    realmSource.getActive(), currentDepth + 1, maxDepth, cache
                )
            );
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Gives "Invalid object" for a deleted or closed object; otherwise lists each field as
     * {name:value} inside "AddOnsDefaultActionConfigLocal = proxy[...]", with "null" for empty
     * values.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("AddOnsDefaultActionConfigLocal = proxy[");
            stringBuilder.append("{type:");
            stringBuilder.append(this.getType() != null ? this.getType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cta:");
            stringBuilder.append(this.getCta() != null ? this.getCta() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title_key_package_subscribed:");
            stringBuilder.append(
                this.getTitle_key_package_subscribed() != null ? this.getTitle_key_package_subscribed() : "null"
            );
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title_key_package_unsubscribed:");
            stringBuilder.append(
                this.getTitle_key_package_unsubscribed() != null
                    ? this.getTitle_key_package_unsubscribed()
                    : "null"
            );
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{active:");
            // Only the linked table's name is printed, not the target's fields, so a link never
            // makes toString recurse.
            stringBuilder.append(
                this.getActive() != null ? "AddOnsDefaultActionActiveConfigLocal" : "null"
            );
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme; two proxies that
     * equals treats as the same row share these three values and so share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5 has a
        // zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only if they share Realm path, frozen state, Realm version, table name
     * and object key; the same row seen through two different Realm versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AddOnsDefaultActionConfigLocalRealmProxy otherProxy = (AddOnsDefaultActionConfigLocalRealmProxy) o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = otherProxy.proxyState.getRealm$realm();
            String path1 = otherRealm.getPath();
            String path2 = thisRealm.getPath();
            if (path1 != null) {
                if (!path1.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }

            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else {
                // Comparing version IDs keeps a frozen snapshot from being equal to a live view of
                // the same row.
                if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                    return false;
                } else {
                    String table1 = this.proxyState.getRow$realm().getTable().getName();
                    String table2 = otherProxy.proxyState.getRow$realm().getTable().getName();
                    if (table1 != null) {
                        if (!table1.equals(table2)) {
                            return false;
                        }
                    } else if (table2 != null) {
                        return false;
                    }

                    if (this.proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }
}
