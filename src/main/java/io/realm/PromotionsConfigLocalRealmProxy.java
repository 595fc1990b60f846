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

public class PromotionsConfigLocalRealmProxy extends PromotionsConfigRealm
    implements RealmObjectProxy {

  /**
   * Holds the native column index of each of the seven link fields, resolved by name against the
   * "PromotionsConfigLocal" table so accessors never look columns up by name.
   */
  static final class PromotionsConfigLocalColumnInfo extends ColumnInfo {
    long homeIndex;
    long tvShowsIndex;
    long moviesIndex;
    long tvodIndex;
    long sportsIndex;
    long kidsIndex;
    long assetDetailsIndex;

    PromotionsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here must stay equal to the number of columns resolved below; it is
      // seven.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PromotionsConfigLocal");
      this.homeIndex = a("home", "home", objectSchemaInfo);
      this.tvShowsIndex = a("tvShows", "tvShows", objectSchemaInfo);
      this.moviesIndex = a("movies", "movies", objectSchemaInfo);
      this.tvodIndex = a("tvod", "tvod", objectSchemaInfo);
      this.sportsIndex = a("sports", "sports", objectSchemaInfo);
      this.kidsIndex = a("kids", "kids", objectSchemaInfo);
      this.assetDetailsIndex = a("assetDetails", "assetDetails", objectSchemaInfo);
    }

    /**
     * Copies every column index from one info object to another; a field added to the class must
     * also be copied here or the destination keeps a stale index.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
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
   * Built once when the class loads and shared by every instance, since the expected schema does
   * not depend on any realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private PromotionsConfigLocalColumnInfo columnInfo;
  private ProxyState<PromotionsConfigRealm> proxyState;

  PromotionsConfigLocalRealmProxy() {
    // The proxy state is filled in by Aa() from the shared context that newProxyInstance prepares
    // before construction, so this constructor must only run inside that setup.
    proxyState.p();
  }

  @Override
  public void Aa() {
    // Runs once; a second call keeps the state and column indices already bound to this proxy's
    // row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    // The column indices come from the context set up by newProxyInstance, so they always match
    // the realm schema this row lives in.
    this.columnInfo = (PromotionsConfigLocalColumnInfo) context.c();

    this.proxyState = new ProxyState<PromotionsConfigRealm>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public RealmPromoBannerConfig realmGet$home() {
    // Checks the realm is usable on this thread before the row is read.
    proxyState.f().e();
    // A null link reads back as null instead of as an object built from an empty row.
    if (proxyState.g().F(columnInfo.homeIndex)) {
      return null;
    }
    // The linked object is returned as a new managed proxy over the target row; no unmanaged copy
    // is made.
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.homeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$home(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    // This branch runs while the object is still being created, before the row is fully committed.
    if (proxyState.i()) {
      // Fields listed as excluded, or writes made when the current state does not allow them, are
      // ignored silently rather than raising.
      if (!proxyState.d() || proxyState.e().contains("home")) {
        return;
      }
      // An unmanaged value is first copied into the realm, because a link can only point at a row
      // that already exists there.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.homeIndex);
      } else {
        this.proxyState.c(value);
        // The link is written through the table with the default flag set, so it counts as an
        // initial value of the new row.
        row.b().F(columnInfo.homeIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    // Outside creation, writes require the realm check to pass first; a null value clears the link
    // rather than failing.
    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.homeIndex);
      return;
    }
    // The value's realm is checked against this proxy's before its row index is stored, so links
    // across realms are refused.
    proxyState.c(value);
    proxyState.g().d(columnInfo.homeIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public RealmPromoBannerConfig realmGet$tvShows() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.tvShowsIndex)) {
      return null;
    }
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.tvShowsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$tvShows(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("tvShows")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.tvShowsIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.tvShowsIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.tvShowsIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.tvShowsIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public RealmPromoBannerConfig realmGet$movies() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.moviesIndex)) {
      return null;
    }
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.moviesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$movies(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("movies")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.moviesIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.moviesIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.moviesIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.moviesIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public RealmPromoBannerConfig realmGet$tvod() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.tvodIndex)) {
      return null;
    }
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.tvodIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$tvod(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("tvod")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.tvodIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.tvodIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.tvodIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.tvodIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public RealmPromoBannerConfig realmGet$sports() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.sportsIndex)) {
      return null;
    }
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.sportsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$sports(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("sports")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.sportsIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.sportsIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.sportsIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.sportsIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public RealmPromoBannerConfig realmGet$kids() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.kidsIndex)) {
      return null;
    }
    return proxyState.f().L(RealmPromoBannerConfig.class, proxyState.g().j(columnInfo.kidsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$kids(RealmPromoBannerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("kids")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.kidsIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.kidsIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.kidsIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.kidsIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  public TrailerConfig realmGet$assetDetails() {
    proxyState.f().e();
    if (proxyState.g().F(columnInfo.assetDetailsIndex)) {
      return null;
    }
    return proxyState.f().L(TrailerConfig.class, proxyState.g().j(columnInfo.assetDetailsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$assetDetails(TrailerConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("assetDetails")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.L0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.v(columnInfo.assetDetailsIndex);
      } else {
        this.proxyState.c(value);
        row.b().F(columnInfo.assetDetailsIndex, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
      }
      return;
    }

    proxyState.f().e();
    if (value == null) {
      proxyState.g().v(columnInfo.assetDetailsIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.assetDetailsIndex, ((RealmObjectProxy) value).N5().g().K());
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object gives a fixed text instead of throwing from the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PromotionsConfigLocal = proxy[");
    stringBuilder.append("{home:");
    // Linked objects print only their schema class name, which keeps output short and avoids
    // following links into further objects.
    stringBuilder.append(realmGet$home() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tvShows:");
    stringBuilder.append(realmGet$tvShows() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{movies:");
    stringBuilder.append(realmGet$movies() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tvod:");
    stringBuilder.append(realmGet$tvod() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sports:");
    stringBuilder.append(realmGet$sports() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{kids:");
    stringBuilder.append(realmGet$kids() != null ? "PromoBannerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetDetails:");
    stringBuilder.append(realmGet$assetDetails() != null ? "AssetDetailsConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> N5() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Realm path, table name and row index together identify the row, so two proxies over the same
    // row hash equally.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().b().r();
    long rowIndex = proxyState.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded to an int by XOR of its high and low halves, e.g. 5 gives 5
    // and 2^32 + 5 gives 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PromotionsConfigLocalRealmProxy aPromotionsConfigLocal = (PromotionsConfigLocalRealmProxy)o;

    BaseRealm realm = this.proxyState.f();
    BaseRealm otherRealm = aPromotionsConfigLocal.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies from realms that differ in this check never compare equal, even on the same path and
    // row.
    if (realm.z0() != otherRealm.z0()) return false;
    // Proxies read at different realm versions are kept unequal, since the same row may hold
    // different data.
    if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

    String tableName = proxyState.g().b().r();
    String otherTableName = aPromotionsConfigLocal.proxyState.g().b().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The hash is built from the path, table and row fields checked here, which keeps it in line
    // with equals.
    if (proxyState.g().K() != aPromotionsConfigLocal.proxyState.g().K()) return false;

    return true;
  }

  static PromotionsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The shared context carries the realm and row into the proxy while it is constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    context.g(realm, row, realm.b0().e(PromotionsConfigRealm.class), false, Collections.<String>emptyList());
    PromotionsConfigLocalRealmProxy obj = new PromotionsConfigLocalRealmProxy();
    // The context is cleared right after construction so later proxies on this thread don't pick
    // up this realm and row.
    context.a();
    return obj;
  }

  public static PromotionsConfigRealm createDetachedCopy(PromotionsConfigRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the maximum depth links become null, which also stops copying on cyclic graphs.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if this object is already in the cache and if the cache can be used.
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PromotionsConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PromotionsConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as it is.
      if (currentDepth >= cachedObject.a) {
        return (PromotionsConfigRealm) cachedObject.b;
      }
      // The cache isn't up-to-date.
      unmanagedObject = (PromotionsConfigRealm) cachedObject.b;
      // A shallower request refreshes the cached copy in place so every holder of it sees the
      // deeper children.
      cachedObject.a = currentDepth;
    }

    // Children are copied one level deeper, so maxDepth 0 returns this object with all seven links
    // null.
    unmanagedObject.realmSet$home(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$home(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$tvShows(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$tvShows(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$movies(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$movies(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$tvod(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$tvod(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$sports(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$sports(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$kids(PromoBannerConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$kids(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$assetDetails(AssetDetailsConfigLocalRealmProxy.createDetachedCopy(realmObject.realmGet$assetDetails(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static PromotionsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PromotionsConfigLocalColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table with seven link properties and no computed properties; the order here
    // must match the column info above.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionsConfigLocal", false, 7, 0);
    builder.a("home", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("tvShows", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("movies", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("tvod", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("sports", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("kids", RealmFieldType.OBJECT, "PromoBannerConfigLocal");
    builder.a("assetDetails", RealmFieldType.OBJECT, "AssetDetailsConfigLocal");
    return builder.d();
  }

  public static PromotionsConfigRealm copyOrUpdate(Realm realm, PromotionsConfigLocalColumnInfo columnInfo, PromotionsConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects are always copied, since they cannot be linked directly into a live realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedRealmObject.N5().f();
      if (otherRealm != null) {
        // Copying from a realm on another thread is refused before any data is read from it.
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object that already belongs to this realm file is returned as it is, not duplicated.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.r.get();
    // The cache maps source objects to their managed copies, so a shared child or a cycle is
    // copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PromotionsConfigRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PromotionsConfigRealm copy(Realm realm, PromotionsConfigLocalColumnInfo columnInfo, PromotionsConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PromotionsConfigRealm) cachedRealmObject;
    }

    Table table = realm.e1(PromotionsConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The new row is built from the builder's current values, and its proxy is cached before
    // children are visited so cyclic links end at it.
    PromotionsConfigLocalRealmProxy aPromotionsConfigLocal = (PromotionsConfigLocalRealmProxy)newProxyInstance(realm, builder.C0());
    cache.put(newObject, aPromotionsConfigLocal);

    RealmPromoBannerConfig homeObj = newObject.realmGet$home();
    if (homeObj == null) {
      aPromotionsConfigLocal.realmSet$home(null);
    } else {
      RealmPromoBannerConfig cachehome = (RealmPromoBannerConfig) cache.get(homeObj);
      if (cachehome != null) {
        aPromotionsConfigLocal.realmSet$home(cachehome);
      } else {
        // A child not yet copied goes through its own copyOrUpdate, which reuses the same cache
        // and flags.
        aPromotionsConfigLocal.realmSet$home(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), homeObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig tvShowsObj = newObject.realmGet$tvShows();
    if (tvShowsObj == null) {
      aPromotionsConfigLocal.realmSet$tvShows(null);
    } else {
      RealmPromoBannerConfig cachetvShows = (RealmPromoBannerConfig) cache.get(tvShowsObj);
      if (cachetvShows != null) {
        aPromotionsConfigLocal.realmSet$tvShows(cachetvShows);
      } else {
        aPromotionsConfigLocal.realmSet$tvShows(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), tvShowsObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig moviesObj = newObject.realmGet$movies();
    if (moviesObj == null) {
      aPromotionsConfigLocal.realmSet$movies(null);
    } else {
      RealmPromoBannerConfig cachemovies = (RealmPromoBannerConfig) cache.get(moviesObj);
      if (cachemovies != null) {
        aPromotionsConfigLocal.realmSet$movies(cachemovies);
      } else {
        aPromotionsConfigLocal.realmSet$movies(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), moviesObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig tvodObj = newObject.realmGet$tvod();
    if (tvodObj == null) {
      aPromotionsConfigLocal.realmSet$tvod(null);
    } else {
      RealmPromoBannerConfig cachetvod = (RealmPromoBannerConfig) cache.get(tvodObj);
      if (cachetvod != null) {
        aPromotionsConfigLocal.realmSet$tvod(cachetvod);
      } else {
        aPromotionsConfigLocal.realmSet$tvod(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), tvodObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig sportsObj = newObject.realmGet$sports();
    if (sportsObj == null) {
      aPromotionsConfigLocal.realmSet$sports(null);
    } else {
      RealmPromoBannerConfig cachesports = (RealmPromoBannerConfig) cache.get(sportsObj);
      if (cachesports != null) {
        aPromotionsConfigLocal.realmSet$sports(cachesports);
      } else {
        aPromotionsConfigLocal.realmSet$sports(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), sportsObj, update, cache, flags));
      }
    }

    RealmPromoBannerConfig kidsObj = newObject.realmGet$kids();
    if (kidsObj == null) {
      aPromotionsConfigLocal.realmSet$kids(null);
    } else {
      RealmPromoBannerConfig cachekids = (RealmPromoBannerConfig) cache.get(kidsObj);
      if (cachekids != null) {
        aPromotionsConfigLocal.realmSet$kids(cachekids);
      } else {
        aPromotionsConfigLocal.realmSet$kids(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.b0().e(RealmPromoBannerConfig.class), kidsObj, update, cache, flags));
      }
    }

    TrailerConfig assetDetailsObj = newObject.realmGet$assetDetails();
    if (assetDetailsObj == null) {
      aPromotionsConfigLocal.realmSet$assetDetails(null);
    } else {
      TrailerConfig cacheassetDetails = (TrailerConfig) cache.get(assetDetailsObj);
      if (cacheassetDetails != null) {
        aPromotionsConfigLocal.realmSet$assetDetails(cacheassetDetails);
      } else {
        aPromotionsConfigLocal.realmSet$assetDetails(AssetDetailsConfigLocalRealmProxy.copyOrUpdate(realm, (AssetDetailsConfigLocalRealmProxy.AssetDetailsConfigLocalColumnInfo) realm.b0().e(TrailerConfig.class), assetDetailsObj, update, cache, flags));
      }
    }
    return aPromotionsConfigLocal;
  }

  public static long insert(Realm realm, PromotionsConfigRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmsyntheticProxy = (RealmObjectProxy) object;
      // An object already managed by this realm gets its existing row index and no new row.
      if (realmsyntheticProxy.N5().f() != null && realmsyntheticProxy.N5().f().getPath().equals(realm.getPath())) {
        return realmsyntheticProxy.N5().g().K();
      }
    }
    Table table = realm.e1(PromotionsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    PromotionsConfigLocalColumnInfo columnInfo = (PromotionsConfigLocalColumnInfo) realm.b0().e(PromotionsConfigRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before its links are followed so a child linking back to this object
    // resolves to this row instead of recursing.
    cache.put(object, rowIndex);
    RealmPromoBannerConfig homeObj = object.realmGet$home();
    if (homeObj != null) {
      Long cachehome = cache.get(homeObj);
      if (cachehome == null) {
        // Children are inserted on demand and cached by the child's insert, so each is written
        // once.
        cachehome = PromoBannerConfigLocalRealmProxy.insert(realm, homeObj, cache);
      }
      // Links are written through the native table directly, with no proxy objects created.
      Table.nativeSetLink(tableNativePtr, columnInfo.homeIndex, rowIndex, cachehome, false);
    } else {
      // A null child clears the link explicitly.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.homeIndex, rowIndex);
    }

    RealmPromoBannerConfig tvShowsObj = object.realmGet$tvShows();
    if (tvShowsObj != null) {
      Long cachetvShows = cache.get(tvShowsObj);
      if (cachetvShows == null) {
        cachetvShows = PromoBannerConfigLocalRealmProxy.insert(realm, tvShowsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex, cachetvShows, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex);
    }

    RealmPromoBannerConfig moviesObj = object.realmGet$movies();
    if (moviesObj != null) {
      Long cachemovies = cache.get(moviesObj);
      if (cachemovies == null) {
        cachemovies = PromoBannerConfigLocalRealmProxy.insert(realm, moviesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.moviesIndex, rowIndex, cachemovies, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.moviesIndex, rowIndex);
    }

    RealmPromoBannerConfig tvodObj = object.realmGet$tvod();
    if (tvodObj != null) {
      Long cachetvod = cache.get(tvodObj);
      if (cachetvod == null) {
        cachetvod = PromoBannerConfigLocalRealmProxy.insert(realm, tvodObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tvodIndex, rowIndex, cachetvod, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodIndex, rowIndex);
    }

    RealmPromoBannerConfig sportsObj = object.realmGet$sports();
    if (sportsObj != null) {
      Long cachesports = cache.get(sportsObj);
      if (cachesports == null) {
        cachesports = PromoBannerConfigLocalRealmProxy.insert(realm, sportsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sportsIndex, rowIndex, cachesports, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsIndex, rowIndex);
    }

    RealmPromoBannerConfig kidsObj = object.realmGet$kids();
    if (kidsObj != null) {
      Long cachekids = cache.get(kidsObj);
      if (cachekids == null) {
        cachekids = PromoBannerConfigLocalRealmProxy.insert(realm, kidsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.kidsIndex, rowIndex, cachekids, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsIndex, rowIndex);
    }

    TrailerConfig assetDetailsObj = object.realmGet$assetDetails();
    if (assetDetailsObj != null) {
      Long cacheassetDetails = cache.get(assetDetailsObj);
      if (cacheassetDetails == null) {
        cacheassetDetails = AssetDetailsConfigLocalRealmProxy.insert(realm, assetDetailsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex, cacheassetDetails, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Same as insert for each element, but the table and column info are looked up once for the
   * whole batch.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.e1(PromotionsConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    PromotionsConfigLocalColumnInfo columnInfo = (PromotionsConfigLocalColumnInfo) realm.b0().e(PromotionsConfigRealm.class);
    PromotionsConfigRealm object = null;
    while (objects.hasNext()) {
      object = (PromotionsConfigRealm) objects.next();
      // Objects already inserted in this batch, or linked from earlier ones, are skipped so each
      // gets exactly one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmsyntheticProxy = (RealmObjectProxy) object;
        if (realmsyntheticProxy.N5().f() != null && realmsyntheticProxy.N5().f().getPath().equals(realm.getPath())) {
          // Managed objects of this realm are recorded with their own row so later links point at
          // it.
          cache.put(object, realmsyntheticProxy.N5().g().K());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      RealmPromoBannerConfig homeObj = object.realmGet$home();
      if (homeObj != null) {
        Long cachehome = cache.get(homeObj);
        if (cachehome == null) {
          cachehome = PromoBannerConfigLocalRealmProxy.insert(realm, homeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.homeIndex, rowIndex, cachehome, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.homeIndex, rowIndex);
      }

      RealmPromoBannerConfig tvShowsObj = object.realmGet$tvShows();
      if (tvShowsObj != null) {
        Long cachetvShows = cache.get(tvShowsObj);
        if (cachetvShows == null) {
          cachetvShows = PromoBannerConfigLocalRealmProxy.insert(realm, tvShowsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex, cachetvShows, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.tvShowsIndex, rowIndex);
      }

      RealmPromoBannerConfig moviesObj = object.realmGet$movies();
      if (moviesObj != null) {
        Long cachemovies = cache.get(moviesObj);
        if (cachemovies == null) {
          cachemovies = PromoBannerConfigLocalRealmProxy.insert(realm, moviesObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.moviesIndex, rowIndex, cachemovies, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.moviesIndex, rowIndex);
      }

      RealmPromoBannerConfig tvodObj = object.realmGet$tvod();
      if (tvodObj != null) {
        Long cachetvod = cache.get(tvodObj);
        if (cachetvod == null) {
          cachetvod = PromoBannerConfigLocalRealmProxy.insert(realm, tvodObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.tvodIndex, rowIndex, cachetvod, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodIndex, rowIndex);
      }

      RealmPromoBannerConfig sportsObj = object.realmGet$sports();
      if (sportsObj != null) {
        Long cachesports = cache.get(sportsObj);
        if (cachesports == null) {
          cachesports = PromoBannerConfigLocalRealmProxy.insert(realm, sportsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.sportsIndex, rowIndex, cachesports, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsIndex, rowIndex);
      }

      RealmPromoBannerConfig kidsObj = object.realmGet$kids();
      if (kidsObj != null) {
        Long cachekids = cache.get(kidsObj);
        if (cachekids == null) {
          cachekids = PromoBannerConfigLocalRealmProxy.insert(realm, kidsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.kidsIndex, rowIndex, cachekids, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsIndex, rowIndex);
      }

      TrailerConfig assetDetailsObj = object.realmGet$assetDetails();
      if (assetDetailsObj != null) {
        Long cacheassetDetails = cache.get(assetDetailsObj);
        if (cacheassetDetails == null) {
          cacheassetDetails = AssetDetailsConfigLocalRealmProxy.insert(realm, assetDetailsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex, cacheassetDetails, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.assetDetailsIndex, rowIndex);
      }
    }
  }
}
