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
import pj.DownloadItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for DownloadItem. Every getter and setter reads or writes the backing row through
 * proxyState instead of the inherited fields, so values set on the plain superclass are never seen
 * once the object is managed.
 */
public class DownloadItemRealmProxy extends DownloadItem
 implements RealmObjectProxy {

 /**
  * Holds one column key per persisted field of DownloadItem. Each key is looked up by name from
  * the schema, so a field name here must match exactly the name registered in
  * createExpectedObjectSchemaInfo.
  */
 static final class DownloadItemColumnInfo extends ColumnInfo {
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
  long licenseUrLColumn;
  long bootAddressColumn;
  long companyNameColumn;
  long localFileUrlColumn;
  long localServerUrlColumn;
  long localHttpServerPortColumn;
  long offlineKeysExpirationColumn;
  long downloadPathColumn;
  long downloadProgressColumn;
  long downloadMaxProgressColumn;
  long expiryStatusColumn;
  long isDeletedLocallyColumn;
  long playbackSyncFlagColumn;
  long selectedQualityIndexColumn;
  long itemCastingUrlColumn;
  long itemLandscapeImageColumn;
  long itemPortraitImageColumn;
  long itemMainMediaGuidColumn;
  long mediaDownloadedColumn;
  long licenseDownloadedColumn;
  long isBitMovinDownloadColumn;

  DownloadItemColumnInfo(OsSchemaInfo schemaInfo) {
   // The 63 passed here must equal the number of column fields below and the property count given
   // to the schema builder. Adding or removing a field means changing all three.
   super(63);
   // The class name "DownloadItem" must match the name used when building the expected schema, or
   // no columns will be found.
   OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DownloadItem");
   this.userIdColumn = a("userId", "userId", objectSchemaInfo);
   this.profileIdColumn = a("profileId", "profileId", objectSchemaInfo);
   this.createdColumn = a("created", "created", objectSchemaInfo);
   this.updatedColumn = a("updated", "updated", objectSchemaInfo);
   this.itemCategoryColumn = a("itemCategory", "itemCategory", objectSchemaInfo);
   this.downloadStatusColumn = a("downloadStatus", "downloadStatus", objectSchemaInfo);
   this.mediaIdColumn = a("mediaId", "mediaId", objectSchemaInfo);
   this.mediaDetailsIdColumn = a("mediaDetailsId", "mediaDetailsId", objectSchemaInfo);
   this.mediaYearColumn = a("mediaYear", "mediaYear", objectSchemaInfo);
   this.itemGuidColumn = a("itemGuid", "itemGuid", objectSchemaInfo);
   this.uniqueKeyColumn = a("uniqueKey", "uniqueKey", objectSchemaInfo);
   this.itemTitleColumn = a("itemTitle", "itemTitle", objectSchemaInfo);
   this.itemTitleArColumn = a("itemTitleAr", "itemTitleAr", objectSchemaInfo);
   this.seriesGuidColumn = a("seriesGuid", "seriesGuid", objectSchemaInfo);
   this.seriesIdColumn = a("seriesId", "seriesId", objectSchemaInfo);
   this.genreColumn = a("genre", "genre", objectSchemaInfo);
   this.languageColumn = a("language", "language", objectSchemaInfo);
   this.sizeColumn = a("size", "size", objectSchemaInfo);
   this.durationColumn = a("duration", "duration", objectSchemaInfo);
   this.parentalControlColumn = a("parentalControl", "parentalControl", objectSchemaInfo);
   this.contentRatingScoreColumn = a("contentRatingScore", "contentRatingScore", objectSchemaInfo);
   this.episodeNumberColumn = a("episodeNumber", "episodeNumber", objectSchemaInfo);
   this.episodeTitleColumn = a("episodeTitle", "episodeTitle", objectSchemaInfo);
   this.episodeTitleArColumn = a("episodeTitleAr", "episodeTitleAr", objectSchemaInfo);
   this.episodeImageUrlColumn = a("episodeImageUrl", "episodeImageUrl", objectSchemaInfo);
   this.episodeImageNameColumn = a("episodeImageName", "episodeImageName", objectSchemaInfo);
   this.episodeDescriptionColumn = a("episodeDescription", "episodeDescription", objectSchemaInfo);
   this.episodeDescriptionArColumn = a("episodeDescriptionAr", "episodeDescriptionAr", objectSchemaInfo);
   this.seasonNumberColumn = a("seasonNumber", "seasonNumber", objectSchemaInfo);
   this.seasonIdColumn = a("seasonId", "seasonId", objectSchemaInfo);
   this.subscriptionGuidColumn = a("subscriptionGuid", "subscriptionGuid", objectSchemaInfo);
   this.completionStatusColumn = a("completionStatus", "completionStatus", objectSchemaInfo);
   this.itemUrlColumn = a("itemUrl", "itemUrl", objectSchemaInfo);
   this.itemImageUrlColumn = a("itemImageUrl", "itemImageUrl", objectSchemaInfo);
   this.movieImageNameColumn = a("movieImageName", "movieImageName", objectSchemaInfo);
   this.seriesImageNameColumn = a("seriesImageName", "seriesImageName", objectSchemaInfo);
   this.durationExpiryColumn = a("durationExpiry", "durationExpiry", objectSchemaInfo);
   this.contentExpiryColumn = a("contentExpiry", "contentExpiry", objectSchemaInfo);
   this.playbackStartTimeColumn = a("playbackStartTime", "playbackStartTime", objectSchemaInfo);
   this.firstPlaybackFlagColumn = a("firstPlaybackFlag", "firstPlaybackFlag", objectSchemaInfo);
   this.playbackProgressUpdateTimeColumn = a("playbackProgressUpdateTime", "playbackProgressUpdateTime", objectSchemaInfo);
   this.bitrateEstimateColumn = a("bitrateEstimate", "bitrateEstimate", objectSchemaInfo);
   this.licenseUrLColumn = a("licenseUrL", "licenseUrL", objectSchemaInfo);
   this.bootAddressColumn = a("bootAddress", "bootAddress", objectSchemaInfo);
   this.companyNameColumn = a("companyName", "companyName", objectSchemaInfo);
   this.localFileUrlColumn = a("localFileUrl", "localFileUrl", objectSchemaInfo);
   this.localServerUrlColumn = a("localServerUrl", "localServerUrl", objectSchemaInfo);
   this.localHttpServerPortColumn = a("localHttpServerPort", "localHttpServerPort", objectSchemaInfo);
   this.offlineKeysExpirationColumn = a("offlineKeysExpiration", "offlineKeysExpiration", objectSchemaInfo);
   this.downloadPathColumn = a("downloadPath", "downloadPath", objectSchemaInfo);
   this.downloadProgressColumn = a("downloadProgress", "downloadProgress", objectSchemaInfo);
   this.downloadMaxProgressColumn = a("downloadMaxProgress", "downloadMaxProgress", objectSchemaInfo);
   this.expiryStatusColumn = a("expiryStatus", "expiryStatus", objectSchemaInfo);
   this.isDeletedLocallyColumn = a("isDeletedLocally", "isDeletedLocally", objectSchemaInfo);
   this.playbackSyncFlagColumn = a("playbackSyncFlag", "playbackSyncFlag", objectSchemaInfo);
   this.selectedQualityIndexColumn = a("selectedQualityIndex", "selectedQualityIndex", objectSchemaInfo);
   this.itemCastingUrlColumn = a("itemCastingUrl", "itemCastingUrl", objectSchemaInfo);
   this.itemLandscapeImageColumn = a("itemLandscapeImage", "itemLandscapeImage", objectSchemaInfo);
   this.itemPortraitImageColumn = a("itemPortraitImage", "itemPortraitImage", objectSchemaInfo);
   this.itemMainMediaGuidColumn = a("itemMainMediaGuid", "itemMainMediaGuid", objectSchemaInfo);
   this.mediaDownloadedColumn = a("mediaDownloaded", "mediaDownloaded", objectSchemaInfo);
   this.licenseDownloadedColumn = a("licenseDownloaded", "licenseDownloaded", objectSchemaInfo);
   this.isBitMovinDownloadColumn = a("isBitMovinDownload", "isBitMovinDownload", objectSchemaInfo);
  }

  @Override
  protected final void b(ColumnInfo src, ColumnInfo dst) {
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
  * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
  */
 private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

 private DownloadItemColumnInfo columnInfo;
 private ProxyState<DownloadItem> proxyState;

 /**
  * The constructor does not set proxyState itself; realm$injectObjectContext fills it from the
  * thread-local context prepared by the static factory methods.
  */
 DownloadItemRealmProxy() {
  proxyState.p();
 }

 @Override
 public void realm$injectObjectContext() {
  // Repeated calls are no-ops, so the context is captured only the first time, from whatever the
  // thread-local held then.
  if (this.proxyState != null) {
   return;
  }
  // Reads the context that newProxyInstance or copyOrUpdate stored just before constructing this
  // proxy; that is why those callers set it first and clear it afterwards.
  final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
  this.columnInfo = (DownloadItemColumnInfo) context.c();
  this.proxyState = new ProxyState<DownloadItem>(this);
  proxyState.r(context.e());
  proxyState.s(context.f());
  proxyState.o(context.b());
  proxyState.q(context.d());
 }

 @Override
 public String getUserId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.userIdColumn);
 }

 @Override
 public void setUserId(String value) {
  // This branch is taken when proxyState.i() holds. The write is then dropped entirely unless
  // proxyState.d() also holds, so a setter can return without storing anything.
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.userIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.userIdColumn, row.K(), value, true);
   }
   return;
  }
  // The normal path writes straight into the row; a null value goes through a separate call rather
  // than being stored as a string.
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.userIdColumn);
   return;
  }
  row.a(columnInfo.userIdColumn, value);
 }

 @Override
 public String getProfileId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.profileIdColumn);
 }

 @Override
 public void setProfileId(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.profileIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.profileIdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.profileIdColumn);
   return;
  }
  row.a(columnInfo.profileIdColumn, value);
 }

 @Override
 public Long getCreated() {
  proxyState.f().e();
  // Nullable Long column: this branch returns null, and only the other branch reads a number.
  if (proxyState.g().f(columnInfo.createdColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.createdColumn);
 }

 @Override
 public void setCreated(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.createdColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.createdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.createdColumn);
   return;
  }
  row.e(columnInfo.createdColumn, value.longValue());
 }

 @Override
 public Long getUpdated() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.updatedColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.updatedColumn);
 }

 @Override
 public void setUpdated(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.updatedColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.updatedColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.updatedColumn);
   return;
  }
  row.e(columnInfo.updatedColumn, value.longValue());
 }

 @Override
 public Integer getItemCategory() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.itemCategoryColumn)) {
   return null;
  }
  // The stored value is a long and is narrowed to int here. Values written by this class come from
  // an Integer, so they fit; a larger value stored elsewhere would be truncated, e.g. 4294967301
  // reads back as 5.
  return (int) proxyState.g().s(columnInfo.itemCategoryColumn);
 }

 @Override
 public void setItemCategory(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemCategoryColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.itemCategoryColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemCategoryColumn);
   return;
  }
  row.e(columnInfo.itemCategoryColumn, value.longValue());
 }

 @Override
 public String getDownloadStatus() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.downloadStatusColumn);
 }

 @Override
 public void setDownloadStatus(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.downloadStatusColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.downloadStatusColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.downloadStatusColumn);
   return;
  }
  row.a(columnInfo.downloadStatusColumn, value);
 }

 @Override
 public String getMediaId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.mediaIdColumn);
 }

 @Override
 public void setMediaId(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.mediaIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.mediaIdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.mediaIdColumn);
   return;
  }
  row.a(columnInfo.mediaIdColumn, value);
 }

 @Override
 public String getMediaDetailsId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.mediaDetailsIdColumn);
 }

 @Override
 public void setMediaDetailsId(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.mediaDetailsIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.mediaDetailsIdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.mediaDetailsIdColumn);
   return;
  }
  row.a(columnInfo.mediaDetailsIdColumn, value);
 }

 @Override
 public Integer getMediaYear() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.mediaYearColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.mediaYearColumn);
 }

 @Override
 public void setMediaYear(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.mediaYearColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.mediaYearColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.mediaYearColumn);
   return;
  }
  row.e(columnInfo.mediaYearColumn, value.longValue());
 }

 @Override
 public String getItemGuid() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemGuidColumn);
 }

 @Override
 public void setItemGuid(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemGuidColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemGuidColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemGuidColumn);
   return;
  }
  row.a(columnInfo.itemGuidColumn, value);
 }

 @Override
 public String getUniqueKey() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.uniqueKeyColumn);
 }

 /**
  * uniqueKey is the primary key and cannot change on a managed object.
  */
 @Override
 public void setUniqueKey(String value) {
  // When proxyState.i() holds, the change is ignored silently instead of raising an error.
  if (proxyState.i()) {
   // Primary key fields are not allowed to be changed.
   return;
  }
  proxyState.f().e();
  // On the normal path any call, even with the current value, throws. Unmanaged DownloadItem
  // instances are not affected because they do not use this proxy.
  throw new RealmException("Primary key field 'uniqueKey' cannot be changed after object was created.");
 }

 @Override
 public String getItemTitle() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemTitleColumn);
 }

 @Override
 public void setItemTitle(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemTitleColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemTitleColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemTitleColumn);
   return;
  }
  row.a(columnInfo.itemTitleColumn, value);
 }

 @Override
 public String getItemTitleAr() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemTitleArColumn);
 }

 @Override
 public void setItemTitleAr(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemTitleArColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemTitleArColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemTitleArColumn);
   return;
  }
  row.a(columnInfo.itemTitleArColumn, value);
 }

 @Override
 public String getSeriesGuid() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.seriesGuidColumn);
 }

 @Override
 public void setSeriesGuid(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.seriesGuidColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.seriesGuidColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.seriesGuidColumn);
   return;
  }
  row.a(columnInfo.seriesGuidColumn, value);
 }

 @Override
 public String getSeriesId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.seriesIdColumn);
 }

 @Override
 public void setSeriesId(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.seriesIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.seriesIdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.seriesIdColumn);
   return;
  }
  row.a(columnInfo.seriesIdColumn, value);
 }

 @Override
 public String getGenre() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.genreColumn);
 }

 @Override
 public void setGenre(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.genreColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.genreColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.genreColumn);
   return;
  }
  row.a(columnInfo.genreColumn, value);
 }

 @Override
 public String getLanguage() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.languageColumn);
 }

 @Override
 public void setLanguage(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.languageColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.languageColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.languageColumn);
   return;
  }
  row.a(columnInfo.languageColumn, value);
 }

 @Override
 public String getSize() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.sizeColumn);
 }

 @Override
 public void setSize(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.sizeColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.sizeColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.sizeColumn);
   return;
  }
  row.a(columnInfo.sizeColumn, value);
 }

 @Override
 public Long getDuration() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.durationColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.durationColumn);
 }

 @Override
 public void setDuration(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.durationColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.durationColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.durationColumn);
   return;
  }
  row.e(columnInfo.durationColumn, value.longValue());
 }

 @Override
 public String getParentalControl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.parentalControlColumn);
 }

 @Override
 public void setParentalControl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.parentalControlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.parentalControlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.parentalControlColumn);
   return;
  }
  row.a(columnInfo.parentalControlColumn, value);
 }

 @Override
 public Integer getContentRatingScore() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.contentRatingScoreColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.contentRatingScoreColumn);
 }

 @Override
 public void setContentRatingScore(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.contentRatingScoreColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.contentRatingScoreColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.contentRatingScoreColumn);
   return;
  }
  row.e(columnInfo.contentRatingScoreColumn, value.longValue());
 }

 @Override
 public Integer getEpisodeNumber() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.episodeNumberColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.episodeNumberColumn);
 }

 @Override
 public void setEpisodeNumber(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeNumberColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.episodeNumberColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeNumberColumn);
   return;
  }
  row.e(columnInfo.episodeNumberColumn, value.longValue());
 }

 @Override
 public String getEpisodeTitle() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeTitleColumn);
 }

 @Override
 public void setEpisodeTitle(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeTitleColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeTitleColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeTitleColumn);
   return;
  }
  row.a(columnInfo.episodeTitleColumn, value);
 }

 @Override
 public String getEpisodeTitleAr() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeTitleArColumn);
 }

 @Override
 public void setEpisodeTitleAr(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeTitleArColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeTitleArColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeTitleArColumn);
   return;
  }
  row.a(columnInfo.episodeTitleArColumn, value);
 }

 @Override
 public String getEpisodeImageUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeImageUrlColumn);
 }

 @Override
 public void setEpisodeImageUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeImageUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeImageUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeImageUrlColumn);
   return;
  }
  row.a(columnInfo.episodeImageUrlColumn, value);
 }

 @Override
 public String getEpisodeImageName() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeImageNameColumn);
 }

 @Override
 public void setEpisodeImageName(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeImageNameColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeImageNameColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeImageNameColumn);
   return;
  }
  row.a(columnInfo.episodeImageNameColumn, value);
 }

 @Override
 public String getEpisodeDescription() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeDescriptionColumn);
 }

 @Override
 public void setEpisodeDescription(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeDescriptionColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeDescriptionColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeDescriptionColumn);
   return;
  }
  row.a(columnInfo.episodeDescriptionColumn, value);
 }

 @Override
 public String getEpisodeDescriptionAr() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.episodeDescriptionArColumn);
 }

 @Override
 public void setEpisodeDescriptionAr(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.episodeDescriptionArColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.episodeDescriptionArColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.episodeDescriptionArColumn);
   return;
  }
  row.a(columnInfo.episodeDescriptionArColumn, value);
 }

 @Override
 public Integer getSeasonNumber() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.seasonNumberColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.seasonNumberColumn);
 }

 @Override
 public void setSeasonNumber(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.seasonNumberColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.seasonNumberColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.seasonNumberColumn);
   return;
  }
  row.e(columnInfo.seasonNumberColumn, value.longValue());
 }

 @Override
 public String getSeasonId() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.seasonIdColumn);
 }

 @Override
 public void setSeasonId(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.seasonIdColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.seasonIdColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.seasonIdColumn);
   return;
  }
  row.a(columnInfo.seasonIdColumn, value);
 }

 /**
  * This accessor keeps the realmGet$/realmSet$ names rather than get/set; copy, update,
  * insertOrUpdate, createDetachedCopy and toString all call it under those names, so a rename has
  * to reach every one of them.
  */
 @Override
 public String realmGet$subscriptionGuid() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.subscriptionGuidColumn);
 }

 @Override
 public void realmSet$subscriptionGuid(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.subscriptionGuidColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.subscriptionGuidColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.subscriptionGuidColumn);
   return;
  }
  row.a(columnInfo.subscriptionGuidColumn, value);
 }

 @Override
 public String getCompletionStatus() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.completionStatusColumn);
 }

 @Override
 public void setCompletionStatus(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.completionStatusColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.completionStatusColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.completionStatusColumn);
   return;
  }
  row.a(columnInfo.completionStatusColumn, value);
 }

 @Override
 public String getItemUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemUrlColumn);
 }

 @Override
 public void setItemUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemUrlColumn);
   return;
  }
  row.a(columnInfo.itemUrlColumn, value);
 }

 @Override
 public String getItemImageUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemImageUrlColumn);
 }

 @Override
 public void setItemImageUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemImageUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemImageUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemImageUrlColumn);
   return;
  }
  row.a(columnInfo.itemImageUrlColumn, value);
 }

 @Override
 public String getMovieImageName() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.movieImageNameColumn);
 }

 @Override
 public void setMovieImageName(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.movieImageNameColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.movieImageNameColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.movieImageNameColumn);
   return;
  }
  row.a(columnInfo.movieImageNameColumn, value);
 }

 @Override
 public String getSeriesImageName() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.seriesImageNameColumn);
 }

 @Override
 public void setSeriesImageName(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.seriesImageNameColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.seriesImageNameColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.seriesImageNameColumn);
   return;
  }
  row.a(columnInfo.seriesImageNameColumn, value);
 }

 @Override
 public Long getDurationExpiry() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.durationExpiryColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.durationExpiryColumn);
 }

 @Override
 public void setDurationExpiry(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.durationExpiryColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.durationExpiryColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.durationExpiryColumn);
   return;
  }
  row.e(columnInfo.durationExpiryColumn, value.longValue());
 }

 @Override
 public Long getContentExpiry() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.contentExpiryColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.contentExpiryColumn);
 }

 @Override
 public void setContentExpiry(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.contentExpiryColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.contentExpiryColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.contentExpiryColumn);
   return;
  }
  row.e(columnInfo.contentExpiryColumn, value.longValue());
 }

 @Override
 public Long getPlaybackStartTime() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.playbackStartTimeColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.playbackStartTimeColumn);
 }

 @Override
 public void setPlaybackStartTime(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.playbackStartTimeColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.playbackStartTimeColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.playbackStartTimeColumn);
   return;
  }
  row.e(columnInfo.playbackStartTimeColumn, value.longValue());
 }

 @Override
 public Boolean getFirstPlaybackFlag() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.firstPlaybackFlagColumn)) {
   return null;
  }
  // Nullable Boolean column: null comes from the first branch, and a stored true or false is boxed
  // on return.
  return (boolean) proxyState.g().q(columnInfo.firstPlaybackFlagColumn);
 }

 @Override
 public void setFirstPlaybackFlag(Boolean value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.firstPlaybackFlagColumn, row.K(), true);
   } else {
    row.b().D(columnInfo.firstPlaybackFlagColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.firstPlaybackFlagColumn);
   return;
  }
  row.n(columnInfo.firstPlaybackFlagColumn, value.booleanValue());
 }

 @Override
 public Long getPlaybackProgressUpdateTime() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.playbackProgressUpdateTimeColumn)) {
   return null;
  }
  return (long) proxyState.g().s(columnInfo.playbackProgressUpdateTimeColumn);
 }

 @Override
 public void setPlaybackProgressUpdateTime(Long value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.playbackProgressUpdateTimeColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.playbackProgressUpdateTimeColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.playbackProgressUpdateTimeColumn);
   return;
  }
  row.e(columnInfo.playbackProgressUpdateTimeColumn, value.longValue());
 }

 @Override
 public Integer getBitrateEstimate() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.bitrateEstimateColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.bitrateEstimateColumn);
 }

 @Override
 public void setBitrateEstimate(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.bitrateEstimateColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.bitrateEstimateColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.bitrateEstimateColumn);
   return;
  }
  row.e(columnInfo.bitrateEstimateColumn, value.longValue());
 }

 @Override
 public String getLicenseUrL() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.licenseUrLColumn);
 }

 @Override
 public void setLicenseUrL(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.licenseUrLColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.licenseUrLColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.licenseUrLColumn);
   return;
  }
  row.a(columnInfo.licenseUrLColumn, value);
 }

 @Override
 public String getBootAddress() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.bootAddressColumn);
 }

 @Override
 public void setBootAddress(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.bootAddressColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.bootAddressColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.bootAddressColumn);
   return;
  }
  row.a(columnInfo.bootAddressColumn, value);
 }

 @Override
 public String getCompanyName() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.companyNameColumn);
 }

 @Override
 public void setCompanyName(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.companyNameColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.companyNameColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.companyNameColumn);
   return;
  }
  row.a(columnInfo.companyNameColumn, value);
 }

 @Override
 public String getLocalFileUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.localFileUrlColumn);
 }

 @Override
 public void setLocalFileUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.localFileUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.localFileUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.localFileUrlColumn);
   return;
  }
  row.a(columnInfo.localFileUrlColumn, value);
 }

 @Override
 public String getLocalServerUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.localServerUrlColumn);
 }

 @Override
 public void setLocalServerUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.localServerUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.localServerUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.localServerUrlColumn);
   return;
  }
  row.a(columnInfo.localServerUrlColumn, value);
 }

 @Override
 public int getLocalHttpServerPort() {
  proxyState.f().e();
  // Required int column (the schema marks it not nullable), so there is no null branch and the
  // long is narrowed to int.
  return (int) proxyState.g().s(columnInfo.localHttpServerPortColumn);
 }

 @Override
 public void setLocalHttpServerPort(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   // A primitive int cannot be null, so unlike the boxed setters there is only one write path in
   // each branch.
   row.b().G(columnInfo.localHttpServerPortColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.e(columnInfo.localHttpServerPortColumn, value);
 }

 @Override
 public int getOfflineKeysExpiration() {
  proxyState.f().e();
  return (int) proxyState.g().s(columnInfo.offlineKeysExpirationColumn);
 }

 @Override
 public void setOfflineKeysExpiration(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.b().G(columnInfo.offlineKeysExpirationColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.e(columnInfo.offlineKeysExpirationColumn, value);
 }

 @Override
 public String getDownloadPath() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.downloadPathColumn);
 }

 @Override
 public void setDownloadPath(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.downloadPathColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.downloadPathColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.downloadPathColumn);
   return;
  }
  row.a(columnInfo.downloadPathColumn, value);
 }

 @Override
 public Integer getDownloadProgress() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.downloadProgressColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.downloadProgressColumn);
 }

 @Override
 public void setDownloadProgress(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.downloadProgressColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.downloadProgressColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.downloadProgressColumn);
   return;
  }
  row.e(columnInfo.downloadProgressColumn, value.longValue());
 }

 @Override
 public Integer getDownloadMaxProgress() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.downloadMaxProgressColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.downloadMaxProgressColumn);
 }

 @Override
 public void setDownloadMaxProgress(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.downloadMaxProgressColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.downloadMaxProgressColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.downloadMaxProgressColumn);
   return;
  }
  row.e(columnInfo.downloadMaxProgressColumn, value.longValue());
 }

 @Override
 public String getExpiryStatus() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.expiryStatusColumn);
 }

 @Override
 public void setExpiryStatus(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.expiryStatusColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.expiryStatusColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.expiryStatusColumn);
   return;
  }
  row.a(columnInfo.expiryStatusColumn, value);
 }

 @Override
 public int getIsDeletedLocally() {
  proxyState.f().e();
  // Stored as an integer column although the name reads like a flag; any int value is kept as is.
  return (int) proxyState.g().s(columnInfo.isDeletedLocallyColumn);
 }

 @Override
 public void setIsDeletedLocally(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.b().G(columnInfo.isDeletedLocallyColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.e(columnInfo.isDeletedLocallyColumn, value);
 }

 @Override
 public Integer getPlaybackSyncFlag() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.playbackSyncFlagColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.playbackSyncFlagColumn);
 }

 @Override
 public void setPlaybackSyncFlag(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.playbackSyncFlagColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.playbackSyncFlagColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.playbackSyncFlagColumn);
   return;
  }
  row.e(columnInfo.playbackSyncFlagColumn, value.longValue());
 }

 @Override
 public Integer getSelectedQualityIndex() {
  proxyState.f().e();
  if (proxyState.g().f(columnInfo.selectedQualityIndexColumn)) {
   return null;
  }
  return (int) proxyState.g().s(columnInfo.selectedQualityIndexColumn);
 }

 @Override
 public void setSelectedQualityIndex(Integer value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.selectedQualityIndexColumn, row.K(), true);
   } else {
    row.b().G(columnInfo.selectedQualityIndexColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.selectedQualityIndexColumn);
   return;
  }
  row.e(columnInfo.selectedQualityIndexColumn, value.longValue());
 }

 @Override
 public String getItemCastingUrl() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemCastingUrlColumn);
 }

 @Override
 public void setItemCastingUrl(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemCastingUrlColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemCastingUrlColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemCastingUrlColumn);
   return;
  }
  row.a(columnInfo.itemCastingUrlColumn, value);
 }

 @Override
 public String getItemLandscapeImage() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemLandscapeImageColumn);
 }

 @Override
 public void setItemLandscapeImage(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemLandscapeImageColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemLandscapeImageColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemLandscapeImageColumn);
   return;
  }
  row.a(columnInfo.itemLandscapeImageColumn, value);
 }

 @Override
 public String getItemPortraitImage() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemPortraitImageColumn);
 }

 @Override
 public void setItemPortraitImage(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemPortraitImageColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemPortraitImageColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemPortraitImageColumn);
   return;
  }
  row.a(columnInfo.itemPortraitImageColumn, value);
 }

 @Override
 public String getItemMainMediaGuid() {
  proxyState.f().e();
  return proxyState.g().G(columnInfo.itemMainMediaGuidColumn);
 }

 @Override
 public void setItemMainMediaGuid(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.b().H(columnInfo.itemMainMediaGuidColumn, row.K(), true);
   } else {
    row.b().I(columnInfo.itemMainMediaGuidColumn, row.K(), value, true);
   }
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  if (value == null) {
   row.g(columnInfo.itemMainMediaGuidColumn);
   return;
  }
  row.a(columnInfo.itemMainMediaGuidColumn, value);
 }

 @Override
 public boolean isMediaDownloaded() {
  proxyState.f().e();
  // Required boolean column, so the value is returned directly with no null handling.
  return proxyState.g().q(columnInfo.mediaDownloadedColumn);
 }

 @Override
 public void setMediaDownloaded(boolean value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.b().D(columnInfo.mediaDownloadedColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.n(columnInfo.mediaDownloadedColumn, value);
 }

 @Override
 public boolean isLicenseDownloaded() {
  proxyState.f().e();
  return proxyState.g().q(columnInfo.licenseDownloadedColumn);
 }

 @Override
 public void setLicenseDownloaded(boolean value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.b().D(columnInfo.licenseDownloadedColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.n(columnInfo.licenseDownloadedColumn, value);
 }

 @Override
 public boolean isBitMovinDownload() {
  proxyState.f().e();
  return proxyState.g().q(columnInfo.isBitMovinDownloadColumn);
 }

 @Override
 public void setIsBitMovinDownload(boolean value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.b().D(columnInfo.isBitMovinDownloadColumn, row.K(), value, true);
   return;
  }
  proxyState.f().e();
  final Row row = proxyState.g();
  row.n(columnInfo.isBitMovinDownloadColumn, value);
 }

 @Override
 public ProxyState<?> realmGet$proxyState() {
  return proxyState;
 }

 /**
  * Declares the table layout this class expects. Property order and names must match the column
  * keys in DownloadItemColumnInfo, and the count 63 must match super(63).
  */
 private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
  // 63 properties, 0 computed properties.
  OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DownloadItem", false, 63, 0);
  RealmFieldType stringType = RealmFieldType.STRING;
  // Of the three boolean flags, the first is set only for uniqueKey, and the third is set only for
  // uniqueKey and for the columns whose getters return primitives (int or boolean). Changing a
  // getter between a boxed and a primitive type means changing that flag too.
  builder.b("userId", stringType, false, false, false);
  builder.b("profileId", stringType, false, false, false);
  RealmFieldType integerType = RealmFieldType.INTEGER;
  builder.b("created", integerType, false, false, false);
  builder.b("updated", integerType, false, false, false);
  builder.b("itemCategory", integerType, false, false, false);
  builder.b("downloadStatus", stringType, false, false, false);
  builder.b("mediaId", stringType, false, false, false);
  builder.b("mediaDetailsId", stringType, false, false, false);
  builder.b("mediaYear", integerType, false, false, false);
  builder.b("itemGuid", stringType, false, false, false);
  // uniqueKey is the primary key; every lookup in copyOrUpdate, insertOrUpdate and
  // insertOrUpdateAll searches this column.
  builder.b("uniqueKey", stringType, true, false, true);
  builder.b("itemTitle", stringType, false, false, false);
  builder.b("itemTitleAr", stringType, false, false, false);
  builder.b("seriesGuid", stringType, false, false, false);
  builder.b("seriesId", stringType, false, false, false);
  builder.b("genre", stringType, false, false, false);
  builder.b("language", stringType, false, false, false);
  builder.b("size", stringType, false, false, false);
  builder.b("duration", integerType, false, false, false);
  builder.b("parentalControl", stringType, false, false, false);
  builder.b("contentRatingScore", integerType, false, false, false);
  builder.b("episodeNumber", integerType, false, false, false);
  builder.b("episodeTitle", stringType, false, false, false);
  builder.b("episodeTitleAr", stringType, false, false, false);
  builder.b("episodeImageUrl", stringType, false, false, false);
  builder.b("episodeImageName", stringType, false, false, false);
  builder.b("episodeDescription", stringType, false, false, false);
  builder.b("episodeDescriptionAr", stringType, false, false, false);
  builder.b("seasonNumber", integerType, false, false, false);
  builder.b("seasonId", stringType, false, false, false);
  builder.b("subscriptionGuid", stringType, false, false, false);
  builder.b("completionStatus", stringType, false, false, false);
  builder.b("itemUrl", stringType, false, false, false);
  builder.b("itemImageUrl", stringType, false, false, false);
  builder.b("movieImageName", stringType, false, false, false);
  builder.b("seriesImageName", stringType, false, false, false);
  builder.b("durationExpiry", integerType, false, false, false);
  builder.b("contentExpiry", integerType, false, false, false);
  builder.b("playbackStartTime", integerType, false, false, false);
  RealmFieldType booleanType = RealmFieldType.BOOLEAN;
  builder.b("firstPlaybackFlag", booleanType, false, false, false);
  builder.b("playbackProgressUpdateTime", integerType, false, false, false);
  builder.b("bitrateEstimate", integerType, false, false, false);
  builder.b("licenseUrL", stringType, false, false, false);
  builder.b("bootAddress", stringType, false, false, false);
  builder.b("companyName", stringType, false, false, false);
  builder.b("localFileUrl", stringType, false, false, false);
  builder.b("localServerUrl", stringType, false, false, false);
  // Required because getLocalHttpServerPort returns a primitive int; the same holds for
  // offlineKeysExpiration and isDeletedLocally below.
  builder.b("localHttpServerPort", integerType, false, false, true);
  builder.b("offlineKeysExpiration", integerType, false, false, true);
  builder.b("downloadPath", stringType, false, false, false);
  builder.b("downloadProgress", integerType, false, false, false);
  builder.b("downloadMaxProgress", integerType, false, false, false);
  builder.b("expiryStatus", stringType, false, false, false);
  builder.b("isDeletedLocally", integerType, false, false, true);
  builder.b("playbackSyncFlag", integerType, false, false, false);
  builder.b("selectedQualityIndex", integerType, false, false, false);
  builder.b("itemCastingUrl", stringType, false, false, false);
  builder.b("itemLandscapeImage", stringType, false, false, false);
  builder.b("itemPortraitImage", stringType, false, false, false);
  builder.b("itemMainMediaGuid", stringType, false, false, false);
  // The three primitive boolean columns are required; firstPlaybackFlag above stays nullable
  // because its getter returns Boolean.
  builder.b("mediaDownloaded", booleanType, false, false, true);
  builder.b("licenseDownloaded", booleanType, false, false, true);
  builder.b("isBitMovinDownload", booleanType, false, false, true);
  return builder.d();
 }

 public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
  return expectedObjectSchemaInfo;
 }

 /**
  * Resolves column keys against the given schema; the result is what the copy and insert methods
  * receive as columnInfo.
  */
 public static DownloadItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
  return new DownloadItemColumnInfo(schemaInfo);
 }

 // Returns the object itself when it is already managed by this Realm; otherwise updates the row
 // with the same primary key or creates a new managed copy.
 public static DownloadItem copyOrUpdate(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem object, boolean update,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  // Frozen objects are never returned as they are, even when they belong to this Realm; they fall
  // through and are copied or updated.
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
   RealmObjectProxy proxy = (RealmObjectProxy) object;
   if (proxy.realmGet$proxyState().f() != null) {
    final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
    // A managed object from a Realm instance with a different i value cannot be used here, and
    // this throws instead of copying.
    if (otherRealm.i != realm.i) {
     throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // The object already lives in a Realm at the same path, so it is returned unchanged and no
    // fields are written.
    if (otherRealm.getPath().equals(realm.getPath())) {
     return object;
    }
   }
  }
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
  // The cache maps each source object to its managed counterpart, so the same source appears only
  // once in one copy operation even if reached twice.
  RealmObjectProxy cachedRealmObject = cache.get(object);
  if (cachedRealmObject != null) {
   return (DownloadItem) cachedRealmObject;
  }
  DownloadItemRealmProxy realmObject = null;
  boolean canUpdate;
  // Only with update set is an existing row with the same uniqueKey looked for; without it the
  // object is always copied as a new row.
  if (update) {
   Table table = realm.e1(DownloadItem.class);
   long objKey = table.g(columnInfo.uniqueKeyColumn, object.getUniqueKey());
   // -1 means no row has this primary key, so the object is inserted by copy even though update
   // was requested.
   if (objKey == -1L) {
    canUpdate = false;
   } else {
    try {
     // The context must be set before the proxy is constructed, because the proxy takes its row
     // and column info from it.
     objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
     realmObject = new DownloadItemRealmProxy();
     // The proxy is cached before its fields are overwritten, so later references to the same
     // source reuse this row.
     cache.put(object, realmObject);
    } finally {
     // Cleared in finally so a failure while building the proxy does not leave a stale context for
     // the next object on this thread.
     objectContext.a();
    }
    canUpdate = update;
   }
  } else {
   canUpdate = update;
  }
  // update writes the new values into the existing row; copy creates a new row.
  return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
 }

 /**
  * Creates a new managed row from an unmanaged object. The primary key is written with the other
  * fields, so a duplicate uniqueKey is left to the builder and flags to handle.
  */
 public static DownloadItem copy(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem newObject, boolean update,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  // A source already copied in this operation returns the earlier managed copy instead of a second
  // row.
  RealmObjectProxy cachedRealmObject = cache.get(newObject);
  if (cachedRealmObject != null) {
   return (DownloadItem) cachedRealmObject;
  }
  Table table = realm.e1(DownloadItem.class);
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  builder.A0(columnInfo.userIdColumn, newObject.getUserId());
  builder.A0(columnInfo.profileIdColumn, newObject.getProfileId());
  builder.U(columnInfo.createdColumn, newObject.getCreated());
  builder.U(columnInfo.updatedColumn, newObject.getUpdated());
  builder.S(columnInfo.itemCategoryColumn, newObject.getItemCategory());
  builder.A0(columnInfo.downloadStatusColumn, newObject.getDownloadStatus());
  builder.A0(columnInfo.mediaIdColumn, newObject.getMediaId());
  builder.A0(columnInfo.mediaDetailsIdColumn, newObject.getMediaDetailsId());
  builder.S(columnInfo.mediaYearColumn, newObject.getMediaYear());
  builder.A0(columnInfo.itemGuidColumn, newObject.getItemGuid());
  builder.A0(columnInfo.uniqueKeyColumn, newObject.getUniqueKey());
  builder.A0(columnInfo.itemTitleColumn, newObject.getItemTitle());
  builder.A0(columnInfo.itemTitleArColumn, newObject.getItemTitleAr());
  builder.A0(columnInfo.seriesGuidColumn, newObject.getSeriesGuid());
  builder.A0(columnInfo.seriesIdColumn, newObject.getSeriesId());
  builder.A0(columnInfo.genreColumn, newObject.getGenre());
  builder.A0(columnInfo.languageColumn, newObject.getLanguage());
  builder.A0(columnInfo.sizeColumn, newObject.getSize());
  builder.U(columnInfo.durationColumn, newObject.getDuration());
  builder.A0(columnInfo.parentalControlColumn, newObject.getParentalControl());
  builder.S(columnInfo.contentRatingScoreColumn, newObject.getContentRatingScore());
  builder.S(columnInfo.episodeNumberColumn, newObject.getEpisodeNumber());
  builder.A0(columnInfo.episodeTitleColumn, newObject.getEpisodeTitle());
  builder.A0(columnInfo.episodeTitleArColumn, newObject.getEpisodeTitleAr());
  builder.A0(columnInfo.episodeImageUrlColumn, newObject.getEpisodeImageUrl());
  builder.A0(columnInfo.episodeImageNameColumn, newObject.getEpisodeImageName());
  builder.A0(columnInfo.episodeDescriptionColumn, newObject.getEpisodeDescription());
  builder.A0(columnInfo.episodeDescriptionArColumn, newObject.getEpisodeDescriptionAr());
  builder.S(columnInfo.seasonNumberColumn, newObject.getSeasonNumber());
  builder.A0(columnInfo.seasonIdColumn, newObject.getSeasonId());
  builder.A0(columnInfo.subscriptionGuidColumn, newObject.realmGet$subscriptionGuid());
  builder.A0(columnInfo.completionStatusColumn, newObject.getCompletionStatus());
  builder.A0(columnInfo.itemUrlColumn, newObject.getItemUrl());
  builder.A0(columnInfo.itemImageUrlColumn, newObject.getItemImageUrl());
  builder.A0(columnInfo.movieImageNameColumn, newObject.getMovieImageName());
  builder.A0(columnInfo.seriesImageNameColumn, newObject.getSeriesImageName());
  builder.U(columnInfo.durationExpiryColumn, newObject.getDurationExpiry());
  builder.U(columnInfo.contentExpiryColumn, newObject.getContentExpiry());
  builder.U(columnInfo.playbackStartTimeColumn, newObject.getPlaybackStartTime());
  builder.I(columnInfo.firstPlaybackFlagColumn, newObject.getFirstPlaybackFlag());
  builder.U(columnInfo.playbackProgressUpdateTimeColumn, newObject.getPlaybackProgressUpdateTime());
  builder.S(columnInfo.bitrateEstimateColumn, newObject.getBitrateEstimate());
  builder.A0(columnInfo.licenseUrLColumn, newObject.getLicenseUrL());
  builder.A0(columnInfo.bootAddressColumn, newObject.getBootAddress());
  builder.A0(columnInfo.companyNameColumn, newObject.getCompanyName());
  builder.A0(columnInfo.localFileUrlColumn, newObject.getLocalFileUrl());
  builder.A0(columnInfo.localServerUrlColumn, newObject.getLocalServerUrl());
  // The primitive getters always yield a value, so these columns are always written, never null.
  builder.S(columnInfo.localHttpServerPortColumn, newObject.getLocalHttpServerPort());
  builder.S(columnInfo.offlineKeysExpirationColumn, newObject.getOfflineKeysExpiration());
  builder.A0(columnInfo.downloadPathColumn, newObject.getDownloadPath());
  builder.S(columnInfo.downloadProgressColumn, newObject.getDownloadProgress());
  builder.S(columnInfo.downloadMaxProgressColumn, newObject.getDownloadMaxProgress());
  builder.A0(columnInfo.expiryStatusColumn, newObject.getExpiryStatus());
  builder.S(columnInfo.isDeletedLocallyColumn, newObject.getIsDeletedLocally());
  builder.S(columnInfo.playbackSyncFlagColumn, newObject.getPlaybackSyncFlag());
  builder.S(columnInfo.selectedQualityIndexColumn, newObject.getSelectedQualityIndex());
  builder.A0(columnInfo.itemCastingUrlColumn, newObject.getItemCastingUrl());
  builder.A0(columnInfo.itemLandscapeImageColumn, newObject.getItemLandscapeImage());
  builder.A0(columnInfo.itemPortraitImageColumn, newObject.getItemPortraitImage());
  builder.A0(columnInfo.itemMainMediaGuidColumn, newObject.getItemMainMediaGuid());
  builder.I(columnInfo.mediaDownloadedColumn, newObject.isMediaDownloaded());
  builder.I(columnInfo.licenseDownloadedColumn, newObject.isLicenseDownloaded());
  builder.I(columnInfo.isBitMovinDownloadColumn, newObject.isBitMovinDownload());
  DownloadItemRealmProxy managedCopy = newProxyInstance(realm, builder.C0());
  // Cached after the row exists so that later lookups of newObject within the same operation find
  // it.
  cache.put(newObject, managedCopy);
  return managedCopy;
 }

 /**
  * Wraps an existing row in a new proxy by setting the thread-local context, constructing the
  * proxy, and clearing the context again.
  */
 static DownloadItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
  objectContext.g(realm, row, realm.b0().e(DownloadItem.class), false, Collections.emptyList());
  DownloadItemRealmProxy proxy = new DownloadItemRealmProxy();
  objectContext.a();
  return proxy;
 }

 /**
  * Overwrites every column of the existing row, uniqueKey included, with values from newObject.
  * Null fields in newObject replace existing values rather than being skipped.
  */
 static DownloadItem update(Realm realm, DownloadItemColumnInfo columnInfo, DownloadItem realmObject, DownloadItem newObject,
  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  Table table = realm.e1(DownloadItem.class);
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  builder.A0(columnInfo.userIdColumn, newObject.getUserId());
  builder.A0(columnInfo.profileIdColumn, newObject.getProfileId());
  builder.U(columnInfo.createdColumn, newObject.getCreated());
  builder.U(columnInfo.updatedColumn, newObject.getUpdated());
  builder.S(columnInfo.itemCategoryColumn, newObject.getItemCategory());
  builder.A0(columnInfo.downloadStatusColumn, newObject.getDownloadStatus());
  builder.A0(columnInfo.mediaIdColumn, newObject.getMediaId());
  builder.A0(columnInfo.mediaDetailsIdColumn, newObject.getMediaDetailsId());
  builder.S(columnInfo.mediaYearColumn, newObject.getMediaYear());
  builder.A0(columnInfo.itemGuidColumn, newObject.getItemGuid());
  builder.A0(columnInfo.uniqueKeyColumn, newObject.getUniqueKey());
  builder.A0(columnInfo.itemTitleColumn, newObject.getItemTitle());
  builder.A0(columnInfo.itemTitleArColumn, newObject.getItemTitleAr());
  builder.A0(columnInfo.seriesGuidColumn, newObject.getSeriesGuid());
  builder.A0(columnInfo.seriesIdColumn, newObject.getSeriesId());
  builder.A0(columnInfo.genreColumn, newObject.getGenre());
  builder.A0(columnInfo.languageColumn, newObject.getLanguage());
  builder.A0(columnInfo.sizeColumn, newObject.getSize());
  builder.U(columnInfo.durationColumn, newObject.getDuration());
  builder.A0(columnInfo.parentalControlColumn, newObject.getParentalControl());
  builder.S(columnInfo.contentRatingScoreColumn, newObject.getContentRatingScore());
  builder.S(columnInfo.episodeNumberColumn, newObject.getEpisodeNumber());
  builder.A0(columnInfo.episodeTitleColumn, newObject.getEpisodeTitle());
  builder.A0(columnInfo.episodeTitleArColumn, newObject.getEpisodeTitleAr());
  builder.A0(columnInfo.episodeImageUrlColumn, newObject.getEpisodeImageUrl());
  builder.A0(columnInfo.episodeImageNameColumn, newObject.getEpisodeImageName());
  builder.A0(columnInfo.episodeDescriptionColumn, newObject.getEpisodeDescription());
  builder.A0(columnInfo.episodeDescriptionArColumn, newObject.getEpisodeDescriptionAr());
  builder.S(columnInfo.seasonNumberColumn, newObject.getSeasonNumber());
  builder.A0(columnInfo.seasonIdColumn, newObject.getSeasonId());
  builder.A0(columnInfo.subscriptionGuidColumn, newObject.realmGet$subscriptionGuid());
  builder.A0(columnInfo.completionStatusColumn, newObject.getCompletionStatus());
  builder.A0(columnInfo.itemUrlColumn, newObject.getItemUrl());
  builder.A0(columnInfo.itemImageUrlColumn, newObject.getItemImageUrl());
  builder.A0(columnInfo.movieImageNameColumn, newObject.getMovieImageName());
  builder.A0(columnInfo.seriesImageNameColumn, newObject.getSeriesImageName());
  builder.U(columnInfo.durationExpiryColumn, newObject.getDurationExpiry());
  builder.U(columnInfo.contentExpiryColumn, newObject.getContentExpiry());
  builder.U(columnInfo.playbackStartTimeColumn, newObject.getPlaybackStartTime());
  builder.I(columnInfo.firstPlaybackFlagColumn, newObject.getFirstPlaybackFlag());
  builder.U(columnInfo.playbackProgressUpdateTimeColumn, newObject.getPlaybackProgressUpdateTime());
  builder.S(columnInfo.bitrateEstimateColumn, newObject.getBitrateEstimate());
  builder.A0(columnInfo.licenseUrLColumn, newObject.getLicenseUrL());
  builder.A0(columnInfo.bootAddressColumn, newObject.getBootAddress());
  builder.A0(columnInfo.companyNameColumn, newObject.getCompanyName());
  builder.A0(columnInfo.localFileUrlColumn, newObject.getLocalFileUrl());
  builder.A0(columnInfo.localServerUrlColumn, newObject.getLocalServerUrl());
  builder.S(columnInfo.localHttpServerPortColumn, newObject.getLocalHttpServerPort());
  builder.S(columnInfo.offlineKeysExpirationColumn, newObject.getOfflineKeysExpiration());
  builder.A0(columnInfo.downloadPathColumn, newObject.getDownloadPath());
  builder.S(columnInfo.downloadProgressColumn, newObject.getDownloadProgress());
  builder.S(columnInfo.downloadMaxProgressColumn, newObject.getDownloadMaxProgress());
  builder.A0(columnInfo.expiryStatusColumn, newObject.getExpiryStatus());
  builder.S(columnInfo.isDeletedLocallyColumn, newObject.getIsDeletedLocally());
  builder.S(columnInfo.playbackSyncFlagColumn, newObject.getPlaybackSyncFlag());
  builder.S(columnInfo.selectedQualityIndexColumn, newObject.getSelectedQualityIndex());
  builder.A0(columnInfo.itemCastingUrlColumn, newObject.getItemCastingUrl());
  builder.A0(columnInfo.itemLandscapeImageColumn, newObject.getItemLandscapeImage());
  builder.A0(columnInfo.itemPortraitImageColumn, newObject.getItemPortraitImage());
  builder.A0(columnInfo.itemMainMediaGuidColumn, newObject.getItemMainMediaGuid());
  builder.I(columnInfo.mediaDownloadedColumn, newObject.isMediaDownloaded());
  builder.I(columnInfo.licenseDownloadedColumn, newObject.isLicenseDownloaded());
  builder.I(columnInfo.isBitMovinDownloadColumn, newObject.isBitMovinDownload());
  builder.D0();
  // Returns the proxy that was passed in, not a new one; it already points at the updated row.
  return realmObject;
 }

 /**
  * Writes the object straight into the table and returns its row key, without creating a proxy.
  */
 public static long insertOrUpdate(Realm realm, DownloadItem object, Map<RealmModel, Long> cache) {
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
   RealmObjectProxy proxy = (RealmObjectProxy) object;
   // A non-frozen object already managed by a Realm at this path is not rewritten; only its
   // existing row key is returned.
   if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
    return proxy.realmGet$proxyState().g().K();
   }
  }
  Table table = realm.e1(DownloadItem.class);
  long tableNativePtr = table.getNativePtr();
  DownloadItemColumnInfo columnInfo = (DownloadItemColumnInfo) realm.b0().e(DownloadItem.class);
  long pkColumnKey = columnInfo.uniqueKeyColumn;
  String primaryKeyValue = object.getUniqueKey();
  long foundKey;
  // A null primary key is never searched for; it is treated as absent and leads to a new row
  // created with a null key.
  if (primaryKeyValue != null) {
   foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
  } else {
   foundKey = -1L;
  }
  // Reuses the row with the same uniqueKey when one exists, so every field below overwrites that
  // row.
  long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
  // The key is cached before the fields are set, so a repeat of the same object in one batch finds
  // it at once.
  cache.put(object, objKey);
  String userId = object.getUserId();
  // Each nullable field writes either its value or an explicit null, so a null in the object
  // clears any previous value in a reused row.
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
  String subscriptionGuid = object.realmGet$subscriptionGuid();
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
  // Primitive columns are written unconditionally, without the null branch.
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
  Table.nativeSetBoolean(tableNativePtr, columnInfo.mediaDownloadedColumn, objKey, object.isMediaDownloaded(), false);
  Table.nativeSetBoolean(tableNativePtr, columnInfo.licenseDownloadedColumn, objKey, object.isLicenseDownloaded(), false);
  Table.nativeSetBoolean(tableNativePtr, columnInfo.isBitMovinDownloadColumn, objKey, object.isBitMovinDownload(), false);
  return objKey;
 }

 /**
  * Batch form of insertOrUpdate. The table, pointer and column info are fetched once and reused
  * for every object.
  */
 public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
  Table table = realm.e1(DownloadItem.class);
  long tableNativePtr = table.getNativePtr();
  DownloadItemColumnInfo columnInfo = (DownloadItemColumnInfo) realm.b0().e(DownloadItem.class);
  long pkColumnKey = columnInfo.uniqueKeyColumn;
  while (objects.hasNext()) {
   DownloadItem object = (DownloadItem) objects.next();
   // An object already in the cache was written earlier in this batch or in an earlier call with
   // the same cache, and is skipped; a repeated element is therefore written only once.
   if (cache.containsKey(object)) {
    continue;
   }
   if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
    RealmObjectProxy proxy = (RealmObjectProxy) object;
    // A managed object from the same path only records its row key; its fields are not copied.
    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
     cache.put(object, proxy.realmGet$proxyState().g().K());
     continue;
    }
   }
   String primaryKeyValue = object.getUniqueKey();
   long objKey;
   if (primaryKeyValue != null) {
    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
   } else {
    objKey = -1L;
   }
   // No row with this uniqueKey (or a null key), so one is created; otherwise the found row is
   // overwritten below.
   if (objKey == -1L) {
    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
   }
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
   String subscriptionGuid = object.realmGet$subscriptionGuid();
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
   Table.nativeSetBoolean(tableNativePtr, columnInfo.mediaDownloadedColumn, objKey, object.isMediaDownloaded(), false);
   Table.nativeSetBoolean(tableNativePtr, columnInfo.licenseDownloadedColumn, objKey, object.isLicenseDownloaded(), false);
   Table.nativeSetBoolean(tableNativePtr, columnInfo.isBitMovinDownloadColumn, objKey, object.isBitMovinDownload(), false);
  }
 }

 /**
  * Builds an unmanaged DownloadItem holding the current values. Returns null when realmObject is
  * null or currentDepth exceeds maxDepth.
  */
 public static DownloadItem createDetachedCopy(DownloadItem realmObject, int currentDepth, int maxDepth,
  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
  if (currentDepth <= maxDepth && realmObject != null) {
   RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
   DownloadItem unmanagedObject;
   // The new object is registered before its fields are filled, so a repeat of the same source
   // within this cache returns this same instance.
   if (cachedObject == null) {
    unmanagedObject = new DownloadItem();
    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
   } else {
    // Already copied at the same or a shallower depth, so the existing copy is returned as it is.
    // Reaching it at a shallower depth refills it and records that depth.
    if (currentDepth >= cachedObject.a) {
     return (DownloadItem) cachedObject.b;
    }
    unmanagedObject = (DownloadItem) cachedObject.b;
    cachedObject.a = currentDepth;
   }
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
   // This is the plain DownloadItem setter, not the proxy one above, so setting the primary key
   // here does not throw.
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
   unmanagedObject.realmSet$subscriptionGuid(realmObject.realmGet$subscriptionGuid());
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
   return unmanagedObject;
  }
  // Also reached when currentDepth is past maxDepth, so callers must handle null for deep
  // references.
  return null;
 }

 @Override
 public int hashCode() {
  // The hash combines the path, the r() name and the row key, so two proxies for the same row in
  // the same Realm hash equally. The proxy must be managed: proxyState is used without a null
  // check.
  String path = proxyState.f().getPath();
  String realmName = proxyState.g().b().r();
  long rowIndex = proxyState.g().K();

  // Standard 17/31 combination. Null path or name contributes 0.
  int result = 17;
  result = 31 * result + ((path != null) ? path.hashCode() : 0);
  result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
  // Folds the 64-bit row key into 32 bits by XOR of its halves; for example a row key of
  // 0x1_0000_0002 gives 2 ^ 1 = 3.
  result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
  return result;
 }

 @Override
 public String toString() {
  // Deleted or closed objects print a fixed text instead of touching the row, which would
  // otherwise fail.
  if (!RealmObject.isValid(this)) {
   return "Invalid object";
  }
  // Each getter is called twice, once for the null test and once for the value, so each field is
  // read from the row twice. uniqueKey and the primitive fields are concatenated directly; Java
  // prints a null uniqueKey as "null" anyway.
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
   (realmGet$subscriptionGuid() != null ? realmGet$subscriptionGuid() : "null") +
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
