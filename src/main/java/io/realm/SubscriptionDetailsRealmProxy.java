/*
 * Backs the SubscriptionDetails model with a Realm table row: the proxy's getters and setters read
 * and write fifteen columns through a Row, using column keys that SubscriptionDetailsColumnInfo
 * resolves by property name from the schema. The static schema from createExpectedObjectSchemaInfo
 * declares those same fifteen properties, so schema, column lookup, accessors and copy routines
 * must change together. Unmanaged objects enter the database either through copyOrUpdate and copy,
 * which stage values in an OsObjectBuilder and wrap the new row with newProxyInstance, or through
 * insertOrUpdate, which writes columns with native calls and returns object keys.
 * createDetachedCopy goes the other way, turning a managed object into a plain
 * SubscriptionDetails. newProxyInstance loads a per-thread object context that
 * realm$injectObjectContext reads to attach each new proxy to its Realm, row and column info.
 */
package io.realm;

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

import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;

/**
 * Managed counterpart of SubscriptionDetails: each overridden getter and setter goes to the
 * attached row rather than to the superclass fields, so an instance is only usable once proxyState
 * and columnInfo have been filled in.
 */
public class SubscriptionDetailsRealmProxy extends SubscriptionDetails
    implements RealmObjectProxy {

  /**
   * Holds the column key of each SubscriptionDetails property for one schema; each long field
   * keeps the value addColumnDetails returned for the property of the same name.
   */
  static final class SubscriptionDetailsColumnInfo extends ColumnInfo {
    long statusNameIndex;
    long subscriptionGuidIndex;
    long tierGuidIndex;
    long isActiveIndex;
    long subPackageTypeIndex;
    long emailIndex;
    long nextRenewalDateIndex;
    long subscriptionDateIndex;
    long inPromoIndex;
    long statusIndex;
    long activityIndex;
    long amountIndex;
    long paymentMethodIndex;
    long currencyIndex;
    long billingCycleIndex;

    SubscriptionDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the fifteen addColumnDetails calls that follow.
      super(15);
      // Every column below is resolved against this one object schema, found under the model name
      // SubscriptionDetails, which is the same name createExpectedObjectSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionDetails");
      // Both name arguments are the same for every column here, so each property is stored under a
      // column of its own name.
      this.statusNameIndex = addColumnDetails("statusName", "statusName", objectSchemaInfo);
      this.subscriptionGuidIndex = addColumnDetails("subscriptionGuid", "subscriptionGuid", objectSchemaInfo);
      this.tierGuidIndex = addColumnDetails("tierGuid", "tierGuid", objectSchemaInfo);
      this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
      this.subPackageTypeIndex = addColumnDetails("subPackageType", "subPackageType", objectSchemaInfo);
      this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
      this.nextRenewalDateIndex = addColumnDetails("nextRenewalDate", "nextRenewalDate", objectSchemaInfo);
      this.subscriptionDateIndex = addColumnDetails("subscriptionDate", "subscriptionDate", objectSchemaInfo);
      this.inPromoIndex = addColumnDetails("inPromo", "inPromo", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.activityIndex = addColumnDetails("activity", "activity", objectSchemaInfo);
      this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
      this.paymentMethodIndex = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
      this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
      this.billingCycleIndex = addColumnDetails("billingCycle", "billingCycle", objectSchemaInfo);
    }

    /**
     * Copies all fifteen column keys from one info object into another of this type; the casts
     * make a ColumnInfo of any other class fail with ClassCastException, and an index field added
     * to the class but left out here keeps its old value in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final SubscriptionDetailsColumnInfo src1 = (SubscriptionDetailsColumnInfo) src;
      final SubscriptionDetailsColumnInfo dst1 = (SubscriptionDetailsColumnInfo) dst;
      dst1.statusNameIndex = src1.statusNameIndex;
      dst1.subscriptionGuidIndex = src1.subscriptionGuidIndex;
      dst1.tierGuidIndex = src1.tierGuidIndex;
      dst1.isActiveIndex = src1.isActiveIndex;
      dst1.subPackageTypeIndex = src1.subPackageTypeIndex;
      dst1.emailIndex = src1.emailIndex;
      dst1.nextRenewalDateIndex = src1.nextRenewalDateIndex;
      dst1.subscriptionDateIndex = src1.subscriptionDateIndex;
      dst1.inPromoIndex = src1.inPromoIndex;
      dst1.statusIndex = src1.statusIndex;
      dst1.activityIndex = src1.activityIndex;
      dst1.amountIndex = src1.amountIndex;
      dst1.paymentMethodIndex = src1.paymentMethodIndex;
      dst1.currencyIndex = src1.currencyIndex;
      dst1.billingCycleIndex = src1.billingCycleIndex;
    }
  }

  /**
   * Built once when the class is initialized and then shared, so every caller of
   * getExpectedObjectSchemaInfo sees this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for the Realm this proxy is attached to; assigned only in
   * realm$injectObjectContext, and every accessor reads its column index from here.
   */
  private SubscriptionDetailsColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm, row and construction flags; it stays null until
   * realm$injectObjectContext runs, and that method uses the null to decide whether to initialize.
   */
  private ProxyState<SubscriptionDetails> proxyState;

  /**
   * The body dereferences proxyState, so the context must already have been injected when it runs;
   * marking construction finished moves every setter from its under-construction branch to the
   * validated write path.
   */
  SubscriptionDetailsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that already has state keeps it, so a repeated call does not rebind the object to
    // whatever the context holds at that later moment.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was loaded with this class's column info, as newProxyInstance
    // does.
    columnInfo = (SubscriptionDetailsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SubscriptionDetails>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getStatusName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.statusNameIndex);
  }

  /**
   * While under construction the value goes straight to the table, but only if the context allowed
   * default values; otherwise it is dropped. After construction the Realm is validated and the
   * write goes through the row. Both branches reject null, matching the required column in the
   * schema.
   */
  @Override
  public void setStatusName(String value) {
    if (proxyState.isUnderConstruction()) {
      // For a proxy made by newProxyInstance, whose context carries false for this flag, setter
      // calls made during construction return here and leave the row unchanged.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
    }
    // Writes through the table by object key with the trailing flag true, unlike the false passed
    // by the native writes in insertOrUpdate.
    row.getTable().setString(columnInfo.statusNameIndex, row.getObjectKey(), value, true);
      return;
    }
    // Past construction the validity check runs before the null check, so on an invalid Realm that
    // failure is raised instead of the null-argument error.
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.statusNameIndex, value);
  }

  @Override
  public String getSubscriptionGuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subscriptionGuidIndex);
  }

  @Override
  public void setSubscriptionGuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionGuid' to null.");
    }
    row.getTable().setString(columnInfo.subscriptionGuidIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionGuid' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.subscriptionGuidIndex, value);
  }

  @Override
  public String getTierGuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tierGuidIndex);
  }

  @Override
  public void setTierGuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
    }
    row.getTable().setString(columnInfo.tierGuidIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.tierGuidIndex, value);
  }

  @Override
  public boolean isActive() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
  }

  @Override
  public void setActive(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
  }

  @Override
  public String getSubPackageType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subPackageTypeIndex);
  }

  @Override
  public void setSubPackageType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'subPackageType' to null.");
    }
    row.getTable().setString(columnInfo.subPackageTypeIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subPackageType' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.subPackageTypeIndex, value);
  }

  @Override
  public String getEmail() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.emailIndex);
  }

  @Override
  public void setEmail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
  }

  @Override
  public long getNextRenewalDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.nextRenewalDateIndex);
  }

  @Override
  public void setNextRenewalDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.nextRenewalDateIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.nextRenewalDateIndex, value);
  }

  @Override
  public long getSubscriptionDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.subscriptionDateIndex);
  }

  @Override
  public void setSubscriptionDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.subscriptionDateIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.subscriptionDateIndex, value);
  }

  @Override
  public boolean getInPromo() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.inPromoIndex);
  }

  @Override
  public void setInPromo(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.inPromoIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.inPromoIndex, value);
  }

  @Override
  public boolean getStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
  }

  @Override
  public void setStatus(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.statusIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
  }

  @Override
  public String getActivity() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.activityIndex);
  }

  @Override
  public void setActivity(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
    }
    row.getTable().setString(columnInfo.activityIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.activityIndex, value);
  }

  @Override
  public double getAmount() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
  }

  @Override
  public void setAmount(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.amountIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
  }

  @Override
  public String getPaymentMethod() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.paymentMethodIndex);
  }

  @Override
  public void setPaymentMethod(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
    }
    row.getTable().setString(columnInfo.paymentMethodIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.paymentMethodIndex, value);
  }

  @Override
  public String getCurrency() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
  }

  @Override
  public void setCurrency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    row.getTable().setString(columnInfo.currencyIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
  }

  @Override
  public int getBillingCycle() {
    proxyState.getRealm$realm().checkIfValid();
    // The INTEGER column holds a long and the cast keeps only its low 32 bits: a stored 7 reads
    // back as 7, and a stored 4294967303 (2^32 + 7) also reads back as 7.
    return (int) proxyState.getRow$realm().getLong(columnInfo.billingCycleIndex);
  }

  @Override
  public void setBillingCycle(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
    }
    Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.billingCycleIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.billingCycleIndex, value);
  }

  /**
   * Declares the schema this class expects. The last three arguments of each property are false,
   * false, true: not a primary key, not indexed, and required, which is why the string setters
   * treat null as invalid.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count of 15 must match the fields added below and the count passed to super in SubscriptionDetailsColumnInfo.
    // Adding a column means updating all of them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubscriptionDetails", false, 15, 0);
    // The order and types here must agree with the SubscriptionDetailsColumnInfo lookups, the getters, and the setters used
    // for each column.
    builder.addPersistedProperty("statusName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("subscriptionGuid", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("tierGuid", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("subPackageType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, true);
    // nextRenewalDate and subscriptionDate are INTEGER columns, matching the long getters and the
    // setLong and addInteger writes used for them.
    builder.addPersistedProperty("nextRenewalDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("subscriptionDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("inPromo", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("activity", RealmFieldType.STRING, false, false, true);
    // amount is the only DOUBLE column, written with setDouble, addDouble and nativeSetDouble
    // elsewhere in this class.
    builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("paymentMethod", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, true);
    // billingCycle is INTEGER as well, though the Java property is an int; see getBillingCycle for
    // the narrowing on read.
    builder.addPersistedProperty("billingCycle", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialization rather than building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh column-key table for the given schema on each call; nothing is cached here.
   */
  public static SubscriptionDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubscriptionDetailsColumnInfo(schemaInfo);
  }

  /**
   * Produces an unmanaged SubscriptionDetails holding the current values of realmObject. The cache
   * maps each source to its copy and the shallowest depth it was copied at, so one source reached
   * along several paths yields a single copy.
   */
  public static SubscriptionDetails createDetachedCopy(SubscriptionDetails realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a null source
    // also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubscriptionDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubscriptionDetails();
      // The copy is cached before its fields are filled, recording the depth at which it was first
      // made.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at this depth or shallower
      if (currentDepth >= cachedObject.minDepth) {
        return (SubscriptionDetails) cachedObject.object;
      }
      // Reached again at a shallower depth than before, for example depth 1 after an earlier copy
      // at depth 2, the existing copy is refilled and its recorded depth lowered to 1.
      unmanagedObject = (SubscriptionDetails) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Each value is read through the source's getters, so for a managed source every read
    // validates its Realm first.
    unmanagedObject.setStatusName(realmObject.getStatusName());
    unmanagedObject.setSubscriptionGuid(realmObject.getSubscriptionGuid());
    unmanagedObject.setTierGuid(realmObject.getTierGuid());
    unmanagedObject.setActive(realmObject.isActive());
    unmanagedObject.setSubPackageType(realmObject.getSubPackageType());
    unmanagedObject.setEmail(realmObject.getEmail());
    unmanagedObject.setNextRenewalDate(realmObject.getNextRenewalDate());
    unmanagedObject.setSubscriptionDate(realmObject.getSubscriptionDate());
    unmanagedObject.setInPromo(realmObject.getInPromo());
    unmanagedObject.setStatus(realmObject.getStatus());
    unmanagedObject.setActivity(realmObject.getActivity());
    unmanagedObject.setAmount(realmObject.getAmount());
    unmanagedObject.setPaymentMethod(realmObject.getPaymentMethod());
    unmanagedObject.setCurrency(realmObject.getCurrency());
    unmanagedObject.setBillingCycle(realmObject.getBillingCycle());
    return unmanagedObject;
  }

  /**
   * Returns a managed object for the given one: the object itself if a Realm at the same path
   * already manages it, an earlier copy from the cache if there is one, and otherwise a new row
   * built by copy.
   */
  public static SubscriptionDetails copyOrUpdate(Realm realm,
      SubscriptionDetailsColumnInfo columnInfo, SubscriptionDetails object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects bypass this shortcut and are handled like unmanaged ones: taken from the
    // cache or copied into a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm on another thread is rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache lets one unmanaged object that appears several times in a graph map to a single
    // managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubscriptionDetails) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every property of object and wraps it in a proxy; it checks the
   * cache itself because, being public, it can be called without copyOrUpdate.
   */
  public static SubscriptionDetails copy(Realm realm, SubscriptionDetailsColumnInfo columnInfo,
      SubscriptionDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubscriptionDetails) cachedRealmObject;
    }

    Table table = realm.getTable(SubscriptionDetails.class);
    // Values are staged by column key in the builder; the row itself is made in one step by
    // createNewObject below.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.statusNameIndex, object.getStatusName());
    builder.addString(columnInfo.subscriptionGuidIndex, object.getSubscriptionGuid());
    builder.addString(columnInfo.tierGuidIndex, object.getTierGuid());
    builder.addBoolean(columnInfo.isActiveIndex, object.isActive());
    builder.addString(columnInfo.subPackageTypeIndex, object.getSubPackageType());
    builder.addString(columnInfo.emailIndex, object.getEmail());
    builder.addInteger(columnInfo.nextRenewalDateIndex, object.getNextRenewalDate());
    builder.addInteger(columnInfo.subscriptionDateIndex, object.getSubscriptionDate());
    builder.addBoolean(columnInfo.inPromoIndex, object.getInPromo());
    builder.addBoolean(columnInfo.statusIndex, object.getStatus());
    builder.addString(columnInfo.activityIndex, object.getActivity());
    builder.addDouble(columnInfo.amountIndex, object.getAmount());
    builder.addString(columnInfo.paymentMethodIndex, object.getPaymentMethod());
    builder.addString(columnInfo.currencyIndex, object.getCurrency());
    builder.addInteger(columnInfo.billingCycleIndex, object.getBillingCycle());

    // The new row is wrapped by newProxyInstance, and the source is cached against the proxy
    // afterwards so later references to the same source reuse this row.
    SubscriptionDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes object into a new row with direct native calls and returns its object key, without
   * OsObjectBuilder or a proxy. An object already managed by a Realm at the same path is not
   * rewritten; its existing key is returned.
   */
  public static long insertOrUpdate(Realm realm, SubscriptionDetails object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SubscriptionDetails.class);
    // The native table pointer is fetched once and reused for every column write below.
    final long nativePtr = table.getNativePtr();
    SubscriptionDetailsColumnInfo columnInfo = (SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class);
    long objKey = OsObject.createRow(table);
    // The new key is recorded in the cache, keyed by the source object, before any column is
    // filled.
    cache.put(object, objKey);
    String realmGet$statusName = object.getStatusName();
    // Strings are checked for null: a value is stored with nativeSetString, a null through
    // nativeSetNull; the final false on each write differs from the true the setters pass during
    // construction.
    if (realmGet$statusName != null) {
      Table.nativeSetString(nativePtr, columnInfo.statusNameIndex, objKey, realmGet$statusName, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.statusNameIndex, objKey, false);
    }
    String realmGet$subscriptionGuid = object.getSubscriptionGuid();
    if (realmGet$subscriptionGuid != null) {
      Table.nativeSetString(nativePtr, columnInfo.subscriptionGuidIndex, objKey, realmGet$subscriptionGuid, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.subscriptionGuidIndex, objKey, false);
    }
    String realmGet$tierGuid = object.getTierGuid();
    if (realmGet$tierGuid != null) {
      Table.nativeSetString(nativePtr, columnInfo.tierGuidIndex, objKey, realmGet$tierGuid, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.tierGuidIndex, objKey, false);
    }
    // Booleans, longs and the double have no null case and are written directly from the getters.
    Table.nativeSetBoolean(nativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
    String realmGet$subPackageType = object.getSubPackageType();
    if (realmGet$subPackageType != null) {
      Table.nativeSetString(nativePtr, columnInfo.subPackageTypeIndex, objKey, realmGet$subPackageType, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.subPackageTypeIndex, objKey, false);
    }
    String realmGet$email = object.getEmail();
    if (realmGet$email != null) {
      Table.nativeSetString(nativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.emailIndex, objKey, false);
    }
    Table.nativeSetLong(nativePtr, columnInfo.nextRenewalDateIndex, objKey, object.getNextRenewalDate(), false);
    Table.nativeSetLong(nativePtr, columnInfo.subscriptionDateIndex, objKey, object.getSubscriptionDate(), false);
    Table.nativeSetBoolean(nativePtr, columnInfo.inPromoIndex, objKey, object.getInPromo(), false);
    Table.nativeSetBoolean(nativePtr, columnInfo.statusIndex, objKey, object.getStatus(), false);
    String realmGet$activity = object.getActivity();
    if (realmGet$activity != null) {
      Table.nativeSetString(nativePtr, columnInfo.activityIndex, objKey, realmGet$activity, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.activityIndex, objKey, false);
    }
    Table.nativeSetDouble(nativePtr, columnInfo.amountIndex, objKey, object.getAmount(), false);
    String realmGet$paymentMethod = object.getPaymentMethod();
    if (realmGet$paymentMethod != null) {
      Table.nativeSetString(nativePtr, columnInfo.paymentMethodIndex, objKey, realmGet$paymentMethod, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.paymentMethodIndex, objKey, false);
    }
    String realmGet$currency = object.getCurrency();
    if (realmGet$currency != null) {
      Table.nativeSetString(nativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.currencyIndex, objKey, false);
    }
    // The int from getBillingCycle widens to long for nativeSetLong.
    Table.nativeSetLong(nativePtr, columnInfo.billingCycleIndex, objKey, object.getBillingCycle(), false);
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: the table, native pointer and column info are looked up once,
   * then each element is written as in the single-object version; keys are not returned and are
   * found in cache instead.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SubscriptionDetails.class);
    final long nativePtr = table.getNativePtr();
    SubscriptionDetailsColumnInfo columnInfo = (SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class);
    SubscriptionDetails object = null;
    while (objects.hasNext()) {
      // The cast requires every element to be a SubscriptionDetails; any other RealmModel fails
      // with ClassCastException.
      object = (SubscriptionDetails) objects.next();
      // An element already in the cache, from earlier in this loop or from before the call, is
      // skipped, so a duplicate in the iterator yields only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A managed object from a Realm at the same path gets its existing key recorded instead of
        // a new row.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$statusName = object.getStatusName();
      if (realmGet$statusName != null) {
        Table.nativeSetString(nativePtr, columnInfo.statusNameIndex, objKey, realmGet$statusName, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.statusNameIndex, objKey, false);
      }
      String realmGet$subscriptionGuid = object.getSubscriptionGuid();
      if (realmGet$subscriptionGuid != null) {
        Table.nativeSetString(nativePtr, columnInfo.subscriptionGuidIndex, objKey, realmGet$subscriptionGuid, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.subscriptionGuidIndex, objKey, false);
      }
      String realmGet$tierGuid = object.getTierGuid();
      if (realmGet$tierGuid != null) {
        Table.nativeSetString(nativePtr, columnInfo.tierGuidIndex, objKey, realmGet$tierGuid, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.tierGuidIndex, objKey, false);
      }
      Table.nativeSetBoolean(nativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
      String realmGet$subPackageType = object.getSubPackageType();
      if (realmGet$subPackageType != null) {
        Table.nativeSetString(nativePtr, columnInfo.subPackageTypeIndex, objKey, realmGet$subPackageType, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.subPackageTypeIndex, objKey, false);
      }
      String realmGet$email = object.getEmail();
      if (realmGet$email != null) {
        Table.nativeSetString(nativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.emailIndex, objKey, false);
      }
      Table.nativeSetLong(nativePtr, columnInfo.nextRenewalDateIndex, objKey, object.getNextRenewalDate(), false);
      Table.nativeSetLong(nativePtr, columnInfo.subscriptionDateIndex, objKey, object.getSubscriptionDate(), false);
      Table.nativeSetBoolean(nativePtr, columnInfo.inPromoIndex, objKey, object.getInPromo(), false);
      Table.nativeSetBoolean(nativePtr, columnInfo.statusIndex, objKey, object.getStatus(), false);
      String realmGet$activity = object.getActivity();
      if (realmGet$activity != null) {
        Table.nativeSetString(nativePtr, columnInfo.activityIndex, objKey, realmGet$activity, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.activityIndex, objKey, false);
      }
      Table.nativeSetDouble(nativePtr, columnInfo.amountIndex, objKey, object.getAmount(), false);
      String realmGet$paymentMethod = object.getPaymentMethod();
      if (realmGet$paymentMethod != null) {
        Table.nativeSetString(nativePtr, columnInfo.paymentMethodIndex, objKey, realmGet$paymentMethod, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.paymentMethodIndex, objKey, false);
      }
      String realmGet$currency = object.getCurrency();
      if (realmGet$currency != null) {
        Table.nativeSetString(nativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currencyIndex, objKey, false);
      }
      Table.nativeSetLong(nativePtr, columnInfo.billingCycleIndex, objKey, object.getBillingCycle(), false);
    }
  }

  /**
   * Loads the context with this Realm's column info, default values not accepted and no excluded
   * fields, then constructs the proxy, which reads the context in realm$injectObjectContext.
   */
  static SubscriptionDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The proxy constructor picks up its state from the thread's object context
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(SubscriptionDetails.class), false, Collections.<String> emptyList());
    SubscriptionDetailsRealmProxy obj = new SubscriptionDetailsRealmProxy();
    // Clearing right after construction keeps a later proxy built on the same thread from picking
    // up this realm and row.
    context.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // Starts at 17 and folds in each part with a factor of 31: with null path and table name the
    // result reaches 16337 before the key, and a key of 5 gives 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The key's two 32-bit halves are XORed before the int cast: key 5 gives 5, and key 4294967297
    // (2^32 + 1) gives 0x100000000, whose low 32 bits are 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each property appears in schema order as {name:value}, read through the validating getters.
    return "SubscriptionDetails = proxy[{statusName:" + getStatusName() + "},{subscriptionGuid:"
        + getSubscriptionGuid() + "},{tierGuid:" + getTierGuid() + "},{isActive:"
        + isActive() + "},{subPackageType:" + getSubPackageType() + "},{email:"
        + getEmail() + "},{nextRenewalDate:" + getNextRenewalDate() + "},{subscriptionDate:"
        + getSubscriptionDate() + "},{inPromo:" + getInPromo() + "},{status:" + getStatus()
        + "},{activity:" + getActivity() + "},{amount:" + getAmount() + "},{paymentMethod:"
        + getPaymentMethod() + "},{currency:" + getCurrency() + "},{billingCycle:"
        + getBillingCycle() + "}]";
  }
}
