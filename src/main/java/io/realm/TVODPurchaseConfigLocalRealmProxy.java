/*
 * Backs a managed TvodPurchaseConfigRealm with one row of the TVODPurchaseConfigLocal table, which
 * holds two nullable strings, operator and purchase_type, and has no primary key. The accessors
 * read and write that row through column keys in TVODPurchaseConfigLocalColumnInfo. The static
 * methods copy unmanaged objects in, insert them singly or in bulk, or copy rows back out as plain
 * objects. With no key, nothing is matched against stored rows, so every insert that gets past its
 * shortcuts creates a new row. A proxy takes its Realm, row and column info from the thread's
 * BaseRealm.objectContext, which newProxyInstance sets around the constructor call.
 */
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
 * Each instance wraps one row, and the overridden accessors read and write that row, not the
 * fields inherited from TvodPurchaseConfigRealm.
 */
public class TVODPurchaseConfigLocalRealmProxy extends TvodPurchaseConfigRealm
    implements RealmObjectProxy {

  /**
   * e is the key of the operator column and f the key of the purchase_type column. The accessors
   * and insert methods use these keys rather than column names.
   */
  static final class TVODPurchaseConfigLocalColumnInfo extends ColumnInfo {
    long e;
    long f;

    TVODPurchaseConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo =
          schemaInfo.getObjectSchemaInfo("TVODPurchaseConfigLocal");
      this.e = addColumnDetails("operator", "operator", objectSchemaInfo);
      this.f = addColumnDetails("purchase_type", "purchase_type", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final TVODPurchaseConfigLocalColumnInfo src_ =
          (TVODPurchaseConfigLocalColumnInfo) src;
      final TVODPurchaseConfigLocalColumnInfo dst_ =
          (TVODPurchaseConfigLocalColumnInfo) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
    }
  }

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo(), so every caller shares the same
   * schema object.
   */
  private static final OsObjectSchemaInfo l =
      createExpectedObjectSchemaInfo();

  /**
   * Column keys taken from the object context; null until realm$injectObjectContext runs.
   */
  private TVODPurchaseConfigLocalColumnInfo j;
  /**
   * Realm, row and construction flags for this proxy, assigned only in realm$injectObjectContext.
   */
  private ProxyState<TvodPurchaseConfigRealm> k;

  TVODPurchaseConfigLocalRealmProxy() {
    // Depends on k having been set by realm$injectObjectContext before this line. After it,
    // setters write the row directly instead of taking the construction branch.
    k.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first binding and does not reread the thread's context.
    if (this.k != null) {
      return;
    }

    // The thread-local context holds this proxy's values only between the set and clear calls
    // around its construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.j = (TVODPurchaseConfigLocalColumnInfo) context.getColumnInfo();
    this.k = new ProxyState<TvodPurchaseConfigRealm>(this);
    k.setRealm$realm(context.getRealm());
    k.setRow$realm(context.getRow());
    k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    k.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return k;
  }

  @Override
  public String getOperator() {
    // Every read checks the Realm first, so a proxy whose Realm can no longer be used fails before
    // touching the row.
    k.getRealm$realm().checkIfValid();
    return (java.lang.String) k.getRow$realm().getString(j.e);
  }

  @Override
  public void setOperator(String value) {
    if (k.isUnderConstruction()) {
      // While the proxy is being built with acceptDefaultValue false, as newProxyInstance sets it,
      // the write is dropped and the row keeps its stored value.
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = k.getRow$realm();
      // Both columns are nullable, so null is stored as a null cell rather than rejected. The
      // final true marks the write as a default value.
      if (value == null) {
        row.getTable().setNull(
            j.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(j.e, row.getObjectKey(), value, true);
      return;
    }

    // A finished proxy checks the Realm before writing, just as the getters do before reading.
    k.getRealm$realm().checkIfValid();
    if (value == null) {
      k.getRow$realm().setNull(j.e);
      return;
    }
    k.getRow$realm().setString(j.e, value);
  }

  @Override
  public String getPurchase_type() {
    k.getRealm$realm().checkIfValid();
    return (java.lang.String) k.getRow$realm().getString(j.f);
  }

  @Override
  public void setPurchase_type(String value) {
    if (k.isUnderConstruction()) {
      // Same construction rule as setOperator: writes are dropped unless the context accepts
      // default values.
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = k.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            j.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(j.f, row.getObjectKey(), value, true);
      return;
    }

    k.getRealm$realm().checkIfValid();
    if (value == null) {
      k.getRow$realm().setNull(j.f);
      return;
    }
    k.getRow$realm().setString(j.f, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for two persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODPurchaseConfigLocal", false, 2, 0);
    // The flags after the type are primary key, indexed and required. All are false, so neither
    // column is a key or index, and both accept null.
    builder.addPersistedProperty("operator", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("purchase_type", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return l;
  }

  public static TVODPurchaseConfigLocalColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new TVODPurchaseConfigLocalColumnInfo(schemaInfo);
  }

  static TVODPurchaseConfigLocalRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false and no fields are excluded, so setter calls during construction
    // leave the new row as it is.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TvodPurchaseConfigRealm.class), false, Collections.<String> emptyList());
    io.realm.TVODPurchaseConfigLocalRealmProxy obj = new io.realm.TVODPurchaseConfigLocalRealmProxy();
    // Cleared right after construction so a later proxy on this thread cannot bind to this row.
    objectContext.clear();
    return obj;
  }

  public static TvodPurchaseConfigRealm copyOrUpdate(Realm realm, TVODPurchaseConfigLocalColumnInfo columnInfo, TvodPurchaseConfigRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block entirely and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
        // A proxy from another thread's Realm is rejected outright, even when it points at the
        // same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm at this path: returned unchanged, and nothing is written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied in this operation returns the copy made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TvodPurchaseConfigRealm) cachedRealmObject;
    }

    // There is no key to look up, so every call that reaches this line inserts a new row through
    // copy().
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static TvodPurchaseConfigRealm copy(Realm realm, TVODPurchaseConfigLocalColumnInfo columnInfo, TvodPurchaseConfigRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TvodPurchaseConfigRealm) cachedRealmObject;
    }

    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Both strings go into the builder whether or not they are null, and the row is created only
    // at createNewObject.
    builder.addString(columnInfo.e, newObject.getOperator());
    builder.addString(columnInfo.f, newObject.getPurchase_type());

    io.realm.TVODPurchaseConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Keyed by the source object, so a repeat of the same source within this operation returns
    // this copy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static long insertOrUpdate(Realm realm, TvodPurchaseConfigRealm object, Map<RealmModel,Long> cache) {
    // An unfrozen object managed by a Realm at the same path returns its own key, and nothing is
    // written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    TVODPurchaseConfigLocalColumnInfo columnInfo = (TVODPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodPurchaseConfigRealm.class);
    // Always a new row. This method never reads the cache, so two calls with the same unmanaged
    // object add two rows.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGetterresultoperator = object.getOperator();
    if (realmGetterresultoperator != null) {
      // A null value is written as an explicit null, which the nullable column allows. The false
      // argument marks a normal write, not a default.
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterresultoperator, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGetterresultpurchaseType = object.getPurchase_type();
    if (realmGetterresultpurchaseType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresultpurchaseType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, pointer and column info are resolved once for the whole iterator.
    Table table = realm.getTable(TvodPurchaseConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    TVODPurchaseConfigLocalColumnInfo columnInfo = (TVODPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodPurchaseConfigRealm.class);
    TvodPurchaseConfigRealm object = null;
    while (objects.hasNext()) {
      object = (TvodPurchaseConfigRealm) objects.next();
      // The cache is checked only here, so a source repeated within one iterator produces a single
      // row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Same-path managed objects are recorded under their existing key and left unwritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Each remaining object gets a fresh row, and its fields are written just as in the
        // single-object version.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetteroperator = object.getOperator();
        if (realmGetteroperator != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetteroperator, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGetterpurchaseType = object.getPurchase_type();
        if (realmGetterpurchaseType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterpurchaseType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
      }
    }
  }

  public static TvodPurchaseConfigRealm createDetachedCopy(TvodPurchaseConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth cut-off: with maxDepth 1, calls at depth 0 and 1 copy and a call at depth 2 returns
    // null. A null source also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TvodPurchaseConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TvodPurchaseConfigRealm();
      // Records the depth at which this source was first copied, so later visits can compare
      // against it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TvodPurchaseConfigRealm)cachedObject.object;
      }
      unmanagedObject = (TvodPurchaseConfigRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // These are plain setters on an unmanaged object, so null values carry across unchanged.
    unmanagedObject.setOperator(realmObject.getOperator());
    unmanagedObject.setPurchase_type(realmObject.getPurchase_type());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TVODPurchaseConfigLocal = proxy[");
    stringBuilder.append("{operator:");
    // Example output: TVODPurchaseConfigLocal = proxy[{operator:null},{purchase_type:rent}]. Each
    // getter runs twice here, and each run checks the Realm again.
    stringBuilder.append(getOperator() != null ? getOperator() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchase_type:");
    stringBuilder.append(getPurchase_type() != null ? getPurchase_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal; an unmanaged object with the same
    // values never is.
    if (o == null || getClass() != o.getClass()) return false;

    TVODPurchaseConfigLocalRealmProxy aTvodPurchaseConfigRealm = (TVODPurchaseConfigLocalRealmProxy)o;

    BaseRealm realm = k.getRealm$realm();
    BaseRealm otherRealm = aTvodPurchaseConfigRealm.k.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Requires the same Realm path, frozen state and version, then the same table name and object
    // key. Proxies over one row at different versions are unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = k.getRow$realm().getTable().getName();
    String otherTableName = aTvodPurchaseConfigRealm.k.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (k.getRow$realm().getObjectKey() != aTvodPurchaseConfigRealm.k.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = k.getRealm$realm().getPath();
    String tableName = k.getRow$realm().getTable().getName();
    long rowIndex = k.getRow$realm().getObjectKey();

    // Hashes only path, table and object key, all of which equals also compares, so equal proxies
    // hash alike. The 64-bit key is folded by XOR with its upper 32 bits; for example, key 5 stays
    // 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
