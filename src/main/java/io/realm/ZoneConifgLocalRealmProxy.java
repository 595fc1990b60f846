/*
 * Maps the VodZonesConfigRealm model onto the native table "ZoneConifgLocal", which holds a
 * nullable boolean column "enabled" and a link column "vodZones" to "ZonesLocal" rows.
 * newProxyInstance fills the thread's shared object context, so realm$injectObjectContext can read
 * the realm, row and column keys before the constructor marks construction finished. From then on,
 * getters and setters go through the row using those keys. The static methods copy plain objects
 * into a Realm (copy, insertOrUpdate) or out of one (createDetachedCopy). Identity caches make
 * each source object produce one row, and let shared or cyclic links resolve to that row.
 */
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

public class ZoneConifgLocalRealmProxy extends VodZonesConfigRealm
    implements RealmObjectProxy {

  /**
   * Holds the native column keys for this table, looked up by property name in the schema, so row
   * access uses keys rather than names.
   */
  static final class ZoneConifgLocalColumnInfo extends ColumnInfo {
    long e;
    long f;

    ZoneConifgLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoneConifgLocal");
      // e receives the key of the "enabled" column and f the key of "vodZones"; the Java field
      // name and internal column name are the same here.
      this.e = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      this.f = addColumnDetails("vodZones", "vodZones", objectSchemaInfo);
    }

    /**
     * Both arguments must be ZoneConifgLocalColumnInfo instances, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ZoneConifgLocalColumnInfo src = (ZoneConifgLocalColumnInfo) rawSrc;
      final ZoneConifgLocalColumnInfo dst = (ZoneConifgLocalColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  /**
   * Column keys for this object's table, taken from the object context in
   * realm$injectObjectContext.
   */
  private ZoneConifgLocalColumnInfo j;
  /**
   * Realm, row and construction flags for this proxy; it stays null until
   * realm$injectObjectContext runs, and its null check there makes that method run only once.
   */
  private ProxyState<VodZonesConfigRealm> k;
  /**
   * Schema description built once when the class loads and handed out by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();

  /**
   * k must already be set by realm$injectObjectContext or this throws NullPointerException; after
   * this call, setters write through the live row instead of the construction path.
   */
  ZoneConifgLocalRealmProxy() {
    k.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so an existing state is never replaced.
    if (k != null) {
      return;
    }
    // Reads the per-thread context that newProxyInstance fills just before calling the
    // constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    j = (ZoneConifgLocalColumnInfo) context.getColumnInfo();
    k = new ProxyState<VodZonesConfigRealm>(this);
    k.setRealm$realm(context.getRealm());
    k.setRow$realm(context.getRow());
    k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    k.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Boolean getEnabled() {
    k.getRealm$realm().checkIfValid();
    // A null cell maps to a null Boolean rather than to false.
    if (k.getRow$realm().isNull(j.e)) {
      return null;
    }
    return (boolean) k.getRow$realm().getBoolean(j.e);
  }

  @Override
  public void setEnabled(Boolean value) {
    // During construction, writes go through only when the context accepts default values;
    // newProxyInstance passes false, so such writes are dropped.
    if (k.isUnderConstruction()) {
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = k.getRow$realm();
      if (value == null) {
        // The trailing true marks the value as a default in the table write.
        row.getTable().setNull(j.e, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(
            j.e, row.getObjectKey(), (boolean) value, true);
      }
    } else {
      // checkIfValid guards against use of a closed realm or one from another thread.
      k.getRealm$realm().checkIfValid();
      if (value == null) {
        k.getRow$realm().setNull(j.e);
      } else {
        k.getRow$realm().setBoolean(j.e, (boolean) value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public TimeRangeRealm getVodZones() {
    k.getRealm$realm().checkIfValid();
    // An unset link reads as null; otherwise the linked row is wrapped as a TimeRangeRealm proxy
    // of the same realm.
    if (k.getRow$realm().isNullLink(j.f)) {
      return null;
    }
    return (TimeRangeRealm) k.getRealm$realm().get(TimeRangeRealm.class, k.getRow$realm().getLink(j.f), false, Collections.<String>emptyList());
  }

  @Override
  public void setVodZones(TimeRangeRealm value) {
    // Cast needed for copyToRealm below.
    Realm realm = (Realm) k.getRealm$realm();
    if (k.isUnderConstruction()) {
      if (!k.getAcceptDefaultValue$realm()) {
        return;
      }
      // When vodZones is listed in the excluded fields, it is left untouched during construction.
      if (k.getExcludeFields$realm().contains("vodZones")) {
        return;
      }
      // An unmanaged value is copied in first, so the link targets a row of this realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = k.getRow$realm();
      if (value == null) {
        row.nullifyLink(j.f);
      } else {
        // checkValidObject rejects values not managed by this realm before their object key is
        // read.
        k.checkValidObject(value);
        row.getTable().setLink(j.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      k.getRealm$realm().checkIfValid();
      if (value == null) {
        k.getRow$realm().nullifyLink(j.f);
      } else {
        k.checkValidObject(value);
        k.getRow$realm().setLink(j.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    return k;
  }

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Arguments: class name, not embedded, two persisted properties, no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZoneConifgLocal", false, 2, 0);
    // enabled is neither primary key, indexed nor required, which is what lets it hold null.
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
    // vodZones is an OBJECT link whose target class is "ZonesLocal".
    builder.addPersistedLinkProperty("vodZones", RealmFieldType.OBJECT, "ZonesLocal");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return l;
  }

  public static ZoneConifgLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZoneConifgLocalColumnInfo(schemaInfo);
  }

  /**
   * Returns the argument itself when it is already a live proxy of a realm at the same path,
   * returns the cached copy when it was already copied in this pass, and otherwise delegates to
   * copy; update is only passed along.
   */
  public static VodZonesConfigRealm copyOrUpdate(Realm realm, ZoneConifgLocalColumnInfo columnInfo, VodZonesConfigRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this branch and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live object owned by another thread is rejected with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache is keyed by source object, so an object reached twice in one graph is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VodZonesConfigRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static VodZonesConfigRealm copy(Realm realm, ZoneConifgLocalColumnInfo columnInfo, VodZonesConfigRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VodZonesConfigRealm) cachedRealmObject;
    }

    // The builder collects plain values and creates the row in one step, with the given import
    // flags.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(VodZonesConfigRealm.class), flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.e, newObject.getEnabled());

    // Create the underlying object and cache it before setting any object references
    Row row = builder.createNewObject();
    // newProxyInstance yields a proxy whose construction is finished, so setVodZones below uses
    // the live-row path.
    ZoneConifgLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Because the copy is cached before its link is followed, a cycle back to this object resolves
    // to the new copy instead of recursing forever.
    cache.put(newObject, realmObjectCopy);

    // Finally add the field that references another Realm object
    TimeRangeRealm vodZonesObj = newObject.getVodZones();
    if (vodZonesObj == null) {
      realmObjectCopy.setVodZones(null);
    } else {
      // A linked object already copied in this pass is reused, so shared references keep pointing
      // to one row.
      TimeRangeRealm cachemevodZones = (TimeRangeRealm) cache.get(vodZonesObj);
      if (cachemevodZones != null) {
        realmObjectCopy.setVodZones(cachemevodZones);
      } else {
        // Otherwise the linked object goes through its own proxy with the same cache and flags.
        realmObjectCopy.setVodZones(ZonesLocalRealmProxy.copyOrUpdate(realm, (ZonesLocalRealmProxy.ZonesLocalColumnInfo) realm.getSchema().getColumnInfo(TimeRangeRealm.class), vodZonesObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns the key of the row written, or the existing key when the object already lives in a
   * realm at the same path; unlike copy it writes through native table calls, builds no proxy, and
   * its cache maps source objects to row keys.
   */
  public static long insertOrUpdate(Realm realm, VodZonesConfigRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(VodZonesConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    ZoneConifgLocalColumnInfo columnInfo = (ZoneConifgLocalColumnInfo) realm.getSchema().getColumnInfo(VodZonesConfigRealm.class);
    // Creates a fresh row; the table has no primary key by which to find an existing one.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the link is followed so that a cycle through vodZones finds this row's key.
    cache.put(object, rowIndex);
    Boolean realmGetenabledValue = object.getEnabled();
    if (realmGetenabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGetenabledValue, false);
    } else {
      // A null Boolean stores a null cell, which the nullable column allows.
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    TimeRangeRealm vodZonesObj = object.getVodZones();
    if (vodZonesObj != null) {
      Long cachemevodZones = cache.get(vodZonesObj);
      if (cachemevodZones == null) {
        // A link target not yet written is inserted first so that its key can be stored.
        cachemevodZones = ZonesLocalRealmProxy.insertOrUpdate(realm, vodZonesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemevodZones, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Runs the single-object steps per element, but looks up table, pointer and column info once;
   * every element must be a VodZonesConfigRealm or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(VodZonesConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    ZoneConifgLocalColumnInfo columnInfo = (ZoneConifgLocalColumnInfo) realm.getSchema().getColumnInfo(VodZonesConfigRealm.class);
    VodZonesConfigRealm object = null;
    while (iterator.hasNext()) {
      object = (VodZonesConfigRealm) iterator.next();
      // Skips repeats within the iterator and objects already written through another object's
      // link.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy of a realm at the same path keeps its row; only its key is cached.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean realmGetenabledValue = object.getEnabled();
      if (realmGetenabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGetenabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      TimeRangeRealm vodZonesObj = object.getVodZones();
      if (vodZonesObj != null) {
        Long cachemevodZones = cache.get(vodZonesObj);
        if (cachemevodZones == null) {
          cachemevodZones = ZonesLocalRealmProxy.insertOrUpdate(realm, vodZonesObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemevodZones, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy, following links one level deeper per step until maxDepth; the cache
   * holds each copy with the smallest depth it was reached at.
   */
  public static VodZonesConfigRealm createDetachedCopy(VodZonesConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example, currentDepth 3 with maxDepth 2 returns null, as does a null source.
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
      if (currentDepth >= cachedObject.minDepth) {
        // Example: cached at depth 1 and met again at depth 2, the copy is returned as is; met at
        // depth 0, it is refilled below so its link reaches one level deeper.
        return (VodZonesConfigRealm) cachedObject.object;
      } else {
        unmanagedObject = (VodZonesConfigRealm) cachedObject.object;
        // Update the cached depth
        cachedObject.minDepth = currentDepth;
      }
    }
    // The Boolean is copied as is, null included.
    unmanagedObject.setEnabled(realmObject.getEnabled());

    // Deep copy of vodZones
    unmanagedObject.setVodZones(ZonesLocalRealmProxy.createDetachedCopy(realmObject.getVodZones(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Points the thread's object context at this realm and row, with defaults not accepted and no
   * excluded fields, builds the proxy, then clears the context so later constructions don't pick
   * up this row.
   */
  static ZoneConifgLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(VodZonesConfigRealm.class), false, Collections.<String>emptyList());
    ZoneConifgLocalRealmProxy obj = new ZoneConifgLocalRealmProxy();
    context.clear();
    return obj;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key, all three of which equals also compares, so
    // equal proxies hash alike.
    String realmName = k.getRealm$realm().getPath();
    String tableName = k.getRow$realm().getTable().getName();
    long rowIndex = k.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long key into an int by XORing its high and low halves; key 5 gives 5, key 2^32
    // gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can be equal; a plain VodZonesConfigRealm never is.
    if (o == null || getClass() != o.getClass()) return false;

    ZoneConifgLocalRealmProxy aZoneConifgLocal = (ZoneConifgLocalRealmProxy)o;

    BaseRealm otherRealm = aZoneConifgLocal.k.getRealm$realm();
    BaseRealm thisRealm = k.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row, or two different versions of it, are treated as
    // distinct.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = k.getRow$realm().getTable().getName();
    String otherTableName = aZoneConifgLocal.k.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (k.getRow$realm().getObjectKey() != aZoneConifgLocal.k.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String toString() {
    // Invalid objects, such as deleted rows or ones from a closed realm, print fixed text instead
    // of throwing from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ZoneConifgLocal = proxy[");
    stringBuilder.append("{enabled:");
    stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vodZones:");
    // The linked object is shown only by its class name, so its row is not read further.
    stringBuilder.append(getVodZones() != null ? "ZonesLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
