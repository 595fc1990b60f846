/*
 * Maps the RealmDetailedConfig model onto the "DetailedConfigLocal" table. The table has a string
 * primary key configType, an int version, a required string, two lists of linked rows and sixteen
 * single-object links to other config tables. Each proxy instance is bound to one row through
 * proxyState and reaches its columns through the keys held in DetailedConfigLocalColumnInfo; it
 * gets that binding from a thread-local object context that newProxyInstance or copyOrUpdate sets
 * just before construction. Unmanaged objects are written either by copyOrUpdate, which branches
 * to copy for a new row or to update for a row matched on configType, or by the two insertOrUpdate
 * methods, which write columns through native table calls. createDetachedCopy goes the other way
 * and builds a depth-limited in-memory tree. Each of these paths takes a cache map keyed by source
 * object, so an object reached twice, including through a cycle, is written or copied only once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import app.config.realm.JawwyApiRealm;
import app.config.realm.AppConfigEntity;
import app.config.realm.AppLayoutsRealm;
import app.config.realm.AutoPlayTrailer;
import app.config.realm.BitmovinAnalyticsConfigRealm;
import app.config.realm.ConvivaConfigRealm;
import app.config.realm.FeedbackPopupV2Realm;
import app.config.realm.InAppPurchaseRealm;
import app.config.realm.LayoutsRealm;
import app.config.realm.PromotionsConfigRealm;
import app.config.realm.RealmDetailedConfig;
import app.config.realm.RealmDeviceIcons;
import app.config.realm.RealmVideoCodec;
import app.config.realm.RealmWaterMarking;
import app.config.realm.SignInRealm;
import app.config.realm.SwitchEncryptionRealm;
import app.config.realm.JawwyTiersRealm;

import net.telmeria.rockettv.model.config.DataPair;

/**
 * Managed view of RealmDetailedConfig: every getter and setter is overridden to read or write the
 * bound row instead of Java fields, so values live only in the database. The static methods below
 * are the entry points the realm uses to create, copy, insert and detach objects of this type.
 */
