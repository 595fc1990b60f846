/*
 * Binds the SegmentConfigRealm model to rows of a Realm table named SegmentConfigLocal, which has
 * twelve nullable scalar columns and two links to PurchaseConfigLocal rows. Each accessor
 * validates the Realm and then reads or writes its column through the row held in the ProxyState,
 * using column keys that SegmentConfigLocalColumnInfo resolves from the schema built by
 * createExpectedObjectSchemaInfo. The static createDetachedCopy, copyOrUpdate, copy and
 * insertOrUpdate methods move whole objects between unmanaged and managed form. They recurse into
 * PurchaseConfigLocalRealmProxy for the links and share an identity cache, so an object reached
 * twice maps to one row or one copy. newProxyInstance creates proxies by staging the thread-local
 * context that realm$injectObjectContext reads.
 */
package io.realm;

import app.config.realm.RealmPurchaseConfig;
import app.config.realm.SegmentConfigRealm;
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
 * Managed counterpart of SegmentConfigRealm: every overridden getter and setter reads or writes
 * the bound row rather than a Java field, so values live only in the Realm.
 */
public class SegmentConfigLocalRealmProxy extends SegmentConfigRealm
    implements RealmObjectProxy {

  /**
   * Expected schema, built once when the class loads; getExpectedObjectSchemaInfo hands out this
   * same instance.
   */
  private static final OsObjectSchemaInfo x = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this table, taken from the thread-local context in realm$injectObjectContext;
   * every accessor indexes the row with them.
   */
  private SegmentConfigLocalColumnInfo v;
  /**
   * Holds the Realm, row, default-value flag and excluded fields; it is null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<SegmentConfigRealm> w;

  /**
   * Needs w already set, because the line below dereferences it; marking construction finished
   * moves the setters from their under-construction branch to the normal managed-write branch.
   */
  SegmentConfigLocalRealmProxy() {
    w.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so a second call cannot replace the row or column keys of a
    // live proxy.
    if (this.w != null) return;
    // Reads the per-thread context that newProxyInstance sets just before it constructs a proxy
    // and clears just after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.v = (SegmentConfigLocalColumnInfo) context.getColumnInfo();
    this.w = new ProxyState<SegmentConfigRealm>(this);
    w.setRealm$realm(context.getRealm());
    w.setRow$realm(context.getRow());
    // Copies the default-value flag; newProxyInstance passes false, so setters called while the
    // proxy is under construction drop their values.
    w.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    w.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Boolean isSportsHeaderTabEnable() {
    // The Realm is validated before each read. The isNull check comes first because getBoolean
    // yields a primitive boolean, which cannot carry an unset column as null.
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.e)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.e);
  }

  @Override
  public void setSportsHeaderTabEnable(Boolean value) {
    // While the proxy is still being constructed, writes go straight to the table as default
    // values, and only when the context allowed defaults; otherwise the value is silently dropped.
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        // The trailing true marks this write as a default value rather than an ordinary change.
        row.getTable().setNull(v.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.e, row.getObjectKey(), value, true);
      return;
    }
    // After construction the Realm is validated first; then a null value clears the column and any
    // other value is stored.
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.e);
      return;
    }
    w.getRow$realm().setBoolean(v.e, value);
  }

  /**
   * allowDeleteProfile uses column key f with the same null mapping and construction rules as
   * isSportsHeaderTabEnable.
   */
  @Override
  public Boolean getAllowDeleteProfile() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.f)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.f);
  }

  @Override
  public void setAllowDeleteProfile(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.f, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.f);
      return;
    }
    w.getRow$realm().setBoolean(v.f, value);
  }

  /**
   * allowChangePassword follows the same pattern on column key g.
   */
  @Override
  public Boolean getAllowChangePassword() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.g)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.g);
  }

  @Override
  public void setAllowChangePassword(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.g, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.g);
      return;
    }
    w.getRow$realm().setBoolean(v.g, value);
  }

  /**
   * allowForgetPassword follows the same pattern on column key h.
   */
  @Override
  public Boolean getAllowForgetPassword() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.h)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.h);
  }

  @Override
  public void setAllowForgetPassword(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.h, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.h);
      return;
    }
    w.getRow$realm().setBoolean(v.h, value);
  }

  /**
   * allowForgetPasswordTemp follows the same pattern on column key i.
   */
  @Override
  public Boolean getAllowForgetPasswordTemp() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.i)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.i);
  }

  @Override
  public void setAllowForgetPasswordTemp(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.i, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.i);
      return;
    }
    w.getRow$realm().setBoolean(v.i, value);
  }

  @Override
  public Integer getPasswordLength() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.j)) {
      return null;
    }
    // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967301
    // would come back as 5; values written by setPasswordLength start as an int and round-trip
    // unchanged.
    return (int) w.getRow$realm().getLong(v.j);
  }

  @Override
  public void setPasswordLength(Integer value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.j, row.getObjectKey(), true);
        return;
      }
      // value.intValue() widens to long for the column; null was handled above, so the unboxing
      // cannot throw here.
      row.getTable().setLong(v.j, row.getObjectKey(), value.intValue(), true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.j);
      return;
    }
    w.getRow$realm().setLong(v.j, value.intValue());
  }

  /**
   * passwordFormat is a nullable string column on key k; unlike the Boolean and Integer getters,
   * it has no isNull branch and returns the string read directly.
   */
  @Override
  public String getPasswordFormat() {
    w.getRealm$realm().checkIfValid();
    return w.getRow$realm().getString(v.k);
  }

  @Override
  public void setPasswordFormat(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.k, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(v.k, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.k);
      return;
    }
    w.getRow$realm().setString(v.k, value);
  }

  /**
   * showManageSubscriptionButton uses column key l, with the same null and construction handling
   * as the other Boolean flags.
   */
  @Override
  public Boolean getShowManageSubscriptionButton() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.l)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.l);
  }

  @Override
  public void setShowManageSubscriptionButton(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.l, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.l, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.l);
      return;
    }
    w.getRow$realm().setBoolean(v.l, value);
  }

  /**
   * allowEditProfileName follows the Boolean pattern on column key m.
   */
  @Override
  public Boolean getAllowEditProfileName() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.m)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.m);
  }

  @Override
  public void setAllowEditProfileName(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.m, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.m);
      return;
    }
    w.getRow$realm().setBoolean(v.m, value);
  }

  /**
   * allowDeleteDeviceforSTB follows the Boolean pattern on column key n.
   */
  @Override
  public Boolean getAllowDeleteDeviceforSTB() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.n)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.n);
  }

  @Override
  public void setAllowDeleteDeviceforSTB(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.n, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.n, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.n);
      return;
    }
    w.getRow$realm().setBoolean(v.n, value);
  }

  /**
   * allowForgetParentalPin follows the Boolean pattern on column key o.
   */
  @Override
  public Boolean getAllowForgetParentalPin() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.o)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.o);
  }

  @Override
  public void setAllowForgetParentalPin(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.o, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.o, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.o);
      return;
    }
    w.getRow$realm().setBoolean(v.o, value);
  }

  /**
   * resetPasswordForAccountPinAuthentication follows the Boolean pattern on column key p, the last
   * scalar column.
   */
  @Override
  public Boolean getResetPasswordForAccountPinAuthentication() {
    w.getRealm$realm().checkIfValid();
    if(w.getRow$realm().isNull(v.p)) {
      return null;
    }
    return w.getRow$realm().getBoolean(v.p);
  }

  @Override
  public void setResetPasswordForAccountPinAuthentication(Boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = w.getRow$realm();
      if (value == null) {
        row.getTable().setNull(v.p, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(v.p, row.getObjectKey(), value, true);
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().setNull(v.p);
      return;
    }
    w.getRow$realm().setBoolean(v.p, value);
  }

  @Override
  public RealmPurchaseConfig getAdd_on_purchase_config() {
    w.getRealm$realm().checkIfValid();
    // isNullLink tests link column q before resolving it, so an empty link returns null rather
    // than a proxy.
    if (w.getRow$realm().isNullLink(v.q)) {
      return null;
    }
    // Turns the linked row key into a RealmPurchaseConfig proxy through the Realm, with no
    // excluded fields.
    return w.getRealm$realm().get(RealmPurchaseConfig.class, w.getRow$realm().getLink(v.q), false, Collections.<String>emptyList());
  }

  @Override
  public void setAdd_on_purchase_config(RealmPurchaseConfig value) {
    // Cast to Realm because copyToRealm, used in the construction branch, needs a Realm.
    Realm realm = (Realm) w.getRealm$realm();
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      // A link field listed as excluded is skipped during construction and stays as it is.
      if (w.getExcludeFields$realm().contains("add_on_purchase_config")) {
        return;
      }
      // An unmanaged value is first copied into this Realm, so the link always points at a managed
      // row; the copy, not the caller's object, becomes the target.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = w.getRow$realm();
      if (value == null) {
        row.nullifyLink(v.q);
      } else {
        // checkValidObject validates value against this proxy's Realm before its row key is read
        // from its ProxyState.
        w.checkValidObject(value);
        row.getTable().setLink(v.q, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // After construction there is no copyToRealm step, so value is expected to be managed already;
    // checkValidObject runs before the RealmObjectProxy cast.
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().nullifyLink(v.q);
    } else {
      w.checkValidObject(value);
      w.getRow$realm().setLink(v.q, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same link handling as add_on_purchase_config, but on link column r; both links target
   * PurchaseConfigLocal rows.
   */
  @Override
  public RealmPurchaseConfig getTvod_purchase_config() {
    w.getRealm$realm().checkIfValid();
    if (w.getRow$realm().isNullLink(v.r)) {
      return null;
    }
    return w.getRealm$realm().get(RealmPurchaseConfig.class, w.getRow$realm().getLink(v.r), false, Collections.<String>emptyList());
  }

  @Override
  public void setTvod_purchase_config(RealmPurchaseConfig value) {
    Realm realm = (Realm) w.getRealm$realm();
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("tvod_purchase_config")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = w.getRow$realm();
      if (value == null) {
        row.nullifyLink(v.r);
      } else {
        w.checkValidObject(value);
        row.getTable().setLink(v.r, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().nullifyLink(v.r);
    } else {
      w.checkValidObject(value);
      w.getRow$realm().setLink(v.r, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Exposes w so that Realm helpers and the static methods here can reach this proxy's Realm and
   * row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return w;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they point at the same row of the same table in the same
    // Realm file, at the same version and frozen state; field values are never compared.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SegmentConfigLocalRealmProxy aSegmentConfigLocal = (SegmentConfigLocalRealmProxy)o;

    BaseRealm realm = w.getRealm$realm();
    BaseRealm otherRealm = aSegmentConfigLocal.w.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: the paths match when both are null or both are equal strings.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen view and a live view of the same row are kept unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Version IDs must also match, so proxies from Realms at different versions differ even for
    // the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = w.getRow$realm().getTable().getName();
    String otherTableName = aSegmentConfigLocal.w.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are primitive longs, so != compares their values.
    if (w.getRow$realm().getObjectKey() != aSegmentConfigLocal.w.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines path, table name and object key with the 17/31 scheme. It leaves out the frozen
    // flag and version that equals checks, which is fine because equal objects still hash alike.
    String realmName = w.getRealm$realm().getPath();
    String tableName = w.getRow$realm().getTable().getName();
    long rowIndex = w.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 4294967297 gives 4294967297 ^ 1 = 4294967296, whose
    // low 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns fixed text for a deleted object or a closed Realm instead of reading its row.
    if (!RealmObject.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("SegmentConfigLocal = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("isSportsHeaderTabEnable:");
    // Each getter runs twice, once for the null test and once for the value, so each field is read
    // from the row twice.
    stringBuilder.append(isSportsHeaderTabEnable() != null ? isSportsHeaderTabEnable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowDeleteProfile:");
    stringBuilder.append(getAllowDeleteProfile() != null ? getAllowDeleteProfile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowChangePassword:");
    stringBuilder.append(getAllowChangePassword() != null ? getAllowChangePassword() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowForgetPassword:");
    stringBuilder.append(getAllowForgetPassword() != null ? getAllowForgetPassword() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowForgetPasswordTemp:");
    stringBuilder.append(getAllowForgetPasswordTemp() != null ? getAllowForgetPasswordTemp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("passwordLength:");
    stringBuilder.append(getPasswordLength() != null ? getPasswordLength() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("passwordFormat:");
    stringBuilder.append(getPasswordFormat() != null ? getPasswordFormat() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("showManageSubscriptionButton:");
    stringBuilder.append(getShowManageSubscriptionButton() != null ? getShowManageSubscriptionButton() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowEditProfileName:");
    stringBuilder.append(getAllowEditProfileName() != null ? getAllowEditProfileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowDeleteDeviceforSTB:");
    stringBuilder.append(getAllowDeleteDeviceforSTB() != null ? getAllowDeleteDeviceforSTB() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowForgetParentalPin:");
    stringBuilder.append(getAllowForgetParentalPin() != null ? getAllowForgetParentalPin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("resetPasswordForAccountPinAuthentication:");
    stringBuilder.append(getResetPasswordForAccountPinAuthentication() != null ? getResetPasswordForAccountPinAuthentication() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("add_on_purchase_config:");
    // A link prints only the target type name and never the linked object's contents; a null link
    // prints as null.
    stringBuilder.append(getAdd_on_purchase_config() != null ? "PurchaseConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("tvod_purchase_config:");
    stringBuilder.append(getTvod_purchase_config() != null ? "PurchaseConfigLocal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The field order and types here define the table. Renaming a string breaks the matching
   * addColumnDetails lookup in SegmentConfigLocalColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the SegmentConfigLocal class with room for 14 persisted and 0 computed properties,
    // matching the 14 calls below and super(14) in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SegmentConfigLocal", false, 14, 0);
    // The three false flags make each column neither primary key nor indexed nor required, so
    // every scalar column accepts null.
    builder.addPersistedProperty("isSportsHeaderTabEnable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowDeleteProfile", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowChangePassword", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowForgetPassword", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowForgetPasswordTemp", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("passwordLength", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("passwordFormat", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("showManageSubscriptionButton", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowEditProfileName", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowDeleteDeviceforSTB", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("allowForgetParentalPin", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("resetPasswordForAccountPinAuthentication", RealmFieldType.BOOLEAN, false, false, false);
    // Links name the target class PurchaseConfigLocal; an OBJECT link holds at most one row and
    // may be empty.
    builder.addPersistedLinkProperty("add_on_purchase_config", RealmFieldType.OBJECT, "PurchaseConfigLocal");
    builder.addPersistedLinkProperty("tvod_purchase_config", RealmFieldType.OBJECT, "PurchaseConfigLocal");
    return builder.build();
  }

  /**
   * Returns the schema x built at class load rather than building it again.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return x;
  }

  /**
   * Resolves column keys against the live schema, so the keys depend on the Realm's actual tables,
   * not on x.
   */
  public static SegmentConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SegmentConfigLocalColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static SegmentConfigRealm createDetachedCopy(SegmentConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Stops once the depth limit is passed or there is nothing to copy. A top-level call with
    // maxDepth 0 still copies the scalars but requests the links at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each managed source to its unmanaged copy and the smallest depth it was
    // copied at, so an object reached twice yields a single copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SegmentConfigRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SegmentConfigRealm();
      // The copy is cached before its fields are filled, so any later visit during the recursion
      // finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at this depth or shallower, so that copy reached at least as far and is
      // returned as is; for example, one cached at depth 1 and met again at depth 1 or 2 comes
      // back unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return (SegmentConfigRealm) cachedObject.object;
      }
      // Met again nearer the root, for example cached at depth 2 and now at depth 1: the same
      // instance is refilled so its links can reach one level deeper, and minDepth drops to 1.
      unmanagedObject = (SegmentConfigRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Scalars are copied straight across through the getters; then both links recurse at
    // currentDepth + 1 with the shared cache.
    unmanagedObject.setSportsHeaderTabEnable(realmObject.isSportsHeaderTabEnable());
    unmanagedObject.setAllowDeleteProfile(realmObject.getAllowDeleteProfile());
    unmanagedObject.setAllowChangePassword(realmObject.getAllowChangePassword());
    unmanagedObject.setAllowForgetPassword(realmObject.getAllowForgetPassword());
    unmanagedObject.setAllowForgetPasswordTemp(realmObject.getAllowForgetPasswordTemp());
    unmanagedObject.setPasswordLength(realmObject.getPasswordLength());
    unmanagedObject.setPasswordFormat(realmObject.getPasswordFormat());
    unmanagedObject.setShowManageSubscriptionButton(realmObject.getShowManageSubscriptionButton());
    unmanagedObject.setAllowEditProfileName(realmObject.getAllowEditProfileName());
    unmanagedObject.setAllowDeleteDeviceforSTB(realmObject.getAllowDeleteDeviceforSTB());
    unmanagedObject.setAllowForgetParentalPin(realmObject.getAllowForgetParentalPin());
    unmanagedObject.setResetPasswordForAccountPinAuthentication(realmObject.getResetPasswordForAccountPinAuthentication());

    // Deep copy of addOnPurchaseConfig
    unmanagedObject.setAdd_on_purchase_config(PurchaseConfigLocalRealmProxy.createDetachedCopy(realmObject.getAdd_on_purchase_config(), currentDepth + 1, maxDepth, cache));

    // Deep copy of tvodPurchaseConfig
    unmanagedObject.setTvod_purchase_config(PurchaseConfigLocalRealmProxy.createDetachedCopy(realmObject.getTvod_purchase_config(), currentDepth + 1, maxDepth, cache));
    // The result is an unmanaged object, no longer tied to the Realm row.
    return unmanagedObject;
  }

  public static SegmentConfigRealm copyOrUpdate(Realm realm, SegmentConfigLocalColumnInfo columnInfo, SegmentConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a live proxy bound to a Realm is checked here; frozen and unmanaged objects fall
    // through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // Objects that belong to another thread's Realm instance are refused outright.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // An object already managed by a Realm with the same path is returned unchanged instead of
      // gaining a duplicate row.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // An object copied earlier in the same operation returns its existing proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SegmentConfigRealm) cachedRealmObject;
    }
    // The update flag is passed through to copy and from there to the linked objects.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static SegmentConfigRealm copy(Realm realm, SegmentConfigLocalColumnInfo columnInfo, SegmentConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because copy can be called directly as well as from copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SegmentConfigRealm) cachedRealmObject;
    }

    Table table = realm.getTable(SegmentConfigRealm.class);
    // OsObjectBuilder gathers the scalar values and creates the row with all of them at once,
    // honouring the given import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each value is keyed by its column from columnInfo; links are left out here and set after the
    // row exists.
    builder.addBoolean(columnInfo.e, newObject.isSportsHeaderTabEnable());
    builder.addBoolean(columnInfo.f, newObject.getAllowDeleteProfile());
    builder.addBoolean(columnInfo.g, newObject.getAllowChangePassword());
    builder.addBoolean(columnInfo.h, newObject.getAllowForgetPassword());
    builder.addBoolean(columnInfo.i, newObject.getAllowForgetPasswordTemp());
    builder.addInteger(columnInfo.j, newObject.getPasswordLength());
    builder.addString(columnInfo.k, newObject.getPasswordFormat());
    builder.addBoolean(columnInfo.l, newObject.getShowManageSubscriptionButton());
    builder.addBoolean(columnInfo.m, newObject.getAllowEditProfileName());
    builder.addBoolean(columnInfo.n, newObject.getAllowDeleteDeviceforSTB());
    builder.addBoolean(columnInfo.o, newObject.getAllowForgetParentalPin());
    builder.addBoolean(columnInfo.p, newObject.getResetPasswordForAccountPinAuthentication());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance returns a proxy whose construction has finished, so the link setters below
    // take the managed branch rather than the construction branch.
    SegmentConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmPurchaseConfig addOnPurchaseConfigObj = newObject.getAdd_on_purchase_config();
    // A null source link clears the link on the new row.
    if (addOnPurchaseConfigObj == null) {
      realmObjectCopy.setAdd_on_purchase_config(null);
    } else {
      // A target already copied in this operation is linked directly, so one PurchaseConfigLocal
      // object shared by both links produces one row, not two.
      RealmPurchaseConfig cachedaddOnPurchaseConfig = (RealmPurchaseConfig) cache.get(addOnPurchaseConfigObj);
      if (cachedaddOnPurchaseConfig != null) {
        realmObjectCopy.setAdd_on_purchase_config(cachedaddOnPurchaseConfig);
      } else {
        // Otherwise the target's column info is looked up in the schema, and
        // PurchaseConfigLocalRealmProxy copies or reuses it with the same cache and flags.
        PurchaseConfigLocalRealmProxy.PurchaseConfigLocalColumnInfo purchaseConfigLocalColumnInfo = (PurchaseConfigLocalRealmProxy.PurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPurchaseConfig.class);
        realmObjectCopy.setAdd_on_purchase_config(PurchaseConfigLocalRealmProxy.copyOrUpdate(realm, purchaseConfigLocalColumnInfo, addOnPurchaseConfigObj, update, cache, flags));
      }
    }

    RealmPurchaseConfig tvodPurchaseConfigObj = newObject.getTvod_purchase_config();
    if (tvodPurchaseConfigObj == null) {
      realmObjectCopy.setTvod_purchase_config(null);
    } else {
      RealmPurchaseConfig cachedtvodPurchaseConfig = (RealmPurchaseConfig) cache.get(tvodPurchaseConfigObj);
      if (cachedtvodPurchaseConfig != null) {
        realmObjectCopy.setTvod_purchase_config(cachedtvodPurchaseConfig);
      } else {
        PurchaseConfigLocalRealmProxy.PurchaseConfigLocalColumnInfo purchaseConfigLocalColumnInfo = (PurchaseConfigLocalRealmProxy.PurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPurchaseConfig.class);
        realmObjectCopy.setTvod_purchase_config(PurchaseConfigLocalRealmProxy.copyOrUpdate(realm, purchaseConfigLocalColumnInfo, tvodPurchaseConfigObj, update, cache, flags));
      }
    }

    // Returns the managed proxy, not the input object.
    return realmObjectCopy;
  }

  // Builds a proxy bound to the given row through the thread-local object context
  static SegmentConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Staging, constructing and clearing must happen in this order: realm$injectObjectContext
    // reads the context during construction, and clearing it afterwards stops the next
    // construction on this thread from picking up this row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false disables default values, so setters run during construction store nothing; the
    // empty list means no fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SegmentConfigRealm.class), false, Collections.<String>emptyList());
    SegmentConfigLocalRealmProxy obj = new SegmentConfigLocalRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static long insertOrUpdate(Realm realm, SegmentConfigRealm object, Map<RealmModel, Long> cache) {
    // An object already managed by a live, unfrozen Realm with the same path returns its existing
    // row key, and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SegmentConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    SegmentConfigLocalColumnInfo columnInfo = (SegmentConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentConfigRealm.class);
    // There is no primary key lookup, so every other object gets a brand-new row.
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the links are written, so linked inserts see this object as already
    // handled.
    cache.put(object, rowIndex);
    Boolean isSportsHeaderTabEnableValue = object.isSportsHeaderTabEnable();
    if (isSportsHeaderTabEnableValue != null) {
      // Writes go through the native table pointer, and the trailing false marks them as ordinary
      // values rather than defaults; a null getter result writes null instead.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, isSportsHeaderTabEnableValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    Boolean allowDeleteProfileValue = object.getAllowDeleteProfile();
    if (allowDeleteProfileValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, allowDeleteProfileValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Boolean allowChangePasswordValue = object.getAllowChangePassword();
    if (allowChangePasswordValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, allowChangePasswordValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Boolean allowForgetPasswordValue = object.getAllowForgetPassword();
    if (allowForgetPasswordValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, allowForgetPasswordValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    Boolean allowForgetPasswordTempValue = object.getAllowForgetPasswordTemp();
    if (allowForgetPasswordTempValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, allowForgetPasswordTempValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Integer passwordLengthValue = object.getPasswordLength();
    if (passwordLengthValue != null) {
      // The Integer widens to long for the native call.
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, passwordLengthValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String passwordFormatValue = object.getPasswordFormat();
    if (passwordFormatValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, passwordFormatValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    Boolean showManageSubscriptionButtonValue = object.getShowManageSubscriptionButton();
    if (showManageSubscriptionButtonValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, showManageSubscriptionButtonValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    Boolean allowEditProfileNameValue = object.getAllowEditProfileName();
    if (allowEditProfileNameValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, allowEditProfileNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    Boolean allowDeleteDeviceForSTBValue = object.getAllowDeleteDeviceforSTB();
    if (allowDeleteDeviceForSTBValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, allowDeleteDeviceForSTBValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    Boolean allowForgetParentalPinValue = object.getAllowForgetParentalPin();
    if (allowForgetParentalPinValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, allowForgetParentalPinValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Boolean resetPasswordForAccountPinAuthenticationValue = object.getResetPasswordForAccountPinAuthentication();
    if (resetPasswordForAccountPinAuthenticationValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, resetPasswordForAccountPinAuthenticationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }

    // Links are resolved last: a target already in the cache reuses its row key; otherwise
    // PurchaseConfigLocalRealmProxy.insertOrUpdate inserts it and returns its key.
    RealmPurchaseConfig addOnPurchaseConfigObj = object.getAdd_on_purchase_config();
    if (addOnPurchaseConfigObj != null) {
      Long cacheaddOnPurchaseConfig = cache.get(addOnPurchaseConfigObj);
      if (cacheaddOnPurchaseConfig == null) {
        cacheaddOnPurchaseConfig = PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, addOnPurchaseConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheaddOnPurchaseConfig, false);
    } else {
      // A null link is cleared explicitly on the new row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
    }

    RealmPurchaseConfig tvodPurchaseConfigObj = object.getTvod_purchase_config();
    if (tvodPurchaseConfigObj != null) {
      Long cachetvodPurchaseConfig = cache.get(tvodPurchaseConfigObj);
      if (cachetvodPurchaseConfig == null) {
        cachetvodPurchaseConfig = PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachetvodPurchaseConfig, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
    }
    // The returned key lets a caller that inserted this object as a link target point at it.
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table pointer and column info are fetched once for the whole batch rather than once per
    // object.
    Table table = realm.getTable(SegmentConfigRealm.class);
    long tableNativePtr = table.getNativePtr();
    SegmentConfigLocalColumnInfo columnInfo = (SegmentConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentConfigRealm.class);
    SegmentConfigRealm object = null;
    while (objects.hasNext()) {
      object = (SegmentConfigRealm) objects.next();
      // Objects met earlier in this batch or already cached by the caller are skipped, so a
      // repeated object yields one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object of a Realm with this same path records its existing key and gets no new
      // row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here the loop body matches the single-object insertOrUpdate, writing into a new row
      // cached under this object.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean isSportsHeaderTabEnableValue = object.isSportsHeaderTabEnable();
      if (isSportsHeaderTabEnableValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, isSportsHeaderTabEnableValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      Boolean allowDeleteProfileValue = object.getAllowDeleteProfile();
      if (allowDeleteProfileValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, allowDeleteProfileValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      Boolean allowChangePasswordValue = object.getAllowChangePassword();
      if (allowChangePasswordValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, allowChangePasswordValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      Boolean allowForgetPasswordValue = object.getAllowForgetPassword();
      if (allowForgetPasswordValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, allowForgetPasswordValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      Boolean allowForgetPasswordTempValue = object.getAllowForgetPasswordTemp();
      if (allowForgetPasswordTempValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, allowForgetPasswordTempValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      Integer passwordLengthValue = object.getPasswordLength();
      if (passwordLengthValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, passwordLengthValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String passwordFormatValue = object.getPasswordFormat();
      if (passwordFormatValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, passwordFormatValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      Boolean showManageSubscriptionButtonValue = object.getShowManageSubscriptionButton();
      if (showManageSubscriptionButtonValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, showManageSubscriptionButtonValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      Boolean allowEditProfileNameValue = object.getAllowEditProfileName();
      if (allowEditProfileNameValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, allowEditProfileNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      Boolean allowDeleteDeviceForSTBValue = object.getAllowDeleteDeviceforSTB();
      if (allowDeleteDeviceForSTBValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, allowDeleteDeviceForSTBValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      Boolean allowForgetParentalPinValue = object.getAllowForgetParentalPin();
      if (allowForgetParentalPinValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, allowForgetParentalPinValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      Boolean resetPasswordForAccountPinAuthenticationValue = object.getResetPasswordForAccountPinAuthentication();
      if (resetPasswordForAccountPinAuthenticationValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, resetPasswordForAccountPinAuthenticationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }

      RealmPurchaseConfig addOnPurchaseConfigObj = object.getAdd_on_purchase_config();
      if (addOnPurchaseConfigObj != null) {
        Long cacheaddOnPurchaseConfig = cache.get(addOnPurchaseConfigObj);
        if (cacheaddOnPurchaseConfig == null) {
          cacheaddOnPurchaseConfig = PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, addOnPurchaseConfigObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheaddOnPurchaseConfig, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
      }

      RealmPurchaseConfig tvodPurchaseConfigObj = object.getTvod_purchase_config();
      if (tvodPurchaseConfigObj != null) {
        Long cachetvodPurchaseConfig = cache.get(tvodPurchaseConfigObj);
        if (cachetvodPurchaseConfig == null) {
          cachetvodPurchaseConfig = PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseConfigObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachetvodPurchaseConfig, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
      }
    }
  }

  // Column keys of the SegmentConfigLocal table
  static final class SegmentConfigLocalColumnInfo extends ColumnInfo {
    /**
     * Column keys in schema order: e through p are the twelve scalar columns from
     * isSportsHeaderTabEnable to resetPasswordForAccountPinAuthentication, and q and r are the two
     * links.
     */
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;

    SegmentConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      // 14 is the number of columns registered below.
      super(14);
      // Looks the class up by its table name SegmentConfigLocal, not by the Java class name
      // SegmentConfigRealm.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SegmentConfigLocal");
      // Each key comes from the schema by property name; the two names passed are identical for
      // every column here.
      e = addColumnDetails("isSportsHeaderTabEnable", "isSportsHeaderTabEnable", objectSchemaInfo);
      f = addColumnDetails("allowDeleteProfile", "allowDeleteProfile", objectSchemaInfo);
      g = addColumnDetails("allowChangePassword", "allowChangePassword", objectSchemaInfo);
      h = addColumnDetails("allowForgetPassword", "allowForgetPassword", objectSchemaInfo);
      i = addColumnDetails("allowForgetPasswordTemp", "allowForgetPasswordTemp", objectSchemaInfo);
      j = addColumnDetails("passwordLength", "passwordLength", objectSchemaInfo);
      k = addColumnDetails("passwordFormat", "passwordFormat", objectSchemaInfo);
      l = addColumnDetails("showManageSubscriptionButton", "showManageSubscriptionButton", objectSchemaInfo);
      m = addColumnDetails("allowEditProfileName", "allowEditProfileName", objectSchemaInfo);
      n = addColumnDetails("allowDeleteDeviceforSTB", "allowDeleteDeviceforSTB", objectSchemaInfo);
      o = addColumnDetails("allowForgetParentalPin", "allowForgetParentalPin", objectSchemaInfo);
      p = addColumnDetails("resetPasswordForAccountPinAuthentication", "resetPasswordForAccountPinAuthentication", objectSchemaInfo);
      q = addColumnDetails("add_on_purchase_config", "add_on_purchase_config", objectSchemaInfo);
      r = addColumnDetails("tvod_purchase_config", "tvod_purchase_config", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SegmentConfigLocalColumnInfo src = (SegmentConfigLocalColumnInfo) rawSrc;
      final SegmentConfigLocalColumnInfo dst = (SegmentConfigLocalColumnInfo) rawDst;
      // Overwrites all 14 keys of dst with those of src; a column added to the class must be added
      // here too, or dst keeps a stale key.
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
    }
  }
}
