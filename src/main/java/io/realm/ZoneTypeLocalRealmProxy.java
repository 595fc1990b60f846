/*
 * Binds a PercentageEnabledRealm to one row of the ZoneTypeLocal table, which has two nullable
 * columns: an integer percentage and a boolean enabled. newProxyInstance puts the Realm, row and
 * column keys in the thread's object context, and realm$injectObjectContext moves them into the
 * proxy state. The getters and setters then read and write the row through that state. The static
 * methods copy objects into the Realm (copyOrUpdate, copy), write rows directly by native table
 * pointer (insertOrUpdate), or build unmanaged copies (createDetachedCopy); each keeps a per-call
 * cache so an object handled once is not written again.
 */
package io.realm;

import app.config.realm.PercentageEnabledRealm;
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

public class ZoneTypeLocalRealmProxy extends PercentageEnabledRealm
    implements RealmObjectProxy {

  /**
   * Holds the column keys of percentage in e and enabled in f, resolved by property name from the
   * ZoneTypeLocal schema; every accessor and static writer addresses the row through them.
   */
  static final class ZoneTypeLocalColumnInfo extends ColumnInfo {
    long e;
    long f;

    ZoneTypeLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 passed to super matches the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoneTypeLocal");
      this.e = addColumnDetails("percentage", "percentage", objectSchemaInfo);
      this.f = addColumnDetails("enabled", "enabled", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to ZoneTypeLocalColumnInfo, so passing any other ColumnInfo subtype throws
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ZoneTypeLocalColumnInfo src = (ZoneTypeLocalColumnInfo) rawSrc;
      final ZoneTypeLocalColumnInfo dst = (ZoneTypeLocalColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  /**
   * Column keys taken from the thread's object context when the proxy is built.
   */
  @SuppressWarnings("unused")
  private ZoneTypeLocalColumnInfo j;
  /**
   * Realm, row and construction flags for this proxy; stays null until realm$injectObjectContext
   * runs, which is why that method returns early once it is set.
   */
  private ProxyState<PercentageEnabledRealm> k;

  /**
   * newProxyInstance prepares the thread's object context before this runs; marking construction
   * finished sends later setter calls down the managed branch.
   */
  ZoneTypeLocalRealmProxy() {
    k.setConstructionFinished();
  }

  /**
   * Fills a new proxy state from the thread's object context only once; any later call leaves the
   * existing state in place.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.k != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.j = (ZoneTypeLocalColumnInfo) context.getColumnInfo();
    this.k = new ProxyState<PercentageEnabledRealm>(this);
    k.setRealm$realm(context.getRealm());
    k.setRow$realm(context.getRow());
    k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    k.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * A null column gives a null Integer; otherwise the stored long is narrowed with an int cast,
   * keeping only its low 32 bits.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer getPercentage() {
    k.getRealm$realm().checkIfValid();
    if (k.getRow$realm().isNull(j.e)) {
      return null;
    }
    return (int) k.getRow$realm().getLong(j.e);
  }

  /**
   * While under construction, the value is written only if default values are accepted, and
   * newProxyInstance passes false, so writes during that construction are dropped. Afterwards the
   * Realm is checked, and null clears the column instead of storing 0.
   */
  @Override
  public void setPercentage(Integer value) {
    if (k.isUnderConstruction()) {
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = k.getRow$realm();
      if (value == null) {
        row.getTable().setNull(j.e, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(j.e, row.getObjectKey(), value.intValue(), true);
      }
    } else {
      k.getRealm$realm().checkIfValid();
      if (value == null) {
        k.getRow$realm().setNull(j.e);
      } else {
        k.getRow$realm().setLong(j.e, value.intValue());
      }
    }
  }

  /**
   * Returns null for a null column, so callers see three states: true, false and unset.
   */
  @SuppressWarnings("cast")
  @Override
  public Boolean getEnabled() {
    k.getRealm$realm().checkIfValid();
    if (k.getRow$realm().isNull(j.f)) {
      return null;
    }
    return (boolean) k.getRow$realm().getBoolean(j.f);
  }

  /**
   * Uses the same two branches as setPercentage: during construction it writes only when defaults
   * are accepted; afterwards it validates the Realm, and null clears the column.
   */
  @Override
  public void setEnabled(Boolean value) {
    if (k.isUnderConstruction()) {
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = k.getRow$realm();
      if (value == null) {
        row.getTable().setNull(j.f, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(j.f, row.getObjectKey(), value, true);
      }
    } else {
      k.getRealm$realm().checkIfValid();
      if (value == null) {
        k.getRow$realm().setNull(j.f);
      } else {
        k.getRow$realm().setBoolean(j.f, value);
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return k;
  }

  /**
   * Returns the schema built once in the static initialiser below.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return l;
  }

  private static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count 2 matches the two properties added below, and the name must stay equal to the one
    // used in ZoneTypeLocalColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZoneTypeLocal", false, 2, 0);
    builder.addPersistedProperty("percentage", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  public static ZoneTypeLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZoneTypeLocalColumnInfo(schemaInfo);
  }

  /**
   * A managed, non-frozen object from the same Realm file is returned as is, and one owned by a
   * Realm on another thread causes an exception. Frozen objects always fall through to copying. A
   * copy already made in this call is reused from the cache before copy is called.
   */
  public static PercentageEnabledRealm copyOrUpdate(Realm realm, ZoneTypeLocalColumnInfo columnInfo, PercentageEnabledRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (PercentageEnabledRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects both field values in an OsObjectBuilder and creates the row with them in one step. It
   * then wraps the row in a proxy and caches it under the source object, so a repeat of the same
   * object in this call returns the same copy.
   */
  public static PercentageEnabledRealm copy(Realm realm, ZoneTypeLocalColumnInfo columnInfo, PercentageEnabledRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (PercentageEnabledRealm) realmObjectProxy;
    }

    Table table = realm.getTable(PercentageEnabledRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.e, newObject.getPercentage());
    builder.addBoolean(columnInfo.f, newObject.getEnabled());

    ZoneTypeLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes the object straight into the table through its native pointer and returns its row key.
   * A managed, non-frozen object in this Realm file returns its own key; any other object gets a
   * new row. For each nullable field, a null getter writes an explicit null: percentage null and
   * enabled true leave the percentage column null and enabled true.
   */
  public static long insertOrUpdate(Realm realm, PercentageEnabledRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PercentageEnabledRealm.class);
    long tableNativePtr = table.getNativePtr();
    ZoneTypeLocalColumnInfo columnInfo = (ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class);
    long objKey = OsObject.createRow(table);
    // Cached right after the row is created, so later lookups in the same call find this key
    // instead of inserting again.
    cache.put(object, objKey);
    Integer percentageValue = object.getPercentage();
    if (percentageValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, percentageValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    Boolean enabledValue = object.getEnabled();
    if (enabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, enabledValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    return objKey;
  }

  /**
   * Runs the single-object steps for each element, fetching the table, pointer and column info
   * once. Objects already in the cache are skipped. Managed objects in this Realm file are
   * recorded under their existing key without a new row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(PercentageEnabledRealm.class);
    long tableNativePtr = table.getNativePtr();
    ZoneTypeLocalColumnInfo columnInfo = (ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class);
    PercentageEnabledRealm object = null;
    while (objects.hasNext()) {
      object = (PercentageEnabledRealm) objects.next();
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Integer percentageValue = object.getPercentage();
      if (percentageValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, percentageValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      Boolean enabledValue = object.getEnabled();
      if (enabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, enabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy, returning null for null input or when currentDepth exceeds maxDepth:
   * depth 1 with maxDepth 0 gives null. A cached copy is returned untouched when met again at the
   * same or a greater depth than its recorded minDepth.
   */
  public static PercentageEnabledRealm createDetachedCopy(PercentageEnabledRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PercentageEnabledRealm unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PercentageEnabledRealm)cachedObject.object;
      }
      unmanagedObject = (PercentageEnabledRealm)cachedObject.object;
      // Reset the min depth in cache to current depth.
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new PercentageEnabledRealm();
      // Put the new unmanaged object into cache for keeping reference.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Both fields are copied even when a cached copy is reused at a shallower depth, refreshing it
    // from the managed object.
    unmanagedObject.setPercentage(realmObject.getPercentage());
    unmanagedObject.setEnabled(realmObject.getEnabled());
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row through the thread's object context.
  static ZoneTypeLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set just before the constructor reads it and cleared right after; false and
    // the empty list mean defaults are not accepted and no field is excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PercentageEnabledRealm.class), false, Collections.emptyList());
    ZoneTypeLocalRealmProxy proxy = new ZoneTypeLocalRealmProxy();
    objectContext.clear();
    return proxy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid prints a fixed marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ZoneTypeLocal = proxy[");
    stringBuilder.append("{percentage:");
    // Each field is printed with its value, or the text null when the column is unset.
    stringBuilder.append(getPercentage() != null ? getPercentage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines Realm path, table name and row key, the same identity equals checks. The 64-bit key
   * folds by XORing its halves, so key 5 stays 5 and key 4294967297 becomes 0.
   */
  @Override
  public int hashCode() {
    String realmName = k.getRealm$realm().getPath();
    String tableName = k.getRow$realm().getTable().getName();
    long rowIndex = k.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Proxies are equal only with the same Realm path, frozen state, Realm version, table name and
   * row key. One row read through a live and a frozen Realm, or at two versions, is therefore not
   * equal, while hashCode still agrees for every equal pair.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ZoneTypeLocalRealmProxy aPercentageEnabledRealm = (ZoneTypeLocalRealmProxy)o;

    BaseRealm otherRealm = aPercentageEnabledRealm.k.getRealm$realm();
    BaseRealm thisRealm = k.getRealm$realm();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = k.getRow$realm().getTable().getName();
    String otherTableName = aPercentageEnabledRealm.k.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (k.getRow$realm().getObjectKey() != aPercentageEnabledRealm.k.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
