package io.realm;

import app.config.realm.TvodPurchaseConfigRealm;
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
 * Managed proxy for TvodPurchaseConfigRealm stored in the "TVODPurchaseConfigLocal" table. Field
 * access goes through the proxy state k and column keys j, which Aa fills in from the thread's
 * object context.
 */
public class b6_2 extends TvodPurchaseConfigRealm
    implements RealmObjectProxy {

  /**
   * Column keys for the two persisted fields, looked up by name in the schema. The count passed to
   * super has to match the number of addColumnDetails calls.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo =
          schemaInfo.getObjectSchemaInfo("TVODPurchaseConfigLocal");
      this.e = addColumnDetails("operator", "operator", objectSchemaInfo);
      this.f = addColumnDetails("purchase_type", "purchase_type", objectSchemaInfo);
    }

    /**
     * Copies the column keys from one instance to another. Both must be this class, or the casts
     * throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 src_ =
          (a_2) src;
      final a_2 dst_ =
          (a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
    }
  }

  /**
   * Built once when the class loads and returned as-is by re(), so every caller shares the same
   * schema object.
   */
  private static final OsObjectSchemaInfo l =
      qe();

  private a_2 j;
  private ProxyState<TvodPurchaseConfigRealm> k;

  /**
   * k is dereferenced here, so it has to be set before this body runs. Build instances only
   * through ue, which sets up the thread context first.
   */
  b6_2() {
    k.p();
  }

  @Override
  public void Aa() {
    // Returns early if the proxy is already set up, so calling it again cannot replace the realm,
    // row or column info.
    if (this.k != null) {
      return;
    }

    // Reads the values ue staged in the thread-local context. Outside that window the context
    // holds nothing for this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    this.j = (a_2) context.c();
    this.k = new ProxyState<TvodPurchaseConfigRealm>(this);
    k.r(context.e());
    k.s(context.f());
    k.o(context.b());
    k.q(context.d());
  }

  @Override
  public ProxyState<?> N5() {
    return k;
  }

  @Override
  public String getOperator() {
    // Checks the realm's state before the row is read. The cast is a no-op on the returned String.
    k.f().e();
    return (java.lang.String) k.g().getString(j.e);
  }

  @Override
  public void setOperator(String value) {
    // While the object is still being created, writes are dropped unless k.d() allows them.
    // Allowed writes go straight to the table with the default flag set to true.
    if (k.i()) {
      if (!k.d()) {
        return;
      }
      final Row row = k.g();
      if (value == null) {
        row.b().setNull(
            j.e, row.K(), true);
        return;
      }
      row.b().setString(j.e, row.K(), value, true);
      return;
    }

    k.f().e();
    // Both columns are nullable (the third flag in qe is false), so null is stored as a null cell,
    // not rejected.
    if (value == null) {
      k.g().setNull(j.e);
      return;
    }
    k.g().setString(j.e, value);
  }

  @Override
  public String getPurchaseType() {
    k.f().e();
    return (java.lang.String) k.g().getString(j.f);
  }

  @Override
  public void setPurchaseType(String value) {
    // Same rules as setOperator, applied to the purchase_type column.
    if (k.i()) {
      if (!k.d()) {
        return;
      }
      final Row row = k.g();
      if (value == null) {
        row.b().setNull(
            j.f, row.K(), true);
        return;
      }
      row.b().setString(j.f, row.K(), value, true);
      return;
    }

    k.f().e();
    if (value == null) {
      k.g().setNull(j.f);
      return;
    }
    k.g().setString(j.f, value);
  }

  private static OsObjectSchemaInfo qe() {
    // One table, not embedded, with 2 persisted properties and 0 computed ones. Neither property
    // is a primary key, so copies always add new rows.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODPurchaseConfigLocal", false, 2, 0);
    builder.addPersistedProperty("operator", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("purchase_type", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo re() {
    return l;
  }

  public static a_2 oe(
      OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  static b6_2 ue(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    // The context must be set before the constructor runs, because Aa reads it. It is cleared
    // right after, so it cannot leak into the next object built on this thread.
    objectContext.g(realm, row, realm.b0().getColumnInfo(TvodPurchaseConfigRealm.class), false, Collections.<String> emptyList());
    io.realm.b6_2 obj = new io.realm.b6_2();
    objectContext.a();
    return obj;
  }

  /**
   * Copies an object into realm. An unfrozen proxy whose realm belongs to another thread is
   * rejected. One already in a realm at the same path is returned unchanged. Otherwise the cache
   * is checked first, so the same source object maps to one copy.
   */
  public static TvodPurchaseConfigRealm ne(Realm realm, a_2 columnInfo, TvodPurchaseConfigRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null) {
        BaseRealm otherRealm = ((BaseRealm) proxy.N5().f());
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TvodPurchaseConfigRealm) cachedRealmObject;
    }

    return me(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Always inserts a new row, since there is no primary key to match. The update flag has no
   * effect here.
   */
  public static TvodPurchaseConfigRealm me(Realm realm, a_2 columnInfo, TvodPurchaseConfigRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TvodPurchaseConfigRealm) cachedRealmObject;
    }

    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.getOperator());
    builder.addString(columnInfo.f, newObject.getPurchaseType());

    io.realm.b6_2 realmObjectCopy = ue(realm, builder.C0());
    // Cached before returning so that later references to newObject in the same copy reuse this
    // row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Inserts object and returns its row index. An object already managed by this realm's path just
   * returns its existing row. Nulls are written as explicit null cells.
   */
  public static long se(Realm realm, TvodPurchaseConfigRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).N5().g().K();
    }
    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().getColumnInfo(TvodPurchaseConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the fields are written, so a repeat visit to the same object finds this row.
    cache.put(object, rowIndex);
    String realmGetterresultoperator = object.getOperator();
    if (realmGetterresultoperator != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterresultoperator, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGetterresultpurchaseType = object.getPurchaseType();
    if (realmGetterresultpurchaseType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresultpurchaseType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of se. Objects already in the cache are skipped, so duplicates in the iterator add
   * only one row each.
   */
  public static void te(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().getColumnInfo(TvodPurchaseConfigRealm.class);
    TvodPurchaseConfigRealm object = null;
    while (objects.hasNext()) {
      object = (TvodPurchaseConfigRealm) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).N5().g().K());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetteroperator = object.getOperator();
        if (realmGetteroperator != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetteroperator, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGetterpurchaseType = object.getPurchaseType();
        if (realmGetterpurchaseType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterpurchaseType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
      }
    }
  }

  /**
   * Detached copy limited to maxDepth. With currentDepth 3 and maxDepth 2 it returns null. A
   * cached entry is reused only when it was reached at the same or a shallower depth.
   */
  public static TvodPurchaseConfigRealm pe(TvodPurchaseConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TvodPurchaseConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TvodPurchaseConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TvodPurchaseConfigRealm)cachedObject.b;
      }
      unmanagedObject = (TvodPurchaseConfigRealm)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.setOperator(realmObject.getOperator());
    unmanagedObject.setPurchaseType(realmObject.getPurchaseType());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints as a fixed string instead of throwing on field access.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TVODPurchaseConfigLocal = proxy[");
    stringBuilder.append("{operator:");
    stringBuilder.append(getOperator() != null ? getOperator() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchase_type:");
    stringBuilder.append(getPurchaseType() != null ? getPurchaseType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Identity is the realm path, frozen state, version, table name and row index. Field values are
   * not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    b6_2 aTvodPurchaseConfigRealm = (b6_2)o;

    BaseRealm realm = k.f();
    BaseRealm otherRealm = aTvodPurchaseConfigRealm.k.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // Objects at different versions never compare equal, even when they point at the same row.
    if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

    String tableName = k.g().b().r();
    String otherTableName = aTvodPurchaseConfigRealm.k.g().b().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (k.g().K() != aTvodPurchaseConfigRealm.k.g().K()) return false;

    return true;
  }

  /**
   * Uses path, table and row so that it stays consistent with equals. The long row index is folded
   * into an int by XORing its high and low halves.
   */
  @Override
  public int hashCode() {
    String realmName = k.f().getPath();
    String tableName = k.g().b().r();
    long rowIndex = k.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
