package io.realm;

import io.realm.exceptions.RealmException;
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

import net.telmeria.rockettv.model.config.DataPair;
import net.telmeria.rockettv.model.config.LocalizationConfigObject;

/**
 * Managed proxy for LocalizationConfigObject: every accessor goes through the row held by the
 * proxy state, not through the plain fields of the parent class.
 */
public class h7_2 extends LocalizationConfigObject
        implements RealmObjectProxy {

    /**
     * Built once at class load; the schema names two columns, a required string primary key and a
     * list of DataPair links.
     */
    private static final OsObjectSchemaInfo k = pe();
    private a_2 h;
    private ProxyState<LocalizationConfigObject> i;
    /**
     * Cached list wrapper over the row's list column, created on first read and reused afterwards.
     */
    private RealmList<DataPair> j;

    h7_2() {
        // The state field is set by the override below, so it is already filled in when this body
        // runs.
        i.p();
    }

    @Override
    public void Aa() {
        // Runs at most once; a second call leaves the existing state and column info untouched.
        if (this.i != null) {
            return;
        }
        // The thread-local object context must have been filled in before the proxy is
        // constructed, because realm, row and column info are taken from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.h = (a_2) context.c();
        this.i = new ProxyState<LocalizationConfigObject>(this);
        i.r(context.e());
        i.s(context.f());
        i.o(context.b());
        i.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$languageCode() {
        i.f().e();
        // Reads the primary key column through the column key resolved for this schema.
        return (java.lang.String) i.g().G(h.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$languageCode(String value) {
        // While the object is still being built the primary key was already set by the builder, so
        // the call returns quietly instead of failing.
        if (i.i()) {
            // default value of the primary key field must be used at this point
            return;
        }

        // default value of the primary key field is ignored
        i.f().e();
        // Any later write on a managed object is refused, because the primary key of a row cannot
        // change.
        throw new RealmException("Primary key field 'languageCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DataPair> realmGet$localizationlist() {
        i.f().e();
        // use the cached value if available
        if (j != null) {
            return j;
        } else {
            OsList osList = i.g().t(h.f);
            j = new RealmList<DataPair>(DataPair.class, osList, i
                    .f());
            return j;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$localizationlist(RealmList<DataPair> value) {
        // The realm-side checks below apply only while the object is under construction.
        if (this.i.i()) {
            if (!this.i.d()) {
                return;
            }
            // A field named in the excluded list of the object context is left as the builder
            // wrote it.
            if (this.i.e().contains("localizationlist")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.I()) {
                final Realm realm = (Realm) this.i.f();
                final RealmList<DataPair> original = value;
                value = new RealmList<>();
                for (DataPair item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        // The realm must be open and on the right thread before the list column is touched.
        this.i.f().e();
        OsList link = this.i.g().t(h.f);
        // With equal lengths the rows are overwritten in place, which keeps the list size steady;
        // for example, 3 items against a list of 3 set positions 0 to 2.
        if (value != null && value.size() == link.P()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DataPair linkedObject = value.get(i);
                // Each item must be managed and belong to this realm before its row key can be
                // read.
                this.i.c(linkedObject);
                link.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            // Otherwise, replace the whole list
            link.D();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DataPair linkedObject = value.get(i);
                this.i.c(linkedObject);
                link.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @Override
    public ProxyState<?> N5() {
        return i;
    }

    @SuppressWarnings("cast")
    public static LocalizationConfigObject oe(LocalizationConfigObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the detached copy holds null in that place.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalizationConfigObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalizationConfigObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LocalizationConfigObject) cachedObject.b;
            }
            unmanagedObject = (LocalizationConfigObject) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of languageCode
        unmanagedObject.realmSet$languageCode(realmObject.realmGet$languageCode());

        // Deep copy of localizationlist
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$localizationlist(null);
        } else {
            RealmList<DataPair> managedlocalizationlistList = realmObject.realmGet$localizationlist();
            RealmList<DataPair> unmanagedlocalizationlistList = new RealmList<DataPair>();
            // The list is attached before it is filled so that cycles that lead back to this
            // object find the same instance through the cache.
            unmanagedObject.realmSet$localizationlist(unmanagedlocalizationlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlocalizationlistList.size();
            for (int i = 0; i < size; i++) {
                DataPair item = f7_2.oe(managedlocalizationlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlocalizationlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Update path: all columns of an existing row are rewritten from newObject, and the proxy
     * already made for that row is returned.
     */
    static LocalizationConfigObject ue(Realm realm, a_2 columnInfo, LocalizationConfigObject realmObject, LocalizationConfigObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.e1(LocalizationConfigObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.e, newObject.realmGet$languageCode());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            RealmList<DataPair> localizationlistList = newObject.realmGet$localizationlist();
            if (localizationlistList != null) {
                RealmList<DataPair> localizationlistManagedCopy = new RealmList<DataPair>();
                for (int i = 0; i < localizationlistList.size(); i++) {
                    DataPair localizationlistItem = localizationlistList.get(i);
                    DataPair cacheitem = (DataPair) cache.get(localizationlistItem);
                    if (cacheitem != null) {
                        localizationlistManagedCopy.add(cacheitem);
                    } else {
                        // The items are always copied with update set to true, so DataPair rows
                        // that already exist are updated as well.
                        localizationlistManagedCopy.add(f7_2.me(realm, (f7_2.a_2) realm.b0().e(DataPair.class), localizationlistItem, true, cache, flags));
                    }
                }
                builder.z0(columnInfo.f, localizationlistManagedCopy);
            } else {
                // A null source list is stored as an empty list, which clears the links in the
                // existing row.
                builder.z0(columnInfo.f, new RealmList<DataPair>());
            }
        }

        builder.D0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalizationConfigObject = proxy[");
        stringBuilder.append("{languageCode:");
        stringBuilder.append(realmGet$languageCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizationlist:");
        // Only the list length is printed, not its items.
        stringBuilder.append("RealmList<DataPair>[").append(realmGet$localizationlist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row key, so two proxies for the same row give
        // equal hashes.
        String realmName = i.f().getPath();
        String tableName = i.g().b().r();
        long rowIndex = i.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        h7_2 aLocalizationConfigObject = (h7_2)o;

        BaseRealm realm = i.f();
        BaseRealm otherRealm = aLocalizationConfigObject.i.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live instances at the same path are never equal, nor are instances at
        // different versions.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = i.g().b().r();
        String otherTableName = aLocalizationConfigObject.i.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.g().K() != aLocalizationConfigObject.i.g().K()) return false;

        return true;
    }

    public static OsObjectSchemaInfo qe() {
        return k;
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo pe() {
        // Class name, not embedded, 2 persisted columns, 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalizationConfigObject", false, 2, 0);
        // Argument order, as far as the call shows: primary key true, indexed false, required
        // true.
        builder.b("languageCode", RealmFieldType.STRING, true, false, true);
        builder.a("localizationlist", RealmFieldType.LIST, "DataPair");
        return builder.d();
    }

    public static a_2 ne(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new row; the caller must have made sure no row with this primary key exists yet.
     */
    public static LocalizationConfigObject le(Realm realm, a_2 columnInfo, LocalizationConfigObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalizationConfigObject) cachedRealmObject;
        }

        final Table table = realm.e1(LocalizationConfigObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.e, newObject.realmGet$languageCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        h7_2 proxy = te(realm, builder.C0());
        cache.put(newObject, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DataPair> localizationlistList = newObject.realmGet$localizationlist();
        if (localizationlistList != null) {
            RealmList<DataPair> localizationlistManagedCopy = proxy.realmGet$localizationlist();
            // The builder may already have filled the list, so it is emptied before the copies are
            // appended.
            localizationlistManagedCopy.clear();
            for (int i = 0; i < localizationlistList.size(); i++) {
                DataPair localizationlistItem = localizationlistList.get(i);
                DataPair cacheitem = (DataPair) cache.get(localizationlistItem);
                if (cacheitem != null) {
                    localizationlistManagedCopy.add(cacheitem);
                } else {
                    localizationlistManagedCopy.add(f7_2.me(realm, (f7_2.a_2) realm.b0().e(DataPair.class), localizationlistItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    public static LocalizationConfigObject me(Realm realm, a_2 columnInfo, LocalizationConfigObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of a realm on another thread is refused. One from this same realm file is
        // returned unchanged without any copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.N5().f() != null) {
                if (proxy.N5().f().i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (proxy.N5().f().getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalizationConfigObject) cachedRealmObject;
        }

        LocalizationConfigObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(LocalizationConfigObject.class);
            long pkColumnIndex = columnInfo.e;
            // Looks the row up by primary key; -1 means no row exists and a new one is created.
            long rowIndex = table.g(pkColumnIndex, newObject.realmGet$languageCode());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h7_2();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // The thread-local context is always cleared, even if building the proxy
                    // throws.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? ue(realm, columnInfo, realmObject, newObject, cache, flags) : le(realm, columnInfo, newObject, update, cache, flags);
    }

    public static long re(Realm realm, LocalizationConfigObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects already managed by this realm return their own row key, and nothing is
            // written.
            if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                return proxy.N5().g().K();
            }
        }
        Table table = realm.e1(LocalizationConfigObject.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(LocalizationConfigObject.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$languageCode();
        long rowIndex = -1L;
        // A null primary key skips the lookup and always creates a row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the list is written so that items linking back here reuse
        // it.
        cache.put(object, rowIndex);
        OsList localizationlistOsList = new OsList(table.u(rowIndex), columnInfo.f);
        RealmList<DataPair> localizationlistList = object.realmGet$localizationlist();
        if (localizationlistList != null && localizationlistList.size() == localizationlistOsList.P()) {
            int objectCount = localizationlistList.size();
            for (int i = 0; i < objectCount; i++) {
                DataPair localizationlistItem = localizationlistList.get(i);
                Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                if (cacheItemIndexlocalizationlist == null) {
                    cacheItemIndexlocalizationlist = f7_2.re(realm, localizationlistItem, cache);
                }
                localizationlistOsList.N(i, cacheItemIndexlocalizationlist);
            }
        } else {
            localizationlistOsList.D();
            if (localizationlistList != null) {
                for (DataPair localizationlistItem : localizationlistList) {
                    Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                    if (cacheItemIndexlocalizationlist == null) {
                        cacheItemIndexlocalizationlist = f7_2.re(realm, localizationlistItem, cache);
                    }
                    localizationlistOsList.j(cacheItemIndexlocalizationlist);
                }
            }
        }
        return rowIndex;
    }

    public static void se(Realm realm, Iterator<? extends RealmModel> object_it, Map<RealmModel, Long> cache) {
        Table table = realm.e1(LocalizationConfigObject.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(LocalizationConfigObject.class);
        long pkColumnIndex = columnInfo.e;
        LocalizationConfigObject object = null;
        while (object_it.hasNext()) {
            object = (LocalizationConfigObject) object_it.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // only once.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.N5().g().K());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$languageCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList localizationlistOsList = new OsList(table.u(rowIndex), columnInfo.f);
                RealmList<DataPair> localizationlistList = object.realmGet$localizationlist();
                if (localizationlistList != null && localizationlistList.size() == localizationlistOsList.P()) {
                    int objectCount = localizationlistList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DataPair localizationlistItem = localizationlistList.get(i);
                        Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                        if (cacheItemIndexlocalizationlist == null) {
                            cacheItemIndexlocalizationlist = f7_2.re(realm, localizationlistItem, cache);
                        }
                        localizationlistOsList.N(i, cacheItemIndexlocalizationlist);
                    }
                } else {
                    localizationlistOsList.D();
                    if (localizationlistList != null) {
                        for (DataPair localizationlistItem : localizationlistList) {
                            Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                            if (cacheItemIndexlocalizationlist == null) {
                                cacheItemIndexlocalizationlist = f7_2.re(realm, localizationlistItem, cache);
                            }
                            localizationlistOsList.j(cacheItemIndexlocalizationlist);
                        }
                    }
                }
            }
        }
    }

    static h7_2 te(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The context has to hold this row while the constructor runs, because the proxy reads its
        // state from it.
        objectContext.g(realm, row, realm.b0().e(LocalizationConfigObject.class), false, Collections.<String>emptyList());
        h7_2 obj = new h7_2();
        // Cleared after construction so that no later proxy picks up this row by mistake.
        objectContext.a();
        return obj;
    }

    /**
     * Column keys for languageCode in e and localizationlist in f, resolved against the schema in
     * use.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalizationConfigObject");
            this.e = a("languageCode", "languageCode", objectSchemaInfo);
            this.f = a("localizationlist", "localizationlist", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
