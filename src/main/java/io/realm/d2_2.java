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

import app.config.realm.BitmovinAnalyticsConfigRealm;

public class d2_2 extends BitmovinAnalyticsConfigRealm
    implements RealmObjectProxy {

  private static final OsObjectSchemaInfo l =
      qe();

  // column keys of this object's table
  private a_2 j;
  private ProxyState<BitmovinAnalyticsConfigRealm> k;

  d2_2() {
    k.p();
  }

  public static BitmovinAnalyticsConfigRealm me(Realm realm, a_2 columnInfo,
      BitmovinAnalyticsConfigRealm object, boolean update, Map <RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object met earlier in the same copy returns its earlier copy, so shared references keep
    // pointing at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BitmovinAnalyticsConfigRealm) cachedRealmObject;
    }

    Table table = realm.e1(BitmovinAnalyticsConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.I(columnInfo.e, object.getIsEnabled());
    builder.A0(columnInfo.f, object.getAnalyticsKey());

    d2_2 realmObjectCopy = ue(realm, builder.C0());
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  public static BitmovinAnalyticsConfigRealm ne(Realm realm, a_2 columnInfo,
      BitmovinAnalyticsConfigRealm object, boolean update, Map <RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen proxies skip the same-Realm shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null) {
        final BaseRealm otherRealm = proxy.N5().f();
        // Checked before the path test, so an object from another thread is rejected even when it
        // points at the same file.
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as is; nothing is
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    // objectContext is fetched but not used on this path.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BitmovinAnalyticsConfigRealm) cachedRealmObject;
    }

    return me(realm, columnInfo, object, update, cache, flags);
  }

  public static a_2 oe(OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  public static BitmovinAnalyticsConfigRealm pe(
      BitmovinAnalyticsConfigRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth past maxDepth or a null object gives null, which stops the walk.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BitmovinAnalyticsConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BitmovinAnalyticsConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth already holds at least as many levels,
      // so it is reused as is; a copy first made deeper is refilled and its recorded depth lowered
      // to the current one.
      if (currentDepth >= cachedObject.minDepth) {
        return (BitmovinAnalyticsConfigRealm) cachedObject.object;
      }
      unmanagedObject = (BitmovinAnalyticsConfigRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setIsEnabled(realmObject.getIsEnabled());
    unmanagedObject.setAnalyticsKey(realmObject.getAnalyticsKey());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo qe() {
    // The stored class name differs from the Java class name; both schema and column lookups use
    // "BitmovinAnalyticsConfigLocal". The 2 is the count of the fields added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BitmovinAnalyticsConfigLocal", false, 2, 0);
    builder.b("isEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("analyticsKey", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo re() {
    return l;
  }

  public static long se(Realm realm, BitmovinAnalyticsConfigRealm object,
      Map<RealmModel, Long> cache) {
    // A live proxy whose Realm has this path already has a row, so its index is returned and no
    // row is created.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
        return proxy.N5().g().K();
      }
    }
    Table table = realm.e1(BitmovinAnalyticsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    d2_2.a_2 columnInfo = (d2_2.a_2) realm.b0().e(BitmovinAnalyticsConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The new row index is cached before its fields are written, so later lookups of this object
    // in the same pass reuse the row instead of making a second one.
    cache.put(object, rowIndex);
    Boolean aBoolean = object.getIsEnabled();
    // A null Boolean is stored as a null cell, not as false.
    if (aBoolean != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, ((boolean) aBoolean), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String analyticsKey = object.getAnalyticsKey();
    if (analyticsKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, analyticsKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  public static void te(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.e1(BitmovinAnalyticsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    d2_2.a_2 columnInfo = (d2_2.a_2) realm.b0().e(BitmovinAnalyticsConfigRealm.class);
    BitmovinAnalyticsConfigRealm object;
    while (objects.hasNext()) {
      object = (BitmovinAnalyticsConfigRealm) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator inserts only one
      // row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        // Same-path proxies are cached under their existing row index rather than inserted.
        if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.N5().g().K());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean aBoolean = object.getIsEnabled();
      if (aBoolean != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, ((boolean) aBoolean), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String analyticsKey = object.getAnalyticsKey();
      if (analyticsKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, analyticsKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
    }
  }

  static d2_2 ue(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    // The context is filled before the proxy is constructed and cleared by a() right after, so it
    // holds this row only for that one construction.
    objectContext.g(realm, row, realm.b0().e(BitmovinAnalyticsConfigRealm.class), false, Collections.<String>emptyList());
    d2_2 obj = new d2_2();
    objectContext.a();
    return obj;
  }

  @Override
  public void Aa() {
    // Runs only once; later calls keep the first column info and state.
    if (this.k != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    this.j = (a_2) objectContext.c();
    this.k = new ProxyState<BitmovinAnalyticsConfigRealm>(this);
    k.r(objectContext.e());
    k.s(objectContext.f());
    k.o(objectContext.b());
    k.q(objectContext.d());
  }

  @Override
  public ProxyState<?> N5() {
    return this.k;
  }

  @Override
  public String getAnalyticsKey() {
    this.k.f().e();
    return this.k.g().G(j.f);
  }

  @Override
  public Boolean getIsEnabled() {
    this.k.f().e();
    // A null cell reads as null rather than false, matching how inserts store a missing value.
    if (this.k.g().f(j.e)) {
      return null;
    }
    return this.k.g().q(j.e);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    d2_2 aBitmovinAnalyticsConfigRealm = (d2_2)o;

    BaseRealm realm = this.k.f();
    BaseRealm otherRealm = aBitmovinAnalyticsConfigRealm.k.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Two proxies are equal only when path, z0(), version, table name and row index all match, so
    // the same row seen at two different versions is not equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

    String tableName = this.k.g().b().r();
    String otherTableName = aBitmovinAnalyticsConfigRealm.k.g().b().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Row indexes are compared last, after the cheaper checks have ruled out other Realms and
    // tables.
    return this.k.g().K() == aBitmovinAnalyticsConfigRealm.k.g().K();
  }

  @Override
  public int hashCode() {
    String realmName = this.k.f().getPath();
    String tableName = this.k.g().b().r();
    long rowIndex = this.k.g().K();

    // Built from path, table name and row index, the same parts equals compares, so equal proxies
    // hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. Row 5 gives 5 ^ 0 = 5; row 4294967297, which is 2^32 +
    // 1, gives 1 ^ 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void setAnalyticsKey(String value) {
    // This branch runs only when k.i() is true; if k.d() is false the value is dropped without any
    // write or error.
    if (this.k.i()) {
      if (!this.k.d()) {
        return;
      }
      Row row = this.k.g();
      if (value == null) {
        row.b().H(j.f, row.K(), true);
      } else {
        row.b().I(j.f, row.K(), value, true);
      }
    } else {
      this.k.f().e();
      if (value == null) {
        this.k.g().g(j.f);
      } else {
        this.k.g().a(j.f, value);
      }
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like BitmovinAnalyticsConfigLocal =
    // proxy[{isEnabled:true},{analyticsKey:null}].
    StringBuilder stringBuilder = new StringBuilder("BitmovinAnalyticsConfigLocal = proxy[");
    stringBuilder.append("{isEnabled:");
    stringBuilder.append(getIsEnabled() != null ? getIsEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{analyticsKey:");
    stringBuilder.append(getAnalyticsKey() != null ? getAnalyticsKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void setIsEnabled(Boolean value) {
    if (this.k.i()) {
      if (!this.k.d()) {
        return;
      }
      Row row = this.k.g();
      if (value == null) {
        row.b().H(j.e, row.K(), true);
      } else {
        row.b().D(j.e, row.K(), (boolean)value, true);
      }
    } else {
      this.k.f().e();
      if (value == null) {
        this.k.g().g(j.e);
      } else {
        this.k.g().n(j.e, (boolean)value);
      }
    }
  }

  // Column keys: e is isEnabled, f is analyticsKey.
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo osSchemaInfo) {
      // Two columns, matching the two addColumnDetails calls below.
      super( 2);
      OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("BitmovinAnalyticsConfigLocal");
      this.e = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
      this.f = addColumnDetails("analyticsKey", "analyticsKey", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }
}
