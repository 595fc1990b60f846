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

/**
 * Managed proxy for GroupedAddonConfigRealm, stored in the schema under the table name
 * "GroupedAddonConfigLocal" rather than the Java class name. Reads and writes go through
 * proxyState and the row it holds. The static helpers copy, insert or detach whole object graphs.
 */
public class GroupedAddonConfigLocalRealmProxy extends GroupedAddonConfigRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, and shared by every instance through getSchemaInfo().
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    private GroupedAddonConfigLocalColumnInfo columnInfo;
    private ProxyState<GroupedAddonConfigRealm> proxyState;
    private RealmList<ImageUrlsItem> imageUrlsLocalList;
    private RealmList<SubGroupEntity> subgroupLocalList;

    GroupedAddonConfigLocalRealmProxy() {
        proxyState.p();
    }

    /**
     * Maps each field to its column index, looked up by name in the "GroupedAddonConfigLocal"
     * schema. The field names here, the count passed to super and the fields declared in
     * buildSchemaInfo must stay in step.
     */
    static final class GroupedAddonConfigLocalColumnInfo extends ColumnInfo {
        long partnerNameIndex;
        long titleIndex;
        long descriptionIndex;
        long imageUrlsLocalIndex;
        long subgroupLocalIndex;

        GroupedAddonConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns: three strings and two lists, matching the five fields resolved below.
            super(5);
            // The looked-up name must equal the name given to the builder in buildSchemaInfo, not
            // the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupedAddonConfigLocal");
            this.partnerNameIndex = a("partnerName", "partnerName", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.imageUrlsLocalIndex = a("imageUrlsLocal", "imageUrlsLocal", objectSchemaInfo);
            this.subgroupLocalIndex = a("subgroupLocal", "subgroupLocal", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Every index field has to be copied here. An index left out keeps its old value in
            // dst.
            final GroupedAddonConfigLocalColumnInfo src = (GroupedAddonConfigLocalColumnInfo) rawSrc;
            final GroupedAddonConfigLocalColumnInfo dst = (GroupedAddonConfigLocalColumnInfo) rawDst;
            dst.partnerNameIndex = src.partnerNameIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.imageUrlsLocalIndex = src.imageUrlsLocalIndex;
            dst.subgroupLocalIndex = src.subgroupLocalIndex;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void Aa() {
        // Runs at most once per instance; later calls keep the state set up the first time.
        if (this.proxyState != null) {
            return;
        }
        // Column info and proxy state are taken from the shared context that createFromRow fills
        // before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (GroupedAddonConfigLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<GroupedAddonConfigRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getPartnerName() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.partnerNameIndex);
    }

    @Override
    public void setPartnerName(String value) {
        // Both branches write null as an explicit null cell, so passing null clears the field
        // instead of leaving the old value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(
                        columnInfo.partnerNameIndex, row.K(), true);
            } else {
                row.b().I(
                        columnInfo.partnerNameIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(
                        columnInfo.partnerNameIndex);
            } else {
                proxyState.g().a(
                        columnInfo.partnerNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(
                        columnInfo.titleIndex, row.K(), true);
            } else {
                row.b().I(
                        columnInfo.titleIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(
                        columnInfo.titleIndex);
            } else {
                proxyState.g().a(
                        columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(
                        columnInfo.descriptionIndex, row.K(), true);
            } else {
                row.b().I(
                        columnInfo.descriptionIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(
                        columnInfo.descriptionIndex);
            } else {
                proxyState.g().a(
                        columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ImageUrlsItem> getImageUrlsLocal() {
        proxyState.f().e();
        // use the cached value if available
        if (imageUrlsLocalList != null) {
            return imageUrlsLocalList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.imageUrlsLocalIndex);
            // The wrapper is kept, so every later call returns this same RealmList instance.
            imageUrlsLocalList = new RealmList<ImageUrlsItem>(ImageUrlsItem.class, osList, proxyState.f());
            return imageUrlsLocalList;
        }
    }

    @Override
    public void setImageUrlsLocal(RealmList<ImageUrlsItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field named in proxyState.e() is left untouched.
            if (proxyState.e().contains("imageUrlsLocal")) {
                return;
            }
            // The caller's list is never modified. A new list is built where null and
            // already-managed items are kept as they are, and every other item is replaced by the
            // result of realm.L0.
            if (value != null && !value.I()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<ImageUrlsItem> original = value;
                value = new RealmList<ImageUrlsItem>();
                for (ImageUrlsItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.f().e();
        OsList osList = proxyState.g().t(columnInfo.imageUrlsLocalIndex);
        if (value != null && value.size() == osList.P()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageUrlsItem linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each element has to be a RealmObjectProxy by this point, because only its row
                // key is stored in the link list.
                osList.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            // Any other size, or null, empties the stored list first. With null the list stays
            // empty, so null and an empty list end up stored the same way.
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageUrlsItem linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SubGroupEntity> getSubgroupLocal() {
        proxyState.f().e();
        // use the cached value if available
        if (subgroupLocalList != null) {
            return subgroupLocalList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.subgroupLocalIndex);
            subgroupLocalList = new RealmList<SubGroupEntity>(SubGroupEntity.class, osList, proxyState.f());
            return subgroupLocalList;
        }
    }

    /**
     * Follows the same rules as setImageUrlsLocal, applied to the subgroupLocal column.
     */
    @Override
    public void setSubgroupLocal(RealmList<SubGroupEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("subgroupLocal")) {
                return;
            }
            if (value != null && !value.I()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<SubGroupEntity> original = value;
                value = new RealmList<SubGroupEntity>();
                for (SubGroupEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.f().e();
        OsList osList = proxyState.g().t(columnInfo.subgroupLocalIndex);
        if (value != null && value.size() == osList.P()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubGroupEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubGroupEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A deleted or otherwise invalid object is not read. Reading its columns here would go
        // through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupedAddonConfigLocal = proxy[");
        stringBuilder.append("{partnerName:");
        stringBuilder.append(getPartnerName() != null ? getPartnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrlsLocal:");
        // Lists show only their size, so toString never walks the linked objects.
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
    public ProxyState<?> N5() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm path, the z0() value, the version ID,
     * the table name and the row key. Two proxies for the same row at different versions are
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupedAddonConfigLocalRealmProxy aGroupedAddonConfigLocal = (GroupedAddonConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGroupedAddonConfigLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-aware comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = proxyState.g().b().r();
        String otherTableName = aGroupedAddonConfigLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aGroupedAddonConfigLocal.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and row key, all of which equals also checks. Objects that
        // are equal always get the same hash.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, a key of 5 gives 5, and a key of 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The name, the five fields and their types and flags must match what
        // GroupedAddonConfigLocalColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupedAddonConfigLocal", false, 5, 0);
        builder.b("partnerName", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        // The link targets are schema names, "ImageUrlsLocal" and "SubGroupLocal", and must match
        // how those types are registered.
        builder.a("imageUrlsLocal", RealmFieldType.LIST, "ImageUrlsLocal");
        builder.a("subgroupLocal", RealmFieldType.LIST, "SubGroupLocal");
        return builder.d();
    }

    public static GroupedAddonConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupedAddonConfigLocalColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the object unchanged when it already lives in a realm with this path. Otherwise it
     * reuses a copy already in the cache, or makes a new one. Frozen objects always take the copy
     * path.
     */
    public static GroupedAddonConfigRealm copyOrUpdate(Realm realm, GroupedAddonConfigLocalColumnInfo columnInfo,
                                                       GroupedAddonConfigRealm object, boolean update,
                                                       Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.N5().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.N5().f();
                // Rejected with IllegalArgumentException when the i fields differ, even for the
                // same path.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm file: no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (GroupedAddonConfigRealm) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the three string fields, then fills both lists. Linked objects are
     * copied through their own proxies and share the same cache.
     */
    public static GroupedAddonConfigRealm copy(Realm realm, GroupedAddonConfigLocalColumnInfo columnInfo,
                                               GroupedAddonConfigRealm newObject, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupedAddonConfigRealm) cachedRealmObject;
        }

        Table table = realm.e1(GroupedAddonConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.partnerNameIndex, newObject.getPartnerName());
        builder.A0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.A0(columnInfo.descriptionIndex, newObject.getDescription());
        GroupedAddonConfigLocalRealmProxy realmObjectCopy = createFromRow(realm, builder.C0());
        // The copy goes into the cache before the lists are filled. A linked object that points
        // back to newObject then finds the copy and does not recurse again.
        cache.put(newObject, realmObjectCopy);

        RealmList<ImageUrlsItem> imageUrlsLocalList = newObject.getImageUrlsLocal();
        if (imageUrlsLocalList != null) {
            RealmList<ImageUrlsItem> imageUrlsLocalRealmList = realmObjectCopy.getImageUrlsLocal();
            // The new row's list is cleared before copying, so the result holds exactly the source
            // list's items in source order.
            imageUrlsLocalRealmList.clear();
            for (int i = 0; i < imageUrlsLocalList.size(); i++) {
                ImageUrlsItem imageUrlsLocalItem = imageUrlsLocalList.get(i);
                // An item seen earlier in this copy, including an item repeated in the list, is
                // linked to the same copy rather than copied twice.
                ImageUrlsItem cacheimageUrlsLocal = (ImageUrlsItem) cache.get(imageUrlsLocalItem);
                if (cacheimageUrlsLocal != null) {
                    imageUrlsLocalRealmList.add(cacheimageUrlsLocal);
                } else {
                    imageUrlsLocalRealmList.add(ImageUrlsLocalRealmProxy.copyOrUpdate(realm, (ImageUrlsLocalRealmProxy.ImageUrlsLocalColumnInfo) realm.b0().e(ImageUrlsItem.class), imageUrlsLocalItem, update, cache, flags));
                }
            }
        }

        RealmList<SubGroupEntity> subgroupLocalList = newObject.getSubgroupLocal();
        if (subgroupLocalList != null) {
            RealmList<SubGroupEntity> subgroupLocalRealmList = realmObjectCopy.getSubgroupLocal();
            subgroupLocalRealmList.clear();
            for (int i = 0; i < subgroupLocalList.size(); i++) {
                SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                SubGroupEntity cachesubgroupLocal = (SubGroupEntity) cache.get(subgroupLocalItem);
                if (cachesubgroupLocal != null) {
                    subgroupLocalRealmList.add(cachesubgroupLocal);
                } else {
                    subgroupLocalRealmList.add(SubGroupLocalRealmProxy.copyOrUpdate(realm, (SubGroupLocalRealmProxy.SubGroupLocalColumnInfo) realm.b0().e(SubGroupEntity.class), subgroupLocalItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for an object already managed by a realm with this path.
     * Otherwise a new row is always created; nothing here matches the object against existing
     * rows.
     */
    public static long insertOrUpdate(Realm realm, GroupedAddonConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(GroupedAddonConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        GroupedAddonConfigLocalColumnInfo columnInfo = (GroupedAddonConfigLocalColumnInfo) realm.b0().e(GroupedAddonConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the lists are written, so cycles back to this object resolve to
        // rowIndex.
        cache.put(object, rowIndex);
        String realmGet$partnerName = object.getPartnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, realmGet$partnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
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

        OsList imageUrlsLocalOsList = new OsList(table.u(rowIndex), columnInfo.imageUrlsLocalIndex);
        RealmList<ImageUrlsItem> imageUrlsLocalList = object.getImageUrlsLocal();
        // Equal sizes overwrite links in place. Any other size clears the list and appends each
        // item. A null list leaves it empty.
        if (imageUrlsLocalList != null && imageUrlsLocalList.size() == imageUrlsLocalOsList.P()) {
            int objectCount = imageUrlsLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageUrlsItem imageUrlsItem = imageUrlsLocalList.get(i);
                // Items already written during this call reuse their row key. Others are inserted
                // through ImageUrlsLocalRealmProxy, which adds them to the same cache.
                Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                if (cacheItemIndeximageUrlsLocal == null) {
                    cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                }
                imageUrlsLocalOsList.N(i, cacheItemIndeximageUrlsLocal);
            }
        } else {
            imageUrlsLocalOsList.D();
            if (imageUrlsLocalList != null) {
                for (ImageUrlsItem imageUrlsItem : imageUrlsLocalList) {
                    Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrlsLocal == null) {
                        cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsLocalOsList.j(cacheItemIndeximageUrlsLocal);
                }
            }
        }

        OsList subgroupLocalOsList = new OsList(table.u(rowIndex), columnInfo.subgroupLocalIndex);
        RealmList<SubGroupEntity> subgroupLocalList = object.getSubgroupLocal();
        if (subgroupLocalList != null && subgroupLocalList.size() == subgroupLocalOsList.P()) {
            int objectCount = subgroupLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                if (cacheItemIndexsubgroupLocal == null) {
                    cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                }
                subgroupLocalOsList.N(i, cacheItemIndexsubgroupLocal);
            }
        } else {
            subgroupLocalOsList.D();
            if (subgroupLocalList != null) {
                for (SubGroupEntity subgroupLocalItem : subgroupLocalList) {
                    Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                    if (cacheItemIndexsubgroupLocal == null) {
                        cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                    }
                    subgroupLocalOsList.j(cacheItemIndexsubgroupLocal);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, with the table, native pointer and column info
     * looked up once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(GroupedAddonConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        GroupedAddonConfigLocalColumnInfo columnInfo = (GroupedAddonConfigLocalColumnInfo) realm.b0().e(GroupedAddonConfigRealm.class);
        GroupedAddonConfigRealm object = null;
        while (objects.hasNext()) {
            object = (GroupedAddonConfigRealm) objects.next();
            // An object met earlier in the iterator, or in an earlier call sharing this cache, is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already in this realm are only recorded with their existing key, so links to
            // them still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$partnerName = object.getPartnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, realmGet$partnerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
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

            OsList imageUrlsLocalOsList = new OsList(table.u(rowIndex), columnInfo.imageUrlsLocalIndex);
            RealmList<ImageUrlsItem> imageUrlsLocalList = object.getImageUrlsLocal();
            if (imageUrlsLocalList != null && imageUrlsLocalList.size() == imageUrlsLocalOsList.P()) {
                int objectCount = imageUrlsLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageUrlsItem imageUrlsItem = imageUrlsLocalList.get(i);
                    Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrlsLocal == null) {
                        cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsLocalOsList.N(i, cacheItemIndeximageUrlsLocal);
                }
            } else {
                imageUrlsLocalOsList.D();
                if (imageUrlsLocalList != null) {
                    for (ImageUrlsItem imageUrlsItem : imageUrlsLocalList) {
                        Long cacheItemIndeximageUrlsLocal = cache.get(imageUrlsItem);
                        if (cacheItemIndeximageUrlsLocal == null) {
                            cacheItemIndeximageUrlsLocal = ImageUrlsLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                        }
                        imageUrlsLocalOsList.j(cacheItemIndeximageUrlsLocal);
                    }
                }
            }

            OsList subgroupLocalOsList = new OsList(table.u(rowIndex), columnInfo.subgroupLocalIndex);
            RealmList<SubGroupEntity> subgroupLocalList = object.getSubgroupLocal();
            if (subgroupLocalList != null && subgroupLocalList.size() == subgroupLocalOsList.P()) {
                int objectCount = subgroupLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    SubGroupEntity subgroupLocalItem = subgroupLocalList.get(i);
                    Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                    if (cacheItemIndexsubgroupLocal == null) {
                        cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                    }
                    subgroupLocalOsList.N(i, cacheItemIndexsubgroupLocal);
                }
            } else {
                subgroupLocalOsList.D();
                if (subgroupLocalList != null) {
                    for (SubGroupEntity subgroupLocalItem : subgroupLocalList) {
                        Long cacheItemIndexsubgroupLocal = cache.get(subgroupLocalItem);
                        if (cacheItemIndexsubgroupLocal == null) {
                            cacheItemIndexsubgroupLocal = SubGroupLocalRealmProxy.insertOrUpdate(realm, subgroupLocalItem, cache);
                        }
                        subgroupLocalOsList.j(cacheItemIndexsubgroupLocal);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Depth counts from 0 at the first call and grows
     * by 1 per list hop. Returns null past maxDepth or for a null input.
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
            // Already copied at the same or a shallower depth: that copy already reaches at least
            // as far, so it is returned as is.
            if (currentDepth >= cachedObject.a){
                return (GroupedAddonConfigRealm) cachedObject.b;
            }
            unmanagedObject = (GroupedAddonConfigRealm) cachedObject.b;
            // Reached again at a shallower depth: the same unmanaged instance is filled again, so
            // its lists go deeper. For example, an object first copied at depth 2 of maxDepth 2
            // has null lists; meeting it at depth 1 fills them.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.setPartnerName(realmObject.getPartnerName());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.setDescription(realmObject.getDescription());

        // Deep copy of imageUrlsLocal
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null, not to empty lists, so a caller can
            // tell a cut-off list from an empty one.
            unmanagedObject.setImageUrlsLocal(null);
        } else {
            RealmList<ImageUrlsItem> managedimageUrlsLocalList = realmObject.getImageUrlsLocal();
            RealmList<ImageUrlsItem> unmanagedimageUrlsLocalList = new RealmList<ImageUrlsItem>();
            unmanagedObject.setImageUrlsLocal(unmanagedimageUrlsLocalList);
            // Children are copied at depth + 1. With maxDepth 1 the root's lists are filled, and
            // each child's own lists are null.
            int nextDepth = currentDepth + 1;
            int size = managedimageUrlsLocalList.size();
            for (int i = 0; i < size; i++) {
                ImageUrlsItem item = ImageUrlsLocalRealmProxy.createDetachedCopy(managedimageUrlsLocalList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageUrlsLocalList.add(item);
            }
        }

        // Deep copy of subgroupLocal
        if (currentDepth == maxDepth) {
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

    @SuppressWarnings("cast")
    static GroupedAddonConfigLocalRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        final List<String> excludeFields = Collections.emptyList();
        // The context is filled for this realm and row, with no excluded fields, before the proxy
        // is constructed. context.a() runs only after the proxy exists.
        context.g(
                realm,
                row,
                realm.b0().e(GroupedAddonConfigRealm.class),
                false,
                excludeFields);
        GroupedAddonConfigLocalRealmProxy obj = new GroupedAddonConfigLocalRealmProxy();
        context.a();
        return obj;
    }

}
