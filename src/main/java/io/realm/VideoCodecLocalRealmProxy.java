/*
 * Binds the stored "VideoCodecLocal" table to the RealmVideoCodec model, so that a managed
 * instance reads and writes its row through the column keys in VideoCodecLocalColumnInfo. The
 * proxy reaches that row through a ProxyState, which realm$injectObjectContext fills from the
 * thread's object context; newProxyInstance sets that context before construction and clears it
 * afterwards. The static helpers copy objects in both directions: copy and copyOrUpdate build a
 * managed row with OsObjectBuilder and then set the two links, insertOrUpdate writes rows directly
 * with native table calls, and createDetachedCopy builds an unmanaged tree down to a depth limit.
 * Each path keeps an identity cache, so an object reached twice maps to one row or one copy, and
 * link cycles end instead of recursing.
 */
package io.realm;

import app.config.realm.RealmVideoCodec;
import app.config.realm.VideoCodecRealm;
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

/** @noinspection all */
public class VideoCodecLocalRealmProxy extends RealmVideoCodec
    implements RealmObjectProxy {

  /**
   * Holds the keys of the five stored columns, looked up by name once, so that accessors can index
   * the row directly instead of by name.
   */
  static final class VideoCodecLocalColumnInfo extends ColumnInfo {
    long hevcDeviceFilterEnabledIndex;
    long hevcSupportedBrandsIndex;
    long isCastingHevcEnabledIndex;
    long linearIndex;
    long vodIndex;

    /**
     * super(5) sizes the base class for five columns. Each addColumnDetails call records the Java
     * field name against the stored column name, which are identical here, and returns that
     * column's key.
     */
    VideoCodecLocalColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoCodecLocal");
      this.hevcDeviceFilterEnabledIndex = addColumnDetails("hevcDeviceFilterEnabled", "hevcDeviceFilterEnabled", objectSchemaInfo);
      this.hevcSupportedBrandsIndex = addColumnDetails("hevcSupportedBrands", "hevcSupportedBrands", objectSchemaInfo);
      this.isCastingHevcEnabledIndex = addColumnDetails("isCastingHevcEnabled", "isCastingHevcEnabled", objectSchemaInfo);
      this.linearIndex = addColumnDetails("linear", "linear", objectSchemaInfo);
      this.vodIndex = addColumnDetails("vod", "vod", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst. Both must be VideoCodecLocalColumnInfo instances, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final VideoCodecLocalColumnInfo src1 = (VideoCodecLocalColumnInfo) src;
      final VideoCodecLocalColumnInfo dst1 = (VideoCodecLocalColumnInfo) dst;
      dst1.hevcDeviceFilterEnabledIndex = src1.hevcDeviceFilterEnabledIndex;
      dst1.hevcSupportedBrandsIndex = src1.hevcSupportedBrandsIndex;
      dst1.isCastingHevcEnabledIndex = src1.isCastingHevcEnabledIndex;
      dst1.linearIndex = src1.linearIndex;
      dst1.vodIndex = src1.vodIndex;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * sees the same description of the table this class expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs. Every accessor dereferences it, so accessors need
   * injection to have happened first.
   */
  private VideoCodecLocalColumnInfo columnInfo;
  /**
   * Points this proxy at its Realm and row. A non-null value also marks injection as done, which
   * turns later realm$injectObjectContext calls into no-ops.
   */
  private ProxyState<RealmVideoCodec> proxyState;
  /**
   * Created on the first getHevcSupportedBrands call and returned again on later calls, so callers
   * share one live view of the stored list.
   */
  private RealmList<String> hevcSupportedBrandsList;

  /**
   * Package-private: instances come from newProxyInstance, which sets the thread's object context
   * first. proxyState must be non-null when this body runs, and once construction is marked
   * finished the setters stop taking their under-construction branch.
   */
  VideoCodecLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, the row, the default-value flag and the excluded field names from the
   * thread-local context into a new ProxyState. It returns at once if a state already exists, so a
   * second call cannot redirect the proxy to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VideoCodecLocalColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmVideoCodec>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Throws through checkIfValid if the Realm is no longer usable. A null cell becomes null rather
   * than false, so all three states (null, true, false) survive a read.
   */
  @Override
  public Boolean getHevcDeviceFilterEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.hevcDeviceFilterEnabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hevcDeviceFilterEnabledIndex);
  }

  /**
   * While the object is under construction, the value is written through the table with the
   * default flag set to true. The write is dropped entirely when the context does not accept
   * defaults; newProxyInstance passes false, so field initializers on a proxy made there leave the
   * row alone. After construction, the value goes through a normal validated row write.
   */
  @Override
  public void setHevcDeviceFilterEnabled(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hevcDeviceFilterEnabledIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.hevcDeviceFilterEnabledIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.hevcDeviceFilterEnabledIndex);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.hevcDeviceFilterEnabledIndex, value);
      }
    }
  }

  /**
   * The first call wraps the row's string list in a RealmList and caches it. Every later call
   * returns that same object, which stays backed by the stored list.
   */
  @Override
  public RealmList<String> getHevcSupportedBrands() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (hevcSupportedBrandsList != null) {
      return hevcSupportedBrandsList;
    } else {
      // STRING_LIST has to match the column type declared for hevcSupportedBrands in
      // createExpectedObjectSchemaInfo.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hevcSupportedBrandsIndex, RealmFieldType.STRING_LIST);
      hevcSupportedBrandsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return hevcSupportedBrandsList;
    }
  }

  /**
   * Replaces the whole stored list. During construction it is skipped when defaults are off or
   * when "hevcSupportedBrands" is excluded; otherwise the native list is emptied and the new items
   * are appended in order. A null value leaves the list empty, and null elements are stored as
   * null entries. Example: setting ["a", null] on a row that holds ["x"] leaves ["a", null].
   */
  @Override
  public void setHevcSupportedBrands(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("hevcSupportedBrands")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hevcSupportedBrandsIndex, RealmFieldType.STRING_LIST);
    // Clearing first is what makes the call a replacement rather than an append.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : (RealmList<String>) value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Reads the casting column with the same null handling as getHevcDeviceFilterEnabled.
   */
  @Override
  public Boolean isCastingHevcEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isCastingHevcEnabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCastingHevcEnabledIndex);
  }

  /**
   * Follows the same two-phase rule as setHevcDeviceFilterEnabled, applied to the casting column.
   */
  @Override
  public void setCastingHevcEnabled(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isCastingHevcEnabledIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isCastingHevcEnabledIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isCastingHevcEnabledIndex);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isCastingHevcEnabledIndex, value);
      }
    }
  }

  /**
   * An empty link yields null. Otherwise the linked row key is resolved into a VideoCodecRealm
   * proxy with default values off and no excluded fields.
   */
  @Override
  public VideoCodecRealm getLinear() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.linearIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(VideoCodecRealm.class, proxyState.getRow$realm().getLink(columnInfo.linearIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the write is also skipped when "linear" is in the excluded fields, and an
   * unmanaged value is first copied into this Realm so the link has a row key to point at. After
   * construction, null clears the link and any other value must pass checkValidObject before its
   * row key is stored.
   */
  @Override
  public void setLinear(VideoCodecRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("linear")) {
        return;
      }
      // copyToRealm returns the managed copy, which replaces value, so the link points at the copy
      // rather than at the caller's unmanaged object.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.linearIndex);
      } else {
        proxyState.checkValidObject(value);
        // The cast holds because value is managed by this point, and its row key is what the link
        // column stores.
        row.getTable().setLink(columnInfo.linearIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.linearIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.linearIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Resolves the vod link the same way getLinear does, returning null for an empty link.
   */
  @Override
  public VideoCodecRealm getVod() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.vodIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(VideoCodecRealm.class, proxyState.getRow$realm().getLink(columnInfo.vodIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors setLinear for the vod column, including the "vod" exclusion check and copying an
   * unmanaged value before linking it.
   */
  @Override
  public void setVod(VideoCodecRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("vod")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.vodIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.vodIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.vodIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.vodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Describes the expected table: five persisted properties, no computed ones, and the class
   * flagged false for embedded. Neither boolean is a primary key, indexed or required, so both
   * accept null. Both links name the VideoCodecSectionLocal table.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCodecLocal", false, 5, 0);
    builder.addPersistedProperty("hevcDeviceFilterEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedValueListProperty("hevcSupportedBrands", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("isCastingHevcEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedLinkProperty("linear", RealmFieldType.OBJECT, "VideoCodecSectionLocal");
    builder.addPersistedLinkProperty("vod", RealmFieldType.OBJECT, "VideoCodecSectionLocal");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new set of column keys resolved against the given schema. This is the type that
   * realm$injectObjectContext casts back out of the object context.
   */
  public static VideoCodecLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VideoCodecLocalColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged RealmVideoCodec and detaches both links one level deeper. For null input,
   * or when currentDepth exceeds maxDepth, it returns null, so with maxDepth 0 the copy keeps its
   * booleans and list but both links come back null. The cache maps each source to its copy and
   * the shallowest depth at which that copy was built.
   */
  public static RealmVideoCodec createDetachedCopy(RealmVideoCodec realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmVideoCodec unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmVideoCodec();
      // The copy is cached before its fields are filled, so links that cycle back to this object
      // return this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmVideoCodec) cachedObject.object;
      }
      // Example: an object first reached at depth 2 and later at depth 1 is refilled at depth 1,
      // giving its own links one more level of room. The same instance is kept, so earlier
      // references to it see the refilled fields.
      unmanagedObject = (RealmVideoCodec) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setHevcDeviceFilterEnabled(realmObject.getHevcDeviceFilterEnabled());
    // A new unmanaged list is filled by value, so the detached copy does not stay tied to the
    // managed list.
    unmanagedObject.setHevcSupportedBrands(new RealmList<String>());
    unmanagedObject.getHevcSupportedBrands().addAll(realmObject.getHevcSupportedBrands());
    unmanagedObject.setCastingHevcEnabled(realmObject.isCastingHevcEnabled());
    unmanagedObject.setLinear(VideoCodecSectionLocalRealmProxy.createDetachedCopy(realmObject.getLinear(), (currentDepth + 1), maxDepth, cache));
    unmanagedObject.setVod(VideoCodecSectionLocalRealmProxy.createDetachedCopy(realmObject.getVod(), (currentDepth + 1), maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Returns the input unchanged when it is a live proxy of a Realm at the same path, and throws
   * when its Realm belongs to another thread. Otherwise it returns the cached managed copy if one
   * exists, or makes a new one. Frozen proxies skip the first checks and go straight to the cache
   * lookup. The update flag is only forwarded to the link copies.
   */
  public static RealmVideoCodec copyOrUpdate(Realm realm, VideoCodecLocalColumnInfo columnInfo, RealmVideoCodec object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check runs before the path check, so an object from another thread throws
        // even when the paths match.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmVideoCodec) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes both booleans and the string list through one OsObjectBuilder, which creates the row,
   * then wraps the row with newProxyInstance and caches the wrapper before any link is set.
   * Because the cache is filled first, a link chain that leads back to newObject finds this
   * managed copy instead of copying newObject again.
   */
  public static RealmVideoCodec copy(Realm realm, VideoCodecLocalColumnInfo columnInfo, RealmVideoCodec newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmVideoCodec) cachedRealmObject;
    }

    Table table = realm.getTable(RealmVideoCodec.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.hevcDeviceFilterEnabledIndex, newObject.getHevcDeviceFilterEnabled());
    builder.addStringList(columnInfo.hevcSupportedBrandsIndex, newObject.getHevcSupportedBrands());
    builder.addBoolean(columnInfo.isCastingHevcEnabledIndex, newObject.isCastingHevcEnabled());

    // createNewObject inserts the row at this point. The proxy made for it has default values off,
    // so its field initializers do not overwrite the new row.
    VideoCodecLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);

    // Add object references, skipping any that are known
    VideoCodecRealm linearObj = newObject.getLinear();
    if (linearObj == null) {
      // The setter runs after construction has finished, so it takes the normal path and clears
      // the link.
      managedCopy.setLinear(null);
    } else {
      // The cache maps source objects to managed copies, so a hit is already managed in this Realm
      // and can be linked directly.
      VideoCodecRealm cachelinear = (VideoCodecRealm) cache.get(linearObj);
      if (cachelinear != null) {
        managedCopy.setLinear(cachelinear);
      } else {
        // Hands the linked object to the section type's own copyOrUpdate, passing the same cache
        // and flags so that shared targets are copied once.
        managedCopy.setLinear(VideoCodecSectionLocalRealmProxy.copyOrUpdate(realm, (VideoCodecSectionLocalRealmProxy.VideoCodecSectionLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecRealm.class), linearObj, update, cache, flags));
      }
    }

    VideoCodecRealm vodObj = newObject.getVod();
    if (vodObj == null) {
      managedCopy.setVod(null);
    } else {
      VideoCodecRealm cachevod = (VideoCodecRealm) cache.get(vodObj);
      if (cachevod != null) {
        managedCopy.setVod(cachevod);
      } else {
        managedCopy.setVod(VideoCodecSectionLocalRealmProxy.copyOrUpdate(realm, (VideoCodecSectionLocalRealmProxy.VideoCodecSectionLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecRealm.class), vodObj, update, cache, flags));
      }
    }

    return managedCopy;
  }

  /**
   * Returns the existing row key, without writing anything, for a live proxy of this same Realm.
   * Otherwise it creates a new row, caches its key, and writes each field with native calls: null
   * booleans become null cells, the string list is cleared and refilled, and each link is set to
   * the target's cached key or to the key returned by inserting the target first. Unlike copy, no
   * proxy object is built.
   */
  public static long insertOrUpdate(Realm realm, RealmVideoCodec object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmVideoCodec.class);
    long tableNativePtr = table.getNativePtr();
    VideoCodecLocalColumnInfo columnInfo = (VideoCodecLocalColumnInfo) realm.getSchema().getColumnInfo(RealmVideoCodec.class);
    long objKey = OsObject.createRow(table);
    // Caching the key before the links are written lets a cycle back to this object resolve to
    // this row instead of inserting a second one.
    cache.put(object, objKey);

    Boolean hevcDeviceFilterEnabledValue = object.getHevcDeviceFilterEnabled();
    if (hevcDeviceFilterEnabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hevcDeviceFilterEnabledIndex, objKey, hevcDeviceFilterEnabledValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hevcDeviceFilterEnabledIndex, objKey, false);
    }

    // getUncheckedRow skips validity checks, which relies on the key coming from the row created
    // just above.
    OsList hevcSupportedBrandsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hevcSupportedBrandsIndex);
    hevcSupportedBrandsOsList.removeAll();
    RealmList<String> hevcSupportedBrandsItems = object.getHevcSupportedBrands();
    if (hevcSupportedBrandsItems != null) {
      for (String hevcSupportedBrandsItem : hevcSupportedBrandsItems) {
        if (hevcSupportedBrandsItem == null) {
          hevcSupportedBrandsOsList.addNull();
        } else {
          hevcSupportedBrandsOsList.addString(hevcSupportedBrandsItem);
        }
      }
    }

    Boolean isCastingHevcEnabledValue = object.isCastingHevcEnabled();
    if (isCastingHevcEnabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCastingHevcEnabledIndex, objKey, isCastingHevcEnabledValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isCastingHevcEnabledIndex, objKey, false);
    }

    VideoCodecRealm linearObj = object.getLinear();
    if (linearObj != null) {
      Long cachelinear = cache.get(linearObj);
      if (cachelinear == null) {
        cachelinear = VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, linearObj, cache);
      }
      // The final false writes with the default flag off, like the other native writes in this
      // method.
      Table.nativeSetLink(tableNativePtr, columnInfo.linearIndex, objKey, cachelinear, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.linearIndex, objKey);
    }

    VideoCodecRealm vodObj = object.getVod();
    if (vodObj != null) {
      Long cachevod = cache.get(vodObj);
      if (cachevod == null) {
        cachevod = VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, vodObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.vodIndex, objKey, cachevod, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.vodIndex, objKey);
    }
    return objKey;
  }

  /**
   * Applies the same per-object steps as the single-object insertOrUpdate, sharing one table
   * pointer and one column info. Objects already in the cache are skipped, and live proxies of
   * this Realm only record their existing key, so an object that appears twice in the iterator
   * produces one row. Every element must be a RealmVideoCodec, or the cast throws
   * ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmVideoCodec.class);
    long tableNativePtr = table.getNativePtr();
    VideoCodecLocalColumnInfo columnInfo = (VideoCodecLocalColumnInfo) realm.getSchema().getColumnInfo(RealmVideoCodec.class);
    while (objects.hasNext()) {
      RealmVideoCodec object = (RealmVideoCodec) objects.next();
      // A key already in the cache means the object was written earlier in this batch or was
      // reached as a link target.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // No row is written here; the key is cached only so that later links to this object
          // resolve to its existing row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      Boolean hevcDeviceFilterEnabledValue = object.getHevcDeviceFilterEnabled();
      if (hevcDeviceFilterEnabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hevcDeviceFilterEnabledIndex, objKey, hevcDeviceFilterEnabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hevcDeviceFilterEnabledIndex, objKey, false);
      }

      OsList hevcSupportedBrandsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hevcSupportedBrandsIndex);
      hevcSupportedBrandsOsList.removeAll();
      RealmList<String> hevcSupportedBrandsItems = object.getHevcSupportedBrands();
      if (hevcSupportedBrandsItems != null) {
        for (String hevcSupportedBrandsItem : hevcSupportedBrandsItems) {
          if (hevcSupportedBrandsItem == null) {
            hevcSupportedBrandsOsList.addNull();
          } else {
            hevcSupportedBrandsOsList.addString(hevcSupportedBrandsItem);
          }
        }
      }

      Boolean isCastingHevcEnabledValue = object.isCastingHevcEnabled();
      if (isCastingHevcEnabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCastingHevcEnabledIndex, objKey, isCastingHevcEnabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCastingHevcEnabledIndex, objKey, false);
      }

      VideoCodecRealm linearObj = object.getLinear();
      if (linearObj != null) {
        Long cachelinear = cache.get(linearObj);
        if (cachelinear == null) {
          cachelinear = VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, linearObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.linearIndex, objKey, cachelinear, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.linearIndex, objKey);
      }

      VideoCodecRealm vodObj = object.getVod();
      if (vodObj != null) {
        Long cachevod = cache.get(vodObj);
        if (cachevod == null) {
          cachevod = VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, vodObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.vodIndex, objKey, cachevod, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.vodIndex, objKey);
      }
    }
  }

  static VideoCodecLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before the constructor runs, because injection reads the realm, the
    // row and the column info from it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmVideoCodec.class), false, Collections.<String>emptyList());
    VideoCodecLocalRealmProxy obj = new VideoCodecLocalRealmProxy();
    // Clearing the context keeps this realm and row from leaking into the next proxy constructed
    // on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it prints each field
   * in braces, showing the list only by its size and each link only as its type name or null, so
   * no linked objects are walked. Example: VideoCodecLocal =
   * proxy[{hevcDeviceFilterEnabled:true},{hevcSupportedBrands:RealmList<String>[2]},...].
   */
  @Override @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("VideoCodecLocal = proxy[");
    stringBuilder.append("{hevcDeviceFilterEnabled:");
    stringBuilder.append(getHevcDeviceFilterEnabled() != null ? getHevcDeviceFilterEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hevcSupportedBrands:");
    stringBuilder.append("RealmList<String>[").append(getHevcSupportedBrands().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCastingHevcEnabled:");
    stringBuilder.append(isCastingHevcEnabled() != null ? isCastingHevcEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linear:");
    stringBuilder.append(getLinear() != null ? "VideoCodecSectionLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vod:");
    stringBuilder.append(getVod() != null ? "VideoCodecSectionLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the Realm path, the table name and the row key, which are identities that equals also
   * compares, so two proxies of one row hash alike. Field values play no part, so changing a field
   * leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high half into its low half. Example: key
    // 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row: same Realm path, same frozen state,
   * same snapshot version, same table and same object key. Objects of any other class, including
   * unmanaged RealmVideoCodec instances, fail the getClass check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoCodecLocalRealmProxy aVideoCodecLocal = (VideoCodecLocalRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aVideoCodecLocal.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Compares the paths in a null-tolerant way: two null paths count as a match.
    if (path1 == null ? path2 != null : !path1.equals(path2)) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // The version check stops a frozen snapshot of a row from equaling a live or differently
    // versioned view of the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVideoCodecLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }
    if (proxyState.getRow$realm().getObjectKey() != aVideoCodecLocal.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }
    return true;
  }
}
