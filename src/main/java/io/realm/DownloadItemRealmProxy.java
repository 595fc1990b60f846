/*
 * Maps DownloadItem objects onto rows of a Realm table. A nested column-info class resolves one
 * column key per stored property, and the proxy's getters and setters use those keys to read and
 * write a single row through a ProxyState. Static helpers bring unmanaged objects in: copy creates
 * a row, update overwrites the row found by uniqueKey, insertOrUpdate writes through native table
 * calls, and createDetachedCopy copies a row back out. A proxy takes its Realm and row from the
 * thread-local object context, so callers set that context before constructing a proxy and clear
 * it afterwards.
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
import net.telmeria.downloadmanager.download.offline.DownloadItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so that code holding a DownloadItem reads and writes the stored row
 * instead of plain fields. Adding a property means changing the column-info constructor and copy,
 * the schema builder, copy, update, both insertOrUpdate methods, createDetachedCopy and toString,
 * plus a getter/setter pair. Each of these lists every property by hand, and they must stay in
 * step.
 */
public class DownloadItemRealmProxy extends DownloadItem
 implements RealmObjectProxy {

 /**
  * Holds one native column key per persisted DownloadItem property. Accessors can then address a
  * column by number instead of looking up its name on every call. Keys come from whichever schema
  * is passed to the constructor, and copy moves them between instances as a set.
  */
 static final class DownloadItemColumnInfo extends ColumnInfo {
  /**
   * Each key stays 0 until the constructor assigns it. Getters, setters and the static helpers
   * read these fields directly, so a new field needs a matching addColumnDetails line below and a
   * line in copy.
   */
  long userIdColumn;
  long profileIdColumn;
  long createdColumn;
  long updatedColumn;
  long itemCategoryColumn;
  long downloadStatusColumn;
  long mediaIdColumn;
  long mediaDetailsIdColumn;
  long mediaYearColumn;
  long itemGuidColumn;
  /**
   * Key of the primary-key column. copyOrUpdate and both insertOrUpdate methods search this column
   * to choose between updating an existing row and creating a new one.
   */
  long uniqueKeyColumn;
  long itemTitleColumn;
  long itemTitleArColumn;
  long seriesGuidColumn;
  long seriesIdColumn;
  long genreColumn;
  long languageColumn;
  long sizeColumn;
  long durationColumn;
  long parentalControlColumn;
  long contentRatingScoreColumn;
  long episodeNumberColumn;
  long episodeTitleColumn;
  long episodeTitleArColumn;
  long episodeImageUrlColumn;
  long episodeImageNameColumn;
  long episodeDescriptionColumn;
  long episodeDescriptionArColumn;
  long seasonNumberColumn;
  long seasonIdColumn;
  long subscriptionGuidColumn;
  long completionStatusColumn;
  long itemUrlColumn;
  long itemImageUrlColumn;
  long movieImageNameColumn;
  long seriesImageNameColumn;
  long durationExpiryColumn;
  long contentExpiryColumn;
  long playbackStartTimeColumn;
  long firstPlaybackFlagColumn;
  long playbackProgressUpdateTimeColumn;
  long bitrateEstimateColumn;
  /**
   * The odd spelling must match the stored property name exactly, as registered in
   * createExpectedObjectSchemaInfo and looked up in the constructor. Correcting it on one side
   * only would break the lookup.
   */
  long licenseUrLColumn;
  long bootAddressColumn;
  long companyNameColumn;
  long localFileUrlColumn;
  long localServerUrlColumn;
  /**
   * The first of three integer columns that the schema marks required. Its getter therefore
   * returns a primitive int with no null test.
   */
  long localHttpServerPortColumn;
  long offlineKeysExpirationColumn;
  long downloadPathColumn;
  long downloadProgressColumn;
  long downloadMaxProgressColumn;
  long expiryStatusColumn;
  /**
   * An integer key despite the flag-like name: the column is a required INTEGER, read and written
   * as int.
   */
  long isDeletedLocallyColumn;
  long playbackSyncFlagColumn;
  long selectedQualityIndexColumn;
  long itemCastingUrlColumn;
  long itemLandscapeImageColumn;
  long itemPortraitImageColumn;
  long itemMainMediaGuidColumn;
  /**
   * This and the next two keys address required BOOLEAN columns. Their accessors use primitive
   * boolean and have no null branch.
   */
  long mediaDownloadedColumn;
  long licenseDownloadedColumn;
  long isBitMovinDownloadColumn;

  /**
   * super(63) sizes the base class's column map for the 63 keys declared above. Each
   * addColumnDetails call looks up a property by name in the DownloadItem object schema and
   * returns its column key. For every property here the Java name and the stored name are the same
   * string.
   */
  DownloadItemColumnInfo(OsSchemaInfo schemaInfo) {
   super(63);
   // The class name passed here must match the name given to the builder in
   // createExpectedObjectSchemaInfo, because that is the schema entry this lookup reads.
   OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadItem");
   // The order of these calls does not decide any key, since each key comes from a name lookup.
   // The list only has to cover every field above exactly once.
   this.userIdColumn = addColumnDetails("userId", "userId", objectSchemaInfo);
   this.profileIdColumn = addColumnDetails("profileId", "profileId", objectSchemaInfo);
   this.createdColumn = addColumnDetails("created", "created", objectSchemaInfo);
   this.updatedColumn = addColumnDetails("updated", "updated", objectSchemaInfo);
   this.itemCategoryColumn = addColumnDetails("itemCategory", "itemCategory", objectSchemaInfo);
   this.downloadStatusColumn = addColumnDetails("downloadStatus", "downloadStatus", objectSchemaInfo);
   this.mediaIdColumn = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
   this.mediaDetailsIdColumn = addColumnDetails("mediaDetailsId", "mediaDetailsId", objectSchemaInfo);
   this.mediaYearColumn = addColumnDetails("mediaYear", "mediaYear", objectSchemaInfo);
   this.itemGuidColumn = addColumnDetails("itemGuid", "itemGuid", objectSchemaInfo);
   // The primary-key column is registered like any other. Its primary-key status comes from the
   // flags in createExpectedObjectSchemaInfo, not from this call.
   this.uniqueKeyColumn = addColumnDetails("uniqueKey", "uniqueKey", objectSchemaInfo);
   this.itemTitleColumn = addColumnDetails("itemTitle", "itemTitle", objectSchemaInfo);
   this.itemTitleArColumn = addColumnDetails("itemTitleAr", "itemTitleAr", objectSchemaInfo);
   this.seriesGuidColumn = addColumnDetails("seriesGuid", "seriesGuid", objectSchemaInfo);
   this.seriesIdColumn = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
   this.genreColumn = addColumnDetails("genre", "genre", objectSchemaInfo);
   this.languageColumn = addColumnDetails("language", "language", objectSchemaInfo);
   this.sizeColumn = addColumnDetails("size", "size", objectSchemaInfo);
   this.durationColumn = addColumnDetails("duration", "duration", objectSchemaInfo);
   this.parentalControlColumn = addColumnDetails("parentalControl", "parentalControl", objectSchemaInfo);
   this.contentRatingScoreColumn = addColumnDetails("contentRatingScore", "contentRatingScore", objectSchemaInfo);
   this.episodeNumberColumn = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
   this.episodeTitleColumn = addColumnDetails("episodeTitle", "episodeTitle", objectSchemaInfo);
   this.episodeTitleArColumn = addColumnDetails("episodeTitleAr", "episodeTitleAr", objectSchemaInfo);
   this.episodeImageUrlColumn = addColumnDetails("episodeImageUrl", "episodeImageUrl", objectSchemaInfo);
   this.episodeImageNameColumn = addColumnDetails("episodeImageName", "episodeImageName", objectSchemaInfo);
   this.episodeDescriptionColumn = addColumnDetails("episodeDescription", "episodeDescription", objectSchemaInfo);
   this.episodeDescriptionArColumn = addColumnDetails("episodeDescriptionAr", "episodeDescriptionAr", objectSchemaInfo);
   this.seasonNumberColumn = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
   this.seasonIdColumn = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
   this.subscriptionGuidColumn = addColumnDetails("subscriptionGuid", "subscriptionGuid", objectSchemaInfo);
   this.completionStatusColumn = addColumnDetails("completionStatus", "completionStatus", objectSchemaInfo);
   this.itemUrlColumn = addColumnDetails("itemUrl", "itemUrl", objectSchemaInfo);
   this.itemImageUrlColumn = addColumnDetails("itemImageUrl", "itemImageUrl", objectSchemaInfo);
   this.movieImageNameColumn = addColumnDetails("movieImageName", "movieImageName", objectSchemaInfo);
   this.seriesImageNameColumn = addColumnDetails("seriesImageName", "seriesImageName", objectSchemaInfo);
   this.durationExpiryColumn = addColumnDetails("durationExpiry", "durationExpiry", objectSchemaInfo);
   this.contentExpiryColumn = addColumnDetails("contentExpiry", "contentExpiry", objectSchemaInfo);
   this.playbackStartTimeColumn = addColumnDetails("playbackStartTime", "playbackStartTime", objectSchemaInfo);
   this.firstPlaybackFlagColumn = addColumnDetails("firstPlaybackFlag", "firstPlaybackFlag", objectSchemaInfo);
   this.playbackProgressUpdateTimeColumn = addColumnDetails("playbackProgressUpdateTime", "playbackProgressUpdateTime", objectSchemaInfo);
   this.bitrateEstimateColumn = addColumnDetails("bitrateEstimate", "bitrateEstimate", objectSchemaInfo);
   // The name string keeps the same spelling as the field, so this lookup finds the property
   // created by the builder.
   this.licenseUrLColumn = addColumnDetails("licenseUrL", "licenseUrL", objectSchemaInfo);
   this.bootAddressColumn = addColumnDetails("bootAddress", "bootAddress", objectSchemaInfo);
   this.companyNameColumn = addColumnDetails("companyName", "companyName", objectSchemaInfo);
   this.localFileUrlColumn = addColumnDetails("localFileUrl", "localFileUrl", objectSchemaInfo);
   this.localServerUrlColumn = addColumnDetails("localServerUrl", "localServerUrl", objectSchemaInfo);
   this.localHttpServerPortColumn = addColumnDetails("localHttpServerPort", "localHttpServerPort", objectSchemaInfo);
   this.offlineKeysExpirationColumn = addColumnDetails("offlineKeysExpiration", "offlineKeysExpiration", objectSchemaInfo);
   this.downloadPathColumn = addColumnDetails("downloadPath", "downloadPath", objectSchemaInfo);
   this.downloadProgressColumn = addColumnDetails("downloadProgress", "downloadProgress", objectSchemaInfo);
   this.downloadMaxProgressColumn = addColumnDetails("downloadMaxProgress", "downloadMaxProgress", objectSchemaInfo);
   this.expiryStatusColumn = addColumnDetails("expiryStatus", "expiryStatus", objectSchemaInfo);
   this.isDeletedLocallyColumn = addColumnDetails("isDeletedLocally", "isDeletedLocally", objectSchemaInfo);
   this.playbackSyncFlagColumn = addColumnDetails("playbackSyncFlag", "playbackSyncFlag", objectSchemaInfo);
   this.selectedQualityIndexColumn = addColumnDetails("selectedQualityIndex", "selectedQualityIndex", objectSchemaInfo);
   this.itemCastingUrlColumn = addColumnDetails("itemCastingUrl", "itemCastingUrl", objectSchemaInfo);
   this.itemLandscapeImageColumn = addColumnDetails("itemLandscapeImage", "itemLandscapeImage", objectSchemaInfo);
   this.itemPortraitImageColumn = addColumnDetails("itemPortraitImage", "itemPortraitImage", objectSchemaInfo);
   this.itemMainMediaGuidColumn = addColumnDetails("itemMainMediaGuid", "itemMainMediaGuid", objectSchemaInfo);
   this.mediaDownloadedColumn = addColumnDetails("mediaDownloaded", "mediaDownloaded", objectSchemaInfo);
   this.licenseDownloadedColumn = addColumnDetails("licenseDownloaded", "licenseDownloaded", objectSchemaInfo);
   // Last of the 63 lookups. It matches the last field declared above and the last property added
   // in createExpectedObjectSchemaInfo.
   this.isBitMovinDownloadColumn = addColumnDetails("isBitMovinDownload", "isBitMovinDownload", objectSchemaInfo);
  }

  /**
   * Overwrites every key in dst with the matching key from src, field by field, so afterwards dst
   * addresses exactly the columns src does. A field missing from this list would keep its old key
   * in dst.
   */
  @Override
  protected final void copy(ColumnInfo src, ColumnInfo dst) {
   // Both casts are unchecked, so passing column info built for another model class throws
   // ClassCastException here.
   final DownloadItemColumnInfo srcInfo = (DownloadItemColumnInfo) src;
   final DownloadItemColumnInfo dstInfo = (DownloadItemColumnInfo) dst;
   dstInfo.userIdColumn = srcInfo.userIdColumn;
   dstInfo.profileIdColumn = srcInfo.profileIdColumn;
   dstInfo.createdColumn = srcInfo.createdColumn;
   dstInfo.updatedColumn = srcInfo.updatedColumn;
   dstInfo.itemCategoryColumn = srcInfo.itemCategoryColumn;
   dstInfo.downloadStatusColumn = srcInfo.downloadStatusColumn;
   dstInfo.mediaIdColumn = srcInfo.mediaIdColumn;
   dstInfo.mediaDetailsIdColumn = srcInfo.mediaDetailsIdColumn;
   dstInfo.mediaYearColumn = srcInfo.mediaYearColumn;
   dstInfo.itemGuidColumn = srcInfo.itemGuidColumn;
   dstInfo.uniqueKeyColumn = srcInfo.uniqueKeyColumn;
   dstInfo.itemTitleColumn = srcInfo.itemTitleColumn;
   dstInfo.itemTitleArColumn = srcInfo.itemTitleArColumn;
   dstInfo.seriesGuidColumn = srcInfo.seriesGuidColumn;
   dstInfo.seriesIdColumn = srcInfo.seriesIdColumn;
   dstInfo.genreColumn = srcInfo.genreColumn;
   dstInfo.languageColumn = srcInfo.languageColumn;
   dstInfo.sizeColumn = srcInfo.sizeColumn;
   dstInfo.durationColumn = srcInfo.durationColumn;
   dstInfo.parentalControlColumn = srcInfo.parentalControlColumn;
   dstInfo.contentRatingScoreColumn = srcInfo.contentRatingScoreColumn;
   dstInfo.episodeNumberColumn = srcInfo.episodeNumberColumn;
   dstInfo.episodeTitleColumn = srcInfo.episodeTitleColumn;
   dstInfo.episodeTitleArColumn = srcInfo.episodeTitleArColumn;
   dstInfo.episodeImageUrlColumn = srcInfo.episodeImageUrlColumn;
   dstInfo.episodeImageNameColumn = srcInfo.episodeImageNameColumn;
   dstInfo.episodeDescriptionColumn = srcInfo.episodeDescriptionColumn;
   dstInfo.episodeDescriptionArColumn = srcInfo.episodeDescriptionArColumn;
   dstInfo.seasonNumberColumn = srcInfo.seasonNumberColumn;
   dstInfo.seasonIdColumn = srcInfo.seasonIdColumn;
   dstInfo.subscriptionGuidColumn = srcInfo.subscriptionGuidColumn;
   dstInfo.completionStatusColumn = srcInfo.completionStatusColumn;
   dstInfo.itemUrlColumn = srcInfo.itemUrlColumn;
   dstInfo.itemImageUrlColumn = srcInfo.itemImageUrlColumn;
   dstInfo.movieImageNameColumn = srcInfo.movieImageNameColumn;
   dstInfo.seriesImageNameColumn = srcInfo.seriesImageNameColumn;
   dstInfo.durationExpiryColumn = srcInfo.durationExpiryColumn;
   dstInfo.contentExpiryColumn = srcInfo.contentExpiryColumn;
   dstInfo.playbackStartTimeColumn = srcInfo.playbackStartTimeColumn;
   dstInfo.firstPlaybackFlagColumn = srcInfo.firstPlaybackFlagColumn;
   dstInfo.playbackProgressUpdateTimeColumn = srcInfo.playbackProgressUpdateTimeColumn;
   dstInfo.bitrateEstimateColumn = srcInfo.bitrateEstimateColumn;
   dstInfo.licenseUrLColumn = srcInfo.licenseUrLColumn;
   dstInfo.bootAddressColumn = srcInfo.bootAddressColumn;
   dstInfo.companyNameColumn = srcInfo.companyNameColumn;
   dstInfo.localFileUrlColumn = srcInfo.localFileUrlColumn;
   dstInfo.localServerUrlColumn = srcInfo.localServerUrlColumn;
   dstInfo.localHttpServerPortColumn = srcInfo.localHttpServerPortColumn;
   dstInfo.offlineKeysExpirationColumn = srcInfo.offlineKeysExpirationColumn;
   dstInfo.downloadPathColumn = srcInfo.downloadPathColumn;
   dstInfo.downloadProgressColumn = srcInfo.downloadProgressColumn;
   dstInfo.downloadMaxProgressColumn = srcInfo.downloadMaxProgressColumn;
   dstInfo.expiryStatusColumn = srcInfo.expiryStatusColumn;
   dstInfo.isDeletedLocallyColumn = srcInfo.isDeletedLocallyColumn;
   dstInfo.playbackSyncFlagColumn = srcInfo.playbackSyncFlagColumn;
   dstInfo.selectedQualityIndexColumn = srcInfo.selectedQualityIndexColumn;
   dstInfo.itemCastingUrlColumn = srcInfo.itemCastingUrlColumn;
   dstInfo.itemLandscapeImageColumn = srcInfo.itemLandscapeImageColumn;
   dstInfo.itemPortraitImageColumn = srcInfo.itemPortraitImageColumn;
   dstInfo.itemMainMediaGuidColumn = srcInfo.itemMainMediaGuidColumn;
   dstInfo.mediaDownloadedColumn = srcInfo.mediaDownloadedColumn;
   dstInfo.licenseDownloadedColumn = srcInfo.licenseDownloadedColumn;
   dstInfo.isBitMovinDownloadColumn = srcInfo.isBitMovinDownloadColumn;
  }
 }

 /**
  * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
  * returns this same object each time rather than building a new one.
  */
 private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

 /**
  * columnInfo and proxyState stay null until realm$injectObjectContext assigns them. The
  * accessors, hashCode and toString dereference them without a null check, so a proxy can only be
  * used after injection.
  */
 private DownloadItemColumnInfo columnInfo;
 private ProxyState<DownloadItem> proxyState;

 /**
  * proxyState is assigned only in realm$injectObjectContext, so that method must already have run
  * for this instance when this body executes. Otherwise this line throws NullPointerException.
  * Marking construction finished moves the setters off their under-construction branch and onto
  * their normal path.
  */
 DownloadItemRealmProxy() {
  proxyState.setConstructionFinished();
 }

 /**
  * Fills a new ProxyState from the thread-local object context: the Realm, the row, the
  * default-value setting and the excluded fields. copyOrUpdate and newProxyInstance call
  * objectContext.set just before new DownloadItemRealmProxy() and clear it afterwards, so the
  * values read here are the ones they put in.
  */
 @Override
 public void realm$injectObjectContext() {
  // Once state exists, a second call returns at once. This keeps a proxy bound to its first row
  // even if the context later holds another one.
  if (this.proxyState != null) {
   return;
  }
  final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
  // The cast expects the context to have been set with DownloadItemColumnInfo. Both
  // objectContext.set calls in this class pass that type.
  this.columnInfo = (DownloadItemColumnInfo) context.getColumnInfo();
  this.proxyState = new ProxyState<DownloadItem>(this);
  proxyState.setRealm$realm(context.getRealm());
  proxyState.setRow$realm(context.getRow());
  // Both set calls in this class pass false. As a result, writes that happen while the proxy is
  // being built are dropped by the setters and do not reach the row.
  proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
  proxyState.setExcludeFields$realm(context.getExcludeFields());
 }

 /**
  * checkIfValid runs before the row is touched, so a Realm that cannot be used fails here rather
  * than during the read. A null cell comes back as null; string getters need no separate isNull
  * test, unlike the boxed-number getters below.
  */
 @Override
 public String getUserId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.userIdColumn);
 }

 /**
  * A setter has two paths. While the proxy is under construction, the write counts as a default
  * value: it is dropped unless the context accepted defaults, and if accepted it goes through the
  * Table by object key with the trailing true default flag. After construction, the Realm is
  * checked and the row is written directly. Example: during copyOrUpdate's construction
  * acceptDefaultValue is false, so a setUserId call at that moment leaves the stored userId
  * unchanged.
  */
 @Override
 public void setUserId(String value) {
  if (proxyState.isUnderConstruction()) {
   // Returning here, before the row is fetched, is what stops construction-time writes from
   // overwriting stored data.
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    // The table-level call needs the row's object key because it writes by column and row rather
    // than through the Row object. The under-construction path skips checkIfValid.
    row.getTable().setNull(columnInfo.userIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.userIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  // Once construction is finished, every write first checks that the Realm is still usable.
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   // The column is a nullable STRING, so null clears the cell instead of being rejected.
   row.setNull(columnInfo.userIdColumn);
   return;
  }
  row.setString(columnInfo.userIdColumn, value);
 }

 /**
  * Like userId, profileId is a nullable string column. A missing value reads back as null, never
  * as an empty string.
  */
 @Override
 public String getProfileId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.profileIdColumn);
 }

 /**
  * Follows the same two-path write as setUserId, against profileIdColumn. The null test comes
  * before any typed write on both paths.
  */
 @Override
 public void setProfileId(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.profileIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.profileIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.profileIdColumn);
   return;
  }
  row.setString(columnInfo.profileIdColumn, value);
 }

 /**
  * Boxed-number getters test isNull first, because the primitive long from getLong cannot carry
  * null. Without this test, an unset created would be indistinguishable from a stored value.
  */
 @Override
 public Long getCreated() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.createdColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.createdColumn);
 }

 /**
  * Both paths reach setLong only when value is non-null, so unboxing the Long never meets null.
  * The null case always goes to setNull first.
  */
 @Override
 public void setCreated(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.createdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.createdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.createdColumn);
   return;
  }
  // longValue() is reached only after the null check, e.g. a Long 1200 is stored as 1200.
  row.setLong(columnInfo.createdColumn, value.longValue());
 }

 /**
  * A nullable INTEGER read as Long: a stored 1700 returns 1700, and a cell never set returns null.
  */
 @Override
 public Long getUpdated() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.updatedColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.updatedColumn);
 }

 /**
  * Mirrors setCreated on updatedColumn. Nothing here keeps updated later than or equal to created.
  */
 @Override
 public void setUpdated(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.updatedColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.updatedColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.updatedColumn);
   return;
  }
  row.setLong(columnInfo.updatedColumn, value.longValue());
 }

 /**
  * The (int) narrowing keeps the low 32 bits. Values written through setItemCategory always fit,
  * but a cell holding 2147483648 written elsewhere would read back as -2147483648.
  */
 @Override
 public Integer getItemCategory() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.itemCategoryColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.itemCategoryColumn);
 }

 /**
  * value.longValue() widens the Integer without loss, e.g. -5 is stored as -5. The
  * under-construction branch relies on the same widening by passing the Integer straight to
  * setLong.
  */
 @Override
 public void setItemCategory(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemCategoryColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.itemCategoryColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemCategoryColumn);
   return;
  }
  row.setLong(columnInfo.itemCategoryColumn, value.longValue());
 }

 /**
  * Stored as free text; no check against any fixed set of statuses happens in this class.
  */
 @Override
 public String getDownloadStatus() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.downloadStatusColumn);
 }

 /**
  * Accepts any string, including the empty string, which is stored as given and is distinct from
  * null.
  */
 @Override
 public void setDownloadStatus(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.downloadStatusColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.downloadStatusColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.downloadStatusColumn);
   return;
  }
  row.setString(columnInfo.downloadStatusColumn, value);
 }

 /**
  * mediaId and mediaDetailsId are separate nullable string columns. Reading one never falls back
  * to the other.
  */
 @Override
 public String getMediaId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.mediaIdColumn);
 }

 @Override
 public void setMediaId(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.mediaIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.mediaIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.mediaIdColumn);
   return;
  }
  row.setString(columnInfo.mediaIdColumn, value);
 }

 /**
  * A plain nullable string read. As with every getter here, the Realm check comes first.
  */
 @Override
 public String getMediaDetailsId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.mediaDetailsIdColumn);
 }

 @Override
 public void setMediaDetailsId(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.mediaDetailsIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.mediaDetailsIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.mediaDetailsIdColumn);
   return;
  }
  row.setString(columnInfo.mediaDetailsIdColumn, value);
 }

 /**
  * A nullable Integer: a stored 2019 returns 2019 and an unset year returns null rather than 0.
  */
 @Override
 public Integer getMediaYear() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.mediaYearColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.mediaYearColumn);
 }

 /**
  * Like the other Integer setters, it widens to long for storage and maps null to setNull.
  */
 @Override
 public void setMediaYear(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.mediaYearColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.mediaYearColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.mediaYearColumn);
   return;
  }
  row.setLong(columnInfo.mediaYearColumn, value.longValue());
 }

 /**
  * An ordinary nullable string column, separate from the uniqueKey primary key. Lookups in
  * copyOrUpdate and insertOrUpdate use uniqueKey only, never this value.
  */
 @Override
 public String getItemGuid() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemGuidColumn);
 }

 @Override
 public void setItemGuid(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemGuidColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemGuidColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemGuidColumn);
   return;
  }
  row.setString(columnInfo.itemGuidColumn, value);
 }

 /**
  * Reads the primary key that copyOrUpdate and insertOrUpdate search for when matching an incoming
  * object to an existing row.
  */
 @Override
 public String getUniqueKey() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.uniqueKeyColumn);
 }

 /**
  * Unlike the other setters, this one ignores acceptDefaultValue. Any write during construction is
  * discarded, because the key was fixed when the row was created. After construction every call
  * throws, even when the value equals the current key. Changing a key therefore means creating
  * another object with the new key.
  */
 @Override
 public void setUniqueKey(String value) {
  if (proxyState.isUnderConstruction()) {
   // Primary key fields are not allowed to be changed.
   return;
  }
  // The validity check comes first, so a closed or unusable Realm reports that problem instead of
  // the primary-key message.
  proxyState.getRealm$realm().checkIfValid();
  // No write happens on this path. The row keeps the key it was created with.
  throw new RealmException("Primary key field 'uniqueKey' cannot be changed after object was created.");
 }

 @Override
 public String getItemTitle() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemTitleColumn);
 }

 @Override
 public void setItemTitle(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemTitleColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemTitleColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemTitleColumn);
   return;
  }
  row.setString(columnInfo.itemTitleColumn, value);
 }

 /**
  * Stored as a column separate from itemTitle. A null here does not fall back to itemTitle.
  */
 @Override
 public String getItemTitleAr() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemTitleArColumn);
 }

 @Override
 public void setItemTitleAr(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemTitleArColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemTitleArColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemTitleArColumn);
   return;
  }
  row.setString(columnInfo.itemTitleArColumn, value);
 }

 /**
  * seriesGuid and seriesId are independent string columns. Nothing in this class keeps them
  * consistent with each other.
  */
 @Override
 public String getSeriesGuid() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.seriesGuidColumn);
 }

 @Override
 public void setSeriesGuid(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.seriesGuidColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.seriesGuidColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.seriesGuidColumn);
   return;
  }
  row.setString(columnInfo.seriesGuidColumn, value);
 }

 @Override
 public String getSeriesId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.seriesIdColumn);
 }

 @Override
 public void setSeriesId(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.seriesIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.seriesIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.seriesIdColumn);
   return;
  }
  row.setString(columnInfo.seriesIdColumn, value);
 }

 /**
  * genre and language are each a single nullable string per row. Several values would have to be
  * encoded by the caller.
  */
 @Override
 public String getGenre() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.genreColumn);
 }

 @Override
 public void setGenre(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.genreColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.genreColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.genreColumn);
   return;
  }
  row.setString(columnInfo.genreColumn, value);
 }

 @Override
 public String getLanguage() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.languageColumn);
 }

 @Override
 public void setLanguage(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.languageColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.languageColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.languageColumn);
   return;
  }
  row.setString(columnInfo.languageColumn, value);
 }

 /**
  * size is kept as text, not a number, so arithmetic on it needs parsing by the caller.
  */
 @Override
 public String getSize() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.sizeColumn);
 }

 @Override
 public void setSize(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.sizeColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.sizeColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.sizeColumn);
   return;
  }
  row.setString(columnInfo.sizeColumn, value);
 }

 /**
  * Long rather than Integer, so the full 64-bit range round-trips without the narrowing that the
  * Integer getters apply.
  */
 @Override
 public Long getDuration() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.durationColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.durationColumn);
 }

 /**
  * Stores value.longValue() directly, e.g. 5400 stays 5400. No unit conversion happens here.
  */
 @Override
 public void setDuration(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.durationColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.durationColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.durationColumn);
   return;
  }
  row.setLong(columnInfo.durationColumn, value.longValue());
 }

 @Override
 public String getParentalControl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.parentalControlColumn);
 }

 @Override
 public void setParentalControl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.parentalControlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.parentalControlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.parentalControlColumn);
   return;
  }
  row.setString(columnInfo.parentalControlColumn, value);
 }

 /**
  * A nullable Integer, narrowed from the stored long like the other Integer getters. Nothing here
  * bounds its range.
  */
 @Override
 public Integer getContentRatingScore() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.contentRatingScoreColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.contentRatingScoreColumn);
 }

 @Override
 public void setContentRatingScore(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.contentRatingScoreColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.contentRatingScoreColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.contentRatingScoreColumn);
   return;
  }
  row.setLong(columnInfo.contentRatingScoreColumn, value.longValue());
 }

 /**
  * Nullable, so items with no episode number read back as null. Nothing here ties this value to
  * seasonNumber or seasonId.
  */
 @Override
 public Integer getEpisodeNumber() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.episodeNumberColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColumn);
 }

 @Override
 public void setEpisodeNumber(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeNumberColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.episodeNumberColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeNumberColumn);
   return;
  }
  row.setLong(columnInfo.episodeNumberColumn, value.longValue());
 }

 /**
  * The episode strings below (title, images, descriptions) are each independent nullable columns
  * with the same read and write pattern as userId.
  */
 @Override
 public String getEpisodeTitle() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeTitleColumn);
 }

 @Override
 public void setEpisodeTitle(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeTitleColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeTitleColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeTitleColumn);
   return;
  }
  row.setString(columnInfo.episodeTitleColumn, value);
 }

 @Override
 public String getEpisodeTitleAr() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeTitleArColumn);
 }

 @Override
 public void setEpisodeTitleAr(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeTitleArColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeTitleArColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeTitleArColumn);
   return;
  }
  row.setString(columnInfo.episodeTitleArColumn, value);
 }

 @Override
 public String getEpisodeImageUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeImageUrlColumn);
 }

 @Override
 public void setEpisodeImageUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeImageUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeImageUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeImageUrlColumn);
   return;
  }
  row.setString(columnInfo.episodeImageUrlColumn, value);
 }

 @Override
 public String getEpisodeImageName() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeImageNameColumn);
 }

 @Override
 public void setEpisodeImageName(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeImageNameColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeImageNameColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeImageNameColumn);
   return;
  }
  row.setString(columnInfo.episodeImageNameColumn, value);
 }

 /**
  * Reads the whole description string from the row on each call; nothing is cached in the proxy.
  */
 @Override
 public String getEpisodeDescription() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeDescriptionColumn);
 }

 @Override
 public void setEpisodeDescription(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeDescriptionColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeDescriptionColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeDescriptionColumn);
   return;
  }
  row.setString(columnInfo.episodeDescriptionColumn, value);
 }

 @Override
 public String getEpisodeDescriptionAr() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.episodeDescriptionArColumn);
 }

 @Override
 public void setEpisodeDescriptionAr(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.episodeDescriptionArColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.episodeDescriptionArColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.episodeDescriptionArColumn);
   return;
  }
  row.setString(columnInfo.episodeDescriptionArColumn, value);
 }

 /**
  * A nullable Integer like episodeNumber: an unset season reads as null, not 0.
  */
 @Override
 public Integer getSeasonNumber() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.seasonNumberColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColumn);
 }

 @Override
 public void setSeasonNumber(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.seasonNumberColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.seasonNumberColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.seasonNumberColumn);
   return;
  }
  row.setLong(columnInfo.seasonNumberColumn, value.longValue());
 }

 /**
  * seasonId is a string while seasonNumber is an integer. The two are stored and read separately.
  */
 @Override
 public String getSeasonId() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.seasonIdColumn);
 }

 @Override
 public void setSeasonId(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.seasonIdColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.seasonIdColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.seasonIdColumn);
   return;
  }
  row.setString(columnInfo.seasonIdColumn, value);
 }

 /**
  * A plain nullable string read. No link to any other object or table exists in this model.
  */
 @Override
 public String getSubscriptionGuid() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.subscriptionGuidColumn);
 }

 @Override
 public void setSubscriptionGuid(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.subscriptionGuidColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.subscriptionGuidColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.subscriptionGuidColumn);
   return;
  }
  row.setString(columnInfo.subscriptionGuidColumn, value);
 }

 /**
  * Another free-text status column. Like downloadStatus and expiryStatus, it is not validated
  * here.
  */
 @Override
 public String getCompletionStatus() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.completionStatusColumn);
 }

 @Override
 public void setCompletionStatus(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.completionStatusColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.completionStatusColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.completionStatusColumn);
   return;
  }
  row.setString(columnInfo.completionStatusColumn, value);
 }

 /**
  * itemUrl and itemImageUrl are stored as strings. Nothing here parses or checks them as URLs.
  */
 @Override
 public String getItemUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemUrlColumn);
 }

 @Override
 public void setItemUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemUrlColumn);
   return;
  }
  row.setString(columnInfo.itemUrlColumn, value);
 }

 @Override
 public String getItemImageUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemImageUrlColumn);
 }

 @Override
 public void setItemImageUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemImageUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemImageUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemImageUrlColumn);
   return;
  }
  row.setString(columnInfo.itemImageUrlColumn, value);
 }

 @Override
 public String getMovieImageName() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.movieImageNameColumn);
 }

 @Override
 public void setMovieImageName(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.movieImageNameColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.movieImageNameColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.movieImageNameColumn);
   return;
  }
  row.setString(columnInfo.movieImageNameColumn, value);
 }

 @Override
 public String getSeriesImageName() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.seriesImageNameColumn);
 }

 @Override
 public void setSeriesImageName(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.seriesImageNameColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.seriesImageNameColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.seriesImageNameColumn);
   return;
  }
  row.setString(columnInfo.seriesImageNameColumn, value);
 }

 /**
  * durationExpiry and contentExpiry are nullable Long columns, read independently. This class does
  * not compare either one to any clock.
  */
 @Override
 public Long getDurationExpiry() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.durationExpiryColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.durationExpiryColumn);
 }

 @Override
 public void setDurationExpiry(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.durationExpiryColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.durationExpiryColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.durationExpiryColumn);
   return;
  }
  row.setLong(columnInfo.durationExpiryColumn, value.longValue());
 }

 @Override
 public Long getContentExpiry() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.contentExpiryColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.contentExpiryColumn);
 }

 /**
  * A null clears contentExpiry through setNull. A non-null value is written as its long.
  */
 @Override
 public void setContentExpiry(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.contentExpiryColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.contentExpiryColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.contentExpiryColumn);
   return;
  }
  row.setLong(columnInfo.contentExpiryColumn, value.longValue());
 }

 /**
  * A nullable Long: a stored 0 reads as 0, and a cell never set reads as null, so the two cases
  * stay distinct.
  */
 @Override
 public Long getPlaybackStartTime() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.playbackStartTimeColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.playbackStartTimeColumn);
 }

 @Override
 public void setPlaybackStartTime(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.playbackStartTimeColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.playbackStartTimeColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.playbackStartTimeColumn);
   return;
  }
  row.setLong(columnInfo.playbackStartTimeColumn, value.longValue());
 }

 /**
  * Boolean rather than boolean, so the column holds three states: true, false and null, the last
  * meaning never set.
  */
 @Override
 public Boolean getFirstPlaybackFlag() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.firstPlaybackFlagColumn)) {
   return null;
  }
  return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.firstPlaybackFlagColumn);
 }

 /**
  * Writes with setBoolean instead of setLong. The under-construction branch passes the Boolean
  * itself, which unboxes safely because null already went to setNull.
  */
 @Override
 public void setFirstPlaybackFlag(Boolean value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.firstPlaybackFlagColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setBoolean(columnInfo.firstPlaybackFlagColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.firstPlaybackFlagColumn);
   return;
  }
  // booleanValue() is reached only after the null check above.
  row.setBoolean(columnInfo.firstPlaybackFlagColumn, value.booleanValue());
 }

 /**
  * Another nullable Long column, read with the same isNull-then-getLong steps as created.
  */
 @Override
 public Long getPlaybackProgressUpdateTime() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.playbackProgressUpdateTimeColumn)) {
   return null;
  }
  return (long) proxyState.getRow$realm().getLong(columnInfo.playbackProgressUpdateTimeColumn);
 }

 @Override
 public void setPlaybackProgressUpdateTime(Long value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.playbackProgressUpdateTimeColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.playbackProgressUpdateTimeColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.playbackProgressUpdateTimeColumn);
   return;
  }
  row.setLong(columnInfo.playbackProgressUpdateTimeColumn, value.longValue());
 }

 /**
  * Narrowed to int like the other Integer getters. A stored 4500000 reads back as 4500000.
  */
 @Override
 public Integer getBitrateEstimate() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.bitrateEstimateColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.bitrateEstimateColumn);
 }

 @Override
 public void setBitrateEstimate(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.bitrateEstimateColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.bitrateEstimateColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.bitrateEstimateColumn);
   return;
  }
  row.setLong(columnInfo.bitrateEstimateColumn, value.longValue());
 }

 /**
  * The getter keeps the field's spelling and reads licenseUrLColumn, the key resolved from the
  * same spelled name.
  */
 @Override
 public String getLicenseUrL() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.licenseUrLColumn);
 }

 @Override
 public void setLicenseUrL(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.licenseUrLColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.licenseUrLColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.licenseUrLColumn);
   return;
  }
  row.setString(columnInfo.licenseUrLColumn, value);
 }

 /**
  * bootAddress and companyName are plain nullable strings with no format check here.
  */
 @Override
 public String getBootAddress() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.bootAddressColumn);
 }

 @Override
 public void setBootAddress(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.bootAddressColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.bootAddressColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.bootAddressColumn);
   return;
  }
  row.setString(columnInfo.bootAddressColumn, value);
 }

 @Override
 public String getCompanyName() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.companyNameColumn);
 }

 @Override
 public void setCompanyName(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.companyNameColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.companyNameColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.companyNameColumn);
   return;
  }
  row.setString(columnInfo.companyNameColumn, value);
 }

 /**
  * localFileUrl and localServerUrl are stored as strings. Nothing here checks that a file or
  * server exists.
  */
 @Override
 public String getLocalFileUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.localFileUrlColumn);
 }

 @Override
 public void setLocalFileUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.localFileUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.localFileUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.localFileUrlColumn);
   return;
  }
  row.setString(columnInfo.localFileUrlColumn, value);
 }

 @Override
 public String getLocalServerUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.localServerUrlColumn);
 }

 @Override
 public void setLocalServerUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.localServerUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.localServerUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.localServerUrlColumn);
   return;
  }
  row.setString(columnInfo.localServerUrlColumn, value);
 }

 /**
  * No isNull test is made, because the schema marks this column required. The long is narrowed to
  * int, so a value outside int range written by other code would wrap.
  */
 @Override
 public int getLocalHttpServerPort() {
  proxyState.getRealm$realm().checkIfValid();
  return (int) proxyState.getRow$realm().getLong(columnInfo.localHttpServerPortColumn);
 }

 /**
  * The int widens to long implicitly, e.g. 8080 is stored as 8080. There is no null branch because
  * an int cannot be null.
  */
 @Override
 public void setLocalHttpServerPort(int value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   // The default-value write uses the same trailing true flag as the nullable setters, but without
   // a null check.
   row.getTable().setLong(columnInfo.localHttpServerPortColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setLong(columnInfo.localHttpServerPortColumn, value);
 }

 /**
  * Also a required int, unlike the nullable Long expiry columns above, so a value stored here is
  * limited to the int range.
  */
 @Override
 public int getOfflineKeysExpiration() {
  proxyState.getRealm$realm().checkIfValid();
  return (int) proxyState.getRow$realm().getLong(columnInfo.offlineKeysExpirationColumn);
 }

 @Override
 public void setOfflineKeysExpiration(int value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   row.getTable().setLong(columnInfo.offlineKeysExpirationColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setLong(columnInfo.offlineKeysExpirationColumn, value);
 }

 /**
  * A nullable string path. The value is only stored and read; nothing here touches the file
  * system.
  */
 @Override
 public String getDownloadPath() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.downloadPathColumn);
 }

 @Override
 public void setDownloadPath(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.downloadPathColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.downloadPathColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.downloadPathColumn);
   return;
  }
  row.setString(columnInfo.downloadPathColumn, value);
 }

 /**
  * downloadProgress and downloadMaxProgress are separate nullable Integers. No ratio or bound
  * check runs between them, so 150 and 100 are both accepted as given.
  */
 @Override
 public Integer getDownloadProgress() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.downloadProgressColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.downloadProgressColumn);
 }

 @Override
 public void setDownloadProgress(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.downloadProgressColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.downloadProgressColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.downloadProgressColumn);
   return;
  }
  row.setLong(columnInfo.downloadProgressColumn, value.longValue());
 }

 /**
  * Read independently of downloadProgress. A null here with a non-null progress is allowed.
  */
 @Override
 public Integer getDownloadMaxProgress() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.downloadMaxProgressColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.downloadMaxProgressColumn);
 }

 @Override
 public void setDownloadMaxProgress(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.downloadMaxProgressColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.downloadMaxProgressColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.downloadMaxProgressColumn);
   return;
  }
  row.setLong(columnInfo.downloadMaxProgressColumn, value.longValue());
 }

 /**
  * A free-text status column, stored and read without validation.
  */
 @Override
 public String getExpiryStatus() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.expiryStatusColumn);
 }

 @Override
 public void setExpiryStatus(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.expiryStatusColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.expiryStatusColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.expiryStatusColumn);
   return;
  }
  row.setString(columnInfo.expiryStatusColumn, value);
 }

 /**
  * Stored as a required INTEGER column and returned as int, so callers compare numbers. No boolean
  * conversion happens here.
  */
 @Override
 public int getIsDeletedLocally() {
  proxyState.getRealm$realm().checkIfValid();
  return (int) proxyState.getRow$realm().getLong(columnInfo.isDeletedLocallyColumn);
 }

 /**
  * Writes the int as a long with no null handling. Values other than 0 and 1 are stored as given.
  */
 @Override
 public void setIsDeletedLocally(int value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   row.getTable().setLong(columnInfo.isDeletedLocallyColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setLong(columnInfo.isDeletedLocallyColumn, value);
 }

 /**
  * A nullable Integer, not a Boolean. Null, 0, 1 and any other number are all stored as given.
  */
 @Override
 public Integer getPlaybackSyncFlag() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.playbackSyncFlagColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.playbackSyncFlagColumn);
 }

 @Override
 public void setPlaybackSyncFlag(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.playbackSyncFlagColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.playbackSyncFlagColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.playbackSyncFlagColumn);
   return;
  }
  row.setLong(columnInfo.playbackSyncFlagColumn, value.longValue());
 }

 /**
  * Nullable, so an unset index (null) is distinct from index 0.
  */
 @Override
 public Integer getSelectedQualityIndex() {
  proxyState.getRealm$realm().checkIfValid();
  if (proxyState.getRow$realm().isNull(columnInfo.selectedQualityIndexColumn)) {
   return null;
  }
  return (int) proxyState.getRow$realm().getLong(columnInfo.selectedQualityIndexColumn);
 }

 @Override
 public void setSelectedQualityIndex(Integer value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.selectedQualityIndexColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setLong(columnInfo.selectedQualityIndexColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.selectedQualityIndexColumn);
   return;
  }
  row.setLong(columnInfo.selectedQualityIndexColumn, value.longValue());
 }

 /**
  * Another nullable string column, read like userId.
  */
 @Override
 public String getItemCastingUrl() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemCastingUrlColumn);
 }

 @Override
 public void setItemCastingUrl(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemCastingUrlColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemCastingUrlColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemCastingUrlColumn);
   return;
  }
  row.setString(columnInfo.itemCastingUrlColumn, value);
 }

 /**
  * itemLandscapeImage and itemPortraitImage are separate nullable strings. A missing landscape
  * image does not fall back to the portrait one.
  */
 @Override
 public String getItemLandscapeImage() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemLandscapeImageColumn);
 }

 @Override
 public void setItemLandscapeImage(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemLandscapeImageColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemLandscapeImageColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemLandscapeImageColumn);
   return;
  }
  row.setString(columnInfo.itemLandscapeImageColumn, value);
 }

 @Override
 public String getItemPortraitImage() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemPortraitImageColumn);
 }

 @Override
 public void setItemPortraitImage(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemPortraitImageColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemPortraitImageColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemPortraitImageColumn);
   return;
  }
  row.setString(columnInfo.itemPortraitImageColumn, value);
 }

 /**
  * A nullable string. Like itemGuid, it plays no part in primary-key lookups.
  */
 @Override
 public String getItemMainMediaGuid() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getString(columnInfo.itemMainMediaGuidColumn);
 }

 @Override
 public void setItemMainMediaGuid(String value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   if (value == null) {
    row.getTable().setNull(columnInfo.itemMainMediaGuidColumn, row.getObjectKey(), true);
   } else {
    row.getTable().setString(columnInfo.itemMainMediaGuidColumn, row.getObjectKey(), value, true);
   }
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  if (value == null) {
   row.setNull(columnInfo.itemMainMediaGuidColumn);
   return;
  }
  row.setString(columnInfo.itemMainMediaGuidColumn, value);
 }

 /**
  * A required boolean read with getBoolean and no null test. The row holds whatever copy, update
  * or insertOrUpdate last wrote.
  */
 @Override
 public boolean isMediaDownloaded() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getBoolean(columnInfo.mediaDownloadedColumn);
 }

 /**
  * A primitive boolean, so there is no setNull branch. Under construction it uses setBoolean with
  * the default flag, otherwise Row.setBoolean.
  */
 @Override
 public void setMediaDownloaded(boolean value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   row.getTable().setBoolean(columnInfo.mediaDownloadedColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setBoolean(columnInfo.mediaDownloadedColumn, value);
 }

 /**
  * Stored separately from mediaDownloaded. Either flag can be true while the other is false.
  */
 @Override
 public boolean isLicenseDownloaded() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getBoolean(columnInfo.licenseDownloadedColumn);
 }

 @Override
 public void setLicenseDownloaded(boolean value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   row.getTable().setBoolean(columnInfo.licenseDownloadedColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setBoolean(columnInfo.licenseDownloadedColumn, value);
 }

 /**
  * The getter is named isBitMovinDownload and the setter setIsBitMovinDownload; both address
  * isBitMovinDownloadColumn.
  */
 @Override
 public boolean isBitMovinDownload() {
  proxyState.getRealm$realm().checkIfValid();
  return proxyState.getRow$realm().getBoolean(columnInfo.isBitMovinDownloadColumn);
 }

 /**
  * Same required-boolean write as setMediaDownloaded, aimed at isBitMovinDownloadColumn.
  */
 @Override
 public void setIsBitMovinDownload(boolean value) {
  if (proxyState.isUnderConstruction()) {
   if (!proxyState.getAcceptDefaultValue$realm()) {
    return;
   }
   final Row row = proxyState.getRow$realm();
   row.getTable().setBoolean(columnInfo.isBitMovinDownloadColumn, row.getObjectKey(), value, true);
   return;
  }
  proxyState.getRealm$realm().checkIfValid();
  final Row row = proxyState.getRow$realm();
  row.setBoolean(columnInfo.isBitMovinDownloadColumn, value);
 }

 /**
  * Returns null until realm$injectObjectContext has run. copyOrUpdate and insertOrUpdate call this
  * on any RealmObjectProxy to find which Realm and row an object belongs to.
  */
 @Override
 public ProxyState<?> realmGet$proxyState() {
  return proxyState;
 }

 /**
  * Describes the DownloadItem table as this class expects it. Each property gets a name, a type,
  * and three flags in order: primary key, indexed, required. Only uniqueKey is a primary key.
  * uniqueKey and the six primitive-typed properties are required, and every other property is
  * nullable, which matches the null handling in the accessors.
  */
 private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
  // 63 matches the 63 addPersistedProperty calls below. The trailing 0 reserves room for no
  // computed properties.
  OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DownloadItem", false, 63, 0);
  // The type locals are declared where first needed and then reused. INTEGER serves both the Long
  // and Integer fields, with width handled by the accessors.
  RealmFieldType stringType = RealmFieldType.STRING;
  builder.addPersistedProperty("userId", stringType, false, false, false);
  builder.addPersistedProperty("profileId", stringType, false, false, false);
  RealmFieldType integerType = RealmFieldType.INTEGER;
  builder.addPersistedProperty("created", integerType, false, false, false);
  builder.addPersistedProperty("updated", integerType, false, false, false);
  builder.addPersistedProperty("itemCategory", integerType, false, false, false);
  builder.addPersistedProperty("downloadStatus", stringType, false, false, false);
  builder.addPersistedProperty("mediaId", stringType, false, false, false);
  builder.addPersistedProperty("mediaDetailsId", stringType, false, false, false);
  builder.addPersistedProperty("mediaYear", integerType, false, false, false);
  builder.addPersistedProperty("itemGuid", stringType, false, false, false);
  // The only property with the primary-key flag set. It is also required and has no separate index
  // flag.
  builder.addPersistedProperty("uniqueKey", stringType, true, false, true);
  builder.addPersistedProperty("itemTitle", stringType, false, false, false);
  builder.addPersistedProperty("itemTitleAr", stringType, false, false, false);
  builder.addPersistedProperty("seriesGuid", stringType, false, false, false);
  builder.addPersistedProperty("seriesId", stringType, false, false, false);
  builder.addPersistedProperty("genre", stringType, false, false, false);
  builder.addPersistedProperty("language", stringType, false, false, false);
  builder.addPersistedProperty("size", stringType, false, false, false);
  builder.addPersistedProperty("duration", integerType, false, false, false);
  builder.addPersistedProperty("parentalControl", stringType, false, false, false);
  builder.addPersistedProperty("contentRatingScore", integerType, false, false, false);
  builder.addPersistedProperty("episodeNumber", integerType, false, false, false);
  builder.addPersistedProperty("episodeTitle", stringType, false, false, false);
  builder.addPersistedProperty("episodeTitleAr", stringType, false, false, false);
  builder.addPersistedProperty("episodeImageUrl", stringType, false, false, false);
  builder.addPersistedProperty("episodeImageName", stringType, false, false, false);
  builder.addPersistedProperty("episodeDescription", stringType, false, false, false);
  builder.addPersistedProperty("episodeDescriptionAr", stringType, false, false, false);
  builder.addPersistedProperty("seasonNumber", integerType, false, false, false);
  builder.addPersistedProperty("seasonId", stringType, false, false, false);
  builder.addPersistedProperty("subscriptionGuid", stringType, false, false, false);
  builder.addPersistedProperty("completionStatus", stringType, false, false, false);
  builder.addPersistedProperty("itemUrl", stringType, false, false, false);
  builder.addPersistedProperty("itemImageUrl", stringType, false, false, false);
  builder.addPersistedProperty("movieImageName", stringType, false, false, false);
  builder.addPersistedProperty("seriesImageName", stringType, false, false, false);
  builder.addPersistedProperty("durationExpiry", integerType, false, false, false);
  builder.addPersistedProperty("contentExpiry", integerType, false, false, false);
  builder.addPersistedProperty("playbackStartTime", integerType, false, false, false);
  RealmFieldType booleanType = RealmFieldType.BOOLEAN;
  // A nullable BOOLEAN (last flag false), unlike the three required booleans at the end, which is
  // why its getter returns Boolean.
  builder.addPersistedProperty("firstPlaybackFlag", booleanType, false, false, false);
  builder.addPersistedProperty("playbackProgressUpdateTime", integerType, false, false, false);
  builder.addPersistedProperty("bitrateEstimate", integerType, false, false, false);
  builder.addPersistedProperty("licenseUrL", stringType, false, false, false);
  builder.addPersistedProperty("bootAddress", stringType, false, false, false);
  builder.addPersistedProperty("companyName", stringType, false, false, false);
  builder.addPersistedProperty("localFileUrl", stringType, false, false, false);
  builder.addPersistedProperty("localServerUrl", stringType, false, false, false);
  // localHttpServerPort and offlineKeysExpiration are required, matching the primitive int getters
  // that skip isNull.
  builder.addPersistedProperty("localHttpServerPort", integerType, false, false, true);
  builder.addPersistedProperty("offlineKeysExpiration", integerType, false, false, true);
  builder.addPersistedProperty("downloadPath", stringType, false, false, false);
  builder.addPersistedProperty("downloadProgress", integerType, false, false, false);
  builder.addPersistedProperty("downloadMaxProgress", integerType, false, false, false);
  builder.addPersistedProperty("expiryStatus", stringType, false, false, false);
  // Required like the two int columns above, matching the primitive int accessors.
  builder.addPersistedProperty("isDeletedLocally", integerType, false, false, true);
  builder.addPersistedProperty("playbackSyncFlag", integerType, false, false, false);
  builder.addPersistedProperty("selectedQualityIndex", integerType, false, false, false);
  builder.addPersistedProperty("itemCastingUrl", stringType, false, false, false);
  builder.addPersistedProperty("itemLandscapeImage", stringType, false, false, false);
  builder.addPersistedProperty("itemPortraitImage", stringType, false, false, false);
  builder.addPersistedProperty("itemMainMediaGuid", stringType, false, false, false);
  // The three closing booleans are required, matching the primitive boolean getters and setters.
  builder.addPersistedProperty("mediaDownloaded", booleanType, false, false, true);
  builder.addPersistedProperty("licenseDownloaded", booleanType, false, false, true);
  builder.addPersistedProperty("isBitMovinDownload", booleanType, false, false, true);
  // The order of properties added here is the order of properties in the built schema info.
  return builder.build();
 }

 /**
  * Gives out the single instance built at class load; callers must not expect a fresh copy.
  */
 public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
  return expectedObjectSchemaInfo;
 }

 /**
  * Builds new column info from whatever schema the caller passes, so the keys reflect that schema.
  */
 public static DownloadItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
  return new DownloadItemColumnInfo(schemaInfo);
 }

 // Returns the object itself when it is already managed by this Realm; otherwise updates the row
 // with the same primary key or creates a new managed copy.
 public static DownloadItem copyOrUpdate(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem object, boolean update,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  // A live (not frozen) proxy that already belongs to a Realm is checked first. A different thread
  // is refused, and a matching file path means the object is already managed here, so it is
  // returned unchanged. A frozen proxy skips this block and is copied like an unmanaged object.
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
   RealmObjectProxy proxy = (RealmObjectProxy) object;
   if (proxy.realmGet$proxyState().getRealm$realm() != null) {
    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
    // Thread ids are compared before paths, so a proxy from another thread fails even when it uses
    // the same file.
    if (otherRealm.threadId != realm.threadId) {
     throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Path equality, not instance identity, decides sameness. Two Realm instances on one file and
    // one thread count as the same Realm.
    if (otherRealm.getPath().equals(realm.getPath())) {
     return object;
    }
   }
  }
  // Fetched before the cache check so it is at hand for the update branch. It is not set yet.
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
  // The cache maps source objects to managed copies already made in this operation. A hit returns
  // that copy, so one source object never produces two rows.
  RealmObjectProxy cachedRealmObject = cache.get(object);
  if (cachedRealmObject != null) {
   return (DownloadItem) cachedRealmObject;
  }
  DownloadItemRealmProxy realmObject = null;
  boolean canUpdate;
  // With update true, the row is found by uniqueKey. Example: key "a1" found at object key 42
  // gives a proxy over row 42, whose columns update then overwrites. A key not found gives -1L,
  // canUpdate is false, and copy makes a new row. With update false there is no lookup, so
  // uniqueness of the key is left to createNewObject in copy.
  if (update) {
   Table table = realm.getTable(DownloadItem.class);
   long objKey = table.findFirstString(columnInfo.uniqueKeyColumn, object.getUniqueKey());
   // -1L is the lookup's no-match result, and it sends the object to copy.
   if (objKey == -1L) {
    canUpdate = false;
   } else {
    try {
     // The context must be set before new DownloadItemRealmProxy(), because the proxy reads its
     // row from it. Passing false keeps construction-time writes from overwriting the stored row.
     objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
     realmObject = new DownloadItemRealmProxy();
     // Caching before update runs means a later reference to the same source object in this
     // operation maps to this proxy.
     cache.put(object, realmObject);
    } finally {
     // Clearing in finally empties the thread-local context even if construction throws, so the
     // next construction on this thread does not inherit row 42's binding.
     objectContext.clear();
    }
    canUpdate = update;
   }
  } else {
   canUpdate = update;
  }
  // update returns the proxy built above, while copy returns a new proxy over a freshly created
  // row.
  return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
 }

 /**
  * Reads all 63 values from the source through its getters into an OsObjectBuilder, primary key
  * included, and then creates the row in a single createNewObject call. A cache hit returns the
  * earlier copy without creating anything.
  */
 public static DownloadItem copy(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem newObject, boolean update,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  RealmObjectProxy cachedRealmObject = cache.get(newObject);
  if (cachedRealmObject != null) {
   return (DownloadItem) cachedRealmObject;
  }
  // The builder receives the caller's flags unchanged, so import behaviour is decided by the
  // caller, not here.
  Table table = realm.getTable(DownloadItem.class);
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  builder.addString(columnInfo.userIdColumn, newObject.getUserId());
  builder.addString(columnInfo.profileIdColumn, newObject.getProfileId());
  builder.addInteger(columnInfo.createdColumn, newObject.getCreated());
  builder.addInteger(columnInfo.updatedColumn, newObject.getUpdated());
  builder.addInteger(columnInfo.itemCategoryColumn, newObject.getItemCategory());
  builder.addString(columnInfo.downloadStatusColumn, newObject.getDownloadStatus());
  builder.addString(columnInfo.mediaIdColumn, newObject.getMediaId());
  builder.addString(columnInfo.mediaDetailsIdColumn, newObject.getMediaDetailsId());
  builder.addInteger(columnInfo.mediaYearColumn, newObject.getMediaYear());
  builder.addString(columnInfo.itemGuidColumn, newObject.getItemGuid());
  // The primary key goes into the builder like any other value, so the new row is created with its
  // key already set.
  builder.addString(columnInfo.uniqueKeyColumn, newObject.getUniqueKey());
  builder.addString(columnInfo.itemTitleColumn, newObject.getItemTitle());
  builder.addString(columnInfo.itemTitleArColumn, newObject.getItemTitleAr());
  builder.addString(columnInfo.seriesGuidColumn, newObject.getSeriesGuid());
  builder.addString(columnInfo.seriesIdColumn, newObject.getSeriesId());
  builder.addString(columnInfo.genreColumn, newObject.getGenre());
  builder.addString(columnInfo.languageColumn, newObject.getLanguage());
  builder.addString(columnInfo.sizeColumn, newObject.getSize());
  builder.addInteger(columnInfo.durationColumn, newObject.getDuration());
  builder.addString(columnInfo.parentalControlColumn, newObject.getParentalControl());
  builder.addInteger(columnInfo.contentRatingScoreColumn, newObject.getContentRatingScore());
  builder.addInteger(columnInfo.episodeNumberColumn, newObject.getEpisodeNumber());
  builder.addString(columnInfo.episodeTitleColumn, newObject.getEpisodeTitle());
  builder.addString(columnInfo.episodeTitleArColumn, newObject.getEpisodeTitleAr());
  builder.addString(columnInfo.episodeImageUrlColumn, newObject.getEpisodeImageUrl());
  builder.addString(columnInfo.episodeImageNameColumn, newObject.getEpisodeImageName());
  builder.addString(columnInfo.episodeDescriptionColumn, newObject.getEpisodeDescription());
  builder.addString(columnInfo.episodeDescriptionArColumn, newObject.getEpisodeDescriptionAr());
  builder.addInteger(columnInfo.seasonNumberColumn, newObject.getSeasonNumber());
  builder.addString(columnInfo.seasonIdColumn, newObject.getSeasonId());
  builder.addString(columnInfo.subscriptionGuidColumn, newObject.getSubscriptionGuid());
  builder.addString(columnInfo.completionStatusColumn, newObject.getCompletionStatus());
  builder.addString(columnInfo.itemUrlColumn, newObject.getItemUrl());
  builder.addString(columnInfo.itemImageUrlColumn, newObject.getItemImageUrl());
  builder.addString(columnInfo.movieImageNameColumn, newObject.getMovieImageName());
  builder.addString(columnInfo.seriesImageNameColumn, newObject.getSeriesImageName());
  builder.addInteger(columnInfo.durationExpiryColumn, newObject.getDurationExpiry());
  builder.addInteger(columnInfo.contentExpiryColumn, newObject.getContentExpiry());
  builder.addInteger(columnInfo.playbackStartTimeColumn, newObject.getPlaybackStartTime());
  builder.addBoolean(columnInfo.firstPlaybackFlagColumn, newObject.getFirstPlaybackFlag());
  builder.addInteger(columnInfo.playbackProgressUpdateTimeColumn, newObject.getPlaybackProgressUpdateTime());
  builder.addInteger(columnInfo.bitrateEstimateColumn, newObject.getBitrateEstimate());
  builder.addString(columnInfo.licenseUrLColumn, newObject.getLicenseUrL());
  builder.addString(columnInfo.bootAddressColumn, newObject.getBootAddress());
  builder.addString(columnInfo.companyNameColumn, newObject.getCompanyName());
  builder.addString(columnInfo.localFileUrlColumn, newObject.getLocalFileUrl());
  builder.addString(columnInfo.localServerUrlColumn, newObject.getLocalServerUrl());
  // Primitive int getters feed addInteger directly; there is no null case to handle.
  builder.addInteger(columnInfo.localHttpServerPortColumn, newObject.getLocalHttpServerPort());
  builder.addInteger(columnInfo.offlineKeysExpirationColumn, newObject.getOfflineKeysExpiration());
  builder.addString(columnInfo.downloadPathColumn, newObject.getDownloadPath());
  builder.addInteger(columnInfo.downloadProgressColumn, newObject.getDownloadProgress());
  builder.addInteger(columnInfo.downloadMaxProgressColumn, newObject.getDownloadMaxProgress());
  builder.addString(columnInfo.expiryStatusColumn, newObject.getExpiryStatus());
  builder.addInteger(columnInfo.isDeletedLocallyColumn, newObject.getIsDeletedLocally());
  builder.addInteger(columnInfo.playbackSyncFlagColumn, newObject.getPlaybackSyncFlag());
  builder.addInteger(columnInfo.selectedQualityIndexColumn, newObject.getSelectedQualityIndex());
  builder.addString(columnInfo.itemCastingUrlColumn, newObject.getItemCastingUrl());
  builder.addString(columnInfo.itemLandscapeImageColumn, newObject.getItemLandscapeImage());
  builder.addString(columnInfo.itemPortraitImageColumn, newObject.getItemPortraitImage());
  builder.addString(columnInfo.itemMainMediaGuidColumn, newObject.getItemMainMediaGuid());
  builder.addBoolean(columnInfo.mediaDownloadedColumn, newObject.isMediaDownloaded());
  builder.addBoolean(columnInfo.licenseDownloadedColumn, newObject.isLicenseDownloaded());
  builder.addBoolean(columnInfo.isBitMovinDownloadColumn, newObject.isBitMovinDownload());
  // newProxyInstance binds a proxy to the row that createNewObject returned.
  DownloadItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
  // Cached after creation so that later references to newObject in the same operation reuse this
  // copy.
  cache.put(newObject, managedCopy);
  return managedCopy;
 }

 /**
  * Sets the thread-local context, constructs the proxy so realm$injectObjectContext can read it,
  * then clears the context. The column info comes from the Realm's schema rather than a parameter,
  * and acceptDefaultValue is false, so writes made during construction do not reach the row.
  */
 static DownloadItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
  // The empty list means no fields are excluded for this proxy.
  objectContext.set(realm, row, realm.getSchema().getColumnInfo(DownloadItem.class), false, Collections.emptyList());
  DownloadItemRealmProxy proxy = new DownloadItemRealmProxy();
  // The context is per thread and shared between constructions. Clearing it prevents a later
  // construction that skips set from being handed this row.
  objectContext.clear();
  return proxy;
 }

 /**
  * Rewrites every column of the existing row from newObject, nulls included, so a field left null
  * on the source clears the stored value; nothing is merged with current data. Returns the proxy
  * passed in, which already points at the updated row.
  */
 static DownloadItem update(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem realmObject, DownloadItem newObject,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  Table table = realm.getTable(DownloadItem.class);
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  builder.addString(columnInfo.userIdColumn, newObject.getUserId());
  builder.addString(columnInfo.profileIdColumn, newObject.getProfileId());
  builder.addInteger(columnInfo.createdColumn, newObject.getCreated());
  builder.addInteger(columnInfo.updatedColumn, newObject.getUpdated());
  builder.addInteger(columnInfo.itemCategoryColumn, newObject.getItemCategory());
  builder.addString(columnInfo.downloadStatusColumn, newObject.getDownloadStatus());
  builder.addString(columnInfo.mediaIdColumn, newObject.getMediaId());
  builder.addString(columnInfo.mediaDetailsIdColumn, newObject.getMediaDetailsId());
  builder.addInteger(columnInfo.mediaYearColumn, newObject.getMediaYear());
  builder.addString(columnInfo.itemGuidColumn, newObject.getItemGuid());
  // uniqueKey is written with the same value it was found by, so the row keeps its key.
  builder.addString(columnInfo.uniqueKeyColumn, newObject.getUniqueKey());
  builder.addString(columnInfo.itemTitleColumn, newObject.getItemTitle());
  builder.addString(columnInfo.itemTitleArColumn, newObject.getItemTitleAr());
  builder.addString(columnInfo.seriesGuidColumn, newObject.getSeriesGuid());
  builder.addString(columnInfo.seriesIdColumn, newObject.getSeriesId());
  builder.addString(columnInfo.genreColumn, newObject.getGenre());
  builder.addString(columnInfo.languageColumn, newObject.getLanguage());
  builder.addString(columnInfo.sizeColumn, newObject.getSize());
  builder.addInteger(columnInfo.durationColumn, newObject.getDuration());
  builder.addString(columnInfo.parentalControlColumn, newObject.getParentalControl());
  builder.addInteger(columnInfo.contentRatingScoreColumn, newObject.getContentRatingScore());
  builder.addInteger(columnInfo.episodeNumberColumn, newObject.getEpisodeNumber());
  builder.addString(columnInfo.episodeTitleColumn, newObject.getEpisodeTitle());
  builder.addString(columnInfo.episodeTitleArColumn, newObject.getEpisodeTitleAr());
  builder.addString(columnInfo.episodeImageUrlColumn, newObject.getEpisodeImageUrl());
  builder.addString(columnInfo.episodeImageNameColumn, newObject.getEpisodeImageName());
  builder.addString(columnInfo.episodeDescriptionColumn, newObject.getEpisodeDescription());
  builder.addString(columnInfo.episodeDescriptionArColumn, newObject.getEpisodeDescriptionAr());
  builder.addInteger(columnInfo.seasonNumberColumn, newObject.getSeasonNumber());
  builder.addString(columnInfo.seasonIdColumn, newObject.getSeasonId());
  builder.addString(columnInfo.subscriptionGuidColumn, newObject.getSubscriptionGuid());
  builder.addString(columnInfo.completionStatusColumn, newObject.getCompletionStatus());
  builder.addString(columnInfo.itemUrlColumn, newObject.getItemUrl());
  builder.addString(columnInfo.itemImageUrlColumn, newObject.getItemImageUrl());
  builder.addString(columnInfo.movieImageNameColumn, newObject.getMovieImageName());
  builder.addString(columnInfo.seriesImageNameColumn, newObject.getSeriesImageName());
  builder.addInteger(columnInfo.durationExpiryColumn, newObject.getDurationExpiry());
  builder.addInteger(columnInfo.contentExpiryColumn, newObject.getContentExpiry());
  builder.addInteger(columnInfo.playbackStartTimeColumn, newObject.getPlaybackStartTime());
  builder.addBoolean(columnInfo.firstPlaybackFlagColumn, newObject.getFirstPlaybackFlag());
  builder.addInteger(columnInfo.playbackProgressUpdateTimeColumn, newObject.getPlaybackProgressUpdateTime());
  builder.addInteger(columnInfo.bitrateEstimateColumn, newObject.getBitrateEstimate());
  builder.addString(columnInfo.licenseUrLColumn, newObject.getLicenseUrL());
  builder.addString(columnInfo.bootAddressColumn, newObject.getBootAddress());
  builder.addString(columnInfo.companyNameColumn, newObject.getCompanyName());
  builder.addString(columnInfo.localFileUrlColumn, newObject.getLocalFileUrl());
  builder.addString(columnInfo.localServerUrlColumn, newObject.getLocalServerUrl());
  builder.addInteger(columnInfo.localHttpServerPortColumn, newObject.getLocalHttpServerPort());
  builder.addInteger(columnInfo.offlineKeysExpirationColumn, newObject.getOfflineKeysExpiration());
  builder.addString(columnInfo.downloadPathColumn, newObject.getDownloadPath());
  builder.addInteger(columnInfo.downloadProgressColumn, newObject.getDownloadProgress());
  builder.addInteger(columnInfo.downloadMaxProgressColumn, newObject.getDownloadMaxProgress());
  builder.addString(columnInfo.expiryStatusColumn, newObject.getExpiryStatus());
  builder.addInteger(columnInfo.isDeletedLocallyColumn, newObject.getIsDeletedLocally());
  builder.addInteger(columnInfo.playbackSyncFlagColumn, newObject.getPlaybackSyncFlag());
  builder.addInteger(columnInfo.selectedQualityIndexColumn, newObject.getSelectedQualityIndex());
  builder.addString(columnInfo.itemCastingUrlColumn, newObject.getItemCastingUrl());
  builder.addString(columnInfo.itemLandscapeImageColumn, newObject.getItemLandscapeImage());
  builder.addString(columnInfo.itemPortraitImageColumn, newObject.getItemPortraitImage());
  builder.addString(columnInfo.itemMainMediaGuidColumn, newObject.getItemMainMediaGuid());
  builder.addBoolean(columnInfo.mediaDownloadedColumn, newObject.isMediaDownloaded());
  builder.addBoolean(columnInfo.licenseDownloadedColumn, newObject.isLicenseDownloaded());
  builder.addBoolean(columnInfo.isBitMovinDownloadColumn, newObject.isBitMovinDownload());
  // Applies the collected values to the existing row instead of creating a new one.
  builder.updateExistingTopLevelObject();
  // No new proxy is made; the caller gets the proxy built in copyOrUpdate.
  return realmObject;
 }

 /**
  * Writes one object through native table calls without creating a proxy, and returns the row's
  * object key. An object already managed by a Realm at the same path is not rewritten; its key is
  * returned as is. Otherwise the row with the same uniqueKey is reused, or created if none exists,
  * and the other 62 columns are overwritten from the object's getters.
  */
 public static long insertOrUpdate(Realm realm, DownloadItem object, Map<RealmModel, Long> cache) {
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
   RealmObjectProxy proxy = (RealmObjectProxy) object;
   // Unlike copyOrUpdate, there is no thread check here, only the frozen test and the path
   // comparison.
   if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
   }
  }
  Table table = realm.getTable(DownloadItem.class);
  // The native pointer is fetched once and passed to every static native setter below, so no Row
  // object is built for the writes.
  long tableNativePtr = table.getNativePtr();
  // Column keys come from the Realm's own schema rather than a parameter, so they match the table
  // being written.
  DownloadItemColumnInfo columnInfo = (DownloadItemColumnInfo) realm.getSchema().getColumnInfo(DownloadItem.class);
  long pkColumnKey = columnInfo.uniqueKeyColumn;
  String primaryKeyValue = object.getUniqueKey();
  long foundKey;
  // A null key skips the search, leaving foundKey at -1L, so createRowWithPrimaryKey is called
  // with null.
  if (primaryKeyValue != null) {
   foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
  } else {
   foundKey = -1L;
  }
  // Example: key found at object key 7 reuses row 7. -1L means no match, so a new row is created
  // with its key already set, and that row's key becomes objKey.
  long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
  // Cached before the column writes, which lets the caller map each object it passed to the row it
  // landed in.
  cache.put(object, objKey);
  // Each nullable column follows one pattern: a non-null value goes through its typed native
  // setter and a null through nativeSetNull. A reused row therefore never keeps an old value for a
  // field the object leaves null. The trailing false turns off the default-value flag.
  String userId = object.getUserId();
  if (userId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, objKey, userId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objKey, false);
  }
  String profileId = object.getProfileId();
  if (profileId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.profileIdColumn, objKey, profileId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColumn, objKey, false);
  }
  // Integer and Long values are both read as Number, so one longValue() write serves both; e.g. an
  // Integer 3 is written as 3.
  Number created = object.getCreated();
  if (created != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.createdColumn, objKey, created.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.createdColumn, objKey, false);
  }
  Number updated = object.getUpdated();
  if (updated != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.updatedColumn, objKey, updated.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.updatedColumn, objKey, false);
  }
  Number itemCategory = object.getItemCategory();
  if (itemCategory != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.itemCategoryColumn, objKey, itemCategory.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemCategoryColumn, objKey, false);
  }
  String downloadStatus = object.getDownloadStatus();
  if (downloadStatus != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.downloadStatusColumn, objKey, downloadStatus, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.downloadStatusColumn, objKey, false);
  }
  String mediaId = object.getMediaId();
  if (mediaId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColumn, objKey, mediaId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColumn, objKey, false);
  }
  String mediaDetailsId = object.getMediaDetailsId();
  if (mediaDetailsId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.mediaDetailsIdColumn, objKey, mediaDetailsId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.mediaDetailsIdColumn, objKey, false);
  }
  Number mediaYear = object.getMediaYear();
  if (mediaYear != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.mediaYearColumn, objKey, mediaYear.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.mediaYearColumn, objKey, false);
  }
  String itemGuid = object.getItemGuid();
  if (itemGuid != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemGuidColumn, objKey, itemGuid, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemGuidColumn, objKey, false);
  }
  String itemTitle = object.getItemTitle();
  if (itemTitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColumn, objKey, itemTitle, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleColumn, objKey, false);
  }
  String itemTitleAr = object.getItemTitleAr();
  if (itemTitleAr != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemTitleArColumn, objKey, itemTitleAr, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleArColumn, objKey, false);
  }
  String seriesGuid = object.getSeriesGuid();
  if (seriesGuid != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.seriesGuidColumn, objKey, seriesGuid, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.seriesGuidColumn, objKey, false);
  }
  String seriesId = object.getSeriesId();
  if (seriesId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColumn, objKey, seriesId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColumn, objKey, false);
  }
  String genre = object.getGenre();
  if (genre != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.genreColumn, objKey, genre, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.genreColumn, objKey, false);
  }
  String language = object.getLanguage();
  if (language != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, language, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
  }
  String size = object.getSize();
  if (size != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.sizeColumn, objKey, size, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.sizeColumn, objKey, false);
  }
  Number duration = object.getDuration();
  if (duration != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, objKey, duration.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, objKey, false);
  }
  String parentalControl = object.getParentalControl();
  if (parentalControl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.parentalControlColumn, objKey, parentalControl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.parentalControlColumn, objKey, false);
  }
  Number contentRatingScore = object.getContentRatingScore();
  if (contentRatingScore != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.contentRatingScoreColumn, objKey, contentRatingScore.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.contentRatingScoreColumn, objKey, false);
  }
  Number episodeNumber = object.getEpisodeNumber();
  if (episodeNumber != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColumn, objKey, episodeNumber.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberColumn, objKey, false);
  }
  String episodeTitle = object.getEpisodeTitle();
  if (episodeTitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, objKey, episodeTitle, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleColumn, objKey, false);
  }
  String episodeTitleAr = object.getEpisodeTitleAr();
  if (episodeTitleAr != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleArColumn, objKey, episodeTitleAr, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleArColumn, objKey, false);
  }
  String episodeImageUrl = object.getEpisodeImageUrl();
  if (episodeImageUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeImageUrlColumn, objKey, episodeImageUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeImageUrlColumn, objKey, false);
  }
  String episodeImageName = object.getEpisodeImageName();
  if (episodeImageName != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeImageNameColumn, objKey, episodeImageName, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeImageNameColumn, objKey, false);
  }
  String episodeDescription = object.getEpisodeDescription();
  if (episodeDescription != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionColumn, objKey, episodeDescription, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionColumn, objKey, false);
  }
  String episodeDescriptionAr = object.getEpisodeDescriptionAr();
  if (episodeDescriptionAr != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionArColumn, objKey, episodeDescriptionAr, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionArColumn, objKey, false);
  }
  Number seasonNumber = object.getSeasonNumber();
  if (seasonNumber != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColumn, objKey, seasonNumber.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColumn, objKey, false);
  }
  String seasonId = object.getSeasonId();
  if (seasonId != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColumn, objKey, seasonId, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColumn, objKey, false);
  }
  String subscriptionGuid = object.getSubscriptionGuid();
  if (subscriptionGuid != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.subscriptionGuidColumn, objKey, subscriptionGuid, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionGuidColumn, objKey, false);
  }
  String completionStatus = object.getCompletionStatus();
  if (completionStatus != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColumn, objKey, completionStatus, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColumn, objKey, false);
  }
  String itemUrl = object.getItemUrl();
  if (itemUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemUrlColumn, objKey, itemUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemUrlColumn, objKey, false);
  }
  String itemImageUrl = object.getItemImageUrl();
  if (itemImageUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemImageUrlColumn, objKey, itemImageUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemImageUrlColumn, objKey, false);
  }
  String movieImageName = object.getMovieImageName();
  if (movieImageName != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.movieImageNameColumn, objKey, movieImageName, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.movieImageNameColumn, objKey, false);
  }
  String seriesImageName = object.getSeriesImageName();
  if (seriesImageName != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.seriesImageNameColumn, objKey, seriesImageName, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.seriesImageNameColumn, objKey, false);
  }
  Number durationExpiry = object.getDurationExpiry();
  if (durationExpiry != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.durationExpiryColumn, objKey, durationExpiry.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.durationExpiryColumn, objKey, false);
  }
  Number contentExpiry = object.getContentExpiry();
  if (contentExpiry != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.contentExpiryColumn, objKey, contentExpiry.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.contentExpiryColumn, objKey, false);
  }
  Number playbackStartTime = object.getPlaybackStartTime();
  if (playbackStartTime != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.playbackStartTimeColumn, objKey, playbackStartTime.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.playbackStartTimeColumn, objKey, false);
  }
  // Boolean columns use nativeSetBoolean. The Boolean unboxes only after the null check.
  Boolean firstPlaybackFlag = object.getFirstPlaybackFlag();
  if (firstPlaybackFlag != null) {
   Table.nativeSetBoolean(tableNativePtr, columnInfo.firstPlaybackFlagColumn, objKey, firstPlaybackFlag, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.firstPlaybackFlagColumn, objKey, false);
  }
  Number playbackProgressUpdateTime = object.getPlaybackProgressUpdateTime();
  if (playbackProgressUpdateTime != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.playbackProgressUpdateTimeColumn, objKey, playbackProgressUpdateTime.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.playbackProgressUpdateTimeColumn, objKey, false);
  }
  Number bitrateEstimate = object.getBitrateEstimate();
  if (bitrateEstimate != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.bitrateEstimateColumn, objKey, bitrateEstimate.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.bitrateEstimateColumn, objKey, false);
  }
  String licenseUrL = object.getLicenseUrL();
  if (licenseUrL != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.licenseUrLColumn, objKey, licenseUrL, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.licenseUrLColumn, objKey, false);
  }
  String bootAddress = object.getBootAddress();
  if (bootAddress != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.bootAddressColumn, objKey, bootAddress, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.bootAddressColumn, objKey, false);
  }
  String companyName = object.getCompanyName();
  if (companyName != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, objKey, companyName, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, objKey, false);
  }
  String localFileUrl = object.getLocalFileUrl();
  if (localFileUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.localFileUrlColumn, objKey, localFileUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.localFileUrlColumn, objKey, false);
  }
  String localServerUrl = object.getLocalServerUrl();
  if (localServerUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.localServerUrlColumn, objKey, localServerUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.localServerUrlColumn, objKey, false);
  }
  // The required int columns are written without a null branch; the int widens to long.
  Table.nativeSetLong(tableNativePtr, columnInfo.localHttpServerPortColumn, objKey, object.getLocalHttpServerPort(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.offlineKeysExpirationColumn, objKey, object.getOfflineKeysExpiration(), false);
  String downloadPath = object.getDownloadPath();
  if (downloadPath != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.downloadPathColumn, objKey, downloadPath, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.downloadPathColumn, objKey, false);
  }
  Number downloadProgress = object.getDownloadProgress();
  if (downloadProgress != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.downloadProgressColumn, objKey, downloadProgress.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.downloadProgressColumn, objKey, false);
  }
  Number downloadMaxProgress = object.getDownloadMaxProgress();
  if (downloadMaxProgress != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.downloadMaxProgressColumn, objKey, downloadMaxProgress.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.downloadMaxProgressColumn, objKey, false);
  }
  String expiryStatus = object.getExpiryStatus();
  if (expiryStatus != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.expiryStatusColumn, objKey, expiryStatus, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.expiryStatusColumn, objKey, false);
  }
  // Written from the primitive int getter with no null test, like the other required integer
  // columns.
  Table.nativeSetLong(tableNativePtr, columnInfo.isDeletedLocallyColumn, objKey, object.getIsDeletedLocally(), false);
  Number playbackSyncFlag = object.getPlaybackSyncFlag();
  if (playbackSyncFlag != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.playbackSyncFlagColumn, objKey, playbackSyncFlag.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.playbackSyncFlagColumn, objKey, false);
  }
  Number selectedQualityIndex = object.getSelectedQualityIndex();
  if (selectedQualityIndex != null) {
   Table.nativeSetLong(tableNativePtr, columnInfo.selectedQualityIndexColumn, objKey, selectedQualityIndex.longValue(), false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.selectedQualityIndexColumn, objKey, false);
  }
  String itemCastingUrl = object.getItemCastingUrl();
  if (itemCastingUrl != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemCastingUrlColumn, objKey, itemCastingUrl, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemCastingUrlColumn, objKey, false);
  }
  String itemLandscapeImage = object.getItemLandscapeImage();
  if (itemLandscapeImage != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemLandscapeImageColumn, objKey, itemLandscapeImage, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemLandscapeImageColumn, objKey, false);
  }
  String itemPortraitImage = object.getItemPortraitImage();
  if (itemPortraitImage != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemPortraitImageColumn, objKey, itemPortraitImage, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemPortraitImageColumn, objKey, false);
  }
  String itemMainMediaGuid = object.getItemMainMediaGuid();
  if (itemMainMediaGuid != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.itemMainMediaGuidColumn, objKey, itemMainMediaGuid, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.itemMainMediaGuidColumn, objKey, false);
  }
  // The three required booleans are written straight from their primitive getters.
  Table.nativeSetBoolean(tableNativePtr, columnInfo.mediaDownloadedColumn, objKey, object.isMediaDownloaded(), false);
  Table.nativeSetBoolean(tableNativePtr, columnInfo.licenseDownloadedColumn, objKey, object.isLicenseDownloaded(), false);
  Table.nativeSetBoolean(tableNativePtr, columnInfo.isBitMovinDownloadColumn, objKey, object.isBitMovinDownload(), false);
  // Returns the same key that was cached for this object above.
  return objKey;
 }

 /**
  * Writes the same columns as the single-object version, but fetches the table, native pointer,
  * column info and primary-key column once for the whole iterator. Nothing is returned; each
  * object's row key is left in cache instead.
  */
 public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
  Table table = realm.getTable(DownloadItem.class);
  long tableNativePtr = table.getNativePtr();
  DownloadItemColumnInfo columnInfo = (DownloadItemColumnInfo) realm.getSchema().getColumnInfo(DownloadItem.class);
  long pkColumnKey = columnInfo.uniqueKeyColumn;
  // Objects are processed one at a time in iterator order, so a later object with the same key
  // overwrites an earlier one's values.
  while (objects.hasNext()) {
   DownloadItem object = (DownloadItem) objects.next();
   // An object already in cache was handled earlier, in this batch or by the caller, so it is
   // skipped. This also means a repeated object in the iterator is written only once.
   if (cache.containsKey(object)) {
    continue;
   }
   // A live proxy of a Realm at the same path only has its key recorded; its row is not rewritten.
   if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
    RealmObjectProxy proxy = (RealmObjectProxy) object;
    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
     cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
     continue;
    }
   }
   String primaryKeyValue = object.getUniqueKey();
   long objKey;
   // A null key skips the search, so a new row is created for it with a null key.
   if (primaryKeyValue != null) {
    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
   } else {
    objKey = -1L;
   }
   // Example: two distinct objects both keyed "x". The first creates the row, the second finds it
   // here and overwrites its columns, so the last one wins.
   if (objKey == -1L) {
    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
   }
   // Recorded before writing, so the containsKey check above catches any repeat of this same
   // object later in the iterator.
   cache.put(object, objKey);
   String userId = object.getUserId();
   if (userId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, objKey, userId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objKey, false);
   }
   String profileId = object.getProfileId();
   if (profileId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.profileIdColumn, objKey, profileId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColumn, objKey, false);
   }
   // As in the single-object version, boxed numbers go through Number and longValue(), and null
   // goes to nativeSetNull.
   Number created = object.getCreated();
   if (created != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.createdColumn, objKey, created.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.createdColumn, objKey, false);
   }
   Number updated = object.getUpdated();
   if (updated != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedColumn, objKey, updated.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.updatedColumn, objKey, false);
   }
   Number itemCategory = object.getItemCategory();
   if (itemCategory != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.itemCategoryColumn, objKey, itemCategory.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemCategoryColumn, objKey, false);
   }
   String downloadStatus = object.getDownloadStatus();
   if (downloadStatus != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.downloadStatusColumn, objKey, downloadStatus, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.downloadStatusColumn, objKey, false);
   }
   String mediaId = object.getMediaId();
   if (mediaId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColumn, objKey, mediaId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColumn, objKey, false);
   }
   String mediaDetailsId = object.getMediaDetailsId();
   if (mediaDetailsId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.mediaDetailsIdColumn, objKey, mediaDetailsId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.mediaDetailsIdColumn, objKey, false);
   }
   Number mediaYear = object.getMediaYear();
   if (mediaYear != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.mediaYearColumn, objKey, mediaYear.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.mediaYearColumn, objKey, false);
   }
   String itemGuid = object.getItemGuid();
   if (itemGuid != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemGuidColumn, objKey, itemGuid, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemGuidColumn, objKey, false);
   }
   String itemTitle = object.getItemTitle();
   if (itemTitle != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColumn, objKey, itemTitle, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleColumn, objKey, false);
   }
   String itemTitleAr = object.getItemTitleAr();
   if (itemTitleAr != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemTitleArColumn, objKey, itemTitleAr, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleArColumn, objKey, false);
   }
   String seriesGuid = object.getSeriesGuid();
   if (seriesGuid != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.seriesGuidColumn, objKey, seriesGuid, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.seriesGuidColumn, objKey, false);
   }
   String seriesId = object.getSeriesId();
   if (seriesId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColumn, objKey, seriesId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColumn, objKey, false);
   }
   String genre = object.getGenre();
   if (genre != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.genreColumn, objKey, genre, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.genreColumn, objKey, false);
   }
   String language = object.getLanguage();
   if (language != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, language, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
   }
   String size = object.getSize();
   if (size != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.sizeColumn, objKey, size, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.sizeColumn, objKey, false);
   }
   Number duration = object.getDuration();
   if (duration != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, objKey, duration.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, objKey, false);
   }
   String parentalControl = object.getParentalControl();
   if (parentalControl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.parentalControlColumn, objKey, parentalControl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.parentalControlColumn, objKey, false);
   }
   Number contentRatingScore = object.getContentRatingScore();
   if (contentRatingScore != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.contentRatingScoreColumn, objKey, contentRatingScore.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.contentRatingScoreColumn, objKey, false);
   }
   Number episodeNumber = object.getEpisodeNumber();
   if (episodeNumber != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColumn, objKey, episodeNumber.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberColumn, objKey, false);
   }
   String episodeTitle = object.getEpisodeTitle();
   if (episodeTitle != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleColumn, objKey, episodeTitle, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleColumn, objKey, false);
   }
   String episodeTitleAr = object.getEpisodeTitleAr();
   if (episodeTitleAr != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeTitleArColumn, objKey, episodeTitleAr, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeTitleArColumn, objKey, false);
   }
   String episodeImageUrl = object.getEpisodeImageUrl();
   if (episodeImageUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeImageUrlColumn, objKey, episodeImageUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeImageUrlColumn, objKey, false);
   }
   String episodeImageName = object.getEpisodeImageName();
   if (episodeImageName != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeImageNameColumn, objKey, episodeImageName, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeImageNameColumn, objKey, false);
   }
   String episodeDescription = object.getEpisodeDescription();
   if (episodeDescription != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionColumn, objKey, episodeDescription, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionColumn, objKey, false);
   }
   String episodeDescriptionAr = object.getEpisodeDescriptionAr();
   if (episodeDescriptionAr != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionArColumn, objKey, episodeDescriptionAr, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionArColumn, objKey, false);
   }
   Number seasonNumber = object.getSeasonNumber();
   if (seasonNumber != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColumn, objKey, seasonNumber.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColumn, objKey, false);
   }
   String seasonId = object.getSeasonId();
   if (seasonId != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColumn, objKey, seasonId, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColumn, objKey, false);
   }
   String subscriptionGuid = object.getSubscriptionGuid();
   if (subscriptionGuid != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionGuidColumn, objKey, subscriptionGuid, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionGuidColumn, objKey, false);
   }
   String completionStatus = object.getCompletionStatus();
   if (completionStatus != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColumn, objKey, completionStatus, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColumn, objKey, false);
   }
   String itemUrl = object.getItemUrl();
   if (itemUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemUrlColumn, objKey, itemUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemUrlColumn, objKey, false);
   }
   String itemImageUrl = object.getItemImageUrl();
   if (itemImageUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemImageUrlColumn, objKey, itemImageUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemImageUrlColumn, objKey, false);
   }
   String movieImageName = object.getMovieImageName();
   if (movieImageName != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.movieImageNameColumn, objKey, movieImageName, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.movieImageNameColumn, objKey, false);
   }
   String seriesImageName = object.getSeriesImageName();
   if (seriesImageName != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.seriesImageNameColumn, objKey, seriesImageName, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.seriesImageNameColumn, objKey, false);
   }
   Number durationExpiry = object.getDurationExpiry();
   if (durationExpiry != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.durationExpiryColumn, objKey, durationExpiry.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.durationExpiryColumn, objKey, false);
   }
   Number contentExpiry = object.getContentExpiry();
   if (contentExpiry != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.contentExpiryColumn, objKey, contentExpiry.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.contentExpiryColumn, objKey, false);
   }
   Number playbackStartTime = object.getPlaybackStartTime();
   if (playbackStartTime != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackStartTimeColumn, objKey, playbackStartTime.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.playbackStartTimeColumn, objKey, false);
   }
   // Nullable Boolean handling matches the single-object version: true or false is written, null
   // is cleared.
   Boolean firstPlaybackFlag = object.getFirstPlaybackFlag();
   if (firstPlaybackFlag != null) {
    Table.nativeSetBoolean(tableNativePtr, columnInfo.firstPlaybackFlagColumn, objKey, firstPlaybackFlag, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.firstPlaybackFlagColumn, objKey, false);
   }
   Number playbackProgressUpdateTime = object.getPlaybackProgressUpdateTime();
   if (playbackProgressUpdateTime != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackProgressUpdateTimeColumn, objKey, playbackProgressUpdateTime.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.playbackProgressUpdateTimeColumn, objKey, false);
   }
   Number bitrateEstimate = object.getBitrateEstimate();
   if (bitrateEstimate != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.bitrateEstimateColumn, objKey, bitrateEstimate.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.bitrateEstimateColumn, objKey, false);
   }
   String licenseUrL = object.getLicenseUrL();
   if (licenseUrL != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.licenseUrLColumn, objKey, licenseUrL, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.licenseUrLColumn, objKey, false);
   }
   String bootAddress = object.getBootAddress();
   if (bootAddress != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.bootAddressColumn, objKey, bootAddress, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.bootAddressColumn, objKey, false);
   }
   String companyName = object.getCompanyName();
   if (companyName != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, objKey, companyName, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, objKey, false);
   }
   String localFileUrl = object.getLocalFileUrl();
   if (localFileUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.localFileUrlColumn, objKey, localFileUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.localFileUrlColumn, objKey, false);
   }
   String localServerUrl = object.getLocalServerUrl();
   if (localServerUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.localServerUrlColumn, objKey, localServerUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.localServerUrlColumn, objKey, false);
   }
   // The two required int columns take the getter values directly, with no null branch.
   Table.nativeSetLong(tableNativePtr, columnInfo.localHttpServerPortColumn, objKey, object.getLocalHttpServerPort(), false);
   Table.nativeSetLong(tableNativePtr, columnInfo.offlineKeysExpirationColumn, objKey, object.getOfflineKeysExpiration(), false);
   String downloadPath = object.getDownloadPath();
   if (downloadPath != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.downloadPathColumn, objKey, downloadPath, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.downloadPathColumn, objKey, false);
   }
   Number downloadProgress = object.getDownloadProgress();
   if (downloadProgress != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.downloadProgressColumn, objKey, downloadProgress.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.downloadProgressColumn, objKey, false);
   }
   Number downloadMaxProgress = object.getDownloadMaxProgress();
   if (downloadMaxProgress != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.downloadMaxProgressColumn, objKey, downloadMaxProgress.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.downloadMaxProgressColumn, objKey, false);
   }
   String expiryStatus = object.getExpiryStatus();
   if (expiryStatus != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.expiryStatusColumn, objKey, expiryStatus, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.expiryStatusColumn, objKey, false);
   }
   Table.nativeSetLong(tableNativePtr, columnInfo.isDeletedLocallyColumn, objKey, object.getIsDeletedLocally(), false);
   Number playbackSyncFlag = object.getPlaybackSyncFlag();
   if (playbackSyncFlag != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackSyncFlagColumn, objKey, playbackSyncFlag.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.playbackSyncFlagColumn, objKey, false);
   }
   Number selectedQualityIndex = object.getSelectedQualityIndex();
   if (selectedQualityIndex != null) {
    Table.nativeSetLong(tableNativePtr, columnInfo.selectedQualityIndexColumn, objKey, selectedQualityIndex.longValue(), false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.selectedQualityIndexColumn, objKey, false);
   }
   String itemCastingUrl = object.getItemCastingUrl();
   if (itemCastingUrl != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemCastingUrlColumn, objKey, itemCastingUrl, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemCastingUrlColumn, objKey, false);
   }
   String itemLandscapeImage = object.getItemLandscapeImage();
   if (itemLandscapeImage != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemLandscapeImageColumn, objKey, itemLandscapeImage, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemLandscapeImageColumn, objKey, false);
   }
   String itemPortraitImage = object.getItemPortraitImage();
   if (itemPortraitImage != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemPortraitImageColumn, objKey, itemPortraitImage, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemPortraitImageColumn, objKey, false);
   }
   String itemMainMediaGuid = object.getItemMainMediaGuid();
   if (itemMainMediaGuid != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.itemMainMediaGuidColumn, objKey, itemMainMediaGuid, false);
   } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.itemMainMediaGuidColumn, objKey, false);
   }
   // The required booleans close each iteration. Every column except uniqueKey has then been
   // written for this object.
   Table.nativeSetBoolean(tableNativePtr, columnInfo.mediaDownloadedColumn, objKey, object.isMediaDownloaded(), false);
   Table.nativeSetBoolean(tableNativePtr, columnInfo.licenseDownloadedColumn, objKey, object.isLicenseDownloaded(), false);
   Table.nativeSetBoolean(tableNativePtr, columnInfo.isBitMovinDownloadColumn, objKey, object.isBitMovinDownload(), false);
  }
 }

 /**
  * Returns an unmanaged DownloadItem filled from the row, or null when realmObject is null or
  * currentDepth exceeds maxDepth. Example with maxDepth 0: a call at currentDepth 0 copies, and a
  * call at currentDepth 1 returns null. The cache, keyed by source object, records the shallowest
  * depth at which each copy was made.
  */
 public static DownloadItem createDetachedCopy(DownloadItem realmObject, int currentDepth, int maxDepth,
  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
  // Both conditions must hold; a null source returns null even at depth 0.
  if (currentDepth <= maxDepth && realmObject != null) {
   RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
   DownloadItem unmanagedObject;
   // On a cache miss the new object is registered before its fields are filled, so a nested visit
   // to the same source would find it.
   if (cachedObject == null) {
    unmanagedObject = new DownloadItem();
    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
   } else {
    // A copy cached at depth 2 is reused for a request at depth 2 or deeper. A request at depth 1
    // refills that same object instead of returning it.
    if (currentDepth >= cachedObject.minDepth) {
     return (DownloadItem) cachedObject.object;
    }
    unmanagedObject = (DownloadItem) cachedObject.object;
    // Lowering minDepth records the shallower visit, so a later request at depth 1 reuses this
    // copy.
    cachedObject.minDepth = currentDepth;
   }
   // All 63 values are read through the managed getters, so each read checks the Realm, and a
   // closed Realm fails here.
   unmanagedObject.setUserId(realmObject.getUserId());
   unmanagedObject.setProfileId(realmObject.getProfileId());
   unmanagedObject.setCreated(realmObject.getCreated());
   unmanagedObject.setUpdated(realmObject.getUpdated());
   unmanagedObject.setItemCategory(realmObject.getItemCategory());
   unmanagedObject.setDownloadStatus(realmObject.getDownloadStatus());
   unmanagedObject.setMediaId(realmObject.getMediaId());
   unmanagedObject.setMediaDetailsId(realmObject.getMediaDetailsId());
   unmanagedObject.setMediaYear(realmObject.getMediaYear());
   unmanagedObject.setItemGuid(realmObject.getItemGuid());
   // This setUniqueKey belongs to a new DownloadItem, not a proxy, so the proxy's rule against
   // changing the primary key does not apply to the copy.
   unmanagedObject.setUniqueKey(realmObject.getUniqueKey());
   unmanagedObject.setItemTitle(realmObject.getItemTitle());
   unmanagedObject.setItemTitleAr(realmObject.getItemTitleAr());
   unmanagedObject.setSeriesGuid(realmObject.getSeriesGuid());
   unmanagedObject.setSeriesId(realmObject.getSeriesId());
   unmanagedObject.setGenre(realmObject.getGenre());
   unmanagedObject.setLanguage(realmObject.getLanguage());
   unmanagedObject.setSize(realmObject.getSize());
   unmanagedObject.setDuration(realmObject.getDuration());
   unmanagedObject.setParentalControl(realmObject.getParentalControl());
   unmanagedObject.setContentRatingScore(realmObject.getContentRatingScore());
   unmanagedObject.setEpisodeNumber(realmObject.getEpisodeNumber());
   unmanagedObject.setEpisodeTitle(realmObject.getEpisodeTitle());
   unmanagedObject.setEpisodeTitleAr(realmObject.getEpisodeTitleAr());
   unmanagedObject.setEpisodeImageUrl(realmObject.getEpisodeImageUrl());
   unmanagedObject.setEpisodeImageName(realmObject.getEpisodeImageName());
   unmanagedObject.setEpisodeDescription(realmObject.getEpisodeDescription());
   unmanagedObject.setEpisodeDescriptionAr(realmObject.getEpisodeDescriptionAr());
   unmanagedObject.setSeasonNumber(realmObject.getSeasonNumber());
   unmanagedObject.setSeasonId(realmObject.getSeasonId());
   unmanagedObject.setSubscriptionGuid(realmObject.getSubscriptionGuid());
   unmanagedObject.setCompletionStatus(realmObject.getCompletionStatus());
   unmanagedObject.setItemUrl(realmObject.getItemUrl());
   unmanagedObject.setItemImageUrl(realmObject.getItemImageUrl());
   unmanagedObject.setMovieImageName(realmObject.getMovieImageName());
   unmanagedObject.setSeriesImageName(realmObject.getSeriesImageName());
   unmanagedObject.setDurationExpiry(realmObject.getDurationExpiry());
   unmanagedObject.setContentExpiry(realmObject.getContentExpiry());
   unmanagedObject.setPlaybackStartTime(realmObject.getPlaybackStartTime());
   unmanagedObject.setFirstPlaybackFlag(realmObject.getFirstPlaybackFlag());
   unmanagedObject.setPlaybackProgressUpdateTime(realmObject.getPlaybackProgressUpdateTime());
   unmanagedObject.setBitrateEstimate(realmObject.getBitrateEstimate());
   unmanagedObject.setLicenseUrL(realmObject.getLicenseUrL());
   unmanagedObject.setBootAddress(realmObject.getBootAddress());
   unmanagedObject.setCompanyName(realmObject.getCompanyName());
   unmanagedObject.setLocalFileUrl(realmObject.getLocalFileUrl());
   unmanagedObject.setLocalServerUrl(realmObject.getLocalServerUrl());
   unmanagedObject.setLocalHttpServerPort(realmObject.getLocalHttpServerPort());
   unmanagedObject.setOfflineKeysExpiration(realmObject.getOfflineKeysExpiration());
   unmanagedObject.setDownloadPath(realmObject.getDownloadPath());
   unmanagedObject.setDownloadProgress(realmObject.getDownloadProgress());
   unmanagedObject.setDownloadMaxProgress(realmObject.getDownloadMaxProgress());
   unmanagedObject.setExpiryStatus(realmObject.getExpiryStatus());
   unmanagedObject.setIsDeletedLocally(realmObject.getIsDeletedLocally());
   unmanagedObject.setPlaybackSyncFlag(realmObject.getPlaybackSyncFlag());
   unmanagedObject.setSelectedQualityIndex(realmObject.getSelectedQualityIndex());
   unmanagedObject.setItemCastingUrl(realmObject.getItemCastingUrl());
   unmanagedObject.setItemLandscapeImage(realmObject.getItemLandscapeImage());
   unmanagedObject.setItemPortraitImage(realmObject.getItemPortraitImage());
   unmanagedObject.setItemMainMediaGuid(realmObject.getItemMainMediaGuid());
   unmanagedObject.setMediaDownloaded(realmObject.isMediaDownloaded());
   unmanagedObject.setLicenseDownloaded(realmObject.isLicenseDownloaded());
   unmanagedObject.setIsBitMovinDownload(realmObject.isBitMovinDownload());
   // The returned copy is the same object stored in the cache, so repeated visits in one call
   // share it.
   return unmanagedObject;
  }
  // Reached when realmObject is null or currentDepth is greater than maxDepth.
  return null;
 }

 /**
  * Combines the Realm file path, the table name and the object key using the 17/31 scheme. Two
  * proxies for the same row of the same file get equal hashes whatever the instance. Field values
  * are left out, so editing the row does not change the hash.
  */
 @Override
 public int hashCode() {
  // Needs proxyState and its Realm to be set, as with every accessor.
  String path = proxyState.getRealm$realm().getPath();
  String realmName = proxyState.getRow$realm().getTable().getName();
  long rowIndex = proxyState.getRow$realm().getObjectKey();

  // Each part multiplies the running total by 31 before adding its own hash; a null path or table
  // name adds 0.
  int result = 17;
  result = 31 * result + ((path != null) ? path.hashCode() : 0);
  result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
  // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (high word 1, low word 1)
  // gives 4294967297 XOR 1 = 4294967296, which casts to 0.
  result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
  return result;
 }

 /**
  * Returns "Invalid object" instead of reading when RealmObject.isValid reports false, because
  * every getter below calls checkIfValid. Otherwise all 63 fields appear in schema order as
  * {name:value} pairs joined by commas inside proxy[...].
  */
 @Override
 public String toString() {
  // This test comes before any getter runs, so an invalid object produces text rather than an
  // exception.
  if (!RealmObject.isValid(this)) {
   return "Invalid object";
  }
  // Example: "DownloadItem = proxy[{userId:u1},{profileId:null},...]". Each nullable getter is
  // called twice, once for the null test and once for the value, so those columns are read from
  // the row twice. uniqueKey and the primitive fields are appended directly.
  return "DownloadItem = proxy[" +
   "{userId:" +
   (getUserId() != null ? getUserId() : "null") +
   "}" +
   "," +
   "{profileId:" +
   (getProfileId() != null ? getProfileId() : "null") +
   "}" +
   "," +
   "{created:" +
   (getCreated() != null ? getCreated() : "null") +
   "}" +
   "," +
   "{updated:" +
   (getUpdated() != null ? getUpdated() : "null") +
   "}" +
   "," +
   "{itemCategory:" +
   (getItemCategory() != null ? getItemCategory() : "null") +
   "}" +
   "," +
   "{downloadStatus:" +
   (getDownloadStatus() != null ? getDownloadStatus() : "null") +
   "}" +
   "," +
   "{mediaId:" +
   (getMediaId() != null ? getMediaId() : "null") +
   "}" +
   "," +
   "{mediaDetailsId:" +
   (getMediaDetailsId() != null ? getMediaDetailsId() : "null") +
   "}" +
   "," +
   "{mediaYear:" +
   (getMediaYear() != null ? getMediaYear() : "null") +
   "}" +
   "," +
   "{itemGuid:" +
   (getItemGuid() != null ? getItemGuid() : "null") +
   "}" +
   "," +
   "{uniqueKey:" +
   getUniqueKey() +
   "}" +
   "," +
   "{itemTitle:" +
   (getItemTitle() != null ? getItemTitle() : "null") +
   "}" +
   "," +
   "{itemTitleAr:" +
   (getItemTitleAr() != null ? getItemTitleAr() : "null") +
   "}" +
   "," +
   "{seriesGuid:" +
   (getSeriesGuid() != null ? getSeriesGuid() : "null") +
   "}" +
   "," +
   "{seriesId:" +
   (getSeriesId() != null ? getSeriesId() : "null") +
   "}" +
   "," +
   "{genre:" +
   (getGenre() != null ? getGenre() : "null") +
   "}" +
   "," +
   "{language:" +
   (getLanguage() != null ? getLanguage() : "null") +
   "}" +
   "," +
   "{size:" +
   (getSize() != null ? getSize() : "null") +
   "}" +
   "," +
   "{duration:" +
   (getDuration() != null ? getDuration() : "null") +
   "}" +
   "," +
   "{parentalControl:" +
   (getParentalControl() != null ? getParentalControl() : "null") +
   "}" +
   "," +
   "{contentRatingScore:" +
   (getContentRatingScore() != null ? getContentRatingScore() : "null") +
   "}" +
   "," +
   "{episodeNumber:" +
   (getEpisodeNumber() != null ? getEpisodeNumber() : "null") +
   "}" +
   "," +
   "{episodeTitle:" +
   (getEpisodeTitle() != null ? getEpisodeTitle() : "null") +
   "}" +
   "," +
   "{episodeTitleAr:" +
   (getEpisodeTitleAr() != null ? getEpisodeTitleAr() : "null") +
   "}" +
   "," +
   "{episodeImageUrl:" +
   (getEpisodeImageUrl() != null ? getEpisodeImageUrl() : "null") +
   "}" +
   "," +
   "{episodeImageName:" +
   (getEpisodeImageName() != null ? getEpisodeImageName() : "null") +
   "}" +
   "," +
   "{episodeDescription:" +
   (getEpisodeDescription() != null ? getEpisodeDescription() : "null") +
   "}" +
   "," +
   "{episodeDescriptionAr:" +
   (getEpisodeDescriptionAr() != null ? getEpisodeDescriptionAr() : "null") +
   "}" +
   "," +
   "{seasonNumber:" +
   (getSeasonNumber() != null ? getSeasonNumber() : "null") +
   "}" +
   "," +
   "{seasonId:" +
   (getSeasonId() != null ? getSeasonId() : "null") +
   "}" +
   "," +
   "{subscriptionGuid:" +
   (getSubscriptionGuid() != null ? getSubscriptionGuid() : "null") +
   "}" +
   "," +
   "{completionStatus:" +
   (getCompletionStatus() != null ? getCompletionStatus() : "null") +
   "}" +
   "," +
   "{itemUrl:" +
   (getItemUrl() != null ? getItemUrl() : "null") +
   "}" +
   "," +
   "{itemImageUrl:" +
   (getItemImageUrl() != null ? getItemImageUrl() : "null") +
   "}" +
   "," +
   "{movieImageName:" +
   (getMovieImageName() != null ? getMovieImageName() : "null") +
   "}" +
   "," +
   "{seriesImageName:" +
   (getSeriesImageName() != null ? getSeriesImageName() : "null") +
   "}" +
   "," +
   "{durationExpiry:" +
   (getDurationExpiry() != null ? getDurationExpiry() : "null") +
   "}" +
   "," +
   "{contentExpiry:" +
   (getContentExpiry() != null ? getContentExpiry() : "null") +
   "}" +
   "," +
   "{playbackStartTime:" +
   (getPlaybackStartTime() != null ? getPlaybackStartTime() : "null") +
   "}" +
   "," +
   "{firstPlaybackFlag:" +
   (getFirstPlaybackFlag() != null ? getFirstPlaybackFlag() : "null") +
   "}" +
   "," +
   "{playbackProgressUpdateTime:" +
   (getPlaybackProgressUpdateTime() != null ? getPlaybackProgressUpdateTime() : "null") +
   "}" +
   "," +
   "{bitrateEstimate:" +
   (getBitrateEstimate() != null ? getBitrateEstimate() : "null") +
   "}" +
   "," +
   "{licenseUrL:" +
   (getLicenseUrL() != null ? getLicenseUrL() : "null") +
   "}" +
   "," +
   "{bootAddress:" +
   (getBootAddress() != null ? getBootAddress() : "null") +
   "}" +
   "," +
   "{companyName:" +
   (getCompanyName() != null ? getCompanyName() : "null") +
   "}" +
   "," +
   "{localFileUrl:" +
   (getLocalFileUrl() != null ? getLocalFileUrl() : "null") +
   "}" +
   "," +
   "{localServerUrl:" +
   (getLocalServerUrl() != null ? getLocalServerUrl() : "null") +
   "}" +
   "," +
   "{localHttpServerPort:" +
   getLocalHttpServerPort() +
   "}" +
   "," +
   "{offlineKeysExpiration:" +
   getOfflineKeysExpiration() +
   "}" +
   "," +
   "{downloadPath:" +
   (getDownloadPath() != null ? getDownloadPath() : "null") +
   "}" +
   "," +
   "{downloadProgress:" +
   (getDownloadProgress() != null ? getDownloadProgress() : "null") +
   "}" +
   "," +
   "{downloadMaxProgress:" +
   (getDownloadMaxProgress() != null ? getDownloadMaxProgress() : "null") +
   "}" +
   "," +
   "{expiryStatus:" +
   (getExpiryStatus() != null ? getExpiryStatus() : "null") +
   "}" +
   "," +
   "{isDeletedLocally:" +
   getIsDeletedLocally() +
   "}" +
   "," +
   "{playbackSyncFlag:" +
   (getPlaybackSyncFlag() != null ? getPlaybackSyncFlag() : "null") +
   "}" +
   "," +
   "{selectedQualityIndex:" +
   (getSelectedQualityIndex() != null ? getSelectedQualityIndex() : "null") +
   "}" +
   "," +
   "{itemCastingUrl:" +
   (getItemCastingUrl() != null ? getItemCastingUrl() : "null") +
   "}" +
   "," +
   "{itemLandscapeImage:" +
   (getItemLandscapeImage() != null ? getItemLandscapeImage() : "null") +
   "}" +
   "," +
   "{itemPortraitImage:" +
   (getItemPortraitImage() != null ? getItemPortraitImage() : "null") +
   "}" +
   "," +
   "{itemMainMediaGuid:" +
   (getItemMainMediaGuid() != null ? getItemMainMediaGuid() : "null") +
   "}" +
   "," +
   "{mediaDownloaded:" +
   isMediaDownloaded() +
   "}" +
   "," +
   "{licenseDownloaded:" +
   isLicenseDownloaded() +
   "}" +
   "," +
   "{isBitMovinDownload:" +
   isBitMovinDownload() +
   "}" +
   "]";
 }
}
