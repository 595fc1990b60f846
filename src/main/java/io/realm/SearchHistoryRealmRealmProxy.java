/*
 * Backs a managed SearchHistoryRealm with one database row. The getters and setters read and write
 * that row through column keys held in SearchHistoryRealmColumnInfo. The static methods copy
 * unmanaged objects in, upsert them by their searchID primary key, or copy rows back out as plain
 * objects. A proxy takes its Realm, row and column info from the thread's BaseRealm.objectContext,
 * which newProxyInstance and copyOrUpdate set just before calling the constructor and clear right
 * after, so that context must be set whenever a proxy is built. The copy paths share a cache map
 * keyed by source object, so within one operation a source maps to a single row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import net.telmeria.rockettv.model.SearchHistoryRealm;

/**
 * Each instance wraps one row of the SearchHistoryRealm table, and the overridden accessors below
 * read and write that row, not fields inherited from SearchHistoryRealm.
 */
public class SearchHistoryRealmRealmProxy extends SearchHistoryRealm implements RealmObjectProxy {

  /**
   * Holds column keys for one Realm schema: e is the searchID column and f the historyText column.
   * Every accessor and copy method uses these keys instead of looking columns up by name.
   */
  static final class SearchHistoryRealmColumnInfo extends ColumnInfo {
    long e;
    long f;

    SearchHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns registered below.
      super(2);
      // The schema name looked up here must match the name given in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchHistoryRealm");
      this.e = addColumnDetails("searchID", "searchID", objectSchemaInfo);
      this.f = addColumnDetails("historyText", "historyText", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final SearchHistoryRealmColumnInfo src_ = (SearchHistoryRealmColumnInfo) src;
      final SearchHistoryRealmColumnInfo dst_ = (SearchHistoryRealmColumnInfo) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by every call to
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's schema, taken from the object context; null until
   * realm$injectObjectContext runs.
   */
  private SearchHistoryRealmColumnInfo h;
  /**
   * Holds this proxy's Realm, row and construction flags. realm$injectObjectContext is the only
   * shown code that assigns it.
   */
  private ProxyState<SearchHistoryRealm> i;

  SearchHistoryRealmRealmProxy() {
    // This line dereferences i, so i must already be set here. Marking construction finished makes
    // later setter calls write to the row instead of taking the under-construction branch.
    i.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs once only: a later call keeps the existing binding instead of rebinding the proxy to
    // whatever context is current.
    if (this.i != null) {
      return;
    }

    // The context is thread-local, so it holds the values for the proxy being built only between
    // the set and clear calls made around the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.h = (SearchHistoryRealmColumnInfo) context.getColumnInfo();
    this.i = new ProxyState<SearchHistoryRealm>(this);
    i.setRealm$realm(context.getRealm());
    i.setRow$realm(context.getRow());
    i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    i.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return i;
  }

  @Override
  public String getSearchID() {
    // The Realm is checked before every read, so a proxy whose Realm can no longer be used fails
    // here and never reads the row.
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.e);
  }

  @Override
  public void setSearchID(String value) {
    if (i.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    i.getRealm$realm().checkIfValid();
    // After construction the primary key can never change. Any call that gets past checkIfValid
    // throws, even when the value equals the current key.
    throw new RealmException("Primary key field 'searchID' cannot be changed after object was created.");
  }

  @Override
  public String getHistoryText() {
    i.getRealm$realm().checkIfValid();
    return i.getRow$realm().getString(h.f);
  }

  @Override
  public void setHistoryText(String value) {
    if (i.isUnderConstruction()) {
      // newProxyInstance and copyOrUpdate set acceptDefaultValue to false, so a write made while
      // one of their proxies is being built is dropped and the row keeps its stored value.
      if (!i.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = i.getRow$realm();
      // The column is registered as required, so null is rejected here and again in the branch for
      // a finished proxy.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'historyText' to null.");
      }
      // The final true marks this write as a default value rather than a normal update.
      row.getTable().setString(h.f, row.getObjectKey(), value, true);
      return;
    }

    i.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'historyText' to null.");
    }
    i.getRow$realm().setString(h.f, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for two persisted properties and no computed ones, matching the two calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchHistoryRealm", false, 2, 0);
    // The flags after the type are primary key, indexed and required. searchID is a required
    // primary key, and historyText is required but is not a key or index.
    builder.addPersistedProperty("searchID", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("historyText", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return j;
  }

  public static SearchHistoryRealmColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new SearchHistoryRealmColumnInfo(schemaInfo);
  }

  static SearchHistoryRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the Realm's schema for SearchHistoryRealm. acceptDefaultValue is
    // false, so setter calls during construction leave the row untouched.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchHistoryRealm.class), false, Collections.<String> emptyList());
    io.realm.SearchHistoryRealmRealmProxy obj = new io.realm.SearchHistoryRealmRealmProxy();
    // Cleared right after construction so the next proxy built on this thread cannot pick up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Rules for cross-thread, same-path and cache hits are the same as in TVODPurchaseConfigLocalRealmProxy. With update set, a
   * row whose searchID matches is overwritten in place. With no match, or with update false, a new
   * row is inserted.
   */
  public static SearchHistoryRealm copyOrUpdate(Realm realm, SearchHistoryRealmColumnInfo columnInfo, SearchHistoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched before the cache check, but used only when a stored row matches below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SearchHistoryRealm) cachedRealmObject;
    }

    SearchHistoryRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SearchHistoryRealm.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.getSearchID();
      // Only searchID is searched. For example, with update true and a stored row whose searchID
      // is "42", an unmanaged object with searchID "42" binds to that row, and its historyText
      // replaces the stored one.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context is set only around the constructor call and cleared in finally, so a
          // failing construction still leaves the thread's context empty.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new io.realm.SearchHistoryRealmRealmProxy();
          // Cached before update() runs, so a later lookup of the same source in this operation
          // returns this proxy and does not search again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No stored row has this key, so the object is inserted as new, exactly as when update is
        // false.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static SearchHistoryRealm copy(Realm realm, SearchHistoryRealmColumnInfo columnInfo, SearchHistoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier copy instead of inserting a
    // second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SearchHistoryRealm) cachedRealmObject;
    }