public class DetailedConfigLocalRealmProxy extends RealmDetailedConfig
    implements RealmObjectProxy {
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so the
   * expected schema description is shared by all callers rather than rebuilt per call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the native column key for each of the 21 columns; getters, setters and the insert paths
   * pass these keys straight to Row and Table calls. The keys come from the live schema passed to
   * the constructor, so one instance is valid only for the schema it was built from.
   */
  static final class DetailedConfigLocalColumnInfo extends ColumnInfo {
    /**
     * Each field below holds the key of the column whose name matches the field name without the
     * ColKey suffix; they are filled in the constructor and overwritten only by copy.
     */
    long configTypeColKey;
    long versionColKey;
    long layoutsColKey;
    long placeholdersColKey;
    long dataSourcesColKey;
    long detailsConfigLegacyColKey;
    long videoCodecLocalColKey;
    long jawwyTiersConfigLocalColKey;
    long switchEncryptionConfigLocalColKey;
    long inAppPurchaseConfigLocalColKey;
    long hmsInAppPurchaseConfigLocalColKey;
    long deviceIconsColKey;
    long bitmovinAnalyticsConfigLocalColKey;
    long waterMarkingColKey;
    long appLayoutsConfigLocalColKey;
    long signInConfigLocalColKey;
    long convivaConfigLocalColKey;
    long feedbackPopupV2ConfigLocalColKey;
    long autoPlayTrailerConfigLocalColKey;
    long promotionsConfigLocalColKey;
    long appConfigLocalColKey;

    /**
     * Resolves every column key by name from the given schema, so the schema must already contain
     * a "DetailedConfigLocal" table with all 21 columns.
     */
    DetailedConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // Sizes the base class for 21 columns, the same number as the addColumnDetails calls below
      // and the property count declared in createExpectedObjectSchemaInfo; adding a column means
      // changing all three.
      super(21);
      // The table is looked up under its internal name "DetailedConfigLocal", not under the Java
      // class name RealmDetailedConfig.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DetailedConfigLocal");
      // addColumnDetails takes the Java field name and the column name; they are identical for
      // every column in this class, and the returned value is the key stored in the field.
      this.configTypeColKey = addColumnDetails("configType", "configType", objectSchemaInfo);
      this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
      this.layoutsColKey = addColumnDetails("layouts", "layouts", objectSchemaInfo);
      this.placeholdersColKey = addColumnDetails("placeholders", "placeholders", objectSchemaInfo);
      this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.detailsConfigLegacyColKey = addColumnDetails("detailsConfigLegacy", "detailsConfigLegacy", objectSchemaInfo);
      this.videoCodecLocalColKey = addColumnDetails("videoCodecLocal", "videoCodecLocal", objectSchemaInfo);
      this.jawwyTiersConfigLocalColKey = addColumnDetails("jawwyTiersConfigLocal", "jawwyTiersConfigLocal", objectSchemaInfo);
      this.switchEncryptionConfigLocalColKey = addColumnDetails("switchEncryptionConfigLocal", "switchEncryptionConfigLocal", objectSchemaInfo);
      this.inAppPurchaseConfigLocalColKey = addColumnDetails("inAppPurchaseConfigLocal", "inAppPurchaseConfigLocal", objectSchemaInfo);
      this.hmsInAppPurchaseConfigLocalColKey = addColumnDetails("hmsInAppPurchaseConfigLocal", "hmsInAppPurchaseConfigLocal", objectSchemaInfo);
      this.deviceIconsColKey = addColumnDetails("deviceIcons", "deviceIcons", objectSchemaInfo);
      this.bitmovinAnalyticsConfigLocalColKey = addColumnDetails("bitmovinAnalyticsConfigLocal", "bitmovinAnalyticsConfigLocal", objectSchemaInfo);
      this.waterMarkingColKey = addColumnDetails("waterMarking", "waterMarking", objectSchemaInfo);
      this.appLayoutsConfigLocalColKey = addColumnDetails("appLayoutsConfigLocal", "appLayoutsConfigLocal", objectSchemaInfo);
      this.signInConfigLocalColKey = addColumnDetails("signInConfigLocal", "signInConfigLocal", objectSchemaInfo);
      this.convivaConfigLocalColKey = addColumnDetails("convivaConfigLocal", "convivaConfigLocal", objectSchemaInfo);
      this.feedbackPopupV2ConfigLocalColKey = addColumnDetails("feedbackPopupV2ConfigLocal", "feedbackPopupV2ConfigLocal", objectSchemaInfo);
      this.autoPlayTrailerConfigLocalColKey = addColumnDetails("autoPlayTrailerConfigLocal", "autoPlayTrailerConfigLocal", objectSchemaInfo);
      this.promotionsConfigLocalColKey = addColumnDetails("promotionsConfigLocal", "promotionsConfigLocal", objectSchemaInfo);
      this.appConfigLocalColKey = addColumnDetails("appConfigLocal", "appConfigLocal", objectSchemaInfo);
    }

    /**
     * Copies every key from one column info to another so an existing instance can take on keys
     * from a newer schema; both arguments are cast to this subclass, so passing any other
     * ColumnInfo type fails with a ClassCastException. A new column key field must also be copied
     * here or the destination keeps its old key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DetailedConfigLocalColumnInfo src = (DetailedConfigLocalColumnInfo) rawSrc;
      final DetailedConfigLocalColumnInfo dst = (DetailedConfigLocalColumnInfo) rawDst;
      dst.configTypeColKey = src.configTypeColKey;
      dst.versionColKey = src.versionColKey;
      dst.layoutsColKey = src.layoutsColKey;
      dst.placeholdersColKey = src.placeholdersColKey;
      dst.dataSourcesColKey = src.dataSourcesColKey;
      dst.detailsConfigLegacyColKey = src.detailsConfigLegacyColKey;
      dst.videoCodecLocalColKey = src.videoCodecLocalColKey;
      dst.jawwyTiersConfigLocalColKey = src.jawwyTiersConfigLocalColKey;
      dst.switchEncryptionConfigLocalColKey = src.switchEncryptionConfigLocalColKey;
      dst.inAppPurchaseConfigLocalColKey = src.inAppPurchaseConfigLocalColKey;
      dst.hmsInAppPurchaseConfigLocalColKey = src.hmsInAppPurchaseConfigLocalColKey;
      dst.deviceIconsColKey = src.deviceIconsColKey;
      dst.bitmovinAnalyticsConfigLocalColKey = src.bitmovinAnalyticsConfigLocalColKey;
      dst.waterMarkingColKey = src.waterMarkingColKey;
      dst.appLayoutsConfigLocalColKey = src.appLayoutsConfigLocalColKey;
      dst.signInConfigLocalColKey = src.signInConfigLocalColKey;
      dst.convivaConfigLocalColKey = src.convivaConfigLocalColKey;
      dst.feedbackPopupV2ConfigLocalColKey = src.feedbackPopupV2ConfigLocalColKey;
      dst.autoPlayTrailerConfigLocalColKey = src.autoPlayTrailerConfigLocalColKey;
      dst.promotionsConfigLocalColKey = src.promotionsConfigLocalColKey;
      dst.appConfigLocalColKey = src.appConfigLocalColKey;
    }
  }

  /**
   * Set only by realm$injectObjectContext, from the context the realm prepared for this row; every
   * column access below depends on it.
   */
  private DetailedConfigLocalColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; once set it carries the realm, the row and the
   * construction flags that the setters consult.
   */
  private ProxyState<RealmDetailedConfig> proxyState;
  /**
   * Lazily built by getPlaceholders and then reused, so repeated calls return the same live
   * wrapper over the native list.
   */
  private RealmList<DataPair> placeholdersRealmList;
  /**
   * Lazily built by getDataSources and then reused, in the same way as the placeholders cache
   * above.
   */
  private RealmList<JawwyApiRealm> dataSourcesRealmList;

  /**
   * Marks the end of construction, after which setters stop treating writes as default values;
   * proxyState must already be non-null here, and realm$injectObjectContext is the only shown code
   * that assigns it.
   */
  DetailedConfigLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the row described by the thread-local object context; the context must
   * have been set by the caller, as newProxyInstance and copyOrUpdate do, right before the proxy
   * is created.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call is a no-op, so the first binding is never replaced.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context rather than constructor arguments, which is why callers set the
    // context, construct, then clear it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (DetailedConfigLocalColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmDetailedConfig>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When this flag is false, each setter called while the object is under construction returns
    // without writing, so field initialisers in the model class leave the row untouched.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Column names listed here are skipped by the link and list setters during construction; the
    // plain-value setters for version and detailsConfigLegacy do not consult this set.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Returns a RealmList backed by the row's native list, so adds and removes on it write straight
   * to the database; the wrapper is created once and cached in placeholdersRealmList.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<DataPair> getPlaceholders() {
    // The validity check runs before the cache is consulted, so even a cached list cannot be
    // fetched through this getter once the realm is unusable.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (placeholdersRealmList != null) {
      return placeholdersRealmList;
    } else {
      // Fetches the native list for the placeholders column of the bound row; the wrapper built
      // next is typed to DataPair and shares this proxy's realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.placeholdersColKey);
      placeholdersRealmList = new RealmList<DataPair>(DataPair.class, osList, proxyState.getRealm$realm());
      return placeholdersRealmList;
    }
  }

  /**
   * Follows a single-object link: a null link yields null, otherwise the realm builds an object
   * for the linked row with default values disabled and no excluded fields. Nothing is cached, so
   * each call asks the realm for the linked object again.
   */
  @Override
  public PromotionsConfigRealm getPromotionsConfig() {
    proxyState.getRealm$realm().checkIfValid();
    // Checked first because reading the link key of a null link has no row to point at.
    if (proxyState.getRow$realm().isNullLink(columnInfo.promotionsConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PromotionsConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.promotionsConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the layouts column.
   */
  @Override
  public LayoutsRealm getLayouts() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.layoutsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(LayoutsRealm.class, proxyState.getRow$realm().getLink(columnInfo.layoutsColKey), false, Collections.<String>emptyList());
  }

  /**
   * Returns the proxy state as is, which is null if the object context was never injected.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the primary key column; the checkIfValid call makes the read fail when the realm cannot
   * be used, instead of touching the row.
   */
  @Override
  public String getConfigType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configTypeColKey);
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the autoPlayTrailerConfigLocal column.
   */
  @Override
  public AutoPlayTrailer getAutoPlayTrailerConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.autoPlayTrailerConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AutoPlayTrailer.class, proxyState.getRow$realm().getLink(columnInfo.autoPlayTrailerConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the promotionsConfigLocal link. While the object is under construction the value is
   * treated as a field default: it may be skipped, and an unmanaged value is first copied into the
   * realm. After construction the link is written directly and the value must already be managed,
   * since no copy is made on that path.
   */
  @Override
  public void setPromotionsConfig(PromotionsConfigRealm value) {
    // The cast assumes the owning instance is a typed Realm, which copyToRealm below needs.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // Skips defaults entirely, so the row keeps whatever the construction code wrote to it.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Exclusion is keyed by column name, here "promotionsConfigLocal", not by the Java setter or
      // property name.
      if (proxyState.getExcludeFields$realm().contains("promotionsConfigLocal")) {
        return;
      }
      // Only unmanaged values are copied; a managed value is linked as is, and a null value skips
      // this step and clears the link below.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.promotionsConfigLocalColKey);
      } else {
        // Validates the value before its row's object key is read for the link.
        proxyState.checkValidObject(value);
        // Writes through the table with the trailing true flag, marking the link as a default
        // value, unlike the plain row write used after construction.
        row.getTable().setLink(columnInfo.promotionsConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Post-construction path: the realm is checked, then the link is nulled or pointed at the
    // value's row with no copyToRealm step.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.promotionsConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.promotionsConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Writes the deviceIcons link with the same construction and post-construction branches as
   * setPromotionsConfig; during construction the exclusion name checked is "deviceIcons".
   */
  @Override
  public void setDeviceIcons(RealmDeviceIcons value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("deviceIcons")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.deviceIconsColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.deviceIconsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.deviceIconsColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.deviceIconsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * configType is the primary key, so it can only be set while a row is being created; any call on
   * a finished object ends in the exception below.
   */
  @Override
  public void setConfigType(String value) {
    // During construction the value is dropped without any write, because the primary key is
    // supplied when the row is created by the builder or createRowWithPrimaryKey.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Disallow changing primary key for Objects that are loaded
    proxyState.getRealm$realm().checkIfValid();
    // Thrown after the validity check even when the new value equals the current one, so copying a
    // managed object field by field must skip this setter.
    throw new RealmException("Primary key field 'configType' cannot be changed after object was created.");
  }

  /**
   * Writes the bitmovinAnalyticsConfigLocal link using the same two-path pattern as
   * setPromotionsConfig; the exclusion name during construction is the column name itself.
   */
  @Override
  public void setBitmovinAnalyticsConfig(BitmovinAnalyticsConfigRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("bitmovinAnalyticsConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.bitmovinAnalyticsConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.bitmovinAnalyticsConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.bitmovinAnalyticsConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.bitmovinAnalyticsConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Stores the int widened to a long, since the column is an INTEGER; getVersion narrows it back,
   * so 7 is stored as 7L and read as 7.
   */
  @Override
  public void setVersion(int value) {
    // Under construction, only acceptDefaultValue is consulted; unlike the link setters there is
    // no excluded-field check, so version defaults are written whenever defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The trailing true flag marks this write as a default value, like the link writes made
      // during construction.
      row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), (long) value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.versionColKey, (long) value);
  }

  /**
   * Writes the waterMarking link using the same two-path pattern as setPromotionsConfig, with
   * "waterMarking" as the exclusion name.
   */
  @Override
  public void setWaterMarking(RealmWaterMarking value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("waterMarking")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.waterMarkingColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.waterMarkingColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.waterMarkingColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.waterMarkingColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the appConfigLocal column.
   */
  @Override
  public AppConfigEntity getAppConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.appConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AppConfigEntity.class, proxyState.getRow$realm().getLink(columnInfo.appConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the appLayoutsConfigLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setAppLayoutsConfig(AppLayoutsRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("appLayoutsConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.appLayoutsConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.appLayoutsConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.appLayoutsConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.appLayoutsConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the waterMarking column.
   */
  @Override
  public RealmWaterMarking getWaterMarking() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.waterMarkingColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmWaterMarking.class, proxyState.getRow$realm().getLink(columnInfo.waterMarkingColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-reading steps as getPromotionsConfig, for the convivaConfigLocal column.
   */
  @Override
  public ConvivaConfigRealm getConvivaConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.convivaConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ConvivaConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.convivaConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * detailsConfigLegacy is a required string column, so null is rejected on both paths with
   * IllegalArgumentException. During construction with defaults disabled the method returns before
   * the null check, so a null default is silently ignored rather than rejected.
   */
  @Override
  public void setDetailsConfigLegacy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsConfigLegacy' to null.");
      }
      // Default-value write through the table, flagged true like the other construction-time
      // writes.
      row.getTable().setString(columnInfo.detailsConfigLegacyColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'detailsConfigLegacy' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.detailsConfigLegacyColKey, value);
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the deviceIcons column.
   */
  @Override
  public RealmDeviceIcons getDeviceIcons() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.deviceIconsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmDeviceIcons.class, proxyState.getRow$realm().getLink(columnInfo.deviceIconsColKey), false, Collections.<String>emptyList());
  }

  /**
   * Replaces the placeholders list contents. During construction an unmanaged list is first
   * rebuilt with managed items, then, unlike the link setters, control falls through to the same
   * write code used after construction. The write either overwrites in place when sizes match or
   * clears and appends.
   */
  @Override
  public void setPlaceholders(RealmList<DataPair> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("placeholders")) {
        return;
      }
      // A managed list is used as is; an unmanaged one is copied into a new list so the caller's
      // list object is not modified.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DataPair> original = value;
        value = new RealmList<DataPair>();
        for (DataPair item : original) {
          // Null items and already managed items are kept unchanged; only unmanaged items are
          // copied into the realm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Reached both after the construction branch and for a finished object; in the latter case the
    // items must already be managed, because no copying happens on this path.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.placeholdersColKey);
    // Equal sizes let each slot be overwritten in place: with 3 stored rows and 3 new items,
    // setRow runs for indexes 0, 1 and 2 and nothing is removed.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each item is validated before its object key is written; a failure partway leaves the
        // earlier slots already updated.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Any size mismatch, or a null value, empties the native list first; for example 3 stored
      // rows and 2 new items become removeAll followed by two appends.
      osList.removeAll();
      if (value == null) {
        // A null argument therefore leaves the list empty rather than untouched.
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the jawwyTiersConfigLocal column.
   */
  @Override
  public JawwyTiersRealm getJawwyTiersConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.jawwyTiersConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(JawwyTiersRealm.class, proxyState.getRow$realm().getLink(columnInfo.jawwyTiersConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the signInConfigLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setSignInConfig(SignInRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("signInConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.signInConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.signInConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.signInConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.signInConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Writes the inAppPurchaseConfigLocal link using the same two-path pattern as
   * setPromotionsConfig; the target class is shared with the second purchase link written by
   * setHmsInAppPurchaseConfig.
   */
  @Override
  public void setInAppPurchaseConfig(InAppPurchaseRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("inAppPurchaseConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.inAppPurchaseConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.inAppPurchaseConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.inAppPurchaseConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.inAppPurchaseConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the feedbackPopupV2ConfigLocal column.
   */
  @Override
  public FeedbackPopupV2Realm getFeedbackPopupV2Config() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.feedbackPopupV2ConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(FeedbackPopupV2Realm.class, proxyState.getRow$realm().getLink(columnInfo.feedbackPopupV2ConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the switchEncryptionConfigLocal link using the same two-path pattern as
   * setPromotionsConfig.
   */
  @Override
  public void setSwitchEncryptionConfig(SwitchEncryptionRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("switchEncryptionConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.switchEncryptionConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.switchEncryptionConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.switchEncryptionConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.switchEncryptionConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Writes the feedbackPopupV2ConfigLocal link using the same two-path pattern as
   * setPromotionsConfig.
   */
  @Override
  public void setFeedbackPopupV2Config(FeedbackPopupV2Realm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("feedbackPopupV2ConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.feedbackPopupV2ConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.feedbackPopupV2ConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.feedbackPopupV2ConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.feedbackPopupV2ConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table in the same realm
   * file, in the same frozen state and at the same version; values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared exactly, so a plain unmanaged RealmDetailedConfig is never equal to a
    // proxy, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedConfigLocalRealmProxy other = (DetailedConfigLocalRealmProxy) o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = other.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // A frozen and a live view of the same row are unequal, as are two views at different
    // versions, which the next check catches.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Compares snapshot version IDs, so the same row read before and after a write transaction
    // compares unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Final step: same table name plus the same object key identifies the same row.
    return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and object key with the usual 17/31 scheme; the version and frozen
   * state are left out, which keeps equal objects equal in hash because equals requires matching
   * paths, tables and keys anyway.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its halves: key 5 contributes 5, while key
    // 4294967297 (2^32 + 1) gives 4294967296 after the xor, which truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Writes the videoCodecLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setVideoCodec(RealmVideoCodec value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("videoCodecLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.videoCodecLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.videoCodecLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.videoCodecLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.videoCodecLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the appLayoutsConfigLocal column.
   */
  @Override
  public AppLayoutsRealm getAppLayoutsConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.appLayoutsConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AppLayoutsRealm.class, proxyState.getRow$realm().getLink(columnInfo.appLayoutsConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the layouts link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setLayouts(LayoutsRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("layouts")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.layoutsColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.layoutsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.layoutsColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.layoutsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the videoCodecLocal column.
   */
  @Override
  public RealmVideoCodec getVideoCodec() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.videoCodecLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmVideoCodec.class, proxyState.getRow$realm().getLink(columnInfo.videoCodecLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the switchEncryptionConfigLocal column.
   */
  @Override
  public SwitchEncryptionRealm getSwitchEncryptionConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.switchEncryptionConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SwitchEncryptionRealm.class, proxyState.getRow$realm().getLink(columnInfo.switchEncryptionConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Reads the required string column; no null handling is done here.
   */
  @Override
  public String getDetailsConfigLegacy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailsConfigLegacyColKey);
  }

  /**
   * Writes the jawwyTiersConfigLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setJawwyTiersConfig(JawwyTiersRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("jawwyTiersConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.jawwyTiersConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.jawwyTiersConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.jawwyTiersConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.jawwyTiersConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Like getPlaceholders, but for the dataSources column; the cached wrapper is typed to
   * JawwyApiRealm and is live, so writes through it change the row's list.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<JawwyApiRealm> getDataSources() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dataSourcesRealmList != null) {
      return dataSourcesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataSourcesColKey);
      dataSourcesRealmList = new RealmList<JawwyApiRealm>(JawwyApiRealm.class, osList, proxyState.getRealm$realm());
      return dataSourcesRealmList;
    }
  }

  /**
   * Writes the convivaConfigLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setConvivaConfig(ConvivaConfigRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("convivaConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.convivaConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.convivaConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.convivaConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.convivaConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the inAppPurchaseConfigLocal column.
   */
  @Override
  public InAppPurchaseRealm getInAppPurchaseConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.inAppPurchaseConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(InAppPurchaseRealm.class, proxyState.getRow$realm().getLink(columnInfo.inAppPurchaseConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the autoPlayTrailerConfigLocal link using the same two-path pattern as
   * setPromotionsConfig.
   */
  @Override
  public void setAutoPlayTrailerConfig(AutoPlayTrailer value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("autoPlayTrailerConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.autoPlayTrailerConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.autoPlayTrailerConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.autoPlayTrailerConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.autoPlayTrailerConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same contract as setPlaceholders, applied to the dataSources list: unmanaged lists are rebuilt
   * with managed items during construction, then equal sizes overwrite slots and other sizes clear
   * and append.
   */
  @Override
  public void setDataSources(RealmList<JawwyApiRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("dataSources")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<JawwyApiRealm> original = value;
        value = new RealmList<JawwyApiRealm>();
        for (JawwyApiRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataSourcesColKey);
    // Example: 2 stored rows and 2 new items rewrite slots 0 and 1; 2 stored rows and 4 new items
    // clear the list and append all four.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Narrows the stored long back to int; a stored value outside the int range would wrap, but
   * setVersion only ever stores int values.
   */
  @Override
  public int getVersion() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
  }

  /**
   * Writes the hmsInAppPurchaseConfigLocal link; it targets the same class as the
   * inAppPurchaseConfigLocal link, so one object may be linked from both columns.
   */
  @Override
  public void setHmsInAppPurchaseConfig(InAppPurchaseRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("hmsInAppPurchaseConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.hmsInAppPurchaseConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.hmsInAppPurchaseConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.hmsInAppPurchaseConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.hmsInAppPurchaseConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the bitmovinAnalyticsConfigLocal column.
   */
  @Override
  public BitmovinAnalyticsConfigRealm getBitmovinAnalyticsConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.bitmovinAnalyticsConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(BitmovinAnalyticsConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.bitmovinAnalyticsConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-reading steps as getPromotionsConfig, using the signInConfigLocal column.
   */
  @Override
  public SignInRealm getSignInConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.signInConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SignInRealm.class, proxyState.getRow$realm().getLink(columnInfo.signInConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Reads the second purchase link; the result has the same type as getInAppPurchaseConfig but
   * comes from its own column.
   */
  @Override
  public InAppPurchaseRealm getHmsInAppPurchaseConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.hmsInAppPurchaseConfigLocalColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(InAppPurchaseRealm.class, proxyState.getRow$realm().getLink(columnInfo.hmsInAppPurchaseConfigLocalColKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes the appConfigLocal link using the same two-path pattern as setPromotionsConfig.
   */
  @Override
  public void setAppConfig(AppConfigEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("appConfigLocal")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.appConfigLocalColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.appConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.appConfigLocalColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.appConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links and lists until maxDepth. With
   * currentDepth 0 and maxDepth 1, the linked objects and list items are copied at depth 1, and
   * their own links, at depth 2, come back null. The cache records the shallowest depth at which
   * each source was copied, so shared objects are copied once and deepened when reached by a
   * shorter path.
   */
  @SuppressWarnings("cast")
  public static RealmDetailedConfig createDetachedCopy(RealmDetailedConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the limit the reference is cut to null, which is how deep or cyclic graphs end.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final RealmDetailedConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmDetailedConfig();
      // Registered before any field is copied so a cycle back to this object returns the same
      // unmanaged instance instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmDetailedConfig) cachedObject.object;
      }
      unmanagedObject = (RealmDetailedConfig) cachedObject.object;
      // The existing unmanaged instance is refilled rather than replaced, so references already
      // handed out stay valid and gain the deeper content.
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setConfigType(realmObject.getConfigType());
    unmanagedObject.setVersion(realmObject.getVersion());
    // Deep copy of layouts
    unmanagedObject.setLayouts(LayoutsLocalRealmProxy.createDetachedCopy(realmObject.getLayouts(), currentDepth + 1, maxDepth, cache));
    // Deep copy of placeholders
    if (currentDepth == maxDepth) {
      // At the depth limit the lists are set to null, not to empty lists, because their items
      // would lie one level past maxDepth.
      unmanagedObject.setPlaceholders(null);
    } else {
      RealmList<DataPair> managedplaceholdersList = realmObject.getPlaceholders();
      RealmList<DataPair> unmanagedplaceholdersList = new RealmList<DataPair>();
      // The empty list is attached before it is filled; items are added to the same instance
      // afterwards.
      unmanagedObject.setPlaceholders(unmanagedplaceholdersList);
      int nextDepth = currentDepth + 1;
      int size = managedplaceholdersList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied at nextDepth through DataPairRealmProxy with the same shared cache,
        // so an item that appears twice yields one unmanaged copy.
        DataPair item = DataPairRealmProxy.createDetachedCopy(managedplaceholdersList.get(i), nextDepth, maxDepth, cache);
        unmanagedplaceholdersList.add(item);
      }
    }
    // Deep copy of dataSources
    if (currentDepth == maxDepth) {
      unmanagedObject.setDataSources(null);
    } else {
      RealmList<JawwyApiRealm> managedDataSourcesList = realmObject.getDataSources();
      RealmList<JawwyApiRealm> unmanagedDataSourcesList = new RealmList<JawwyApiRealm>();
      unmanagedObject.setDataSources(unmanagedDataSourcesList);
      int nextDepth = currentDepth + 1;
      int size = managedDataSourcesList.size();
      for (int i = 0; i < size; i++) {
        // Items of dataSources are copied through JawwyApiConfigLocalRealmProxy, the proxy for the
        // list's target table.
        JawwyApiRealm item = JawwyApiConfigLocalRealmProxy.createDetachedCopy(managedDataSourcesList.get(i), nextDepth, maxDepth, cache);
        unmanagedDataSourcesList.add(item);
      }
    }
    // A plain string needs no depth check, so it is copied at every level that reaches this
    // object.
    unmanagedObject.setDetailsConfigLegacy(realmObject.getDetailsConfigLegacy());
    // Deep copy of videoCodecLocal
    unmanagedObject.setVideoCodec(VideoCodecLocalRealmProxy.createDetachedCopy(realmObject.getVideoCodec(), currentDepth + 1, maxDepth, cache));
    // Deep copy of jawwyTiersConfigLocal
    unmanagedObject.setJawwyTiersConfig(JawwyTiersConfigLocalRealmProxy.createDetachedCopy(realmObject.getJawwyTiersConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of switchEncryptionConfigLocal
    unmanagedObject.setSwitchEncryptionConfig(SwitchEncryptionConfigLocalRealmProxy.createDetachedCopy(realmObject.getSwitchEncryptionConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of inAppPurchaseConfigLocal
    unmanagedObject.setInAppPurchaseConfig(InAppPurchaseConfigLocalRealmProxy.createDetachedCopy(realmObject.getInAppPurchaseConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of hmsInAppPurchaseConfigLocal
    unmanagedObject.setHmsInAppPurchaseConfig(InAppPurchaseConfigLocalRealmProxy.createDetachedCopy(realmObject.getHmsInAppPurchaseConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of deviceIcons
    unmanagedObject.setDeviceIcons(DeviceIconsLocalRealmProxy.createDetachedCopy(realmObject.getDeviceIcons(), currentDepth + 1, maxDepth, cache));
    // Deep copy of bitmovinAnalyticsConfigLocal
    unmanagedObject.setBitmovinAnalyticsConfig(BitmovinAnalyticsConfigLocalRealmProxy.createDetachedCopy(realmObject.getBitmovinAnalyticsConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of waterMarking
    unmanagedObject.setWaterMarking(WaterMarkingLocalRealmProxy.createDetachedCopy(realmObject.getWaterMarking(), currentDepth + 1, maxDepth, cache));
    // Deep copy of appLayoutsConfigLocal
    unmanagedObject.setAppLayoutsConfig(AppLayoutsConfigLocalRealmProxy.createDetachedCopy(realmObject.getAppLayoutsConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of signInConfigLocal
    unmanagedObject.setSignInConfig(SignInConfigLocalRealmProxy.createDetachedCopy(realmObject.getSignInConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of convivaConfigLocal
    unmanagedObject.setConvivaConfig(ConvivaConfigLocalRealmProxy.createDetachedCopy(realmObject.getConvivaConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of feedbackPopupV2ConfigLocal
    unmanagedObject.setFeedbackPopupV2Config(FeedbackPopupV2ConfigLocalRealmProxy.createDetachedCopy(realmObject.getFeedbackPopupV2Config(), currentDepth + 1, maxDepth, cache));
    // Deep copy of autoPlayTrailerConfigLocal
    unmanagedObject.setAutoPlayTrailerConfig(AutoPlayTrailerConfigLocalRealmProxy.createDetachedCopy(realmObject.getAutoPlayTrailerConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of promotionsConfigLocal
    unmanagedObject.setPromotionsConfig(PromotionsConfigLocalRealmProxy.createDetachedCopy(realmObject.getPromotionsConfig(), currentDepth + 1, maxDepth, cache));
    // Deep copy of appConfigLocal
    unmanagedObject.setAppConfig(AppConfigLocalRealmProxy.createDetachedCopy(realmObject.getAppConfig(), currentDepth + 1, maxDepth, cache));

    // Callers get the cached instance when one exists; only the first visit or a shallower revisit
    // fills fields.
    return unmanagedObject;
  }

  /**
   * Renders the object as its column names with values; links print only the target table name or
   * "null" and lists print only their size, so the output never recurses into linked objects.
   */
  @Override
  public String toString() {
    // A deleted row or a closed realm yields a fixed text instead of failing in the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DetailedConfigLocal = proxy[");
    stringBuilder.append("{configType:");
    stringBuilder.append(getConfigType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(getVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{layouts:");
    // Only the presence of the link is shown, using the target table name "LayoutsLocal".
    stringBuilder.append(getLayouts() != null ? "LayoutsLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{placeholders:");
    // Lists show element type and size, for example "RealmList<DataPair>[3]" for three
    // placeholders.
    stringBuilder.append("RealmList<DataPair>[").append(getPlaceholders().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataSources:");
    stringBuilder.append("RealmList<JawwyApiConfigLocal>[").append(getDataSources().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailsConfigLegacy:");
    stringBuilder.append(getDetailsConfigLegacy());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoCodecLocal:");
    stringBuilder.append(getVideoCodec() != null ? "VideoCodecLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jawwyTiersConfigLocal:");
    stringBuilder.append(getJawwyTiersConfig() != null ? "JawwyTiersConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{switchEncryptionConfigLocal:");
    stringBuilder.append(getSwitchEncryptionConfig() != null ? "SwitchEncryptionConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inAppPurchaseConfigLocal:");
    stringBuilder.append(getInAppPurchaseConfig() != null ? "InAppPurchaseConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hmsInAppPurchaseConfigLocal:");
    // The comparison is written the other way round here, but the printed text is the same as for
    // the other links.
    stringBuilder.append(getHmsInAppPurchaseConfig() == null ? "null" : "InAppPurchaseConfigLocal");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deviceIcons:");
    stringBuilder.append(getDeviceIcons() != null ? "DeviceIconsLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bitmovinAnalyticsConfigLocal:");
    stringBuilder.append(getBitmovinAnalyticsConfig() != null ? "BitmovinAnalyticsConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{waterMarking:");
    stringBuilder.append(getWaterMarking() != null ? "WaterMarkingLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appLayoutsConfigLocal:");
    stringBuilder.append(getAppLayoutsConfig() != null ? "AppLayoutsConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{signInConfigLocal:");
    stringBuilder.append(getSignInConfig() != null ? "SignInConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{convivaConfigLocal:");
    stringBuilder.append(getConvivaConfig() != null ? "ConvivaConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feedbackPopupV2ConfigLocal:");
    stringBuilder.append(getFeedbackPopupV2Config() != null ? "FeedbackPopupV2ConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoPlayTrailerConfigLocal:");
    stringBuilder.append(getAutoPlayTrailerConfig() != null ? "AutoPlayTrailerConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promotionsConfigLocal:");
    stringBuilder.append(getPromotionsConfig() != null ? "PromotionsConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appConfigLocal:");
    stringBuilder.append(getAppConfig() != null ? "AppConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 21 persisted properties and 0 computed ones; the count must match the builder calls below
    // and DetailedConfigLocalColumnInfo's column count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetailedConfigLocal", false, 21, 0);
    // configType is declared as the required primary key, which insertOrUpdate and copyOrUpdate
    // rely on when they look rows up by this string.
    builder.addPersistedProperty("configType", RealmFieldType.STRING, true, false, true);
    // version is a required integer column, stored as long and narrowed in getVersion.
    builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("layouts", RealmFieldType.OBJECT, "LayoutsLocal");
    // A LIST property links to many rows of "DataPair", matching the placeholders getters and
    // setters.
    builder.addPersistedLinkProperty("placeholders", RealmFieldType.LIST, "DataPair");
    builder.addPersistedLinkProperty("dataSources", RealmFieldType.LIST, "JawwyApiConfigLocal");
    // detailsConfigLegacy is a required string column, which is why setDetailsConfigLegacy rejects
    // null.
    builder.addPersistedProperty("detailsConfigLegacy", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("videoCodecLocal", RealmFieldType.OBJECT, "VideoCodecLocal");
    builder.addPersistedLinkProperty("jawwyTiersConfigLocal", RealmFieldType.OBJECT, "JawwyTiersConfigLocal");
    builder.addPersistedLinkProperty("switchEncryptionConfigLocal", RealmFieldType.OBJECT, "SwitchEncryptionConfigLocal");
    builder.addPersistedLinkProperty("inAppPurchaseConfigLocal", RealmFieldType.OBJECT, "InAppPurchaseConfigLocal");
    // Both purchase links target the same class InAppPurchaseConfigLocal, so InAppPurchaseConfigLocalRealmProxy serves both
    // fields.
    builder.addPersistedLinkProperty("hmsInAppPurchaseConfigLocal", RealmFieldType.OBJECT, "InAppPurchaseConfigLocal");
    builder.addPersistedLinkProperty("deviceIcons", RealmFieldType.OBJECT, "DeviceIconsLocal");
    builder.addPersistedLinkProperty("bitmovinAnalyticsConfigLocal", RealmFieldType.OBJECT, "BitmovinAnalyticsConfigLocal");
    builder.addPersistedLinkProperty("waterMarking", RealmFieldType.OBJECT, "WaterMarkingLocal");
    builder.addPersistedLinkProperty("appLayoutsConfigLocal", RealmFieldType.OBJECT, "AppLayoutsConfigLocal");
    builder.addPersistedLinkProperty("signInConfigLocal", RealmFieldType.OBJECT, "SignInConfigLocal");
    builder.addPersistedLinkProperty("convivaConfigLocal", RealmFieldType.OBJECT, "ConvivaConfigLocal");
    builder.addPersistedLinkProperty("feedbackPopupV2ConfigLocal", RealmFieldType.OBJECT, "FeedbackPopupV2ConfigLocal");
    builder.addPersistedLinkProperty("autoPlayTrailerConfigLocal", RealmFieldType.OBJECT, "AutoPlayTrailerConfigLocal");
    builder.addPersistedLinkProperty("promotionsConfigLocal", RealmFieldType.OBJECT, "PromotionsConfigLocal");
    builder.addPersistedLinkProperty("appConfigLocal", RealmFieldType.OBJECT, "AppConfigLocal");
    return builder.build();
  }

  /**
   * Returns the schema built once at class load; the same object comes back on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes one object into the realm without creating proxies and returns its row key. The row is
   * found by configType or created, then every column is written through native calls; links and
   * list items are inserted recursively through the shared cache, which maps source objects to row
   * keys.
   */
  public static long insertOrUpdate(Realm realm, RealmDetailedConfig object, Map<RealmModel, Long> cache) {
    // Frozen objects skip this shortcut and are written by value, even when they come from the
    // same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // A live object already managed by the same file is not rewritten; its row key is returned
      // as is, and the cache is not updated.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmDetailedConfig.class);
    long tableNativePtr = table.getNativePtr();
    DetailedConfigLocalColumnInfo columnInfo = (DetailedConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDetailedConfig.class);
    long pkColumnKey = columnInfo.configTypeColKey;
    String primaryKeyValue = object.getConfigType();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup, so rowIndex stays NO_MATCH and a row is created with a
    // null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Only reached when no row holds this key, so an existing row is updated in place rather
      // than duplicated.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The row key is cached before any link is followed, so a linked object pointing back at this
    // one resolves to this row instead of recursing.
    cache.put(object, rowIndex);
    // Written with the default flag false, so this counts as a real value rather than a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, object.getVersion(), false);

    // Each link below follows the same rule: a cached row key is reused, otherwise the linked
    // object is inserted first and its key taken; a null link is cleared, so an existing row loses
    // a link the new object no longer has.
    LayoutsRealm layoutsObj = object.getLayouts();
    if (layoutsObj != null) {
      Long cachelayouts = cache.get(layoutsObj);
      if (cachelayouts == null) {
        cachelayouts = LayoutsLocalRealmProxy.insertOrUpdate(realm, layoutsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.layoutsColKey, rowIndex, cachelayouts, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutsColKey, rowIndex);
    }

    // The native list is opened on the row just found or created, so it holds any items that row
    // already linked.
    OsList placeholdersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeholdersColKey);
    RealmList<DataPair> placeholdersList = object.getPlaceholders();
    // When sizes match, slots are overwritten one by one; 3 stored items and 3 new ones become
    // three setRow calls.
    if (placeholdersList != null && placeholdersList.size() == placeholdersOsList.size()) {
      int objectCount = placeholdersList.size();
      for (int i = 0; i < objectCount; i++) {
        DataPair placeholdersItem = placeholdersList.get(i);
        Long cacheItemIndexplaceholders = cache.get(placeholdersItem);
        if (cacheItemIndexplaceholders == null) {
          cacheItemIndexplaceholders = DataPairRealmProxy.insertOrUpdate(realm, placeholdersItem, cache);
        }
        placeholdersOsList.setRow(i, cacheItemIndexplaceholders);
      }
    } else {
      // Any other size, including a null list, empties the stored list first; a null list leaves
      // it empty.
      placeholdersOsList.removeAll();
      if (placeholdersList != null) {
        for (DataPair placeholdersItem : placeholdersList) {
          Long cacheItemIndexplaceholders = cache.get(placeholdersItem);
          if (cacheItemIndexplaceholders == null) {
            cacheItemIndexplaceholders = DataPairRealmProxy.insertOrUpdate(realm, placeholdersItem, cache);
          }
          placeholdersOsList.addRow(cacheItemIndexplaceholders);
        }
      }
    }

    // Same list rule as placeholders, applied to dataSources with JawwyApiConfigLocalRealmProxy
    // for the items.
    OsList dataSourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataSourcesColKey);
    RealmList<JawwyApiRealm> dataSourcesList = object.getDataSources();
    if (dataSourcesList != null && dataSourcesList.size() == dataSourcesOsList.size()) {
      int objectCount = dataSourcesList.size();
      for (int i = 0; i < objectCount; i++) {
        JawwyApiRealm dataSourcesItem = dataSourcesList.get(i);
        Long cacheItemIndexdataSources = cache.get(dataSourcesItem);
        if (cacheItemIndexdataSources == null) {
          cacheItemIndexdataSources = JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, dataSourcesItem, cache);
        }
        dataSourcesOsList.setRow(i, cacheItemIndexdataSources);
      }
    } else {
      dataSourcesOsList.removeAll();
      if (dataSourcesList != null) {
        for (JawwyApiRealm dataSourcesItem : dataSourcesList) {
          Long cacheItemIndexdataSources = cache.get(dataSourcesItem);
          if (cacheItemIndexdataSources == null) {
            cacheItemIndexdataSources = JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, dataSourcesItem, cache);
          }
          dataSourcesOsList.addRow(cacheItemIndexdataSources);
        }
      }
    }

    String detailsConfigLegacy = object.getDetailsConfigLegacy();
    if (detailsConfigLegacy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailsConfigLegacyColKey, rowIndex, detailsConfigLegacy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailsConfigLegacyColKey, rowIndex, false);
    }

    RealmVideoCodec videoCodecLocalObj = object.getVideoCodec();
    if (videoCodecLocalObj != null) {
      Long cachevideoCodecLocal = cache.get(videoCodecLocalObj);
      if (cachevideoCodecLocal == null) {
        cachevideoCodecLocal = VideoCodecLocalRealmProxy.insertOrUpdate(realm, videoCodecLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.videoCodecLocalColKey, rowIndex, cachevideoCodecLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.videoCodecLocalColKey, rowIndex);
    }

    JawwyTiersRealm jawwyTiersConfigLocalObj = object.getJawwyTiersConfig();
    if (jawwyTiersConfigLocalObj != null) {
      Long cachejawwyTiersConfigLocal = cache.get(jawwyTiersConfigLocalObj);
      if (cachejawwyTiersConfigLocal == null) {
        cachejawwyTiersConfigLocal = JawwyTiersConfigLocalRealmProxy.insertOrUpdate(realm, jawwyTiersConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.jawwyTiersConfigLocalColKey, rowIndex, cachejawwyTiersConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.jawwyTiersConfigLocalColKey, rowIndex);
    }

    SwitchEncryptionRealm switchEncryptionConfigLocalObj = object.getSwitchEncryptionConfig();
    if (switchEncryptionConfigLocalObj != null) {
      Long cacheswitchEncryptionConfigLocal = cache.get(switchEncryptionConfigLocalObj);
      if (cacheswitchEncryptionConfigLocal == null) {
        cacheswitchEncryptionConfigLocal = SwitchEncryptionConfigLocalRealmProxy.insertOrUpdate(realm, switchEncryptionConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.switchEncryptionConfigLocalColKey, rowIndex, cacheswitchEncryptionConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.switchEncryptionConfigLocalColKey, rowIndex);
    }

    // Both purchase links go through InAppPurchaseConfigLocalRealmProxy and the same cache, so one
    // object set on both is inserted once and its row linked twice.
    InAppPurchaseRealm inAppPurchaseConfigLocalObj = object.getInAppPurchaseConfig();
    if (inAppPurchaseConfigLocalObj != null) {
      Long cacheinAppPurchaseConfigLocal = cache.get(inAppPurchaseConfigLocalObj);
      if (cacheinAppPurchaseConfigLocal == null) {
        cacheinAppPurchaseConfigLocal = InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, inAppPurchaseConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.inAppPurchaseConfigLocalColKey, rowIndex, cacheinAppPurchaseConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.inAppPurchaseConfigLocalColKey, rowIndex);
    }

    InAppPurchaseRealm hmsInAppPurchaseConfigLocalObj = object.getHmsInAppPurchaseConfig();
    if (hmsInAppPurchaseConfigLocalObj != null) {
      Long cachehmsInAppPurchaseConfigLocal = cache.get(hmsInAppPurchaseConfigLocalObj);
      if (cachehmsInAppPurchaseConfigLocal == null) {
        cachehmsInAppPurchaseConfigLocal = InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, hmsInAppPurchaseConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.hmsInAppPurchaseConfigLocalColKey, rowIndex, cachehmsInAppPurchaseConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.hmsInAppPurchaseConfigLocalColKey, rowIndex);
    }

    RealmDeviceIcons deviceIconsObj = object.getDeviceIcons();
    if (deviceIconsObj != null) {
      Long cachedeviceIcons = cache.get(deviceIconsObj);
      if (cachedeviceIcons == null) {
        cachedeviceIcons = DeviceIconsLocalRealmProxy.insertOrUpdate(realm, deviceIconsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.deviceIconsColKey, rowIndex, cachedeviceIcons, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIconsColKey, rowIndex);
    }

    BitmovinAnalyticsConfigRealm bitmovinAnalyticsConfigLocalObj = object.getBitmovinAnalyticsConfig();
    if (bitmovinAnalyticsConfigLocalObj != null) {
      Long cachebitmovinAnalyticsConfigLocal = cache.get(bitmovinAnalyticsConfigLocalObj);
      if (cachebitmovinAnalyticsConfigLocal == null) {
        cachebitmovinAnalyticsConfigLocal = BitmovinAnalyticsConfigLocalRealmProxy.insertOrUpdate(realm, bitmovinAnalyticsConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bitmovinAnalyticsConfigLocalColKey, rowIndex, cachebitmovinAnalyticsConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bitmovinAnalyticsConfigLocalColKey, rowIndex);
    }

    RealmWaterMarking waterMarkingObj = object.getWaterMarking();
    if (waterMarkingObj != null) {
      Long cachewaterMarking = cache.get(waterMarkingObj);
      if (cachewaterMarking == null) {
        cachewaterMarking = WaterMarkingLocalRealmProxy.insertOrUpdate(realm, waterMarkingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.waterMarkingColKey, rowIndex, cachewaterMarking, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.waterMarkingColKey, rowIndex);
    }

    AppLayoutsRealm appLayoutsConfigLocalObj = object.getAppLayoutsConfig();
    if (appLayoutsConfigLocalObj != null) {
      Long cacheappLayoutsConfigLocal = cache.get(appLayoutsConfigLocalObj);
      if (cacheappLayoutsConfigLocal == null) {
        cacheappLayoutsConfigLocal = AppLayoutsConfigLocalRealmProxy.insertOrUpdate(realm, appLayoutsConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appLayoutsConfigLocalColKey, rowIndex, cacheappLayoutsConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appLayoutsConfigLocalColKey, rowIndex);
    }

    SignInRealm signInConfigLocalObj = object.getSignInConfig();
    if (signInConfigLocalObj != null) {
      Long cachesignInConfigLocal = cache.get(signInConfigLocalObj);
      if (cachesignInConfigLocal == null) {
        cachesignInConfigLocal = SignInConfigLocalRealmProxy.insertOrUpdate(realm, signInConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.signInConfigLocalColKey, rowIndex, cachesignInConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.signInConfigLocalColKey, rowIndex);
    }

    ConvivaConfigRealm convivaConfigLocalObj = object.getConvivaConfig();
    if (convivaConfigLocalObj != null) {
      Long cacheconvivaConfigLocal = cache.get(convivaConfigLocalObj);
      if (cacheconvivaConfigLocal == null) {
        cacheconvivaConfigLocal = ConvivaConfigLocalRealmProxy.insertOrUpdate(realm, convivaConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.convivaConfigLocalColKey, rowIndex, cacheconvivaConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.convivaConfigLocalColKey, rowIndex);
    }

    FeedbackPopupV2Realm feedbackPopupV2ConfigLocalObj = object.getFeedbackPopupV2Config();
    if (feedbackPopupV2ConfigLocalObj != null) {
      Long cachefeedbackPopupV2ConfigLocal = cache.get(feedbackPopupV2ConfigLocalObj);
      if (cachefeedbackPopupV2ConfigLocal == null) {
        cachefeedbackPopupV2ConfigLocal = FeedbackPopupV2ConfigLocalRealmProxy.insertOrUpdate(realm, feedbackPopupV2ConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.feedbackPopupV2ConfigLocalColKey, rowIndex, cachefeedbackPopupV2ConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackPopupV2ConfigLocalColKey, rowIndex);
    }

    AutoPlayTrailer autoPlayTrailerConfigLocalObj = object.getAutoPlayTrailerConfig();
    if (autoPlayTrailerConfigLocalObj != null) {
      Long cacheautoPlayTrailerConfigLocal = cache.get(autoPlayTrailerConfigLocalObj);
      if (cacheautoPlayTrailerConfigLocal == null) {
        cacheautoPlayTrailerConfigLocal = AutoPlayTrailerConfigLocalRealmProxy.insertOrUpdate(realm, autoPlayTrailerConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.autoPlayTrailerConfigLocalColKey, rowIndex, cacheautoPlayTrailerConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.autoPlayTrailerConfigLocalColKey, rowIndex);
    }

    PromotionsConfigRealm promotionsConfigLocalObj = object.getPromotionsConfig();
    if (promotionsConfigLocalObj != null) {
      Long cachepromotionsConfigLocal = cache.get(promotionsConfigLocalObj);
      if (cachepromotionsConfigLocal == null) {
        cachepromotionsConfigLocal = PromotionsConfigLocalRealmProxy.insertOrUpdate(realm, promotionsConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promotionsConfigLocalColKey, rowIndex, cachepromotionsConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.promotionsConfigLocalColKey, rowIndex);
    }

    AppConfigEntity appConfigLocalObj = object.getAppConfig();
    if (appConfigLocalObj != null) {
      Long cacheappConfigLocal = cache.get(appConfigLocalObj);
      if (cacheappConfigLocal == null) {
        cacheappConfigLocal = AppConfigLocalRealmProxy.insertOrUpdate(realm, appConfigLocalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appConfigLocalColKey, rowIndex, cacheappConfigLocal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appConfigLocalColKey, rowIndex);
    }
    // The returned key lets the caller, such as an enclosing insert, link to this row.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the table, column info and primary-key column are resolved once,
   * then each object gets the same column-by-column write. Results go only into the cache, and
   * nothing is returned.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmDetailedConfig.class);
    long tableNativePtr = table.getNativePtr();
    DetailedConfigLocalColumnInfo columnInfo = (DetailedConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDetailedConfig.class);
    long pkColumnKey = columnInfo.configTypeColKey;
    RealmDetailedConfig object = null;
    while (objects.hasNext()) {
      object = (RealmDetailedConfig) objects.next();
      // Objects already in the cache, whether written earlier in this batch or reached through
      // another object's links, are skipped outright; the single-object variant has no such check.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same file are recorded with their existing row key so later
          // links to them resolve without rewriting them.
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here the body matches the single-object insertOrUpdate: primary-key lookup or
      // creation, caching of the row key, then the plain columns, the links and the lists.
      String primaryKeyValue = object.getConfigType();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      // Cached before links are followed, for the same cycle reason as in the single-object
      // variant.
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, object.getVersion(), false);

      // A null link clears the column, so an updated row drops links the incoming object lacks.
      LayoutsRealm layoutsObj = object.getLayouts();
      if (layoutsObj != null) {
        Long cachelayouts = cache.get(layoutsObj);
        if (cachelayouts == null) {
          cachelayouts = LayoutsLocalRealmProxy.insertOrUpdate(realm, layoutsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.layoutsColKey, rowIndex, cachelayouts, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutsColKey, rowIndex);
      }

      // Lists use the same in-place rewrite when sizes match and clear-and-append otherwise.
      OsList placeholdersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeholdersColKey);
      RealmList<DataPair> placeholdersList = object.getPlaceholders();
      if (placeholdersList != null && placeholdersList.size() == placeholdersOsList.size()) {
        int objectCount = placeholdersList.size();
        for (int i = 0; i < objectCount; i++) {
          DataPair placeholdersItem = placeholdersList.get(i);
          Long cacheItemIndexplaceholders = cache.get(placeholdersItem);
          if (cacheItemIndexplaceholders == null) {
            cacheItemIndexplaceholders = DataPairRealmProxy.insertOrUpdate(realm, placeholdersItem, cache);
          }
          placeholdersOsList.setRow(i, cacheItemIndexplaceholders);
        }
      } else {
        placeholdersOsList.removeAll();
        if (placeholdersList != null) {
          for (DataPair placeholdersItem : placeholdersList) {
            Long cacheItemIndexplaceholders = cache.get(placeholdersItem);
            if (cacheItemIndexplaceholders == null) {
              cacheItemIndexplaceholders = DataPairRealmProxy.insertOrUpdate(realm, placeholdersItem, cache);
            }
            placeholdersOsList.addRow(cacheItemIndexplaceholders);
          }
        }
      }

      OsList dataSourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataSourcesColKey);
      RealmList<JawwyApiRealm> dataSourcesList = object.getDataSources();
      if (dataSourcesList != null && dataSourcesList.size() == dataSourcesOsList.size()) {
        int objectCount = dataSourcesList.size();
        for (int i = 0; i < objectCount; i++) {
          JawwyApiRealm dataSourcesItem = dataSourcesList.get(i);
          Long cacheItemIndexdataSources = cache.get(dataSourcesItem);
          if (cacheItemIndexdataSources == null) {
            cacheItemIndexdataSources = JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, dataSourcesItem, cache);
          }
          dataSourcesOsList.setRow(i, cacheItemIndexdataSources);
        }
      } else {
        dataSourcesOsList.removeAll();
        if (dataSourcesList != null) {
          for (JawwyApiRealm dataSourcesItem : dataSourcesList) {
            Long cacheItemIndexdataSources = cache.get(dataSourcesItem);
            if (cacheItemIndexdataSources == null) {
              cacheItemIndexdataSources = JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, dataSourcesItem, cache);
            }
            dataSourcesOsList.addRow(cacheItemIndexdataSources);
          }
        }
      }

      String detailsConfigLegacy = object.getDetailsConfigLegacy();
      if (detailsConfigLegacy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.detailsConfigLegacyColKey, rowIndex, detailsConfigLegacy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.detailsConfigLegacyColKey, rowIndex, false);
      }

      RealmVideoCodec videoCodecLocalObj = object.getVideoCodec();
      if (videoCodecLocalObj != null) {
        Long cachevideoCodecLocal = cache.get(videoCodecLocalObj);
        if (cachevideoCodecLocal == null) {
          cachevideoCodecLocal = VideoCodecLocalRealmProxy.insertOrUpdate(realm, videoCodecLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.videoCodecLocalColKey, rowIndex, cachevideoCodecLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.videoCodecLocalColKey, rowIndex);
      }

      JawwyTiersRealm jawwyTiersConfigLocalObj = object.getJawwyTiersConfig();
      if (jawwyTiersConfigLocalObj != null) {
        Long cachejawwyTiersConfigLocal = cache.get(jawwyTiersConfigLocalObj);
        if (cachejawwyTiersConfigLocal == null) {
          cachejawwyTiersConfigLocal = JawwyTiersConfigLocalRealmProxy.insertOrUpdate(realm, jawwyTiersConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.jawwyTiersConfigLocalColKey, rowIndex, cachejawwyTiersConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.jawwyTiersConfigLocalColKey, rowIndex);
      }

      SwitchEncryptionRealm switchEncryptionConfigLocalObj = object.getSwitchEncryptionConfig();
      if (switchEncryptionConfigLocalObj != null) {
        Long cacheswitchEncryptionConfigLocal = cache.get(switchEncryptionConfigLocalObj);
        if (cacheswitchEncryptionConfigLocal == null) {
          cacheswitchEncryptionConfigLocal = SwitchEncryptionConfigLocalRealmProxy.insertOrUpdate(realm, switchEncryptionConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.switchEncryptionConfigLocalColKey, rowIndex, cacheswitchEncryptionConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.switchEncryptionConfigLocalColKey, rowIndex);
      }

      InAppPurchaseRealm inAppPurchaseConfigLocalObj = object.getInAppPurchaseConfig();
      if (inAppPurchaseConfigLocalObj != null) {
        Long cacheinAppPurchaseConfigLocal = cache.get(inAppPurchaseConfigLocalObj);
        if (cacheinAppPurchaseConfigLocal == null) {
          cacheinAppPurchaseConfigLocal = InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, inAppPurchaseConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.inAppPurchaseConfigLocalColKey, rowIndex, cacheinAppPurchaseConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.inAppPurchaseConfigLocalColKey, rowIndex);
      }

      InAppPurchaseRealm hmsInAppPurchaseConfigLocalObj = object.getHmsInAppPurchaseConfig();
      if (hmsInAppPurchaseConfigLocalObj != null) {
        Long cachehmsInAppPurchaseConfigLocal = cache.get(hmsInAppPurchaseConfigLocalObj);
        if (cachehmsInAppPurchaseConfigLocal == null) {
          cachehmsInAppPurchaseConfigLocal = InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, hmsInAppPurchaseConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.hmsInAppPurchaseConfigLocalColKey, rowIndex, cachehmsInAppPurchaseConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.hmsInAppPurchaseConfigLocalColKey, rowIndex);
      }

      RealmDeviceIcons deviceIconsObj = object.getDeviceIcons();
      if (deviceIconsObj != null) {
        Long cachedeviceIcons = cache.get(deviceIconsObj);
        if (cachedeviceIcons == null) {
          cachedeviceIcons = DeviceIconsLocalRealmProxy.insertOrUpdate(realm, deviceIconsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.deviceIconsColKey, rowIndex, cachedeviceIcons, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIconsColKey, rowIndex);
      }

      BitmovinAnalyticsConfigRealm bitmovinAnalyticsConfigLocalObj = object.getBitmovinAnalyticsConfig();
      if (bitmovinAnalyticsConfigLocalObj != null) {
        Long cachebitmovinAnalyticsConfigLocal = cache.get(bitmovinAnalyticsConfigLocalObj);
        if (cachebitmovinAnalyticsConfigLocal == null) {
          cachebitmovinAnalyticsConfigLocal = BitmovinAnalyticsConfigLocalRealmProxy.insertOrUpdate(realm, bitmovinAnalyticsConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.bitmovinAnalyticsConfigLocalColKey, rowIndex, cachebitmovinAnalyticsConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.bitmovinAnalyticsConfigLocalColKey, rowIndex);
      }

      RealmWaterMarking waterMarkingObj = object.getWaterMarking();
      if (waterMarkingObj != null) {
        Long cachewaterMarking = cache.get(waterMarkingObj);
        if (cachewaterMarking == null) {
          cachewaterMarking = WaterMarkingLocalRealmProxy.insertOrUpdate(realm, waterMarkingObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.waterMarkingColKey, rowIndex, cachewaterMarking, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.waterMarkingColKey, rowIndex);
      }

      AppLayoutsRealm appLayoutsConfigLocalObj = object.getAppLayoutsConfig();
      if (appLayoutsConfigLocalObj != null) {
        Long cacheappLayoutsConfigLocal = cache.get(appLayoutsConfigLocalObj);
        if (cacheappLayoutsConfigLocal == null) {
          cacheappLayoutsConfigLocal = AppLayoutsConfigLocalRealmProxy.insertOrUpdate(realm, appLayoutsConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.appLayoutsConfigLocalColKey, rowIndex, cacheappLayoutsConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.appLayoutsConfigLocalColKey, rowIndex);
      }

      SignInRealm signInConfigLocalObj = object.getSignInConfig();
      if (signInConfigLocalObj != null) {
        Long cachesignInConfigLocal = cache.get(signInConfigLocalObj);
        if (cachesignInConfigLocal == null) {
          cachesignInConfigLocal = SignInConfigLocalRealmProxy.insertOrUpdate(realm, signInConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.signInConfigLocalColKey, rowIndex, cachesignInConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.signInConfigLocalColKey, rowIndex);
      }

      ConvivaConfigRealm convivaConfigLocalObj = object.getConvivaConfig();
      if (convivaConfigLocalObj != null) {
        Long cacheconvivaConfigLocal = cache.get(convivaConfigLocalObj);
        if (cacheconvivaConfigLocal == null) {
          cacheconvivaConfigLocal = ConvivaConfigLocalRealmProxy.insertOrUpdate(realm, convivaConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.convivaConfigLocalColKey, rowIndex, cacheconvivaConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.convivaConfigLocalColKey, rowIndex);
      }

      FeedbackPopupV2Realm feedbackPopupV2ConfigLocalObj = object.getFeedbackPopupV2Config();
      if (feedbackPopupV2ConfigLocalObj != null) {
        Long cachefeedbackPopupV2ConfigLocal = cache.get(feedbackPopupV2ConfigLocalObj);
        if (cachefeedbackPopupV2ConfigLocal == null) {
          cachefeedbackPopupV2ConfigLocal = FeedbackPopupV2ConfigLocalRealmProxy.insertOrUpdate(realm, feedbackPopupV2ConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.feedbackPopupV2ConfigLocalColKey, rowIndex, cachefeedbackPopupV2ConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackPopupV2ConfigLocalColKey, rowIndex);
      }

      AutoPlayTrailer autoPlayTrailerConfigLocalObj = object.getAutoPlayTrailerConfig();
      if (autoPlayTrailerConfigLocalObj != null) {
        Long cacheautoPlayTrailerConfigLocal = cache.get(autoPlayTrailerConfigLocalObj);
        if (cacheautoPlayTrailerConfigLocal == null) {
          cacheautoPlayTrailerConfigLocal = AutoPlayTrailerConfigLocalRealmProxy.insertOrUpdate(realm, autoPlayTrailerConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.autoPlayTrailerConfigLocalColKey, rowIndex, cacheautoPlayTrailerConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.autoPlayTrailerConfigLocalColKey, rowIndex);
      }

      PromotionsConfigRealm promotionsConfigLocalObj = object.getPromotionsConfig();
      if (promotionsConfigLocalObj != null) {
        Long cachepromotionsConfigLocal = cache.get(promotionsConfigLocalObj);
        if (cachepromotionsConfigLocal == null) {
          cachepromotionsConfigLocal = PromotionsConfigLocalRealmProxy.insertOrUpdate(realm, promotionsConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.promotionsConfigLocalColKey, rowIndex, cachepromotionsConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.promotionsConfigLocalColKey, rowIndex);
      }

      AppConfigEntity appConfigLocalObj = object.getAppConfig();
      if (appConfigLocalObj != null) {
        Long cacheappConfigLocal = cache.get(appConfigLocalObj);
        if (cacheappConfigLocal == null) {
          cacheappConfigLocal = AppConfigLocalRealmProxy.insertOrUpdate(realm, appConfigLocalObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.appConfigLocalColKey, rowIndex, cacheappConfigLocal, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.appConfigLocalColKey, rowIndex);
      }
    }
  }

  /**
   * Returns a managed object for the given one: the object itself if it is already live in this
   * file, a cached copy if one exists, an update of the row with the same configType when update
   * is true and such a row exists, and a new row otherwise.
   */
  public static RealmDetailedConfig copyOrUpdate(Realm realm, DetailedConfigLocalColumnInfo columnInfo, RealmDetailedConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
        // Objects owned by a realm on another thread are rejected before the path test, even when
        // both realms open the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so it is returned
        // unchanged with no writes.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed proxies, so an object reached twice in one import
    // yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmDetailedConfig) cachedRealmObject;
    }

    DetailedConfigLocalRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmDetailedConfig.class);
      // Looks the row up by primary key; with no match the call falls back to copy, which creates
      // the row.
      long rowIndex = table.findFirstString(columnInfo.configTypeColKey, object.getConfigType());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is set only for the duration of the constructor so the new proxy binds to
          // the found row with default values disabled.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new DetailedConfigLocalRealmProxy();
          // The proxy is cached before update runs so a cycle back to this object inside update
          // returns it instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in a finally block so a failing constructor does not leave this row's context
          // on the thread for the next proxy.
          objectContext.clear();
        }
      }
    }

    // canUpdate is true only when update was requested and a matching row exists; otherwise copy
    // creates a new row, still passing update so nested objects can be updated.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged object: plain columns go through the builder, the row is
   * created, then links and lists are set on the new proxy, with nested objects copied or updated
   * through the same cache.
   */
  public static RealmDetailedConfig copy(Realm realm, DetailedConfigLocalColumnInfo columnInfo, RealmDetailedConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmDetailedConfig) cachedRealmObject;
    }

    Table table = realm.getTable(RealmDetailedConfig.class);
    // The import flags are handed to the builder, which applies them when it creates the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Plain fields are written before the object is created
    builder.addString(columnInfo.configTypeColKey, newObject.getConfigType());
    // version is passed as an int and stored in the integer column.
    builder.addInteger(columnInfo.versionColKey, newObject.getVersion());
    builder.addString(columnInfo.detailsConfigLegacyColKey, newObject.getDetailsConfigLegacy());

    // The row exists from this point, so the link setters below run on a finished proxy and take
    // their post-construction branch.
    DetailedConfigLocalRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Cached right after creation so a nested object linking back to newObject receives this
    // proxy.
    cache.put(newObject, realmObject);

    LayoutsRealm layoutsObj = newObject.getLayouts();
    if (layoutsObj == null) {
      // A null link is written explicitly as null on the new row.
      realmObject.setLayouts(null);
    } else {
      LayoutsRealm cachelayouts = (LayoutsRealm) cache.get(layoutsObj);
      if (cachelayouts != null) {
        realmObject.setLayouts(cachelayouts);
      } else {
        // The nested copy uses the same update flag, so with update true a linked object with an
        // existing primary key updates that row.
        realmObject.setLayouts(LayoutsLocalRealmProxy.copyOrUpdate(realm, (LayoutsLocalRealmProxy.LayoutsLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutsRealm.class), layoutsObj, update, cache, flags));
      }
    }

    RealmList<DataPair> placeholdersList = newObject.getPlaceholders();
    if (placeholdersList != null) {
      // The list comes from the managed proxy, so adds below write straight to the new row.
      RealmList<DataPair> placeholdersRealmList = realmObject.getPlaceholders();
      // Clearing a freshly created row's list keeps the result independent of anything written to
      // it during row creation.
      placeholdersRealmList.clear();
      for (int i = 0; i < placeholdersList.size(); i++) {
        DataPair placeholdersItem = placeholdersList.get(i);
        DataPair cachePlaceholders = (DataPair) cache.get(placeholdersItem);
        if (cachePlaceholders != null) {
          placeholdersRealmList.add(cachePlaceholders);
        } else {
          // Each uncached item is copied or updated and then appended, preserving the source
          // order.
          placeholdersRealmList.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), placeholdersItem, update, cache, flags));
        }
      }
    }

    RealmList<JawwyApiRealm> dataSourcesList = newObject.getDataSources();
    if (dataSourcesList != null) {
      RealmList<JawwyApiRealm> dataSourcesRealmList = realmObject.getDataSources();
      dataSourcesRealmList.clear();
      for (int i = 0; i < dataSourcesList.size(); i++) {
        JawwyApiRealm dataSourcesItem = dataSourcesList.get(i);
        JawwyApiRealm cacheDataSources = (JawwyApiRealm) cache.get(dataSourcesItem);
        if (cacheDataSources != null) {
          dataSourcesRealmList.add(cacheDataSources);
        } else {
          // dataSources items are handled like placeholders, through
          // JawwyApiConfigLocalRealmProxy.
          dataSourcesRealmList.add(JawwyApiConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyApiConfigLocalRealmProxy.JawwyApiConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyApiRealm.class), dataSourcesItem, update, cache, flags));
        }
      }
    }

    RealmVideoCodec videoCodecLocalObj = newObject.getVideoCodec();
    if (videoCodecLocalObj == null) {
      realmObject.setVideoCodec(null);
    } else {
      RealmVideoCodec cachevideoCodecLocal = (RealmVideoCodec) cache.get(videoCodecLocalObj);
      if (cachevideoCodecLocal != null) {
        realmObject.setVideoCodec(cachevideoCodecLocal);
      } else {
        realmObject.setVideoCodec(VideoCodecLocalRealmProxy.copyOrUpdate(realm, (VideoCodecLocalRealmProxy.VideoCodecLocalColumnInfo) realm.getSchema().getColumnInfo(RealmVideoCodec.class), videoCodecLocalObj, update, cache, flags));
      }
    }

    JawwyTiersRealm jawwyTiersConfigLocalObj = newObject.getJawwyTiersConfig();
    if (jawwyTiersConfigLocalObj == null) {
      realmObject.setJawwyTiersConfig(null);
    } else {
      JawwyTiersRealm cachejawwyTiersConfigLocal = (JawwyTiersRealm) cache.get(jawwyTiersConfigLocalObj);
      if (cachejawwyTiersConfigLocal != null) {
        realmObject.setJawwyTiersConfig(cachejawwyTiersConfigLocal);
      } else {
        realmObject.setJawwyTiersConfig(JawwyTiersConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyTiersConfigLocalRealmProxy.JawwyTiersConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyTiersRealm.class), jawwyTiersConfigLocalObj, update, cache, flags));
      }
    }

    SwitchEncryptionRealm switchEncryptionConfigLocalObj = newObject.getSwitchEncryptionConfig();
    if (switchEncryptionConfigLocalObj == null) {
      realmObject.setSwitchEncryptionConfig(null);
    } else {
      SwitchEncryptionRealm cacheswitchEncryptionConfigLocal = (SwitchEncryptionRealm) cache.get(switchEncryptionConfigLocalObj);
      if (cacheswitchEncryptionConfigLocal != null) {
        realmObject.setSwitchEncryptionConfig(cacheswitchEncryptionConfigLocal);
      } else {
        realmObject.setSwitchEncryptionConfig(SwitchEncryptionConfigLocalRealmProxy.copyOrUpdate(realm, (SwitchEncryptionConfigLocalRealmProxy.SwitchEncryptionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SwitchEncryptionRealm.class), switchEncryptionConfigLocalObj, update, cache, flags));
      }
    }

    InAppPurchaseRealm inAppPurchaseConfigLocalObj = newObject.getInAppPurchaseConfig();
    if (inAppPurchaseConfigLocalObj == null) {
      realmObject.setInAppPurchaseConfig(null);
    } else {
      InAppPurchaseRealm cacheinAppPurchaseConfigLocal = (InAppPurchaseRealm) cache.get(inAppPurchaseConfigLocalObj);
      if (cacheinAppPurchaseConfigLocal != null) {
        realmObject.setInAppPurchaseConfig(cacheinAppPurchaseConfigLocal);
      } else {
        realmObject.setInAppPurchaseConfig(InAppPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (InAppPurchaseConfigLocalRealmProxy.InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), inAppPurchaseConfigLocalObj, update, cache, flags));
      }
    }

    InAppPurchaseRealm hmsInAppPurchaseConfigLocalObj = newObject.getHmsInAppPurchaseConfig();
    if (hmsInAppPurchaseConfigLocalObj == null) {
      realmObject.setHmsInAppPurchaseConfig(null);
    } else {
      InAppPurchaseRealm cachehmsInAppPurchaseConfigLocal = (InAppPurchaseRealm) cache.get(hmsInAppPurchaseConfigLocalObj);
      if (cachehmsInAppPurchaseConfigLocal != null) {
        realmObject.setHmsInAppPurchaseConfig(cachehmsInAppPurchaseConfigLocal);
      } else {
        // The second purchase link uses the same proxy and cache as the first, so one object set
        // on both is copied once.
        realmObject.setHmsInAppPurchaseConfig(InAppPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (InAppPurchaseConfigLocalRealmProxy.InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), hmsInAppPurchaseConfigLocalObj, update, cache, flags));
      }
    }

    RealmDeviceIcons deviceIconsObj = newObject.getDeviceIcons();
    if (deviceIconsObj == null) {
      realmObject.setDeviceIcons(null);
    } else {
      RealmDeviceIcons cachedeviceIcons = (RealmDeviceIcons) cache.get(deviceIconsObj);
      if (cachedeviceIcons != null) {
        realmObject.setDeviceIcons(cachedeviceIcons);
      } else {
        realmObject.setDeviceIcons(DeviceIconsLocalRealmProxy.copyOrUpdate(realm, (DeviceIconsLocalRealmProxy.DeviceIconsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceIcons.class), deviceIconsObj, update, cache, flags));
      }
    }

    BitmovinAnalyticsConfigRealm bitmovinAnalyticsConfigLocalObj = newObject.getBitmovinAnalyticsConfig();
    if (bitmovinAnalyticsConfigLocalObj == null) {
      realmObject.setBitmovinAnalyticsConfig(null);
    } else {
      BitmovinAnalyticsConfigRealm cachebitmovinAnalyticsConfigLocal = (BitmovinAnalyticsConfigRealm) cache.get(bitmovinAnalyticsConfigLocalObj);
      if (cachebitmovinAnalyticsConfigLocal != null) {
        realmObject.setBitmovinAnalyticsConfig(cachebitmovinAnalyticsConfigLocal);
      } else {
        realmObject.setBitmovinAnalyticsConfig(BitmovinAnalyticsConfigLocalRealmProxy.copyOrUpdate(realm, (BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class), bitmovinAnalyticsConfigLocalObj, update, cache, flags));
      }
    }

    RealmWaterMarking waterMarkingObj = newObject.getWaterMarking();
    if (waterMarkingObj == null) {
      realmObject.setWaterMarking(null);
    } else {
      RealmWaterMarking cachewaterMarking = (RealmWaterMarking) cache.get(waterMarkingObj);
      if (cachewaterMarking != null) {
        realmObject.setWaterMarking(cachewaterMarking);
      } else {
        realmObject.setWaterMarking(WaterMarkingLocalRealmProxy.copyOrUpdate(realm, (WaterMarkingLocalRealmProxy.WaterMarkingLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarking.class), waterMarkingObj, update, cache, flags));
      }
    }

    AppLayoutsRealm appLayoutsConfigLocalObj = newObject.getAppLayoutsConfig();
    if (appLayoutsConfigLocalObj == null) {
      realmObject.setAppLayoutsConfig(null);
    } else {
      AppLayoutsRealm cacheappLayoutsConfigLocal = (AppLayoutsRealm) cache.get(appLayoutsConfigLocalObj);
      if (cacheappLayoutsConfigLocal != null) {
        realmObject.setAppLayoutsConfig(cacheappLayoutsConfigLocal);
      } else {
        realmObject.setAppLayoutsConfig(AppLayoutsConfigLocalRealmProxy.copyOrUpdate(realm, (AppLayoutsConfigLocalRealmProxy.AppLayoutsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppLayoutsRealm.class), appLayoutsConfigLocalObj, update, cache, flags));
      }
    }

    SignInRealm signInConfigLocalObj = newObject.getSignInConfig();
    if (signInConfigLocalObj == null) {
      realmObject.setSignInConfig(null);
    } else {
      SignInRealm cachesignInConfigLocal = (SignInRealm) cache.get(signInConfigLocalObj);
      if (cachesignInConfigLocal != null) {
        realmObject.setSignInConfig(cachesignInConfigLocal);
      } else {
        realmObject.setSignInConfig(SignInConfigLocalRealmProxy.copyOrUpdate(realm, (SignInConfigLocalRealmProxy.SignInConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInRealm.class), signInConfigLocalObj, update, cache, flags));
      }
    }

    ConvivaConfigRealm convivaConfigLocalObj = newObject.getConvivaConfig();
    if (convivaConfigLocalObj == null) {
      realmObject.setConvivaConfig(null);
    } else {
      ConvivaConfigRealm cacheconvivaConfigLocal = (ConvivaConfigRealm) cache.get(convivaConfigLocalObj);
      if (cacheconvivaConfigLocal != null) {
        realmObject.setConvivaConfig(cacheconvivaConfigLocal);
      } else {
        realmObject.setConvivaConfig(ConvivaConfigLocalRealmProxy.copyOrUpdate(realm, (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ConvivaConfigRealm.class), convivaConfigLocalObj, update, cache, flags));
      }
    }

    FeedbackPopupV2Realm feedbackPopupV2ConfigLocalObj = newObject.getFeedbackPopupV2Config();
    if (feedbackPopupV2ConfigLocalObj == null) {
      realmObject.setFeedbackPopupV2Config(null);
    } else {
      FeedbackPopupV2Realm cachefeedbackPopupV2ConfigLocal = (FeedbackPopupV2Realm) cache.get(feedbackPopupV2ConfigLocalObj);
      if (cachefeedbackPopupV2ConfigLocal != null) {
        realmObject.setFeedbackPopupV2Config(cachefeedbackPopupV2ConfigLocal);
      } else {
        realmObject.setFeedbackPopupV2Config(FeedbackPopupV2ConfigLocalRealmProxy.copyOrUpdate(realm, (FeedbackPopupV2ConfigLocalRealmProxy.FeedbackPopupV2ConfigLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class), feedbackPopupV2ConfigLocalObj, update, cache, flags));
      }
    }

    AutoPlayTrailer autoPlayTrailerConfigLocalObj = newObject.getAutoPlayTrailerConfig();
    if (autoPlayTrailerConfigLocalObj == null) {
      realmObject.setAutoPlayTrailerConfig(null);
    } else {
      AutoPlayTrailer cacheautoPlayTrailerConfigLocal = (AutoPlayTrailer) cache.get(autoPlayTrailerConfigLocalObj);
      if (cacheautoPlayTrailerConfigLocal != null) {
        realmObject.setAutoPlayTrailerConfig(cacheautoPlayTrailerConfigLocal);
      } else {
        realmObject.setAutoPlayTrailerConfig(AutoPlayTrailerConfigLocalRealmProxy.copyOrUpdate(realm, (AutoPlayTrailerConfigLocalRealmProxy.AutoPlayTrailerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AutoPlayTrailer.class), autoPlayTrailerConfigLocalObj, update, cache, flags));
      }
    }

    PromotionsConfigRealm promotionsConfigLocalObj = newObject.getPromotionsConfig();
    if (promotionsConfigLocalObj == null) {
      realmObject.setPromotionsConfig(null);
    } else {
      PromotionsConfigRealm cachepromotionsConfigLocal = (PromotionsConfigRealm) cache.get(promotionsConfigLocalObj);
      if (cachepromotionsConfigLocal != null) {
        realmObject.setPromotionsConfig(cachepromotionsConfigLocal);
      } else {
        realmObject.setPromotionsConfig(PromotionsConfigLocalRealmProxy.copyOrUpdate(realm, (PromotionsConfigLocalRealmProxy.PromotionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(PromotionsConfigRealm.class), promotionsConfigLocalObj, update, cache, flags));
      }
    }

    AppConfigEntity appConfigLocalObj = newObject.getAppConfig();
    if (appConfigLocalObj == null) {
      realmObject.setAppConfig(null);
    } else {
      AppConfigEntity cacheappConfigLocal = (AppConfigEntity) cache.get(appConfigLocalObj);
      if (cacheappConfigLocal != null) {
        realmObject.setAppConfig(cacheappConfigLocal);
      } else {
        realmObject.setAppConfig(AppConfigLocalRealmProxy.copyOrUpdate(realm, (AppConfigLocalRealmProxy.AppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class), appConfigLocalObj, update, cache, flags));
      }
    }

    // The new proxy is also stored in the cache, so later references to newObject in this import
    // resolve to it.
    return realmObject;
  }

  /**
   * Creates a proxy bound to an existing row by setting the thread-local context, constructing,
   * then clearing it; the column info comes from the realm's current schema.
   */
  static DetailedConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Column info and row are handed to the new proxy through the thread-local context
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Default values are disabled and no fields are excluded, so the setters called during
    // construction leave the existing row unchanged.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDetailedConfig.class), false, Collections.<String>emptyList());
    DetailedConfigLocalRealmProxy obj = new DetailedConfigLocalRealmProxy();
    // This clear is not in a finally block, so if the constructor throws, the context stays set on
    // the thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Builds fresh column info from the given schema; callers use it to resolve keys for this table.
   */
  public static DetailedConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DetailedConfigLocalColumnInfo(schemaInfo);
  }

  /**
   * Overwrites an existing row with the values of newObject: every column is queued on a builder,
   * nested objects are resolved to managed ones, and the whole row is written in one step at the
   * end. The returned object is the proxy copyOrUpdate created for that row.
   */
  static RealmDetailedConfig update(Realm realm, DetailedConfigLocalColumnInfo columnInfo, RealmDetailedConfig realmObject, RealmDetailedConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(RealmDetailedConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The primary key is written again with the value that matched this row, so it does not
    // change.
    builder.addString(columnInfo.configTypeColKey, newObject.getConfigType());
    builder.addInteger(columnInfo.versionColKey, newObject.getVersion());

    LayoutsRealm layoutsObj = newObject.getLayouts();
    if (layoutsObj == null) {
      // A null link in the incoming object clears the link on the existing row.
      builder.addNull(columnInfo.layoutsColKey);
    } else {
      LayoutsRealm cachelayouts = (LayoutsRealm) cache.get(layoutsObj);
      if (cachelayouts != null) {
        builder.addObject(columnInfo.layoutsColKey, cachelayouts);
      } else {
        // Nested objects are always copied or updated with update true here, so linked objects
        // with existing primary keys are updated as well.
        builder.addObject(columnInfo.layoutsColKey, LayoutsLocalRealmProxy.copyOrUpdate(realm, (LayoutsLocalRealmProxy.LayoutsLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutsRealm.class), layoutsObj, true, cache, flags));
      }
    }

    RealmList<DataPair> placeholdersList = newObject.getPlaceholders();
    if (placeholdersList != null) {
      // The managed items are gathered in a new list and handed to the builder, which replaces the
      // stored list as a whole.
      RealmList<DataPair> placeholdersManagedCopy = new RealmList<DataPair>();
      for (int i = 0; i < placeholdersList.size(); i++) {
        DataPair placeholdersItem = placeholdersList.get(i);
        DataPair cachePlaceholders = (DataPair) cache.get(placeholdersItem);
        if (cachePlaceholders != null) {
          placeholdersManagedCopy.add(cachePlaceholders);
        } else {
          placeholdersManagedCopy.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), placeholdersItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.placeholdersColKey, placeholdersManagedCopy);
    } else {
      // A null incoming list is written as an empty list, so the row's existing placeholders are
      // removed.
      builder.addObjectList(columnInfo.placeholdersColKey, new RealmList<DataPair>());
    }

    RealmList<JawwyApiRealm> dataSourcesList = newObject.getDataSources();
    if (dataSourcesList != null) {
      RealmList<JawwyApiRealm> dataSourcesManagedCopy = new RealmList<JawwyApiRealm>();
      for (int i = 0; i < dataSourcesList.size(); i++) {
        JawwyApiRealm dataSourcesItem = dataSourcesList.get(i);
        JawwyApiRealm cacheDataSources = (JawwyApiRealm) cache.get(dataSourcesItem);
        if (cacheDataSources != null) {
          dataSourcesManagedCopy.add(cacheDataSources);
        } else {
          dataSourcesManagedCopy.add(JawwyApiConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyApiConfigLocalRealmProxy.JawwyApiConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyApiRealm.class), dataSourcesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.dataSourcesColKey, dataSourcesManagedCopy);
    } else {
      // Same rule for dataSources: null clears the stored list instead of leaving it untouched.
      builder.addObjectList(columnInfo.dataSourcesColKey, new RealmList<JawwyApiRealm>());
    }

    // Passed to the builder unchanged; setDetailsConfigLegacy's null check is not on this path.
    builder.addString(columnInfo.detailsConfigLegacyColKey, newObject.getDetailsConfigLegacy());

    RealmVideoCodec videoCodecLocalObj = newObject.getVideoCodec();
    if (videoCodecLocalObj == null) {
      builder.addNull(columnInfo.videoCodecLocalColKey);
    } else {
      RealmVideoCodec cachevideoCodecLocal = (RealmVideoCodec) cache.get(videoCodecLocalObj);
      if (cachevideoCodecLocal != null) {
        builder.addObject(columnInfo.videoCodecLocalColKey, cachevideoCodecLocal);
      } else {
        builder.addObject(columnInfo.videoCodecLocalColKey, VideoCodecLocalRealmProxy.copyOrUpdate(realm, (VideoCodecLocalRealmProxy.VideoCodecLocalColumnInfo) realm.getSchema().getColumnInfo(RealmVideoCodec.class), videoCodecLocalObj, true, cache, flags));
      }
    }

    JawwyTiersRealm jawwyTiersConfigLocalObj = newObject.getJawwyTiersConfig();
    if (jawwyTiersConfigLocalObj == null) {
      builder.addNull(columnInfo.jawwyTiersConfigLocalColKey);
    } else {
      JawwyTiersRealm cachejawwyTiersConfigLocal = (JawwyTiersRealm) cache.get(jawwyTiersConfigLocalObj);
      if (cachejawwyTiersConfigLocal != null) {
        builder.addObject(columnInfo.jawwyTiersConfigLocalColKey, cachejawwyTiersConfigLocal);
      } else {
        builder.addObject(columnInfo.jawwyTiersConfigLocalColKey, JawwyTiersConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyTiersConfigLocalRealmProxy.JawwyTiersConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyTiersRealm.class), jawwyTiersConfigLocalObj, true, cache, flags));
      }
    }

    SwitchEncryptionRealm switchEncryptionConfigLocalObj = newObject.getSwitchEncryptionConfig();
    if (switchEncryptionConfigLocalObj == null) {
      builder.addNull(columnInfo.switchEncryptionConfigLocalColKey);
    } else {
      SwitchEncryptionRealm cacheswitchEncryptionConfigLocal = (SwitchEncryptionRealm) cache.get(switchEncryptionConfigLocalObj);
      if (cacheswitchEncryptionConfigLocal != null) {
        builder.addObject(columnInfo.switchEncryptionConfigLocalColKey, cacheswitchEncryptionConfigLocal);
      } else {
        builder.addObject(columnInfo.switchEncryptionConfigLocalColKey, SwitchEncryptionConfigLocalRealmProxy.copyOrUpdate(realm, (SwitchEncryptionConfigLocalRealmProxy.SwitchEncryptionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SwitchEncryptionRealm.class), switchEncryptionConfigLocalObj, true, cache, flags));
      }
    }

    InAppPurchaseRealm inAppPurchaseConfigLocalObj = newObject.getInAppPurchaseConfig();
    if (inAppPurchaseConfigLocalObj == null) {
      builder.addNull(columnInfo.inAppPurchaseConfigLocalColKey);
    } else {
      InAppPurchaseRealm cacheinAppPurchaseConfigLocal = (InAppPurchaseRealm) cache.get(inAppPurchaseConfigLocalObj);
      if (cacheinAppPurchaseConfigLocal != null) {
        builder.addObject(columnInfo.inAppPurchaseConfigLocalColKey, cacheinAppPurchaseConfigLocal);
      } else {
        builder.addObject(columnInfo.inAppPurchaseConfigLocalColKey, InAppPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (InAppPurchaseConfigLocalRealmProxy.InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), inAppPurchaseConfigLocalObj, true, cache, flags));
      }
    }

    InAppPurchaseRealm hmsInAppPurchaseConfigLocalObj = newObject.getHmsInAppPurchaseConfig();
    if (hmsInAppPurchaseConfigLocalObj == null) {
      builder.addNull(columnInfo.hmsInAppPurchaseConfigLocalColKey);
    } else {
      InAppPurchaseRealm cachehmsInAppPurchaseConfigLocal = (InAppPurchaseRealm) cache.get(hmsInAppPurchaseConfigLocalObj);
      if (cachehmsInAppPurchaseConfigLocal != null) {
        builder.addObject(columnInfo.hmsInAppPurchaseConfigLocalColKey, cachehmsInAppPurchaseConfigLocal);
      } else {
        builder.addObject(columnInfo.hmsInAppPurchaseConfigLocalColKey, InAppPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (InAppPurchaseConfigLocalRealmProxy.InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), hmsInAppPurchaseConfigLocalObj, true, cache, flags));
      }
    }

    RealmDeviceIcons deviceIconsObj = newObject.getDeviceIcons();
    if (deviceIconsObj == null) {
      builder.addNull(columnInfo.deviceIconsColKey);
    } else {
      RealmDeviceIcons cachedeviceIcons = (RealmDeviceIcons) cache.get(deviceIconsObj);
      if (cachedeviceIcons != null) {
        builder.addObject(columnInfo.deviceIconsColKey, cachedeviceIcons);
      } else {
        builder.addObject(columnInfo.deviceIconsColKey, DeviceIconsLocalRealmProxy.copyOrUpdate(realm, (DeviceIconsLocalRealmProxy.DeviceIconsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceIcons.class), deviceIconsObj, true, cache, flags));
      }
    }

    BitmovinAnalyticsConfigRealm bitmovinAnalyticsConfigLocalObj = newObject.getBitmovinAnalyticsConfig();
    if (bitmovinAnalyticsConfigLocalObj == null) {
      builder.addNull(columnInfo.bitmovinAnalyticsConfigLocalColKey);
    } else {
      BitmovinAnalyticsConfigRealm cachebitmovinAnalyticsConfigLocal = (BitmovinAnalyticsConfigRealm) cache.get(bitmovinAnalyticsConfigLocalObj);
      if (cachebitmovinAnalyticsConfigLocal != null) {
        builder.addObject(columnInfo.bitmovinAnalyticsConfigLocalColKey, cachebitmovinAnalyticsConfigLocal);
      } else {
        builder.addObject(columnInfo.bitmovinAnalyticsConfigLocalColKey, BitmovinAnalyticsConfigLocalRealmProxy.copyOrUpdate(realm, (BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class), bitmovinAnalyticsConfigLocalObj, true, cache, flags));
      }
    }

    RealmWaterMarking waterMarkingObj = newObject.getWaterMarking();
    if (waterMarkingObj == null) {
      builder.addNull(columnInfo.waterMarkingColKey);
    } else {
      RealmWaterMarking cachewaterMarking = (RealmWaterMarking) cache.get(waterMarkingObj);
      if (cachewaterMarking != null) {
        builder.addObject(columnInfo.waterMarkingColKey, cachewaterMarking);
      } else {
        builder.addObject(columnInfo.waterMarkingColKey, WaterMarkingLocalRealmProxy.copyOrUpdate(realm, (WaterMarkingLocalRealmProxy.WaterMarkingLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarking.class), waterMarkingObj, true, cache, flags));
      }
    }

    AppLayoutsRealm appLayoutsConfigLocalObj = newObject.getAppLayoutsConfig();
    if (appLayoutsConfigLocalObj == null) {
      builder.addNull(columnInfo.appLayoutsConfigLocalColKey);
    } else {
      AppLayoutsRealm cacheappLayoutsConfigLocal = (AppLayoutsRealm) cache.get(appLayoutsConfigLocalObj);
      if (cacheappLayoutsConfigLocal != null) {
        builder.addObject(columnInfo.appLayoutsConfigLocalColKey, cacheappLayoutsConfigLocal);
      } else {
        builder.addObject(columnInfo.appLayoutsConfigLocalColKey, AppLayoutsConfigLocalRealmProxy.copyOrUpdate(realm, (AppLayoutsConfigLocalRealmProxy.AppLayoutsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppLayoutsRealm.class), appLayoutsConfigLocalObj, true, cache, flags));
      }
    }

    SignInRealm signInConfigLocalObj = newObject.getSignInConfig();
    if (signInConfigLocalObj == null) {
      builder.addNull(columnInfo.signInConfigLocalColKey);
    } else {
      SignInRealm cachesignInConfigLocal = (SignInRealm) cache.get(signInConfigLocalObj);
      if (cachesignInConfigLocal != null) {
        builder.addObject(columnInfo.signInConfigLocalColKey, cachesignInConfigLocal);
      } else {
        builder.addObject(columnInfo.signInConfigLocalColKey, SignInConfigLocalRealmProxy.copyOrUpdate(realm, (SignInConfigLocalRealmProxy.SignInConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInRealm.class), signInConfigLocalObj, true, cache, flags));
      }
    }

    ConvivaConfigRealm convivaConfigLocalObj = newObject.getConvivaConfig();
    if (convivaConfigLocalObj == null) {
      builder.addNull(columnInfo.convivaConfigLocalColKey);
    } else {
      ConvivaConfigRealm cacheconvivaConfigLocal = (ConvivaConfigRealm) cache.get(convivaConfigLocalObj);
      if (cacheconvivaConfigLocal != null) {
        builder.addObject(columnInfo.convivaConfigLocalColKey, cacheconvivaConfigLocal);
      } else {
        builder.addObject(columnInfo.convivaConfigLocalColKey, ConvivaConfigLocalRealmProxy.copyOrUpdate(realm, (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ConvivaConfigRealm.class), convivaConfigLocalObj, true, cache, flags));
      }
    }

    FeedbackPopupV2Realm feedbackPopupV2ConfigLocalObj = newObject.getFeedbackPopupV2Config();
    if (feedbackPopupV2ConfigLocalObj == null) {
      builder.addNull(columnInfo.feedbackPopupV2ConfigLocalColKey);
    } else {
      FeedbackPopupV2Realm cachefeedbackPopupV2ConfigLocal = (FeedbackPopupV2Realm) cache.get(feedbackPopupV2ConfigLocalObj);
      if (cachefeedbackPopupV2ConfigLocal != null) {
        builder.addObject(columnInfo.feedbackPopupV2ConfigLocalColKey, cachefeedbackPopupV2ConfigLocal);
      } else {
        builder.addObject(columnInfo.feedbackPopupV2ConfigLocalColKey, FeedbackPopupV2ConfigLocalRealmProxy.copyOrUpdate(realm, (FeedbackPopupV2ConfigLocalRealmProxy.FeedbackPopupV2ConfigLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class), feedbackPopupV2ConfigLocalObj, true, cache, flags));
      }
    }

    AutoPlayTrailer autoPlayTrailerConfigLocalObj = newObject.getAutoPlayTrailerConfig();
    if (autoPlayTrailerConfigLocalObj == null) {
      builder.addNull(columnInfo.autoPlayTrailerConfigLocalColKey);
    } else {
      AutoPlayTrailer cacheautoPlayTrailerConfigLocal = (AutoPlayTrailer) cache.get(autoPlayTrailerConfigLocalObj);
      if (cacheautoPlayTrailerConfigLocal != null) {
        builder.addObject(columnInfo.autoPlayTrailerConfigLocalColKey, cacheautoPlayTrailerConfigLocal);
      } else {
        builder.addObject(columnInfo.autoPlayTrailerConfigLocalColKey, AutoPlayTrailerConfigLocalRealmProxy.copyOrUpdate(realm, (AutoPlayTrailerConfigLocalRealmProxy.AutoPlayTrailerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AutoPlayTrailer.class), autoPlayTrailerConfigLocalObj, true, cache, flags));
      }
    }

    PromotionsConfigRealm promotionsConfigLocalObj = newObject.getPromotionsConfig();
    if (promotionsConfigLocalObj == null) {
      builder.addNull(columnInfo.promotionsConfigLocalColKey);
    } else {
      PromotionsConfigRealm cachepromotionsConfigLocal = (PromotionsConfigRealm) cache.get(promotionsConfigLocalObj);
      if (cachepromotionsConfigLocal != null) {
        builder.addObject(columnInfo.promotionsConfigLocalColKey, cachepromotionsConfigLocal);
      } else {
        builder.addObject(columnInfo.promotionsConfigLocalColKey, PromotionsConfigLocalRealmProxy.copyOrUpdate(realm, (PromotionsConfigLocalRealmProxy.PromotionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(PromotionsConfigRealm.class), promotionsConfigLocalObj, true, cache, flags));
      }
    }

    AppConfigEntity appConfigLocalObj = newObject.getAppConfig();
    if (appConfigLocalObj == null) {
      builder.addNull(columnInfo.appConfigLocalColKey);
    } else {
      AppConfigEntity cacheappConfigLocal = (AppConfigEntity) cache.get(appConfigLocalObj);
      if (cacheappConfigLocal != null) {
        builder.addObject(columnInfo.appConfigLocalColKey, cacheappConfigLocal);
      } else {
        builder.addObject(columnInfo.appConfigLocalColKey, AppConfigLocalRealmProxy.copyOrUpdate(realm, (AppConfigLocalRealmProxy.AppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class), appConfigLocalObj, true, cache, flags));
      }
    }

    // Applies all collected values to the existing row that holds this primary key; nothing is
    // written to the row before this call.
    builder.updateExistingTopLevelObject();
    // Returns the proxy created in copyOrUpdate, which now reflects the updated row.
    return realmObject;
  }
}
