/*
 * Maps a stored object with two ordered lists of links onto the model class
 * ExploreMoreConfigRealm, so that getters and setters read and write the database row instead of
 * plain fields. A thread-local object context carries the Realm, row and column keys into each new
 * proxy. realm$injectObjectContext reads that context, and the list accessors then work through
 * ProxyState. The static methods handle the other directions: copy builds a managed copy of a
 * plain object, createDetachedCopy builds a plain copy of a managed one, and insertOrUpdate writes
 * rows directly. All three share identity caches so that repeated or cyclic references resolve to
 * one row or one copy.
 */
package io.realm;

import app.config.realm.AddOnsItem;
import app.config.realm.AppsRealm;
import app.config.realm.ExploreMoreConfigRealm;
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

@SuppressWarnings("all")
public class ExploreMoreConfigLocalRealmProxy extends ExploreMoreConfigRealm
  implements RealmObjectProxy {

  /**
   * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys of the two list columns, resolved from the live schema by property name
   * so that accessors can address the row's columns without looking names up again.
   */
  static final class ExploreMoreConfigLocalColumnInfo extends ColumnInfo {
    long addOnsConfigLocalIndex;
    long appsConfigLocalIndex;

    ExploreMoreConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      // The schema class name here must match the name declared in createExpectedObjectSchemaInfo,
      // or the lookup cannot find the table's properties.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExploreMoreConfigLocal");
      this.addOnsConfigLocalIndex = addColumnDetails("addOnsConfigLocal", "addOnsConfigLocal", objectSchemaInfo);
      this.appsConfigLocalIndex = addColumnDetails("appsConfigLocal", "appsConfigLocal", objectSchemaInfo);
    }

    /**
     * Copies both column keys from one column-info instance of this type to another; the casts
     * throw if either argument has another type.
     */
    @Override
    protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      final ExploreMoreConfigLocalColumnInfo src = (ExploreMoreConfigLocalColumnInfo) rawSrcColumnInfo;
      final ExploreMoreConfigLocalColumnInfo dst = (ExploreMoreConfigLocalColumnInfo) rawDstColumnInfo;
      dst.addOnsConfigLocalIndex = src.addOnsConfigLocalIndex;
      dst.appsConfigLocalIndex = src.appsConfigLocalIndex;
    }
  }

  /**
   * Set by realm$injectObjectContext, and null until then; every accessor dereferences it without
   * a check, so a proxy is only usable after injection.
   */
  private ProxyState<ExploreMoreConfigRealm> proxyState;
  /**
   * Lazily created wrapper around the row's link list; once built it is reused for the proxy's
   * lifetime, so later getter calls return the same instance.
   */
  private RealmList<AddOnsItem> addOnsConfigLocalList;
  private RealmList<AppsRealm> appsConfigLocalList;
  /**
   * Taken from the object context during injection; supplies the column keys the accessors pass to
   * the row.
   */
  private ExploreMoreConfigLocalColumnInfo columnInfo;

  /**
   * Expects realm$injectObjectContext to have filled proxyState before this line runs;
   * newProxyInstance sets the thread's object context beforehand so that call has data to read.
   */
  ExploreMoreConfigLocalRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs at most once per proxy; a second call keeps the first Realm and row.
    if (proxyState != null) {
      return;
    }
    // The context is per thread and is filled just before construction by newProxyInstance, so it
    // must be read on the thread that creates the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ExploreMoreConfigRealm>(this);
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
   * Validates the Realm first, so a closed Realm or wrong-thread access fails here even when a
   * cached list exists.
   */
  @Override
  public RealmList<AddOnsItem> getAddOnsConfigs() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (addOnsConfigLocalList != null) {
      return addOnsConfigLocalList;
    } else {
      // The list is bound to this row's column, so changes through the returned RealmList go
      // straight to the stored links.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addOnsConfigLocalIndex);
      addOnsConfigLocalList = new RealmList<AddOnsItem>(AddOnsItem.class, osList, proxyState.getRealm$realm());
      return addOnsConfigLocalList;
    }
  }

  /**
   * Replaces the stored links with the given list's items, keeping their order; a null value
   * leaves the stored list empty.
   */
  @Override
  public void setAddOnsConfigs(RealmList<AddOnsItem> value) {
    // While the proxy is being built, the setter is skipped when default values are not accepted
    // or the field is excluded; newProxyInstance passes false, so defaults set during construction
    // never overwrite row data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("addOnsConfigLocal")) {
        return;
      }
      // Any unmanaged item in an unmanaged list is first copied into the Realm with copyToRealm,
      // because only managed objects have the row keys stored below; null and already managed
      // items are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AddOnsItem> original = value;
        value = new RealmList<AddOnsItem>();
        for (AddOnsItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Everything from here on also runs for ordinary calls after construction; the value's items
    // are then expected to be managed already.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addOnsConfigLocalIndex);
    // For lists of equal lengths, we need to set each element directly
    if (value != null && value.size() == osList.size()) {
      // Example: with 3 stored links and a 3-item value, each of slots 0 to 2 is overwritten by
      // setRow; a 2-item value goes to the else branch instead.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AddOnsItem linkedObject = value.get(i);
        // Rejects an item that is not a valid managed object of this Realm before its proxy cast
        // and row key are used.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Different lengths, or a null value: clear every link, then append in order; for a null
      // value the clear alone is the result.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AddOnsItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same validation, caching and row binding as getAddOnsConfigs, for the second list column.
   */
  @Override
  public RealmList<AppsRealm> getAppsConfigs() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (appsConfigLocalList != null) {
      return appsConfigLocalList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appsConfigLocalIndex);
      appsConfigLocalList = new RealmList<AppsRealm>(AppsRealm.class, osList, proxyState.getRealm$realm());
      return appsConfigLocalList;
    }
  }

  /**
   * Same construction guards and the same set-in-place or clear-and-append rules as
   * setAddOnsConfigs, applied to the second list column.
   */
  @Override
  public void setAppsConfigs(RealmList<AppsRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("appsConfigLocal")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AppsRealm> original = value;
        value = new RealmList<AppsRealm>();
        for (AppsRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appsConfigLocalIndex);
    // For lists of equal lengths, we need to set each element directly
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AppsRealm linkedObject = value.get(i);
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
        AppsRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Prints only the size of each list, not the linked items.
   */
  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // Checked first because the list getters below need a valid, open Realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ExploreMoreConfigLocal = proxy[");
    stringBuilder.append("{addOnsConfigLocal:");
    stringBuilder.append("RealmList<AddOnsConfigLocal>[").append(getAddOnsConfigs().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appsConfigLocal:");
    stringBuilder.append("RealmList<AppsConfigLocal>[").append(getAppsConfigs().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm path, the table name and the row key; the frozen state and version that
   * equals also compares are left out, which stays consistent because equal proxies share all
   * three inputs.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
    // which casts to 3.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share Realm path, frozen state, Realm version, table and
   * row key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ExploreMoreConfigLocalRealmProxy aExploreMoreConfigLocal = (ExploreMoreConfigLocalRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aExploreMoreConfigLocal.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row count as different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // The same row read at two different Realm versions is also unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aExploreMoreConfigLocal.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aExploreMoreConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Declares the two list properties, each linking to the AddOnsConfigLocal or AppsConfigLocal
   * class in the stored schema.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the two persisted link properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExploreMoreConfigLocal", false, 2, 0);
    builder.addPersistedLinkProperty("addOnsConfigLocal", RealmFieldType.LIST, "AddOnsConfigLocal");
    builder.addPersistedLinkProperty("appsConfigLocal", RealmFieldType.LIST, "AppsConfigLocal");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Resolves the column keys against the given schema; called when a Realm sets up its column info
   * for this class.
   */
  public static ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed object into a plain ExploreMoreConfigRealm, descending link lists until
   * maxDepth; it returns null past maxDepth or for a null object.
   */
  public static ExploreMoreConfigRealm createDetachedCopy(ExploreMoreConfigRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExploreMoreConfigRealm unmanagedObject;
    // Caching the copy before the lists are filled lets cyclic references return this same
    // instance instead of recursing forever.
    if (cachedObject == null) {
      unmanagedObject = new ExploreMoreConfigRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy already made at the same or a shallower depth reached at least as far, so it is
        // returned as is; one made deeper is refilled from here and its minDepth lowered, for
        // example from 2 to 1.
        return (ExploreMoreConfigRealm) cachedObject.object;
      }
      unmanagedObject = (ExploreMoreConfigRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // At the depth limit, links are not followed and the list is set to null rather than left
    // empty.
    if (currentDepth == maxDepth) {
      unmanagedObject.setAddOnsConfigs(null);
    } else {
      // The plain list is attached before it is filled, so the parent already holds it during the
      // recursive calls.
      RealmList<AddOnsItem> managedaddOnsConfigsList = realmObject.getAddOnsConfigs();
      RealmList<AddOnsItem> unmanagedaddOnsConfigsList = new RealmList<AddOnsItem>();
      unmanagedObject.setAddOnsConfigs(unmanagedaddOnsConfigsList);
      int nextDepth = currentDepth + 1;
      int size = managedaddOnsConfigsList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied one level deeper; example with maxDepth 1 from depth 0: children
        // are copied at depth 1 with their own lists set to null.
        AddOnsItem item = AddOnsConfigLocalRealmProxy.createDetachedCopy(managedaddOnsConfigsList.get(i), nextDepth, maxDepth, cache);
        unmanagedaddOnsConfigsList.add(item);
      }
    }
    // Same depth rule for the second list.
    if (currentDepth == maxDepth) {
      unmanagedObject.setAppsConfigs(null);
    } else {
      RealmList<AppsRealm> managedappsConfigsList = realmObject.getAppsConfigs();
      RealmList<AppsRealm> unmanagedappsConfigsList = new RealmList<AppsRealm>();
      unmanagedObject.setAppsConfigs(unmanagedappsConfigsList);
      int nextDepth = currentDepth + 1;
      int size = managedappsConfigsList.size();
      for (int i = 0; i < size; i++) {
        AppsRealm item = AppsConfigLocalRealmProxy.createDetachedCopy(managedappsConfigsList.get(i), nextDepth, maxDepth, cache);
        unmanagedappsConfigsList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Fills the thread's object context, constructs the proxy (which reads that context during
   * injection), then clears the context so later constructions do not see stale data.
   */
  static ExploreMoreConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for accepting default values makes the setters return early during
    // construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExploreMoreConfigRealm.class), false, Collections.<String>emptyList());
    ExploreMoreConfigLocalRealmProxy object = new ExploreMoreConfigLocalRealmProxy();
    objectContext.clear();
    return object;
  }

  /**
   * Returns the object itself when it is a live proxy of a Realm with the same path; anything else
   * goes through the cache and then copy.
   */
  public static ExploreMoreConfigRealm copyOrUpdate(Realm realm, ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo columnInfo, ExploreMoreConfigRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy rjo = (RealmObjectProxy) object;
      if (rjo.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = rjo.realmGet$proxyState().getRealm$realm();
        // Objects from a Realm on another thread are rejected instead of copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied in this operation maps to its existing managed copy, which keeps
    // shared references shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExploreMoreConfigRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for a plain object and fills both link lists, copying linked items through
   * their own proxies or taking them from the cache.
   */
  public static ExploreMoreConfigRealm copy(Realm realm, ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo columnInfo, ExploreMoreConfigRealm realmObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (ExploreMoreConfigRealm) cachedRealmObject;
    }

    // The builder creates an empty row that this proxy then wraps; the lists are filled through
    // the proxy afterwards.
    Table table = realm.getTable(ExploreMoreConfigRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object values so that any
    // references back to this object will be resolved correctly.
    ExploreMoreConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(realmObject, realmObjectCopy);

    // A null source list leaves the new row's list as it was created; a non-null one is cleared
    // and refilled in order.
    RealmList<AddOnsItem> addOnsConfigsList = realmObject.getAddOnsConfigs();
    if (addOnsConfigsList != null) {
      RealmList<AddOnsItem> addOnsConfigsManagedCopy = realmObjectCopy.getAddOnsConfigs();
      addOnsConfigsManagedCopy.clear();
      for (int i = 0; i < addOnsConfigsList.size(); i++) {
        AddOnsItem addOnsConfigsItem = addOnsConfigsList.get(i);
        // The cache maps source objects to their managed copies, so an item reached twice links to
        // one row.
        AddOnsItem cacheaddOnsConfigs = (AddOnsItem) cache.get(addOnsConfigsItem);
        if (cacheaddOnsConfigs != null) {
          addOnsConfigsManagedCopy.add(cacheaddOnsConfigs);
        } else {
          addOnsConfigsManagedCopy.add(AddOnsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsConfigLocalRealmProxy.AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class), addOnsConfigsItem, update, cache, flags));
        }
      }
    }

    // Same rules as the first list, with AppsConfigLocalRealmProxy for the items.
    RealmList<AppsRealm> appsConfigsList = realmObject.getAppsConfigs();
    if (appsConfigsList != null) {
      RealmList<AppsRealm> appsConfigsManagedCopy = realmObjectCopy.getAppsConfigs();
      appsConfigsManagedCopy.clear();
      for (int i = 0; i < appsConfigsList.size(); i++) {
        AppsRealm appsConfigsItem = appsConfigsList.get(i);
        AppsRealm cacheappsConfigs = (AppsRealm) cache.get(appsConfigsItem);
        if (cacheappsConfigs != null) {
          appsConfigsManagedCopy.add(cacheappsConfigs);
        } else {
          appsConfigsManagedCopy.add(AppsConfigLocalRealmProxy.copyOrUpdate(realm, (AppsConfigLocalRealmProxy.AppsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppsRealm.class), appsConfigsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes a plain object into the table without creating proxies and returns its row key; an
   * object already live in a Realm with the same path returns its own key with no writes.
   */
  public static long insertOrUpdate(Realm realm, ExploreMoreConfigRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ExploreMoreConfigRealm.class);
    table.getNativePtr();
    ExploreMoreConfigLocalColumnInfo columnInfo = (ExploreMoreConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ExploreMoreConfigRealm.class);
    // A new row is created on every call that gets past the check above.
    long objKey = OsObject.createRow(table);
    // The key is cached before the lists are written, so a link back to this object resolves to
    // the new row instead of inserting again.
    cache.put(object, objKey);
    OsList addOnsConfigsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addOnsConfigLocalIndex);
    RealmList<AddOnsItem> addOnsConfigsList = object.getAddOnsConfigs();
    // Equal sizes overwrite slots in place with setRow; otherwise the list is cleared and rebuilt,
    // and a null source list leaves it empty.
    if (addOnsConfigsList != null && addOnsConfigsList.size() == addOnsConfigsOsList.size()) {
      int objectCount = addOnsConfigsList.size();
      for (int i = 0; i < objectCount; i++) {
        AddOnsItem addOnsConfigsItem = addOnsConfigsList.get(i);
        Long cacheItemIndexaddOnsConfigs = cache.get(addOnsConfigsItem);
        if (cacheItemIndexaddOnsConfigs == null) {
          // An item not yet written in this operation is inserted through its own proxy, which
          // also records its key in the shared cache.
          cacheItemIndexaddOnsConfigs = AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, addOnsConfigsItem, cache);
        }
        addOnsConfigsOsList.setRow(i, cacheItemIndexaddOnsConfigs);
      }
    } else {
      addOnsConfigsOsList.removeAll();
      if (addOnsConfigsList != null) {
        for (AddOnsItem addOnsConfigsItem : addOnsConfigsList) {
          Long cacheItemIndexaddOnsConfigs = cache.get(addOnsConfigsItem);
          if (cacheItemIndexaddOnsConfigs == null) {
            cacheItemIndexaddOnsConfigs = AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, addOnsConfigsItem, cache);
          }
          addOnsConfigsOsList.addRow(cacheItemIndexaddOnsConfigs);
        }
      }
    }

    // The second list follows the same set-in-place or clear-and-rebuild rules, with
    // AppsConfigLocalRealmProxy for the items.
    OsList appsConfigsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appsConfigLocalIndex);
    RealmList<AppsRealm> appsConfigsList = object.getAppsConfigs();
    if (appsConfigsList != null && appsConfigsList.size() == appsConfigsOsList.size()) {
      int objectCount = appsConfigsList.size();
      for (int i = 0; i < objectCount; i++) {
        AppsRealm appsConfigsItem = appsConfigsList.get(i);
        Long cacheItemIndexappsConfigs = cache.get(appsConfigsItem);
        if (cacheItemIndexappsConfigs == null) {
          cacheItemIndexappsConfigs = AppsConfigLocalRealmProxy.insertOrUpdate(realm, appsConfigsItem, cache);
        }
        appsConfigsOsList.setRow(i, cacheItemIndexappsConfigs);
      }
    } else {
      appsConfigsOsList.removeAll();
      if (appsConfigsList != null) {
        for (AppsRealm appsConfigsItem : appsConfigsList) {
          Long cacheItemIndexappsConfigs = cache.get(appsConfigsItem);
          if (cacheItemIndexappsConfigs == null) {
            cacheItemIndexappsConfigs = AppsConfigLocalRealmProxy.insertOrUpdate(realm, appsConfigsItem, cache);
          }
          appsConfigsOsList.addRow(cacheItemIndexappsConfigs);
        }
      }
    }
    // Row key of the newly created row.
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: the table and column info are fetched once, then each object gets
   * the same row and list handling as the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ExploreMoreConfigRealm.class);
    table.getNativePtr();
    ExploreMoreConfigLocalColumnInfo columnInfo = (ExploreMoreConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ExploreMoreConfigRealm.class);
    ExploreMoreConfigRealm object = null;
    while (objects.hasNext()) {
      object = (ExploreMoreConfigRealm) objects.next();
      // Objects already written earlier in this call, directly or as linked items, are skipped so
      // each one gets only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live object of a Realm with the same path is not written again; only its existing key is
      // cached so later links can point to it.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // The key is cached right after creation, for the same reason as in the single-object form.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      OsList addOnsConfigsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addOnsConfigLocalIndex);
      RealmList<AddOnsItem> addOnsConfigsList = object.getAddOnsConfigs();
      if (addOnsConfigsList != null && addOnsConfigsList.size() == addOnsConfigsOsList.size()) {
        int objectCount = addOnsConfigsList.size();
        for (int i = 0; i < objectCount; i++) {
          AddOnsItem addOnsConfigsItem = addOnsConfigsList.get(i);
          Long cacheItemIndexaddOnsConfigs = cache.get(addOnsConfigsItem);
          if (cacheItemIndexaddOnsConfigs == null) {
            cacheItemIndexaddOnsConfigs = AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, addOnsConfigsItem, cache);
          }
          addOnsConfigsOsList.setRow(i, cacheItemIndexaddOnsConfigs);
        }
      } else {
        addOnsConfigsOsList.removeAll();
        if (addOnsConfigsList != null) {
          for (AddOnsItem addOnsConfigsItem : addOnsConfigsList) {
            Long cacheItemIndexaddOnsConfigs = cache.get(addOnsConfigsItem);
            if (cacheItemIndexaddOnsConfigs == null) {
              cacheItemIndexaddOnsConfigs = AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, addOnsConfigsItem, cache);
            }
            addOnsConfigsOsList.addRow(cacheItemIndexaddOnsConfigs);
          }
        }
      }

      // Second list handled exactly like the first, linking through AppsConfigLocalRealmProxy.
      OsList appsConfigsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appsConfigLocalIndex);
      RealmList<AppsRealm> appsConfigsList = object.getAppsConfigs();
      if (appsConfigsList != null && appsConfigsList.size() == appsConfigsOsList.size()) {
        int objectCount = appsConfigsList.size();
        for (int i = 0; i < objectCount; i++) {
          AppsRealm appsConfigsItem = appsConfigsList.get(i);
          Long cacheItemIndexappsConfigs = cache.get(appsConfigsItem);
          if (cacheItemIndexappsConfigs == null) {
            cacheItemIndexappsConfigs = AppsConfigLocalRealmProxy.insertOrUpdate(realm, appsConfigsItem, cache);
          }
          appsConfigsOsList.setRow(i, cacheItemIndexappsConfigs);
        }
      } else {
        appsConfigsOsList.removeAll();
        if (appsConfigsList != null) {
          for (AppsRealm appsConfigsItem : appsConfigsList) {
            Long cacheItemIndexappsConfigs = cache.get(appsConfigsItem);
            if (cacheItemIndexappsConfigs == null) {
              cacheItemIndexappsConfigs = AppsConfigLocalRealmProxy.insertOrUpdate(realm, appsConfigsItem, cache);
            }
            appsConfigsOsList.addRow(cacheItemIndexappsConfigs);
          }
        }
      }
    }
  }
}
