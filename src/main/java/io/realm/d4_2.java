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

public class d4_2 extends LayoutSectionRealm
    implements RealmObjectProxy {

    /**
     * maxItems is stored as a long but only ever set from an int, so the narrowing cast keeps the
     * value exactly.
     */
    @Override
    public int getMaxItems() {
        C.f().e();

        return (int) C.g().s(B.n);
    }

    @Override
    public String getType() {
        C.f().e();

        return C.g().G(B.f);
    }

    @Override
    public String getReferrerType() {
        C.f().e();

        return C.g().G(B.k);
    }

    /**
     * The list wrapper is created on first access and reused afterwards, so repeated calls return
     * the same RealmList instance.
     */
    @Override
    public RealmList<String> getDataSources() {
        C.f().e();
        // use the cached value if available
        if (D != null) {
            return D;
        } else {
            OsList osList = C.g().l(B.o, RealmFieldType.STRING_LIST);
            D = new RealmList<>(String.class, osList, C.f());
            return D;
        }
    }

    @Override
    public RealmList<SectionSortRealm> getSortingOptions() {
        C.f().e();
        // use the cached value if available
        if (E != null) {
            return E;
        } else {
            OsList osList = C.g().t(B.p);
            E = new RealmList<>(SectionSortRealm.class, osList, C.f());
            return E;
        }
    }

    @Override
    public RealmList<SectionFilterRealm> getFilters() {
        C.f().e();
        // use the cached value if available
        if (F != null) {
            return F;
        } else {
            OsList osList = C.g().t(B.q);
            F = new RealmList<>(SectionFilterRealm.class, osList, C.f());
            return F;
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it returns an object bound to the
     * linked row.
     */
    @Override
    public SeeAllNewCarousalsRealm getSeeAllNewCarousals() {
        C.f().e();
        if (C.g().F(B.r)) {
            return null;
        }
        return C.f().L(SeeAllNewCarousalsRealm.class, C.g().j(B.r), false, Collections.<String>emptyList());
    }

    @Override
    public InlineDataRealm getInlineData() {
        C.f().e();
        if (C.g().F(B.w)) {
            return null;
        }
        return C.f().L(InlineDataRealm.class, C.g().j(B.w), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. An unmanaged value is copied into this Realm first so the
     * link has a row to point at.
     */
    @Override
    public void setSeeAllNewCarousals(SeeAllNewCarousalsRealm value) {
        Realm realm = (Realm) C.f();
        if (C.i()) {
            if (!C.d()) {
                return;
            }
            // A field named in C.e() is left untouched.
            if (C.e().contains("seeAllNewCarousals")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }
            Row row = C.g();
            if (value == null) {
                row.v(B.r);
                return;
            }
            // The value is passed through C.c before its row key is used as the link target.
            C.c(value);
            row.b().F(B.r, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
        } else {
            C.f().e();
            if (value == null) {
                C.g().v(B.r);
                return;
            }
            C.c(value);
            C.g().d(B.r, ((RealmObjectProxy) value).N5().g().K());
        }
    }

    @Override
    public String getTitleResourceKey() {
        C.f().e();

        return C.g().G(B.g);
    }

    @Override
    public boolean isInlineTitle() {
        C.f().e();

        return C.g().q(B.j);
    }

    @Override
    public boolean isReelsView() {
        C.f().e();

        return C.g().q(B.x);
    }

    @Override
    public String getArTitle() {
        C.f().e();

        return C.g().G(B.h);
    }

    @Override
    public boolean isActive() {
        C.f().e();

        return C.g().q(B.m);
    }

    @Override
    public String getMixpanelKey() {
        C.f().e();

        return C.g().G(B.l);
    }

    @Override
    public String getEnTitle() {
        C.f().e();

        return C.g().G(B.i);
    }

    @Override
    public boolean isPagination() {
        C.f().e();

        return C.g().q(B.s);
    }

    /**
     * The null check comes first because the column is nullable and s() reads a plain number.
     */
    @Override
    public Integer getDisplayOrder() {
        C.f().e();
        // A cleared displayOrder comes back as null, not 0.
        if (C.g().f(B.v)) {
            return null;
        }
        return (int) C.g().s(B.v);
    }

    @Override
    public String getFeedType() {
        C.f().e();

        return C.g().G(B.t);
    }

    @Override
    public String getMixpanelCarouselType() {
        C.f().e();

        return C.g().G(B.u);
    }

    /**
     * Column keys for the twenty persisted fields, looked up by name in the
     * "LayoutSectionDataLocal" schema. The names here must match those declared in qe.
     */
    static final class a_2 extends ColumnInfo {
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

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 20 equals the number of columns read below.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LayoutSectionDataLocal");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.h = a("arTitle", "arTitle", objectSchemaInfo);
            this.i = a("enTitle", "enTitle", objectSchemaInfo);
            this.j = a("inlineTitle", "inlineTitle", objectSchemaInfo);
            this.k = a("referrerType", "referrerType", objectSchemaInfo);
            this.l = a("mixpanelKey", "mixpanelKey", objectSchemaInfo);
            this.m = a("active", "active", objectSchemaInfo);
            this.n = a("maxItems", "maxItems", objectSchemaInfo);
            this.o = a("dataSources", "dataSources", objectSchemaInfo);
            this.p = a("sortingOptions", "sortingOptions", objectSchemaInfo);
            this.q = a("filters", "filters", objectSchemaInfo);
            this.r = a("seeAllNewCarousals", "seeAllNewCarousals", objectSchemaInfo);
            this.s = a("pagination", "pagination", objectSchemaInfo);
            this.t = a("feedType", "feedType", objectSchemaInfo);
            this.u = a("mixpanelCarouselType", "mixpanelCarouselType", objectSchemaInfo);
            this.v = a("displayOrder", "displayOrder", objectSchemaInfo);
            this.w = a("inlineData", "inlineData", objectSchemaInfo);
            this.x = a("reelsView", "reelsView", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final d4_2.a_2 srcInfo = (d4_2.a_2) src;
            final d4_2.a_2 dstInfo = (d4_2.a_2) dst;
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
     * The schema is built once, when the class loads, and shared by every caller of re.
     */
    private static final OsObjectSchemaInfo G = qe();

    private d4_2.a_2 B;
    private ProxyState<LayoutSectionRealm> C;
    private RealmList<String> D;
    private RealmList<SectionSortRealm> E;
    private RealmList<SectionFilterRealm> F;

    d4_2() {
        C.p();
    }

    /**
     * Binds this proxy to the context taken from BaseRealm.r. If C is already set, the call
     * returns at once, so a second call never replaces the first binding.
     */
    @Override
    public void Aa() {
        if (this.C != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.B = (d4_2.a_2) context.c();
        this.C = new ProxyState<LayoutSectionRealm>(this);
        C.r(context.e());
        C.s(context.f());
        C.o(context.b());
        C.q(context.d());
    }

    @Override
    public ProxyState<?> N5() {
        return C;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, a matching z0() result, version,
     * table name and row key. Objects from different versions of the same file are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        d4_2 otherObj = (d4_2) o;
        BaseRealm realm = C.f();
        BaseRealm otherRealm = otherObj.C.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }
        String tableName = C.g().b().r();
        String otherTableName = otherObj.C.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (C.g().K() != otherObj.C.g().K()) return false;
        return true;
    }

    /**
     * Uses only path, table name and row key, all of which equal objects share, so the hash stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = C.f().getPath();
        String tableName = C.g().b().r();
        long rowIndex = C.g().K();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. Row key 5 contributes 5, and row key 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object returns a fixed text before any getter runs, because every getter first
     * calls C.f().e().
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LayoutSectionDataLocal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append(isInlineTitle());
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
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxItems:");
        stringBuilder.append(getMaxItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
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
        stringBuilder.append(isPagination());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedType:");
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
        stringBuilder.append(isReelsView());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setReelsView(boolean value) {
        ProxyState<LayoutSectionRealm> proxyState = this.C;
        if (!proxyState.i()) {
            this.C.f().e();
            this.C.g().n(B.x, value);
            return;
        }

        if (proxyState.d()) {
            Row row = this.C.g();
            row.b().D(B.x, row.K(), value, true);
        }
    }

    @Override
    public String realmGet$id() {
        this.C.f().e();
        return (java.lang.String) this.C.g().G(B.e);
    }

    /**
     * The id is non-nullable. Null is rejected with IllegalArgumentException in both branches,
     * before anything is written.
     */
    @Override
    public void realmSet$id(String value) {
        ProxyState<LayoutSectionRealm> proxyState = this.C;
        if (!proxyState.i()) {
            this.C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            this.C.g().a(B.e, value);
            return;
        }

        // When C.i() is true and C.d() is false, the call does nothing and does not throw, even
        // for a null value.
        if (proxyState.d()) {
            Row row = this.C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.b().I(B.e, row.K(), value, true);
        }
    }

    @Override
    public void setType(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            C.g().a(B.f, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.b().I(B.f, row.K(), value, true);
        }
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleResourceKey' to null.");
            }
            C.g().a(B.g, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleResourceKey' to null.");
            }
            row.b().I(B.g, row.K(), value, true);
        }
    }

    @Override
    public void setArTitle(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arTitle' to null.");
            }
            C.g().a(B.h, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arTitle' to null.");
            }
            row.b().I(B.h, row.K(), value, true);
        }
    }

    @Override
    public void setEnTitle(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enTitle' to null.");
            }
            C.g().a(B.i, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enTitle' to null.");
            }
            row.b().I(B.i, row.K(), value, true);
        }
    }

    @Override
    public void setInlineTitle(boolean value) {
        if (!C.i()) {
            C.f().e();
            C.g().n(B.j, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            row.b().D(B.j, row.K(), value, true);
        }
    }

    @Override
    public void setReferrerType(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referrerType' to null.");
            }
            C.g().a(B.k, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referrerType' to null.");
            }
            row.b().I(B.k, row.K(), value, true);
        }
    }

    @Override
    public void setMixpanelKey(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mixpanelKey' to null.");
            }
            C.g().a(B.l, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mixpanelKey' to null.");
            }
            row.b().I(B.l, row.K(), value, true);
        }
    }

    @Override
    public void setActive(boolean value) {
        if (!C.i()) {
            C.f().e();
            C.g().n(B.m, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            row.b().D(B.m, row.K(), value, true);
        }
    }

    @Override
    public void setMaxItems(int value) {
        if (!C.i()) {
            C.f().e();
            C.g().e(B.n, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            row.b().G(B.n, row.K(), value, true);
        }
    }

    /**
     * Replaces the string list. Null items are stored as null entries and not skipped, and a null
     * list leaves the list empty.
     */
    @Override
    public void setDataSources(RealmList<String> value) {
        // When C.i() is true and C.d() is false, or when the field name is listed in C.e(),
        // nothing is written. Otherwise the list is cleared and refilled directly.
        if (C.i()) {
            if (!C.d()) {
                return;
            }
            if (C.e().contains("dataSources")) {
                return;
            }
        }
        C.f().e();
        OsList osList = C.g().l(B.o, RealmFieldType.STRING_LIST);
        osList.D();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.k(item);
            }
        }
    }

    /**
     * Replaces the list of linked objects. A null value clears the list. When the list is held by
     * C.e(), the call returns without writing.
     */
    @Override
    public void setSortingOptions(RealmList<SectionSortRealm> value) {
        if (C.i()) {
            if (!C.d()) {
                return;
            }
            if (C.e().contains("sortingOptions")) {
                return;
            }
            // copy unmanaged items into the realm before linking them
            if (value != null && !value.I()) {
                final Realm realm = (Realm) C.f();
                final RealmList<SectionSortRealm> original = value;
                value = new RealmList<>();
                for (SectionSortRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.L0(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }
        C.f().e();
        OsList osList = C.g().t(B.p);
        // An equal-size list is overwritten slot by slot. Any other size clears the list and
        // appends every item. Either way, each item must pass C.c first.
        if (value != null && value.size() == osList.P()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionSortRealm item = value.get(i);
                C.c(item);
                osList.N(i, ((RealmObjectProxy) item).N5().g().K());
            }
        } else {
            // A null value leaves the list empty rather than unchanged.
            osList.D();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionSortRealm item = value.get(i);
                C.c(item);
                osList.j(((RealmObjectProxy) item).N5().g().K());
            }
        }
    }

    @Override
    public void setFilters(RealmList<SectionFilterRealm> value) {
        if (C.i()) {
            if (!C.d()) {
                return;
            }
            if (C.e().contains("filters")) {
                return;
            }
            // copy unmanaged items into the realm before linking them
            if (value != null && !value.I()) {
                final Realm realm = (Realm) C.f();
                final RealmList<SectionFilterRealm> original = value;
                value = new RealmList<>();
                for (SectionFilterRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.L0(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }
        C.f().e();
        OsList osList = C.g().t(B.q);
        if (value != null && value.size() == osList.P()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionFilterRealm item = value.get(i);
                C.c(item);
                osList.N(i, ((RealmObjectProxy) item).N5().g().K());
            }
        } else {
            osList.D();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                SectionFilterRealm item = value.get(i);
                C.c(item);
                osList.j(((RealmObjectProxy) item).N5().g().K());
            }
        }
    }

    @Override
    public void setPagination(boolean value) {
        if (!C.i()) {
            C.f().e();
            C.g().n(B.s, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            row.b().D(B.s, row.K(), value, true);
        }
    }

    /**
     * feedType is nullable, so null clears the column instead of throwing. The column is declared
     * not required in qe.
     */
    @Override
    public void setFeedType(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                C.g().g(B.t);
                return;
            }
            C.g().a(B.t, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                row.b().H(B.t, row.K(), true);
                return;
            }
            row.b().I(B.t, row.K(), value, true);
        }
    }

    @Override
    public void setMixpanelCarouselType(String value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                C.g().g(B.u);
                return;
            }
            C.g().a(B.u, value);
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                row.b().H(B.u, row.K(), true);
                return;
            }
            row.b().I(B.u, row.K(), value, true);
        }
    }

    /**
     * displayOrder is nullable. Null clears the column, and any other value is stored as its int.
     */
    @Override
    public void setDisplayOrder(Integer value) {
        if (!C.i()) {
            C.f().e();
            if (value == null) {
                C.g().g(B.v);
                return;
            }
            C.g().e(B.v, value.intValue());
            return;
        }

        if (C.d()) {
            Row row = C.g();
            if (value == null) {
                row.b().H(B.v, row.K(), true);
                return;
            }
            row.b().G(B.v, row.K(), value.intValue(), true);
        }
    }

    @Override
    public void setInlineData(InlineDataRealm value) {
        Realm realm = (Realm) C.f();
        if (C.i()) {
            if (!C.d()) {
                return;
            }
            if (C.e().contains("inlineData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }
            Row row = C.g();
            if (value == null) {
                row.v(B.w);
                return;
            }
            C.c(value);
            row.b().F(B.w, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
        } else {
            C.f().e();
            if (value == null) {
                C.g().v(B.w);
                return;
            }
            C.c(value);
            C.g().d(B.w, ((RealmObjectProxy) value).N5().g().K());
        }
    }

    /**
     * Declares the twenty properties in column order. The last flag is true for required fields
     * and false for feedType, mixpanelCarouselType and displayOrder, which are the nullable fields
     * whose setters accept null.
     */
    private static OsObjectSchemaInfo qe() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LayoutSectionDataLocal", false, 20, 0);
        builder.b("id", RealmFieldType.STRING, false, false, true);
        builder.b("type", RealmFieldType.STRING, false, false, true);
        builder.b("titleResourceKey", RealmFieldType.STRING, false, false, true);
        builder.b("arTitle", RealmFieldType.STRING, false, false, true);
        builder.b("enTitle", RealmFieldType.STRING, false, false, true);
        builder.b("inlineTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("referrerType", RealmFieldType.STRING, false, false, true);
        builder.b("mixpanelKey", RealmFieldType.STRING, false, false, true);
        builder.b("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("maxItems", RealmFieldType.INTEGER, false, false, true);
        builder.c("dataSources", RealmFieldType.STRING_LIST, false);
        // Object lists and links name their target schemas, so those schemas must be present
        // alongside this one.
        builder.a("sortingOptions", RealmFieldType.LIST, "SectionSortLocal");
        builder.a("filters", RealmFieldType.LIST, "SectionFilterLocal");
        builder.a("seeAllNewCarousals", RealmFieldType.OBJECT, "SeeAllNewCarousalsLocal");
        builder.b("pagination", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("feedType", RealmFieldType.STRING, false, false, false);
        builder.b("mixpanelCarouselType", RealmFieldType.STRING, false, false, false);
        builder.b("displayOrder", RealmFieldType.INTEGER, false, false, false);
        builder.a("inlineData", RealmFieldType.OBJECT, "InlineDataConfigLocal");
        builder.b("reelsView", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo re() {
        return G;
    }

    public static d4_2.a_2 oe(OsSchemaInfo schemaInfo) {
        return new d4_2.a_2(schemaInfo);
    }

    /**
     * Entry point for copying an object into a Realm. An object that already belongs to this Realm
     * is returned as is, a cached copy is returned if one exists, and any other object is
     * deep-copied through me.
     */
    public static LayoutSectionRealm ne(Realm realm, d4_2.a_2 columnInfo, LayoutSectionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                final BaseRealm otherRealm = proxy.N5().f();
                // Objects from a Realm owned by another thread are rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // If this object was already copied during the current operation, the earlier managed copy
        // is returned so that one source object maps to exactly one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutSectionRealm) cachedRealmObject;
        }
        return me(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the managed row from every scalar and string-list field in one builder call, then
     * attaches the object lists and single links one by one, recursing into the child proxy
     * classes.
     */
    public static LayoutSectionRealm me(Realm realm, d4_2.a_2 columnInfo, LayoutSectionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutSectionRealm) cachedRealmObject;
        }
        Table table = realm.e1(LayoutSectionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.e, newObject.realmGet$id());
        builder.A0(columnInfo.f, newObject.getType());
        builder.A0(columnInfo.g, newObject.getTitleResourceKey());
        builder.A0(columnInfo.h, newObject.getArTitle());
        builder.A0(columnInfo.i, newObject.getEnTitle());
        builder.I(columnInfo.j, newObject.isInlineTitle());
        builder.A0(columnInfo.k, newObject.getReferrerType());
        builder.A0(columnInfo.l, newObject.getMixpanelKey());
        builder.I(columnInfo.m, newObject.isActive());
        builder.S(columnInfo.n, newObject.getMaxItems());
        // The string list goes through the builder together with the scalars. Object lists and
        // links cannot, because their targets must exist as managed rows before they can be
        // referenced.
        builder.B0(columnInfo.o, newObject.getDataSources());
        builder.I(columnInfo.s, newObject.isPagination());
        builder.A0(columnInfo.t, newObject.getFeedType());
        builder.A0(columnInfo.u, newObject.getMixpanelCarouselType());
        builder.S(columnInfo.v, newObject.getDisplayOrder());
        builder.I(columnInfo.x, newObject.isReelsView());
        d4_2 managedCopy = ue(realm, builder.C0());
        // The new copy is cached before children are copied, so a child that refers back to this
        // object gets this copy instead of starting a second one.
        cache.put(newObject, managedCopy);

        RealmList<SectionSortRealm> sortingOptionsList = newObject.getSortingOptions();
        if (sortingOptionsList != null) {
            RealmList<SectionSortRealm> managedSortingOptionsList = managedCopy.getSortingOptions();
            // The managed list is emptied before refilling, so the copy holds exactly the source
            // items in source order.
            managedSortingOptionsList.clear();
            for (int i = 0; i < sortingOptionsList.size(); i++) {
                SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                // Items copied earlier in this operation are reused from the cache and not copied
                // again.
                SectionSortRealm cacheSortingOptions = (SectionSortRealm) cache.get(sortingOptionsItem);
                if (cacheSortingOptions != null) {
                    managedSortingOptionsList.add(cacheSortingOptions);
                } else {
                    managedSortingOptionsList.add(z4_2.ne(realm, (z4_2.a_2) realm.b0().e(SectionSortRealm.class), sortingOptionsItem, update, cache, flags));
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
                    managedFiltersList.add(x4_2.pe(realm, (x4_2.a_2) realm.b0().e(SectionFilterRealm.class), filtersItem, update, cache, flags));
                }
            }
        }

        SeeAllNewCarousalsRealm seeAllNewCarousalsObj = newObject.getSeeAllNewCarousals();
        // A null source link is written as an explicit null, so the copy never keeps a leftover
        // link.
        if (seeAllNewCarousalsObj == null) {
            managedCopy.setSeeAllNewCarousals(null);
        } else {
            SeeAllNewCarousalsRealm cacheSeeAllNewCarousals = (SeeAllNewCarousalsRealm) cache.get(seeAllNewCarousalsObj);
            if (cacheSeeAllNewCarousals != null) {
                managedCopy.setSeeAllNewCarousals(cacheSeeAllNewCarousals);
            } else {
                managedCopy.setSeeAllNewCarousals(d5_2.ne(realm, (d5_2.a_2) realm.b0().e(SeeAllNewCarousalsRealm.class), seeAllNewCarousalsObj, update, cache, flags));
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
                managedCopy.setInlineData(n3_2.ne(realm, (n3_2.a_2) realm.b0().e(InlineDataRealm.class), inlineDataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object into the Realm and returns its row key. The cache maps each source object
     * to the row already written for it, so shared or cyclic references end up as one row each.
     */
    public static long se(Realm realm, LayoutSectionRealm object, Map<RealmModel, Long> cache) {
        // A live object from this same Realm path is already stored. Its current row key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(LayoutSectionRealm.class);
        long tableNativePtr = table.getNativePtr();
        d4_2.a_2 columnInfo = (d4_2.a_2) realm.b0().e(LayoutSectionRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the row key before the lists and links are written lets nested se calls that
        // reach this object again reuse this row.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            // A null id is written as null here with no exception, unlike realmSet$id. The column
            // is declared required in qe, so any rejection of the null comes from the native store
            // and not from this method.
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.isInlineTitle(), false);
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getMaxItems(), false);
            // The string list is always cleared first, so a null source list leaves an empty list
            // and not the previous contents.
            OsList dataSourcesOsList = new OsList(table.u(rowIndex), columnInfo.o);
            dataSourcesOsList.D();
            RealmList<String> realmget$dataSources = object.getDataSources();
            if (realmget$dataSources != null) {
            for (String dataSourcesItem : realmget$dataSources) {
                if (dataSourcesItem == null) {
                    dataSourcesOsList.h();
                } else {
                    dataSourcesOsList.k(dataSourcesItem);
                }
            }
        }

            OsList sortingOptionsOsList = new OsList(table.u(rowIndex), columnInfo.p);
            RealmList<SectionSortRealm> sortingOptionsList = object.getSortingOptions();
            // When the source list has the same length as the stored list, each slot is
            // overwritten in place with N. Otherwise the stored list is cleared and rebuilt by
            // appending. Both paths end with the same contents in the same order.
            if (sortingOptionsList != null && sortingOptionsList.size() == sortingOptionsOsList.P()) {
                int objectCount = sortingOptionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                    Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                    if (cacheItemIndexsortingOptions == null) {
                        // A child not yet in the cache is written by its own se, which also caches
                        // it, so a later reference to the same child reuses that row.
                        cacheItemIndexsortingOptions = z4_2.se(realm, sortingOptionsItem, cache);
                    }
                    sortingOptionsOsList.N(i, cacheItemIndexsortingOptions);
                }
            } else {
                sortingOptionsOsList.D();
                if (sortingOptionsList != null) {
                    for (SectionSortRealm sortingOptionsItem : sortingOptionsList) {
                        Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                        if (cacheItemIndexsortingOptions == null) {
                            cacheItemIndexsortingOptions = z4_2.se(realm, sortingOptionsItem, cache);
                        }
                        sortingOptionsOsList.j(cacheItemIndexsortingOptions);
                    }
                }
            }

            OsList filtersOsList = new OsList(table.u(rowIndex), columnInfo.q);
            RealmList<SectionFilterRealm> filtersList = object.getFilters();
            if (filtersList != null && filtersList.size() == filtersOsList.P()) {
                int objectCount = filtersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionFilterRealm filtersItem = filtersList.get(i);
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = x4_2.ue(realm, filtersItem, cache);
                    }
                    filtersOsList.N(i, cacheItemIndexfilters);
                }
            } else {
                filtersOsList.D();
                if (filtersList != null) {
                    for (SectionFilterRealm filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = x4_2.ue(realm, filtersItem, cache);
                        }
                        filtersOsList.j(cacheItemIndexfilters);
                    }
                }
            }

        SeeAllNewCarousalsRealm seeAllNewCarousalsObj = object.getSeeAllNewCarousals();
        if (seeAllNewCarousalsObj != null) {
            Long cacheseeAllNewCarousals = cache.get(seeAllNewCarousalsObj);
            if (cacheseeAllNewCarousals == null) {
                cacheseeAllNewCarousals = d5_2.se(realm, seeAllNewCarousalsObj, cache);
            }
            // The link takes the child's row key. When the child is null the link is cleared
            // rather than left pointing at an older row.
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheseeAllNewCarousals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.isPagination(), false);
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
                cacheiinlineData = n3_2.se(realm, inlineDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheiinlineData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.isReelsView(), false);
        return rowIndex;
    }

    /**
     * Bulk form of se. It keeps one cache across the whole iterator, so an object that appears
     * twice, or that an earlier object already linked to, is written only once. The table, raw
     * pointer and column info are looked up once, before the loop.
     */
    public static void te(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(LayoutSectionRealm.class);
        long tableNativePtr = table.getNativePtr();
        d4_2.a_2 columnInfo = (d4_2.a_2) realm.b0().e(LayoutSectionRealm.class);
        LayoutSectionRealm object = null;
        while (objects.hasNext()) {
            object = (LayoutSectionRealm) objects.next();
            // Objects already written, either earlier in this loop or by a recursive se call made
            // while linking another object, are skipped so no duplicate row is created.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object that already lives in this same Realm file is not rewritten. Its existing
            // row key is recorded so that later links from other objects point at it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // The row key is cached before any list or link is filled in. A cycle that leads back
            // to this object then resolves to this row instead of recursing forever.
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.isInlineTitle(), false);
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.isActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.getMaxItems(), false);
                OsList dataSourcesOsList = new OsList(table.u(rowIndex), columnInfo.o);
                dataSourcesOsList.D();
                RealmList<String> realmget$dataSources = object.getDataSources();
                if (realmget$dataSources != null) {
                for (String dataSourcesItem : realmget$dataSources) {
                    if (dataSourcesItem == null) {
                        dataSourcesOsList.h();
                    } else {
                        dataSourcesOsList.k(dataSourcesItem);
                    }
                }
            }

            OsList sortingOptionsOsList = new OsList(table.u(rowIndex), columnInfo.p);
            RealmList<SectionSortRealm> sortingOptionsList = object.getSortingOptions();
            if (sortingOptionsList != null && sortingOptionsList.size() == sortingOptionsOsList.P()) {
                int objectCount = sortingOptionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionSortRealm sortingOptionsItem = sortingOptionsList.get(i);
                    Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                    if (cacheItemIndexsortingOptions == null) {
                        cacheItemIndexsortingOptions = z4_2.se(realm, sortingOptionsItem, cache);
                    }
                    sortingOptionsOsList.N(i, cacheItemIndexsortingOptions);
                }
            } else {
                sortingOptionsOsList.D();
                if (sortingOptionsList != null) {
                    for (SectionSortRealm sortingOptionsItem : sortingOptionsList) {
                        Long cacheItemIndexsortingOptions = cache.get(sortingOptionsItem);
                        if (cacheItemIndexsortingOptions == null) {
                            cacheItemIndexsortingOptions = z4_2.se(realm, sortingOptionsItem, cache);
                        }
                        sortingOptionsOsList.j(cacheItemIndexsortingOptions);
                    }
                }
            }

            OsList filtersOsList = new OsList(table.u(rowIndex), columnInfo.q);
            RealmList<SectionFilterRealm> filtersList = object.getFilters();
            if (filtersList != null && filtersList.size() == filtersOsList.P()) {
                int objectCount = filtersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SectionFilterRealm filtersItem = filtersList.get(i);
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = x4_2.ue(realm, filtersItem, cache);
                    }
                    filtersOsList.N(i, cacheItemIndexfilters);
                }
            } else {
                filtersOsList.D();
                if (filtersList != null) {
                    for (SectionFilterRealm filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = x4_2.ue(realm, filtersItem, cache);
                        }
                        filtersOsList.j(cacheItemIndexfilters);
                    }
                }
            }

            SeeAllNewCarousalsRealm seeAllNewCarousalsObj = object.getSeeAllNewCarousals();
            if (seeAllNewCarousalsObj != null) {
                Long cacheseeAllNewCarousals = cache.get(seeAllNewCarousalsObj);
                if (cacheseeAllNewCarousals == null) {
                    cacheseeAllNewCarousals = d5_2.se(realm, seeAllNewCarousalsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheseeAllNewCarousals, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.isPagination(), false);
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
                    cacheiinlineData = n3_2.se(realm, inlineDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheiinlineData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.isReelsView(), false);
        }
    }

    /**
     * Builds an unmanaged, detached copy down to maxDepth. It returns null when the depth is
     * already past maxDepth or the input is null. With maxDepth 0, only this object's own fields
     * and string list are copied, both object lists are set to null, and both links come back
     * null.
     */
    public static LayoutSectionRealm pe(LayoutSectionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LayoutSectionRealm unmanagedObject;
        // The cache keeps the shallowest depth at which each object was copied.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LayoutSectionRealm)cachedObject.b;
            } else {
                // If the object is reached at a shallower depth than before, the same instance is
                // filled in again from this depth so it can reach further, and the recorded depth
                // is lowered.
                unmanagedObject = (LayoutSectionRealm)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new LayoutSectionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setArTitle(realmObject.getArTitle());
        unmanagedObject.setEnTitle(realmObject.getEnTitle());
        unmanagedObject.setInlineTitle(realmObject.isInlineTitle());
        unmanagedObject.setReferrerType(realmObject.getReferrerType());
        unmanagedObject.setMixpanelKey(realmObject.getMixpanelKey());
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setMaxItems(realmObject.getMaxItems());

        // Deep copy of dataSources
        unmanagedObject.setDataSources(new RealmList<String>());
        unmanagedObject.getDataSources().addAll(realmObject.getDataSources());

        // Deep copy of sortingOptions
        if (currentDepth == maxDepth) {
            unmanagedObject.setSortingOptions(null);
        } else {
            RealmList<SectionSortRealm> managedsortingOptionsList = realmObject.getSortingOptions();
            RealmList<SectionSortRealm> unmanagedsortingOptionsList = new RealmList<SectionSortRealm>();
            unmanagedObject.setSortingOptions(unmanagedsortingOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsortingOptionsList.size();
            for (int i = 0; i < size; i++) {
                SectionSortRealm item = z4_2.pe(managedsortingOptionsList.get(i), nextDepth, maxDepth, cache);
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
                SectionFilterRealm item = x4_2.re(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        // Deep copy of seeAllNewCarousals
        int nextDepth = currentDepth + 1;
        // The child's pe returns null when nextDepth exceeds maxDepth, so links past the limit
        // come out as null.
        unmanagedObject.setSeeAllNewCarousals(d5_2.pe(realmObject.getSeeAllNewCarousals(), nextDepth, maxDepth, cache));
        unmanagedObject.setPagination(realmObject.isPagination());
        unmanagedObject.setFeedType(realmObject.getFeedType());
        unmanagedObject.setMixpanelCarouselType(realmObject.getMixpanelCarouselType());
        unmanagedObject.setDisplayOrder(realmObject.getDisplayOrder());
        nextDepth = currentDepth + 1;
        unmanagedObject.setInlineData(n3_2.pe(realmObject.getInlineData(), nextDepth, maxDepth, cache));

        unmanagedObject.setReelsView(realmObject.isReelsView());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The context is filled in before the constructor runs
     * and a() is called only after it, so the new proxy can read the context while it is built.
     */
    static d4_2 ue(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        context.g(realm, row, realm.b0().e(LayoutSectionRealm.class), false, Collections.<String> emptyList());
        d4_2 obj = new d4_2();
        context.a();
        return obj;
    }
}
