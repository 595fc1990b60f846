/*
 * Binds model objects to rows of a Realm table. The getters and setters read and write the bound
 * row through column keys held in the nested column-info class. The static methods copy unmanaged
 * objects into a Realm, build detached unmanaged copies back out, and bulk-insert rows. Each proxy
 * instance gets its proxy state q and column info p from the shared object context, which
 * newProxyInstance fills just before constructing and clears right after. While a proxy is still
 * under construction, its setters may skip fields, copy unmanaged linked objects into the Realm
 * first, and write through the table instead of the row. The copy and insert methods share
 * identity maps, so an object reached twice, or through a cycle, ends up as one row.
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

import app.config.realm.SegmentItem;
import app.config.realm.JawwyTiersRealm;
import app.config.realm.TvodPurchaseConfigRealm;
import app.config.realm.UiFilterConfigRealm;

/**
 * Subclasses the model class and overrides the accessors of its eight persisted properties, so
 * each read or write goes to the bound row instead of a Java field. The three list wrappers are
 * built lazily and kept per instance, while link getters look the target up again on every call.
 */
public class JawwyTiersConfigLocalRealmProxy extends JawwyTiersRealm
implements RealmObjectProxy {

    // Column keys of the table, looked up from the schema.
    @SuppressWarnings("all")
    static final class JawwyTiersConfigLocalColumnInfo extends ColumnInfo {
        /**
         * Key of the segments list column, used by getSegments, setSegments, copy and both
         * insertOrUpdate methods.
         */
        long e;
        /**
         * Key of the hevcUiConfig link column.
         */
        long f;
        /**
         * Key of the upSellingConfig link column.
         */
        long g;
        /**
         * Key of the addonsConfig link column.
         */
        long h;
        /**
         * Key of the operatorShortcut string-list column.
         */
        long i;
        /**
         * Key of the nullable maxRewindBuffer integer column.
         */
        long j;
        /**
         * Key of the tvodPurchaseMethod list column.
         */
        long k;
        /**
         * Key of the defaultTVODPurchaseMethod string column.
         */
        long l;

        /**
         * The 8 passed to super matches the eight addColumnDetails calls below, and also the 8
         * properties declared in createExpectedObjectSchemaInfo. Adding a property means changing
         * all three places together.
         */
        JawwyTiersConfigLocalColumnInfo(OsSchemaInfo objectSchemaInfo) {
            super(8);
            // All eight keys are resolved against this one table entry of the schema passed in, so
            // the keys are only meaningful for tables of that schema.
            OsObjectSchemaInfo objectSchemaInfo1 = objectSchemaInfo.getObjectSchemaInfo("JawwyTiersConfigLocal");
            e = addColumnDetails("segments", "segments", objectSchemaInfo1);
            f = addColumnDetails("hevcUiConfig", "hevcUiConfig", objectSchemaInfo1);
            g = addColumnDetails("upSellingConfig", "upSellingConfig", objectSchemaInfo1);
            h = addColumnDetails("addonsConfig", "addonsConfig", objectSchemaInfo1);
            i = addColumnDetails("operatorShortcut", "operatorShortcut", objectSchemaInfo1);
            j = addColumnDetails("maxRewindBuffer", "maxRewindBuffer", objectSchemaInfo1);
            k = addColumnDetails("tvodPurchaseMethod", "tvodPurchaseMethod", objectSchemaInfo1);
            l = addColumnDetails("defaultTVODPurchaseMethod", "defaultTVODPurchaseMethod", objectSchemaInfo1);
        }

        /**
         * Overwrites all eight keys of dst with those of src. Code that already holds dst then
         * sees src's keys without the object being replaced.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be JawwyTiersConfigLocalColumnInfo, otherwise the cast throws ClassCastException.
            final JawwyTiersConfigLocalColumnInfo src_ = (JawwyTiersConfigLocalColumnInfo) src;
            final JawwyTiersConfigLocalColumnInfo dst_ = (JawwyTiersConfigLocalColumnInfo) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
        }
    }

    /**
     * Built once when the class is initialised, and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo u = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance, taken from the object context in realm$injectObjectContext.
     * Every accessor reads its column key from here.
     */
    private JawwyTiersConfigLocalColumnInfo p;
    /**
     * Proxy state holding the Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<JawwyTiersRealm> q;
    /**
     * Cached wrapper for the segments list. Once built, later calls to getSegments return this
     * same instance.
     */
    private RealmList<SegmentItem> r;
    /**
     * Cached wrapper for the operatorShortcut string list.
     */
    private RealmList<String> s;
    /**
     * Cached wrapper for the tvodPurchaseMethod list.
     */
    private RealmList<TvodPurchaseConfigRealm> t;

    /**
     * Only package code constructs this class, as newProxyInstance does after filling the object
     * context.
     */
    JawwyTiersConfigLocalRealmProxy() {
        // Needs q to be already set. Once construction is finished, setters stop taking their
        // under-construction branch and write through the row directly.
        q.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection happen only once: a second call keeps the first context, even if the
        // shared context has since been changed.
        if (this.q != null) {
            return;
        }
        // Reads the context that newProxyInstance set just before calling the constructor. Outside
        // that window, the context may not hold this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.p = (JawwyTiersConfigLocalColumnInfo) context.getColumnInfo();
        this.q = new ProxyState<JawwyTiersRealm>(this);
        q.setRealm$realm(context.getRealm());
        q.setRow$realm(context.getRow());
        // These two values drive the under-construction branch of every setter: if default values
        // are not accepted, writes are dropped, and fields listed in the exclude set are skipped.
        q.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        q.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies use this to reach this object's Realm and row key, for example when
        // setSegments reads the key of each linked object.
        return q;
    }

    @Override
    public RealmList<SegmentItem> getSegments() {
        // Checks that the Realm instance is still usable before the row is touched. This check
        // runs before the cache check, so even a cached list is not returned from a Realm that
        // fails it.
        q.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (r != null) {
            return r;
        } else {
            // Wraps the live model list of the row. Because the wrapper is kept in r, changes made
            // through it are seen by every later caller.
            OsList osList = q.getRow$realm().getModelList(p.e);
            r = new RealmList<SegmentItem>(SegmentItem.class, osList, q.getRealm$realm());
            return r;
        }
    }

    @Override
    public void setSegments(RealmList<SegmentItem> value) {
        // The under-construction branch only prepares value here and then falls through to the
        // normal write below, unlike the scalar setters, which return early.
        if (q.isUnderConstruction()) {
            // With acceptDefaultValue false, which is what newProxyInstance sets, every write made
            // during construction is discarded.
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (q.getExcludeFields$realm().contains("segments")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: unmanaged items are copied into the
            // Realm, while managed and null items are kept as they are. The passed list itself is
            // not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) q.getRealm$realm();
                final RealmList<SegmentItem> original = value;
                value = new RealmList<SegmentItem>();
                for (SegmentItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point. Outside construction, value must already hold managed
        // objects, because each item is cast to RealmObjectProxy below.
        q.getRealm$realm().checkIfValid();
        OsList osList = q.getRow$realm().getModelList(p.e);
        // When the sizes match, positions are overwritten in place. For example, 3 new items over
        // a stored list of 3 give three setRow calls. Giving 2 items over 3 stored instead clears
        // the list and appends 2 rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Checks each linked object against this proxy's Realm before its row key is read
                // and stored.
                q.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore leaves the stored list empty, not unchanged.
            osList.removeAll();
            // There is no 'null' support for the content of the list, so skip the 'for-loop' if the given list is null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                q.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public UiFilterConfigRealm getHevcUiConfig() {
        q.getRealm$realm().checkIfValid();
        // An empty link reads back as null, so callers must handle a missing config object.
        if (q.getRow$realm().isNullLink(p.f)) {
            return null;
        }
        // Unlike the list getters, nothing is cached here: each call asks the Realm for an object
        // at the currently linked key.
        return q.getRealm$realm().get(UiFilterConfigRealm.class, q.getRow$realm().getLink(p.f), false, Collections.<String>emptyList());
    }

    @Override
    public void setHevcUiConfig(UiFilterConfigRealm value) {
        // The cast is done before the branch because only the construction path needs realm, to
        // copy an unmanaged value.
        final Realm realm = (Realm) q.getRealm$realm();
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            if (q.getExcludeFields$realm().contains("hevcUiConfig")) {
                return;
            }
            // if the object is unmanaged, convert it to managed.
            if (value != null && !RealmObject.isManaged(value)) {
                // The link is written to the managed copy returned by copyToRealm. The caller's
                // object stays unmanaged and is not linked.
                value = realm.copyToRealm(value);
            }
            final Row row = q.getRow$realm();
            if (value == null) {
                row.nullifyLink(p.f);
            } else {
                q.checkValidObject(value);
                // During construction, the write goes through the table using this row's object
                // key, not through the row setter used below.
                row.getTable().setLink(p.f, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            // Returning here skips checkIfValid and the row-level write, so the link is written
            // only once.
            return;
        }

        q.getRealm$realm().checkIfValid();
        // Passing null clears the link. The previously linked object itself is not deleted.
        if (value == null) {
            q.getRow$realm().nullifyLink(p.f);
            return;
        }
        q.checkValidObject(value);
        // Stores only the linked row's key, so value must be a managed object of this Realm, which
        // checkValidObject checks first.
        q.getRow$realm().setLink(p.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public UiFilterConfigRealm getUpSellingConfig() {
        q.getRealm$realm().checkIfValid();
        // Same pattern as getHevcUiConfig, reading column g instead.
        if (q.getRow$realm().isNullLink(p.g)) {
            return null;
        }
        return q.getRealm$realm().get(UiFilterConfigRealm.class, q.getRow$realm().getLink(p.g), false, Collections.<String>emptyList());
    }

    @Override
    public void setUpSellingConfig(UiFilterConfigRealm value) {
        // Follows setHevcUiConfig step for step, with column g and the upSellingConfig exclude
        // entry.
        final Realm realm = (Realm) q.getRealm$realm();
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            if (q.getExcludeFields$realm().contains("upSellingConfig")) {
                return;
            }
            // if the object is unmanaged, convert it to managed.
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged values are copied into the Realm first, and the link then points at
                // that copy.
                value = realm.copyToRealm(value);
            }
            final Row row = q.getRow$realm();
            if (value == null) {
                row.nullifyLink(p.g);
            } else {
                q.checkValidObject(value);
                row.getTable().setLink(p.g, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        q.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the upSellingConfig link and leaves any target row in place.
            q.getRow$realm().nullifyLink(p.g);
            return;
        }
        q.checkValidObject(value);
        q.getRow$realm().setLink(p.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public UiFilterConfigRealm getAddonsConfig() {
        q.getRealm$realm().checkIfValid();
        // Same pattern as getHevcUiConfig, reading column h.
        if (q.getRow$realm().isNullLink(p.h)) {
            return null;
        }
        return q.getRealm$realm().get(UiFilterConfigRealm.class, q.getRow$realm().getLink(p.h), false, Collections.<String>emptyList());
    }

    @Override
    public void setAddonsConfig(UiFilterConfigRealm value) {
        // Follows setHevcUiConfig step for step, with column h and the addonsConfig exclude entry.
        final Realm realm = (Realm) q.getRealm$realm();
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            if (q.getExcludeFields$realm().contains("addonsConfig")) {
                return;
            }
            // if the object is unmanaged, convert it to managed.
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged values are copied into the Realm first, and the link then points at
                // that copy.
                value = realm.copyToRealm(value);
            }
            final Row row = q.getRow$realm();
            if (value == null) {
                row.nullifyLink(p.h);
            } else {
                q.checkValidObject(value);
                row.getTable().setLink(p.h, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        q.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the addonsConfig link and leaves any target row in place.
            q.getRow$realm().nullifyLink(p.h);
            return;
        }
        q.checkValidObject(value);
        q.getRow$realm().setLink(p.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<String> getOperatorShortcut() {
        q.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (s != null) {
            return s;
        } else {
            // The column is read as a value list of strings, not a model list, so the wrapper
            // holds plain String values.
            OsList osList = q.getRow$realm().getValueList(p.i, RealmFieldType.STRING_LIST);
            s = new RealmList<String>(String.class, osList, q.getRealm$realm());
            return s;
        }
    }

    @Override
    public void setOperatorShortcut(RealmList<String> value) {
        // Strings need no copying into the Realm, so the construction branch only filters and then
        // falls through to the normal write.
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            if (q.getExcludeFields$realm().contains("operatorShortcut")) {
                return;
            }
        }

        q.getRealm$realm().checkIfValid();
        OsList osList = q.getRow$realm().getValueList(p.i, RealmFieldType.STRING_LIST);
        // There is no in-place path here: the list is always cleared and rebuilt. For example,
        // ["a", null] stores two entries, the second one null, and a null value leaves the list
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String itemValue : value) {
            if (itemValue == null) {
                // Null entries are stored as null elements, not skipped, so the stored size equals
                // the size of value.
                osList.addNull();
                continue;
            }
            osList.addString(itemValue);
        }
    }

    @Override
    public Integer getMaxRewindBuffer() {
        q.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer, so callers cannot treat a missing value as 0.
        if (q.getRow$realm().isNull(p.j)) {
            return null;
        }
        // The column holds a long and the cast keeps only its low 32 bits. For example, a stored
        // 2^32 + 7 reads back as 7.
        return (int) q.getRow$realm().getLong(p.j);
    }

    @Override
    public void setMaxRewindBuffer(Integer value) {
        // Unlike the list and link setters, this field is not checked against the exclude set
        // during construction.
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = q.getRow$realm();
            if (value == null) {
                // During construction, writes go through the table by object key, and the method
                // then returns without the validity check.
                row.getTable().setNull(p.j, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(p.j, row.getObjectKey(), value, true);
            }
            return;
        }

        q.getRealm$realm().checkIfValid();
        if (value == null) {
            q.getRow$realm().setNull(p.j);
            return;
        }
        // The Integer is unboxed and widened to a long for storage.
        q.getRow$realm().setLong(p.j, value);
    }

    @Override
    public RealmList<TvodPurchaseConfigRealm> getTvodPurchaseMethod() {
        q.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (t != null) {
            return t;
        } else {
            // Wraps the model list of column k. The wrapper is cached in t, so later calls share
            // one live list.
            OsList osList = q.getRow$realm().getModelList(p.k);
            t = new RealmList<TvodPurchaseConfigRealm>(TvodPurchaseConfigRealm.class, osList, q.getRealm$realm());
            return t;
        }
    }

    @Override
    public void setTvodPurchaseMethod(RealmList<TvodPurchaseConfigRealm> value) {
        // Same flow as setSegments: under construction, unmanaged items are copied in, and then
        // the list is either overwritten in place or rebuilt.
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (q.getExcludeFields$realm().contains("tvodPurchaseMethod")) {
                return;
            }
            // Only a list that is not managed is rebuilt. A managed list from another Realm is
            // passed on unchanged and checked per item below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) q.getRealm$realm();
                final RealmList<TvodPurchaseConfigRealm> original = value;
                value = new RealmList<TvodPurchaseConfigRealm>();
                for (TvodPurchaseConfigRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        q.getRealm$realm().checkIfValid();
        OsList osList = q.getRow$realm().getModelList(p.k);
        // Equal sizes overwrite positions in place. Any other size, or a null value, clears the
        // list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                q.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // After removeAll, a null value leaves the list empty.
            osList.removeAll();
            // There is no 'null' support for the content of the list, so skip the 'for-loop' if the given list is null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                q.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getDefaultTVODPurchaseMethod() {
        q.getRealm$realm().checkIfValid();
        // The value may be null, which toString and insertOrUpdate both allow for.
        return q.getRow$realm().getString(p.l);
    }

    @Override
    public void setDefaultTVODPurchaseMethod(String value) {
        // During construction the value is stored through the table by object key. The exclude set
        // is not consulted for this field.
        if (q.isUnderConstruction()) {
            if (!q.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = q.getRow$realm();
            if (value == null) {
                row.getTable().setNull(p.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(p.l, row.getObjectKey(), value, true);
            }
            return;
        }

        q.getRealm$realm().checkIfValid();
        if (value == null) {
            // Storing null keeps the cell null, as distinct from an empty string.
            q.getRow$realm().setNull(p.l);
            return;
        }
        q.getRow$realm().setString(p.l, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 here matches the eight properties added below, and the 8 used by the column-info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JawwyTiersConfigLocal", false, 8, 0);
        // Link targets are given by table names such as SegmentLocal, which are the same names
        // toString prints.
        builder.addPersistedLinkProperty("segments", RealmFieldType.LIST, "SegmentLocal");
        builder.addPersistedLinkProperty("hevcUiConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
        builder.addPersistedLinkProperty("upSellingConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
        builder.addPersistedLinkProperty("addonsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
        // A value list of strings with no link target, read back with getValueList in
        // getOperatorShortcut.
        builder.addPersistedValueListProperty("operatorShortcut", RealmFieldType.STRING_LIST, false);
        // The only numeric property. getMaxRewindBuffer reads it as a nullable Integer.
        builder.addPersistedProperty("maxRewindBuffer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("tvodPurchaseMethod", RealmFieldType.LIST, "TVODPurchaseConfigLocal");
        builder.addPersistedProperty("defaultTVODPurchaseMethod", RealmFieldType.STRING, false, false, false);
        // The built schema is used for comparison against the stored schema through
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation, not a fresh one.
        return u;
    }

    public static JawwyTiersConfigLocalColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Builds new column info with keys resolved against osSchemaInfo on every call.
        return new JawwyTiersConfigLocalColumnInfo(osSchemaInfo);
    }

    // Creates a new managed copy of an unmanaged object, reusing already copied objects from the cache.
    public static JawwyTiersRealm copy(Realm realm, JawwyTiersConfigLocalColumnInfo columnInfo, JawwyTiersRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its earlier copy, so shared references
        // stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JawwyTiersRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(JawwyTiersRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalars and the string list go into the builder before the row exists. Links and model
        // lists need the managed copy, so they are set after createNewObject.
        builder.addStringList(columnInfo.i, object.getOperatorShortcut());
        builder.addInteger(columnInfo.j, object.getMaxRewindBuffer());
        builder.addString(columnInfo.l, object.getDefaultTVODPurchaseMethod());

        // The new proxy has finished construction, so the setters called below take their direct
        // row-writing path.
        JawwyTiersConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before any links are followed, so a nested object linking back to
        // object resolves to realmObjectCopy instead of being copied again.
        cache.put(object, realmObjectCopy);

        RealmList<SegmentItem> segmentsList = object.getSegments();
        if (segmentsList != null) {
            RealmList<SegmentItem> segmentsRealmList = realmObjectCopy.getSegments();
            // Clearing first makes the managed list match the order and length of the source list.
            segmentsRealmList.clear();
            for (int i = 0; i < segmentsList.size(); i++) {
                SegmentItem segmentsItem = segmentsList.get(i);
                // Items already copied in this pass are reused. Only new ones go through the other
                // proxy's copyOrUpdate, which receives the same cache and flags.
                SegmentItem cachesegments = (SegmentItem) cache.get(segmentsItem);
                if (cachesegments != null) {
                    segmentsRealmList.add(cachesegments);
                } else {
                    segmentsRealmList.add(SegmentLocalRealmProxy.copyOrUpdate(realm, (SegmentLocalRealmProxy.SegmentLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentItem.class), segmentsItem, update, cache, flags));
                }
            }
        }

        // A null link is written explicitly as null, so the copy never keeps a value from
        // elsewhere.
        UiFilterConfigRealm hevcUiConfigObj = object.getHevcUiConfig();
        if (hevcUiConfigObj == null) {
            realmObjectCopy.setHevcUiConfig(null);
        } else {
            // A config object shared by several links is copied once and then reused from the
            // cache.
            UiFilterConfigRealm cachehevcUiConfig = (UiFilterConfigRealm) cache.get(hevcUiConfigObj);
            if (cachehevcUiConfig != null) {
                realmObjectCopy.setHevcUiConfig(cachehevcUiConfig);
            } else {
                realmObjectCopy.setHevcUiConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), hevcUiConfigObj, update, cache, flags));
            }
        }

        UiFilterConfigRealm upSellingConfigObj = object.getUpSellingConfig();
        if (upSellingConfigObj == null) {
            realmObjectCopy.setUpSellingConfig(null);
        } else {
            // Same lookup as for hevcUiConfig: the cache is checked first, and the object is
            // copied otherwise.
            UiFilterConfigRealm cacheupSellingConfig = (UiFilterConfigRealm) cache.get(upSellingConfigObj);
            if (cacheupSellingConfig != null) {
                realmObjectCopy.setUpSellingConfig(cacheupSellingConfig);
            } else {
                realmObjectCopy.setUpSellingConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), upSellingConfigObj, update, cache, flags));
            }
        }

        UiFilterConfigRealm addonsConfigObj = object.getAddonsConfig();
        if (addonsConfigObj == null) {
            realmObjectCopy.setAddonsConfig(null);
        } else {
            // Same lookup as for hevcUiConfig: the cache is checked first, and the object is
            // copied otherwise.
            UiFilterConfigRealm cacheaddonsConfig = (UiFilterConfigRealm) cache.get(addonsConfigObj);
            if (cacheaddonsConfig != null) {
                realmObjectCopy.setAddonsConfig(cacheaddonsConfig);
            } else {
                realmObjectCopy.setAddonsConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), addonsConfigObj, update, cache, flags));
            }
        }

        RealmList<TvodPurchaseConfigRealm> tvodPurchaseMethodList = object.getTvodPurchaseMethod();
        if (tvodPurchaseMethodList != null) {
            RealmList<TvodPurchaseConfigRealm> tvodPurchaseMethodRealmList = realmObjectCopy.getTvodPurchaseMethod();
            // Cleared before appending so the managed list mirrors the source list item for item.
            tvodPurchaseMethodRealmList.clear();
            for (int i = 0; i < tvodPurchaseMethodList.size(); i++) {
                TvodPurchaseConfigRealm tvodPurchaseMethodItem = tvodPurchaseMethodList.get(i);
                // Items already copied in this pass are reused instead of being copied again.
                TvodPurchaseConfigRealm cachetvodPurchaseMethod = (TvodPurchaseConfigRealm) cache.get(tvodPurchaseMethodItem);
                if (cachetvodPurchaseMethod != null) {
                    tvodPurchaseMethodRealmList.add(cachetvodPurchaseMethod);
                } else {
                    tvodPurchaseMethodRealmList.add(TVODPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (TVODPurchaseConfigLocalRealmProxy.TVODPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodPurchaseConfigRealm.class), tvodPurchaseMethodItem, update, cache, flags));
                }
            }
        }

        // The scalars, the string list, all links and both model lists are filled in by this
        // point.
        return realmObjectCopy;
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a cached or new managed copy.
    public static JawwyTiersRealm copyOrUpdate(Realm realm, JawwyTiersConfigLocalColumnInfo columnInfo, JawwyTiersRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are and always go on to be copied. Only live
        // managed proxies are candidates for the shortcut.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object tied to another thread's Realm instance stops the copy with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm file, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked again here, so an object reached a second time in one pass is not
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JawwyTiersRealm) cachedRealmObject;
        }

        // Reached for unmanaged objects, frozen objects, and managed objects of another file on
        // the same thread.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates an unmanaged copy of the object graph down to maxDepth.
    public static JawwyTiersRealm createDetachedCopy(JawwyTiersRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at null, or once the depth passes maxDepth. For example, with maxDepth 1 this
        // object is copied at depth 0 and at depth 1, but not at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JawwyTiersRealm unmanagedObject;
        // The first visit records the depth at which this object was reached, together with the
        // new unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new JawwyTiersRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (JawwyTiersRealm) cachedObject.object;
            }
            unmanagedObject = (JawwyTiersRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At maxDepth the model lists are set to null, not to empty lists. For example, depth 0
        // with maxDepth 0 leaves segments and tvodPurchaseMethod null.
        if (currentDepth == maxDepth) {
            unmanagedObject.setSegments(null);
        } else {
            RealmList<SegmentItem> managedsegmentsList = realmObject.getSegments();
            RealmList<SegmentItem> unmanagedsegmentsList = new RealmList<SegmentItem>();
            unmanagedObject.setSegments(unmanagedsegmentsList);
            // Each item is copied one level deeper with the same cache, so the cycle and depth
            // rules apply to them as well.
            int nextDepth = currentDepth + 1;
            int size = managedsegmentsList.size();
            for (int i = 0; i < size; i++) {
                SegmentItem item = SegmentLocalRealmProxy.createDetachedCopy(managedsegmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentsList.add(item);
            }
        }

        // Deep copy of hevcUiConfig
        unmanagedObject.setHevcUiConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getHevcUiConfig(), currentDepth + 1, maxDepth, cache));

        // Deep copy of upSellingConfig
        unmanagedObject.setUpSellingConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getUpSellingConfig(), currentDepth + 1, maxDepth, cache));

        // Deep copy of addonsConfig
        unmanagedObject.setAddonsConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getAddonsConfig(), currentDepth + 1, maxDepth, cache));

        // Strings carry no depth, so this list is always copied in full, even at maxDepth.
        unmanagedObject.setOperatorShortcut(new RealmList<java.lang.String>());
        unmanagedObject.getOperatorShortcut().addAll(realmObject.getOperatorShortcut());

        // Plain value copy. A null stays null.
        unmanagedObject.setMaxRewindBuffer(realmObject.getMaxRewindBuffer());

        // Same depth rule as segments: null at maxDepth, and otherwise items are copied one level
        // deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.setTvodPurchaseMethod(null);
        } else {
            RealmList<TvodPurchaseConfigRealm> managedtvodPurchaseMethodList = realmObject.getTvodPurchaseMethod();
            RealmList<TvodPurchaseConfigRealm> unmanagedtvodPurchaseMethodList = new RealmList<TvodPurchaseConfigRealm>();
            unmanagedObject.setTvodPurchaseMethod(unmanagedtvodPurchaseMethodList);
            int nextDepth = currentDepth + 1;
            int size = managedtvodPurchaseMethodList.size();
            for (int i = 0; i < size; i++) {
                TvodPurchaseConfigRealm item = TVODPurchaseConfigLocalRealmProxy.createDetachedCopy(managedtvodPurchaseMethodList.get(i), nextDepth, maxDepth, cache);
                unmanagedtvodPurchaseMethodList.add(item);
            }
        }

        // Copied as it is, including null.
        unmanagedObject.setDefaultTVODPurchaseMethod(realmObject.getDefaultTVODPurchaseMethod());

        // Returned even when reused from the cache at a smaller depth, with its fields refilled
        // for the current depth.
        return unmanagedObject;
    }

    // Writes the object into a new row and returns its object key.
    public static long insertOrUpdate(Realm realm, JawwyTiersRealm object, Map<RealmModel, Long> cache) {
        // A live managed object already in this Realm file returns its existing key without
        // anything being written. Frozen objects always go on to insertion.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer is taken once so that the native setters below skip the Java Table
        // wrapper.
        Table table = realm.getTable(JawwyTiersRealm.class);
        long tableNativePtr = table.getNativePtr();
        JawwyTiersConfigLocalColumnInfo columnInfo = (JawwyTiersConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyTiersRealm.class);
        // Every object that gets past the check above gets a brand-new row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are written, so a nested object pointing back here
        // reuses objKey and does not insert again.
        cache.put(object, objKey);

        OsList segmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
        RealmList<SegmentItem> segmentsList = object.getSegments();
        if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
            int objectCount = segmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                SegmentItem segmentsItem = segmentsList.get(i);
                // An item already written in this pass reuses its key. Otherwise the other proxy
                // inserts it with the same cache and returns its key.
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = SegmentLocalRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                }
                segmentsOsList.setRow(i, cacheItemIndexsegments);
            }
        } else {
            // For any size mismatch, or a null list, the stored list is cleared. A null source
            // list therefore leaves it empty.
            segmentsOsList.removeAll();
            if (segmentsList != null) {
                for (SegmentItem segmentsItem : segmentsList) {
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = SegmentLocalRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.addRow(cacheItemIndexsegments);
                }
            }
        }

        UiFilterConfigRealm hevcUiConfigObj = object.getHevcUiConfig();
        if (hevcUiConfigObj != null) {
            // A config object shared by several links is inserted once, and the later links reuse
            // its key.
            Long cachehevcUiConfig = cache.get(hevcUiConfigObj);
            if (cachehevcUiConfig == null) {
                cachehevcUiConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, hevcUiConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachehevcUiConfig, false);
        } else {
            // A null source link is written as an empty link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        UiFilterConfigRealm upSellingConfigObj = object.getUpSellingConfig();
        if (upSellingConfigObj != null) {
            Long cacheupSellingConfig = cache.get(upSellingConfigObj);
            if (cacheupSellingConfig == null) {
                // Inserted only if this pass has not written it yet.
                cacheupSellingConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, upSellingConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheupSellingConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }

        UiFilterConfigRealm addonsConfigObj = object.getAddonsConfig();
        if (addonsConfigObj != null) {
            Long cacheaddonsConfig = cache.get(addonsConfigObj);
            if (cacheaddonsConfig == null) {
                // Inserted only if this pass has not written it yet.
                cacheaddonsConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, addonsConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheaddonsConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }

        // The string list is always cleared and rebuilt, keeping null entries as nulls.
        OsList operatorShortcutOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.i);
        operatorShortcutOsList.removeAll();
        RealmList<String> operatorShortcutList = object.getOperatorShortcut();
        if (operatorShortcutList != null) {
            for (String operatorShortcutItem : operatorShortcutList) {
                if (operatorShortcutItem == null) {
                    operatorShortcutOsList.addNull();
                    continue;
                }
                operatorShortcutOsList.addString(operatorShortcutItem);
            }
        }

        // Reading it as a Number lets longValue feed the native setter directly. Null becomes a
        // null cell.
        Number maxRewindBuffer = object.getMaxRewindBuffer();
        if (maxRewindBuffer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, maxRewindBuffer.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }

        // Same write rules as segments, applied to column k with TvodPurchaseConfigRealm items.
        OsList tvodPurchaseMethodOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.k);
        RealmList<TvodPurchaseConfigRealm> tvodPurchaseMethodList = object.getTvodPurchaseMethod();
        if (tvodPurchaseMethodList != null && tvodPurchaseMethodList.size() == tvodPurchaseMethodOsList.size()) {
            int objectCount = tvodPurchaseMethodList.size();
            for (int i = 0; i < objectCount; i++) {
                TvodPurchaseConfigRealm tvodPurchaseMethodItem = tvodPurchaseMethodList.get(i);
                Long cacheItemIndextvodPurchaseMethod = cache.get(tvodPurchaseMethodItem);
                if (cacheItemIndextvodPurchaseMethod == null) {
                    // Inserted only if this pass has not written it yet.
                    cacheItemIndextvodPurchaseMethod = TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseMethodItem, cache);
                }
                tvodPurchaseMethodOsList.setRow(i, cacheItemIndextvodPurchaseMethod);
            }
        } else {
            tvodPurchaseMethodOsList.removeAll();
            if (tvodPurchaseMethodList != null) {
                for (TvodPurchaseConfigRealm tvodPurchaseMethodItem : tvodPurchaseMethodList) {
                    Long cacheItemIndextvodPurchaseMethod = cache.get(tvodPurchaseMethodItem);
                    if (cacheItemIndextvodPurchaseMethod == null) {
                        cacheItemIndextvodPurchaseMethod = TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseMethodItem, cache);
                    }
                    tvodPurchaseMethodOsList.addRow(cacheItemIndextvodPurchaseMethod);
                }
            }
        }

        // A null string is stored as a null cell, not as an empty string.
        String defaultTVODPurchaseMethod = object.getDefaultTVODPurchaseMethod();
        if (defaultTVODPurchaseMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, defaultTVODPurchaseMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // Callers use this key to link the new row, for example when it is a list item of another
        // object.
        return objKey;
    }

    // Writes each object not yet in the cache into a new row.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once for the whole batch instead of once
        // per object.
        Table table = realm.getTable(JawwyTiersRealm.class);
        long tableNativePtr = table.getNativePtr();
        JawwyTiersConfigLocalColumnInfo columnInfo = (JawwyTiersConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyTiersRealm.class);
        while (objects.hasNext()) {
            JawwyTiersRealm object = (JawwyTiersRealm) objects.next();
            // Objects already written in this pass, whether earlier in the iterator or as nested
            // links, are skipped, so a duplicate yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this Realm file only records its existing key. Nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each object gets the same writes as in the single-object
            // insertOrUpdate above.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            OsList segmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
            RealmList<SegmentItem> segmentsList = object.getSegments();
            if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
                int objectCount = segmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SegmentItem segmentsItem = segmentsList.get(i);
                    // Reuses the key of an item written earlier in the batch, and inserts it
                    // otherwise.
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = SegmentLocalRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.setRow(i, cacheItemIndexsegments);
                }
            } else {
                segmentsOsList.removeAll();
                if (segmentsList != null) {
                    for (SegmentItem segmentsItem : segmentsList) {
                        Long cacheItemIndexsegments = cache.get(segmentsItem);
                        if (cacheItemIndexsegments == null) {
                            cacheItemIndexsegments = SegmentLocalRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                        }
                        segmentsOsList.addRow(cacheItemIndexsegments);
                    }
                }
            }

            UiFilterConfigRealm hevcUiConfigObj = object.getHevcUiConfig();
            if (hevcUiConfigObj != null) {
                // Shared config objects are written once per batch through the cache.
                Long cachehevcUiConfig = cache.get(hevcUiConfigObj);
                if (cachehevcUiConfig == null) {
                    cachehevcUiConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, hevcUiConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachehevcUiConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }

            UiFilterConfigRealm upSellingConfigObj = object.getUpSellingConfig();
            if (upSellingConfigObj != null) {
                // Shared config objects are written once per batch through the cache.
                Long cacheupSellingConfig = cache.get(upSellingConfigObj);
                if (cacheupSellingConfig == null) {
                    cacheupSellingConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, upSellingConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheupSellingConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
            }

            UiFilterConfigRealm addonsConfigObj = object.getAddonsConfig();
            if (addonsConfigObj != null) {
                // Shared config objects are written once per batch through the cache.
                Long cacheaddonsConfig = cache.get(addonsConfigObj);
                if (cacheaddonsConfig == null) {
                    cacheaddonsConfig = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, addonsConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheaddonsConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
            }

            // Cleared and rebuilt in every case. Null entries stay null.
            OsList operatorShortcutOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.i);
            operatorShortcutOsList.removeAll();
            RealmList<String> operatorShortcutList = object.getOperatorShortcut();
            if (operatorShortcutList != null) {
                for (String operatorShortcutItem : operatorShortcutList) {
                    if (operatorShortcutItem == null) {
                        operatorShortcutOsList.addNull();
                        continue;
                    }
                    operatorShortcutOsList.addString(operatorShortcutItem);
                }
            }

            // Null becomes a null cell. Otherwise the number is stored as a long.
            Number maxRewindBuffer = object.getMaxRewindBuffer();
            if (maxRewindBuffer != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, maxRewindBuffer.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }

            OsList tvodPurchaseMethodOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.k);
            RealmList<TvodPurchaseConfigRealm> tvodPurchaseMethodList = object.getTvodPurchaseMethod();
            // Equal sizes overwrite positions in place. Otherwise the list is cleared and
            // appended.
            if (tvodPurchaseMethodList != null && tvodPurchaseMethodList.size() == tvodPurchaseMethodOsList.size()) {
                int objectCount = tvodPurchaseMethodList.size();
                for (int i = 0; i < objectCount; i++) {
                    TvodPurchaseConfigRealm tvodPurchaseMethodItem = tvodPurchaseMethodList.get(i);
                    Long cacheItemIndextvodPurchaseMethod = cache.get(tvodPurchaseMethodItem);
                    if (cacheItemIndextvodPurchaseMethod == null) {
                        cacheItemIndextvodPurchaseMethod = TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseMethodItem, cache);
                    }
                    tvodPurchaseMethodOsList.setRow(i, cacheItemIndextvodPurchaseMethod);
                }
            } else {
                tvodPurchaseMethodOsList.removeAll();
                if (tvodPurchaseMethodList != null) {
                    for (TvodPurchaseConfigRealm tvodPurchaseMethodItem : tvodPurchaseMethodList) {
                        Long cacheItemIndextvodPurchaseMethod = cache.get(tvodPurchaseMethodItem);
                        if (cacheItemIndextvodPurchaseMethod == null) {
                            cacheItemIndextvodPurchaseMethod = TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, tvodPurchaseMethodItem, cache);
                        }
                        tvodPurchaseMethodOsList.addRow(cacheItemIndextvodPurchaseMethod);
                    }
                }
            }

            String defaultTVODPurchaseMethod = object.getDefaultTVODPurchaseMethod();
            if (defaultTVODPurchaseMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, defaultTVODPurchaseMethod, false);
                // Skips the setNull below. This has the same effect as the else branch in the
                // single-object version.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
    }

    // Creates a proxy bound to the given row.
    static JawwyTiersConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the shared context that the constructor's injection reads. acceptDefaultValue
        // false and no excluded fields mean any setter calls made during construction write
        // nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JawwyTiersRealm.class), false, Collections.<String>emptyList());
        JawwyTiersConfigLocalRealmProxy obj = new JawwyTiersConfigLocalRealmProxy();
        // Cleared right after construction, so a later construction cannot pick up this realm and
        // row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is no longer usable, prints a fixed text instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JawwyTiersConfigLocal = proxy[");
        stringBuilder.append("{segments:");
        // Lists are printed as their type and size only. For example, two segments print as
        // RealmList<SegmentLocal>[2].
        stringBuilder.append("RealmList<SegmentLocal>[").append(getSegments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hevcUiConfig:");
        // Links print only the target type name, or null, and never the linked object's contents.
        stringBuilder.append(getHevcUiConfig() != null ? "UiFilterConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upSellingConfig:");
        stringBuilder.append(getUpSellingConfig() != null ? "UiFilterConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addonsConfig:");
        stringBuilder.append(getAddonsConfig() != null ? "UiFilterConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorShortcut:");
        stringBuilder.append("RealmList<String>[").append(getOperatorShortcut().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRewindBuffer:");
        // Prints the number itself, or the text null.
        stringBuilder.append(getMaxRewindBuffer() != null ? getMaxRewindBuffer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tvodPurchaseMethod:");
        stringBuilder.append("RealmList<TVODPurchaseConfigLocal>[").append(getTvodPurchaseMethod().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTVODPurchaseMethod:");
        // Prints the string itself, or the text null.
        stringBuilder.append(getDefaultTVODPurchaseMethod() != null ? getDefaultTVODPurchaseMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and object key, never on field
        // values, so editing the fields does not change it.
        String realmName = q.getRealm$realm().getPath();
        String tableName = q.getRow$realm().getTable().getName();
        long objectKey = q.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 5 gives 5 ^ 0 = 5, and key 2^32 + 3
        // gives 3 ^ 1 = 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged model instance never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        JawwyTiersConfigLocalRealmProxy aTiersConfigLocal = (JawwyTiersConfigLocalRealmProxy) o;

        BaseRealm otherRealm = aTiersConfigLocal.q.getRealm$realm();
        BaseRealm thisRealm = q.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even for the same row, although
        // hashCode does not include the version.
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
            return false;
        }

        String tableName = q.getRow$realm().getTable().getName();
        String otherTableName = aTiersConfigLocal.q.getRow$realm().getTable().getName();
        // Null table names count as equal only if both are null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: same file, frozen state, version and table, and now the same row key as
        // well.
        if (q.getRow$realm().getObjectKey() != aTiersConfigLocal.q.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
