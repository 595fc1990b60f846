/*
 * Maps the three nullable Boolean fields of FeedbackUserContextRealm onto rows of the Realm table
 * "UserContextLocal". Column keys are looked up once by name into a UserContextLocalColumnInfo.
 * Each proxy takes its Realm, row and column info from the thread's object context, which
 * newProxyInstance fills just before construction and clears right after. Accessors then read and
 * write that row. The static helpers copy plain objects into a Realm (copyOrUpdate, then copy,
 * then newProxyInstance), write rows directly through native table calls, or build detached plain
 * copies, while equals and hashCode identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import app.config.realm.FeedbackUserContextRealm;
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

public class UserContextLocalProxy extends FeedbackUserContextRealm
    implements RealmObjectProxy {

  /**
   * Holds the column keys of qa, vip and internal, resolved by column name from the
   * "UserContextLocal" object schema; every accessor and static writer reads its keys from here
   * rather than from fixed positions.
   */
  static final class UserContextLocalColumnInfo extends ColumnInfo {
    long qaIndex;
    long vipIndex;
    long internalIndex;

    UserContextLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for exactly the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserContextLocal");
      this.qaIndex = addColumnDetails("qa", "qa", objectSchemaInfo);
      this.vipIndex = addColumnDetails("vip", "vip", objectSchemaInfo);
      this.internalIndex = addColumnDetails("internal", "internal", objectSchemaInfo);
    }

    /**
     * Copies all three keys from one instance to another; both arguments must be of this class or
     * the casts throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserContextLocalColumnInfo src = (UserContextLocalColumnInfo) rawSrc;
      final UserContextLocalColumnInfo dst = (UserContextLocalColumnInfo) rawDst;
      dst.qaIndex = src.qaIndex;
      dst.vipIndex = src.vipIndex;
      dst.internalIndex = src.internalIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private UserContextLocalColumnInfo columnInfo;
  private ProxyState<FeedbackUserContextRealm> proxyState;

  /**
   * Dereferences proxyState, so realm$injectObjectContext must already have run during superclass
   * construction; the field has no initializer, so that assignment is not reset before this body
   * runs.
   */
  UserContextLocalProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection run once, so a second call keeps the first Realm and row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context that newProxyInstance fills immediately before calling the
    // constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserContextLocalColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FeedbackUserContextRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("all")
  public Boolean getQa() {
    // Checks the Realm before touching the row, so a read on an unusable Realm fails here rather
    // than inside the row access.
    this.proxyState.getRealm$realm().checkIfValid();
    // The null test comes first because getBoolean yields a primitive; a stored null becomes a
    // Java null instead of a boxed false.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.qaIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.qaIndex);
  }

  @Override
  @SuppressWarnings("all")
  public void setQa(Boolean value) {
    // While the proxy is still being built, values are written only if the context accepted
    // defaults, and they go through the table with the object key and a final true flag.
    // newProxyInstance passes false, so any call arriving then is dropped and the existing row is
    // left as it was.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
              return;
      }
      final Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(this.columnInfo.qaIndex, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setBoolean(this.columnInfo.qaIndex, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    // Once construction has finished, each call validates the Realm and writes straight to the
    // row, with null stored as a null cell.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.qaIndex);
    } else {
      this.proxyState.getRow$realm().setBoolean(this.columnInfo.qaIndex, value);
    }
  }

  @Override
  @SuppressWarnings("all")
  public Boolean getVip() {
    this.proxyState.getRealm$realm().checkIfValid();
    // Same null-first read as getQa, applied to the vip column.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.vipIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.vipIndex);
  }

  @Override
  @SuppressWarnings("all")
  public void setVip(Boolean value) {
    // Same construction-time rule as setQa: dropped unless defaults are accepted, otherwise
    // written via the table with the default flag.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
              return;
      }
      final Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(this.columnInfo.vipIndex, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setBoolean(this.columnInfo.vipIndex, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    // After construction, writes directly to the vip column, with null kept as null.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.vipIndex);
    } else {
      this.proxyState.getRow$realm().setBoolean(this.columnInfo.vipIndex, value);
    }
  }

  @Override
  @SuppressWarnings("all")
  public Boolean getInternal() {
    this.proxyState.getRealm$realm().checkIfValid();
    // Same null-first read as getQa, applied to the internal column.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.internalIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.internalIndex);
  }

  @Override
  @SuppressWarnings("all")
  public void setInternal(Boolean value) {
    // Same construction-time handling as the other two setters, applied to the internal column.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
              return;
      }
      final Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(this.columnInfo.internalIndex, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setBoolean(this.columnInfo.internalIndex, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.internalIndex);
    } else {
      this.proxyState.getRow$realm().setBoolean(this.columnInfo.internalIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares three persisted properties and zero computed ones, matching the column count in
    // UserContextLocalColumnInfo; the getters return null for empty cells, so all three behave as
    // nullable.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserContextLocal", false, 3, 0);
    builder.addPersistedProperty("qa", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("vip", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("internal", RealmFieldType.BOOLEAN, false, false, false);

    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static UserContextLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserContextLocalColumnInfo(schemaInfo);
  }

  // Wraps an existing row in a new proxy using the thread's object context
  static UserContextLocalProxy newProxyInstance(BaseRealm realm, Row row) {
    // Sets the context with acceptDefaultValue false and no excluded fields, then clears it after
    // construction so a later proxy on this thread cannot pick up this row by mistake.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeedbackUserContextRealm.class), false, Collections.emptyList());
    UserContextLocalProxy obj = new UserContextLocalProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a usable managed object for the given one: the same instance when it already lives in
   * a Realm with this path, an earlier copy when the cache holds one, otherwise a fresh copy.
   */
  public static FeedbackUserContextRealm copyOrUpdate(Realm realm,
      UserContextLocalColumnInfo columnInfo, FeedbackUserContextRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects never take this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy)object;
      if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // An object managed on another thread is refused with IllegalArgumentException before any
        // path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // A managed object from a Realm at a different path falls through and is copied into this
        // Realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeedbackUserContextRealm) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static FeedbackUserContextRealm copy(Realm realm,
      UserContextLocalColumnInfo columnInfo, FeedbackUserContextRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because copy can also be called directly, and it keeps one source
    // instance from producing two rows.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeedbackUserContextRealm) cachedRealmObject;
    }

    // OsObjectBuilder gathers all three values first and creates the row in one step with
    // createNewObject, applying the given import flags.
    Table table = realm.getTable(FeedbackUserContextRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.qaIndex, newObject.getQa());
    builder.addBoolean(columnInfo.vipIndex, newObject.getVip());
    builder.addBoolean(columnInfo.internalIndex, newObject.getInternal());

    // Create the underlying object and cache it
    UserContextLocalProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The new proxy is stored in the cache under the source object, so later lookups for the same
    // object reuse it.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the object key of the row that holds this object: an existing one when the object is
   * already managed by a Realm with this path, otherwise a newly created row.
   */
  public static long insertOrUpdate(Realm realm, FeedbackUserContextRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {

      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(FeedbackUserContextRealm.class);
    long tableNativePtr = table.getNativePtr();
    UserContextLocalColumnInfo columnInfo = (UserContextLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackUserContextRealm.class);
    // The row is created before any field is set, and its key is cached right away; a null getter
    // value is written with nativeSetNull, and the final false marks the value as not a default.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Boolean realmGet$qa = object.getQa();
    if (realmGet$qa != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.qaIndex, rowIndex, realmGet$qa, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.qaIndex, rowIndex, false);
    }
    Boolean realmGet$vip = object.getVip();
    if (realmGet$vip != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.vipIndex, rowIndex, realmGet$vip, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vipIndex, rowIndex, false);
    }
    Boolean realmGet$internal = object.getInternal();
    if (realmGet$internal != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.internalIndex, rowIndex, realmGet$internal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.internalIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table pointer and column info are looked up once for the whole batch instead of once per
    // object.
    Table table = realm.getTable(FeedbackUserContextRealm.class);
    long tableNativePtr = table.getNativePtr();
    UserContextLocalColumnInfo columnInfo = (UserContextLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackUserContextRealm.class);
    FeedbackUserContextRealm object = null;
    while (objects.hasNext()) {
      object = (FeedbackUserContextRealm) objects.next();
      // Objects already in the cache are skipped, so an instance repeated in the iterator yields
      // one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {

        RealmObjectProxy objectProxy = (RealmObjectProxy)object;
        // Managed objects of this Realm get no new row; their existing object key is recorded in
        // the cache instead.
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean realmGet$qa = object.getQa();
      if (realmGet$qa != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qaIndex, rowIndex, realmGet$qa, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.qaIndex, rowIndex, false);
      }
      Boolean realmGet$vip = object.getVip();
      if (realmGet$vip != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.vipIndex, rowIndex, realmGet$vip, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vipIndex, rowIndex, false);
      }
      Boolean realmGet$internal = object.getInternal();
      if (realmGet$internal != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.internalIndex, rowIndex, realmGet$internal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.internalIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged FeedbackUserContextRealm with the three values copied. It returns null for
   * a null input or when currentDepth exceeds maxDepth.
   */
  public static FeedbackUserContextRealm createDetachedCopy(FeedbackUserContextRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FeedbackUserContextRealm unmanagedObject;
    // Each source object maps to one unmanaged copy, tagged with the shallowest depth at which it
    // was reached.
    if (cachedObject == null) {
      unmanagedObject = new FeedbackUserContextRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy reached again at the same depth or deeper is returned as it is. For example,
      // a copy cached at depth 2 and met again at depth 3 is returned unchanged, while meeting it
      // at depth 1 refills it and lowers minDepth to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (FeedbackUserContextRealm) cachedObject.object;
      }
      unmanagedObject = (FeedbackUserContextRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setQa(realmObject.getQa());
    unmanagedObject.setVip(realmObject.getVip());
    unmanagedObject.setInternal(realmObject.getInternal());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints "Invalid object" instead of reading its row, since every getter
    // checks the Realm first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as UserContextLocal = proxy[{qa:true},{vip:null},{internal:false}].
    StringBuilder stringBuilder = new StringBuilder("UserContextLocal = proxy[");
    stringBuilder.append("{qa:");
    stringBuilder.append(getQa() != null ? getQa() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vip:");
    stringBuilder.append(getVip() != null ? getVip() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{internal:");
    stringBuilder.append(getInternal() != null ? getInternal() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses only the Realm path, table name and object key, which equals also compares, so
    // equal proxies always hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves; for key 5 this adds 5, the same as
    // for an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class is unequal, even another proxy for the same table.
    if (o == null || getClass() != o.getClass()) return false;
    UserContextLocalProxy aUserContextLocal = (UserContextLocalProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aUserContextLocal.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Frozen and live proxies differ, and so do proxies pinned to different versions, even when
    // they point at the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    @SuppressWarnings("cast")
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserContextLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Only after path, state, version and table all match does the object key decide equality.
    if (proxyState.getRow$realm().getObjectKey() != aUserContextLocal.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
