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

/**
 * Managed proxy for Tvod: every field read and write goes through the bound row, not through
 * fields inherited from Tvod.
 */
public class t7_2 extends Tvod
    implements RealmObjectProxy {

    // Column keys of the "Tvod" table
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * Resolves each column key by name from the live schema, so keys follow the file on disk
         * rather than a fixed position.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // Eight matches the number of addColumnDetails calls below; adding a field means
            // raising both together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Tvod");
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
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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
     * Built once when the class loads and shared by every Realm that registers Tvod.
     */
    private static final OsObjectSchemaInfo j = pe();

    private a_2 h;
    private ProxyState<Tvod> i;

    /**
     * Calls into the proxy state straight away; i is expected to be set by Aa() before this line
     * runs, through the object context that te() fills in.
     */
    t7_2() {
        i.p();
    }

    @Override
    public void Aa() {
        if (i != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        h = (a_2) context.c();
        i = new ProxyState<Tvod>(this);
        i.r(context.e());
        i.s(context.f());
        i.o(context.b());
        i.q(context.d());
    }

    @Override
    public String realmGet$productId() {
        // Checks the Realm is usable on this thread before the row is read.
        i.f().e();
        return i.g().G(h.e);
    }

    @Override
    public void realmSet$productId(String value) {
        // When the object is still being built, a write is applied only if this proxy is allowed
        // to set fields then; otherwise it is dropped without an error.
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            // The column is declared non-nullable in pe(), so null is turned away here rather than
            // passed to native code.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
            }
            // Writes through the table with the row key; the final true marks the value as a
            // default.
            row.b().I(h.e, row.K(), value, true);
            return;
        }

        // Outside construction, writes need the Realm checks below, so the Realm must be open on
        // this thread, and normally inside a write transaction.
        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
        }
        i.g().a(h.e, value);
    }

    @Override
    public String realmGet$title() {
        i.f().e();
        return i.g().G(h.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.b().I(h.f, row.K(), value, true);
            return;
        }

        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        i.g().a(h.f, value);
    }

    @Override
    public String realmGet$productGUID() {
        i.f().e();
        return i.g().G(h.g);
    }

    @Override
    public void realmSet$productGUID(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productGUID' to null.");
            }
            row.b().I(h.g, row.K(), value, true);
            return;
        }

        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productGUID' to null.");
        }
        i.g().a(h.g, value);
    }

    @Override
    public long realmGet$orderDate() {
        i.f().e();
        // orderDate is stored as a plain integer column; no unit or time zone is applied here.
        return i.g().s(h.h);
    }

    @Override
    public void realmSet$orderDate(long value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            // Primitive long cannot be null, so no null check is needed, unlike the string
            // setters.
            row.b().G(h.h, row.K(), value, true);
            return;
        }

        i.f().e();
        i.g().e(h.h, value);
    }

    @Override
    public long realmGet$expiryDate() {
        i.f().e();
        return i.g().s(h.i);
    }

    @Override
    public void realmSet$expiryDate(long value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            row.b().G(h.i, row.K(), value, true);
            return;
        }

        i.f().e();
        i.g().e(h.i, value);
    }

    @Override
    public String realmGet$price() {
        i.f().e();
        return i.g().G(h.j);
    }

    @Override
    public void realmSet$price(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.b().I(h.j, row.K(), value, true);
            return;
        }

        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
        }
        i.g().a(h.j, value);
    }

    @Override
    public String realmGet$currency() {
        i.f().e();
        return i.g().G(h.k);
    }

    @Override
    public void realmSet$currency(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.b().I(h.k, row.K(), value, true);
            return;
        }

        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        i.g().a(h.k, value);
    }

    @Override
    public String realmGet$videoMode() {
        i.f().e();
        return i.g().G(h.l);
    }

    @Override
    public void realmSet$videoMode(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }

            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoMode' to null.");
            }
            row.b().I(h.l, row.K(), value, true);
            return;
        }

        i.f().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'videoMode' to null.");
        }
        i.g().a(h.l, value);
    }

    private static OsObjectSchemaInfo pe() {
        // Declares Tvod with 8 persisted fields, no computed properties, and no primary key set
        // here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tvod", false, 8, 0);
        // The flags given here make the column non-nullable, which matches the null checks in the
        // setters.
        builder.b("productId", RealmFieldType.STRING, false, false, true);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("productGUID", RealmFieldType.STRING, false, false, true);
        builder.b("orderDate", RealmFieldType.INTEGER, false, false, true);
        builder.b("expiryDate", RealmFieldType.INTEGER, false, false, true);
        builder.b("price", RealmFieldType.STRING, false, false, true);
        builder.b("currency", RealmFieldType.STRING, false, false, true);
        builder.b("videoMode", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo qe() {
        return j;
    }

    public static a_2 ne(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a new managed row from an unmanaged object. The cache is filled after creation, so an
     * object met twice in one copy maps to the same proxy.
     */
    public static Tvod le(Realm realm, a_2 columnInfo, Tvod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tvod) cachedRealmObject;
        }

        Table table = realm.e1(Tvod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.e, object.realmGet$productId());
        builder.A0(columnInfo.f, object.realmGet$title());
        builder.A0(columnInfo.g, object.realmGet$productGUID());
        builder.U(columnInfo.h, object.realmGet$orderDate());
        builder.U(columnInfo.i, object.realmGet$expiryDate());
        builder.A0(columnInfo.j, object.realmGet$price());
        builder.A0(columnInfo.k, object.realmGet$currency());
        builder.A0(columnInfo.l, object.realmGet$videoMode());

        // The row comes from the builder; te() wraps it in a proxy bound to this Realm.
        t7_2 proxy = te(realm, builder.C0());
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Returns the object unchanged if it is already managed by a Realm at the same path. A managed
     * object that belongs to another thread is refused. Frozen objects are always copied.
     */
    public static Tvod me(Realm realm, a_2 columnInfo, Tvod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean objectIsManaged = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object);
        if (objectIsManaged) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                final BaseRealm realm1 = proxy.N5().f();
                // Realm instances opened on other threads cannot share objects, so this is checked
                // before the paths are compared.
                if (realm1.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // An object already copied in this pass is reused, so the copy never creates the same row
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tvod) cachedRealmObject;
        }

        return le(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes an unmanaged copy down to maxDepth; a depth past the limit, or a null object, gives
     * null.
     */
    public static Tvod oe(Tvod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tvod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tvod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same depth or a shallower one is already complete. It is refilled
            // only when reached at a smaller depth, and the stored depth is lowered to match.
            if (currentDepth >= cachedObject.a) {
                return (Tvod) cachedObject.b;
            }
            unmanagedObject = (Tvod) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$productGUID(realmObject.realmGet$productGUID());
        unmanagedObject.realmSet$orderDate(realmObject.realmGet$orderDate());
        unmanagedObject.realmSet$expiryDate(realmObject.realmGet$expiryDate());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$videoMode(realmObject.realmGet$videoMode());
        return unmanagedObject;
    }

    /**
     * Inserts without building a proxy and returns the new row key. An object already managed at
     * this path gives its existing key instead.
     */
    public static long re(Realm realm, Tvod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                return proxy.N5().g().K();
            }
        }
        Table table = realm.e1(Tvod.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(Tvod.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a later lookup of the same object in
        // this pass finds it.
        cache.put(object, objKey);
        String productIdValue = object.realmGet$productId();
        // Null goes through nativeSetNull, although the column is non-nullable; the native call
        // then decides the result.
        if (productIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, productIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String productGUIDValue = object.realmGet$productGUID();
        if (productGUIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, productGUIDValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$orderDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$expiryDate(), false);
        String priceValue = object.realmGet$price();
        if (priceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, priceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String currencyValue = object.realmGet$currency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, currencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String videoModeValue = object.realmGet$videoMode();
        if (videoModeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, videoModeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of re(): the table and column info are looked up once, and objects already in the
     * cache are skipped.
     */
    public static void se(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(Tvod.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(Tvod.class);
        while (objects.hasNext()) {
            Tvod object = (Tvod) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.N5().g().K());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String productIdValue = object.realmGet$productId();
            if (productIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, productIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String productGUIDValue = object.realmGet$productGUID();
            if (productGUIDValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, productGUIDValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$orderDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$expiryDate(), false);
            String priceValue = object.realmGet$price();
            if (priceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, priceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String currencyValue = object.realmGet$currency();
            if (currencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, currencyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String videoModeValue = object.realmGet$videoMode();
            if (videoModeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, videoModeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
        }
    }

    // Creates a managed proxy bound to the given row
    static t7_2 te(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(Tvod.class), false, Collections.emptyList());
        t7_2 proxy = new t7_2();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a marker rather than throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tvod = proxy[");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGUID:");
        stringBuilder.append(realmGet$productGUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(realmGet$orderDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoMode:");
        stringBuilder.append(realmGet$videoMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return i;
    }

    @Override
    public int hashCode() {
        String realmName = i.f().getPath();
        String tableName = i.g().b().r();
        long rowIndex = i.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example, key 1L<<32 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        t7_2 aTvod = (t7_2) o;

        BaseRealm realm = i.f();
        BaseRealm otherRealm = aTvod.i.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live objects, or objects at different versions, are never equal, even on the
        // same row.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = i.g().b().r();
        String otherTableName = aTvod.i.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return i.g().K() == aTvod.i.g().K();
    }
}
