/*
 * Maps a SeeAllRealm object onto one row of the "SeeAllLocal" table. Each getter reads a column of
 * the bound row, each setter writes one, and bgImage is held as a link to a BgImageLocal row. A
 * proxy takes its realm, row and column keys from the thread-local object context, which
 * newProxyInstance fills before construction and clears after. copyOrUpdate and copy turn an
 * unmanaged object into a new managed row. createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit. The insertOrUpdate pair writes rows through native table
 * calls without making proxies.
 */
package io.realm;

import app.config.realm.BgImageLocal;
import app.config.realm.SeeAllRealm;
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
 * Extends the model class so callers see a SeeAllRealm. Every accessor is overridden to go through
 * proxyState and columnInfo instead of the inherited implementations.
 */
public class SeeAllLocalRealmProxy extends SeeAllRealm
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned as-is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to. Only realm$injectObjectContext sets it, so
     * it stays null until injection has run.
     */
    private SeeAllLocalColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is also null until injection, and every
     * accessor dereferences it.
     */
    private ProxyState<SeeAllRealm> proxyState;

    /**
     * proxyState must already be bound when this body runs. Marking construction finished moves
     * every setter from the default-value path, which newProxyInstance turns off, to the validated
     * write-through path.
     */
    SeeAllLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Returning early once bound makes repeat calls keep the first realm and row. Without it,
        // a later call would rebind the proxy to whatever the thread-local context holds at that
        // moment.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a thread-local that newProxyInstance fills just before it calls
        // the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SeeAllLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SeeAllRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // excludeFields names properties that setBgImage must leave alone in that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The boolean column can hold null, and a null cell is returned as null rather than false.
     */
    @Override
    public Boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, it writes only if acceptDefaultValue
     * is set, and it goes through the table with true as the last argument, where the
     * insertOrUpdate methods pass false. After construction it checks the realm and writes
     * straight to the row.
     */
    @Override
    public void setEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false. For proxies made there, any
            // defaults applied during construction never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            // The null test must come first, because booleanValue() on a null Boolean throws
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null takes its own branch here for the same reason: the row's boolean setter receives
        // the unboxed value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    /**
     * Reads the string cell of the bound row after validating the realm. No value is cached in the
     * proxy, so each call sees the row's current content.
     */
    @Override
    public String getBackgroundImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundImageColKey);
    }

    /**
     * Follows the same two-phase pattern as setEnabled but writes strings. In both phases a null
     * value clears the cell instead of storing text.
     */
    @Override
    public void setBackgroundImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.backgroundImageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundImageColKey, value);
    }

    /**
     * Like every string getter here, it reads straight from the row after the realm check.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * During construction the write goes to the table by the row's object key rather than through
     * the row itself. Each setter in this class takes this approach in that phase.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads the current cell on every call; the proxy holds no copy of the value.
     */
    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Under construction with acceptDefaultValue false, the call returns before touching the row
     * or checking the realm. Otherwise it follows the same write rules as setEnabled.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    @Override
    public String getImagepdf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagepdfColKey);
    }

    /**
     * After construction, a failing realm check stops the write before the row changes. A null
     * value clears the cell rather than storing an empty string.
     */
    @Override
    public void setImagepdf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepdfColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepdfColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagepdfColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagepdfColKey, value);
    }

    @Override
    public String getImagepng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagepngColKey);
    }

    @Override
    public void setImagepng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepngColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagepngColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagepngColKey, value);
    }

    /**
     * Returns whatever text was stored, unchanged, or null for an empty cell.
     */
    @Override
    public String getLayoutUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.layoutUrlColKey);
    }

    /**
     * The value is stored exactly as given; nothing in this setter parses or checks its format.
     */
    @Override
    public void setLayoutUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.layoutUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutUrlColKey, value);
    }

    @Override
    public String getLayoutTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.layoutTitleColKey);
    }

    @Override
    public void setLayoutTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.layoutTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutTitleColKey, value);
    }

    @Override
    public String getLayoutTitleImgpdf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.layoutTitleImgpdfColKey);
    }

    @Override
    public void setLayoutTitleImgpdf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutTitleImgpdfColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.layoutTitleImgpdfColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutTitleImgpdfColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutTitleImgpdfColKey, value);
    }

    @Override
    public String getLayoutTitleImgsvg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.layoutTitleImgsvgColKey);
    }

    @Override
    public void setLayoutTitleImgsvg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutTitleImgsvgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.layoutTitleImgsvgColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutTitleImgsvgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutTitleImgsvgColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for the BgImageLocal
     * at the linked object key, with false and no excluded fields, giving a managed object of this
     * same realm.
     */
    @Override
    public BgImageLocal getBgImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bgImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BgImageLocal.class, proxyState.getRow$realm().getLink(columnInfo.bgImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the bgImage link. During construction it honours acceptDefaultValue and
     * excludeFields, and it copies an unmanaged value into the realm first. After construction it
     * validates the realm and writes the linked row's key directly.
     */
    @Override
    public void setBgImage(BgImageLocal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion is checked only in this construction phase; after construction the link is
            // always written.
            if (proxyState.getExcludeFields$realm().contains("bgImage")) {
                return;
            }
            // An unmanaged value is copied into the realm first so the link can point at a real
            // row. The copy, not the caller's object, becomes the link target.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            // Null clears the link instead of storing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.bgImageColKey);
            } else {
                proxyState.checkValidObject(value); // must verify before using.
                row.getTable().setLink(columnInfo.bgImageColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction no copy is made. The value goes to checkValidObject as given,
        // before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bgImageColKey);
            return;
        }
        proxyState.checkValidObject(value); // must verify before using.
        proxyState.getRow$realm().setLink(columnInfo.bgImageColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Creates one new row for an object that copyOrUpdate has decided to copy. Plain fields are
     * collected in an OsObjectBuilder and written in one step, then the proxy is cached before
     * bgImage is resolved. The update flag does not affect this row; it is only passed on to the
     * BgImageLocal copy.
     */
    public static SeeAllRealm copy(Realm realm, SeeAllLocalColumnInfo columnInfo, SeeAllRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied in the current operation. The earlier
        // copy is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SeeAllRealm) cachedRealmObject;
        }

        Table table = realm.getTable(SeeAllRealm.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.enabledColKey, newObject.getEnabled());
        builder.addString(columnInfo.backgroundImageColKey, newObject.getBackgroundImage());
        builder.addString(columnInfo.titleColKey, newObject.getTitle());
        builder.addString(columnInfo.subtitleColKey, newObject.getSubtitle());
        builder.addString(columnInfo.imagepdfColKey, newObject.getImagepdf());
        builder.addString(columnInfo.imagepngColKey, newObject.getImagepng());
        builder.addString(columnInfo.layoutUrlColKey, newObject.getLayoutUrl());
        builder.addString(columnInfo.layoutTitleColKey, newObject.getLayoutTitle());
        builder.addString(columnInfo.layoutTitleImgpdfColKey, newObject.getLayoutTitleImgpdf());
        builder.addString(columnInfo.layoutTitleImgsvgColKey, newObject.getLayoutTitleImgsvg());

        // createNewObject writes the collected values into a new row, and newProxyInstance wraps
        // that row. The cache entry is added before the link step, so any lookup of newObject
        // during that step finds this copy.
        SeeAllLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Add "object reference" fields
        BgImageLocal bgImageObj = newObject.getBgImage();
        // Null clears the link and an already-copied BgImageLocal is reused. Any other
        // BgImageLocal goes through BgImageLocalRealmProxy.copyOrUpdate with the same cache,
        // update flag and import flags.
        if (bgImageObj == null) {
            realmObjectCopy.setBgImage(null);
        } else {
            BgImageLocal cachebgImage = (BgImageLocal) cache.get(bgImageObj);
            if (cachebgImage != null) {
                realmObjectCopy.setBgImage(cachebgImage);
            } else {
                realmObjectCopy.setBgImage(BgImageLocalRealmProxy.copyOrUpdate(realm, (BgImageLocalRealmProxy.BgImageLocalColumnInfo) realm.getSchema().getColumnInfo(BgImageLocal.class), bgImageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The only shown path that builds a proxy. It loads the realm, row and this class's column
     * info into the thread-local context that realm$injectObjectContext reads during construction.
     */
    static SeeAllLocalRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so setter calls made while the
        // object is under construction leave the row's values as they are.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(SeeAllRealm.class), false, Collections.<String>emptyList());
        SeeAllLocalRealmProxy obj = new SeeAllLocalRealmProxy();
        // Clearing right after construction stops this realm and row from being picked up by a
        // later, unrelated construction on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, without reading any column.
     * Otherwise each property becomes a {name:value} group, and the groups are joined by commas
     * inside "SeeAllLocal = proxy[...]". For example, enabled true and all else empty gives
     * SeeAllLocal = proxy[{enabled:true},{backgroundImage:null},...,{bgImage:null}]. The link is
     * not followed: a present bgImage prints only BgImageLocal.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SeeAllLocal = proxy[");
        stringBuilder.append("{enabled:");
        // Each getter runs twice, once for the null test and once for the value, so every column
        // is read twice per call.
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(getBackgroundImage() != null ? getBackgroundImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagepdf:");
        stringBuilder.append(getImagepdf() != null ? getImagepdf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagepng:");
        stringBuilder.append(getImagepng() != null ? getImagepng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutUrl:");
        stringBuilder.append(getLayoutUrl() != null ? getLayoutUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutTitle:");
        stringBuilder.append(getLayoutTitle() != null ? getLayoutTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutTitleImgpdf:");
        stringBuilder.append(getLayoutTitleImgpdf() != null ? getLayoutTitleImgpdf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutTitleImgsvg:");
        stringBuilder.append(getLayoutTitleImgsvg() != null ? getLayoutTitleImgsvg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgImage:");
        stringBuilder.append(getBgImage() != null ? "BgImageLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state backing this object.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from where the row lives, not from its contents: the realm file path, the
     * table name and the object key, mixed with 17 and 31. Two proxies over the same row therefore
     * hash alike even if their field values change in between.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high half onto its low half. For key
        // 5 the high half is 0, so 5 is added unchanged. Key 2^32 + 5 folds to 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same proxy class, realm path, frozen state, version,
     * table and object key. A frozen and a live proxy of one row are therefore not equal. Because
     * every field used by hashCode is compared here, equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a plain unmanaged SeeAllRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SeeAllLocalRealmProxy aSeeAllLocal = (SeeAllLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSeeAllLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through sharedRealm, so proxies of the same row read at
        // different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSeeAllLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSeeAllLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Describes the table this proxy expects: "SeeAllLocal" with 11 persisted and 0 computed
     * properties. These are one boolean, nine strings and one object link to BgImageLocal. Every
     * plain property passes false for primary key, indexed and required, so none is a key or
     * indexed and each may hold null, which matches the null handling in the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SeeAllLocal", false, 11, 0);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("backgroundImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagepdf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagepng", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("layoutUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("layoutTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("layoutTitleImgpdf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("layoutTitleImgsvg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("bgImage", RealmFieldType.OBJECT, "BgImageLocal");
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema. The result is where copy,
     * insertOrUpdate and each proxy read their keys from.
     */
    public static SeeAllLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeeAllLocalColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged SeeAllRealm holding the values of realmObject, copying bgImage one level
     * deeper. The cache maps each source object to its copy and the smallest depth at which it was
     * filled.
     */
    public static SeeAllRealm createDetachedCopy(SeeAllRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. For example, currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SeeAllRealm unmanagedObject;
        // On a first visit the new copy is cached with its depth before fields are filled. A
        // reference back to this object during the bgImage step then gets this copy instead of
        // recursing.
        if (cachedObject == null) {
            unmanagedObject = new SeeAllRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at this depth or a shallower one, so the earlier copy already
                // went at least as deep and is returned as-is.
                return (SeeAllRealm) cachedObject.object;
            } else {
                // Reached before only at a deeper level, for example first at depth 2 and now at
                // depth 1. The same object is refilled and its minDepth lowered to 1, so its link
                // is copied one level further.
                unmanagedObject = (SeeAllRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.setEnabled(realmObject.getEnabled());
        unmanagedObject.setBackgroundImage(realmObject.getBackgroundImage());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setImagepdf(realmObject.getImagepdf());
        unmanagedObject.setImagepng(realmObject.getImagepng());
        unmanagedObject.setLayoutUrl(realmObject.getLayoutUrl());
        unmanagedObject.setLayoutTitle(realmObject.getLayoutTitle());
        unmanagedObject.setLayoutTitleImgpdf(realmObject.getLayoutTitleImgpdf());
        unmanagedObject.setLayoutTitleImgsvg(realmObject.getLayoutTitleImgsvg());

        // Deep copy of bgImage
        unmanagedObject.setBgImage(BgImageLocalRealmProxy.createDetachedCopy(realmObject.getBgImage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes one object as a row and returns that row's object key. A live object already managed
     * by a realm at the same path is not written again; its existing key is returned. Anything
     * else gets a new row from OsObject.createRow without any search for an existing one, so each
     * call with an unmanaged object adds a row.
     */
    public static long insertOrUpdate(Realm realm, SeeAllRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SeeAllRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeeAllLocalColumnInfo columnInfo = (SeeAllLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllRealm.class);
        // The key is cached right after the row is made and before any field or link is written.
        // Lookups of this object in cache during the bgImage step therefore return this row.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Every column is written, a null value as an explicit null, so the new row holds exactly
        // the object's values. The last argument is false for every write here.
        Boolean realmGetenabled = object.getEnabled();
        if (realmGetenabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objectKey, realmGetenabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, objectKey, false);
        }
        String realmGetbackgroundImage = object.getBackgroundImage();
        if (realmGetbackgroundImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageColKey, objectKey, realmGetbackgroundImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageColKey, objectKey, false);
        }
        String realmGettitle = object.getTitle();
        if (realmGettitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objectKey, realmGettitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objectKey, false);
        }
        String realmGetsubtitle = object.getSubtitle();
        if (realmGetsubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objectKey, realmGetsubtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objectKey, false);
        }
        String realmGetimagepdf = object.getImagepdf();
        if (realmGetimagepdf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagepdfColKey, objectKey, realmGetimagepdf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfColKey, objectKey, false);
        }
        String realmGetimagepng = object.getImagepng();
        if (realmGetimagepng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagepngColKey, objectKey, realmGetimagepng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepngColKey, objectKey, false);
        }
        String realmGetlayoutUrl = object.getLayoutUrl();
        if (realmGetlayoutUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutUrlColKey, objectKey, realmGetlayoutUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutUrlColKey, objectKey, false);
        }
        String realmGetlayoutTitle = object.getLayoutTitle();
        if (realmGetlayoutTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleColKey, objectKey, realmGetlayoutTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleColKey, objectKey, false);
        }
        String realmGetlayoutTitleImgpdf = object.getLayoutTitleImgpdf();
        if (realmGetlayoutTitleImgpdf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleImgpdfColKey, objectKey, realmGetlayoutTitleImgpdf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleImgpdfColKey, objectKey, false);
        }
        String realmGetlayoutTitleImgsvg = object.getLayoutTitleImgsvg();
        if (realmGetlayoutTitleImgsvg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleImgsvgColKey, objectKey, realmGetlayoutTitleImgsvg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleImgsvgColKey, objectKey, false);
        }

        BgImageLocal bgImageObj = object.getBgImage();
        // A BgImageLocal already written in this operation reuses its cached key. Otherwise it is
        // inserted first and its returned key is linked.
        if (bgImageObj != null) {
            Long cache_bgImage = cache.get(bgImageObj);
            if (cache_bgImage == null) {
                cache_bgImage = BgImageLocalRealmProxy.insertOrUpdate(realm, bgImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bgImageColKey, objectKey, cache_bgImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImageColKey, objectKey);
        }

        return objectKey;
    }

    /**
     * Writes many objects in one pass and returns nothing; the keys are left in cache. It follows
     * the same rules per object as the single-object overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.getTable(SeeAllRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeeAllLocalColumnInfo columnInfo = (SeeAllLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllRealm.class);
        SeeAllRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a SeeAllRealm; the cast throws ClassCastException otherwise.
            object = (SeeAllRealm) objects.next();
            // Objects already in cache are skipped. An object repeated in the iterator, or already
            // written as a link target, therefore gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects managed by a realm at the same path are recorded with their own key and
            // not rewritten. Later links to them then resolve to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Boolean realmGetenabled = object.getEnabled();
            if (realmGetenabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objectKey, realmGetenabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, objectKey, false);
            }
            String realmGetbackgroundImage = object.getBackgroundImage();
            if (realmGetbackgroundImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageColKey, objectKey, realmGetbackgroundImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageColKey, objectKey, false);
            }
            String realmGettitle = object.getTitle();
            if (realmGettitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objectKey, realmGettitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objectKey, false);
            }
            String realmGetsubtitle = object.getSubtitle();
            if (realmGetsubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objectKey, realmGetsubtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objectKey, false);
            }
            String realmGetimagepdf = object.getImagepdf();
            if (realmGetimagepdf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagepdfColKey, objectKey, realmGetimagepdf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfColKey, objectKey, false);
            }
            String realmGetimagepng = object.getImagepng();
            if (realmGetimagepng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagepngColKey, objectKey, realmGetimagepng, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagepngColKey, objectKey, false);
            }
            String realmGetlayoutUrl = object.getLayoutUrl();
            if (realmGetlayoutUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutUrlColKey, objectKey, realmGetlayoutUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutUrlColKey, objectKey, false);
            }
            String realmGetlayoutTitle = object.getLayoutTitle();
            if (realmGetlayoutTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleColKey, objectKey, realmGetlayoutTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleColKey, objectKey, false);
            }
            String realmGetlayoutTitleImgpdf = object.getLayoutTitleImgpdf();
            if (realmGetlayoutTitleImgpdf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleImgpdfColKey, objectKey, realmGetlayoutTitleImgpdf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleImgpdfColKey, objectKey, false);
            }
            String realmGetlayoutTitleImgsvg = object.getLayoutTitleImgsvg();
            if (realmGetlayoutTitleImgsvg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutTitleImgsvgColKey, objectKey, realmGetlayoutTitleImgsvg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutTitleImgsvgColKey, objectKey, false);
            }

            BgImageLocal bgImageObj = object.getBgImage();
            if (bgImageObj != null) {
                Long cache_bgImage = cache.get(bgImageObj);
                if (cache_bgImage == null) {
                    cache_bgImage = BgImageLocalRealmProxy.insertOrUpdate(realm, bgImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bgImageColKey, objectKey, cache_bgImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImageColKey, objectKey);
            }

        }
    }

    /**
     * Brings newObject into realm. A live managed object from a realm on another thread is
     * rejected with IllegalArgumentException, checked before the path. One from a realm at the
     * same path is returned unchanged and no row is written. Frozen objects skip both checks and
     * are copied like unmanaged ones.
     */
    public static SeeAllRealm copyOrUpdate(Realm realm, SeeAllLocalColumnInfo columnInfo, SeeAllRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A copy made earlier in the same operation is reused; otherwise copy creates a new row.
        if (cachedRealmObject != null) {
            return (SeeAllRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Holds the column key of each of the 11 properties, looked up by name in the "SeeAllLocal"
     * object schema. The accessors and the insert paths pass these keys to every row and table
     * call.
     */
    static final class SeeAllLocalColumnInfo extends ColumnInfo {
        long enabledColKey;
        long backgroundImageColKey;
        long titleColKey;
        long subtitleColKey;
        long imagepdfColKey;
        long imagepngColKey;
        long layoutUrlColKey;
        long layoutTitleColKey;
        long layoutTitleImgpdfColKey;
        long layoutTitleImgsvgColKey;
        long bgImageColKey;

        SeeAllLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 11 matches the number of properties added below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SeeAllLocal");
            // addColumnDetails gets the Java field name and the schema name, which are the same
            // string for every property here.
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.backgroundImageColKey = addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.imagepdfColKey = addColumnDetails("imagepdf", "imagepdf", objectSchemaInfo);
            this.imagepngColKey = addColumnDetails("imagepng", "imagepng", objectSchemaInfo);
            this.layoutUrlColKey = addColumnDetails("layoutUrl", "layoutUrl", objectSchemaInfo);
            this.layoutTitleColKey = addColumnDetails("layoutTitle", "layoutTitle", objectSchemaInfo);
            this.layoutTitleImgpdfColKey = addColumnDetails("layoutTitleImgpdf", "layoutTitleImgpdf", objectSchemaInfo);
            this.layoutTitleImgsvgColKey = addColumnDetails("layoutTitleImgsvg", "layoutTitleImgsvg", objectSchemaInfo);
            this.bgImageColKey = addColumnDetails("bgImage", "bgImage", objectSchemaInfo);
        }

        // Copies all column keys from src to dst.
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be SeeAllLocalColumnInfo instances; the casts throw
            // ClassCastException otherwise.
            final SeeAllLocalColumnInfo src_ = (SeeAllLocalColumnInfo) src;
            final SeeAllLocalColumnInfo dst_ = (SeeAllLocalColumnInfo) dst;
            dst_.enabledColKey = src_.enabledColKey;
            dst_.backgroundImageColKey = src_.backgroundImageColKey;
            dst_.titleColKey = src_.titleColKey;
            dst_.subtitleColKey = src_.subtitleColKey;
            dst_.imagepdfColKey = src_.imagepdfColKey;
            dst_.imagepngColKey = src_.imagepngColKey;
            dst_.layoutUrlColKey = src_.layoutUrlColKey;
            dst_.layoutTitleColKey = src_.layoutTitleColKey;
            dst_.layoutTitleImgpdfColKey = src_.layoutTitleImgpdfColKey;
            dst_.layoutTitleImgsvgColKey = src_.layoutTitleImgsvgColKey;
            dst_.bgImageColKey = src_.bgImageColKey;
        }
    }
}
