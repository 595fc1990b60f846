/*
 * Maps DataSourceRealm objects onto rows of the table named
 * "AddOnSectionFilterListDataSourceConfigLocal", which has two nullable string columns and one
 * link to a UrlParamsRealm row. The nested column-info class resolves the column keys from the
 * schema. Each proxy instance holds those keys plus a ProxyState (realm, row, default-value flag,
 * excluded fields), which realm$injectObjectContext fills from the object context that
 * newProxyInstance sets just before construction and clears just after. Getters and setters read
 * and write the bound row through the stored keys. The static copy and insert methods turn
 * unmanaged objects into rows, using an identity cache so each source object yields one row, and
 * hand the linked params object to the params proxy; createDetachedCopy goes the other way, down
 * to a depth limit.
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
import app.config.realm.DataSourceRealm;
import app.config.realm.UrlParamsRealm;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AddOnSectionFilterListDataSourceConfigLocalRealmProxy extends DataSourceRealm
    implements RealmObjectProxy {

  /**
   * Holds the native column keys of the three persisted properties, looked up by property name
   * from the object schema.
   */
  static final class AddOnSectionFilterListDataSourceConfigLocalColumnInfo extends ColumnInfo {
    long endpointIdIndex;
    long requestKeyIndex;
    long urlParamsIndex;

    AddOnSectionFilterListDataSourceConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 is the column count and must equal the number of addColumnDetails calls below.
      super(3);
      // This lookup name must match the class name given to the builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionFilterListDataSourceConfigLocal");
      this.endpointIdIndex = addColumnDetails("endpointId", "endpointId", objectSchemaInfo);
      this.requestKeyIndex = addColumnDetails("requestKey", "requestKey", objectSchemaInfo);
      this.urlParamsIndex = addColumnDetails("urlParams", "urlParams", objectSchemaInfo);
    }

    /**
     * Both arguments must be AddOnSectionFilterListDataSourceConfigLocalColumnInfo, or the casts throw. A new column needs a matching line here.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final AddOnSectionFilterListDataSourceConfigLocalColumnInfo srcInfo = (AddOnSectionFilterListDataSourceConfigLocalColumnInfo) src;
      final AddOnSectionFilterListDataSourceConfigLocalColumnInfo dstInfo = (AddOnSectionFilterListDataSourceConfigLocalColumnInfo) dst;
      dstInfo.endpointIdIndex = srcInfo.endpointIdIndex;
      dstInfo.requestKeyIndex = srcInfo.requestKeyIndex;
      dstInfo.urlParamsIndex = srcInfo.urlParamsIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
   * returns this same object.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
   * accessor dereferences them.
   */
  private AddOnSectionFilterListDataSourceConfigLocalColumnInfo columnInfo;
  private ProxyState<DataSourceRealm> proxyState;

  AddOnSectionFilterListDataSourceConfigLocalRealmProxy() {
    // Ends the construction phase, so later setter calls take the direct row-write branch instead
    // of the default-value branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once a proxyState exists, so a repeated call keeps the first context instead
    // of rebinding to whatever the context holds now.
    if (proxyState != null) {
      return;
    }
    // The object context is set by newProxyInstance right before the constructor runs and cleared
    // right after, so injection has to happen inside that window to see the right realm and row.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (AddOnSectionFilterListDataSourceConfigLocalColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<DataSourceRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getEndpointId() {
    // checkIfValid runs before the row is read, so a read on a closed realm fails here rather than
    // inside the row access.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.endpointIdIndex);
  }

  @Override
  public void setEndpointId(String value) {
    // While under construction, the value is dropped when the context did not accept defaults, and
    // otherwise written through the table with the default flag set to true. After construction
    // the row is written directly. In both branches null clears the column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endpointIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.endpointIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.endpointIdIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.endpointIdIndex, value);
      }
    }
  }

  @Override
  public String getRequestKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.requestKeyIndex);
  }

  @Override
  public void setRequestKey(String value) {
    // Same two-phase logic as setEndpointId, applied to the requestKey column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.requestKeyIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.requestKeyIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.requestKeyIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.requestKeyIndex, value);
      }
    }
  }

  @Override
  public UrlParamsRealm getUrlParams() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link reads back as null; otherwise the linked row key is wrapped in a UrlParamsRealm
    // object with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.urlParamsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(UrlParamsRealm.class, proxyState.getRow$realm().getLink(columnInfo.urlParamsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setUrlParams(UrlParamsRealm value) {
    // The realm is cast to Realm because copyToRealm below is called on it.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A property named in the exclude set keeps its stored value while under construction.
      if (proxyState.getExcludeFields$realm().contains("urlParams")) {
        return;
      }
      // An unmanaged params object is copied into this realm first, so the link has a row key to
      // point to; the managed copy is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.urlParamsIndex);
      } else {
        // checkValidObject runs before the cast below, which needs value to be a proxy that has a
        // row.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.urlParamsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.urlParamsIndex);
        return;
      }
      // Unlike the construction branch, an unmanaged value is not copied into the realm here; it
      // goes straight to checkValidObject.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.urlParamsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // This class name must match the lookup in AddOnSectionFilterListDataSourceConfigLocalColumnInfo and the prefix in toString. The count 3 matches
    // the three properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionFilterListDataSourceConfigLocal", false, 3, 0);
    builder.addPersistedProperty("endpointId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("requestKey", RealmFieldType.STRING, false, false, false);
    // The link targets the table named "AddOnSectionFilterListDataSourceUrlParamConfigLocal",
    // which must be part of the same schema.
    builder.addPersistedLinkProperty("urlParams", RealmFieldType.OBJECT, "AddOnSectionFilterListDataSourceUrlParamConfigLocal");
    return builder.build();
  }

  public static AddOnSectionFilterListDataSourceConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AddOnSectionFilterListDataSourceConfigLocalColumnInfo(schemaInfo);
  }

  /**
   * Fills the object context, builds the proxy so injection binds it to this realm and row, then
   * clears the context. The false flag makes setters ignore values while under construction.
   */
  static AddOnSectionFilterListDataSourceConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataSourceRealm.class), false, Collections.emptyList());
    AddOnSectionFilterListDataSourceConfigLocalRealmProxy proxyObject = new AddOnSectionFilterListDataSourceConfigLocalRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  public static DataSourceRealm copyOrUpdate(Realm realm, AddOnSectionFilterListDataSourceConfigLocalColumnInfo columnInfo, DataSourceRealm object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy whose realm has a different thread id throws. One already stored in a realm at
    // this same path is returned unchanged. Frozen and unmanaged objects fall through to the copy
    // step.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied in this pass returns its earlier result, so it is not copied
    // into a second row.
    RealmModel realmObject = cache.get(object);
    if (realmObject != null) {
      return (DataSourceRealm) realmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static DataSourceRealm copy(Realm realm, AddOnSectionFilterListDataSourceConfigLocalColumnInfo columnInfo,
      DataSourceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returning the row already made for this object keeps shared or cyclic references pointing at
    // one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DataSourceRealm) cachedRealmObject;
    }

    Table table = realm.getTable(DataSourceRealm.class);
    // The builder writes both string columns through createNewObject. The link is set afterwards,
    // because its target may have to be copied first.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.endpointIdIndex, newObject.getEndpointId());
    builder.addString(columnInfo.requestKeyIndex, newObject.getRequestKey());
    AddOnSectionFilterListDataSourceConfigLocalRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // The new row is cached before the link is copied, so a reference chain that leads back to
    // this object resolves to this row instead of copying it again.
    cache.put(newObject, realmObject);

    UrlParamsRealm urlParamsObj = newObject.getUrlParams();
    if (urlParamsObj == null) {
      // Construction has already finished inside newProxyInstance, so these setUrlParams calls
      // take the direct row-write branch.
      realmObject.setUrlParams(null);
    } else {
      UrlParamsRealm cacheurlParams = (UrlParamsRealm) cache.get(urlParamsObj);
      if (cacheurlParams != null) {
        realmObject.setUrlParams(cacheurlParams);
      } else {
        // A params object not yet in the cache is copied through the params proxy, using that
        // type's column info and the same cache, update flag and import flags.
        realmObject.setUrlParams(AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UrlParamsRealm.class), urlParamsObj, update, cache, flags));
      }
    }
    return realmObject;
  }

  public static long insertOrUpdate(Realm realm, DataSourceRealm object,
      Map<RealmModel,Long> cache) {
    // An object already managed by a realm at this path returns its existing object key, and
    // nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy aRealmObject = (RealmObjectProxy) object;
      if (aRealmObject.realmGet$proxyState().getRealm$realm() != null && aRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return aRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DataSourceRealm.class);
    long tableNativePtr = table.getNativePtr();
    AddOnSectionFilterListDataSourceConfigLocalColumnInfo columnInfo = (AddOnSectionFilterListDataSourceConfigLocalColumnInfo) realm.getSchema().getColumnInfo(DataSourceRealm.class);
    // A blank row is created, and its key is cached before the link is resolved so that references
    // back to this object find it.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$endpointId = object.getEndpointId();
    // Each string is either written or explicitly nulled, so the new row holds exactly the
    // object's values.
    if (realmGet$endpointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endpointIdIndex, rowIndex, realmGet$endpointId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endpointIdIndex, rowIndex, false);
    }
    String realmGet$requestKey = object.getRequestKey();
    if (realmGet$requestKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.requestKeyIndex, rowIndex, realmGet$requestKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.requestKeyIndex, rowIndex, false);
    }

    UrlParamsRealm urlParamsObj = object.getUrlParams();
    if (urlParamsObj != null) {
      // A params object already inserted in this run reuses its row key; otherwise it is inserted
      // through the params proxy and the returned key is linked.
      Long cacheurlParams = cache.get(urlParamsObj);
      if (cacheurlParams == null) {
        cacheurlParams = AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, urlParamsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.urlParamsIndex, rowIndex, cacheurlParams, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr,columnInfo.urlParamsIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: it resolves the table, native pointer and column info once, then
   * runs the same per-object steps as the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DataSourceRealm.class);
    long tableNativePtr = table.getNativePtr();
    AddOnSectionFilterListDataSourceConfigLocalColumnInfo columnInfo = (AddOnSectionFilterListDataSourceConfigLocalColumnInfo) realm.getSchema().getColumnInfo(DataSourceRealm.class);
    DataSourceRealm object;
    while (objects.hasNext()) {
      object = (DataSourceRealm) objects.next();
      // Objects already in the cache are skipped, whether they were inserted earlier in this batch
      // or reached as a linked object.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy aRealmObject = (RealmObjectProxy) object;
        if (aRealmObject.realmGet$proxyState().getRealm$realm() != null && aRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already managed by a realm at this path only has its existing key recorded,
          // and no row is written.
          cache.put(object, aRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$endpointId = object.getEndpointId();
      if (realmGet$endpointId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endpointIdIndex, rowIndex, realmGet$endpointId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endpointIdIndex, rowIndex, false);
      }
      String realmGet$requestKey = object.getRequestKey();
      if (realmGet$requestKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.requestKeyIndex, rowIndex, realmGet$requestKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.requestKeyIndex, rowIndex, false);
      }

      UrlParamsRealm urlParamsObj = object.getUrlParams();
      if (urlParamsObj != null) {
        Long cacheurlParams = cache.get(urlParamsObj);
        if (cacheurlParams == null) {
          cacheurlParams = AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, urlParamsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.urlParamsIndex, rowIndex, cacheurlParams, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr,columnInfo.urlParamsIndex, rowIndex);
      }
    }
  }

  /**
   * Objects deeper than maxDepth become null. urlParams is requested at currentDepth + 1, so with
   * maxDepth 0 the root's strings are copied but the params request is passed depth 1, which is
   * past the limit.
   */
  public static DataSourceRealm createDetachedCopy(DataSourceRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DataSourceRealm unmanagedObject;
    if (cachedObject != null) {
      // A cached copy made at the same or a shallower depth is returned as is. A copy made deeper
      // is refilled from this shallower depth so that more of its links fit under the limit. For
      // example, an object first reached at depth 3 with maxDepth 3 requested its params at depth
      // 4; reached again at depth 1, it is refilled and requests them at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (DataSourceRealm) cachedObject.object;
      }
      unmanagedObject = (DataSourceRealm) cachedObject.object;
      // Reset the value according to current depth.
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new DataSourceRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    unmanagedObject.setEndpointId(realmObject.getEndpointId());
    unmanagedObject.setRequestKey(realmObject.getRequestKey());

    // Deep copy of urlParams
    unmanagedObject.setUrlParams(AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.createDetachedCopy(realmObject.getUrlParams(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed text instead of reading a row that can no longer be read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AddOnSectionFilterListDataSourceConfigLocal = proxy[");
    stringBuilder.append("{endpointId:");
    stringBuilder.append(getEndpointId() != null ? getEndpointId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requestKey:");
    stringBuilder.append(getRequestKey() != null ? getRequestKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{urlParams:");
    // Only the presence of the link is shown, using the target class name, so printing does not
    // descend into the linked object.
    stringBuilder.append(getUrlParams() != null ? "AddOnSectionFilterListDataSourceUrlParamConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can compare equal.
    if (o == null || getClass() != o.getClass()) return false;

    AddOnSectionFilterListDataSourceConfigLocalRealmProxy aDataSourceRealm = (AddOnSectionFilterListDataSourceConfigLocalRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDataSourceRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Equality needs the same realm path, the same frozen state, the same version, the same table
    // name and the same object key, so proxies of one row taken at different versions are not
    // equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDataSourceRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aDataSourceRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the path, table name and key. This stays consistent with equals, because the
    // frozen and version checks there only make equality stricter.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its high and low halves; a key of 5 contributes 5
    // ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
