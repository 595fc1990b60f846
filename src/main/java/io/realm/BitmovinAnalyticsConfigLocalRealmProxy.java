/*
 * Maps a model with a nullable Boolean isEnabled and a nullable String analyticsKey onto a row of
 * a Realm table. Static methods copy unmanaged objects into a Realm through OsObjectBuilder,
 * insert rows directly with native table setters, and build detached unmanaged copies.
 * newProxyInstance binds a new proxy to a row through the thread-local object context, which
 * realm$injectObjectContext reads. Instance getters and setters then work on that row through the
 * column keys in j and the state in k. Identity caches passed to the copy and insert methods keep
 * each source object mapped to one result per call.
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

import app.config.realm.BitmovinAnalyticsConfigRealm;

public class BitmovinAnalyticsConfigLocalRealmProxy extends BitmovinAnalyticsConfigRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo l =
      createExpectedObjectSchemaInfo();

  // column keys of this object's table
  private BitmovinAnalyticsConfigLocalColumnInfo j;
  /**
   * Holds the realm, row, default-value flag and excluded fields that realm$injectObjectContext
   * copies from the object context; every getter and setter reads the row through it.
   */
  private ProxyState<BitmovinAnalyticsConfigRealm> k;

  BitmovinAnalyticsConfigLocalRealmProxy() {
    // Ends the under-construction phase, so later setter calls take the checked branch that writes
    // straight to the row.
    k.setConstructionFinished();
  }

  /**
   * Copies an unmanaged object into a new row, filling both columns in one builder before the row
   * is created.
   */
  public static BitmovinAnalyticsConfigRealm copy(Realm realm, BitmovinAnalyticsConfigLocalColumnInfo columnInfo,
      BitmovinAnalyticsConfigRealm object, boolean update, Map <RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object met earlier in the same copy call maps to the proxy already made for it, so
    // repeated references yield one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BitmovinAnalyticsConfigRealm) cachedRealmObject;
    }

    Table table = realm.getTable(BitmovinAnalyticsConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addBoolean(columnInfo.e, object.isEnabled());
    builder.addString(columnInfo.f, object.getAnalyticsKey());

    BitmovinAnalyticsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching the new proxy under the source object makes later references in this call reuse it.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  public static BitmovinAnalyticsConfigRealm copyOrUpdate(Realm realm, BitmovinAnalyticsConfigLocalColumnInfo columnInfo,
      BitmovinAnalyticsConfigRealm object, boolean update, Map <RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object from another thread is rejected, and one already in a Realm with the
    // same file path is returned as is; frozen and unmanaged objects fall through to the cache and
    // copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BitmovinAnalyticsConfigRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static BitmovinAnalyticsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new BitmovinAnalyticsConfigLocalColumnInfo(osSchemaInfo);
  }

  public static BitmovinAnalyticsConfigRealm createDetachedCopy(
      BitmovinAnalyticsConfigRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Stops the walk past maxDepth, and maps null to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BitmovinAnalyticsConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BitmovinAnalyticsConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: cached first at depth 2, asked again at depth 1, the fields are refilled and
      // minDepth drops to 1; asked at depth 3, the cached copy returns as is.
      if (currentDepth >= cachedObject.minDepth) {
        return (BitmovinAnalyticsConfigRealm) cachedObject.object;
      }
      unmanagedObject = (BitmovinAnalyticsConfigRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setEnabled(realmObject.isEnabled());
    unmanagedObject.setAnalyticsKey(realmObject.getAnalyticsKey());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The capacity 2 matches the two persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BitmovinAnalyticsConfigLocal", false, 2, 0);
    // The three false flags leave the column without primary key, index or required rule, so it
    // holds null, which the setters and insert paths write when a value is null.
    builder.addPersistedProperty("isEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("analyticsKey", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return l;
  }

  /**
   * Returns the object key of an object already managed by a Realm with the same path without
   * writing; otherwise appends a new row and returns its key.
   */
  public static long insertOrUpdate(Realm realm, BitmovinAnalyticsConfigRealm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(BitmovinAnalyticsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo columnInfo = (BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The new key is cached before the fields are written.
    cache.put(object, rowIndex);
    Boolean aBoolean = object.isEnabled();
    // A null wrapper is stored as a null cell rather than unboxed, which would throw.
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

  /**
   * Batch form of insertOrUpdate that reads the table and column keys once for all objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(BitmovinAnalyticsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo columnInfo = (BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class);
    BitmovinAnalyticsConfigRealm object;
    while (objects.hasNext()) {
      object = (BitmovinAnalyticsConfigRealm) objects.next();
      // Skipping cached objects means a duplicate in the iterator, or one handled earlier with the
      // same cache, adds no second row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in the same Realm is only recorded under its existing key; nothing is
          // written for it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean aBoolean = object.isEnabled();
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

  static BitmovinAnalyticsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // realm$injectObjectContext reads realm, row, column keys and flags from this thread-local
    // context, so it is filled just before the proxy is built and cleared right after so no stale
    // state reaches the next object.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class), false, Collections.<String>emptyList());
    BitmovinAnalyticsConfigLocalRealmProxy obj = new BitmovinAnalyticsConfigLocalRealmProxy();
    objectContext.clear();
    return obj;
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first binding.
    if (this.k != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.j = (BitmovinAnalyticsConfigLocalColumnInfo) objectContext.getColumnInfo();
    this.k = new ProxyState<BitmovinAnalyticsConfigRealm>(this);
    k.setRealm$realm(objectContext.getRealm());
    k.setRow$realm(objectContext.getRow());
    k.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    k.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return this.k;
  }

  @Override
  public String getAnalyticsKey() {
    this.k.getRealm$realm().checkIfValid();
    return this.k.getRow$realm().getString(j.f);
  }

  @Override
  public Boolean isEnabled() {
    this.k.getRealm$realm().checkIfValid();
    // The null check comes first because getBoolean returns a primitive and cannot report a null
    // cell.
    if (this.k.getRow$realm().isNull(j.e)) {
      return null;
    }
    return this.k.getRow$realm().getBoolean(j.e);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BitmovinAnalyticsConfigLocalRealmProxy aBitmovinAnalyticsConfigRealm = (BitmovinAnalyticsConfigLocalRealmProxy)o;

    BaseRealm realm = this.k.getRealm$realm();
    BaseRealm otherRealm = aBitmovinAnalyticsConfigRealm.k.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-safe path comparison; two proxies are equal only in the same Realm file.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from different snapshot versions, or one frozen and one live, never compare equal
    // even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = this.k.getRow$realm().getTable().getName();
    String otherTableName = aBitmovinAnalyticsConfigRealm.k.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Equal only when both point at the same object key in the same table.
    return this.k.getRow$realm().getObjectKey() == aBitmovinAnalyticsConfigRealm.k.getRow$realm().getObjectKey();
  }

  @Override
  public int hashCode() {
    String realmName = this.k.getRealm$realm().getPath();
    String tableName = this.k.getRow$realm().getTable().getName();
    long rowIndex = this.k.getRow$realm().getObjectKey();

    // Example: path hash P, table hash T and key 5 give 31*(31*17+P)+T then +5, since a key below
    // 2^32 folds to itself.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void setAnalyticsKey(String value) {
    // While under construction, values are written only if default values are accepted, and are
    // written through the table with the default flag set; otherwise the call is ignored.
    if (this.k.isUnderConstruction()) {
      if (!this.k.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.k.getRow$realm();
      if (value == null) {
        row.getTable().setNull(j.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(j.f, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction the realm must be valid before the row is changed.
      this.k.getRealm$realm().checkIfValid();
      if (value == null) {
        this.k.getRow$realm().setNull(j.f);
      } else {
        this.k.getRow$realm().setString(j.f, value);
      }
    }
  }

  @Override
  public String toString() {
    // A deleted or closed object prints a fixed text instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BitmovinAnalyticsConfigLocal = proxy[");
    stringBuilder.append("{isEnabled:");
    stringBuilder.append(isEnabled() != null ? isEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{analyticsKey:");
    stringBuilder.append(getAnalyticsKey() != null ? getAnalyticsKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void setEnabled(Boolean value) {
    if (this.k.isUnderConstruction()) {
      if (!this.k.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.k.getRow$realm();
      if (value == null) {
        row.getTable().setNull(j.e, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(j.e, row.getObjectKey(), (boolean)value, true);
      }
    } else {
      this.k.getRealm$realm().checkIfValid();
      if (value == null) {
        this.k.getRow$realm().setNull(j.e);
      } else {
        this.k.getRow$realm().setBoolean(j.e, (boolean)value);
      }
    }
  }

  // Column keys: e is isEnabled, f is analyticsKey.
  static final class BitmovinAnalyticsConfigLocalColumnInfo extends ColumnInfo {
    long e;
    long f;

    BitmovinAnalyticsConfigLocalColumnInfo(OsSchemaInfo osSchemaInfo) {
      // Sized for the two columns whose keys are looked up below.
      super( 2);
      OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BitmovinAnalyticsConfigLocal");
      this.e = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
      this.f = addColumnDetails("analyticsKey", "analyticsKey", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final BitmovinAnalyticsConfigLocalColumnInfo src = (BitmovinAnalyticsConfigLocalColumnInfo) rawSrc;
      final BitmovinAnalyticsConfigLocalColumnInfo dst = (BitmovinAnalyticsConfigLocalColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }
}
