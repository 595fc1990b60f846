package io.realm;

import app.config.realm.BgImage2;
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

public class b5_2 extends SeeAllRealm
    implements RealmObjectProxy {

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<SeeAllRealm> proxyState;

    /**
     * The constructor only marks the proxy state as ready; it relies on Aa() having bound
     * proxyState first, otherwise it fails with a null pointer.
     */
    b5_2() {
        proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void Aa() {
        // Binding runs once per proxy; later calls keep the state taken from the first context.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local set by newProxyInstance just before the constructor runs,
        // and cleared right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<SeeAllRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public Boolean getEnabled() {
        // Every read checks the realm first, so access from a closed realm or a wrong thread fails
        // here instead of reading stale data.
        proxyState.f().e();
        // The enabled column is nullable, so a stored null is reported as null rather than false.
        if (proxyState.g().f(columnInfo.enabledColKey)) {
            return null;
        }
        return proxyState.g().q(columnInfo.enabledColKey);
    }

    @Override
    public void setEnabled(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.enabledColKey, row.K(), true);
            } else {
                row.b().D(columnInfo.enabledColKey, row.K(), value.booleanValue(), true);
            }
            return;
        }
        // Managed writes check the realm state first; they only succeed inside a write
        // transaction.
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.enabledColKey);
            return;
        }
        proxyState.g().n(columnInfo.enabledColKey, value);
    }

    @Override
    public String getBackgroundImage() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.backgroundImageColKey);
    }

    @Override
    public void setBackgroundImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.backgroundImageColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.backgroundImageColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.backgroundImageColKey);
            return;
        }
        proxyState.g().a(columnInfo.backgroundImageColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.titleColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.titleColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.titleColKey);
            return;
        }
        proxyState.g().a(columnInfo.titleColKey, value);
    }

    @Override
    public String getSubtitle() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.subtitleColKey);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.subtitleColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.subtitleColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.subtitleColKey);
            return;
        }
        proxyState.g().a(columnInfo.subtitleColKey, value);
    }

    @Override
    public String getImagepdf() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.imagepdfColKey);
    }

    @Override
    public void setImagepdf(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.imagepdfColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.imagepdfColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.imagepdfColKey);
            return;
        }
        proxyState.g().a(columnInfo.imagepdfColKey, value);
    }

    @Override
    public String getImagepng() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.imagepngColKey);
    }

    @Override
    public void setImagepng(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.imagepngColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.imagepngColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.imagepngColKey);
            return;
        }
        proxyState.g().a(columnInfo.imagepngColKey, value);
    }

    @Override
    public String getLayoutUrl() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.layoutUrlColKey);
    }

    @Override
    public void setLayoutUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.layoutUrlColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.layoutUrlColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.layoutUrlColKey);
            return;
        }
        proxyState.g().a(columnInfo.layoutUrlColKey, value);
    }

    @Override
    public String getLayoutTitle() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.layoutTitleColKey);
    }

    @Override
    public void setLayoutTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.layoutTitleColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.layoutTitleColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.layoutTitleColKey);
            return;
        }
        proxyState.g().a(columnInfo.layoutTitleColKey, value);
    }

    @Override
    public String getLayoutTitleImgpdf() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.layoutTitleImgpdfColKey);
    }

    @Override
    public void setLayoutTitleImgpdf(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.layoutTitleImgpdfColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.layoutTitleImgpdfColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.layoutTitleImgpdfColKey);
            return;
        }
        proxyState.g().a(columnInfo.layoutTitleImgpdfColKey, value);
    }

    @Override
    public String getLayoutTitleImgsvg() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.layoutTitleImgsvgColKey);
    }

    @Override
    public void setLayoutTitleImgsvg(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.layoutTitleImgsvgColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.layoutTitleImgsvgColKey, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.layoutTitleImgsvgColKey);
            return;
        }
        proxyState.g().a(columnInfo.layoutTitleImgsvgColKey, value);
    }

    @Override
    public BgImage2 getBgImage() {
        proxyState.f().e();
        // A null link yields null; otherwise the linked row is wrapped in a new proxy on each
        // call, so two calls do not return the same instance.
        if (proxyState.g().F(columnInfo.bgImageColKey)) {
            return null;
        }
        return proxyState.f().L(BgImage2.class, proxyState.g().j(columnInfo.bgImageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setBgImage(BgImage2 value) {
        // The cast assumes the object belongs to a typed Realm and not a dynamic one.
        Realm realm = (Realm) proxyState.f();
        // Pending objects are written straight to the table with the default flag set, before the
        // object is fully created; a getter must not be called on them yet.
        if (proxyState.i()) {
            // When this field may not be set during the pending phase, the call does nothing and
            // returns quietly.
            if (!proxyState.d()) {
                return;
            }
            // Fields listed in the excluded set of a pending object are left untouched, so a copy
            // never overwrites a link it was told to skip.
            if (proxyState.e().contains("bgImage")) {
                return;
            }
            // An unmanaged target in a pending object is first copied into the realm, because a
            // link can only point at an existing row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.L0(value);
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.bgImageColKey);
            } else {
                // The link target must be a managed object of this same realm; this check runs
                // before its row key is read on the next line.
                proxyState.c(value); // must verify before using.
                row.b().F(columnInfo.bgImageColKey, row.K(), ((RealmObjectProxy)value).N5().g().K(), true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().v(columnInfo.bgImageColKey);
            return;
        }
        // The value must be a managed object of this realm before its row key is stored as the
        // link.
        proxyState.c(value); // must verify before using.
        proxyState.g().d(columnInfo.bgImageColKey, ((RealmObjectProxy)value).N5().g().K());
    }

    public static SeeAllRealm copy(Realm realm, a_2 columnInfo, SeeAllRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to their copies so that shared or cyclic references are
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SeeAllRealm) cachedRealmObject;
        }

        Table table = realm.e1(SeeAllRealm.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I(columnInfo.enabledColKey, newObject.getEnabled());
        builder.A0(columnInfo.backgroundImageColKey, newObject.getBackgroundImage());
        builder.A0(columnInfo.titleColKey, newObject.realmGet$title());
        builder.A0(columnInfo.subtitleColKey, newObject.getSubtitle());
        builder.A0(columnInfo.imagepdfColKey, newObject.getImagepdf());
        builder.A0(columnInfo.imagepngColKey, newObject.getImagepng());
        builder.A0(columnInfo.layoutUrlColKey, newObject.getLayoutUrl());
        builder.A0(columnInfo.layoutTitleColKey, newObject.getLayoutTitle());
        builder.A0(columnInfo.layoutTitleImgpdfColKey, newObject.getLayoutTitleImgpdf());
        builder.A0(columnInfo.layoutTitleImgsvgColKey, newObject.getLayoutTitleImgsvg());

        // The copy is put in the cache before links are followed, so a cycle back to this object
        // finds it rather than recursing forever.
        b5_2 realmObjectCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObjectCopy);

        // Add "object reference" fields
        BgImage2 bgImageObj = newObject.getBgImage();
        // A null link is written explicitly so the new row matches the source.
        if (bgImageObj == null) {
            realmObjectCopy.setBgImage(null);
        } else {
            // A linked object already copied during this call is reused instead of duplicated.
            BgImage2 cachebgImage = (BgImage2) cache.get(bgImageObj);
            if (cachebgImage != null) {
                realmObjectCopy.setBgImage(cachebgImage);
            } else {
                // Otherwise the linked object is copied or updated through its own proxy class,
                // sharing the same cache and flags.
                realmObjectCopy.setBgImage(b2_2.copyOrUpdate(realm, (b2_2.a_2) realm.b0().e(BgImage2.class), bgImageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The context must be set before the constructor runs and cleared afterwards, so a constructor
     * failure leaves it set for the next proxy on this thread.
     */
    static b5_2 newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(otherRealm, row, otherRealm.b0().e(SeeAllRealm.class), false, Collections.<String>emptyList());
        b5_2 obj = new b5_2();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SeeAllLocal = proxy[");
        stringBuilder.append("{enabled:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(getBackgroundImage() != null ? getBackgroundImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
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
        // Only the presence of the link is shown, not its fields, so nested or cyclic objects do
        // not expand the text.
        stringBuilder.append(getBgImage() != null ? "BgImageLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state backing this object.
    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    /**
     * The hash mixes realm path, table name and row key, which matches the fields compared in
     * equals().
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by xor of its halves; for example key 5 gives
        // 5, and key 1L<<32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal; a plain unmanaged object never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aSeeAllLocal = (b5_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSeeAllLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object are never equal, even on the same row.
        if (realm.z0() != otherRealm.z0()) return false;
        // Objects from different snapshot versions of the same file are not equal.
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().b().r();
        String otherTableName = aSeeAllLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table equal, the row key alone decides identity.
        if (proxyState.g().K() != aSeeAllLocal.proxyState.g().K()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema lists 11 persisted fields and no computed ones; this count must match the
        // fields added below and the super(11) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SeeAllLocal", false, 11, 0);
        builder.b("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("backgroundImage", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("subtitle", RealmFieldType.STRING, false, false, false);
        builder.b("imagepdf", RealmFieldType.STRING, false, false, false);
        builder.b("imagepng", RealmFieldType.STRING, false, false, false);
        builder.b("layoutUrl", RealmFieldType.STRING, false, false, false);
        builder.b("layoutTitle", RealmFieldType.STRING, false, false, false);
        builder.b("layoutTitleImgpdf", RealmFieldType.STRING, false, false, false);
        builder.b("layoutTitleImgsvg", RealmFieldType.STRING, false, false, false);
        // The link field names its target by its schema name, not by the Java class name.
        builder.a("bgImage", RealmFieldType.OBJECT, "BgImageLocal");
        return builder.d();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static SeeAllRealm createDetachedCopy(SeeAllRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the copy stops and the field is left null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SeeAllRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SeeAllRealm();
            // The entry is stored before fields are copied so a cycle back to this object returns
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SeeAllRealm) cachedObject.b;
            } else {
                unmanagedObject = (SeeAllRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.setEnabled(realmObject.getEnabled());
        unmanagedObject.setBackgroundImage(realmObject.getBackgroundImage());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setImagepdf(realmObject.getImagepdf());
        unmanagedObject.setImagepng(realmObject.getImagepng());
        unmanagedObject.setLayoutUrl(realmObject.getLayoutUrl());
        unmanagedObject.setLayoutTitle(realmObject.getLayoutTitle());
        unmanagedObject.setLayoutTitleImgpdf(realmObject.getLayoutTitleImgpdf());
        unmanagedObject.setLayoutTitleImgsvg(realmObject.getLayoutTitleImgsvg());

        // Deep copy of bgImage
        unmanagedObject.setBgImage(b2_2.createDetachedCopy(realmObject.getBgImage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    public static long insert(Realm realm, SeeAllRealm object, Map<RealmModel, Long> cache) {
        // A live object already managed by this same realm is not inserted again; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(SeeAllRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(SeeAllRealm.class);
        // The row is created and cached before the link is written, so a link chain leading back
        // here reuses this key instead of inserting twice.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Boolean realmGetenabled = object.getEnabled();
        // Each nullable field is written as either its value or an explicit null, so the new row
        // never keeps a default.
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
        String realmGettitle = object.realmGet$title();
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

        BgImage2 bgImageObj = object.getBgImage();
        if (bgImageObj != null) {
            // A linked object inserted earlier in this call is linked by its cached key rather
            // than inserted again.
            Long cache_bgImage = cache.get(bgImageObj);
            if (cache_bgImage == null) {
                cache_bgImage = b2_2.insert(realm, bgImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bgImageColKey, objectKey, cache_bgImage, false);
        } else {
            // A null link is cleared explicitly on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImageColKey, objectKey);
        }

        return objectKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once for the whole batch rather than per
        // object.
        Table table = realm.e1(SeeAllRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(SeeAllRealm.class);
        SeeAllRealm object = null;
        while (objects.hasNext()) {
            object = (SeeAllRealm) objects.next();
            // Objects already handled in this batch, directly or as a link target, are skipped so
            // duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects already in this realm are only recorded by key so links from later
            // objects can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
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
            String realmGettitle = object.realmGet$title();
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

            BgImage2 bgImageObj = object.getBgImage();
            if (bgImageObj != null) {
                Long cache_bgImage = cache.get(bgImageObj);
                if (cache_bgImage == null) {
                    cache_bgImage = b2_2.insert(realm, bgImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bgImageColKey, objectKey, cache_bgImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImageColKey, objectKey);
            }

        }
    }

    public static SeeAllRealm copyOrUpdate(Realm realm, a_2 columnInfo, SeeAllRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied, even from the same realm, since they cannot be
        // returned as live objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).N5().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).N5().f();
                // Copying between realm instances on different threads is refused; the check
                // compares the thread of each realm.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same realm is returned unchanged, with no copy
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The context is fetched but not used further here.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SeeAllRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Holds the column keys of the SeeAllLocal table; the keys are read from the schema of the
     * open file, so they may differ between files and must not be hard coded.
     */
    static final class a_2 extends ColumnInfo {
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

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the number of columns registered below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SeeAllLocal");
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
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this class; any other column info fails the cast.
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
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
