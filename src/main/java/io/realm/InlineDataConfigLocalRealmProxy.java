/*
 * Maps the InlineDataRealm model onto one row of the InlineDataConfigLocal table. Each getter
 * reads a column through proxyState's row and each setter writes one, while two link lists and one
 * object link point at rows of other model tables. A proxy gets its realm, row and column keys
 * from the thread-local object context that newProxyInstance fills just before construction, and
 * realm$injectObjectContext copies them into proxyState. The static methods move whole object
 * graphs between managed and unmanaged form: copyOrUpdate and copy build a managed copy through
 * OsObjectBuilder, insertOrUpdate writes directly to native columns, and createDetachedCopy builds
 * an unmanaged copy down to a depth limit. Each of these keeps a cache keyed by source object and
 * filled before links are followed, so shared or cyclic references resolve to a single target.
 */
package io.realm;

import app.config.realm.ContentEntity;
import app.config.realm.InlineDataRealm;
import app.config.realm.ProgramOrderRealm;
import app.config.realm.SeeAllRealm;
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

/**
 * Managed view of one InlineDataConfigLocal row; the getters and setters of InlineDataRealm are
 * overridden so that reads and writes go to the database row instead of Java fields.
 */
public class InlineDataConfigLocalRealmProxy extends InlineDataRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column key for each of the nine persisted properties, resolved by property
     * name in the InlineDataConfigLocal object schema; every accessor and static writer in this
     * class addresses columns through one of these keys.
     */
    static final class InlineDataConfigLocalColumnInfo extends ColumnInfo {
        long contentIndex;
        long contentTypeIndex;
        long showImageAsTitleIndex;
        long imageUrlIndex;
        long imageUrlArIndex;
        long tabletImageUrlIndex;
        long tabletImageUrlArIndex;
        long seeAllIndex;
        long programOrderIndex;

        InlineDataConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the parent's column map and matches both the nine addColumnDetails calls
            // below and the persisted count in createExpectedObjectSchemaInfo; adding a property
            // means changing all three places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InlineDataConfigLocal");
            // The first argument names the Java field and the second the column in the schema;
            // they are the same string here, so each key is looked up by the stored property name.
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.contentTypeIndex = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.showImageAsTitleIndex = addColumnDetails("showImageAsTitle", "showImageAsTitle", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageUrlArIndex = addColumnDetails("imageUrlAr", "imageUrlAr", objectSchemaInfo);
            this.tabletImageUrlIndex = addColumnDetails("tabletImageUrl", "tabletImageUrl", objectSchemaInfo);
            this.tabletImageUrlArIndex = addColumnDetails("tabletImageUrlAr", "tabletImageUrlAr", objectSchemaInfo);
            this.seeAllIndex = addColumnDetails("seeAll", "seeAll", objectSchemaInfo);
            this.programOrderIndex = addColumnDetails("programOrder", "programOrder", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final InlineDataConfigLocalColumnInfo src1 = (InlineDataConfigLocalColumnInfo) src;
            final InlineDataConfigLocalColumnInfo dst1 = (InlineDataConfigLocalColumnInfo) dst;
            dst1.contentIndex = src1.contentIndex;
            dst1.contentTypeIndex = src1.contentTypeIndex;
            dst1.showImageAsTitleIndex = src1.showImageAsTitleIndex;
            dst1.imageUrlIndex = src1.imageUrlIndex;
            dst1.imageUrlArIndex = src1.imageUrlArIndex;
            dst1.tabletImageUrlIndex = src1.tabletImageUrlIndex;
            dst1.tabletImageUrlArIndex = src1.tabletImageUrlArIndex;
            dst1.seeAllIndex = src1.seeAllIndex;
            dst1.programOrderIndex = src1.programOrderIndex;
        }
    }

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context during
     * injection.
     */
    private InlineDataConfigLocalColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names; it stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<InlineDataRealm> proxyState;
    /**
     * Lazily created wrapper around the native content list, kept so that repeated getContent
     * calls return the same RealmList instance.
     */
    private RealmList<ContentEntity> contentList;
    /**
     * Lazily created wrapper around the native programOrder list, cached the same way as
     * contentList.
     */
    private RealmList<ProgramOrderRealm> programOrderList;

    /**
     * Dereferences proxyState, so the object context must already be injected when this body runs;
     * newProxyInstance stages that context on the thread before calling this constructor. Marking
     * construction finished moves the setters off their isUnderConstruction branch.
     */
    InlineDataConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when already injected, so a second call cannot swap the row. Otherwise it
     * copies realm, row, column keys, default-value flag and excluded fields from the thread-local
     * context, which yields a usable proxy only while newProxyInstance has that context populated.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InlineDataConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ContentEntity> getContent() {
        // Throws if the realm is closed or accessed from the wrong thread, and does so before the
        // cached list is handed out.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentList != null) {
            return contentList;
        } else {
            // getModelList returns the native list of links for the content column; the managed
            // RealmList reads through to it, so caching the wrapper does not freeze its contents.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentIndex);
            contentList = new RealmList<>(ContentEntity.class, osList, proxyState.getRealm$realm());
            return contentList;
        }
    }

    /**
     * Replaces the links of the content list with the given objects. During construction an
     * unmanaged list is first rebuilt so that each unmanaged item is copied into the realm while
     * null or already managed items are kept; after that every item must pass checkValidObject
     * before its row key is stored.
     */
    @Override
    public void setContent(RealmList<ContentEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, assignments made during construction are
            // dropped and the row keeps what the copy logic writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded set is left untouched while the object is being
            // constructed.
            if (proxyState.getExcludeFields$realm().contains("content")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ContentEntity> original = value;
                value = new RealmList<>();
                for (ContentEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentIndex);
        // Same length as the stored list: overwrite each slot in place. Example: 3 stored links
        // and a new list of 3 give three setRow calls; a new list of 2 takes the else branch,
        // which clears the list and adds 2 rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value ends with the list cleared; nothing is added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getContentType() {
        // Returns null when the column holds null, as the column is declared nullable in the
        // expected schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTypeIndex);
    }

    /**
     * During construction the value is written through the Table with the trailing flag true, and
     * only if default values are accepted; afterwards it goes through the row after checkIfValid.
     * Null becomes setNull on both paths because the string column is nullable.
     */
    @Override
    public void setContentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.contentTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentTypeIndex, value);
            }
        }
    }

    @Override
    public Boolean getShowImageAsTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive, so the null check has to come first for the Boolean
        // result to stay nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.showImageAsTitleIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.showImageAsTitleIndex);
    }

    /**
     * Same two-path rule as setContentType, for the nullable boolean column; the Boolean is
     * unboxed only on the non-null branch.
     */
    @Override
    public void setShowImageAsTitle(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.showImageAsTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showImageAsTitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.showImageAsTitleIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.showImageAsTitleIndex, value);
            }
        }
    }

    @Override
    public String getImageUrl() {
        // Null when the stored column is null, matching the nullable column in the expected
        // schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Same construction and post-construction paths as setContentType, writing the imageUrl
     * column.
     */
    @Override
    public void setImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public String getImageUrlAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlArIndex);
    }

    /**
     * Same two-path write as setContentType, for the imageUrlAr column.
     */
    @Override
    public void setImageUrlAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.imageUrlArIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.imageUrlArIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrlArIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrlArIndex, value);
            }
        }
    }

    @Override
    public String getTabletImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabletImageUrlIndex);
    }

    /**
     * Same two-path write as setContentType, for the tabletImageUrl column.
     */
    @Override
    public void setTabletImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabletImageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.tabletImageUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tabletImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tabletImageUrlIndex, value);
            }
        }
    }

    @Override
    public String getTabletImageUrlAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabletImageUrlArIndex);
    }

    /**
     * Same two-path write as setContentType, for the tabletImageUrlAr column.
     */
    @Override
    public void setTabletImageUrlAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.tabletImageUrlArIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.tabletImageUrlArIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tabletImageUrlArIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tabletImageUrlArIndex, value);
            }
        }
    }

    @Override
    public SeeAllRealm getSeeAll() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column stores a target object key; isNullLink returns null for an unset link
        // without touching the target table, and unlike the list getters nothing is cached here.
        if (proxyState.getRow$realm().isNullLink(columnInfo.seeAllIndex)) {
            return null;
        }
        // getLink supplies the object key of the target row, from which realm.get builds a
        // SeeAllRealm with no excluded fields.
        return proxyState.getRealm$realm().get(SeeAllRealm.class, proxyState.getRow$realm().getLink(columnInfo.seeAllIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged value is copied into the realm first so that a row key
     * exists to link to, and the link is set through the Table. After construction the value must
     * already be managed and pass checkValidObject; null clears the link on both paths.
     */
    @Override
    public void setSeeAll(SeeAllRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seeAll")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.seeAllIndex);
            } else {
                // The value was made managed above when needed, but checkValidObject still
                // validates it before its row key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.seeAllIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.seeAllIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.seeAllIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching and validity check as getContent, for the programOrder link list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ProgramOrderRealm> getProgramOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (programOrderList != null) {
            return programOrderList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.programOrderIndex);
            programOrderList = new RealmList<>(ProgramOrderRealm.class, osList, proxyState.getRealm$realm());
            return programOrderList;
        }
    }

    /**
     * Mirrors setContent for the programOrder list, including copying unmanaged items during
     * construction and choosing in-place overwrite or clear-and-rebuild by comparing sizes.
     */
    @Override
    public void setProgramOrder(RealmList<ProgramOrderRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("programOrder")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ProgramOrderRealm> original = value;
                value = new RealmList<>();
                for (ProgramOrderRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.programOrderIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProgramOrderRealm linkedObject = value.get(i);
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
                ProgramOrderRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a fixed marker for an invalid object, since reading its columns would throw. Link
     * lists print only their sizes and seeAll only whether it is set, so printing never walks the
     * linked graph; two content links and no seeAll print
     * {content:RealmList<InlineDataContentLocal>[2]} and {seeAll:null}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InlineDataConfigLocal = proxy[");
        stringBuilder.append("{content:");
        stringBuilder.append("RealmList<InlineDataContentLocal>[").append(getContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getContentType() != null ? getContentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showImageAsTitle:");
        stringBuilder.append(getShowImageAsTitle() != null ? (Object) getShowImageAsTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrlAr:");
        stringBuilder.append(getImageUrlAr() != null ? getImageUrlAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabletImageUrl:");
        stringBuilder.append(getTabletImageUrl() != null ? getTabletImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabletImageUrlAr:");
        stringBuilder.append(getTabletImageUrlAr() != null ? getTabletImageUrlAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seeAll:");
        stringBuilder.append(getSeeAll() != null ? "SeeAllLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programOrder:");
        stringBuilder.append("RealmList<ProgramOrderObjectLocal>[").append(getProgramOrder().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so static helpers and other proxies can read this object's realm and row
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only when both are this class, come from the same realm file path, share frozen state
     * and realm version, and address the same object key in the same table; views of one file
     * taken at different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InlineDataConfigLocalRealmProxy aInlineDataConfigLocal = (InlineDataConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aInlineDataConfigLocal.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // Null-tolerant comparison: two null paths match, while one null and one non-null do not.
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInlineDataConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInlineDataConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes path, table name and object key with the 31-multiplier scheme; version and frozen
     * state are left out, which stays consistent with equals since equal proxies share all three
     * inputs. The key is folded to 32 bits by XOR of its halves, so a key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        BaseRealm realm = proxyState.getRealm$realm();
        String realmName = realm.getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds an unmanaged InlineDataRealm holding this object's values, following links down to
     * maxDepth. A null object or one past maxDepth yields null, and the cache keyed by the managed
     * object maps each one to a single unmanaged copy even when reached along several paths or in
     * a cycle.
     */
    public static InlineDataRealm createDetachedCopy(InlineDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit means this managed object was already copied somewhere else in the same graph.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InlineDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InlineDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Copied before at a depth no deeper than now, so its subtree is already expanded at
            // least as far and is reused. Reached now at a shallower depth, the same instance is
            // refilled and minDepth lowered; example: first copied at depth 2 with maxDepth 2
            // (lists null), later reached at depth 1, it is refilled with lists.
            if (currentDepth >= cachedObject.minDepth) {
                return (InlineDataRealm) cachedObject.object;
            }
            unmanagedObject = (InlineDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At the depth limit the lists become null rather than empty; with maxDepth 0 a top-level
        // copy has null content and programOrder.
        if (currentDepth == maxDepth) {
            unmanagedObject.setContent(null);
        } else {
            RealmList<ContentEntity> managedcontentList = realmObject.getContent();
            RealmList<ContentEntity> unmanagedcontentList = new RealmList<ContentEntity>();
            unmanagedObject.setContent(unmanagedcontentList);
            // currentDepth is below maxDepth on this branch, so nextDepth never exceeds the limit
            // and only a null item yields a null entry.
            int nextDepth = currentDepth + 1;
            int size = managedcontentList.size();
            for (int i = 0; i < size; i++) {
                ContentEntity item = InlineDataContentLocalRealmProxy.createDetachedCopy(managedcontentList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontentList.add(item);
            }
        }
        unmanagedObject.setContentType(realmObject.getContentType());
        unmanagedObject.setShowImageAsTitle(realmObject.getShowImageAsTitle());
        unmanagedObject.setImageUrl(realmObject.getImageUrl());
        unmanagedObject.setImageUrlAr(realmObject.getImageUrlAr());
        unmanagedObject.setTabletImageUrl(realmObject.getTabletImageUrl());
        unmanagedObject.setTabletImageUrlAr(realmObject.getTabletImageUrlAr());

        // Deep copy of seeAll
        unmanagedObject.setSeeAll(SeeAllLocalRealmProxy.createDetachedCopy(realmObject.getSeeAll(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedObject.setProgramOrder(null);
        } else {
            RealmList<ProgramOrderRealm> managedprogramOrderList = realmObject.getProgramOrder();
            RealmList<ProgramOrderRealm> unmanagedprogramOrderList = new RealmList<ProgramOrderRealm>();
            unmanagedObject.setProgramOrder(unmanagedprogramOrderList);
            int nextDepth = currentDepth + 1;
            int size = managedprogramOrderList.size();
            for (int i = 0; i < size; i++) {
                ProgramOrderRealm item = ProgramOrderObjectLocalRealmProxy.createDetachedCopy(managedprogramOrderList.get(i), nextDepth, maxDepth, cache);
                unmanagedprogramOrderList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes one object through native calls and returns its object key. A non-frozen managed
     * object of this same realm file is returned by key with nothing written; anything else gets a
     * newly created row with no lookup for an existing one, and that row key is cached before
     * links are followed so a cycle back to this object reuses it.
     */
    public static long insertOrUpdate(Realm realm, InlineDataRealm object, Map<RealmModel, Long> cache) {
        // Frozen objects fail this test, so they are written as new rows even when they come from
        // this realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InlineDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InlineDataConfigLocalColumnInfo columnInfo = (InlineDataConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InlineDataRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The row was just created, so its list starts empty and the in-place branch below is
        // taken only for an empty source list (0 equals 0, no iterations); any non-empty list goes
        // through removeAll and addRow.
        OsList contentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentIndex);
        RealmList<ContentEntity> contentList = object.getContent();
        if (contentList != null && contentList.size() == contentOsList.size()) {
            int objectsCount = contentList.size();
            for (int i = 0; i < objectsCount; i++) {
                ContentEntity contentItem = contentList.get(i);
                // Items written earlier in this operation reuse their cached key; others are
                // written recursively, which also caches them.
                Long cacheItemIndexcontent = cache.get(contentItem);
                if (cacheItemIndexcontent == null) {
                    cacheItemIndexcontent = InlineDataContentLocalRealmProxy.insertOrUpdate(realm, contentItem, cache);
                }
                contentOsList.setRow(i, cacheItemIndexcontent);
            }
        } else {
            contentOsList.removeAll();
            if (contentList != null) {
                for (ContentEntity contentItem : contentList) {
                    Long cacheItemIndexcontent = cache.get(contentItem);
                    if (cacheItemIndexcontent == null) {
                        cacheItemIndexcontent = InlineDataContentLocalRealmProxy.insertOrUpdate(realm, contentItem, cache);
                    }
                    contentOsList.addRow(cacheItemIndexcontent);
                }
            }
        }
        // Nullable scalar columns: a null getter result is written as an explicit null instead of
        // being skipped.
        String realmGet$contentType = object.getContentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
        }
        Boolean realmGet$showImageAsTitle = object.getShowImageAsTitle();
        if (realmGet$showImageAsTitle != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageAsTitleIndex, rowIndex, realmGet$showImageAsTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showImageAsTitleIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$imageUrlAr = object.getImageUrlAr();
        if (realmGet$imageUrlAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlArIndex, rowIndex, realmGet$imageUrlAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlArIndex, rowIndex, false);
        }
        String realmGet$tabletImageUrl = object.getTabletImageUrl();
        if (realmGet$tabletImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabletImageUrlIndex, rowIndex, realmGet$tabletImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabletImageUrlIndex, rowIndex, false);
        }
        String realmGet$tabletImageUrlAr = object.getTabletImageUrlAr();
        if (realmGet$tabletImageUrlAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabletImageUrlArIndex, rowIndex, realmGet$tabletImageUrlAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabletImageUrlArIndex, rowIndex, false);
        }

        // seeAll uses the cached key when that object was already written in this operation,
        // otherwise a recursive write; null clears the link.
        SeeAllRealm seeAllObj = object.getSeeAll();
        if (seeAllObj != null) {
            Long cacheseeAll = cache.get(seeAllObj);
            if (cacheseeAll == null) {
                cacheseeAll = SeeAllLocalRealmProxy.insertOrUpdate(realm, seeAllObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seeAllIndex, rowIndex, cacheseeAll, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.seeAllIndex, rowIndex);
        }
        // Same size rule as the content list: on a fresh row only an empty source list matches in
        // size.
        OsList programOrderOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programOrderIndex);
        RealmList<ProgramOrderRealm> programOrderList = object.getProgramOrder();
        if (programOrderList != null && programOrderList.size() == programOrderOsList.size()) {
            int objectsCount = programOrderList.size();
            for (int i = 0; i < objectsCount; i++) {
                ProgramOrderRealm programOrderItem = programOrderList.get(i);
                Long cacheItemIndexprogramOrder = cache.get(programOrderItem);
                if (cacheItemIndexprogramOrder == null) {
                    cacheItemIndexprogramOrder = ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, programOrderItem, cache);
                }
                programOrderOsList.setRow(i, cacheItemIndexprogramOrder);
            }
        } else {
            programOrderOsList.removeAll();
            if (programOrderList != null) {
                for (ProgramOrderRealm programOrderItem : programOrderList) {
                    Long cacheItemIndexprogramOrder = cache.get(programOrderItem);
                    if (cacheItemIndexprogramOrder == null) {
                        cacheItemIndexprogramOrder = ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, programOrderItem, cache);
                    }
                    programOrderOsList.addRow(cacheItemIndexprogramOrder);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, native pointer and column keys once
     * for all objects. Each object is written exactly as in the single-object form, but nothing is
     * returned; callers read row keys from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InlineDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InlineDataConfigLocalColumnInfo columnInfo = (InlineDataConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InlineDataRealm.class);
        InlineDataRealm object = null;
        while (objects.hasNext()) {
            object = (InlineDataRealm) objects.next();
            // Skips an object already handled in this batch, including one written earlier as a
            // link target of another object, so it gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object of this realm file only records its existing key; no row
            // is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The key is cached before links are followed, for the same cycle reason as in the
            // single-object form.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList contentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentIndex);
            RealmList<ContentEntity> contentList = object.getContent();
            if (contentList != null && contentList.size() == contentOsList.size()) {
                int objectsCount = contentList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ContentEntity contentItem = contentList.get(i);
                    Long cacheItemIndexcontent = cache.get(contentItem);
                    if (cacheItemIndexcontent == null) {
                        cacheItemIndexcontent = InlineDataContentLocalRealmProxy.insertOrUpdate(realm, contentItem, cache);
                    }
                    contentOsList.setRow(i, cacheItemIndexcontent);
                }
            } else {
                contentOsList.removeAll();
                if (contentList != null) {
                    for (ContentEntity contentItem : contentList) {
                        Long cacheItemIndexcontent = cache.get(contentItem);
                        if (cacheItemIndexcontent == null) {
                            cacheItemIndexcontent = InlineDataContentLocalRealmProxy.insertOrUpdate(realm, contentItem, cache);
                        }
                        contentOsList.addRow(cacheItemIndexcontent);
                    }
                }
            }
            String realmGet$contentType = object.getContentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
            }
            Boolean realmGet$showImageAsTitle = object.getShowImageAsTitle();
            if (realmGet$showImageAsTitle != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageAsTitleIndex, rowIndex, realmGet$showImageAsTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showImageAsTitleIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$imageUrlAr = object.getImageUrlAr();
            if (realmGet$imageUrlAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlArIndex, rowIndex, realmGet$imageUrlAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlArIndex, rowIndex, false);
            }
            String realmGet$tabletImageUrl = object.getTabletImageUrl();
            if (realmGet$tabletImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tabletImageUrlIndex, rowIndex, realmGet$tabletImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tabletImageUrlIndex, rowIndex, false);
            }
            String realmGet$tabletImageUrlAr = object.getTabletImageUrlAr();
            if (realmGet$tabletImageUrlAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tabletImageUrlArIndex, rowIndex, realmGet$tabletImageUrlAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tabletImageUrlArIndex, rowIndex, false);
            }

            SeeAllRealm seeAllObj = object.getSeeAll();
            if (seeAllObj != null) {
                Long cacheseeAll = cache.get(seeAllObj);
                if (cacheseeAll == null) {
                    cacheseeAll = SeeAllLocalRealmProxy.insertOrUpdate(realm, seeAllObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.seeAllIndex, rowIndex, cacheseeAll, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.seeAllIndex, rowIndex);
            }
            OsList programOrderOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programOrderIndex);
            RealmList<ProgramOrderRealm> programOrderList = object.getProgramOrder();
            if (programOrderList != null && programOrderList.size() == programOrderOsList.size()) {
                int objectsCount = programOrderList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ProgramOrderRealm programOrderItem = programOrderList.get(i);
                    Long cacheItemIndexprogramOrder = cache.get(programOrderItem);
                    if (cacheItemIndexprogramOrder == null) {
                        cacheItemIndexprogramOrder = ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, programOrderItem, cache);
                    }
                    programOrderOsList.setRow(i, cacheItemIndexprogramOrder);
                }
            } else {
                programOrderOsList.removeAll();
                if (programOrderList != null) {
                    for (ProgramOrderRealm programOrderItem : programOrderList) {
                        Long cacheItemIndexprogramOrder = cache.get(programOrderItem);
                        if (cacheItemIndexprogramOrder == null) {
                            cacheItemIndexprogramOrder = ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, programOrderItem, cache);
                        }
                        programOrderOsList.addRow(cacheItemIndexprogramOrder);
                    }
                }
            }
        }
    }

    /**
     * Resolves column keys against the given schema, building a new ColumnInfo on each call.
     */
    public static InlineDataConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InlineDataConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this proxy expects: 9 persisted and 0 computed properties, six scalar
     * columns with the primary-key, indexed and required flags all false, and three links. The
     * count passed to the builder must equal the number of add calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InlineDataConfigLocal", false, 9, 0);
        // Links name the target by its table class name, here InlineDataContentLocal, not by the
        // Java model type.
        builder.addPersistedLinkProperty("content", RealmFieldType.LIST, "InlineDataContentLocal");
        builder.addPersistedProperty("contentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showImageAsTitle", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrlAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabletImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabletImageUrlAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("seeAll", RealmFieldType.OBJECT, "SeeAllLocal");
        builder.addPersistedLinkProperty("programOrder", RealmFieldType.LIST, "ProgramOrderObjectLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a managed InlineDataRealm in this realm for the given object. One managed by a realm
     * on another thread is rejected, one managed by a realm at the same path is returned
     * unchanged, one already copied in this operation comes from the cache, and anything else,
     * including frozen objects, goes to copy.
     */
    public static InlineDataRealm copyOrUpdate(Realm realm, InlineDataConfigLocalColumnInfo columnInfo, InlineDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Threads are compared before paths, so an object from the same file but another
            // thread still throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (InlineDataRealm) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row with the scalar columns filled by OsObjectBuilder, wraps it in a proxy and
     * then fills the link columns through that proxy's setters. The update flag and import flags
     * are only passed on to copyOrUpdate of linked objects; this method does no lookup for an
     * existing row.
     */
    public static InlineDataRealm copy(Realm realm, InlineDataConfigLocalColumnInfo columnInfo, InlineDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InlineDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(InlineDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.contentTypeIndex, newObject.getContentType());
        builder.addBoolean(columnInfo.showImageAsTitleIndex, newObject.getShowImageAsTitle());
        builder.addString(columnInfo.imageUrlIndex, newObject.getImageUrl());
        builder.addString(columnInfo.imageUrlArIndex, newObject.getImageUrlAr());
        builder.addString(columnInfo.tabletImageUrlIndex, newObject.getTabletImageUrl());
        builder.addString(columnInfo.tabletImageUrlArIndex, newObject.getTabletImageUrlAr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objectgraphs, so they can be properly resolved.
        InlineDataConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // rebuilt in order, each item taken from the cache or copied recursively.
        RealmList<ContentEntity> contentList = newObject.getContent();
        if (contentList != null) {
            RealmList<ContentEntity> contentManagedCopy = realmObjectCopy.getContent();
            contentManagedCopy.clear();
            for (int i = 0; i < contentList.size(); i++) {
                ContentEntity contentItem = contentList.get(i);
                ContentEntity cachecontent = (ContentEntity) cache.get(contentItem);
                if (cachecontent != null) {
                    contentManagedCopy.add(cachecontent);
                } else {
                    contentManagedCopy.add(InlineDataContentLocalRealmProxy.copyOrUpdate(realm, (InlineDataContentLocalRealmProxy.InlineDataContentLocalColumnInfo) realm.getSchema().getColumnInfo(ContentEntity.class), contentItem, update, cache, flags));
                }
            }
        }

        SeeAllRealm seeAllObj = newObject.getSeeAll();
        if (seeAllObj == null) {
            // The proxy was built by newProxyInstance, so setSeeAll takes its post-construction
            // row path here and needs a managed value, which the cache or copyOrUpdate supplies.
            realmObjectCopy.setSeeAll(null);
        } else {
            SeeAllRealm cachedseeAll = (SeeAllRealm) cache.get(seeAllObj);
            if (cachedseeAll != null) {
                realmObjectCopy.setSeeAll(cachedseeAll);
            } else {
                realmObjectCopy.setSeeAll(SeeAllLocalRealmProxy.copyOrUpdate(realm, (SeeAllLocalRealmProxy.SeeAllLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllRealm.class), seeAllObj, update, cache, flags));
            }
        }

        // Same cache-or-copy rebuild as the content list, for programOrder.
        RealmList<ProgramOrderRealm> programOrderList = newObject.getProgramOrder();
        if (programOrderList != null) {
            RealmList<ProgramOrderRealm> programOrderManagedCopy = realmObjectCopy.getProgramOrder();
            programOrderManagedCopy.clear();
            for (int i = 0; i < programOrderList.size(); i++) {
                ProgramOrderRealm programOrderItem = programOrderList.get(i);
                ProgramOrderRealm cacheprogramOrder = (ProgramOrderRealm) cache.get(programOrderItem);
                if (cacheprogramOrder != null) {
                    programOrderManagedCopy.add(cacheprogramOrder);
                } else {
                    programOrderManagedCopy.add(ProgramOrderObjectLocalRealmProxy.copyOrUpdate(realm, (ProgramOrderObjectLocalRealmProxy.ProgramOrderObjectLocalColumnInfo) realm.getSchema().getColumnInfo(ProgramOrderRealm.class), programOrderItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Stages realm, row, column keys, a false default-value flag and no excluded fields in the
     * thread-local context, constructs the proxy and clears the context. The order matters:
     * construction reads the context, and clearing it afterwards keeps a later construction on
     * this thread from picking up this row.
     */
    static InlineDataConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(InlineDataRealm.class),
                false,
                Collections.<String>emptyList());
        InlineDataConfigLocalRealmProxy obj = new InlineDataConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }
}