    Table table = realm.getTable(SearchHistoryRealm.class);
    // The row is created only at createNewObject, after both values, including the primary key,
    // have been added.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.getSearchID());
    builder.addString(columnInfo.f, newObject.getHistoryText());

    // The new row is wrapped through newProxyInstance, so the proxy gets the same context setup as
    // any other managed object.
    io.realm.SearchHistoryRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static long insertOrUpdate(Realm realm, SearchHistoryRealm object, Map<RealmModel,Long> cache) {
    // An unfrozen object already managed by a Realm at the same path returns its own object key,
    // and nothing is written. Frozen objects go through the lookup below instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SearchHistoryRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchHistoryRealmColumnInfo columnInfo = (SearchHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(SearchHistoryRealm.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    // A null searchID skips the search and goes straight to row creation with a null key.
    Object primaryKeyValue = object.getSearchID();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Reached only when no row holds this key, so a second insert with the same searchID finds
      // and overwrites the first row instead of adding another.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Maps the source object to the key of the row it was written to.
    cache.put(object, rowIndex);
    String realmGetterresulthistoryText = object.getHistoryText();
    if (realmGetterresulthistoryText != null) {
      // The last argument, false, marks this as a normal write rather than a default value.
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresulthistoryText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column info are fetched once and reused for every
    // object in the iterator.
    Table table = realm.getTable(SearchHistoryRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchHistoryRealmColumnInfo columnInfo = (SearchHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(SearchHistoryRealm.class);
    long pkColumnIndex = columnInfo.e;
    SearchHistoryRealm object = null;
    while (objects.hasNext()) {
      object = (SearchHistoryRealm) objects.next();
      // Objects already in the cache are skipped, so a source that appears twice in the iterator
      // is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Same-path managed objects are recorded under their own key and are not rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getSearchID();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // As in the single-object version, a new row is created only when no row has this
          // searchID.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGetterhistoryText = object.getHistoryText();
        if (realmGetterhistoryText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterhistoryText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
      }
    }
  }

  /**
   * Detached copy, with the same depth and cache rules as in TVODPurchaseConfigLocalRealmProxy. On this unmanaged object the
   * setters are plain field writes, so searchID can be set.
   */
  public static SearchHistoryRealm createDetachedCopy(SearchHistoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SearchHistoryRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SearchHistoryRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SearchHistoryRealm)cachedObject.object;
      }
      unmanagedObject = (SearchHistoryRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Both values come through the managed object's getters, so each read checks the Realm first.
    unmanagedObject.setSearchID(realmObject.getSearchID());
    unmanagedObject.setHistoryText(realmObject.getHistoryText());
    return unmanagedObject;
  }

  static SearchHistoryRealm update(Realm realm, SearchHistoryRealmColumnInfo columnInfo, SearchHistoryRealm realmObject, SearchHistoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SearchHistoryRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.getSearchID());
    builder.addString(columnInfo.f, newObject.getHistoryText());
    // realmObject is not written through directly. The builder carries both values, including
    // searchID, and the proxy returned is the one copyOrUpdate bound to the matched row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Checked first so that an invalid object returns this text and is never read through its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form SearchHistoryRealm = proxy[{searchID:42},{historyText:news}].
    StringBuilder stringBuilder = new StringBuilder("SearchHistoryRealm = proxy[");
    stringBuilder.append("{searchID:");
    stringBuilder.append(getSearchID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{historyText:");
    stringBuilder.append(getHistoryText());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal, so an unmanaged SearchHistoryRealm
    // holding the same values never is.
    if (o == null || getClass() != o.getClass()) return false;

    SearchHistoryRealmRealmProxy aSearchHistoryRealm = (SearchHistoryRealmRealmProxy)o;

    BaseRealm realm = i.getRealm$realm();
    BaseRealm otherRealm = aSearchHistoryRealm.i.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Equality needs the same Realm path, frozen state and version, then the same table name and
    // object key. Two proxies over one row at different versions are not equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = i.getRow$realm().getTable().getName();
    String otherTableName = aSearchHistoryRealm.i.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (i.getRow$realm().getObjectKey() != aSearchHistoryRealm.i.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = i.getRealm$realm().getPath();
    String tableName = i.getRow$realm().getTable().getName();
    long rowIndex = i.getRow$realm().getObjectKey();

    // Uses only path, table and object key, which equals also compares, so equal proxies always
    // hash alike. The key is folded to 32 bits by XOR with its upper half: key 4294967297 (2^32+1)
    // gives (2^32+1) ^ 1 = 2^32, which casts to 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
