package io.realm;

import app.config.realm.TimeRangeRealm;
import app.config.realm.VodZonesConfigRealm;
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
 * Proxy for VodZonesConfigRealm, stored under the schema name "ZoneConifgLocal". The overridden
 * accessors read and write the bound row through k rather than any field of the superclass.
 */
public class v6_2 extends VodZonesConfigRealm
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the two fields, which are looked up by name. The 2 passed to super
   * matches that field count.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ZoneConifgLocal");
      this.e = a("enabled", "enabled", objectSchemaInfo);
      this.f = a("vodZones", "vodZones", objectSchemaInfo);
    }

    /**
     * Both arguments must be a_2 instances, or the casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  private a_2 j;
  private ProxyState<VodZonesConfigRealm> k;
  /**
   * Built once when the class loads and shared by every caller of qe.
   */
  private static final OsObjectSchemaInfo l = pe();

  v6_2() {
    k.p();
  }

  /**
   * Takes the realm, row and column info from the thread-local context that te fills. The early
   * return keeps the first binding if this is called again.
   */
  @Override
  public void Aa() {
    if (k != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    j = (a_2) context.c();
    k = new ProxyState<VodZonesConfigRealm>(this);
    k.r(context.e());
    k.s(context.f());
    k.o(context.b());
    k.q(context.d());
  }

  /**
   * A null cell reads back as null, not false.
   */
  @Override
  public Boolean k() {
    k.f().e();
    if (k.g().f(j.e)) {
      return null;
    }
    return (boolean) k.g().q(j.e);
  }

  /**
   * There are two write paths. While k.i() holds, the write goes through the table by row key and
   * is dropped when k.d() is false. Otherwise the value is set on the row directly.
   */
  @Override
  public void i(Boolean value) {
    if (k.i()) {
      if (!k.d()) {
        return;
      }
      Row row = k.g();
      if (value == null) {
        row.b().H(j.e, row.K(), true);
      } else {
        row.b().D(
            j.e, row.K(), (boolean) value, true);
      }
    } else {
      k.f().e();
      if (value == null) {
        k.g().g(j.e);
      } else {
        k.g().n(j.e, (boolean) value);
      }
    }
  }

  /**
   * An empty link returns null. Otherwise the linked TimeRangeRealm is resolved by its row key.
   */
  @SuppressWarnings("cast")
  @Override
  public TimeRangeRealm qa() {
    k.f().e();
    if (k.g().F(j.f)) {
      return null;
    }
    return (TimeRangeRealm) k.f().L(TimeRangeRealm.class, k.g().j(j.f), false, Collections.<String>emptyList());
  }

  /**
   * The row-key read below casts value to RealmObjectProxy. For that reason, an unmanaged value on
   * the k.i() path is first replaced by the result of realm.L0.
   */
  @Override
  public void K6(TimeRangeRealm value) {
    Realm realm = (Realm) k.f();
    if (k.i()) {
      if (!k.d()) {
        return;
      }
      // Leaves the link untouched when "vodZones" is among the names k.e() returns.
      if (k.e().contains("vodZones")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      Row row = k.g();
      if (value == null) {
        row.v(j.f);
      } else {
        k.c(value);
        row.b().F(j.f, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
    } else {
      k.f().e();
      if (value == null) {
        k.g().v(j.f);
      } else {
        k.c(value);
        k.g().d(j.f, ((RealmObjectProxy) value).N5().g().K());
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> N5() {
    return k;
  }

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo pe() {
    // Declares 2 persisted fields and 0 computed ones. The vodZones link targets the schema name
    // "ZonesLocal", not the Java class name.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZoneConifgLocal", false, 2, 0);
    builder.b("enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.a("vodZones", RealmFieldType.OBJECT, "ZonesLocal");
    return builder.d();
  }

  public static OsObjectSchemaInfo qe() {
    return l;
  }

  public static a_2 ne(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * A live proxy whose realm differs in field i throws. A proxy already in a realm with the same
   * path comes back unchanged. Frozen objects and all others are copied, and the cache maps an
   * object reached twice to a single copy.
   */
  public static VodZonesConfigRealm me(Realm realm, a_2 columnInfo, VodZonesConfigRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null) {
        final BaseRealm otherRealm = proxy.N5().f();
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VodZonesConfigRealm) cachedRealmObject;
    }

    return le(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Only the linked object's copy receives update. This object is always written as a new row.
   */
  public static VodZonesConfigRealm le(Realm realm, a_2 columnInfo, VodZonesConfigRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VodZonesConfigRealm) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.e1(VodZonesConfigRealm.class), flags);

    // Add all non-"object reference" fields
    builder.I(columnInfo.e, newObject.k());

    // Create the underlying object and cache it before setting any object references
    Row row = builder.C0();
    v6_2 realmObjectCopy = te(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add the field that references another Realm object
    TimeRangeRealm vodZonesObj = newObject.qa();
    if (vodZonesObj == null) {
      realmObjectCopy.K6(null);
    } else {
      // Reusing a copy made earlier in this pass keeps a target shared by several objects shared
      // in the realm.
      TimeRangeRealm cachemevodZones = (TimeRangeRealm) cache.get(vodZonesObj);
      if (cachemevodZones != null) {
        realmObjectCopy.K6(cachemevodZones);
      } else {
        realmObjectCopy.K6(z6_2.me(realm, (z6_2.a_2) realm.b0().e(TimeRangeRealm.class), vodZonesObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns the row key. A live proxy already in a realm with this path reuses its existing row.
   * Unlike me, this makes no check on field i.
   */
  public static long re(Realm realm, VodZonesConfigRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
        return proxy.N5().g().K();
      }
    }
    Table table = realm.e1(VodZonesConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(VodZonesConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // Caching before the link is followed lets a cycle through vodZones find this row instead of
    // inserting another.
    cache.put(object, rowIndex);
    Boolean realmGetenabledValue = object.k();
    if (realmGetenabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGetenabledValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    TimeRangeRealm vodZonesObj = object.qa();
    if (vodZonesObj != null) {
      Long cachemevodZones = cache.get(vodZonesObj);
      if (cachemevodZones == null) {
        cachemevodZones = z6_2.re(realm, vodZonesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemevodZones, false);
    } else {
      // An absent link is cleared explicitly on the new row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of re that reads the table and column info once. Objects already in the cache are
   * skipped, so a duplicate in the iterator is inserted only once.
   */
  public static void se(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
    Table table = realm.e1(VodZonesConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(VodZonesConfigRealm.class);
    VodZonesConfigRealm object = null;
    while (iterator.hasNext()) {
      object = (VodZonesConfigRealm) iterator.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.N5().g().K());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean realmGetenabledValue = object.k();
      if (realmGetenabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGetenabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      TimeRangeRealm vodZonesObj = object.qa();
      if (vodZonesObj != null) {
        Long cachemevodZones = cache.get(vodZonesObj);
        if (cachemevodZones == null) {
          cachemevodZones = z6_2.re(realm, vodZonesObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemevodZones, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
      }
    }
  }

  /**
   * Produces a detached copy down to maxDepth. For example, with maxDepth 0 the enabled value is
   * copied, but vodZones becomes null because depth 1 exceeds 0.
   */
  public static VodZonesConfigRealm oe(VodZonesConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    VodZonesConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VodZonesConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (VodZonesConfigRealm) cachedObject.b;
      } else {
        unmanagedObject = (VodZonesConfigRealm) cachedObject.b;
        // Update the cached depth
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.i(realmObject.k());

    // Deep copy of vodZones
    unmanagedObject.K6(z6_2.oe(realmObject.qa(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * The context must be filled before the constructor runs, because Aa reads that same
   * thread-local.
   */
  static v6_2 te(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    context.g(realm, row, realm.b0().e(VodZonesConfigRealm.class), false, Collections.<String>emptyList());
    v6_2 obj = new v6_2();
    context.a();
    return obj;
  }

  @Override
  public int hashCode() {
    String realmName = k.f().getPath();
    String tableName = k.g().b().r();
    long rowIndex = k.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. For example, key 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equality requires the same class, path, z0() result, version ID, table name and row key.
   * Proxies of one row taken at different versions are therefore not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    v6_2 aZoneConifgLocal = (v6_2)o;

    BaseRealm otherRealm = aZoneConifgLocal.k.f();
    BaseRealm thisRealm = k.f();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.z0() != otherRealm.z0()) return false;
    if (!thisRealm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
      return false;
    }

    String tableName = k.g().b().r();
    String otherTableName = aZoneConifgLocal.k.g().b().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (k.g().K() != aZoneConifgLocal.k.g().K()) return false;

    return true;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ZoneConifgLocal = proxy[");
    stringBuilder.append("{enabled:");
    stringBuilder.append(k() != null ? k() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vodZones:");
    // Prints only the target name "ZonesLocal", so printing never walks into the linked object.
    stringBuilder.append(qa() != null ? "ZonesLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
