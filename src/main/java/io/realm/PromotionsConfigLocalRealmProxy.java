/*
 * Maps the Java model PromotionsConfigRealm onto the Realm table PromotionsConfigLocal, whose
 * seven columns are all single-object links: six to RealmPromoBannerConfig rows and one to a
 * TrailerConfig row. The nested column-info class resolves each column key once from the schema.
 * Every getter and setter then reads or writes the linked row through those keys, on the row held
 * in proxyState. newProxyInstance hands a realm and row to a new proxy through the per-thread
 * object context, which realm$injectObjectContext reads. The static helpers copy an unmanaged
 * object graph into a Realm (copyOrUpdate, copy, insertOrUpdate) or a managed one out of it
 * (createDetachedCopy), using caches keyed by the source object so that shared or cyclic links map
 * to one row or one copy.
 */
package io.realm;

import app.config.realm.PromotionsConfigRealm;
import app.config.realm.RealmPromoBannerConfig;
import app.config.realm.TrailerConfig;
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

/**
 * A managed instance stands for one row: the overridden accessors go to the database instead of
 * the inherited fields, so the object is usable only while its Realm passes checkIfValid.
 */
public class PromotionsConfigLocalRealmProxy extends PromotionsConfigRealm
    implements RealmObjectProxy {

  /**
   * Holds the keys of the seven link columns, looked up by name once so that accessors need not
   * search the schema on each call.
   */
  static final class PromotionsConfigLocalColumnInfo extends ColumnInfo {
    /**
     * Key of the home link column; despite the Index suffix it holds whatever addColumnDetails
     * returned, and it is passed as a column key to Row and Table calls.
     */
    long homeIndex;
    long tvShowsIndex;
    long moviesIndex;
    long tvodIndex;
    long sportsIndex;
    long kidsIndex;
    long assetDetailsIndex;

    PromotionsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of seven matches the seven columns registered below and must change with
      // them.
      super(7);
      // The class is looked up under its table name PromotionsConfigLocal, not the Java class
      // name; createExpectedObjectSchemaInfo uses the same name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionsConfigLocal");
      // Each call records the column under its Java field name and its schema name, identical
      // here, and returns the key the accessors use.
      this.homeIndex = addColumnDetails("home", "home", objectSchemaInfo);
      this.tvShowsIndex = addColumnDetails("tvShows", "tvShows", objectSchemaInfo);
      this.moviesIndex = addColumnDetails("movies", "movies", objectSchemaInfo);
      this.tvodIndex = addColumnDetails("tvod", "tvod", objectSchemaInfo);
      this.sportsIndex = addColumnDetails("sports", "sports", objectSchemaInfo);
      this.kidsIndex = addColumnDetails("kids", "kids", objectSchemaInfo);
      this.assetDetailsIndex = addColumnDetails("assetDetails", "assetDetails", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final PromotionsConfigLocalColumnInfo src1 = (PromotionsConfigLocalColumnInfo) src;
      final PromotionsConfigLocalColumnInfo dst1 = (PromotionsConfigLocalColumnInfo) dst;
      dst1.homeIndex = src1.homeIndex;
      dst1.tvShowsIndex = src1.tvShowsIndex;
      dst1.moviesIndex = src1.moviesIndex;
      dst1.tvodIndex = src1.tvodIndex;
      dst1.sportsIndex = src1.sportsIndex;
      dst1.kidsIndex = src1.kidsIndex;
      dst1.assetDetailsIndex = src1.assetDetailsIndex;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
   * layout this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Taken from the object context, which newProxyInstance fills with the schema's column info for
   * this class, so it is not rebuilt for each object.
   */
  private PromotionsConfigLocalColumnInfo columnInfo;
  /**
   * Set by realm$injectObjectContext; every accessor, equals and hashCode dereference it, so it
   * must be non-null before any of them is called.
   */
  private ProxyState<PromotionsConfigRealm> proxyState;

  /**
   * Expects proxyState to be set already by realm$injectObjectContext; marking construction
   * finished moves every setter from its construction branch to its normal, checked branch.
   */
  PromotionsConfigLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState exists, so a second call cannot rebind this proxy to another
    // realm or row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the values newProxyInstance places in the per-thread context just before construction
    // and clears right after it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PromotionsConfigLocalColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<PromotionsConfigRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the excluded field names are consulted only by the setters'
    // construction branch.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public RealmPromoBannerConfig getHome() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.homeIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.homeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setHome(RealmPromoBannerConfig value) {
    // The cast to Realm is needed only for copyToRealm in the construction branch.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // A false acceptDefaultValue, which newProxyInstance always passes, makes this branch a
      // no-op; so does having home in the excluded set.
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("home")) {
        return;
      }
      // Managed values are linked as they are. An unmanaged one, such as a plain new
      // RealmPromoBannerConfig, gets a new row, and that managed copy, not the argument, is what
      // gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.homeIndex);
      } else {
        this.proxyState.checkValidObject(value);
        // Links through the Table using this row's own key and the value's key, which exists only
        // because the value is managed at this point.
        row.getTable().setLink(columnInfo.homeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Throws before anything is written if this Realm is closed or is used from a thread it does
    // not belong to.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.homeIndex);
      return;
    }
    // Unlike the construction branch, no copy is made here: an unmanaged object, or one from
    // another Realm, is rejected by this check instead of being inserted.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.homeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmPromoBannerConfig getTvShows() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.tvShowsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.tvShowsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setTvShows(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tvShows")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.tvShowsIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.tvShowsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.tvShowsIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.tvShowsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmPromoBannerConfig getMovies() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.moviesIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.moviesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setMovies(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("movies")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.moviesIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.moviesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.moviesIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.moviesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmPromoBannerConfig getTvod() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.tvodIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.tvodIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setTvod(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tvod")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.tvodIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.tvodIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.tvodIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.tvodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmPromoBannerConfig getSports() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sportsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.sportsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setSports(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sports")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.sportsIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.sportsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sportsIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.sportsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmPromoBannerConfig getKids() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.kidsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmPromoBannerConfig.class, proxyState.getRow$realm().getLink(columnInfo.kidsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setKids(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("kids")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.kidsIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.kidsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.kidsIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.kidsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public TrailerConfig getAssetDetails() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.assetDetailsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TrailerConfig.class, proxyState.getRow$realm().getLink(columnInfo.assetDetailsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setAssetDetails(TrailerConfig value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("assetDetails")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.assetDetailsIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.assetDetailsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.assetDetailsIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.assetDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PromotionsConfigLocal = proxy[");
    stringBuilder.append("{home:");
    stringBuilder.append(getHome() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tvShows:");
    stringBuilder.append(getTvShows() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{movies:");
    stringBuilder.append(getMovies() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tvod:");
    stringBuilder.append(getTvod() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sports:");
    stringBuilder.append(getSports() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{kids:");
    stringBuilder.append(getKids() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetDetails:");
    stringBuilder.append(getAssetDetails() != null ? "AssetDetailsConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For key 2^32+1
    // the halves are 1 and 1, and the result is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass, not instanceof, so an object of any other class, even a subclass, is never
    // equal.
    if (o == null || getClass() != o.getClass()) return false;

    PromotionsConfigLocalRealmProxy aPromotionsConfigLocal = (PromotionsConfigLocalRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aPromotionsConfigLocal.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Compares the transaction version, so the same row read at two versions is unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPromotionsConfigLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPromotionsConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Builds the proxy for an existing row. The context carries acceptDefaultValue false and no
   * excluded fields, so the setters' construction branch does nothing. It is cleared right after,
   * so a later construction cannot pick up this realm and row.
   */
  static PromotionsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The shared context carries the realm and row into the proxy while it is constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(PromotionsConfigRealm.class), false, Collections.<String>emptyList());
    PromotionsConfigLocalRealmProxy obj = new PromotionsConfigLocalRealmProxy();
    context.clear();
    return obj;
  }

  public static PromotionsConfigRealm createDetachedCopy(PromotionsConfigRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input gives null, which is how empty links stay empty in the copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if this object is already in the cache and if the cache can be used.
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PromotionsConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PromotionsConfigRealm();
      // The copy is cached before its links are copied, so a link that leads back to this object
      // reuses this copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as it is.
      if (currentDepth >= cachedObject.minDepth) {
        return (PromotionsConfigRealm) cachedObject.object;
      }
      // The cache isn't up-to-date.
      unmanagedObject = (PromotionsConfigRealm) cachedObject.object;
      // The object is now reached at a shallower depth, so its links are filled again below with
      // more depth left. For example, first reached at depth 3 with maxDepth 3, its links were
      // null; reached again at depth 1, they are copied down to depth 3.
      cachedObject.minDepth = currentDepth;
    }

    // Children are copied at currentDepth + 1 with the same cache. The six banner links go through
    // PromoBannerConfigLocalRealmProxy and assetDetails through AssetDetailsConfigLocalRealmProxy.
    unmanagedObject.setHome(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getHome(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setTvShows(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getTvShows(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setMovies(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getMovies(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setTvod(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getTvod(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setSports(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getSports(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setKids(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.getKids(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setAssetDetails(AssetDetailsConfigLocalRealmProxy.createDetachedCopy(realmObject.getAssetDetails(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Hands out the single instance built when the class loads, so every caller gets the same
    // object.
    return expectedObjectSchemaInfo;
  }

  public static PromotionsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Builds a new column-info object on each call, from whatever schema is passed in.
    return new PromotionsConfigLocalColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the seven properties added below; link targets are named by table name, so the
    // TrailerConfig link is declared against AssetDetailsConfigLocal.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionsConfigLocal", false, 7, 0);
    // RealmFieldType.OBJECT declares a to-one link, matching the single-object getters and
    // setters.
    builder.addPersistedLinkProperty("home", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("tvShows", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("movies", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("tvod", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("sports", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("kids", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.addPersistedLinkProperty("assetDetails", RealmFieldType.OBJECT, "AssetDetailsConfigLocal");
    return builder.build();
  }

  /**
   * Entry point for copying one object into realm. A managed, non-frozen object from another
   * thread is refused, and one already in a Realm at the same path is returned as it is. Otherwise
   * an earlier copy in the cache is reused, and only then does copy create a new row. Frozen
   * objects skip the first check and go straight to the cache lookup.
   */
  public static PromotionsConfigRealm copyOrUpdate(Realm realm, PromotionsConfigLocalColumnInfo columnInfo, PromotionsConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          // An object bound to a Realm on another thread cannot be read from this one, so the call
          // throws IllegalArgumentException instead of copying.
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file, so no copy is made; the caller gets back the very object
        // it passed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PromotionsConfigRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates one new row and fills its links, recursing into linked objects. The new proxy goes
   * into the cache before any link is set, so a link back to newObject, direct or through a
   * banner, resolves to this row instead of looping. Construction is already finished, so the
   * setters take their checked branch; each value handed to them comes from the cache or from
   * copyOrUpdate.
   */
  public static PromotionsConfigRealm copy(Realm realm, PromotionsConfigLocalColumnInfo columnInfo, PromotionsConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // copy is public, so it repeats the cache check that copyOrUpdate already made.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PromotionsConfigRealm) cachedRealmObject;
    }

    Table table = realm.getTable(PromotionsConfigRealm.class);
    // No properties are added to the builder, so all seven links are set afterwards through the
    // setters.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    PromotionsConfigLocalRealmProxy aPromotionsConfigLocal = (PromotionsConfigLocalRealmProxy)newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, aPromotionsConfigLocal);

    RealmPromoBannerConfig homeObj = newObject.getHome();
    if (homeObj == null) {
      aPromotionsConfigLocal.setHome(null);
    } else {
      // A cache hit means this banner was already copied in this call tree. For example, if home
      // and tvShows are the same object, tvShows reuses home's copy and both link to one row.
      RealmPromoBannerConfig cachehome = (RealmPromoBannerConfig) cache.get(homeObj);
      if (cachehome != null) {
        aPromotionsConfigLocal.setHome(cachehome);
      } else {
        // The target class's column info is taken from the schema and passed on, along with the
        // same update flag, cache and import flags.
        aPromotionsConfigLocal.setHome(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), homeObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig tvShowsObj = newObject.getTvShows();
    if (tvShowsObj == null) {
      aPromotionsConfigLocal.setTvShows(null);
    } else {
      RealmPromoBannerConfig cachetvShows = (RealmPromoBannerConfig) cache.get(tvShowsObj);
      if (cachetvShows != null) {
        aPromotionsConfigLocal.setTvShows(cachetvShows);
      } else {
        aPromotionsConfigLocal.setTvShows(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), tvShowsObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig moviesObj = newObject.getMovies();
    if (moviesObj == null) {
      aPromotionsConfigLocal.setMovies(null);
    } else {
      RealmPromoBannerConfig cachemovies = (RealmPromoBannerConfig) cache.get(moviesObj);
      if (cachemovies != null) {
        aPromotionsConfigLocal.setMovies(cachemovies);
      } else {
        aPromotionsConfigLocal.setMovies(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), moviesObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig tvodObj = newObject.getTvod();
    if (tvodObj == null) {
      aPromotionsConfigLocal.setTvod(null);
    } else {
      RealmPromoBannerConfig cachetvod = (RealmPromoBannerConfig) cache.get(tvodObj);
      if (cachetvod != null) {
        aPromotionsConfigLocal.setTvod(cachetvod);
      } else {
        aPromotionsConfigLocal.setTvod(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), tvodObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig sportsObj = newObject.getSports();
    if (sportsObj == null) {
      aPromotionsConfigLocal.setSports(null);
    } else {
      RealmPromoBannerConfig cachesports = (RealmPromoBannerConfig) cache.get(sportsObj);
      if (cachesports != null) {
        aPromotionsConfigLocal.setSports(cachesports);
      } else {
        aPromotionsConfigLocal.setSports(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), sportsObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig kidsObj = newObject.getKids();
    if (kidsObj == null) {
      aPromotionsConfigLocal.setKids(null);
    } else {
      RealmPromoBannerConfig cachekids = (RealmPromoBannerConfig) cache.get(kidsObj);
      if (cachekids != null) {
        aPromotionsConfigLocal.setKids(cachekids);
      } else {
        aPromotionsConfigLocal.setKids(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), kidsObj, update, cache, flags));
      }
    }

    // assetDetails uses the TrailerConfig column info and AssetDetailsConfigLocalRealmProxy,
    // unlike the six banner links above.
    TrailerConfig assetDetailsObj = newObject.getAssetDetails();
    if (assetDetailsObj == null) {
      aPromotionsConfigLocal.setAssetDetails(null);
    } else {
      TrailerConfig cacheassetDetails = (TrailerConfig) cache.get(assetDetailsObj);
      if (cacheassetDetails != null) {
        aPromotionsConfigLocal.setAssetDetails(cacheassetDetails);
      } else {
        aPromotionsConfigLocal.setAssetDetails(AssetDetailsConfigLocalRealmProxy.copyOrUpdate(realm, (AssetDetailsConfigLocalRealmProxy.AssetDetailsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TrailerConfig.class), assetDetailsObj, update, cache, flags));
      }
    }
    return aPromotionsConfigLocal;
  }

  /**
   * Writes one object through raw table calls, without building proxies, and returns its row key.
   * An object already managed by a Realm at the same path is not written; its existing key is
   * returned. Otherwise a new row is created on each call, every non-null link is resolved from
   * the cache or inserted by recursion, and every null link is cleared.
   */
  public static long insertOrUpdate(Realm realm, PromotionsConfigRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmsyntheticProxy = (RealmObjectProxy) object;
      if (realmsyntheticProxy.realmGet$proxyState().getRealm$realm() != null && realmsyntheticProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmsyntheticProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PromotionsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    PromotionsConfigLocalColumnInfo columnInfo = (PromotionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(PromotionsConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The key is recorded before the links are written, so a cycle back to object finds this key
    // instead of inserting the object again.
    cache.put(object, rowIndex);
    RealmPromoBannerConfig homeObj = object.getHome();
    if (homeObj != null) {
      Long cachehome = cache.get(homeObj);
      if (cachehome == null) {
        // Recursion returns the child's row key, which is then linked from this row.
        cachehome = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, homeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.homeIndex, rowIndex, cachehome, false);
    } else {
      // A null link is cleared explicitly instead of being left as it was when the row was
      // created.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.homeIndex, rowIndex);
    }

    RealmPromoBannerConfig tvShowsObj = object.getTvShows();
    if (tvShowsObj != null) {
      Long cachetvShows = cache.get(tvShowsObj);
      if (cachetvShows == null) {
        cachetvShows = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, tvShowsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex, cachetvShows, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex);
    }

    RealmPromoBannerConfig moviesObj = object.getMovies();
    if (moviesObj != null) {
      Long cachemovies = cache.get(moviesObj);
      if (cachemovies == null) {
        cachemovies = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, moviesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.moviesIndex, rowIndex, cachemovies, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.moviesIndex, rowIndex);
    }

    RealmPromoBannerConfig tvodObj = object.getTvod();
    if (tvodObj != null) {
      Long cachetvod = cache.get(tvodObj);
      if (cachetvod == null) {
        cachetvod = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, tvodObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tvodIndex, rowIndex, cachetvod, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodIndex, rowIndex);
    }

    RealmPromoBannerConfig sportsObj = object.getSports();
    if (sportsObj != null) {
      Long cachesports = cache.get(sportsObj);
      if (cachesports == null) {
        cachesports = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, sportsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sportsIndex, rowIndex, cachesports, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsIndex, rowIndex);
    }

    RealmPromoBannerConfig kidsObj = object.getKids();
    if (kidsObj != null) {
      Long cachekids = cache.get(kidsObj);
      if (cachekids == null) {
        cachekids = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, kidsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.kidsIndex, rowIndex, cachekids, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsIndex, rowIndex);
    }

    TrailerConfig assetDetailsObj = object.getAssetDetails();
    if (assetDetailsObj != null) {
      Long cacheassetDetails = cache.get(assetDetailsObj);
      if (cacheassetDetails == null) {
        cacheassetDetails = AssetDetailsConfigLocalRealmProxy.insertOrUpdate(realm, assetDetailsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex, cacheassetDetails, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate for many objects; the table pointer and column info are fetched
   * once for the whole loop. Every element must be a PromotionsConfigRealm or the cast throws.
   * Nothing is returned: each object's row key is left in cache, including the existing key of
   * objects already managed in this Realm.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PromotionsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    PromotionsConfigLocalColumnInfo columnInfo = (PromotionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(PromotionsConfigRealm.class);
    PromotionsConfigRealm object = null;
    while (objects.hasNext()) {
      object = (PromotionsConfigRealm) objects.next();
      // Skips objects already written; for example, an object that appears twice in the iterator
      // is inserted only once, because its key was cached on its first pass.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmsyntheticProxy = (RealmObjectProxy) object;
        if (realmsyntheticProxy.realmGet$proxyState().getRealm$realm() != null && realmsyntheticProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmsyntheticProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each uncached, unmanaged element gets a new row, and its links follow the same rules as in
      // the single-object form.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      RealmPromoBannerConfig homeObj = object.getHome();
      if (homeObj != null) {
        Long cachehome = cache.get(homeObj);
        if (cachehome == null) {
          cachehome = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, homeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.homeIndex, rowIndex, cachehome, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.homeIndex, rowIndex);
      }

      RealmPromoBannerConfig tvShowsObj = object.getTvShows();
      if (tvShowsObj != null) {
        Long cachetvShows = cache.get(tvShowsObj);
        if (cachetvShows == null) {
          cachetvShows = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, tvShowsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex, cachetvShows, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex);
      }

      RealmPromoBannerConfig moviesObj = object.getMovies();
      if (moviesObj != null) {
        Long cachemovies = cache.get(moviesObj);
        if (cachemovies == null) {
          cachemovies = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, moviesObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.moviesIndex, rowIndex, cachemovies, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.moviesIndex, rowIndex);
      }

      RealmPromoBannerConfig tvodObj = object.getTvod();
      if (tvodObj != null) {
        Long cachetvod = cache.get(tvodObj);
        if (cachetvod == null) {
          cachetvod = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, tvodObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.tvodIndex, rowIndex, cachetvod, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodIndex, rowIndex);
      }

      RealmPromoBannerConfig sportsObj = object.getSports();
      if (sportsObj != null) {
        Long cachesports = cache.get(sportsObj);
        if (cachesports == null) {
          cachesports = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, sportsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.sportsIndex, rowIndex, cachesports, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsIndex, rowIndex);
      }

      RealmPromoBannerConfig kidsObj = object.getKids();
      if (kidsObj != null) {
        Long cachekids = cache.get(kidsObj);
        if (cachekids == null) {
          cachekids = PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, kidsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.kidsIndex, rowIndex, cachekids, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsIndex, rowIndex);
      }

      TrailerConfig assetDetailsObj = object.getAssetDetails();
      if (assetDetailsObj != null) {
        Long cacheassetDetails = cache.get(assetDetailsObj);
        if (cacheassetDetails == null) {
          cacheassetDetails = AssetDetailsConfigLocalRealmProxy.insertOrUpdate(realm, assetDetailsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex, cacheassetDetails, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex);
      }
    }
  }
}
