package io.realm;

import app.config.realm.TvodsHolder;
import app.config.realm.UiFilterConfigRealm;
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
 * Proxy for TvodsHolder, stored under the schema name "TVODConfigLocal". Field reads and writes go
 * through the Row held in its ProxyState, not through Java fields.
 */
public class x5_2 extends TvodsHolder
    implements RealmObjectProxy {

  static final class a_2 extends ColumnInfo {
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // The 1 is the number of column keys this info holds: one, for operatorsConfig.
      super(1);
      // This class name must be the same string that qe gives the schema builder, or the lookup
      // cannot find the class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TVODConfigLocal");
      this.e = a("operatorsConfig", "operatorsConfig", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to a_2, so passing any other ColumnInfo subtype throws
     * ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
    }
  }

  @SuppressWarnings("unused")
  private a_2 i;
  private ProxyState<TvodsHolder> j;

  x5_2() {
    j.p();
  }

  /**
   * The null check makes this run once per proxy, so later calls keep the first state. Column info
   * and state are taken from this thread's object context, which ue fills before building the
   * proxy.
   */
  @Override
  public void Aa() {
    if (this.j != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    this.i = (a_2) context.c();
    this.j = new ProxyState<TvodsHolder>(this);
    j.r(context.e());
    j.s(context.f());
    j.o(context.b());
    j.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public UiFilterConfigRealm getOperatorsConfig() {
    j.f().e();
    if (j.g().F(i.e)) {
      return null;
    }
    // When the link is set, its row key is resolved to a UiFilterConfigRealm through j.f().
    return j.f().L(UiFilterConfigRealm.class, j.g().j(i.e), false, Collections.<String>emptyList());
  }

  @Override
  public void setOperatorsConfig(UiFilterConfigRealm value) {
    // The cast means this setter requires j.f() to be a Realm, not another BaseRealm subtype.
    final Realm realm = (Realm) j.f();
    // When j.i() holds, the call does nothing unless j.d() also holds. It also does nothing if
    // "operatorsConfig" is listed in j.e().
    if (j.i()) {
      if (!j.d()) {
        return;
      }

      if (j.e().contains("operatorsConfig")) {
        return;
      }
      // The link is written by row key, and only a RealmObjectProxy can supply one through N5().
      // An unmanaged value is therefore passed through realm.L0 first; any other non-proxy value
      // would fail the cast below.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = j.g();
      if (value == null) {
        row.v(i.e);
      } else {
        j.c(value);
        row.b().F(i.e, row.K(), ((RealmObjectProxy)value).N5().g().K(), true);
      }
    } else {
      j.f().e();
      if (value == null) {
        j.g().v(i.e);
      } else {
        j.c(value);
        j.g().d(i.e, ((RealmObjectProxy)value).N5().g().K());
      }
    }
  }

  @Override
  public ProxyState<?> N5() {
    return j;
  }

  public static OsObjectSchemaInfo re() {
    return k;
  }

  private static final OsObjectSchemaInfo k = qe();

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo qe() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODConfigLocal", false, 1, 0);
    builder.a("operatorsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
    return builder.d();
  }

  public static a_2 oe(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * A live proxy of a Realm at the same path is returned unchanged. A proxy whose Realm has a
   * different i is rejected with IllegalArgumentException. Frozen objects always go on to the
   * cache check and the copy.
   */
  public static TvodsHolder ne(Realm realm, a_2 columnInfo, TvodsHolder object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = objectProxy.N5().f();
      if (otherRealm != null) {
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    // An object already copied in this pass comes back from the cache, so an object reachable
    // twice yields only one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (TvodsHolder) cachedRealmObject;
    }

    return me(realm, columnInfo, object, update, cache, flags);
  }

  public static TvodsHolder me(Realm realm, a_2 columnInfo, TvodsHolder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (TvodsHolder) realmObjectProxy;
    }

    Table table = realm.e1(TvodsHolder.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The copy is cached before its link is followed. A cycle leading back to newObject then finds
    // this copy instead of recursing without end.
    x5_2 realmObjectCopy = ue(realm, builder.C0());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    UiFilterConfigRealm operatorsConfigObj = newObject.getOperatorsConfig();
    if (operatorsConfigObj == null) {
      realmObjectCopy.setOperatorsConfig(null);
    } else {
      UiFilterConfigRealm cacheoperatorsConfig = (UiFilterConfigRealm) cache.get(operatorsConfigObj);
      if (cacheoperatorsConfig != null) {
        realmObjectCopy.setOperatorsConfig(cacheoperatorsConfig);
      } else {
        // A linked object not yet copied goes through f6_2.pe with the same cache, update flag and
        // import flags.
        realmObjectCopy.setOperatorsConfig(f6_2.pe(realm, (f6_2.a_2) realm.b0().e(UiFilterConfigRealm.class), operatorsConfigObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Inserts and returns the row key instead of a proxy. A live proxy at the same Realm path is not
   * copied; its existing key is returned.
   */
  public static long se(Realm realm, TvodsHolder object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
        return proxy.N5().g().K();
      }
    }
    Table table = realm.e1(TvodsHolder.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(TvodsHolder.class);
    long objKey = OsObject.createRow(table);
    // The key is recorded before the link is followed, so cycles end and a shared target gets one
    // row.
    cache.put(object, objKey);
    UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
    if (operatorsConfigObj != null) {
      Long cacheoperatorsConfig = cache.get(operatorsConfigObj);
      if (cacheoperatorsConfig == null) {
        cacheoperatorsConfig = f6_2.ue(realm, operatorsConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheoperatorsConfig, false);
    } else {
      // The link is cleared explicitly when the source has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
    }
    return objKey;
  }

  /**
   * Batch form of se. Objects already in the cache are skipped, and live proxies at the same path
   * only record their existing key.
   */
  public static void te(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.e1(TvodsHolder.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(TvodsHolder.class);
    TvodsHolder object = null;
    while (objects.hasNext()) {
      object = (TvodsHolder) objects.next();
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
      if (operatorsConfigObj != null) {
        Long cacheoperatorsConfig = cache.get(operatorsConfigObj);
        if (cacheoperatorsConfig == null) {
          cacheoperatorsConfig = f6_2.ue(realm, operatorsConfigObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheoperatorsConfig, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth. With maxDepth 1, the holder is copied at depth 0
   * and operatorsConfig at depth 1, and anything that object links to, at depth 2, comes back
   * null.
   */
  public static TvodsHolder pe(TvodsHolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TvodsHolder unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TvodsHolder)cachedObject.b;
      }
      // An object first met deeper may have had its links cut off by maxDepth. Meeting it again
      // shallower refills the same instance. For example, with maxDepth 3 an object reached first
      // at depth 3 and later at depth 1 gets its links copied on the second visit.
      unmanagedObject = (TvodsHolder)cachedObject.b;
      // Reset the min depth in cache to current depth.
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new TvodsHolder();
      // Put the new unmanaged object into cache for keeping reference.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Deep copy of operatorsConfig.
    unmanagedObject.setOperatorsConfig(f6_2.re(realmObject.getOperatorsConfig(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row through the thread's object context.
  static x5_2 ue(BaseRealm realm, Row row) {
    // The context is filled before the constructor runs because Aa reads the column info and state
    // from it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    objectContext.g(realm, row, realm.b0().e(TvodsHolder.class), false, Collections.emptyList());
    x5_2 proxy = new x5_2();
    objectContext.a();
    return proxy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object is reported without reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TVODConfigLocal = proxy[");
    stringBuilder.append("{operatorsConfig:");
    // Only whether the link is set is printed, so the linked object is never read or walked.
    stringBuilder.append(getOperatorsConfig() != null ? "UiFilterConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the Realm path, table name and row key. The version is left out, and equals is
   * stricter, so equal objects always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = j.f().getPath();
    String tableName = j.g().b().r();
    long rowIndex = j.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 4294967297 (high half 1, low half 1) gives 1 ^ 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    x5_2 aTVODConfigLocal = (x5_2)o;

    // Equal only when the path, the z0() result, the version ID of l, the table name and the row
    // key all match, so the same row read at two versions is not equal.
    BaseRealm otherRealm = aTVODConfigLocal.j.f();
    BaseRealm thisRealm = j.f();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (thisRealm.z0() != otherRealm.z0()) return false;
    if (!thisRealm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

    String tableName = j.g().b().r();
    String otherTableName = aTVODConfigLocal.j.g().b().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (j.g().K() != aTVODConfigLocal.j.g().K()) return false;

    return true;
  }

}
