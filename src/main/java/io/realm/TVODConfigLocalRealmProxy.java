/*
 * Binds a TvodsHolder to one row of the TVODConfigLocal table, whose only column is the
 * operatorsConfig link to a UiFilterConfigRealm row. newProxyInstance loads the Realm, row and
 * column keys into the thread's object context. realm$injectObjectContext then moves them into the
 * proxy state, and the getter and setter read and write the link through that state. The static
 * methods move data across the managed boundary: copyOrUpdate and copy build a managed copy,
 * insertOrUpdate writes rows directly by native table pointer, and createDetachedCopy builds
 * unmanaged copies. Each keeps a per-call cache, so an object is handled once and repeated links
 * resolve to the same row.
 */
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

public class TVODConfigLocalRealmProxy extends TvodsHolder
    implements RealmObjectProxy {

  /**
   * Holds the column key of operatorsConfig in field e, resolved by property name from the
   * TVODConfigLocal schema; the accessors and static writers below address the link through it.
   */
  static final class TVODConfigLocalColumnInfo extends ColumnInfo {
    long e;

    TVODConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // The 1 passed to super matches the single column registered below.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TVODConfigLocal");
      this.e = addColumnDetails("operatorsConfig", "operatorsConfig", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to TVODConfigLocalColumnInfo, so passing any other ColumnInfo subtype throws
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TVODConfigLocalColumnInfo src = (TVODConfigLocalColumnInfo) rawSrc;
      final TVODConfigLocalColumnInfo dst = (TVODConfigLocalColumnInfo) rawDst;
      dst.e = src.e;
    }
  }

  /**
   * Column keys taken from the thread's object context; used to address operatorsConfig in the
   * row.
   */
  @SuppressWarnings("unused")
  private TVODConfigLocalColumnInfo i;
  /**
   * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs,
   * which is why that method returns early once it is set.
   */
  private ProxyState<TvodsHolder> j;

  /**
   * newProxyInstance fills the thread's object context just before calling this constructor;
   * marking construction finished makes later setOperatorsConfig calls take the managed branch
   * instead of the under-construction one.
   */
  TVODConfigLocalRealmProxy() {
    j.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded fields from the thread's
   * object context into a new proxy state; a second call is ignored, so an existing state is never
   * replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.j != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.i = (TVODConfigLocalColumnInfo) context.getColumnInfo();
    this.j = new ProxyState<TvodsHolder>(this);
    j.setRealm$realm(context.getRealm());
    j.setRow$realm(context.getRow());
    j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    j.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks that the Realm is still usable, returns null for an unset link, and otherwise asks the
   * Realm for the UiFilterConfigRealm object at the linked row key.
   */
  @SuppressWarnings("cast")
  @Override
  public UiFilterConfigRealm getOperatorsConfig() {
    j.getRealm$realm().checkIfValid();
    if (j.getRow$realm().isNullLink(i.e)) {
      return null;
    }
    return j.getRealm$realm().get(UiFilterConfigRealm.class, j.getRow$realm().getLink(i.e), false, Collections.<String>emptyList());
  }

  /**
   * Has two paths. During construction, the write is dropped unless default values are accepted
   * and operatorsConfig is not excluded. Afterwards, the Realm is validated and the link is set or
   * cleared directly on the row.
   */
  @Override
  public void setOperatorsConfig(UiFilterConfigRealm value) {
    final Realm realm = (Realm) j.getRealm$realm();
    if (j.isUnderConstruction()) {
      if (!j.getAcceptDefaultValue$realm()) {
        return;
      }

      if (j.getExcludeFields$realm().contains("operatorsConfig")) {
        return;
      }
      // An unmanaged value has no row key yet, so it is copied into the Realm first and the
      // managed copy is the one linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = j.getRow$realm();
      if (value == null) {
        row.nullifyLink(i.e);
      } else {
        // The value must pass checkValidObject before its proxy state's row key is read for the
        // link.
        j.checkValidObject(value);
        row.getTable().setLink(i.e, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      j.getRealm$realm().checkIfValid();
      if (value == null) {
        j.getRow$realm().nullifyLink(i.e);
      } else {
        j.checkValidObject(value);
        j.getRow$realm().setLink(i.e, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return j;
  }

  /**
   * Returns the schema built once in the static initialiser below.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return k;
  }

  private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 1 matches the single property added next, and the link names UiFilterConfigLocal as its
    // target table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODConfigLocal", false, 1, 0);
    builder.addPersistedLinkProperty("operatorsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
    return builder.build();
  }

  public static TVODConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TVODConfigLocalColumnInfo(schemaInfo);
  }

  /**
   * A managed, non-frozen object from the same Realm file is returned as is, and one from a Realm
   * on another thread causes an exception. Frozen objects skip these checks and are always copied.
   * Otherwise a copy already made in this call is reused from the cache before a new one is built.
   */
  public static TvodsHolder copyOrUpdate(Realm realm, TVODConfigLocalColumnInfo columnInfo, TvodsHolder object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
      return (TvodsHolder) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates an empty row, wraps it in a proxy and caches it under the source object before
   * following the link. As a result, a cycle that leads back to newObject gets this copy from the
   * cache instead of recursing again.
   */
  public static TvodsHolder copy(Realm realm, TVODConfigLocalColumnInfo columnInfo, TvodsHolder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (TvodsHolder) realmObjectProxy;
    }

    Table table = realm.getTable(TvodsHolder.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    TVODConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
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
        // A linked object not yet copied goes through UiFilterConfigLocalRealmProxy.pe with the same cache, update flag and
        // import flags.
        realmObjectCopy.setOperatorsConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), operatorsConfigObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes the object straight into the table through its native pointer without creating a proxy,
   * and returns the row key. A managed, non-frozen object already in this Realm file just returns
   * its own key; any other object gets a new row.
   */
  public static long insertOrUpdate(Realm realm, TvodsHolder object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TvodsHolder.class);
    long tableNativePtr = table.getNativePtr();
    TVODConfigLocalColumnInfo columnInfo = (TVODConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodsHolder.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the link is followed, so a graph that leads back to this object
    // reuses this row instead of creating another.
    cache.put(object, objKey);
    UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
    if (operatorsConfigObj != null) {
      Long cacheoperatorsConfig = cache.get(operatorsConfigObj);
      // A linked object not yet written in this call is inserted first so that its row key can be
      // stored in the link.
      if (cacheoperatorsConfig == null) {
        cacheoperatorsConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheoperatorsConfig, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
    }
    return objKey;
  }

  /**
   * Follows the same steps per object as the single-object version, but fetches the table, pointer
   * and column info once for the whole iterator. Objects already in the cache, from earlier in the
   * loop or reached through a link, are skipped. Managed objects in this Realm file are recorded
   * under their existing key and get no new row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TvodsHolder.class);
    long tableNativePtr = table.getNativePtr();
    TVODConfigLocalColumnInfo columnInfo = (TVODConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodsHolder.class);
    TvodsHolder object = null;
    while (objects.hasNext()) {
      object = (TvodsHolder) objects.next();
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
      UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
      if (operatorsConfigObj != null) {
        Long cacheoperatorsConfig = cache.get(operatorsConfigObj);
        if (cacheoperatorsConfig == null) {
          cacheoperatorsConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheoperatorsConfig, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
      }
    }
  }

  /**
   * Builds an unmanaged TvodsHolder down to maxDepth, returning null past it or for null input.
   * The cache maps each managed object to its copy and the shallowest depth it was copied at. Met
   * again at depth 2 with minDepth 1, the copy is returned untouched. Met at depth 1 with minDepth
   * 2, the same copy is refilled and minDepth becomes 1, so its link is followed one level
   * further.
   */
  public static TvodsHolder createDetachedCopy(TvodsHolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TvodsHolder unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TvodsHolder)cachedObject.object;
      }
      unmanagedObject = (TvodsHolder)cachedObject.object;
      // Reset the min depth in cache to current depth.
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new TvodsHolder();
      // Put the new unmanaged object into cache for keeping reference.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Deep copy of operatorsConfig.
    unmanagedObject.setOperatorsConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getOperatorsConfig(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row through the thread's object context.
  static TVODConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set right before the constructor reads it and cleared right after, so only
    // this construction sees it; false and the empty list mean defaults are not accepted and no
    // field is excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TvodsHolder.class), false, Collections.emptyList());
    TVODConfigLocalRealmProxy proxy = new TVODConfigLocalRealmProxy();
    objectContext.clear();
    return proxy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid prints a fixed marker instead of touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TVODConfigLocal = proxy[");
    stringBuilder.append("{operatorsConfig:");
    // Shows only whether the link is set, as the name UiFilterConfigLocal or null, never the
    // linked object's fields.
    stringBuilder.append(getOperatorsConfig() != null ? "UiFilterConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines Realm path, table name and row key, all of which equals also compares. The key is
   * folded to 32 bits by XORing its halves: key 5 stays 5, while key 4294967297 (high half 1, low
   * half 1) folds to 0.
   */
  @Override
  public int hashCode() {
    String realmName = j.getRealm$realm().getPath();
    String tableName = j.getRow$realm().getTable().getName();
    long rowIndex = j.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Proxies are equal only with the same Realm path, frozen state, Realm version, table name and
   * row key. The same row seen through a live and a frozen Realm, or at two versions, is therefore
   * unequal, and hashCode still agrees for all equal pairs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TVODConfigLocalRealmProxy aTVODConfigLocal = (TVODConfigLocalRealmProxy)o;

    BaseRealm otherRealm = aTVODConfigLocal.j.getRealm$realm();
    BaseRealm thisRealm = j.getRealm$realm();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = j.getRow$realm().getTable().getName();
    String otherTableName = aTVODConfigLocal.j.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (j.getRow$realm().getObjectKey() != aTVODConfigLocal.j.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
