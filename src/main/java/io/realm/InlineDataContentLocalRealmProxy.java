/*
 * Maps the app.config.realm.ContentEntity model onto the Realm table described as
 * InlineDataContentLocal. It holds a nested holder of column keys, per-field accessors that read
 * and write the backing row, and static helpers that copy, insert and detach objects. A proxy gets
 * its realm, row and column info from the thread-local object context in
 * realm$injectObjectContext. Every accessor goes through proxyState, so that injection has to
 * happen before any getter or setter runs. While the proxy is under construction, setters honour
 * the accept-default flag and, for the two list fields, the excluded-field list. copy and
 * insertOrUpdate write scalar and string-list values first, record the source object in the
 * caller's cache, then resolve imageUrls links through InlineDataImageUrlLocalRealmProxy with that
 * same cache, so shared or cyclic references end up on one row.
 */
package io.realm;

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
 * Subclasses the model so Realm can hand out instances whose getters and setters go to a database
 * row instead of Java fields; columnInfo and proxyState stay null until realm$injectObjectContext
 * fills them.
 */
@SuppressWarnings("all")
public class InlineDataContentLocalRealmProxy extends app.config.realm.ContentEntity
    implements RealmObjectProxy {

    /**
     * Holds one column key for each of the seven persisted properties, resolved by name against
     * the InlineDataContentLocal object schema; accessors index the row with these keys rather
     * than with fixed positions.
     */
    static final class InlineDataContentLocalColumnInfo extends ColumnInfo {
        long allowedOperatorsIndex;
        long imageUrlsIndex;
        long isStaticIndex;
        long bgColorIndex;
        long planNameIndex;
        long subscriptionGuidIndex;
        long bannerNameIndex;

        InlineDataContentLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of seven matches the seven addColumnDetails calls below; a new property
            // needs both a field here and a call below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InlineDataContentLocal");
            // Each call looks the property up in the object schema and returns its column key,
            // which is stored in the matching field for the accessors to use.
            this.allowedOperatorsIndex = addColumnDetails("allowedOperators", "allowedOperators", objectSchemaInfo);
            this.imageUrlsIndex = addColumnDetails("imageUrls", "imageUrls", objectSchemaInfo);
            this.isStaticIndex = addColumnDetails("isStatic", "isStatic", objectSchemaInfo);
            this.bgColorIndex = addColumnDetails("bgColor", "bgColor", objectSchemaInfo);
            this.planNameIndex = addColumnDetails("planName", "planName", objectSchemaInfo);
            this.subscriptionGuidIndex = addColumnDetails("subscriptionGuid", "subscriptionGuid", objectSchemaInfo);
            this.bannerNameIndex = addColumnDetails("bannerName", "bannerName", objectSchemaInfo);
        }

        /**
         * Lets the base class duplicate column info field by field; a key field left out here
         * would not carry over to the clone.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo clone) {
            final InlineDataContentLocalColumnInfo src = (InlineDataContentLocalColumnInfo) other;
            final InlineDataContentLocalColumnInfo dst = (InlineDataContentLocalColumnInfo) clone;
            dst.allowedOperatorsIndex = src.allowedOperatorsIndex;
            dst.imageUrlsIndex = src.imageUrlsIndex;
            dst.isStaticIndex = src.isStaticIndex;
            dst.bgColorIndex = src.bgColorIndex;
            dst.planNameIndex = src.planNameIndex;
            dst.subscriptionGuidIndex = src.subscriptionGuidIndex;
            dst.bannerNameIndex = src.bannerNameIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context at injection time.
     */
    private InlineDataContentLocalColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and tracks whether construction is still running; null
     * until injection.
     */
    private ProxyState<app.config.realm.ContentEntity> proxyState;
    /**
     * Lazily built wrapper around the native string list; later getAllowedOperators calls return
     * this same live view instead of opening the list again.
     */
    private RealmList<java.lang.String> allowedOperatorsList;
    /**
     * Lazily built wrapper around the native link list, reused the same way by getImageUrls.
     */
    private RealmList<app.config.realm.ImageUrlEntity> imageUrlsList;

    /**
     * Marks construction as finished, so from here on setters write straight to the row instead of
     * being filtered by the accept-default and excluded-field rules; proxyState is expected to
     * have been set by realm$injectObjectContext by this point.
     */
    InlineDataContentLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, accept-default flag and excluded fields from the thread-local
     * context that newProxyInstance fills; the early return keeps the first context if this is
     * called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext currentContext = BaseRealm.objectContext.get();
        this.columnInfo = (InlineDataContentLocalColumnInfo) currentContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(currentContext.getRealm());
        proxyState.setRow$realm(currentContext.getRow());
        proxyState.setAcceptDefaultValue$realm(currentContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(currentContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<java.lang.String> getAllowedOperators() {
        // Checks that the realm is still usable before the row is touched, both for the cached
        // list and for the first lookup.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allowedOperatorsList != null) {
            return allowedOperatorsList;
        } else {
            // STRING_LIST tells the row which kind of value list to open; the RealmList wraps this
            // native list, so reads and writes through it go to the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowedOperatorsIndex, RealmFieldType.STRING_LIST);
            allowedOperatorsList = new RealmList<>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return allowedOperatorsList;
        }
    }

    @Override
    public void setAllowedOperators(RealmList<java.lang.String> value) {
        // While under construction, an assignment from the model's own field initializers is
        // dropped when defaults are not accepted or the field is excluded; newProxyInstance passes
        // false, so such defaults never overwrite a row that is being wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("allowedOperators")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allowedOperatorsIndex, RealmFieldType.STRING_LIST);
        // Contents are replaced wholesale, and the list is cleared first; a null value therefore
        // leaves an empty list, and ["a", null] becomes two entries with the second stored as a
        // null entry.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> itemsValueIterator = value.iterator();
        while (itemsValueIterator.hasNext()) {
            java.lang.String itemValue = itemsValueIterator.next();
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addString(itemValue);
            }
        }
    }

    @Override
    public RealmList<app.config.realm.ImageUrlEntity> getImageUrls() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageUrlsList != null) {
            return imageUrlsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageUrlsIndex);
            imageUrlsList = new RealmList<>(app.config.realm.ImageUrlEntity.class, osList, proxyState.getRealm$realm());
            return imageUrlsList;
        }
    }

    @Override
    public void setImageUrls(RealmList<app.config.realm.ImageUrlEntity> value) {
        // Applies the same construction filter as the string list; in addition, an unmanaged
        // incoming list is rebuilt so that unmanaged items are copied into this realm first,
        // because only managed objects have the row keys linked below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("imageUrls")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // copyToRealm is defined on Realm, so this path expects the proxy's realm to be a
                // Realm instance.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.config.realm.ImageUrlEntity> original = value;
                value = new RealmList<>();
                for (app.config.realm.ImageUrlEntity item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged ones are copied, so an incoming list of two unmanaged items
                    // produces two new rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageUrlsIndex);
        // Worked case: with 3 current links and 3 new ones, positions 0 to 2 are overwritten; with
        // 2 new ones the list is cleared and both are appended in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.ImageUrlEntity linkedObject = value.get(i);
                // Each item is validated before the cast below reads its proxy state and object
                // key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add the new objects one by one
            osList.removeAll();
            // A null value ends with an empty link list, because the list was cleared just above.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.ImageUrlEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Boolean isStatic() {
        proxyState.getRealm$realm().checkIfValid();
        // isStatic is a nullable Boolean column, so a null cell comes back as null rather than
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.isStaticIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStaticIndex);
    }

    @Override
    public void setStatic(Boolean value) {
        // Scalar setters check only the accept-default flag during construction, not the
        // excluded-field list that the two list setters consult.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table by object key, and the
                // trailing true marks it as a default-value write.
                row.getTable().setNull(columnInfo.isStaticIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isStaticIndex, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            // After construction the realm is checked first, and then the row setters write the
            // value directly.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isStaticIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isStaticIndex, (boolean) value);
            }
        }
    }

    @Override
    public String getBgColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Null cells come back as null, because the schema below declares bgColor as not required.
        return proxyState.getRow$realm().getString(columnInfo.bgColorIndex);
    }

    @Override
    public void setBgColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value stores an explicit null in the cell rather than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.bgColorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bgColorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bgColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bgColorIndex, value);
            }
        }
    }

    @Override
    public String getPlanName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads planName straight from the row on every call; nothing is cached on the proxy.
        return proxyState.getRow$realm().getString(columnInfo.planNameIndex);
    }

    @Override
    public void setPlanName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as a cell null, which the nullable schema column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.planNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.planNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.planNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.planNameIndex, value);
            }
        }
    }

    @Override
    public String getSubscriptionGuid() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads subscriptionGuid straight from the row each time, so the result always reflects
        // the row as seen by this realm.
        return proxyState.getRow$realm().getString(columnInfo.subscriptionGuidIndex);
    }

    @Override
    public void setSubscriptionGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same split as the other string setters: a table write flagged as default during
            // construction, and a checked row write afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionGuidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscriptionGuidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subscriptionGuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subscriptionGuidIndex, value);
            }
        }
    }

    @Override
    public String getBannerName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads bannerName straight from the row; a null cell yields null.
        return proxyState.getRow$realm().getString(columnInfo.bannerNameIndex);
    }

    @Override
    public void setBannerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes an explicit cell null, both during and after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bannerNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bannerNameIndex, value);
            }
        }
    }

    /**
     * Describes the schema Realm expects for this class; the builder is sized for seven persisted
     * properties and zero computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InlineDataContentLocal", false, 7, 0);
        // The trailing false means list entries are not required, which matches the addNull calls
        // in the setter and insert paths.
        builder.addPersistedValueListProperty("allowedOperators", RealmFieldType.STRING_LIST, false);
        // A list of links into the InlineDataImageUrlLocal table, whose rows
        // InlineDataImageUrlLocalRealmProxy reads and writes.
        builder.addPersistedLinkProperty("imageUrls", RealmFieldType.LIST, "InlineDataImageUrlLocal");
        // The three flags are primary key, indexed and required; all five scalar properties pass
        // false, so the table has no primary key and each of these values may be null.
        builder.addPersistedProperty("isStatic", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("bgColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("planName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subscriptionGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bannerName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Each call resolves the column keys anew against the schema it is given.
     */
    public static InlineDataContentLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InlineDataContentLocalColumnInfo(schemaInfo);
    }

    /**
     * Wraps the given {@link Row} in a new proxy, using this class's column info from the realm's schema.
     *
     * @param realm the {@link BaseRealm} to which this new object will belong.
     * @param row the {@link Row} that should be wrapped.
     * @return the Java proxy object that wraps the row.
     */
    static InlineDataContentLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor chain reads this thread-local context, so it is filled just before
        // construction and cleared right after, keeping it from leaking into the next object built
        // on this thread.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Passing false for accept-default makes the setters skip during construction, so the
        // model's field initializers cannot overwrite the row being wrapped; the empty list
        // excludes no fields.
        context.set(realm, row, realm.getSchema().getColumnInfo(app.config.realm.ContentEntity.class), false, java.util.Collections.<String>emptyList());
        InlineDataContentLocalRealmProxy obj = new InlineDataContentLocalRealmProxy();
        context.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static app.config.realm.ContentEntity copyOrUpdate(Realm realm, InlineDataContentLocalColumnInfo columnInfo, app.config.realm.ContentEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from the same realm path is returned unchanged, and one
        // from a realm on another thread is rejected; frozen objects skip this check and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its existing copy, so repeated
        // references keep pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.config.realm.ContentEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row: scalar and string-list values are collected in an OsObjectBuilder,
     * the row is created and cached, and then the imageUrls links are filled in.
     */
    public static app.config.realm.ContentEntity copy(Realm realm, InlineDataContentLocalColumnInfo columnInfo, app.config.realm.ContentEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.config.realm.ContentEntity) cachedRealmObject;
        }

        Table table = realm.getTable(app.config.realm.ContentEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addStringList(columnInfo.allowedOperatorsIndex, newObject.getAllowedOperators());
        // A null isStatic is passed through unchanged, leaving the nullable cell null in the new
        // row.
        builder.addBoolean(columnInfo.isStaticIndex, newObject.isStatic());
        builder.addString(columnInfo.bgColorIndex, newObject.getBgColor());
        builder.addString(columnInfo.planNameIndex, newObject.getPlanName());
        builder.addString(columnInfo.subscriptionGuidIndex, newObject.getSubscriptionGuid());
        builder.addString(columnInfo.bannerNameIndex, newObject.getBannerName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        InlineDataContentLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<app.config.realm.ImageUrlEntity> imageUrlsList = newObject.getImageUrls();
        // A null source list leaves the new row's link list as it was created; a non-null list is
        // cleared and refilled in source order.
        if (imageUrlsList != null) {
            RealmList<app.config.realm.ImageUrlEntity> imageUrlsRealmList = realmObjectCopy.getImageUrls();
            imageUrlsRealmList.clear();
            for (int i = 0; i < imageUrlsList.size(); i++) {
                app.config.realm.ImageUrlEntity imageUrlsItem = imageUrlsList.get(i);
                // Items already copied in this operation, including ones that link back to this
                // object, are reused from the cache instead of being copied again.
                app.config.realm.ImageUrlEntity cacheimageUrls = (app.config.realm.ImageUrlEntity) cache.get(imageUrlsItem);
                if (cacheimageUrls != null) {
                    imageUrlsRealmList.add(cacheimageUrls);
                } else {
                    // Uncached items are copied through the image URL proxy with the same realm,
                    // cache and flags, so nested references resolve consistently across the whole
                    // graph.
                    imageUrlsRealmList.add(InlineDataImageUrlLocalRealmProxy.copyOrUpdate(realm, (InlineDataImageUrlLocalRealmProxy.InlineDataImageUrlLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.ImageUrlEntity.class), imageUrlsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row with low-level table calls and returns its object key; the
     * cache maps each source object to its key, so an item reached twice is written only once.
     */
    public static long insertOrUpdate(Realm realm, app.config.realm.ContentEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState objState = objProxy.realmGet$proxyState();
            // A managed object already in this realm is not rewritten; its existing key is
            // returned instead.
            if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                return objState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(app.config.realm.ContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        InlineDataContentLocalColumnInfo columnInfo = (InlineDataContentLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.ContentEntity.class);
        // A new row is always created here, since the schema declares no primary key that could
        // locate an existing one.
        long rowIndex = OsObject.createRow(table);
        // Cached before the lists are written, so a link back to this object reached through
        // imageUrls finds this key instead of triggering a second insert.
        cache.put(object, rowIndex);
        OsList allowedOperatorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedOperatorsIndex);
        // The string list is cleared before entries are appended in source order; null entries
        // stay null, and a null source list leaves it empty.
        allowedOperatorsOsList.removeAll();
        RealmList<java.lang.String> allowedOperatorsList = object.getAllowedOperators();
        if (allowedOperatorsList != null) {
            for (java.lang.String allowedOperatorsItem : allowedOperatorsList) {
                if (allowedOperatorsItem == null) {
                    allowedOperatorsOsList.addNull();
                } else {
                    allowedOperatorsOsList.addString(allowedOperatorsItem);
                }
            }
        }

        OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsIndex);
        RealmList<app.config.realm.ImageUrlEntity> imageUrlsList = object.getImageUrls();
        // Same-size lists are overwritten by position; otherwise the list is cleared and appended.
        // Each item's key comes from the cache, or from inserting it through the image URL proxy
        // when it is not cached yet.
        if (imageUrlsList != null && imageUrlsList.size() == imageUrlsOsList.size()) {
            int objectCount = imageUrlsList.size();
            for (int i = 0; i < objectCount; i++) {
                app.config.realm.ImageUrlEntity imageUrlsItem = imageUrlsList.get(i);
                Long cacheItemIndeximageUrls = cache.get(imageUrlsItem);
                if (cacheItemIndeximageUrls == null) {
                    cacheItemIndeximageUrls = InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                }
                imageUrlsOsList.setRow(i, cacheItemIndeximageUrls);
            }
        } else {
            imageUrlsOsList.removeAll();
            if (imageUrlsList != null) {
                for (app.config.realm.ImageUrlEntity imageUrlsItem : imageUrlsList) {
                    Long cacheItemIndeximageUrls = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrls == null) {
                        cacheItemIndeximageUrls = InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsOsList.addRow(cacheItemIndeximageUrls);
                }
            }
        }

        Boolean isStaticValue = object.isStatic();
        if (isStaticValue != null) {
            // The trailing false writes an ordinary rather than a default value; a null getter
            // result writes an explicit null instead.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaticIndex, rowIndex, isStaticValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStaticIndex, rowIndex, false);
        }
        String bgColorValue = object.getBgColor();
        if (bgColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgColorIndex, rowIndex, bgColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgColorIndex, rowIndex, false);
        }
        String planNameValue = object.getPlanName();
        if (planNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planNameIndex, rowIndex, planNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planNameIndex, rowIndex, false);
        }
        String realmGet$subscriptionGuid = object.getSubscriptionGuid();
        if (realmGet$subscriptionGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionGuidIndex, rowIndex, realmGet$subscriptionGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionGuidIndex, rowIndex, false);
        }
        String bannerNameValue = object.getBannerName();
        if (bannerNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerNameIndex, rowIndex, bannerNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insert above: one table handle and one column info serve every
     * object, and each new object gets the same field-by-field writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(app.config.realm.ContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        InlineDataContentLocalColumnInfo columnInfo = (InlineDataContentLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.ContentEntity.class);
        app.config.realm.ContentEntity object = null;
        while (objects.hasNext()) {
            object = (app.config.realm.ContentEntity) objects.next();
            // Objects already written earlier in this batch are skipped, including ones reached as
            // a link from an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                ProxyState objState = objProxy.realmGet$proxyState();
                // An object managed by this realm is only recorded under its existing key, so
                // later links to it resolve without writing a row.
                if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objState.getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Cached right away so links back to this object made within this same iteration
            // resolve to this row.
            cache.put(object, rowIndex);
            OsList allowedOperatorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allowedOperatorsIndex);
            allowedOperatorsOsList.removeAll();
            RealmList<java.lang.String> allowedOperatorsList = object.getAllowedOperators();
            if (allowedOperatorsList != null) {
                for (java.lang.String allowedOperatorsItem : allowedOperatorsList) {
                    if (allowedOperatorsItem == null) {
                        allowedOperatorsOsList.addNull();
                    } else {
                        allowedOperatorsOsList.addString(allowedOperatorsItem);
                    }
                }
            }

            OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsIndex);
            RealmList<app.config.realm.ImageUrlEntity> imageUrlsList = object.getImageUrls();
            // Item keys come from the shared cache first, so an image URL linked from two objects
            // in the batch is inserted once.
            if (imageUrlsList != null && imageUrlsList.size() == imageUrlsOsList.size()) {
                int objectCount = imageUrlsList.size();
                for (int i = 0; i < objectCount; i++) {
                    app.config.realm.ImageUrlEntity imageUrlsItem = imageUrlsList.get(i);
                    Long cacheItemIndeximageUrls = cache.get(imageUrlsItem);
                    if (cacheItemIndeximageUrls == null) {
                        cacheItemIndeximageUrls = InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                    }
                    imageUrlsOsList.setRow(i, cacheItemIndeximageUrls);
                }
            } else {
                imageUrlsOsList.removeAll();
                if (imageUrlsList != null) {
                    for (app.config.realm.ImageUrlEntity imageUrlsItem : imageUrlsList) {
                        Long cacheItemIndeximageUrls = cache.get(imageUrlsItem);
                        if (cacheItemIndeximageUrls == null) {
                            cacheItemIndeximageUrls = InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, imageUrlsItem, cache);
                        }
                        imageUrlsOsList.addRow(cacheItemIndeximageUrls);
                    }
                }
            }

            Boolean isStaticValue = object.isStatic();
            if (isStaticValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaticIndex, rowIndex, isStaticValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isStaticIndex, rowIndex, false);
            }
            String bgColorValue = object.getBgColor();
            if (bgColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgColorIndex, rowIndex, bgColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgColorIndex, rowIndex, false);
            }
            String planNameValue = object.getPlanName();
            if (planNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planNameIndex, rowIndex, planNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planNameIndex, rowIndex, false);
            }
            String realmGet$subscriptionGuid = object.getSubscriptionGuid();
            if (realmGet$subscriptionGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionGuidIndex, rowIndex, realmGet$subscriptionGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionGuidIndex, rowIndex, false);
            }
            String bannerNameValue = object.getBannerName();
            if (bannerNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerNameIndex, rowIndex, bannerNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; the cache maps each managed
     * object to its copy and to the shallowest depth at which that copy was filled.
     */
    public static app.config.realm.ContentEntity createDetachedCopy(app.config.realm.ContentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.config.realm.ContentEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.config.realm.ContentEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.config.realm.ContentEntity) cachedObject.object;
            }
            unmanagedObject = (app.config.realm.ContentEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // A fresh unmanaged list is installed before addAll, so refilling a cached copy replaces
        // its operators instead of appending to them.
        unmanagedObject.setAllowedOperators(new RealmList<java.lang.String>());
        unmanagedObject.getAllowedOperators().addAll(realmObject.getAllowedOperators());
        // At the depth limit links are not followed and imageUrls becomes null; with maxDepth 0, a
        // top-level copy holds only scalar and string-list values.
        if (currentDepth == maxDepth) {
            unmanagedObject.setImageUrls(null);
        } else {
            RealmList<app.config.realm.ImageUrlEntity> managedimageUrlsList = realmObject.getImageUrls();
            RealmList<app.config.realm.ImageUrlEntity> unmanagedimageUrlsList = new RealmList<app.config.realm.ImageUrlEntity>();
            unmanagedObject.setImageUrls(unmanagedimageUrlsList);
            // Children are copied one level deeper and share the cache, so an item linked twice
            // maps to a single unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedimageUrlsList.size();
            for (int i = 0; i < size; i++) {
                app.config.realm.ImageUrlEntity item = InlineDataImageUrlLocalRealmProxy.createDetachedCopy(managedimageUrlsList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageUrlsList.add(item);
            }
        }
        // Scalar values are copied last through the model's own setters.
        unmanagedObject.setStatic(realmObject.isStatic());
        unmanagedObject.setBgColor(realmObject.getBgColor());
        unmanagedObject.setPlanName(realmObject.getPlanName());
        unmanagedObject.setSubscriptionGuid(realmObject.getSubscriptionGuid());
        unmanagedObject.setBannerName(realmObject.getBannerName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints "Invalid object" instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InlineDataContentLocal = proxy[");
        stringBuilder.append("{allowedOperators:");
        // Lists print their size only; two operators show up as
        // {allowedOperators:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(getAllowedOperators().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrls:");
        stringBuilder.append("RealmList<InlineDataImageUrlLocal>[").append(getImageUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStatic:");
        // Null fields print the literal text null.
        stringBuilder.append(isStatic() != null ? isStatic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgColor:");
        stringBuilder.append(getBgColor() != null ? getBgColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planName:");
        stringBuilder.append(getPlanName() != null ? getPlanName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionGuid:");
        stringBuilder.append(getSubscriptionGuid() != null ? getSubscriptionGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerName:");
        stringBuilder.append(getBannerName() != null ? getBannerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and object key, which is the same identity that equals
     * compares, so changes to field values leave the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, in
     * realms with the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ContentEntity is never equal to a proxy, even
        // if its values match.
        if (o == null || getClass() != o.getClass()) return false;

        InlineDataContentLocalRealmProxy aInlineDataContentLocal = (InlineDataContentLocalRealmProxy)o;

        BaseRealm otherRealm = aInlineDataContentLocal.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies that read the same row at different realm versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInlineDataContentLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the realm and table checks have established that
        // the keys belong to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aInlineDataContentLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
