/*
 * Maps the FeedbackPopupV2Realm model onto a Realm table named FeedbackPopupV2ConfigLocal with ten
 * columns, one of them a list of links to UserContextLocal rows. The nested column-info class
 * resolves each column's key from the schema, and the proxy's getters and setters read and write
 * one row through a ProxyState that realm$injectObjectContext fills from a thread-local context.
 * newProxyInstance sets that context before construction and clears it afterwards. Static helpers
 * copy plain objects into a Realm (copy, copyOrUpdate), write them straight through native table
 * calls (insertOrUpdate), or copy managed rows out to plain objects down to a depth limit
 * (createDetachedCopy), each carrying a cache so an object reached twice is handled once.
 */
package io.realm;

import app.config.realm.FeedbackPopupV2Realm;
import app.config.realm.FeedbackUserContextRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides ten getter/setter pairs of the model so that reading or writing a property goes to the
 * backing row rather than to Java fields; equals, hashCode and toString are likewise based on the
 * row, not on field values.
 */
public class FeedbackPopupV2ConfigLocalRealmProxy extends FeedbackPopupV2Realm
    implements RealmObjectProxy {

  /**
   * Holds the runtime key of each of the ten columns; every accessor and static helper below
   * addresses columns only through these keys, so a column added to the schema also needs a key
   * field here.
   */
  static final class FeedbackPopupV2ConfigLocalColumnInfo extends ColumnInfo {
    long isEnableColKey;
    long minimum_content_watch_period_secondsColKey;
    long show_after_period_minutesColKey;
    long show_after_open_the_app_timesColKey;
    long user_context_feedbackColKey;
    long urlColKey;
    long isAppStoreRatingEnabledColKey;
    long ratingCountColKey;
    long showAfterFeedbackSubmissionColKey;
    long showAfterFeedbackSkipAndAskLaterColKey;

    /**
     * Looks up the FeedbackPopupV2ConfigLocal object schema and registers each property under the
     * same Java and internal name; the capacity of 10 passed to super matches the ten
     * addColumnDetails calls.
     */
    FeedbackPopupV2ConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeedbackPopupV2ConfigLocal");
      this.isEnableColKey = addColumnDetails("isEnable", "isEnable", objectSchemaInfo);
      this.minimum_content_watch_period_secondsColKey = addColumnDetails("minimum_content_watch_period_seconds", "minimum_content_watch_period_seconds", objectSchemaInfo);
      this.show_after_period_minutesColKey = addColumnDetails("show_after_period_minutes", "show_after_period_minutes", objectSchemaInfo);
      this.show_after_open_the_app_timesColKey = addColumnDetails("show_after_open_the_app_times", "show_after_open_the_app_times", objectSchemaInfo);
      this.user_context_feedbackColKey = addColumnDetails("user_context_feedback", "user_context_feedback", objectSchemaInfo);
      this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
      this.isAppStoreRatingEnabledColKey = addColumnDetails("isAppStoreRatingEnabled", "isAppStoreRatingEnabled", objectSchemaInfo);
      this.ratingCountColKey = addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
      this.showAfterFeedbackSubmissionColKey = addColumnDetails("showAfterFeedbackSubmission", "showAfterFeedbackSubmission", objectSchemaInfo);
      this.showAfterFeedbackSkipAndAskLaterColKey = addColumnDetails("showAfterFeedbackSkipAndAskLater", "showAfterFeedbackSkipAndAskLater", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the matching key from src; both arguments must be this
     * subclass, otherwise the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final FeedbackPopupV2ConfigLocalColumnInfo src1 = (FeedbackPopupV2ConfigLocalColumnInfo) src;
      final FeedbackPopupV2ConfigLocalColumnInfo dst1 = (FeedbackPopupV2ConfigLocalColumnInfo) dst;
      dst1.isEnableColKey = src1.isEnableColKey;
      dst1.minimum_content_watch_period_secondsColKey = src1.minimum_content_watch_period_secondsColKey;
      dst1.show_after_period_minutesColKey = src1.show_after_period_minutesColKey;
      dst1.show_after_open_the_app_timesColKey = src1.show_after_open_the_app_timesColKey;
      dst1.user_context_feedbackColKey = src1.user_context_feedbackColKey;
      dst1.urlColKey = src1.urlColKey;
      dst1.isAppStoreRatingEnabledColKey = src1.isAppStoreRatingEnabledColKey;
      dst1.ratingCountColKey = src1.ratingCountColKey;
      dst1.showAfterFeedbackSubmissionColKey = src1.showAfterFeedbackSubmissionColKey;
      dst1.showAfterFeedbackSkipAndAskLaterColKey = src1.showAfterFeedbackSkipAndAskLaterColKey;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be filled
   * before any getter or setter runs.
   */
  private FeedbackPopupV2ConfigLocalColumnInfo columnInfo;

  /**
   * Null until realm$injectObjectContext runs; its non-null state is also what makes a second call
   * to that method return early.
   */
  private ProxyState<FeedbackPopupV2Realm> proxyState;

  /**
   * Lazily created by getUserContextFeedback and reused afterwards, so repeated calls return the
   * same list object backed by the same OsList.
   */
  private RealmList<FeedbackUserContextRealm> user_context_feedbackRealmList;

  /**
   * proxyState must already be non-null when this body runs; realm$injectObjectContext is the only
   * method here that assigns it, reading the context that newProxyInstance places before calling
   * this constructor.
   */
  FeedbackPopupV2ConfigLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded field names from the
   * thread-local context into a fresh ProxyState, so the context must be set on the current thread
   * before this is called.
   */
  @Override
  public void realm$injectObjectContext() {
    // Makes the method idempotent: once the proxy is bound to a row, later calls leave that
    // binding unchanged.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    columnInfo = (FeedbackPopupV2ConfigLocalColumnInfo) realmContext.getColumnInfo();
    proxyState = new ProxyState<FeedbackPopupV2Realm>(this);
    proxyState.setRealm$realm(realmContext.getRealm());
    proxyState.setRow$realm(realmContext.getRow());
    proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Validity is checked before the row is read, so use on an unusable Realm fails before touching
   * the row; a null column value is returned as null rather than false.
   */
  @Override
  public Boolean isEnable() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is nullable, so the null test must precede getBoolean, which yields only a
    // primitive.
    if (proxyState.getRow$realm().isNull(columnInfo.isEnableColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnableColKey);
  }

  /**
   * Two write paths: while the proxy is under construction values go through the table with the
   * default flag set, and afterwards they go through the row after a validity check; null stores a
   * null in the column.
   */
  @Override
  public void setEnable(Boolean value) {
    // During construction the row is written directly through its table and object key instead of
    // through the row accessor.
    if (proxyState.isUnderConstruction()) {
      // When the context was set with acceptDefaultValue false, as newProxyInstance does, any
      // value given during construction is dropped and the column keeps what the row already
      // holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks the write as a default value rather than a regular change.
        row.getTable().setNull(columnInfo.isEnableColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isEnableColKey, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction the Realm is checked first so a write on an unusable Realm fails
      // before changing the row.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isEnableColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isEnableColKey, value);
      }
    }
  }

  /**
   * Same pattern as isEnable: null for a null column, otherwise the stored 64-bit integer boxed as
   * Long.
   */
  @Override
  public Long getMinimumContentWatchPeriodSeconds() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.minimum_content_watch_period_secondsColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.minimum_content_watch_period_secondsColKey);
  }

  /**
   * Follows the same two-path write as setEnable, storing the Long as a 64-bit integer or a null.
   */
  @Override
  public void setMinimumContentWatchPeriodSeconds(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minimum_content_watch_period_secondsColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.minimum_content_watch_period_secondsColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.minimum_content_watch_period_secondsColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.minimum_content_watch_period_secondsColKey, value);
      }
    }
  }

  /**
   * Returns null for a null column, otherwise the stored integer as Long.
   */
  @Override
  public Long getShowAfterPeriodMinutes() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.show_after_period_minutesColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.show_after_period_minutesColKey);
  }

  /**
   * Same construction-time and managed write paths as the other nullable setters.
   */
  @Override
  public void setShowAfterPeriodMinutes(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.show_after_period_minutesColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.show_after_period_minutesColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.show_after_period_minutesColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.show_after_period_minutesColKey, value);
      }
    }
  }

  /**
   * Returns null for a null column, otherwise the stored integer as Long.
   */
  @Override
  public Long getShowAfterOpenTheAppTimes() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.show_after_open_the_app_timesColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.show_after_open_the_app_timesColKey);
  }

  /**
   * Same construction-time and managed write paths as the other nullable setters.
   */
  @Override
  public void setShowAfterOpenTheAppTimes(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.show_after_open_the_app_timesColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.show_after_open_the_app_timesColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.show_after_open_the_app_timesColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.show_after_open_the_app_timesColKey, value);
      }
    }
  }

  /**
   * Never returns null for a valid object: the first call wraps the row's link list in a RealmList
   * and caches it in user_context_feedbackRealmList; the validity check still runs on every call,
   * including cached ones.
   */
  @Override
  public RealmList<FeedbackUserContextRealm> getUserContextFeedback() {
    proxyState.getRealm$realm().checkIfValid();
    // The cached list stays bound to the same OsList, so it reflects later changes to the row
    // without being rebuilt.
    if (user_context_feedbackRealmList != null) {
      return user_context_feedbackRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_context_feedbackColKey);
    user_context_feedbackRealmList = new RealmList<FeedbackUserContextRealm>(FeedbackUserContextRealm.class, osList, proxyState.getRealm$realm());
    return user_context_feedbackRealmList;
  }

  /**
   * Replaces the whole link list with the given items; during construction unmanaged items are
   * first copied into the Realm, and null empties the list.
   */
  @Override
  public void setUserContextFeedback(RealmList<FeedbackUserContextRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field listed in the context's excluded names is left untouched during construction.
      if (proxyState.getExcludeFields$realm().contains("user_context_feedback")) {
        return;
      }
      // An unmanaged list cannot be linked directly, so a new list is built holding managed
      // objects only; a list that is already managed is used as given.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<FeedbackUserContextRealm> original = value;
        value = new RealmList<FeedbackUserContextRealm>();
        for (FeedbackUserContextRealm item : original) {
          // Null entries and objects already managed are added unchanged; the unmanaged ones are
          // copied in next.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Each unmanaged item becomes a new managed row, so passing the same unmanaged item
            // twice creates two rows.
            FeedbackUserContextRealm upserted = realm.copyToRealm(item);
            value.add(upserted);
          }
        }
      }
    }
    // Both the construction path and the managed path reach this point, so the validity check runs
    // for either.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_context_feedbackColKey);
    // When the new list has as many entries as the stored one, links are overwritten position by
    // position; for example three stored and three new entries give three setRow calls and no
    // removals.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Each entry is linked by the object key of its own backing row, which is why every entry
        // must be a managed proxy at this point.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // For differing sizes, such as three stored and two new entries, the stored links are
      // cleared first and the new ones appended in order.
      osList.removeAll();
      // A null value leaves the list empty after the clear above.
      if (value == null) {
        return;
      }
      for (RealmModel linkedObject : value) {
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Unlike the boxed getters there is no isNull test before the read; the value comes straight
   * from getString.
   */
  @Override
  public String getUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlColKey);
  }

  /**
   * Same two-path write as the other setters, with null written as a column null rather than an
   * empty string.
   */
  @Override
  public void setUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.urlColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
      }
    }
  }

  /**
   * Returns null for a null column, otherwise the stored boolean.
   */
  @Override
  public Boolean isAppStoreRatingEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isAppStoreRatingEnabledColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAppStoreRatingEnabledColKey);
  }

  /**
   * Same construction-time and managed write paths as setEnable.
   */
  @Override
  public void setAppStoreRatingEnabled(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isAppStoreRatingEnabledColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isAppStoreRatingEnabledColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isAppStoreRatingEnabledColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isAppStoreRatingEnabledColKey, value);
      }
    }
  }

  /**
   * Stored in a 64-bit integer column and narrowed here with an int cast, so a stored 7 comes back
   * as Integer 7.
   */
  @Override
  public Integer getRatingCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.ratingCountColKey)) {
      return null;
    }
    // The cast keeps only the low 32 bits of the stored long; values written through
    // setRatingCount come from an Integer and so fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.ratingCountColKey);
  }

  /**
   * The Integer is widened to long before being stored in the integer column.
   */
  @Override
  public void setRatingCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ratingCountColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.ratingCountColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ratingCountColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.ratingCountColKey, value);
      }
    }
  }

  /**
   * Returns null for a null column, otherwise the stored integer as Long.
   */
  @Override
  public Long getShowAfterFeedbackSubmission() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.showAfterFeedbackSubmissionColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.showAfterFeedbackSubmissionColKey);
  }

  /**
   * Same construction-time and managed write paths as the other nullable setters.
   */
  @Override
  public void setShowAfterFeedbackSubmission(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showAfterFeedbackSubmissionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.showAfterFeedbackSubmissionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.showAfterFeedbackSubmissionColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.showAfterFeedbackSubmissionColKey, value);
      }
    }
  }

  /**
   * Returns null for a null column, otherwise the stored integer as Long.
   */
  @Override
  public Long getShowAfterFeedbackSkipAndAskLater() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.showAfterFeedbackSkipAndAskLaterColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.showAfterFeedbackSkipAndAskLaterColKey);
  }

  /**
   * Same construction-time and managed write paths as the other nullable setters.
   */
  @Override
  public void setShowAfterFeedbackSkipAndAskLater(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showAfterFeedbackSkipAndAskLaterColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.showAfterFeedbackSkipAndAskLaterColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.showAfterFeedbackSkipAndAskLaterColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.showAfterFeedbackSkipAndAskLaterColKey, value);
      }
    }
  }

  /**
   * Describes the table the code expects: ten persisted properties and no computed ones, added in
   * the same order as the column-info keys.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments give the internal class name, mark the class as not embedded, and size the
    // builder for ten persisted and zero computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FeedbackPopupV2ConfigLocal", false, 10, 0);
    // The three false flags leave the property without primary key, index or required marker,
    // which is why every scalar here may be null.
    builder.addPersistedProperty("isEnable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("minimum_content_watch_period_seconds", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("show_after_period_minutes", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("show_after_open_the_app_times", RealmFieldType.INTEGER, false, false, false);
    // The list's target is named by its internal class name UserContextLocal, which is the table
    // behind FeedbackUserContextRealm.
    builder.addPersistedLinkProperty("user_context_feedback", RealmFieldType.LIST, "UserContextLocal");
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isAppStoreRatingEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("ratingCount", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("showAfterFeedbackSubmission", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("showAfterFeedbackSkipAndAskLater", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a new column-info object that resolves keys from the given schema.
   */
  public static FeedbackPopupV2ConfigLocalColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new FeedbackPopupV2ConfigLocalColumnInfo(osSchemaInfo);
  }

  /**
   * Builds a plain FeedbackPopupV2Realm copy of a managed object; the cache maps each source
   * object to its copy and the shallowest depth at which it was copied, so shared or cyclic links
   * point to one copy.
   */
  public static FeedbackPopupV2Realm createDetachedCopy(FeedbackPopupV2Realm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, nothing is copied and the caller stores null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The new copy is cached before its links are followed, so a cycle back to this object finds
    // it in the cache instead of recursing without end.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FeedbackPopupV2Realm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FeedbackPopupV2Realm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth already holds at least as many link
      // levels, so it is returned unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return (FeedbackPopupV2Realm) cachedObject.object;
      }
      unmanagedObject = (FeedbackPopupV2Realm) cachedObject.object;
      // Reached through a shorter path than before, for example first at depth 2 and now at depth
      // 1: the same copy is refilled and its recorded depth lowered so deeper links get copied.
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setEnable(realmObject.isEnable());
    unmanagedObject.setMinimumContentWatchPeriodSeconds(realmObject.getMinimumContentWatchPeriodSeconds());
    unmanagedObject.setShowAfterPeriodMinutes(realmObject.getShowAfterPeriodMinutes());
    unmanagedObject.setShowAfterOpenTheAppTimes(realmObject.getShowAfterOpenTheAppTimes());
    // At the depth limit links are not followed, so with maxDepth 0 the copy gets scalar values
    // and a null list.
    if (currentDepth == maxDepth) {
      unmanagedObject.setUserContextFeedback(null);
    } else {
      RealmList<FeedbackUserContextRealm> manageduserContextFeedbackList = realmObject.getUserContextFeedback();
      RealmList<FeedbackUserContextRealm> unmanageduserContextFeedbackList = new RealmList<FeedbackUserContextRealm>();
      unmanagedObject.setUserContextFeedback(unmanageduserContextFeedbackList);
      // Each list item is copied one level deeper; with maxDepth 1 items are copied at depth 1, so
      // their own links stop there.
      int nextDepth = currentDepth + 1;
      int size = manageduserContextFeedbackList.size();
      for (int i = 0; i < size; i++) {
        // Items go through the UserContextLocal proxy with the same cache, so an item linked twice
        // becomes one shared plain copy.
        FeedbackUserContextRealm item = UserContextLocalProxy.createDetachedCopy(manageduserContextFeedbackList.get(i), nextDepth, maxDepth, cache);
        unmanageduserContextFeedbackList.add(item);
      }
    }
    // The remaining scalars are copied after the list, reading through the managed getters.
    unmanagedObject.setUrl(realmObject.getUrl());
    unmanagedObject.setAppStoreRatingEnabled(realmObject.isAppStoreRatingEnabled());
    unmanagedObject.setRatingCount(realmObject.getRatingCount());
    unmanagedObject.setShowAfterFeedbackSubmission(realmObject.getShowAfterFeedbackSubmission());
    unmanagedObject.setShowAfterFeedbackSkipAndAskLater(realmObject.getShowAfterFeedbackSkipAndAskLater());
    return unmanagedObject;
  }

  /**
   * Binds a new proxy to an existing row by setting the thread-local context around the
   * constructor and clearing it right after, so the context does not leak into the next object
   * built on this thread.
   */
  static FeedbackPopupV2ConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // Passes acceptDefaultValue false and no excluded fields, so values offered during
    // construction are ignored and the row's stored values remain.
    realmContext.set(realm, row, realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class), false, Collections.<String>emptyList());
    FeedbackPopupV2ConfigLocalRealmProxy obj = new FeedbackPopupV2ConfigLocalRealmProxy();
    // Cleared only after construction, since realm$injectObjectContext reads the context while the
    // object is being built.
    realmContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when it is already a live proxy of a Realm at the same path;
   * otherwise returns the copy made earlier in this call, or makes one.
   */
  public static FeedbackPopupV2Realm copyOrUpdate(Realm realm,
      FeedbackPopupV2ConfigLocalColumnInfo columnInfo, FeedbackPopupV2Realm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this check, so they are always copied as new rows rather than returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live proxy owned by a Realm on another thread is rejected with
        // IllegalArgumentException before any cache lookup.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed copies made so far in this call.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    return cachedRealmObject != null
        ? (FeedbackPopupV2Realm) cachedRealmObject
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates one new row from the object's scalar values, binds a proxy to it, then links the list
   * items, copying those not yet in the cache.
   */
  public static FeedbackPopupV2Realm copy(Realm realm, FeedbackPopupV2ConfigLocalColumnInfo columnInfo,
      FeedbackPopupV2Realm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A second call for an object already copied in this pass returns the earlier copy instead of
    // adding a row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeedbackPopupV2Realm) cachedRealmObject;
    }
    Table table = realm.getTable(FeedbackPopupV2Realm.class);
    // Scalars are gathered into the builder and written together when the row is created, the list
    // column excepted.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addBoolean(columnInfo.isEnableColKey, newObject.isEnable());
    builder.addInteger(columnInfo.minimum_content_watch_period_secondsColKey, newObject.getMinimumContentWatchPeriodSeconds());
    builder.addInteger(columnInfo.show_after_period_minutesColKey, newObject.getShowAfterPeriodMinutes());
    builder.addInteger(columnInfo.show_after_open_the_app_timesColKey, newObject.getShowAfterOpenTheAppTimes());
    builder.addString(columnInfo.urlColKey, newObject.getUrl());
    builder.addBoolean(columnInfo.isAppStoreRatingEnabledColKey, newObject.isAppStoreRatingEnabled());
    builder.addInteger(columnInfo.ratingCountColKey, newObject.getRatingCount());
    builder.addInteger(columnInfo.showAfterFeedbackSubmissionColKey, newObject.getShowAfterFeedbackSubmission());
    builder.addInteger(columnInfo.showAfterFeedbackSkipAndAskLaterColKey, newObject.getShowAfterFeedbackSkipAndAskLater());
    // The schema has no primary key, so this path always creates a row; the update flag only
    // reaches the list items.
    UncheckedRow row = builder.createNewObject();
    FeedbackPopupV2ConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Cached before the list is walked so an item that links back to this object resolves to this
    // copy.
    cache.put(newObject, realmObjectCopy);
    RealmList<FeedbackUserContextRealm> userContextFeedbackList = newObject.getUserContextFeedback();
    if (userContextFeedbackList != null) {
      RealmList<FeedbackUserContextRealm> userContextFeedbackRealmList = realmObjectCopy.getUserContextFeedback();
      // The copy's list is emptied before items are appended in source order.
      userContextFeedbackRealmList.clear();
      for (int i = 0; i < userContextFeedbackList.size(); i++) {
        FeedbackUserContextRealm userContextFeedbackItem = userContextFeedbackList.get(i);
        // Items already copied during this call are linked from the cache; the rest go through
        // UserContextLocalProxy.copyOrUpdate with the same update flag, cache and import flags.
        FeedbackUserContextRealm cacheuserContextFeedback = (FeedbackUserContextRealm) cache.get(userContextFeedbackItem);
        if (cacheuserContextFeedback != null) {
          userContextFeedbackRealmList.add(cacheuserContextFeedback);
        } else {
          // Items not yet copied are passed on with the same update flag, cache and import flags,
          // and their column info is looked up from the schema.
          userContextFeedbackRealmList.add(UserContextLocalProxy.copyOrUpdate(realm, (UserContextLocalProxy.UserContextLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackUserContextRealm.class), userContextFeedbackItem, update, cache, flags));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row through native table calls and returns its object key; an
   * object already managed by a Realm at the same path is not rewritten and its existing key is
   * returned.
   */
  public static long insertOrUpdate(Realm realm, FeedbackPopupV2Realm object, Map<RealmModel, Long> cache) {
    // Frozen objects skip this test and are written as new rows.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(FeedbackPopupV2Realm.class);
    long tableNativePtr = table.getNativePtr();
    FeedbackPopupV2ConfigLocalColumnInfo columnInfo = (FeedbackPopupV2ConfigLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class);
    // No primary key is involved, so every call that gets past the check above adds a new row.
    long rowIndex = OsObject.createRow(table);
    // Cached before links are written so list items that refer back to this object reuse this key.
    cache.put(object, rowIndex);
    Boolean isEnableValue = object.isEnable();
    if (isEnableValue != null) {
      // The trailing false writes these as regular values, unlike the default-value writes the
      // setters make during construction.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, isEnableValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isEnableColKey, rowIndex, false);
    }
    Number minimumContentWatchPeriodSecondsValue = object.getMinimumContentWatchPeriodSeconds();
    if (minimumContentWatchPeriodSecondsValue != null) {
      // The boxed value is unwrapped through Number.longValue, so Long and Integer properties
      // share the same native setter.
      Table.nativeSetLong(tableNativePtr, columnInfo.minimum_content_watch_period_secondsColKey, rowIndex, minimumContentWatchPeriodSecondsValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minimum_content_watch_period_secondsColKey, rowIndex, false);
    }
    Number showAfterPeriodMinutesValue = object.getShowAfterPeriodMinutes();
    if (showAfterPeriodMinutesValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.show_after_period_minutesColKey, rowIndex, showAfterPeriodMinutesValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.show_after_period_minutesColKey, rowIndex, false);
    }
    Number showAfterOpenTheAppTimesValue = object.getShowAfterOpenTheAppTimes();
    if (showAfterOpenTheAppTimesValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.show_after_open_the_app_timesColKey, rowIndex, showAfterOpenTheAppTimesValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.show_after_open_the_app_timesColKey, rowIndex, false);
    }
    // The new row's link list starts empty, so the size match below holds only for an empty
    // incoming list, where the loop does nothing.
    OsList userContextFeedbackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_context_feedbackColKey);
    RealmList<FeedbackUserContextRealm> userContextFeedbackList = object.getUserContextFeedback();
    // For example an incoming list of two items gives 2 against 0, so the else branch runs.
    if (userContextFeedbackList != null && userContextFeedbackList.size() == userContextFeedbackOsList.size()) {
      int objectCount = userContextFeedbackList.size();
      for (int i = 0; i < objectCount; i++) {
        FeedbackUserContextRealm userContextFeedbackItem = userContextFeedbackList.get(i);
        Long cacheItemIndexuserContextFeedback = cache.get(userContextFeedbackItem);
        if (cacheItemIndexuserContextFeedback == null) {
          // Items not yet seen in this batch are inserted through UserContextLocalProxy.insert and cached there;
          // items seen before reuse their key, so an item listed twice is stored once and linked
          // twice.
          cacheItemIndexuserContextFeedback = UserContextLocalProxy.insertOrUpdate(realm, userContextFeedbackItem, cache);
        }
        userContextFeedbackOsList.setRow(i, cacheItemIndexuserContextFeedback);
      }
    } else {
      // The clear is a no-op on a fresh row; a null incoming list leaves the links empty.
      userContextFeedbackOsList.removeAll();
      if (userContextFeedbackList != null) {
        for (FeedbackUserContextRealm userContextFeedbackItem : userContextFeedbackList) {
          Long cacheItemIndexuserContextFeedback = cache.get(userContextFeedbackItem);
          if (cacheItemIndexuserContextFeedback == null) {
            cacheItemIndexuserContextFeedback = UserContextLocalProxy.insertOrUpdate(realm, userContextFeedbackItem, cache);
          }
          userContextFeedbackOsList.addRow(cacheItemIndexuserContextFeedback);
        }
      }
    }
    // A null url is written as a column null.
    String urlValue = object.getUrl();
    if (urlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
    }
    Boolean isAppStoreRatingEnabledValue = object.isAppStoreRatingEnabled();
    if (isAppStoreRatingEnabledValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppStoreRatingEnabledColKey, rowIndex, isAppStoreRatingEnabledValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isAppStoreRatingEnabledColKey, rowIndex, false);
    }
    Number ratingCountValue = object.getRatingCount();
    if (ratingCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColKey, rowIndex, ratingCountValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ratingCountColKey, rowIndex, false);
    }
    Number showAfterFeedbackSubmissionValue = object.getShowAfterFeedbackSubmission();
    if (showAfterFeedbackSubmissionValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.showAfterFeedbackSubmissionColKey, rowIndex, showAfterFeedbackSubmissionValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showAfterFeedbackSubmissionColKey, rowIndex, false);
    }
    Number showAfterFeedbackSkipAndAskLaterValue = object.getShowAfterFeedbackSkipAndAskLater();
    if (showAfterFeedbackSkipAndAskLaterValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.showAfterFeedbackSkipAndAskLaterColKey, rowIndex, showAfterFeedbackSkipAndAskLaterValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showAfterFeedbackSkipAndAskLaterColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of the single-object insert: table, native pointer and column info are looked up
   * once and reused for every object in the iterator.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // These lookups sit outside the loop because they are identical for every object of this
    // class.
    Table table = realm.getTable(FeedbackPopupV2Realm.class);
    long tableNativePtr = table.getNativePtr();
    FeedbackPopupV2ConfigLocalColumnInfo columnInfo = (FeedbackPopupV2ConfigLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class);
    FeedbackPopupV2Realm object;
    while (objects.hasNext()) {
      object = (FeedbackPopupV2Realm) objects.next();
      // An object already in the cache, whether from earlier in this iterator or from a linked
      // insert, is skipped, so a duplicate in the input adds one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A live proxy from a Realm at the same path is cached with its existing key and not
        // rewritten, so later links to it reuse that key.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a new row, written with the same field-by-field steps as the
      // single-object insert.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean isEnableValue = object.isEnable();
      if (isEnableValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, isEnableValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isEnableColKey, rowIndex, false);
      }
      Number minimumContentWatchPeriodSecondsValue = object.getMinimumContentWatchPeriodSeconds();
      if (minimumContentWatchPeriodSecondsValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.minimum_content_watch_period_secondsColKey, rowIndex, minimumContentWatchPeriodSecondsValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.minimum_content_watch_period_secondsColKey, rowIndex, false);
      }
      Number showAfterPeriodMinutesValue = object.getShowAfterPeriodMinutes();
      if (showAfterPeriodMinutesValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.show_after_period_minutesColKey, rowIndex, showAfterPeriodMinutesValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.show_after_period_minutesColKey, rowIndex, false);
      }
      Number showAfterOpenTheAppTimesValue = object.getShowAfterOpenTheAppTimes();
      if (showAfterOpenTheAppTimesValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.show_after_open_the_app_timesColKey, rowIndex, showAfterOpenTheAppTimesValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.show_after_open_the_app_timesColKey, rowIndex, false);
      }
      OsList userContextFeedbackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_context_feedbackColKey);
      RealmList<FeedbackUserContextRealm> userContextFeedbackList = object.getUserContextFeedback();
      if (userContextFeedbackList != null && userContextFeedbackList.size() == userContextFeedbackOsList.size()) {
        int objectCount = userContextFeedbackList.size();
        for (int i = 0; i < objectCount; i++) {
          FeedbackUserContextRealm userContextFeedbackItem = userContextFeedbackList.get(i);
          Long cacheItemIndexuserContextFeedback = cache.get(userContextFeedbackItem);
          if (cacheItemIndexuserContextFeedback == null) {
            cacheItemIndexuserContextFeedback = UserContextLocalProxy.insertOrUpdate(realm, userContextFeedbackItem, cache);
          }
          userContextFeedbackOsList.setRow(i, cacheItemIndexuserContextFeedback);
        }
      } else {
        userContextFeedbackOsList.removeAll();
        if (userContextFeedbackList != null) {
          for (FeedbackUserContextRealm userContextFeedbackItem : userContextFeedbackList) {
            Long cacheItemIndexuserContextFeedback = cache.get(userContextFeedbackItem);
            if (cacheItemIndexuserContextFeedback == null) {
              cacheItemIndexuserContextFeedback = UserContextLocalProxy.insertOrUpdate(realm, userContextFeedbackItem, cache);
            }
            userContextFeedbackOsList.addRow(cacheItemIndexuserContextFeedback);
          }
        }
      }
      String urlValue = object.getUrl();
      if (urlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, urlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
      }
      Boolean isAppStoreRatingEnabledValue = object.isAppStoreRatingEnabled();
      if (isAppStoreRatingEnabledValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppStoreRatingEnabledColKey, rowIndex, isAppStoreRatingEnabledValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isAppStoreRatingEnabledColKey, rowIndex, false);
      }
      Number ratingCountValue = object.getRatingCount();
      if (ratingCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColKey, rowIndex, ratingCountValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ratingCountColKey, rowIndex, false);
      }
      Number showAfterFeedbackSubmissionValue = object.getShowAfterFeedbackSubmission();
      if (showAfterFeedbackSubmissionValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.showAfterFeedbackSubmissionColKey, rowIndex, showAfterFeedbackSubmissionValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.showAfterFeedbackSubmissionColKey, rowIndex, false);
      }
      Number showAfterFeedbackSkipAndAskLaterValue = object.getShowAfterFeedbackSkipAndAskLater();
      if (showAfterFeedbackSkipAndAskLaterValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.showAfterFeedbackSkipAndAskLaterColKey, rowIndex, showAfterFeedbackSkipAndAskLaterValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.showAfterFeedbackSkipAndAskLaterColKey, rowIndex, false);
      }
    }
  }

  /**
   * Two proxies are equal when they share class, Realm path, frozen state, Realm version, table
   * name and object key; property values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FeedbackPopupV2ConfigLocalRealmProxy aFeedbackPopupV2ConfigLocal = (FeedbackPopupV2ConfigLocalRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aFeedbackPopupV2ConfigLocal.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared null-aware, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy of the same row are never equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Frozen snapshots taken at different versions differ even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFeedbackPopupV2ConfigLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within the same table and version, the object key alone identifies the row.
    return this.proxyState.getRow$realm().getObjectKey() == aFeedbackPopupV2ConfigLocal.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and object key, all of which equal proxies share, so equal objects
   * always hash alike; version and frozen state are left out and only cause extra collisions.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its halves: key 5 gives 5, while key 4294967297
    // gives 0x100000000, whose int cast is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Lists every property as name and value in braces, printing null as the text null and the link
   * list only by its size.
   */
  @Override
  public String toString() {
    // The validity test comes first because the getters below fail on an unusable object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FeedbackPopupV2ConfigLocal = proxy[");
    stringBuilder.append("{").append("isEnable:");
    stringBuilder.append(isEnable() != null ? isEnable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("minimum_content_watch_period_seconds:");
    stringBuilder.append(getMinimumContentWatchPeriodSeconds() != null ? getMinimumContentWatchPeriodSeconds() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("show_after_period_minutes:");
    stringBuilder.append(getShowAfterPeriodMinutes() != null ? getShowAfterPeriodMinutes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("show_after_open_the_app_times:");
    stringBuilder.append(getShowAfterOpenTheAppTimes() != null ? getShowAfterOpenTheAppTimes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("user_context_feedback:");
    // Items are not printed, only the count, for example RealmList<UserContextLocal>[3] for three
    // links.
    stringBuilder.append("RealmList<UserContextLocal>[").append(getUserContextFeedback().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("url:");
    stringBuilder.append(getUrl() != null ? getUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("isAppStoreRatingEnabled:");
    stringBuilder.append(isAppStoreRatingEnabled() != null ? isAppStoreRatingEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("ratingCount:");
    stringBuilder.append(getRatingCount() != null ? getRatingCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("showAfterFeedbackSubmission:");
    stringBuilder.append(getShowAfterFeedbackSubmission() != null ? getShowAfterFeedbackSubmission() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("showAfterFeedbackSkipAndAskLater:");
    stringBuilder.append(getShowAfterFeedbackSkipAndAskLater() != null ? getShowAfterFeedbackSkipAndAskLater() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
