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

import app.config.realm.InlineDataRealm;
import app.config.realm.LayoutSectionRealm;
import app.config.realm.SectionFilterRealm;
import app.config.realm.SectionSortRealm;
import app.config.realm.SeeAllNewCarousalsRealm;

/**
 * All state lives in the proxy state C and the column keys in B; the three list fields only cache
 * wrappers around native lists, so repeated calls to a list getter return the same RealmList
 * object.
 */
public class LayoutSectionDataLocalRealmProxy extends LayoutSectionRealm
    implements RealmObjectProxy {

    @Override
    public int getMaxItems() {
        // Every getter starts with the realm validity check, so no column is read through a realm
        // that can no longer be used from this point.
        C.getRealm$realm().checkIfValid();

        // The integer column is read as a long and cast to int, so a stored value outside the int
        // range comes back wrapped; for example 2147483648 (2^31) returns -2147483648.
        return (int) C.getRow$realm().getLong(B.n);
    }

    @Override
    public String getType() {
        // Non-nullable string columns such as this one are returned directly with no null test,
        // unlike getDisplayOrder, which checks isNull before reading.
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.f);
    }

    @Override
    public String getReferrerType() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.k);
    }

    @Override
    public RealmList<String> getDataSources() {
        // The wrapper is built only on the first call and kept in D; later calls skip the native
        // lookup and return the identical RealmList, so every caller shares one list object for
        // this row.
        C.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (D != null) {
            return D;
        } else {
            // The column is requested as a list of strings; the type passed here has to agree with
            // the STRING_LIST property declared in createExpectedObjectSchemaInfo.
            OsList osList = C.getRow$realm().getValueList(B.o, RealmFieldType.STRING_LIST);
            D = new RealmList<>(String.class, osList, C.getRealm$realm());
            return D;
        }
    }

    @Override
    public RealmList<SectionSortRealm> getSortingOptions() {
        // Same caching scheme as getDataSources, but the column holds links to rows of another
        // table, so a model list is fetched instead of a value list.
        C.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (E != null) {
            return E;
        } else {
            // getModelList returns the list of linked object keys for the sortingOptions column;
            // the RealmList built from it turns each key into a SectionSortRealm when read.
            OsList osList = C.getRow$realm().getModelList(B.p);
            E = new RealmList<>(SectionSortRealm.class, osList, C.getRealm$realm());
            return E;
        }
    }

    @Override
    public RealmList<SectionFilterRealm> getFilters() {
        // Cached in F on first use, exactly like the sorting options, but for the filters link
        // list.
        C.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (F != null) {
            return F;
        } else {
            OsList osList = C.getRow$realm().getModelList(B.q);
            F = new RealmList<>(SectionFilterRealm.class, osList, C.getRealm$realm());
            return F;
        }
    }

    @Override
    public SeeAllNewCarousalsRealm getSeeAllNewCarousals() {
        // Single links are not cached the way the lists are.
        C.getRealm$realm().checkIfValid();
        // A null link means no object is attached, so the method returns null instead of asking
        // the realm for an object.
        if (C.getRow$realm().isNullLink(B.r)) {
            return null;
        }
        // Each call asks the realm for the object at the linked key, so two calls can return two
        // separate Java instances for the same linked row.
        return C.getRealm$realm().get(SeeAllNewCarousalsRealm.class, C.getRow$realm().getLink(B.r), false, Collections.<String>emptyList());
    }

    @Override
    public InlineDataRealm getInlineData() {
        C.getRealm$realm().checkIfValid();
        // Same pattern as getSeeAllNewCarousals for the inlineData link: null when unset,
        // otherwise a fresh lookup by the linked key on every call.
        if (C.getRow$realm().isNullLink(B.w)) {
            return null;
        }
        return C.getRealm$realm().get(InlineDataRealm.class, C.getRow$realm().getLink(B.w), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a SeeAllNewCarousalsRealm, or clears the link when given null; the cast of
     * the realm to Realm below is needed for copyToRealm.
     */
    @Override
    public void setSeeAllNewCarousals(SeeAllNewCarousalsRealm value) {
        Realm realm = (Realm) C.getRealm$realm();
        if (C.isUnderConstruction()) {
            // While the object is under construction, nothing is written unless the construction
            // context accepts default values, and a field named in the exclude list is left
            // untouched so a caller-supplied value can take its place.
            if (!C.getAcceptDefaultValue$realm()) {
                return;
            }
            if (C.getExcludeFields$realm().contains("seeAllNewCarousals")) {
                return;
            }
            // An unmanaged object has no row key to link to, so it is first copied into this realm
            // and the managed copy is linked instead; the caller's object itself stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = C.getRow$realm();
            if (value == null) {
                row.nullifyLink(B.r);
                return;
            }
            C.checkValidObject(value);
            // During construction the link is written through the table with this row's own key,
            // passing true as the final argument, which every construction-time write in this
            // class also does.
            row.getTable().setLink(B.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction the realm is checked first, then null clears the link and any
            // other value must pass checkValidObject before its row key is stored.
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                C.getRow$realm().nullifyLink(B.r);
                return;
            }
            C.checkValidObject(value);
            // The link stores only the target's object key, taken from that object's own proxy
            // state, so the target has to be a managed proxy by this point.
            C.getRow$realm().setLink(B.r, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String getTitleResourceKey() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.g);
    }

    @Override
    public boolean getInlineTitle() {
        C.getRealm$realm().checkIfValid();

        // Boolean columns are read directly; they are declared required in the schema, so no null
        // check is made.
        return C.getRow$realm().getBoolean(B.j);
    }

    @Override
    public boolean getReelsView() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getBoolean(B.x);
    }

    @Override
    public String getArTitle() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.h);
    }

    @Override
    public boolean getActive() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getBoolean(B.m);
    }

    @Override
    public String getMixpanelKey() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.l);
    }

    @Override
    public String getEnTitle() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.i);
    }

    @Override
    public boolean getPagination() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getBoolean(B.s);
    }

    @Override
    public Integer getDisplayOrder() {
        C.getRealm$realm().checkIfValid();
        // displayOrder is the only nullable integer column, so a null cell is reported as null
        // rather than 0.
        if (C.getRow$realm().isNull(B.v)) {
            return null;
        }
        // A non-null value is read as a long and cast to int, with the same wrap-around for values
        // beyond the int range as getMaxItems.
        return (int) C.getRow$realm().getLong(B.v);
    }

    @Override
    public String getFeedType() {
        // feedType is declared nullable in the schema, so this may return null.
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.t);
    }

    @Override
    public String getMixpanelCarouselType() {
        C.getRealm$realm().checkIfValid();

        return C.getRow$realm().getString(B.u);
    }

    /**
     * Each single-letter long field holds the key of the column named in the matching
     * addColumnDetails call below; for example f is the key of type, r of seeAllNewCarousals and x
     * of reelsView.
     */
    static final class LayoutSectionDataLocalColumnInfo extends ColumnInfo {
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
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;

        LayoutSectionDataLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 20 matches the 20 addColumnDetails calls below and the 20 persisted
            // properties in createExpectedObjectSchemaInfo.
            super(20);
            // The schema is looked up by the table name LayoutSectionDataLocal, not by the Java
            // class name LayoutSectionRealm, so the table name here must match the one used in the
            // schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LayoutSectionDataLocal");
            // addColumnDetails takes the Java field name and the stored property name, which are
            // the same string for every column here.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("type", "type", objectSchemaInfo);
            this.g = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.h = addColumnDetails("arTitle", "arTitle", objectSchemaInfo);
            this.i = addColumnDetails("enTitle", "enTitle", objectSchemaInfo);
            this.j = addColumnDetails("inlineTitle", "inlineTitle", objectSchemaInfo);
            this.k = addColumnDetails("referrerType", "referrerType", objectSchemaInfo);
            this.l = addColumnDetails("mixpanelKey", "mixpanelKey", objectSchemaInfo);
            this.m = addColumnDetails("active", "active", objectSchemaInfo);
            this.n = addColumnDetails("maxItems", "maxItems", objectSchemaInfo);
            this.o = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.p = addColumnDetails("sortingOptions", "sortingOptions", objectSchemaInfo);
            this.q = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.r = addColumnDetails("seeAllNewCarousals", "seeAllNewCarousals", objectSchemaInfo);
            this.s = addColumnDetails("pagination", "pagination", objectSchemaInfo);
            this.t = addColumnDetails("feedType", "feedType", objectSchemaInfo);
            this.u = addColumnDetails("mixpanelCarouselType", "mixpanelCarouselType", objectSchemaInfo);
            this.v = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.w = addColumnDetails("inlineData", "inlineData", objectSchemaInfo);
            this.x = addColumnDetails("reelsView", "reelsView", objectSchemaInfo);
        }

        /**
         * Copies all 20 keys so one column-info instance can take over another's keys in place; a
         * field left out here would keep its old key and point getters and setters at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo srcInfo = (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) src;
            final LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo dstInfo = (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo G = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, assigned in realm$injectObjectContext from the column info that
     * newProxyInstance put in the context.
     */
    private LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo B;
    /**
     * Holds the realm, the row, the under-construction flag, the accept-default flag and the
     * exclude list; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<LayoutSectionRealm> C;
    /**
     * Null until the first getDataSources call; E and F below play the same role for
     * sortingOptions and filters.
     */
    private RealmList<String> D;
    private RealmList<SectionSortRealm> E;
    private RealmList<SectionFilterRealm> F;

    LayoutSectionDataLocalRealmProxy() {
        // Marks construction as finished; from then on isUnderConstruction is false and every
        // setter takes its direct write path instead of the default-value path.
        C.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy state already exists, so a second call cannot rebind this
        // proxy to another realm or row.
        if (this.C != null) {
            return;
        }
        // The realm, row, column info and construction flags all come from the thread-local
        // context, so the context must be set on this thread before this runs, as newProxyInstance
        // does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.B = (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) context.getColumnInfo();
        this.C = new ProxyState<LayoutSectionRealm>(this);
        C.setRealm$realm(context.getRealm());
        C.setRow$realm(context.getRow());
        C.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        C.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return C;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with the same frozen state and snapshot version; field values are never
     * compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance never equals a proxy
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LayoutSectionDataLocalRealmProxy otherObj = (LayoutSectionDataLocalRealmProxy) o;
        BaseRealm realm = C.getRealm$realm();
        BaseRealm otherRealm = otherObj.C.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Even with the same path, proxies read at different snapshot versions are unequal, for
        // example a frozen copy taken before a write and one taken after it.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = C.getRow$realm().getTable().getName();
        String otherTableName = otherObj.C.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are primitive longs, so != compares their values directly.
        if (C.getRow$realm().getObjectKey() != otherObj.C.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Combines the realm path, table name and object key, starting at 17 and multiplying by 31 at
     * each step; frozen state and version are left out, so equal proxies hash alike and proxies
     * that differ only by version share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = C.getRealm$realm().getPath();
        String tableName = C.getRow$realm().getTable().getName();
        long rowIndex = C.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves: key 5 stays 5, while key
        // 4294967297 (2^32 + 1) becomes 4294967296 after the XOR, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported with fixed text before any getter runs, since every getter
        // below starts with the realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The label uses the table name; the output begins like LayoutSectionDataLocal =
        // proxy[{id:...},{type:...} and closes with the bracket appended at the end.
        StringBuilder stringBuilder = new StringBuilder("LayoutSectionDataLocal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleResourceKey:");
        stringBuilder.append(getTitleResourceKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arTitle:");
        stringBuilder.append(getArTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enTitle:");
        stringBuilder.append(getEnTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inlineTitle:");
        stringBuilder.append(getInlineTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referrerType:");
        stringBuilder.append(getReferrerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mixpanelKey:");
        stringBuilder.append(getMixpanelKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(getActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxItems:");
        stringBuilder.append(getMaxItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        // Lists are shown only by their size, for example RealmList<String>[3], and links only by
        // a type label or null, so the text never recurses into linked objects or cycles.
        stringBuilder.append("RealmList<String>[").append(getDataSources().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortingOptions:");
        stringBuilder.append("RealmList<SectionSortLocal>[").append(getSortingOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        stringBuilder.append("RealmList<SectionFilterLocal>[").append(getFilters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seeAllNewCarousals:");
        stringBuilder.append(getSeeAllNewCarousals() != null ? "SeeAllNewCarousalsLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagination:");
        stringBuilder.append(getPagination());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedType:");
        // For nullable columns the getter runs twice, once for the null test and once for the
        // value, and a null value prints as the text null.
        stringBuilder.append(getFeedType() != null ? getFeedType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mixpanelCarouselType:");
        stringBuilder.append(getMixpanelCarouselType() != null ? getMixpanelCarouselType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(getDisplayOrder() != null ? getDisplayOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inlineData:");
        stringBuilder.append(getInlineData() != null ? "InlineDataConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reelsView:");
        stringBuilder.append(getReelsView());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Outside construction the write goes straight to the row after a validity check; during
     * construction it happens only when the context accepts default values, and otherwise the call
     * has no effect.
     */
    @Override
    public void setReelsView(boolean value) {
        ProxyState<LayoutSectionRealm> proxyState = this.C;
        if (!proxyState.isUnderConstruction()) {
            this.C.getRealm$realm().checkIfValid();
            this.C.getRow$realm().setBoolean(B.x, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.C.getRow$realm();
            // Construction-time writes go through the table with this row's key and true as the
            // last argument, as in every other setter here.
            row.getTable().setBoolean(B.x, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String getId() {
        this.C.getRealm$realm().checkIfValid();
        return (java.lang.String) this.C.getRow$realm().getString(B.e);
    }

    /**
     * id is non-nullable: null throws IllegalArgumentException after construction, but during
     * construction only when default values are accepted, because otherwise the method returns
     * before looking at the value.
     */
    @Override
    public void setId(String value) {
        ProxyState<LayoutSectionRealm> proxyState = this.C;
        if (!proxyState.isUnderConstruction()) {
            this.C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            this.C.getRow$realm().setString(B.e, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(B.e, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same null rule as setId, applied to the type column through key f.
     */
    @Override
    public void setType(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            C.getRow$realm().setString(B.f, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(B.f, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same pattern for titleResourceKey: null is rejected wherever a write would actually happen.
     */
    @Override
    public void setTitleResourceKey(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleResourceKey' to null.");
            }
            C.getRow$realm().setString(B.g, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleResourceKey' to null.");
            }
            row.getTable().setString(B.g, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setArTitle(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arTitle' to null.");
            }
            C.getRow$realm().setString(B.h, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arTitle' to null.");
            }
            row.getTable().setString(B.h, row.getObjectKey(), value, true);
        }
    }

    /**
     * The enTitle column follows the same required-string rule as arTitle above.
     */
    @Override
    public void setEnTitle(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enTitle' to null.");
            }
            C.getRow$realm().setString(B.i, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enTitle' to null.");
            }
            row.getTable().setString(B.i, row.getObjectKey(), value, true);
        }
    }

    /**
     * Booleans cannot be null, so this setter has only the construction check and no value check.
     */
    @Override
    public void setInlineTitle(boolean value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            C.getRow$realm().setBoolean(B.j, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            row.getTable().setBoolean(B.j, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setReferrerType(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referrerType' to null.");
            }
            C.getRow$realm().setString(B.k, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referrerType' to null.");
            }
            row.getTable().setString(B.k, row.getObjectKey(), value, true);
        }
    }

    /**
     * mixpanelKey is a required string column, so null throws on both write paths, just as in
     * setReferrerType.
     */
    @Override
    public void setMixpanelKey(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mixpanelKey' to null.");
            }
            C.getRow$realm().setString(B.l, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mixpanelKey' to null.");
            }
            row.getTable().setString(B.l, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setActive(boolean value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            C.getRow$realm().setBoolean(B.m, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            row.getTable().setBoolean(B.m, row.getObjectKey(), value, true);
        }
    }

    /**
     * The int is widened to long for storage, so every int value round-trips through getMaxItems
     * unchanged.
     */
    @Override
    public void setMaxItems(int value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            C.getRow$realm().setLong(B.n, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            row.getTable().setLong(B.n, row.getObjectKey(), value, true);
        }
    }

    /**
     * Replaces the whole string list. During construction the default-value flag and the exclude
     * list can skip it; otherwise the stored list is emptied first and refilled in order, so
     * passing null leaves an empty list rather than a null column.
     */
    @Override
    public void setDataSources(RealmList<String> value) {
        if (C.isUnderConstruction()) {
            if (!C.getAcceptDefaultValue$realm()) {
                return;
            }
            if (C.getExcludeFields$realm().contains("dataSources")) {
                return;
            }
        }
        // Unlike the scalar setters, both paths end in the same direct write to the row's list
        // after the validity check.
        C.getRealm$realm().checkIfValid();
        OsList osList = C.getRow$realm().getValueList(B.o, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null entries are kept as null elements, so a list of "a", null stores two entries with
        // the second one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Sets the sortingOptions link list; during construction any unmanaged items are first made
     * managed so each can be linked by its row key.
     */
    @Override
    public void setSortingOptions(RealmList<SectionSortRealm> value) {
        if (C.isUnderConstruction()) {
            if (!C.getAcceptDefaultValue$realm()) {
                return;
            }
            if (C.getExcludeFields$realm().contains("sortingOptions")) {
                return;
            }
            // copy unmanaged items into the realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) C.getRealm$realm();
                final RealmList<SectionSortRealm> original = value;
                // A fresh list is built so the caller's list is left untouched; items that are
                // already managed are added as they are, and unmanaged ones are replaced by their
                // managed copies.
                value = new RealmList<>();
                for (SectionSortRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }
        C.getRealm$realm().checkIfValid();
        OsList osList = C.getRow$realm().getModelList(B.p);
        // When the new list has the same length as the stored one, each slot is overwritten by
        // index; otherwise the stored list is cleared and rebuilt. For example, 3 stored and 3
        // given replaces three slots, while 3 stored and 2 given clears the list and appends 2.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionSortRealm item = value.get(i);
                // Each item must pass checkValidObject before its key is read; the cast to
                // RealmObjectProxy expects a managed proxy at this point.
                C.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null list leaves the stored link list empty after the clear above.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionSortRealm item = value.get(i);
                C.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same logic as setSortingOptions, applied to the filters link list through key q.
     */
    @Override
    public void setFilters(RealmList<SectionFilterRealm> value) {
        if (C.isUnderConstruction()) {
            if (!C.getAcceptDefaultValue$realm()) {
                return;
            }
            if (C.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // copy unmanaged items into the realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) C.getRealm$realm();
                final RealmList<SectionFilterRealm> original = value;
                value = new RealmList<>();
                for (SectionFilterRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }
        C.getRealm$realm().checkIfValid();
        OsList osList = C.getRow$realm().getModelList(B.q);
        // Same-length lists are updated slot by slot; any other length clears and appends, and a
        // null list ends empty.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionFilterRealm item = value.get(i);
                C.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionFilterRealm item = value.get(i);
                C.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void setPagination(boolean value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            C.getRow$realm().setBoolean(B.s, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            row.getTable().setBoolean(B.s, row.getObjectKey(), value, true);
        }
    }

    /**
     * feedType is nullable: null stores a null cell on both paths instead of throwing, unlike the
     * required string setters above.
     */
    @Override
    public void setFeedType(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                C.getRow$realm().setNull(B.t);
                return;
            }
            C.getRow$realm().setString(B.t, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                row.getTable().setNull(B.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(B.t, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same nullable handling as setFeedType, applied to the mixpanelCarouselType column.
     */
    @Override
    public void setMixpanelCarouselType(String value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                C.getRow$realm().setNull(B.u);
                return;
            }
            C.getRow$realm().setString(B.u, value);
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                row.getTable().setNull(B.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(B.u, row.getObjectKey(), value, true);
        }
    }

    /**
     * A nullable integer: null clears the cell, and any other value is unboxed and stored as a
     * long.
     */
    @Override
    public void setDisplayOrder(Integer value) {
        if (!C.isUnderConstruction()) {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                C.getRow$realm().setNull(B.v);
                return;
            }
            C.getRow$realm().setLong(B.v, value.intValue());
            return;
        }

        if (C.getAcceptDefaultValue$realm()) {
            Row row = C.getRow$realm();
            if (value == null) {
                row.getTable().setNull(B.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(B.v, row.getObjectKey(), value.intValue(), true);
        }
    }

    /**
     * Links this row to an InlineDataRealm through key w, with the same construction rules as
     * setSeeAllNewCarousals: the accept-default flag and exclude list can skip it, unmanaged
     * values are copied into the realm first, and null clears the link.
     */
    @Override
    public void setInlineData(InlineDataRealm value) {
        Realm realm = (Realm) C.getRealm$realm();
        if (C.isUnderConstruction()) {
            if (!C.getAcceptDefaultValue$realm()) {
                return;
            }
            if (C.getExcludeFields$realm().contains("inlineData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = C.getRow$realm();
            if (value == null) {
                row.nullifyLink(B.w);
                return;
            }
            C.checkValidObject(value);
            row.getTable().setLink(B.w, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            C.getRealm$realm().checkIfValid();
            if (value == null) {
                C.getRow$realm().nullifyLink(B.w);
                return;
            }
            C.checkValidObject(value);
            C.getRow$realm().setLink(B.w, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects: 20 persisted properties under the names the
     * column-info class looks up, with the table name LayoutSectionDataLocal.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LayoutSectionDataLocal", false, 20, 0);
        // The last flag is true for every column whose setter rejects null and false only for
        // feedType, mixpanelCarouselType and displayOrder, whose setters store null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("arTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("enTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("inlineTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("referrerType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mixpanelKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("maxItems", RealmFieldType.INTEGER, false, false, true);
        // dataSources is a list of plain strings, declared as a value list rather than a link to
        // another table.
        builder.addPersistedValueListProperty("dataSources", RealmFieldType.STRING_LIST, false);
        // Link lists and single links name their target tables by table name: SectionSortLocal,
        // SectionFilterLocal, SeeAllNewCarousalsLocal and InlineDataConfigLocal.
        builder.addPersistedLinkProperty("sortingOptions", RealmFieldType.LIST, "SectionSortLocal");
        builder.addPersistedLinkProperty("filters", RealmFieldType.LIST, "SectionFilterLocal");
        builder.addPersistedLinkProperty("seeAllNewCarousals", RealmFieldType.OBJECT, "SeeAllNewCarousalsLocal");
        builder.addPersistedProperty("pagination", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("feedType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mixpanelCarouselType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayOrder", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("inlineData", RealmFieldType.OBJECT, "InlineDataConfigLocal");
        builder.addPersistedProperty("reelsView", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built once in G rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return G;
    }

    /**
     * Unlike the schema info, a new column-info object is built on every call, reading the keys
     * from the given schema.
     */
    public static LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed version of object in realm, reusing it or a cached copy where possible and
     * otherwise delegating to copy; update, cache and flags are passed on unchanged.
     */
    public static LayoutSectionRealm copyOrUpdate(Realm realm, LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo columnInfo, LayoutSectionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread's realm is rejected with
        // IllegalArgumentException, and one already in a realm at the same path is returned
        // unchanged; frozen objects skip both checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A copy made earlier in this run, for example through another object's link, is returned
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutSectionRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LayoutSectionRealm copy(Realm realm, LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo columnInfo, LayoutSectionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutSectionRealm) cachedRealmObject;
        }
        // The table is found by the Java class, while each value is placed by the column key held
        // in columnInfo.
        Table table = realm.getTable(LayoutSectionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar and string-list values go into the builder first so the row is created with them
        // in one step; link lists and single links are filled afterwards, because they need this
        // managed row to exist.
        builder.addString(columnInfo.e, newObject.getId());
        builder.addString(columnInfo.f, newObject.getType());
        builder.addString(columnInfo.g, newObject.getTitleResourceKey());
        builder.addString(columnInfo.h, newObject.getArTitle());
        builder.addString(columnInfo.i, newObject.getEnTitle());
        builder.addBoolean(columnInfo.j, newObject.getInlineTitle());
        builder.addString(columnInfo.k, newObject.getReferrerType());
        builder.addString(columnInfo.l, newObject.getMixpanelKey());
        builder.addBoolean(columnInfo.m, newObject.getActive());
        builder.addInteger(columnInfo.n, newObject.getMaxItems());
        builder.addStringList(columnInfo.o, newObject.getDataSources());
        builder.addBoolean(columnInfo.s, newObject.getPagination());
        builder.addString(columnInfo.t, newObject.getFeedType());
        builder.addString(columnInfo.u, newObject.getMixpanelCarouselType());
        builder.addInteger(columnInfo.v, newObject.getDisplayOrder());
        builder.addBoolean(columnInfo.x, newObject.getReelsView());
        // createNewObject inserts the row and newProxyInstance wraps it; the copy is cached before
        // any link is followed, so a cycle leading back to newObject resolves to this copy instead
        // of recursing again.
        LayoutSectionDataLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        RealmList<SectionSortRealm> sortingOptionsList = newObject.getSortingOptions();
        if (sortingOptionsList != null) {
            RealmList<SectionSortRealm> managedSortingOptionsList = managedCopy.getSortingOptions();
            // The list is cleared before appending so the copy ends with exactly the source items
            // in the source order.
            managedSortingOptionsList.clear();
            for (int i = 0; i < sortingOptionsList.size(); i++) {
                SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                // Items already converted in this run come from the cache; any other item is
                // passed to its own proxy's copyOrUpdate with the same realm, flags and cache.
                SectionSortRealm cacheSortingOptions = (SectionSortRealm) cache.get(sortingOptionsItem);
                if (cacheSortingOptions != null) {
                    managedSortingOptionsList.add(cacheSortingOptions);
                } else {
                    managedSortingOptionsList.add(SectionSortLocalRealmProxy.copyOrUpdate(realm, (SectionSortLocalRealmProxy.SectionSortLocalColumnInfo) realm.getSchema().getColumnInfo(SectionSortRealm.class), sortingOptionsItem, update, cache, flags));
                }
            }
        }

        RealmList<SectionFilterRealm> filtersList = newObject.getFilters();
        if (filtersList != null) {
            RealmList<SectionFilterRealm> managedFiltersList = managedCopy.getFilters();
            managedFiltersList.clear();
            for (int i = 0; i < filtersList.size(); i++) {
                SectionFilterRealm filtersItem = filtersList.get(i);
                SectionFilterRealm cacheFilters = (SectionFilterRealm) cache.get(filtersItem);
                if (cacheFilters != null) {
                    managedFiltersList.add(cacheFilters);
                } else {
                    managedFiltersList.add(SectionFilterLocalRealmProxy.copyOrUpdate(realm, (SectionFilterLocalRealmProxy.SectionFilterLocalColumnInfo) realm.getSchema().getColumnInfo(SectionFilterRealm.class), filtersItem, update, cache, flags));
                }
            }
        }

        SeeAllNewCarousalsRealm seeAllNewCarousalsObj = newObject.getSeeAllNewCarousals();
        // A null source link is written as an explicit null on the managed copy.
        if (seeAllNewCarousalsObj == null) {
            managedCopy.setSeeAllNewCarousals(null);
        } else {
            SeeAllNewCarousalsRealm cacheSeeAllNewCarousals = (SeeAllNewCarousalsRealm) cache.get(seeAllNewCarousalsObj);
            if (cacheSeeAllNewCarousals != null) {
                managedCopy.setSeeAllNewCarousals(cacheSeeAllNewCarousals);
            } else {
                // An uncached link target is converted through its own proxy class, using that
                // type's column info from the realm schema.
                managedCopy.setSeeAllNewCarousals(SeeAllNewCarousalsLocalRealmProxy.copyOrUpdate(realm, (SeeAllNewCarousalsLocalRealmProxy.SeeAllNewCarousalsLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllNewCarousalsRealm.class), seeAllNewCarousalsObj, update, cache, flags));
            }
        }

        InlineDataRealm inlineDataObj = newObject.getInlineData();
        if (inlineDataObj == null) {
            managedCopy.setInlineData(null);
        } else {
            InlineDataRealm cacheInlineData = (InlineDataRealm) cache.get(inlineDataObj);
            if (cacheInlineData != null) {
                managedCopy.setInlineData(cacheInlineData);
            } else {
                managedCopy.setInlineData(InlineDataConfigLocalRealmProxy.copyOrUpdate(realm, (InlineDataConfigLocalRealmProxy.InlineDataConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InlineDataRealm.class), inlineDataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object as a row through native table calls and returns the row key, recursing into
     * linked objects through their own proxies and sharing the cache of source object to row key.
     */
    public static long insertOrUpdate(Realm realm, LayoutSectionRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path, and not frozen, is not written
        // again; its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LayoutSectionRealm.class);
        long tableNativePtr = table.getNativePtr();
        LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo columnInfo = (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutSectionRealm.class);
        // A new row is created on every call that gets past the check above; no existing row is
        // looked up by id in this method.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any link is followed, so a linked object that points back here
        // reuses this row instead of creating another one.
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        // Null strings are written as null cells through nativeSetNull rather than being passed to
        // nativeSetString.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$titleResourceKey = object.getTitleResourceKey();
        if (realmGet$titleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$arTitle = object.getArTitle();
        if (realmGet$arTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$arTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$enTitle = object.getEnTitle();
        if (realmGet$enTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$enTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getInlineTitle(), false);
        String realmGet$referrerType = object.getReferrerType();
        if (realmGet$referrerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$referrerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$mixpanelKey = object.getMixpanelKey();
        if (realmGet$mixpanelKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mixpanelKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getMaxItems(), false);
            // The string list is reached through an unchecked row for the new key, emptied, and
            // then refilled in source order with null items kept.
            OsList dataSourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            dataSourcesOsList.removeAll();
            RealmList<String> realmget$dataSources = object.getDataSources();
            if (realmget$dataSources != null) {
            for (String dataSourcesItem : realmget$dataSources) {
                if (dataSourcesItem == null) {
                    dataSourcesOsList.addNull();
                } else {
                    dataSourcesOsList.addString(dataSourcesItem);
                }
            }
        }

            OsList sortingOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
            RealmList<SectionSortRealm> sortingOptionsList = object.getSortingOptions();
            // The row is new, so its link list starts empty and the in-place branch runs only when
            // the source list is also empty; any other list goes through clear-and-append.
            if (sortingOptionsList != null && sortingOptionsList.size() == sortingOptionsOsList.size()) {
                int objectCount = sortingOptionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                    // An item written earlier in this run reuses its cached key; otherwise it is
                    // inserted through its own proxy and the key that call returns is linked.
                    Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                    if (cacheItemIndexsortingOptions == null) {
                        cacheItemIndexsortingOptions = SectionSortLocalRealmProxy.insertOrUpdate(realm, sortingOptionsItem, cache);
                    }
                    sortingOptionsOsList.setRow(i, cacheItemIndexsortingOptions);
                }
            } else {
                sortingOptionsOsList.removeAll();
                if (sortingOptionsList != null) {
                    for (SectionSortRealm sortingOptionsItem : sortingOptionsList) {
                        Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                        if (cacheItemIndexsortingOptions == null) {
                            cacheItemIndexsortingOptions = SectionSortLocalRealmProxy.insertOrUpdate(realm, sortingOptionsItem, cache);
                        }
                        sortingOptionsOsList.addRow(cacheItemIndexsortingOptions);
                    }
                }
            }

            OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.q);
            RealmList<SectionFilterRealm> filtersList = object.getFilters();
            if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                int objectCount = filtersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionFilterRealm filtersItem = filtersList.get(i);
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = SectionFilterLocalRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.setRow(i, cacheItemIndexfilters);
                }
            } else {
                filtersOsList.removeAll();
                if (filtersList != null) {
                    for (SectionFilterRealm filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = SectionFilterLocalRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                        }
                        filtersOsList.addRow(cacheItemIndexfilters);
                    }
                }
            }

        SeeAllNewCarousalsRealm seeAllNewCarousalsObj = object.getSeeAllNewCarousals();
        // A linked object is written first, or taken from the cache, so its key exists before the
        // link is set.
        if (seeAllNewCarousalsObj != null) {
            Long cacheseeAllNewCarousals = cache.get(seeAllNewCarousalsObj);
            if (cacheseeAllNewCarousals == null) {
                cacheseeAllNewCarousals = SeeAllNewCarousalsLocalRealmProxy.insertOrUpdate(realm, seeAllNewCarousalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheseeAllNewCarousals, false);
        } else {
            // A null source link is stored as a cleared link rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.getPagination(), false);
        String realmGet$feedType = object.getFeedType();
        if (realmGet$feedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$feedType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$mixpanelCarouselType = object.getMixpanelCarouselType();
        if (realmGet$mixpanelCarouselType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$mixpanelCarouselType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Integer realmGet$displayOrder = object.getDisplayOrder();
        if (realmGet$displayOrder != null) {
            // The Integer is unboxed and widened to long for the native call.
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$displayOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        InlineDataRealm inlineDataObj = object.getInlineData();
        if (inlineDataObj != null) {
            Long cacheiinlineData = cache.get(inlineDataObj);
            if (cacheiinlineData == null) {
                cacheiinlineData = InlineDataConfigLocalRealmProxy.insertOrUpdate(realm, inlineDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheiinlineData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.getReelsView(), false);
        // The key of the new row, which the caller can store in its own link to this object.
        return rowIndex;
    }

    /**
     * Writes every object from the iterator with the same per-object steps as the single-object
     * insertOrUpdate, returning nothing and recording each key in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once for the whole batch instead of
        // per object.
        Table table = realm.getTable(LayoutSectionRealm.class);
        long tableNativePtr = table.getNativePtr();
        LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo columnInfo = (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutSectionRealm.class);
        LayoutSectionRealm object = null;
        while (objects.hasNext()) {
            object = (LayoutSectionRealm) objects.next();
            // Objects already in the cache, whether written earlier in this batch or as a linked
            // child of an earlier object, are skipped, so duplicates in the iterator produce one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a realm at the same path are only recorded in the cache with
            // their existing key, so later links to them point at that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before its links are followed, for the same cycle reason as in the
            // single-object method.
            cache.put(object, rowIndex);
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$titleResourceKey = object.getTitleResourceKey();
            if (realmGet$titleResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$arTitle = object.getArTitle();
            if (realmGet$arTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$arTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$enTitle = object.getEnTitle();
            if (realmGet$enTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$enTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getInlineTitle(), false);
            String realmGet$referrerType = object.getReferrerType();
            if (realmGet$referrerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$referrerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$mixpanelKey = object.getMixpanelKey();
            if (realmGet$mixpanelKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mixpanelKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getMaxItems(), false);
                OsList dataSourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                dataSourcesOsList.removeAll();
                RealmList<String> realmget$dataSources = object.getDataSources();
                if (realmget$dataSources != null) {
                for (String dataSourcesItem : realmget$dataSources) {
                    if (dataSourcesItem == null) {
                        dataSourcesOsList.addNull();
                    } else {
                        dataSourcesOsList.addString(dataSourcesItem);
                    }
                }
            }

            OsList sortingOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
            RealmList<SectionSortRealm> sortingOptionsList = object.getSortingOptions();
            // As in the single-object method, a fresh row's list is empty, so only an empty source
            // list takes the in-place branch.
            if (sortingOptionsList != null && sortingOptionsList.size() == sortingOptionsOsList.size()) {
                int objectCount = sortingOptionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                    Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                    if (cacheItemIndexsortingOptions == null) {
                        cacheItemIndexsortingOptions = SectionSortLocalRealmProxy.insertOrUpdate(realm, sortingOptionsItem, cache);
                    }
                    sortingOptionsOsList.setRow(i, cacheItemIndexsortingOptions);
                }
            } else {
                sortingOptionsOsList.removeAll();
                if (sortingOptionsList != null) {
                    for (SectionSortRealm sortingOptionsItem : sortingOptionsList) {
                        Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                        if (cacheItemIndexsortingOptions == null) {
                            cacheItemIndexsortingOptions = SectionSortLocalRealmProxy.insertOrUpdate(realm, sortingOptionsItem, cache);
                        }
                        sortingOptionsOsList.addRow(cacheItemIndexsortingOptions);
                    }
                }
            }

            OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.q);
            RealmList<SectionFilterRealm> filtersList = object.getFilters();
            if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                int objectCount = filtersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionFilterRealm filtersItem = filtersList.get(i);
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = SectionFilterLocalRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.setRow(i, cacheItemIndexfilters);
                }
            } else {
                filtersOsList.removeAll();
                if (filtersList != null) {
                    for (SectionFilterRealm filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = SectionFilterLocalRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                        }
                        filtersOsList.addRow(cacheItemIndexfilters);
                    }
                }
            }

            // The linked object is resolved from the cache or inserted first so its key can be
            // linked.
            SeeAllNewCarousalsRealm seeAllNewCarousalsObj = object.getSeeAllNewCarousals();
            if (seeAllNewCarousalsObj != null) {
                Long cacheseeAllNewCarousals = cache.get(seeAllNewCarousalsObj);
                if (cacheseeAllNewCarousals == null) {
                    cacheseeAllNewCarousals = SeeAllNewCarousalsLocalRealmProxy.insertOrUpdate(realm, seeAllNewCarousalsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheseeAllNewCarousals, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.getPagination(), false);
            String realmGet$feedType = object.getFeedType();
            if (realmGet$feedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$feedType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$mixpanelCarouselType = object.getMixpanelCarouselType();
            if (realmGet$mixpanelCarouselType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$mixpanelCarouselType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            Integer realmGet$displayOrder = object.getDisplayOrder();
            if (realmGet$displayOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$displayOrder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }

            InlineDataRealm inlineDataObj = object.getInlineData();
            if (inlineDataObj != null) {
                Long cacheiinlineData = cache.get(inlineDataObj);
                if (cacheiinlineData == null) {
                    cacheiinlineData = InlineDataConfigLocalRealmProxy.insertOrUpdate(realm, inlineDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheiinlineData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
            }
            // reelsView is written last, completing this object's row before the loop moves to the
            // next one.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.getReelsView(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose graph is cut at maxDepth, sharing the cache
     * map so each source object maps to one unmanaged copy.
     */
    public static LayoutSectionRealm createDetachedCopy(LayoutSectionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied and null is returned,
        // which is how cut-off links show up in the result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LayoutSectionRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, so that copy holds at least as
                // much of the graph and is reused as is; for example, first met at depth 1 and met
                // again at depth 3 means reuse.
                return (LayoutSectionRealm)cachedObject.object;
            } else {
                // First met deeper than now, so the same unmanaged object is filled again from
                // this shallower depth, letting more of its graph be copied; for example, first
                // met at depth 3 and now at depth 1 sets minDepth to 1.
                unmanagedObject = (LayoutSectionRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new LayoutSectionRealm();
            // The new copy is cached before any field is filled, so a cycle that leads back here
            // finds this object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setArTitle(realmObject.getArTitle());
        unmanagedObject.setEnTitle(realmObject.getEnTitle());
        unmanagedObject.setInlineTitle(realmObject.getInlineTitle());
        unmanagedObject.setReferrerType(realmObject.getReferrerType());
        unmanagedObject.setMixpanelKey(realmObject.getMixpanelKey());
        unmanagedObject.setActive(realmObject.getActive());
        unmanagedObject.setMaxItems(realmObject.getMaxItems());

        // Deep copy of dataSources
        unmanagedObject.setDataSources(new RealmList<String>());
        // A string list holds no objects, so it is copied in full at any depth.
        unmanagedObject.getDataSources().addAll(realmObject.getDataSources());

        // Deep copy of sortingOptions
        if (currentDepth == maxDepth) {
            // At the depth limit the link lists are set to null rather than to empty lists; with
            // maxDepth 0 the top object comes back with null sortingOptions and filters.
            unmanagedObject.setSortingOptions(null);
        } else {
            RealmList<SectionSortRealm> managedsortingOptionsList = realmObject.getSortingOptions();
            RealmList<SectionSortRealm> unmanagedsortingOptionsList = new RealmList<SectionSortRealm>();
            unmanagedObject.setSortingOptions(unmanagedsortingOptionsList);
            // Items are copied at currentDepth + 1 with the same maxDepth and cache, through their
            // own proxy class.
            int nextDepth = currentDepth + 1;
            int size = managedsortingOptionsList.size();
            for (int i = 0; i < size; i++) {
                SectionSortRealm item = SectionSortLocalRealmProxy.createDetachedCopy(managedsortingOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsortingOptionsList.add(item);
            }
        }

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            unmanagedObject.setFilters(null);
        } else {
            RealmList<SectionFilterRealm> managedfiltersList = realmObject.getFilters();
            RealmList<SectionFilterRealm> unmanagedfiltersList = new RealmList<SectionFilterRealm>();
            unmanagedObject.setFilters(unmanagedfiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedfiltersList.size();
            for (int i = 0; i < size; i++) {
                SectionFilterRealm item = SectionFilterLocalRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        // Deep copy of seeAllNewCarousals
        int nextDepth = currentDepth + 1;
        // Single links are passed on at the next depth even when this object sits at the limit;
        // the linked type's own createDetachedCopy receives that depth and maxDepth.
        unmanagedObject.setSeeAllNewCarousals(SeeAllNewCarousalsLocalRealmProxy.createDetachedCopy(realmObject.getSeeAllNewCarousals(), nextDepth, maxDepth, cache));
        unmanagedObject.setPagination(realmObject.getPagination());
        unmanagedObject.setFeedType(realmObject.getFeedType());
        unmanagedObject.setMixpanelCarouselType(realmObject.getMixpanelCarouselType());
        unmanagedObject.setDisplayOrder(realmObject.getDisplayOrder());
        nextDepth = currentDepth + 1;
        // nextDepth is recomputed to the same value before the inlineData link is copied the same
        // way.
        unmanagedObject.setInlineData(InlineDataConfigLocalRealmProxy.createDetachedCopy(realmObject.getInlineData(), nextDepth, maxDepth, cache));

        unmanagedObject.setReelsView(realmObject.getReelsView());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row in realm by filling the thread-local object context, building
     * the proxy, and clearing the context again.
     */
    static LayoutSectionDataLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info, a false accept-default flag and an empty exclude list are placed in the
        // context for realm$injectObjectContext to read.
        context.set(realm, row, realm.getSchema().getColumnInfo(LayoutSectionRealm.class), false, Collections.<String> emptyList());
        LayoutSectionDataLocalRealmProxy obj = new LayoutSectionDataLocalRealmProxy();
        // Cleared right after construction so these values cannot reach the next object built on
        // this thread.
        context.clear();
        return obj;
    }
}
