/*
 * Maps the RealmDeviceIcons model onto a Realm table named DeviceIconsLocal, whose five columns
 * each hold a list of strings. A managed instance is created only through newProxyInstance, which
 * fills the thread-local object context that realm$injectObjectContext reads to get its Realm, row
 * and column keys. After that, the getters and setters read and write that row directly. The
 * static methods declare the expected schema, resolve column keys into DeviceIconsLocalColumnInfo,
 * and move data between forms: copyOrUpdate and copy build a new managed row from another object,
 * insertOrUpdate writes rows without returning proxies, and createDetachedCopy copies managed data
 * back into a plain RealmDeviceIcons. Each copying method records the source objects it handles in
 * a cache map supplied by the caller.
 */
package io.realm;

import app.config.realm.RealmDeviceIcons;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

@SuppressWarnings("all")
public class DeviceIconsLocalRealmProxy extends RealmDeviceIcons
  implements RealmObjectProxy {

  /**
   * Built once when the class initializes; getExpectedObjectSchemaInfo hands out this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();
  /**
   * Holds the column key of each of the five list properties, resolved by name from the
   * DeviceIconsLocal object schema, so that accessors and the static writers can pass a key to the
   * row instead of looking the column up by name.
   */
  static final class DeviceIconsLocalColumnInfo extends ColumnInfo {
    long mobileIndex;
    long tabletIndex;
    long webIndex;
    long tvIndex;
    long stbIndex;

    DeviceIconsLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the five columns registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceIconsLocal");
      // addColumnDetails returns the key found in the schema for the named column, and each key
      // goes to its own field, so the order of these calls does not matter.
      this.mobileIndex = addColumnDetails("mobile", "mobile", objectSchemaInfo);
      this.tabletIndex = addColumnDetails("tablet", "tablet", objectSchemaInfo);
      this.webIndex = addColumnDetails("web", "web", objectSchemaInfo);
      this.tvIndex = addColumnDetails("tv", "tv", objectSchemaInfo);
      this.stbIndex = addColumnDetails("stb", "stb", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DeviceIconsLocalColumnInfo src = (DeviceIconsLocalColumnInfo) rawSrc;
      final DeviceIconsLocalColumnInfo dst = (DeviceIconsLocalColumnInfo) rawDst;
      dst.mobileIndex = src.mobileIndex;
      dst.tabletIndex = src.tabletIndex;
      dst.webIndex = src.webIndex;
      dst.tvIndex = src.tvIndex;
      dst.stbIndex = src.stbIndex;
    }
  }

  /**
   * Column keys and row access state, both set once by realm$injectObjectContext and then shared
   * by every accessor.
   */
  private DeviceIconsLocalColumnInfo columnInfo;
  private ProxyState<RealmDeviceIcons> proxyState;
  /**
   * Wrappers around each list column, created on first access and cached by the getters so that
   * repeated calls return the same RealmList instance; the setters write to the row directly and
   * do not touch these fields.
   */
  private RealmList<String> mobileList;
  private RealmList<String> tabletList;
  private RealmList<String> webList;
  private RealmList<String> tvList;
  private RealmList<String> stbList;

  DeviceIconsLocalRealmProxy() {
    // proxyState has no initializer, so it can be non-null here only because
    // realm$injectObjectContext ran during superclass construction; marking construction finished
    // ends the window in which setters ignore assignments.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DeviceIconsLocalColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmDeviceIcons>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<java.lang.String> getMobile() {
    // Validity is checked on every call, even when the cached list will be returned, so a call
    // made after the Realm becomes unusable fails here instead of handing back a stale wrapper.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (mobileList != null) {
      return mobileList;
    } else {
      // The first call wraps the row's string list column; because the wrapper is cached, the row
      // lookup happens once per proxy.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mobileIndex, RealmFieldType.STRING_LIST);
      mobileList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return mobileList;
    }
  }

  @Override
  public void setMobile(RealmList<java.lang.String> value) {
    // While the object is still being constructed, a write is dropped unless default values are
    // accepted and this field is not excluded. newProxyInstance passes false for acceptance, so an
    // assignment made while such a proxy is being built never overwrites stored data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mobile")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mobileIndex, RealmFieldType.STRING_LIST);
    // The stored list is always cleared first, so the new contents replace the old ones rather
    // than being appended, and passing null leaves an empty list. For example, setting ["a", null]
    // on a column holding ["x", "y", "z"] leaves ["a", null], with the null element kept as a null
    // entry.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String v : value) {
      if (v == null) {
        osList.addNull();
      } else {
        osList.addString(v);
      }
    }
  }

  /**
   * Same cached-wrapper behaviour as getMobile, for the tablet column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<java.lang.String> getTablet() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tabletList != null) {
      return tabletList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tabletIndex, RealmFieldType.STRING_LIST);
      tabletList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return tabletList;
    }
  }

  /**
   * Same construction-time guard and clear-then-refill steps as setMobile, applied to the tablet
   * column.
   */
  @Override
  public void setTablet(RealmList<java.lang.String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tablet")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tabletIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String v : value) {
      if (v == null) {
        osList.addNull();
      } else {
        osList.addString(v);
      }
    }
  }

  /**
   * Same cached-wrapper behaviour as getMobile, for the web column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<java.lang.String> getWeb() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (webList != null) {
      return webList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.webIndex, RealmFieldType.STRING_LIST);
      webList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return webList;
    }
  }

  /**
   * Same guard and replace steps as setMobile; the exclusion check uses the name "web".
   */
  @Override
  public void setWeb(RealmList<java.lang.String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("web")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.webIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String v : value) {
      if (v == null) {
        osList.addNull();
      } else {
        osList.addString(v);
      }
    }
  }

  /**
   * Same cached-wrapper behaviour as getMobile, for the tv column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<java.lang.String> getTv() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tvList != null) {
      return tvList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tvIndex, RealmFieldType.STRING_LIST);
      tvList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return tvList;
    }
  }

  /**
   * Same guard and replace steps as setMobile; the exclusion check uses the name "tv".
   */
  @Override
  public void setTv(RealmList<java.lang.String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tv")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tvIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String v : value) {
      if (v == null) {
        osList.addNull();
      } else {
        osList.addString(v);
      }
    }
  }

  /**
   * Same cached-wrapper behaviour as getMobile, for the stb column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<java.lang.String> getStb() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (stbList != null) {
      return stbList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.stbIndex, RealmFieldType.STRING_LIST);
      stbList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return stbList;
    }
  }

  /**
   * Same guard and replace steps as setMobile; the exclusion check uses the name "stb".
   */
  @Override
  public void setStb(RealmList<java.lang.String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("stb")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.stbIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String v : value) {
      if (v == null) {
        osList.addNull();
      } else {
        osList.addString(v);
      }
    }
  }

  /**
   * Exposes the shared state that copyOrUpdate and insertOrUpdate use to tell whether an object is
   * managed, and if so by which Realm and row.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they point at the same object key in the same table, within
   * Realms that have the same path, the same frozen state and the same version. A frozen proxy and
   * a live proxy of the same row therefore compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DeviceIconsLocalRealmProxy aDeviceIconsLocal = (DeviceIconsLocalRealmProxy)o;

    BaseRealm otherRealm = aDeviceIconsLocal.proxyState.getRealm$realm();
    String tableName = proxyState.getRealm$realm().getPath();
    String otherTableName = otherRealm.getPath();
    // Paths are compared null-safely, so two null paths count as equal.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName2 = proxyState.getRow$realm().getTable().getName();
    String otherTableName2 = aDeviceIconsLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName2 != null ? !tableName2.equals(otherTableName2) : otherTableName2 != null) return false;
    // Object keys are compared as primitives; once the Realm and table checks pass, a matching key
    // decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aDeviceIconsLocal.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines the path, table name and object key but not the frozen state or version, so proxies
   * that equals rejects can still share a hash, which the hash contract allows.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its two halves: key 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Checked first so that a proxy whose object or Realm is no longer valid prints a fixed string
    // instead of reaching the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Only list sizes are printed, never their contents. With two mobile entries and the rest
    // empty, the result is DeviceIconsLocal =
    // proxy[{mobile:RealmList<String>[2]},{tablet:RealmList<String>[0]},{web:RealmList<String>[0]},{tv:RealmList<String>[0]},{stb:RealmList<String>[0]}],
    // and the getter calls also fill the list caches.
    StringBuilder stringBuilder = new StringBuilder("DeviceIconsLocal = proxy[");
    stringBuilder.append("{mobile:");
    stringBuilder.append("RealmList<String>[").append(getMobile().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tablet:");
    stringBuilder.append("RealmList<String>[").append(getTablet().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{web:");
    stringBuilder.append("RealmList<String>[").append(getWeb().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tv:");
    stringBuilder.append("RealmList<String>[").append(getTv().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stb:");
    stringBuilder.append("RealmList<String>[").append(getStb().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchema;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 5 matches the five string list properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceIconsLocal", false, 5, 0);
    builder.addPersistedValueListProperty("mobile", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("tablet", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("web", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("tv", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("stb", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * insertOrUpdate casts the schema's column info for RealmDeviceIcons to
   * DeviceIconsLocalColumnInfo, so that info must be an instance of this class.
   */
  public static DeviceIconsLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DeviceIconsLocalColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static RealmDeviceIcons copyOrUpdate(Realm realm, DeviceIconsLocalColumnInfo columnInfo, RealmDeviceIcons object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object whose Realm has the same path as the target is returned unchanged,
    // with no copy made. An object from a Realm on another thread is rejected even when the paths
    // match, because the thread check comes first. Frozen objects and objects from a Realm at
    // another path fall through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by source object, so a source reached twice during one operation maps to
    // the single proxy made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmDeviceIcons) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Checks the cache again because this method is public and can be called directly; on a miss,
   * the five lists are staged in an OsObjectBuilder and written as one new row.
   */
  public static RealmDeviceIcons copy(Realm realm, DeviceIconsLocalColumnInfo columnInfo, RealmDeviceIcons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmDeviceIcons) cachedRealmObject;
    } else {
      Table table = realm.getTable(RealmDeviceIcons.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addStringList(columnInfo.mobileIndex, newObject.getMobile());
      builder.addStringList(columnInfo.tabletIndex, newObject.getTablet());
      builder.addStringList(columnInfo.webIndex, newObject.getWeb());
      builder.addStringList(columnInfo.tvIndex, newObject.getTv());
      builder.addStringList(columnInfo.stbIndex, newObject.getStb());

      // Create the underlying object and cache it
      DeviceIconsLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      // The source is cached only after its row exists, and it maps to the managed proxy that
      // later lookups return.
      cache.put(newObject, realmObjectCopy);

      return realmObjectCopy;
    }
  }

  /**
   * Returns null beyond maxDepth: with maxDepth 0, the call at depth 0 copies and a call at depth
   * 1 returns null.
   */
  public static RealmDeviceIcons createDetachedCopy(RealmDeviceIcons realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmDeviceIcons unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmDeviceIcons();
      // Cached before the fields are filled, so a later visit to the same source reuses this
      // instance instead of making another.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy if it was made at the same or a shallower depth
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmDeviceIcons) cachedObject.object;
      }
      // The source was reached at a shallower depth than before, for example depth 1 after an
      // earlier copy at depth 3. The same instance is refilled and minDepth drops to 1, so a later
      // visit at depth 2 returns it unchanged.
      unmanagedObject = (RealmDeviceIcons) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Each field gets a new unmanaged list filled with addAll, so the copy owns its lists and
    // later changes to the managed row do not show through it.
    unmanagedObject.setMobile(new RealmList<java.lang.String>());
    unmanagedObject.getMobile().addAll(realmObject.getMobile());
    unmanagedObject.setTablet(new RealmList<java.lang.String>());
    unmanagedObject.getTablet().addAll(realmObject.getTablet());
    unmanagedObject.setWeb(new RealmList<java.lang.String>());
    unmanagedObject.getWeb().addAll(realmObject.getWeb());
    unmanagedObject.setTv(new RealmList<java.lang.String>());
    unmanagedObject.getTv().addAll(realmObject.getTv());
    unmanagedObject.setStb(new RealmList<java.lang.String>());
    unmanagedObject.getStb().addAll(realmObject.getStb());
    return unmanagedObject;
  }

  /**
   * Returns a row key. A live managed object already in a Realm with the same path is not written;
   * its existing key is returned instead. Any other object is written to a new row created here,
   * and this overload only records into the cache rather than reading from it.
   */
  public static long insertOrUpdate(Realm realm, RealmDeviceIcons object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RealmDeviceIcons.class);
    long tableNativePtr = table.getNativePtr();
    DeviceIconsLocalColumnInfo columnInfo = (DeviceIconsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceIcons.class);
    long rowIndex = OsObject.createRow(table);
    // The mapping is recorded with the key from createRow before any list is written.
    cache.put(object, rowIndex);
    OsList mobileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileIndex);
    // The new row's list is cleared and then filled from the source. A null getMobile leaves the
    // list empty, and null elements are stored as null entries; the four lists that follow are
    // handled the same way.
    mobileOsList.removeAll();
    RealmList<java.lang.String> mobileList = object.getMobile();
    if (mobileList != null) {
        for (java.lang.String mobileItem : mobileList) {
            if (mobileItem == null) {
                mobileOsList.addNull();
            } else {
                mobileOsList.addString(mobileItem);
            }
        }
    }
    OsList tabletOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tabletIndex);
    tabletOsList.removeAll();
    RealmList<java.lang.String> tabletList = object.getTablet();
    if (tabletList != null) {
        for (java.lang.String tabletItem : tabletList) {
            if (tabletItem == null) {
                tabletOsList.addNull();
            } else {
                tabletOsList.addString(tabletItem);
            }
        }
    }
    OsList webOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.webIndex);
    webOsList.removeAll();
    RealmList<java.lang.String> webList = object.getWeb();
    if (webList != null) {
        for (java.lang.String webItem : webList) {
            if (webItem == null) {
                webOsList.addNull();
            } else {
                webOsList.addString(webItem);
            }
        }
    }
    OsList tvOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tvIndex);
    tvOsList.removeAll();
    RealmList<java.lang.String> tvList = object.getTv();
    if (tvList != null) {
        for (java.lang.String tvItem : tvList) {
            if (tvItem == null) {
                tvOsList.addNull();
            } else {
                tvOsList.addString(tvItem);
            }
        }
    }
    OsList stbOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stbIndex);
    stbOsList.removeAll();
    RealmList<java.lang.String> stbList = object.getStb();
    if (stbList != null) {
        for (java.lang.String stbItem : stbList) {
            if (stbItem == null) {
                stbOsList.addNull();
            } else {
                stbOsList.addString(stbItem);
            }
        }
    }
    return rowIndex;
  }

  /**
   * Each element must be a RealmDeviceIcons, or the cast throws. An element already in the cache
   * is skipped entirely, so an object that appears twice gets only one row. For a live managed
   * object in a Realm with the same path, only its existing key is recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmDeviceIcons.class);
    long tableNativePtr = table.getNativePtr();
    DeviceIconsLocalColumnInfo columnInfo = (DeviceIconsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceIcons.class);
    while (objects.hasNext()) {
      RealmDeviceIcons object = (RealmDeviceIcons) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Same per-row steps as the single-object overload: create a row, record its key, then
        // clear and refill each of the five lists.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList mobileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileIndex);
        mobileOsList.removeAll();
        RealmList<java.lang.String> mobileList = object.getMobile();
        if (mobileList != null) {
            for (java.lang.String mobileItem : mobileList) {
                if (mobileItem == null) {
                    mobileOsList.addNull();
                } else {
                    mobileOsList.addString(mobileItem);
                }
            }
        }
        OsList tabletOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tabletIndex);
        tabletOsList.removeAll();
        RealmList<java.lang.String> tabletList = object.getTablet();
        if (tabletList != null) {
            for (java.lang.String tabletItem : tabletList) {
                if (tabletItem == null) {
                    tabletOsList.addNull();
                } else {
                    tabletOsList.addString(tabletItem);
                }
            }
        }
        OsList webOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.webIndex);
        webOsList.removeAll();
        RealmList<java.lang.String> webList = object.getWeb();
        if (webList != null) {
            for (java.lang.String webItem : webList) {
                if (webItem == null) {
                    webOsList.addNull();
                } else {
                    webOsList.addString(webItem);
                }
            }
        }
        OsList tvOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tvIndex);
        tvOsList.removeAll();
        RealmList<java.lang.String> tvList = object.getTv();
        if (tvList != null) {
            for (java.lang.String tvItem : tvList) {
                if (tvItem == null) {
                    tvOsList.addNull();
                } else {
                    tvOsList.addString(tvItem);
                }
            }
        }
        OsList stbOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stbIndex);
        stbOsList.removeAll();
        RealmList<java.lang.String> stbList = object.getStb();
        if (stbList != null) {
            for (java.lang.String stbItem : stbList) {
                if (stbItem == null) {
                    stbOsList.addNull();
                } else {
                    stbOsList.addString(stbItem);
                }
            }
        }
      }
    }
  }

  /**
   * The order of steps matters. The context must be set before the constructor runs, because
   * realm$injectObjectContext reads it during construction, and it must be cleared afterwards so
   * the next proxy built on this thread does not pick up this Realm and row. Passing false turns
   * off default-value acceptance, and the empty list excludes no fields, so setter calls made
   * during construction are ignored.
   */
  static DeviceIconsLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(
        realm,
        row,
        realm.getSchema().getColumnInfo(RealmDeviceIcons.class),
        false,
        Collections.<String> emptyList());
    DeviceIconsLocalRealmProxy obj = new DeviceIconsLocalRealmProxy();
    objectContext.clear();
    return obj;
  }
}
