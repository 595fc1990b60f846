/*
 * Backs a GroupedAddonConfigRealm with one row of the "GroupedAddonConfigLocal" table. Getters
 * read and setters write columns of that row: three nullable strings and two link lists, to
 * ImageUrlsItem and to SubGroupEntity rows. Column keys are resolved once into a
 * GroupedAddonConfigLocalColumnInfo and handed to each proxy through the thread-local object
 * context, which newProxyInstance sets before construction and clears after. Static helpers copy
 * an unmanaged graph into a Realm (copyOrUpdate, copy), write it through native table calls
 * (insertOrUpdate), or rebuild plain objects from a managed one down to a depth limit
 * (createDetachedCopy). Each helper keeps a cache map so an object already handled is reused
 * rather than written twice.
 */
package io.realm;

import app.config.realm.GroupedAddonConfigRealm;
import app.config.realm.ImageUrlsItem;
import app.config.realm.SubGroupEntity;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupedAddonConfigLocalRealmProxy extends GroupedAddonConfigRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, and shared by every instance through getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext. It
     * stays null until that call, and every getter and setter reads keys from it.
     */
    private GroupedAddonConfigLocalColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction-time flags. A non-null value means the context
     * was injected, which makes realm$injectObjectContext return early on later calls.
     */
    private ProxyState<GroupedAddonConfigRealm> proxyState;
    /**
     * Wrapper over the imageUrlsLocal link list. It is built by the first getImageUrlsLocal call,
     * and later calls return the same instance.
     */
    private RealmList<ImageUrlsItem> imageUrlsLocalList;
    /**
     * Wrapper over the subgroupLocal link list, built by the first getSubgroupLocal call and
     * reused afterwards.
     */
    private RealmList<SubGroupEntity> subgroupLocalList;

    /**
     * Package-private, so proxies come from newProxyInstance, which fills the object context
     * first. Marking construction finished moves the setters from the default-value path to the
     * checked row-write path.
     */
    GroupedAddonConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Maps each of the five model properties to its column key. Keys are resolved by name from the
     * schema, and the 5 passed to super matches the number of addColumnDetails calls.
     */
    static final class GroupedAddonConfigLocalColumnInfo extends ColumnInfo {
        long partnerNameIndex;
        long titleIndex;
        long descriptionIndex;
        long imageUrlsLocalIndex;
        long subgroupLocalIndex;

        GroupedAddonConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The lookup uses the schema class name "GroupedAddonConfigLocal", the same name
            // createExpectedObjectSchemaInfo registers, not the Java class name. The two strings
            // must stay in step, or no matching object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupedAddonConfigLocal");
            // Each call pairs the Java field name with the internal column name (identical here)
            // and returns the column key kept in the matching field.
            this.partnerNameIndex = addColumnDetails("partnerName", "partnerName", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.imageUrlsLocalIndex = addColumnDetails("imageUrlsLocal", "imageUrlsLocal", objectSchemaInfo);
            this.subgroupLocalIndex = addColumnDetails("subgroupLocal", "subgroupLocal", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info of this type to another. A new column field must
         * be added here too, or the destination keeps a stale key. Passing a different ColumnInfo
         * subclass fails the cast.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupedAddonConfigLocalColumnInfo src = (GroupedAddonConfigLocalColumnInfo) rawSrc;
            final GroupedAddonConfigLocalColumnInfo dst = (GroupedAddonConfigLocalColumnInfo) rawDst;
            dst.partnerNameIndex = src.partnerNameIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.imageUrlsLocalIndex = src.imageUrlsLocalIndex;
            dst.subgroupLocalIndex = src.subgroupLocalIndex;
        }
    }

    /**
     * Pulls the Realm, row, column info and construction flags from the current thread's object
     * context. Once proxyState exists it returns at once, so a second call cannot rebind the
     * object to another row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only filled between context.set and context.clear in newProxyInstance, so
        // the values read here are those of the proxy being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupedAddonConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupedAddonConfigRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while construction is unfinished. They decide whether
        // setters write anything and which list fields they skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getPartnerName() {
        // checkIfValid runs before every read, so a Realm that can no longer be used fails here
        // rather than in the row access. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partnerNameIndex);
    }

    @Override
    public void setPartnerName(String value) {
        // During construction the value is dropped entirely unless default values are accepted.
        // newProxyInstance passes false, so in that case nothing is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The write goes through the table by object key, and the trailing true marks it
                // as a default value rather than a normal update.
                row.getTable().setNull(
                        columnInfo.partnerNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.partnerNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Once construction has finished, every write first checks the Realm and then goes
            // through the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(
                        columnInfo.partnerNameIndex);
            } else {
                proxyState.getRow$realm().setString(
                        columnInfo.partnerNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // Same two-path write as setPartnerName, applied to the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(
                        columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(
                        columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Same two-path write as setPartnerName, applied to the description column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(
                        columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(
                        columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ImageUrlsItem> getImageUrlsLocal() {
        // The first call wraps the row's link list in a RealmList and caches it. Because the
        // wrapper sits over the row's list, later reads see the row's current contents.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageUrlsLocalList != null) {
            return imageUrlsLocalList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageUrlsLocalIndex);
            imageUrlsLocalList = new RealmList<ImageUrlsItem>(ImageUrlsItem.class, osList, proxyState.getRealm$realm());
            return imageUrlsLocalList;
        }
    }

    @Override
    public void setImageUrlsLocal(RealmList<ImageUrlsItem> value) {
        // During construction, an unmanaged list is first rebuilt so the row only links to managed
        // objects. This step is skipped when defaults are refused or the field is listed in
        // excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imageUrlsLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ImageUrlsItem> original = value;
                value = new RealmList<ImageUrlsItem>();
                for (ImageUrlsItem item : original) {
                    // Null items and items that are already managed are kept as they are.
                    // Unmanaged items are replaced by the managed copy that copyToRealm returns.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the stored link list is overwritten. With equal lengths each slot is replaced
        // in place; otherwise the list is cleared and refilled in order. For example, old size 3
        // and new size 3 gives three setRow calls, while new size 2 gives removeAll then two
        // addRow calls. A null value leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageUrlsLocalIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageUrlsItem linkedObject = value.get(i);
                // The item is checked before the cast below, which needs it to be a
                // RealmObjectProxy whose row key can be linked.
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
                ImageUrlsItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SubGroupEntity> getSubgroupLocal() {
        // Same lazy caching as getImageUrlsLocal, applied to the subgroupLocal column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subgroupLocalList != null) {
            return subgroupLocalList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subgroupLocalIndex);
            subgroupLocalList = new RealmList<SubGroupEntity>(SubGroupEntity.class, osList, proxyState.getRealm$realm());
            return subgroupLocalList;
        }
    }

    @Override
    public void setSubgroupLocal(RealmList<SubGroupEntity> value) {
        // Same steps as setImageUrlsLocal: a construction-time copy of unmanaged items, then an
        // in-place overwrite when lengths match, otherwise clear and refill.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subgroupLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SubGroupEntity> original = value;
                value = new RealmList<SubGroupEntity>();
                for (SubGroupEntity item : original) {
                    // Unmanaged SubGroupEntity items are copied into the Realm so the row can link
                    // to them. Null and managed items pass through unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subgroupLocalIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubGroupEntity linkedObject = value.get(i);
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
                SubGroupEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns early, before any getter can throw from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings are printed as-is and lists only by size, for example GroupedAddonConfigLocal =
        // proxy[{partnerName:null},{title:A},{description:null},{imageUrlsLocal:RealmList<ImageUrlsLocal>[2]},{subgroupLocal:RealmList<SubGroupLocal>[0]}].
        StringBuilder stringBuilder = new StringBuilder("GroupedAddonConfigLocal = proxy[");
        stringBuilder.append("{partnerName:");
        // Each string getter runs twice per field, once for the null test and once for the value,
        // and each run reads the row.
        stringBuilder.append(getPartnerName() != null ? getPartnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrlsLocal:");
        stringBuilder.append("RealmList<ImageUrlsLocal>[").append(getImageUrlsLocal().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subgroupLocal:");
        stringBuilder.append("RealmList<SubGroupLocal>[").append(getSubgroupLocal().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row: the same Realm path, frozen
     * state, Realm version, table name and object key. Field values are never compared, so two
     * rows with identical content are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupedAddonConfigLocalRealmProxy aGroupedAddonConfigLocal = (GroupedAddonConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGroupedAddonConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of one row are unequal, and so are views taken at different
        // Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupedAddonConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGroupedAddonConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the multiply-by-31 scheme. Equal proxies share
     * all three inputs, so they also share a hash code. Frozen state and version are left out, so
     * unequal views of one row can collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XORing its high and low halves. For example, key 5
        // has a zero high half, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 size the builder for five persisted properties and no computed ones,
        // matching the five add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupedAddonConfigLocal", false, 5, 0);
        // The three false flags mean not a primary key, not indexed and not required, so the
        // string columns accept null.
        builder.addPersistedProperty("partnerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // The lists link to classes registered as "ImageUrlsLocal" and "SubGroupLocal", schema
        // names that differ from the Java item classes used elsewhere in this file.
        builder.addPersistedLinkProperty("imageUrlsLocal", RealmFieldType.LIST, "ImageUrlsLocal");
        builder.addPersistedLinkProperty("subgroupLocal", RealmFieldType.LIST, "SubGroupLocal");
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema, which must contain the
     * GroupedAddonConfigLocal object schema.
     */
    public static GroupedAddonConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupedAddonConfigLocalColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * A live managed proxy that already belongs to a Realm at the same path is returned unchanged.
     * One from a Realm on another thread is rejected. Everything else, frozen objects included,
     * gets a cached or fresh copy.
     */
    public static GroupedAddonConfigRealm copyOrUpdate(Realm realm, GroupedAddonConfigLocalColumnInfo columnInfo,
                                                       GroupedAddonConfigRealm object, boolean update,
                                                       Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A cross-thread object throws here before any path check, even if the paths
                // match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (GroupedAddonConfigRealm) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding the three strings and caches it before walking the lists, so a later
     * reference to the same object in the graph resolves to this row. Each list item is reused
     * from the cache when already copied; otherwise it goes through its own class's copyOrUpdate
     * with the same cache and flags.
     */
    public static GroupedAddonConfigRealm copy(Realm realm, GroupedAddonConfigLocalColumnInfo columnInfo,
                                               GroupedAddonConfigRealm newObject, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupedAddonConfigRealm) cachedRealmObject;
        }

        Table table = realm.getTable(GroupedAddonConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.partnerNameIndex, newObject.getPartnerName());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
        // The row must exist before its lists can be filled, so list links are written afterwards
        // through the new proxy's live lists.
        GroupedAddonConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<ImageUrlsItem> imageUrlsLocalList = newObject.getImageUrlsLocal();
        // A null source list leaves the new row's list as it was created, with no links.
        if (imageUrlsLocalList != null) {
            RealmList<ImageUrlsItem> imageUrlsLocalRealmList = realmObjectCopy.getImageUrlsLocal();
            // Clearing first makes the copied items the only content of the list, in source order.
            imageUrlsLocalRealmList.clear();
            for (int i = 0; i < imageUrlsLocalList.size(); i++) {
                ImageUrlsItem imageUrlsLocalItem = imageUrlsLocalList.get(i);
                ImageUrlsItem cacheimageUrlsLocal = (ImageUrlsItem) cache.get(imageUrlsLocalItem);
                if (cacheimageUrlsLocal != null) {
                    imageUrlsLocalRealmList.add(cacheimageUrlsLocal);
                } else {
                    imageUrlsLocalRealmList.add(ImageUrlsLocalRealmProxy.copyOrUpdate(realm, (ImageUrlsLocalRealmProxy.ImageUrlsLocalColumnInfo) realm.getSchema().getColumnInfo(ImageUrlsItem.class), imageUrlsLocalItem, update, cache, flags));
                }
            }
        }

        RealmList<SubGroupEntity> subgroupLocalList = newObject.getSubgroupLocal();
        // Same cache-first copy loop as for imageUrlsLocal, applied to SubGroupEntity items.
        if (subgroupLocalList != null) {
            RealmList<SubGroupEntity> subgroupLocalRealmList = realmObjectCopy.getSubgroupLocal();
            subgroupLocalRealmList.clear();
            for (int i = 0; i < subgroupLocalList.size(); i++) {
                SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                SubGroupEntity cachesubgroupLocal = (SubGroupEntity) cache.get(subgroupLocalItem);
                if (cachesubgroupLocal != null) {
                    subgroupLocalRealmList.add(cachesubgroupLocal);
                } else {
                    subgroupLocalRealmList.add(SubGroupLocalRealmProxy.copyOrUpdate(realm, (SubGroupLocalRealmProxy.SubGroupLocalColumnInfo) realm.getSchema().getColumnInfo(SubGroupEntity.class), subgroupLocalItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building a proxy, and returns its row
     * key. A live managed object already in this Realm returns its existing key and writes
     * nothing. The schema declares no primary key, so every other object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, GroupedAddonConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GroupedAddonConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        GroupedAddonConfigLocalColumnInfo columnInfo = (GroupedAddonConfigLocalColumnInfo) realm.getSchema().getColumnInfo(GroupedAddonConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the lists are handled, so any later reference to this object
        // during the same insert links to this row instead of creating another.
        cache.put(object, rowIndex);
        String realmGet$partnerName = object.getPartnerName();
        if (realmGet$partnerName != null) {
            // The final false marks these as normal writes, unlike the default-value writes made
            // during proxy construction.
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, realmGet$partnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        // The row was just created, so its list starts empty. The equal-size branch therefore only
        // runs for an empty source list; any other list takes the removeAll path, which has
        // nothing to remove, and its keys are appended in order.
        OsList imageUrlsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsLocalIndex);
        RealmList<ImageUrlsItem> imageUrlsLocalList = object.getImageUrlsLocal();
        if (imageUrlsLocalList != null && imageUrlsLocalList.size() == imageUrlsLocalOsList.size()) {
            int objectCount = imageUrlsLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageUrlsItem imageUrlsItem = imageUrlsLocalList.get(i);
                Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                // Items not yet in the cache are inserted through their own class's
                // insertOrUpdate, and the key it returns is the one linked.
                if (cacheItemIndeximageUrlsLocal == null) {
                    cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                }
                imageUrlsLocalOsList.setRow(i, cacheItemIndeximageUrlsLocal);
            }
        } else {
            imageUrlsLocalOsList.removeAll();
            if (imageUrlsLocalList != null) {
                for (ImageUrlsItem imageUrlsItem : imageUrlsLocalList) {
                    Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrlsLocal == null) {
                        cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsLocalOsList.addRow(cacheItemIndeximageUrlsLocal);
                }
            }
        }

        OsList subgroupLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subgroupLocalIndex);
        RealmList<SubGroupEntity> subgroupLocalList = object.getSubgroupLocal();
        // Same cache-first linking as for imageUrlsLocal, applied to SubGroupEntity items.
        if (subgroupLocalList != null && subgroupLocalList.size() == subgroupLocalOsList.size()) {
            int objectCount = subgroupLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                if (cacheItemIndexsubgroupLocal == null) {
                    cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                }
                subgroupLocalOsList.setRow(i, cacheItemIndexsubgroupLocal);
            }
        } else {
            subgroupLocalOsList.removeAll();
            if (subgroupLocalList != null) {
                for (SubGroupEntity subgroupLocalItem : subgroupLocalList) {
                    Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                    if (cacheItemIndexsubgroupLocal == null) {
                        cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                    }
                    subgroupLocalOsList.addRow(cacheItemIndexsubgroupLocal);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Does the single-object insertOrUpdate work for every element, but resolves the table, native
     * pointer and column info once for the whole iterator. Each element must be a
     * GroupedAddonConfigRealm, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupedAddonConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        GroupedAddonConfigLocalColumnInfo columnInfo = (GroupedAddonConfigLocalColumnInfo) realm.getSchema().getColumnInfo(GroupedAddonConfigRealm.class);
        GroupedAddonConfigRealm object = null;
        while (objects.hasNext()) {
            object = (GroupedAddonConfigRealm) objects.next();
            // Skipping cached objects means a duplicate in the iterator, or one already linked by
            // an earlier list, yields one row, not two.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from this Realm only has its existing key recorded, so later
            // list links to it resolve without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here the steps match the single-object insert: cache the key, write the
            // strings, then fill the two lists.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$partnerName = object.getPartnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, realmGet$partnerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, false);
            }
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }

            OsList imageUrlsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsLocalIndex);
            RealmList<ImageUrlsItem> imageUrlsLocalList = object.getImageUrlsLocal();
            if (imageUrlsLocalList != null && imageUrlsLocalList.size() == imageUrlsLocalOsList.size()) {
                int objectCount = imageUrlsLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageUrlsItem imageUrlsItem = imageUrlsLocalList.get(i);
                    Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrlsLocal == null) {
                        cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsLocalOsList.setRow(i, cacheItemIndeximageUrlsLocal);
                }
            } else {
                imageUrlsLocalOsList.removeAll();
                if (imageUrlsLocalList != null) {
                    for (ImageUrlsItem imageUrlsItem : imageUrlsLocalList) {
                        Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                        if (cacheItemIndeximageUrlsLocal == null) {
                            cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                        }
                        imageUrlsLocalOsList.addRow(cacheItemIndeximageUrlsLocal);
                    }
                }
            }

            OsList subgroupLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subgroupLocalIndex);
            RealmList<SubGroupEntity> subgroupLocalList = object.getSubgroupLocal();
            if (subgroupLocalList != null && subgroupLocalList.size() == subgroupLocalOsList.size()) {
                int objectCount = subgroupLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                    Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                    if (cacheItemIndexsubgroupLocal == null) {
                        cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                    }
                    subgroupLocalOsList.setRow(i, cacheItemIndexsubgroupLocal);
                }
            } else {
                subgroupLocalOsList.removeAll();
                if (subgroupLocalList != null) {
                    for (SubGroupEntity subgroupLocalItem : subgroupLocalList) {
                        Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                        if (cacheItemIndexsubgroupLocal == null) {
                            cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                        }
                        subgroupLocalOsList.addRow(cacheItemIndexsubgroupLocal);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy that follows the lists down to maxDepth, and returns null past that
     * depth or for a null input. The cache records the shallowest depth at which each object was
     * copied. For example, an object first reached at depth 2 with maxDepth 2 gets null lists;
     * reached again at depth 0, its minDepth drops to 0 and its fields and lists are rebuilt to
     * reach further.
     */
    public static GroupedAddonConfigRealm createDetachedCopy(GroupedAddonConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupedAddonConfigRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupedAddonConfigRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Meeting an object again at the same or a deeper level cannot add anything, so the
            // earlier copy is returned as is.
            if (currentDepth >= cachedObject.minDepth){
                return (GroupedAddonConfigRealm) cachedObject.object;
            }
            unmanagedObject = (GroupedAddonConfigRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setPartnerName(realmObject.getPartnerName());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setDescription(realmObject.getDescription());

        // Deep copy of imageUrlsLocal
        if (currentDepth == maxDepth) {
            // At the depth limit the list field is set to null, not to an empty list.
            unmanagedObject.setImageUrlsLocal(null);
        } else {
            RealmList<ImageUrlsItem> managedimageUrlsLocalList = realmObject.getImageUrlsLocal();
            RealmList<ImageUrlsItem> unmanagedimageUrlsLocalList = new RealmList<ImageUrlsItem>();
            // The new list is attached before it is filled, so a revisit of this object through
            // the cache already finds it.
            unmanagedObject.setImageUrlsLocal(unmanagedimageUrlsLocalList);
            // Here currentDepth is below maxDepth, so nextDepth never passes the limit, and items
            // come back null only when the source item is null.
            int nextDepth = currentDepth + 1;
            int size = managedimageUrlsLocalList.size();
            for (int i = 0; i < size; i++) {
                ImageUrlsItem item = ImageUrlsLocalRealmProxy.createDetachedCopy(managedimageUrlsLocalList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageUrlsLocalList.add(item);
            }
        }

        // Deep copy of subgroupLocal
        if (currentDepth == maxDepth) {
            // The subgroupLocal list follows the same depth rule as imageUrlsLocal.
            unmanagedObject.setSubgroupLocal(null);
        } else {
            RealmList<SubGroupEntity> managedsubgroupLocalList = realmObject.getSubgroupLocal();
            RealmList<SubGroupEntity> unmanagedsubgroupLocalList = new RealmList<SubGroupEntity>();
            unmanagedObject.setSubgroupLocal(unmanagedsubgroupLocalList);
            int nextDepth = currentDepth + 1;
            int size = managedsubgroupLocalList.size();
            for (int i = 0; i < size; i++) {
                SubGroupEntity item = SubGroupLocalRealmProxy.createDetachedCopy(managedsubgroupLocalList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubgroupLocalList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with the Realm, the row, this class's column info, a false
     * accept-default flag and no excluded fields. It then builds the proxy, which takes these
     * values from the context, and clears the context so they cannot carry over to the next proxy
     * built on this thread.
     */
    @SuppressWarnings("cast")
    static GroupedAddonConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        final List<String> excludeFields = Collections.emptyList();
        context.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(GroupedAddonConfigRealm.class),
                false,
                excludeFields);
        GroupedAddonConfigLocalRealmProxy obj = new GroupedAddonConfigLocalRealmProxy();
        context.clear();
        return obj;
    }

}
