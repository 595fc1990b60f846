/*
 * Backs the Tvod model with a row in the Realm table "Tvod", so every getter and setter reads or
 * writes that row through the column keys held in TvodColumnInfo. The static schema in j declares
 * eight required columns, and TvodColumnInfo resolves those names to keys from the live schema in
 * the same order. newProxyInstance() puts the Realm, row and column info into a thread-local
 * context before it constructs a proxy, and realm$injectObjectContext() copies them into h and i.
 * No field access works until that has happened. The static copy, copyOrUpdate, insertOrUpdate and
 * createDetachedCopy methods move values between plain Tvod objects and rows, using a
 * caller-supplied map keyed by the source object to remember what was already handled.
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

import net.telmeria.rockettv.model.subscriptions.Tvod;

public class TvodRealmProxy extends Tvod
    implements RealmObjectProxy {

    // Column keys of the "Tvod" table
    static final class TvodColumnInfo extends ColumnInfo {
        /**
         * e holds the key of the productId column, f of title, g of productGUID, h of orderDate, i
         * of expiryDate, j of price, k of currency and l of videoMode, as the constructor assigns
         * them.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * Looks up the Tvod object schema and resolves each of the eight property names to its
         * column key, passing the same name as both the Java and the stored name. super(8) sizes
         * the base for eight columns, so adding a property means changing that count as well as
         * adding an addColumnDetails call and a field.
         */
        TvodColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Tvod");
            this.e = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.f = addColumnDetails("title", "title", objectSchemaInfo);
            this.g = addColumnDetails("productGUID", "productGUID", objectSchemaInfo);
            this.h = addColumnDetails("orderDate", "orderDate", objectSchemaInfo);
            this.i = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.j = addColumnDetails("price", "price", objectSchemaInfo);
            this.k = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.l = addColumnDetails("videoMode", "videoMode", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TvodColumnInfo srcInfo = (TvodColumnInfo) src;
            final TvodColumnInfo dstInfo = (TvodColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo() returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext(). Every getter and setter reads a key from here.
     */
    private TvodColumnInfo h;
    /**
     * Holds the Realm, the row and the construction flags for this proxy. It is set once in
     * realm$injectObjectContext() and returned by realmGet$proxyState(). copyOrUpdate() and
     * insertOrUpdate() read it to tell whether an object already belongs to a Realm.
     */
    private ProxyState<Tvod> i;

    /**
     * Calls into the proxy state straight away; i is expected to be set by Aa() before this line
     * runs, through the object context that newProxyInstance() fills in.
     */
    TvodRealmProxy() {
        i.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call keeps the existing state instead
        // of reading the context again, which newProxyInstance() may already have cleared.
        if (i != null) {
            return;
        }
        // The context is thread-local, so this must run on the thread that filled it in
        // newProxyInstance(), and before objectContext.clear() runs there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        h = (TvodColumnInfo) context.getColumnInfo();
        i = new ProxyState<Tvod>(this);
        i.setRealm$realm(context.getRealm());
        i.setRow$realm(context.getRow());
        // Proxies made by newProxyInstance() copy false here, which makes every setter drop writes
        // made while the proxy is still under construction.
        i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        i.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getProductId() {
        // Each getter checks the Realm with checkIfValid() and then reads the value straight from
        // the row by column key. No Java field caches it.
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.e);
    }

    @Override
    public void setProductId(String value) {
        // While the proxy is under construction, an assignment is dropped unless default values
        // are accepted. In that case the value is written through the row's table rather than
        // through Row. Values assigned while the proxy is being built therefore leave the stored
        // row as it was.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            // The column is declared non-nullable in createExpectedObjectSchemaInfo(), so null is turned away here rather than
            // passed to native code.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
            }
            row.getTable().setString(h.e, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write checks the Realm first. No transaction is opened here, so
        // the caller must already be inside a Realm write transaction.
        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
        }
        i.getRow$realm().setString(h.e, value);
    }

    @Override
    public String getTitle() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.f);
    }

    @Override
    public void setTitle(String value) {
        // Follows the same two paths as setProductId(), and rejects null on both because title is
        // a required column.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(h.f, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        i.getRow$realm().setString(h.f, value);
    }

    @Override
    public String getProductGUID() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.g);
    }

    @Override
    public void setProductGUID(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productGUID' to null.");
            }
            row.getTable().setString(h.g, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productGUID' to null.");
        }
        i.getRow$realm().setString(h.g, value);
    }

    @Override
    public long getOrderDate() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getLong(h.h);
    }

    @Override
    public void setOrderDate(long value) {
        // Follows the same two paths as the string setters but has no null check, because a
        // primitive long cannot be null.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            row.getTable().setLong(h.h, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        i.getRow$realm().setLong(h.h, value);
    }

    @Override
    public long getExpiryDate() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getLong(h.i);
    }

    @Override
    public void setExpiryDate(long value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            row.getTable().setLong(h.i, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        i.getRow$realm().setLong(h.i, value);
    }

    @Override
    public String getPrice() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.j);
    }

    @Override
    public void setPrice(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.getTable().setString(h.j, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
        }
        i.getRow$realm().setString(h.j, value);
    }

    @Override
    public String getCurrency() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.k);
    }

    @Override
    public void setCurrency(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.getTable().setString(h.k, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        i.getRow$realm().setString(h.k, value);
    }

    @Override
    public String getVideoMode() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.l);
    }

    @Override
    public void setVideoMode(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoMode' to null.");
            }
            row.getTable().setString(h.l, row.getObjectKey(), value, true);
            return;
        }

        i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'videoMode' to null.");
        }
        i.getRow$realm().setString(h.l, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // In the builder call, false marks Tvod as not embedded, 8 is the number of persisted
        // properties and 0 the number of computed ones. In each addPersistedProperty call the
        // flags are primary key false, indexed false and required true. The properties appear in
        // the order TvodColumnInfo resolves them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tvod", false, 8, 0);
        builder.addPersistedProperty("productId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("productGUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("orderDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expiryDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("videoMode", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return j;
    }

    /**
     * Builds a new TvodColumnInfo on each call, with keys taken from the given schema.
     */
    public static TvodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TvodColumnInfo(schemaInfo);
    }

    /**
     * Checks the cache first, so a source object reached twice maps to one managed copy. Otherwise
     * it reads all eight getters of the source and passes the values to OsObjectBuilder by column
     * key, together with the import flags.
     */
    public static Tvod copy(Realm realm, TvodColumnInfo columnInfo, Tvod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tvod) cachedRealmObject;
        }

        Table table = realm.getTable(Tvod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.getProductId());
        builder.addString(columnInfo.f, object.getTitle());
        builder.addString(columnInfo.g, object.getProductGUID());
        builder.addInteger(columnInfo.h, object.getOrderDate());
        builder.addInteger(columnInfo.i, object.getExpiryDate());
        builder.addString(columnInfo.j, object.getPrice());
        builder.addString(columnInfo.k, object.getCurrency());
        builder.addString(columnInfo.l, object.getVideoMode());

        // The row comes from the builder; newProxyInstance() wraps it in a proxy bound to this Realm.
        TvodRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the source object makes a later copy of the same source
        // return this proxy instead of creating a second row.
        cache.put(object, proxy);
        return proxy;
    }

    public static Tvod copyOrUpdate(Realm realm, TvodColumnInfo columnInfo, Tvod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object counts as unmanaged here, so it falls through to copy() and gets a new
        // row.
        boolean objectIsManaged = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object);
        if (objectIsManaged) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object may only be copied on the thread of the Realm it belongs to. A
                // mismatch throws before anything is written.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm at the same path is returned as it is, with no new
                // row. A managed object from a Realm at another path is copied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy already made for this source object under the same cache, if there is
        // one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tvod) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain Tvod that holds the current values, for use outside the Realm. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0
     * a call at depth 0 copies, while a call at depth 1 returns null.
     */
    public static Tvod createDetachedCopy(Tvod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tvod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tvod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as it is. If the copy
            // was first made deeper, say at depth 2, and is now reached at depth 1, its values are
            // written again and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Tvod) cachedObject.object;
            }
            unmanagedObject = (Tvod) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The values pass through the setters of the plain Tvod, so they are copied by value at
        // this moment and do not follow later changes to the row.
        unmanagedObject.setProductId(realmObject.getProductId());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setProductGUID(realmObject.getProductGUID());
        unmanagedObject.setOrderDate(realmObject.getOrderDate());
        unmanagedObject.setExpiryDate(realmObject.getExpiryDate());
        unmanagedObject.setPrice(realmObject.getPrice());
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setVideoMode(realmObject.getVideoMode());
        return unmanagedObject;
    }

    /**
     * Writes one object into a new row and returns that row's object key. A managed, unfrozen
     * proxy already in a Realm at this path is not written again, and its existing key is
     * returned. The schema declares no primary key, so every other call adds a new row, even for
     * an object that was inserted before.
     */
    public static long insertOrUpdate(Realm realm, Tvod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Tvod.class);
        long tableNativePtr = table.getNativePtr();
        TvodColumnInfo columnInfo = (TvodColumnInfo) realm.getSchema().getColumnInfo(Tvod.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before any value is written, so the caller's map ties the
        // source object to its row.
        cache.put(object, objKey);
        String productIdValue = object.getProductId();
        // Each string column receives either its value or a null write, chosen column by column.
        // The two long columns always receive the value.
        if (productIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, productIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String productGUIDValue = object.getProductGUID();
        if (productGUIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, productGUIDValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOrderDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.getExpiryDate(), false);
        String priceValue = object.getPrice();
        if (priceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, priceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String currencyValue = object.getCurrency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, currencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String videoModeValue = object.getVideoMode();
        if (videoModeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, videoModeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate(): the table and column info are looked up once, and objects already in the
     * cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Tvod.class);
        long tableNativePtr = table.getNativePtr();
        TvodColumnInfo columnInfo = (TvodColumnInfo) realm.getSchema().getColumnInfo(Tvod.class);
        while (objects.hasNext()) {
            Tvod object = (Tvod) objects.next();
            // An object already handled in this call, or in an earlier call with the same map,
            // keeps its cached key and is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this Realm only records its existing key, so the cache
            // ends up with an entry for every object the iterator yields.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the writes match the single-object insertOrUpdate(), except that the
            // table pointer and column keys were looked up once before the loop.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String productIdValue = object.getProductId();
            if (productIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, productIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String productGUIDValue = object.getProductGUID();
            if (productGUIDValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, productGUIDValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOrderDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.getExpiryDate(), false);
            String priceValue = object.getPrice();
            if (priceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, priceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String currencyValue = object.getCurrency();
            if (currencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, currencyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String videoModeValue = object.getVideoMode();
            if (videoModeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, videoModeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
        }
    }

    // Creates a managed proxy bound to the given row
    static TvodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor call below must stay on this thread and between set() and clear(),
        // because the context is thread-local. Here acceptDefaultValue is false and no fields are
        // excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Tvod.class), false, Collections.emptyList());
        TvodRealmProxy proxy = new TvodRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return proxy;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid, for example because its row was deleted or its Realm
        // closed, prints fixed text instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the fields in schema order. For example, the output looks like Tvod =
        // proxy[{productId:p1},{title:t},{productGUID:g},{orderDate:0},{expiryDate:0},{price:9},{currency:c},{videoMode:v}].
        StringBuilder stringBuilder = new StringBuilder("Tvod = proxy[");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGUID:");
        stringBuilder.append(getProductGUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(getOrderDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(getExpiryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(getCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoMode:");
        stringBuilder.append(getVideoMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return i;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key with the multipliers 17 and 31. The
        // key's high and low 32 bits are XORed together, so key 5 adds 5 and key 2^32 adds 1.
        // Every input here is also compared in equals(), so equal proxies always get the same
        // hash.
        String realmName = i.getRealm$realm().getPath();
        String tableName = i.getRow$realm().getTable().getName();
        long rowIndex = i.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the Realm path, frozen state, Realm version,
        // table name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TvodRealmProxy aTvod = (TvodRealmProxy) o;

        BaseRealm realm = i.getRealm$realm();
        BaseRealm otherRealm = aTvod.i.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because version IDs are compared, two proxies for the same row that were read at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = i.getRow$realm().getTable().getName();
        String otherTableName = aTvod.i.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return i.getRow$realm().getObjectKey() == aTvod.i.getRow$realm().getObjectKey();
    }
}
