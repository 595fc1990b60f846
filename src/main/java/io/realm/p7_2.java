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

public class p7_2 extends SubscriptionDetails
    implements RealmObjectProxy {

  /**
   * Holds the column index for each of the 15 fields of the "SubscriptionDetails" schema. The
   * indexes are looked up by name when the object is created.
   */
  static final class a_2 extends ColumnInfo {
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

    a_2(OsSchemaInfo schemaInfo) {
      // The count must equal the number of index fields looked up below.
      super(15);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubscriptionDetails");
      // Each lookup passes the field name twice, and the two must stay identical.
      this.statusNameIndex = a("statusName", "statusName", objectSchemaInfo);
      this.subscriptionGuidIndex = a("subscriptionGuid", "subscriptionGuid", objectSchemaInfo);
      this.tierGuidIndex = a("tierGuid", "tierGuid", objectSchemaInfo);
      this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
      this.subPackageTypeIndex = a("subPackageType", "subPackageType", objectSchemaInfo);
      this.emailIndex = a("email", "email", objectSchemaInfo);
      this.nextRenewalDateIndex = a("nextRenewalDate", "nextRenewalDate", objectSchemaInfo);
      this.subscriptionDateIndex = a("subscriptionDate", "subscriptionDate", objectSchemaInfo);
      this.inPromoIndex = a("inPromo", "inPromo", objectSchemaInfo);
      this.statusIndex = a("status", "status", objectSchemaInfo);
      this.activityIndex = a("activity", "activity", objectSchemaInfo);
      this.amountIndex = a("amount", "amount", objectSchemaInfo);
      this.paymentMethodIndex = a("paymentMethod", "paymentMethod", objectSchemaInfo);
      this.currencyIndex = a("currency", "currency", objectSchemaInfo);
      this.billingCycleIndex = a("billingCycle", "billingCycle", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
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

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private a_2 columnInfo;
  private ProxyState<SubscriptionDetails> proxyState;

  p7_2() {
    proxyState.p();
  }

  /**
   * Runs only once per proxy: a non-null proxyState means the state is already set.
   */
  @Override
  public void Aa() {
    if (proxyState != null) {
      return;
    }
    // The state is taken from the thread's object context, which newProxyInstance fills just
    // before the constructor runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<SubscriptionDetails>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public String realmGet$statusName() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.statusNameIndex);
  }

  @Override
  public void realmSet$statusName(String value) {
    // In this branch, when d() is false, the value is dropped silently. No write happens and
    // nothing is thrown.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          // The null check runs in both branches, so a null string is rejected whichever path is
          // taken.
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
    }
    // Writes through the row's table using the row key, rather than through the row accessor used
    // in the other branch.
    row.b().I(columnInfo.statusNameIndex, row.K(), value, true);
      return;
    }
    // This runs before the null check, so the call on f() happens even when the value is then
    // rejected.
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
    }
    this.proxyState.g().a(columnInfo.statusNameIndex, value);
  }

  @Override
  public String realmGet$subscriptionGuid() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.subscriptionGuidIndex);
  }

  @Override
  public void realmSet$subscriptionGuid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionGuid' to null.");
    }
    row.b().I(columnInfo.subscriptionGuidIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionGuid' to null.");
    }
    this.proxyState.g().a(columnInfo.subscriptionGuidIndex, value);
  }

  @Override
  public String realmGet$tierGuid() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.tierGuidIndex);
  }

  @Override
  public void realmSet$tierGuid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
    }
    row.b().I(columnInfo.tierGuidIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
    }
    this.proxyState.g().a(columnInfo.tierGuidIndex, value);
  }

  @Override
  public boolean realmGet$isActive() {
    proxyState.f().e();
    return proxyState.g().q(columnInfo.isActiveIndex);
  }

  @Override
  public void realmSet$isActive(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().D(columnInfo.isActiveIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().n(columnInfo.isActiveIndex, value);
  }

  @Override
  public String realmGet$subPackageType() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.subPackageTypeIndex);
  }

  @Override
  public void realmSet$subPackageType(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'subPackageType' to null.");
    }
    row.b().I(columnInfo.subPackageTypeIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subPackageType' to null.");
    }
    this.proxyState.g().a(columnInfo.subPackageTypeIndex, value);
  }

  @Override
  public String realmGet$email() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.emailIndex);
  }

  @Override
  public void realmSet$email(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    row.b().I(columnInfo.emailIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    this.proxyState.g().a(columnInfo.emailIndex, value);
  }

  @Override
  public long realmGet$nextRenewalDate() {
    proxyState.f().e();
    return proxyState.g().s(columnInfo.nextRenewalDateIndex);
  }

  @Override
  public void realmSet$nextRenewalDate(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().G(columnInfo.nextRenewalDateIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().e(columnInfo.nextRenewalDateIndex, value);
  }

  @Override
  public long realmGet$subscriptionDate() {
    proxyState.f().e();
    return proxyState.g().s(columnInfo.subscriptionDateIndex);
  }

  @Override
  public void realmSet$subscriptionDate(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().G(columnInfo.subscriptionDateIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().e(columnInfo.subscriptionDateIndex, value);
  }

  @Override
  public boolean realmGet$inPromo() {
    proxyState.f().e();
    return proxyState.g().q(columnInfo.inPromoIndex);
  }

  @Override
  public void realmSet$inPromo(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().D(columnInfo.inPromoIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().n(columnInfo.inPromoIndex, value);
  }

  @Override
  public boolean realmGet$status() {
    proxyState.f().e();
    return proxyState.g().q(columnInfo.statusIndex);
  }

  @Override
  public void realmSet$status(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().D(columnInfo.statusIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().n(columnInfo.statusIndex, value);
  }

  @Override
  public String realmGet$activity() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.activityIndex);
  }

  @Override
  public void realmSet$activity(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
    }
    row.b().I(columnInfo.activityIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
    }
    this.proxyState.g().a(columnInfo.activityIndex, value);
  }

  @Override
  public double realmGet$amount() {
    proxyState.f().e();
    return proxyState.g().i(columnInfo.amountIndex);
  }

  @Override
  public void realmSet$amount(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        row.b().E(columnInfo.amountIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().I(columnInfo.amountIndex, value);
  }

  @Override
  public String realmGet$paymentMethod() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.paymentMethodIndex);
  }

  @Override
  public void realmSet$paymentMethod(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
    }
    row.b().I(columnInfo.paymentMethodIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
    }
    this.proxyState.g().a(columnInfo.paymentMethodIndex, value);
  }

  @Override
  public String realmGet$currency() {
    proxyState.f().e();
    return proxyState.g().G(columnInfo.currencyIndex);
  }

  @Override
  public void realmSet$currency(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
          if (value == null) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    row.b().I(columnInfo.currencyIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
            if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    this.proxyState.g().a(columnInfo.currencyIndex, value);
  }

  @Override
  public int realmGet$billingCycle() {
    proxyState.f().e();
    // The column holds a long, and the cast keeps only its low 32 bits. A stored 4294967297 reads
    // back as 1.
    return (int) proxyState.g().s(columnInfo.billingCycleIndex);
  }

  @Override
  public void realmSet$billingCycle(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
    }
    Row row = this.proxyState.g();
        // The int is widened to long without loss, so any int round-trips through the getter.
        row.b().G(columnInfo.billingCycleIndex, row.K(), value, true);
      return;
    }
    this.proxyState.f().e();
        this.proxyState.g().e(columnInfo.billingCycleIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count of 15 must match the fields added below and the count passed to super in a_2.
    // Adding a column means updating all of them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubscriptionDetails", false, 15, 0);
    // The order and types here must agree with the a_2 lookups, the getters, and the setters used
    // for each column.
    builder.b("statusName", RealmFieldType.STRING, false, false, true);
    builder.b("subscriptionGuid", RealmFieldType.STRING, false, false, true);
    builder.b("tierGuid", RealmFieldType.STRING, false, false, true);
    builder.b("isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("subPackageType", RealmFieldType.STRING, false, false, true);
    builder.b("email", RealmFieldType.STRING, false, false, true);
    builder.b("nextRenewalDate", RealmFieldType.INTEGER, false, false, true);
    builder.b("subscriptionDate", RealmFieldType.INTEGER, false, false, true);
    builder.b("inPromo", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("status", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("activity", RealmFieldType.STRING, false, false, true);
    builder.b("amount", RealmFieldType.DOUBLE, false, false, true);
    builder.b("paymentMethod", RealmFieldType.STRING, false, false, true);
    builder.b("currency", RealmFieldType.STRING, false, false, true);
    builder.b("billingCycle", RealmFieldType.INTEGER, false, false, true);
    // Built once, when the class is first loaded, and shared through getExpectedObjectSchemaInfo.
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Builds an unmanaged SubscriptionDetails from realmObject, using cache to share copies across
   * the walk.
   */
  public static SubscriptionDetails createDetachedCopy(SubscriptionDetails realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once the walk passes maxDepth. With maxDepth 0, only the top call at depth 0
    // makes a copy. A null source also gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubscriptionDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubscriptionDetails();
      // The copy is cached before its fields are set, so any path that reaches the same source
      // again gets this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at this depth or shallower
      if (currentDepth >= cachedObject.a) {
        return (SubscriptionDetails) cachedObject.b;
      }
      unmanagedObject = (SubscriptionDetails) cachedObject.b;
      // Records the shallower depth, so a later visit at depth 1 or deeper returns the cached copy
      // without copying again.
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$statusName(realmObject.realmGet$statusName());
    unmanagedObject.realmSet$subscriptionGuid(realmObject.realmGet$subscriptionGuid());
    unmanagedObject.realmSet$tierGuid(realmObject.realmGet$tierGuid());
    unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
    unmanagedObject.realmSet$subPackageType(realmObject.realmGet$subPackageType());
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$nextRenewalDate(realmObject.realmGet$nextRenewalDate());
    unmanagedObject.realmSet$subscriptionDate(realmObject.realmGet$subscriptionDate());
    unmanagedObject.realmSet$inPromo(realmObject.realmGet$inPromo());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$activity(realmObject.realmGet$activity());
    unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
    unmanagedObject.realmSet$paymentMethod(realmObject.realmGet$paymentMethod());
    unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
    unmanagedObject.realmSet$billingCycle(realmObject.realmGet$billingCycle());
    return unmanagedObject;
  }

  /**
   * Returns the object unchanged when this realm already holds it. Otherwise it returns a cached
   * proxy, or makes a copy.
   */
  public static SubscriptionDetails copyOrUpdate(Realm realm,
      a_2 columnInfo, SubscriptionDetails object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.N5().f() != null) {
        final BaseRealm otherRealm = proxy.N5().f();
        // Field i of the two realms must match, or the copy is refused with the thread error
        // below. Frozen objects skip this whole check and always fall through to the copy.
        if (otherRealm.i != realm.i) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
    // Returns the proxy already made for this object earlier in the same operation, so one source
    // object never produces two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubscriptionDetails) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a row in this realm from the object's fields and returns a proxy for it.
   */
  public static SubscriptionDetails copy(Realm realm, a_2 columnInfo,
      SubscriptionDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeats the cache lookup because copy can be called without copyOrUpdate in front of it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubscriptionDetails) cachedRealmObject;
    }

    Table table = realm.e1(SubscriptionDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Every field is set on the builder before C0 is called, so the row is created with all values
    // at once.
    builder.A0(columnInfo.statusNameIndex, object.realmGet$statusName());
    builder.A0(columnInfo.subscriptionGuidIndex, object.realmGet$subscriptionGuid());
    builder.A0(columnInfo.tierGuidIndex, object.realmGet$tierGuid());
    builder.I(columnInfo.isActiveIndex, object.realmGet$isActive());
    builder.A0(columnInfo.subPackageTypeIndex, object.realmGet$subPackageType());
    builder.A0(columnInfo.emailIndex, object.realmGet$email());
    builder.U(columnInfo.nextRenewalDateIndex, object.realmGet$nextRenewalDate());
    builder.U(columnInfo.subscriptionDateIndex, object.realmGet$subscriptionDate());
    builder.I(columnInfo.inPromoIndex, object.realmGet$inPromo());
    builder.I(columnInfo.statusIndex, object.realmGet$status());
    builder.A0(columnInfo.activityIndex, object.realmGet$activity());
    builder.L(columnInfo.amountIndex, object.realmGet$amount());
    builder.A0(columnInfo.paymentMethodIndex, object.realmGet$paymentMethod());
    builder.A0(columnInfo.currencyIndex, object.realmGet$currency());
    builder.S(columnInfo.billingCycleIndex, object.realmGet$billingCycle());

    p7_2 realmObjectCopy = newProxyInstance(realm, builder.C0());
    // Caches the new proxy so later references to the same source object resolve to this row.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes the object as a new row and returns its key, or returns the existing key when the
   * object is already stored at this path.
   */
  public static long insert(Realm realm, SubscriptionDetails object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // If the object already lives in a realm at this path, its existing key is returned and no
      // row is created.
      if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
        return proxy.N5().g().K();
      }
    }
    Table table = realm.e1(SubscriptionDetails.class);
    final long nativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(SubscriptionDetails.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before any field is written, so the mapping exists even if a later write
    // throws.
    cache.put(object, objKey);
    String realmGet$statusName = object.realmGet$statusName();
    // Unlike the setters, which reject null, a null read from an unmanaged object here is written
    // with nativeSetNull and no exception is thrown.
    if (realmGet$statusName != null) {
      Table.nativeSetString(nativePtr, columnInfo.statusNameIndex, objKey, realmGet$statusName, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.statusNameIndex, objKey, false);
    }
    String realmGet$subscriptionGuid = object.realmGet$subscriptionGuid();
    if (realmGet$subscriptionGuid != null) {
      Table.nativeSetString(nativePtr, columnInfo.subscriptionGuidIndex, objKey, realmGet$subscriptionGuid, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.subscriptionGuidIndex, objKey, false);
    }
    String realmGet$tierGuid = object.realmGet$tierGuid();
    if (realmGet$tierGuid != null) {
      Table.nativeSetString(nativePtr, columnInfo.tierGuidIndex, objKey, realmGet$tierGuid, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.tierGuidIndex, objKey, false);
    }
    // Primitive fields cannot be null, so they are written directly without a null branch.
    Table.nativeSetBoolean(nativePtr, columnInfo.isActiveIndex, objKey, object.realmGet$isActive(), false);
    String realmGet$subPackageType = object.realmGet$subPackageType();
    if (realmGet$subPackageType != null) {
      Table.nativeSetString(nativePtr, columnInfo.subPackageTypeIndex, objKey, realmGet$subPackageType, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.subPackageTypeIndex, objKey, false);
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(nativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.emailIndex, objKey, false);
    }
    Table.nativeSetLong(nativePtr, columnInfo.nextRenewalDateIndex, objKey, object.realmGet$nextRenewalDate(), false);
    Table.nativeSetLong(nativePtr, columnInfo.subscriptionDateIndex, objKey, object.realmGet$subscriptionDate(), false);
    Table.nativeSetBoolean(nativePtr, columnInfo.inPromoIndex, objKey, object.realmGet$inPromo(), false);
    Table.nativeSetBoolean(nativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
    String realmGet$activity = object.realmGet$activity();
    if (realmGet$activity != null) {
      Table.nativeSetString(nativePtr, columnInfo.activityIndex, objKey, realmGet$activity, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.activityIndex, objKey, false);
    }
    Table.nativeSetDouble(nativePtr, columnInfo.amountIndex, objKey, object.realmGet$amount(), false);
    String realmGet$paymentMethod = object.realmGet$paymentMethod();
    if (realmGet$paymentMethod != null) {
      Table.nativeSetString(nativePtr, columnInfo.paymentMethodIndex, objKey, realmGet$paymentMethod, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.paymentMethodIndex, objKey, false);
    }
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(nativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.currencyIndex, objKey, false);
    }
    Table.nativeSetLong(nativePtr, columnInfo.billingCycleIndex, objKey, object.realmGet$billingCycle(), false);
    return objKey;
  }

  /**
   * Writes each object in the iterator as in insert, sharing one cache across the whole batch.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.e1(SubscriptionDetails.class);
    final long nativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().e(SubscriptionDetails.class);
    SubscriptionDetails object = null;
    while (objects.hasNext()) {
      object = (SubscriptionDetails) objects.next();
      // Skips objects already handled earlier in this batch, or in an earlier call that shares the
      // same cache. Duplicates in the iterator therefore produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
          // Maps an object already held at this path to its existing key and creates no new row.
          cache.put(object, proxy.N5().g().K());
          continue;
        }
      }
      // From here on, each object gets a new row. The table pointer and column info are fetched
      // once, before the loop, and reused for every row.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$statusName = object.realmGet$statusName();
      if (realmGet$statusName != null) {
        Table.nativeSetString(nativePtr, columnInfo.statusNameIndex, objKey, realmGet$statusName, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.statusNameIndex, objKey, false);
      }
      String realmGet$subscriptionGuid = object.realmGet$subscriptionGuid();
      if (realmGet$subscriptionGuid != null) {
        Table.nativeSetString(nativePtr, columnInfo.subscriptionGuidIndex, objKey, realmGet$subscriptionGuid, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.subscriptionGuidIndex, objKey, false);
      }
      String realmGet$tierGuid = object.realmGet$tierGuid();
      if (realmGet$tierGuid != null) {
        Table.nativeSetString(nativePtr, columnInfo.tierGuidIndex, objKey, realmGet$tierGuid, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.tierGuidIndex, objKey, false);
      }
      Table.nativeSetBoolean(nativePtr, columnInfo.isActiveIndex, objKey, object.realmGet$isActive(), false);
      String realmGet$subPackageType = object.realmGet$subPackageType();
      if (realmGet$subPackageType != null) {
        Table.nativeSetString(nativePtr, columnInfo.subPackageTypeIndex, objKey, realmGet$subPackageType, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.subPackageTypeIndex, objKey, false);
      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(nativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.emailIndex, objKey, false);
      }
      Table.nativeSetLong(nativePtr, columnInfo.nextRenewalDateIndex, objKey, object.realmGet$nextRenewalDate(), false);
      Table.nativeSetLong(nativePtr, columnInfo.subscriptionDateIndex, objKey, object.realmGet$subscriptionDate(), false);
      Table.nativeSetBoolean(nativePtr, columnInfo.inPromoIndex, objKey, object.realmGet$inPromo(), false);
      Table.nativeSetBoolean(nativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
      String realmGet$activity = object.realmGet$activity();
      if (realmGet$activity != null) {
        Table.nativeSetString(nativePtr, columnInfo.activityIndex, objKey, realmGet$activity, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.activityIndex, objKey, false);
      }
      Table.nativeSetDouble(nativePtr, columnInfo.amountIndex, objKey, object.realmGet$amount(), false);
      String realmGet$paymentMethod = object.realmGet$paymentMethod();
      if (realmGet$paymentMethod != null) {
        Table.nativeSetString(nativePtr, columnInfo.paymentMethodIndex, objKey, realmGet$paymentMethod, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.paymentMethodIndex, objKey, false);
      }
      String realmGet$currency = object.realmGet$currency();
      if (realmGet$currency != null) {
        Table.nativeSetString(nativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currencyIndex, objKey, false);
      }
      Table.nativeSetLong(nativePtr, columnInfo.billingCycleIndex, objKey, object.realmGet$billingCycle(), false);
    }
  }

  static p7_2 newProxyInstance(BaseRealm realm, Row row) {
    // The proxy constructor picks up its state from the thread's object context
    final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
    // The context must be filled before the constructor and reset right after. Reversing these
    // steps would leave the proxy without its realm and row.
    context.g(realm, row, realm.b0().e(SubscriptionDetails.class), false, Collections.<String> emptyList());
    p7_2 obj = new p7_2();
    // Resets the context so the next proxy made on this thread does not pick up this row.
    context.a();
    return obj;
  }

  @Override
  public ProxyState<?> N5() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and object key, so two proxies for the same row give the
   * same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().b().r();
    long objKey = proxyState.g().K();

    // Mixes the realm path, table name and key with 17 and 31. A null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high half with its low half. For example,
    // key 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object returns fixed text without reading any field.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return "SubscriptionDetails = proxy[{statusName:" + realmGet$statusName() + "},{subscriptionGuid:"
        + realmGet$subscriptionGuid() + "},{tierGuid:" + realmGet$tierGuid() + "},{isActive:"
        + realmGet$isActive() + "},{subPackageType:" + realmGet$subPackageType() + "},{email:"
        + realmGet$email() + "},{nextRenewalDate:" + realmGet$nextRenewalDate() + "},{subscriptionDate:"
        + realmGet$subscriptionDate() + "},{inPromo:" + realmGet$inPromo() + "},{status:" + realmGet$status()
        + "},{activity:" + realmGet$activity() + "},{amount:" + realmGet$amount() + "},{paymentMethod:"
        + realmGet$paymentMethod() + "},{currency:" + realmGet$currency() + "},{billingCycle:"
        + realmGet$billingCycle() + "}]";
  }
}
