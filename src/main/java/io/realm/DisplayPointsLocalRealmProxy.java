/*
 * Maps a RealmDisplayPoints object onto a row of the "DisplayPointsLocal" table. The table has six
 * nullable columns: one string and five integers. The proxy's getters and setters read and write
 * that row through proxyState, using column keys held in columnInfo. The static methods copy
 * unmanaged objects into a Realm, either as proxies (copy) or as raw rows (insertOrUpdate), and
 * copy managed objects back out into plain objects (createDetachedCopy). newProxyInstance places
 * the realm, row and column info in a thread-local context. realm$injectObjectContext then reads
 * them into the proxy's fields, so a proxy must be created through that path.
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

import app.config.realm.RealmDisplayPoints;

public class DisplayPointsLocalRealmProxy extends RealmDisplayPoints
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
   * hands out this same object rather than a new one.
   */
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy; it stays null
   * until realm$injectObjectContext fills it.
   */
  private ProxyState<RealmDisplayPoints> proxyState;
  /**
   * Column keys used by every accessor; set together with proxyState from the same context.
   */
  private DisplayPointsLocalColumnInfo columnInfo;

  /**
   * Relies on realm$injectObjectContext having set proxyState before this body runs. The field has
   * no initializer, so a value set during superclass construction is kept. Marking construction
   * finished switches the setters from the default-value branch to normal row writes.
   */
  DisplayPointsLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public String getType() {
    // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumnKey);
  }

  @Override
  public void setType(String value) {
    // While the object is still being built, writes go to the table with the default flag set to
    // true, and no validity check is made.
    if (proxyState.isUnderConstruction()) {
      // When the context did not ask for default values, writes made during construction are
      // dropped, so the row keeps what was already stored.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColumnKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColumnKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction every write is checked first; a null value clears the column rather
    // than storing a number or string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColumnKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.typeColumnKey, value);
    }
  }

  @Override
  public Long getStartAfter() {
    proxyState.getRealm$realm().checkIfValid();
    // A null column comes back as Java null rather than 0, so callers must handle a missing value.
    if (proxyState.getRow$realm().isNull(columnInfo.startAfterColumnKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.startAfterColumnKey);
  }

  @Override
  public void setStartAfter(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startAfterColumnKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.startAfterColumnKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startAfterColumnKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.startAfterColumnKey, value);
    }
  }

  @Override
  public Long getBeforeEnd() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.beforeEndColumnKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.beforeEndColumnKey);
  }

  @Override
  public void setBeforeEnd(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.beforeEndColumnKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.beforeEndColumnKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.beforeEndColumnKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.beforeEndColumnKey, value);
    }
  }

  @Override
  public Long getWaitTime() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.waitTimeColumnKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.waitTimeColumnKey);
  }

  @Override
  public void setWaitTime(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.waitTimeColumnKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.waitTimeColumnKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.waitTimeColumnKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.waitTimeColumnKey, value);
    }
  }

  @Override
  public Long getDuration() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.durationColumnKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.durationColumnKey);
  }

  @Override
  public void setDuration(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.durationColumnKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.durationColumnKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.durationColumnKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.durationColumnKey, value);
    }
  }

  @Override
  public Integer getRepeat() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.repeatColumnKey)) {
      return null;
    }
    // The column stores a 64-bit integer and the cast keeps only the low 32 bits: a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.repeatColumnKey);
  }

  @Override
  public void setRepeat(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.repeatColumnKey, row.getObjectKey(), true);
        return;
      }
      // The Integer is widened to long, so any int value round-trips unchanged.
      row.getTable().setLong(columnInfo.repeatColumnKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.repeatColumnKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.repeatColumnKey, value);
    }
  }

  /**
   * Declares six persisted properties and no computed ones. Each property passes false for the
   * primary key, index and required flags, so every column accepts null and no column identifies a
   * row. The order and types here must match the accessors and DisplayPointsLocalColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DisplayPointsLocal", false, 6, 0);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("startAfter", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("beforeEnd", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("waitTime", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("repeat", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Looks up the keys of the six columns in the given schema; see DisplayPointsLocalColumnInfo.
   */
  public static DisplayPointsLocalColumnInfo createColumnInfo(OsSchemaInfo
      osSchemaInfo) {
    return new DisplayPointsLocalColumnInfo(osSchemaInfo);
  }

  /**
   * Returns a proxy that already belongs to this Realm's file unchanged, and reuses a copy already
   * made in this pass. It creates a new row only when neither applies. With no primary key there
   * is no existing row to match, so a new row is always inserted.
   */
  public static RealmDisplayPoints copyOrUpdate(Realm realm,
      DisplayPointsLocalColumnInfo columnInfo, RealmDisplayPoints object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies are excluded from this shortcut, so they fall through to the cache lookup and
    // are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // A live proxy from a Realm opened on another thread cannot be read here, so the copy is
        // refused with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already stored here, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies made for them, so an object met twice in one
    // operation yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmDisplayPoints) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Gathers all six values from the source object into an OsObjectBuilder and creates the row in
   * one step. It then wraps that row in a new proxy and records it in the cache.
   */
  public static RealmDisplayPoints copy(Realm realm,
      DisplayPointsLocalColumnInfo columnInfo, RealmDisplayPoints newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmDisplayPoints) cachedRealmObject;
    }

    Table table = realm.getTable(RealmDisplayPoints.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Null getter results are passed on as they are, so the row gets null in that column.
    builder.addString(columnInfo.typeColumnKey, newObject.getType());
    builder.addInteger(columnInfo.startAfterColumnKey, newObject.getStartAfter());
    builder.addInteger(columnInfo.beforeEndColumnKey, newObject.getBeforeEnd());
    builder.addInteger(columnInfo.waitTimeColumnKey, newObject.getWaitTime());
    builder.addInteger(columnInfo.durationColumnKey, newObject.getDuration());
    builder.addInteger(columnInfo.repeatColumnKey, newObject.getRepeat());

    DisplayPointsLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded after creation so later lookups of the same source object in this operation return
    // this proxy instead of adding a second row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Builds a plain RealmDisplayPoints holding the current values of a managed object. currentDepth
   * and maxDepth bound how deep the copy goes, and the cache shares copies across one detaching
   * pass.
   */
  public static RealmDisplayPoints createDetachedCopy(RealmDisplayPoints
      realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the depth limit, or for a null input, the result is null; for example, currentDepth 3
    // with maxDepth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmDisplayPoints unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmDisplayPoints();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is reused as is. If the object was
      // first met at depth 2 and is met again at depth 2 or 3, the earlier copy is returned.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmDisplayPoints) cachedObject.object;
      } else {
        // Met now at a shallower depth than before, for example at 1 after 2, the same plain
        // object is reused, minDepth drops to 1, and the fields below are copied again.
        unmanagedObject = (RealmDisplayPoints) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    // Deep copy of type
    unmanagedObject.setType(realmObject.getType());

    // Deep copy of startAfter
    unmanagedObject.setStartAfter(realmObject.getStartAfter());

    // Deep copy of beforeEnd
    unmanagedObject.setBeforeEnd(realmObject.getBeforeEnd());

    // Deep copy of waitTime
    unmanagedObject.setWaitTime(realmObject.getWaitTime());

    // Deep copy of duration
    unmanagedObject.setDuration(realmObject.getDuration());

    // Deep copy of repeat
    unmanagedObject.setRepeat(realmObject.getRepeat());

    // All six fields are scalars, so currentDepth is only used for the cache check.
    return unmanagedObject;
  }

  /**
   * Writes one object straight into a new row through the native table calls and returns that
   * row's object key. No proxy is created.
   */
  public static long insertOrUpdate(Realm realm, RealmDisplayPoints object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // A proxy already stored in this Realm's file gets its existing key back and nothing is
      // written; frozen proxies skip this and are inserted as new rows.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmDisplayPoints.class);
    long tableNativePtr = table.getNativePtr();
    // The cast assumes the schema's column info for RealmDisplayPoints is this class's
    // DisplayPointsLocalColumnInfo.
    DisplayPointsLocalColumnInfo columnInfo = (DisplayPointsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDisplayPoints.class);
    // Every call that passes the check above adds a row; nothing matches against existing rows,
    // because the table has no primary key.
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the columns are filled, so the same object maps to this row.
    cache.put(object, rowIndex);
    String type = object.getType();
    // Each column is set explicitly: a null value becomes a stored null, not a skipped column. The
    // final false marks the value as a normal write, not a default.
    if (type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColumnKey, rowIndex, type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnKey, rowIndex, false);
    }
    Long startAfter = object.getStartAfter();
    if (startAfter != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.startAfterColumnKey, rowIndex, startAfter, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startAfterColumnKey, rowIndex, false);
    }
    Long beforeEnd = object.getBeforeEnd();
    if (beforeEnd != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.beforeEndColumnKey, rowIndex, beforeEnd, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.beforeEndColumnKey, rowIndex, false);
    }
    Long waitTime = object.getWaitTime();
    if (waitTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.waitTimeColumnKey, rowIndex, waitTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.waitTimeColumnKey, rowIndex, false);
    }
    Long duration = object.getDuration();
    if (duration != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.durationColumnKey, rowIndex, duration, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.durationColumnKey, rowIndex, false);
    }
    Integer repeat = object.getRepeat();
    if (repeat != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.repeatColumnKey, rowIndex, repeat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.repeatColumnKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same row writing as the single-object overload, applied to each element of the iterator. The
   * table, native pointer and column info are looked up once for the whole batch.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmDisplayPoints.class);
    long tableNativePtr = table.getNativePtr();
    DisplayPointsLocalColumnInfo columnInfo = (DisplayPointsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDisplayPoints.class);
    RealmDisplayPoints object_ = null;
    while (object.hasNext()) {
      object_ = (RealmDisplayPoints) object.next();
      // Objects already in the cache, such as duplicates earlier in the same iterator, are
      // skipped, so each object adds at most one row.
      if(cache.containsKey(object_)) {
        continue;
      }
      if (object_ instanceof RealmObjectProxy && !RealmObject.isFrozen(object_)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object_;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already in this Realm contributes its existing key to the cache, and no new
          // row is written for it.
          cache.put(object_, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object_, rowIndex);
      String type = object_.getType();
      if (type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColumnKey, rowIndex, type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnKey, rowIndex, false);
      }
      Long startAfter = object_.getStartAfter();
      if (startAfter != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.startAfterColumnKey, rowIndex, startAfter, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startAfterColumnKey, rowIndex, false);
      }
      Long beforeEnd = object_.getBeforeEnd();
      if (beforeEnd != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.beforeEndColumnKey, rowIndex, beforeEnd, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.beforeEndColumnKey, rowIndex, false);
      }
      Long waitTime = object_.getWaitTime();
      if (waitTime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.waitTimeColumnKey, rowIndex, waitTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.waitTimeColumnKey, rowIndex, false);
      }
      Long duration = object_.getDuration();
      if (duration != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColumnKey, rowIndex, duration, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.durationColumnKey, rowIndex, false);
      }
      Integer repeat = object_.getRepeat();
      if (repeat != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.repeatColumnKey, rowIndex, repeat, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.repeatColumnKey, rowIndex, false);
      }
    }
  }

  /**
   * Create a proxy object backed by the provided Row.
   */
  static DisplayPointsLocalRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
    // The context is per thread, so this set, construct, clear sequence only hands data to a proxy
    // built on the same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Default values are turned off and no fields are excluded, so setters called during
    // construction write nothing to the row.
    context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RealmDisplayPoints.class), false, Collections.emptyList());
    DisplayPointsLocalRealmProxy realmObjectProxy = new DisplayPointsLocalRealmProxy();
    // Cleared right after construction so that a later object built on this thread cannot pick up
    // this row and realm by mistake.
    context.clear();
    return realmObjectProxy;
  }

  @Override
  public void realm$injectObjectContext() {

    // Already-injected proxies keep their state; a second call cannot rebind the proxy to another
    // row.
    if (proxyState != null) {
      return;
    }
    // Reads what newProxyInstance placed in the thread-local context; the column info is cast to
    // this class's own type.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (DisplayPointsLocalColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RealmDisplayPoints>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    // getClass is compared exactly, so a plain RealmDisplayPoints is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) {return false;}
    DisplayPointsLocalRealmProxy aDisplayPointsLocal = (DisplayPointsLocalRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aDisplayPointsLocal.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {return false;}
    if (realm.isFrozen() != otherRealm.isFrozen()) {return false;}
    // Version IDs must match, so frozen snapshots of the same row taken at different versions are
    // not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {return false;}

    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDisplayPointsLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {return false;}

    if (this.proxyState.getRow$realm().getObjectKey() != aDisplayPointsLocal.proxyState.getRow$realm().getObjectKey()) {return false;}

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its halves; for key 5 the high half is 0, so the
    // term adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DisplayPointsLocal = proxy[");
    stringBuilder.append("{type:");
    // Each getter is called twice here, once for the null test and once for the value, so each
    // read passes the validity check again.
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startAfter:");
    stringBuilder.append(getStartAfter() != null ? getStartAfter() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{beforeEnd:");
    stringBuilder.append(getBeforeEnd() != null ? getBeforeEnd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{waitTime:");
    stringBuilder.append(getWaitTime() != null ? getWaitTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(getDuration() != null ? getDuration() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{repeat:");
    stringBuilder.append(getRepeat() != null ? getRepeat() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the native key of each of the six columns of the "DisplayPointsLocal" table, resolved
   * from a given schema. The accessors and static writers use these keys for every read and write.
   */
  static final class DisplayPointsLocalColumnInfo extends ColumnInfo {
    long typeColumnKey;
    long startAfterColumnKey;
    long beforeEndColumnKey;
    long waitTimeColumnKey;
    long durationColumnKey;
    long repeatColumnKey;


    DisplayPointsLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for the six column entries recorded below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DisplayPointsLocal");
      // The first argument is the Java field name and the second the stored column name; here they
      // are identical for all six columns.
      this.typeColumnKey = addColumnDetails("type", "type", objectSchemaInfo);
      this.startAfterColumnKey = addColumnDetails("startAfter", "startAfter", objectSchemaInfo);
      this.beforeEndColumnKey = addColumnDetails("beforeEnd", "beforeEnd", objectSchemaInfo);
      this.waitTimeColumnKey = addColumnDetails("waitTime", "waitTime", objectSchemaInfo);
      this.durationColumnKey = addColumnDetails("duration", "duration", objectSchemaInfo);
      this.repeatColumnKey = addColumnDetails("repeat", "repeat", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final DisplayPointsLocalColumnInfo srcInfo = (DisplayPointsLocalColumnInfo) src;
      final DisplayPointsLocalColumnInfo dstInfo = (DisplayPointsLocalColumnInfo) dst;
      dstInfo.typeColumnKey = srcInfo.typeColumnKey;
      dstInfo.startAfterColumnKey = srcInfo.startAfterColumnKey;
      dstInfo.beforeEndColumnKey = srcInfo.beforeEndColumnKey;
      dstInfo.waitTimeColumnKey = srcInfo.waitTimeColumnKey;
      dstInfo.durationColumnKey = srcInfo.durationColumnKey;
      dstInfo.repeatColumnKey = srcInfo.repeatColumnKey;
    }
  }
}
