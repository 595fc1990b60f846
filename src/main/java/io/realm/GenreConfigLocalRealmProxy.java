/*
 * Maps a GenreRealm onto a six-column string table called "GenreConfigLocal" in a Realm database,
 * so that each getter and setter reads or writes the row behind the proxy. GenreRealmColumnInfo
 * holds the column keys, and every accessor uses them together with proxyState, which holds the
 * Realm and the row. Callers must fill the thread's object context before the constructor runs,
 * and newProxyInstance does this for the proxies created here. The static copy, insertOrUpdate and
 * createDetachedCopy methods move data between plain GenreRealm objects and table rows. Identity
 * maps passed in by the caller stop the same source object from being written twice.
 */
package io.realm;

import app.config.realm.GenreRealm;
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

public class GenreConfigLocalRealmProxy extends GenreRealm implements RealmObjectProxy {

    /**
     * Holds one column key for each of the six persisted string fields, looked up by name in the
     * "GenreConfigLocal" object schema.
     */
    static final class GenreRealmColumnInfo extends ColumnInfo {
        long genreIdIndex;
        long pathIndex;
        long nameIndex;
        long backgroundUrlIndex;
        long providerIdIndex;
        long sectionIdIndex;

        GenreRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns registered below and must change if a field is added
            // or removed.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GenreConfigLocal");
            // addColumnDetails returns the key of the named column, and every accessor then uses
            // that key to reach the cell.
            this.genreIdIndex = addColumnDetails("genreId", "genreId", objectSchemaInfo);
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.backgroundUrlIndex = addColumnDetails("backgroundUrl", "backgroundUrl", objectSchemaInfo);
            this.providerIdIndex = addColumnDetails("providerId", "providerId", objectSchemaInfo);
            this.sectionIdIndex = addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            GenreRealmColumnInfo src = (GenreRealmColumnInfo) rawSrc;
            GenreRealmColumnInfo dst = (GenreRealmColumnInfo) rawDst;
            dst.genreIdIndex = src.genreIdIndex;
            dst.pathIndex = src.pathIndex;
            dst.nameIndex = src.nameIndex;
            dst.backgroundUrlIndex = src.backgroundUrlIndex;
            dst.providerIdIndex = src.providerIdIndex;
            dst.sectionIdIndex = src.sectionIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context. It stays null until then,
     * and every accessor dereferences it.
     */
    private GenreRealmColumnInfo columnInfo;
    private ProxyState<GenreRealm> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException. After this line, setters stop taking the under-construction
     * branch.
     */
    GenreConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GenreRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GenreRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public String toString() {
        // Checked first because the getters below throw on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("GenreConfigLocal = proxy[");
        builder.append("{")
        .append("genreId")
        .append(":")
        .append(getGenreId()!= null ? getGenreId(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("path")
        .append(":")
        .append(getPath() != null ? getPath(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("name")
        .append(":")
        .append(getName() != null ? getName(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("backgroundUrl")
        .append(":")
        .append(getBackgroundUrl() != null ? getBackgroundUrl(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("providerId")
        .append(":")
        .append(getProviderId() != null ? getProviderId(): "null")
        .append("}");
        builder.append(",");
        builder.append("{")
        .append("sectionId")
        .append(":")
        .append(getSectionId() != null ? getSectionId(): "null")
        .append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getGenreId() {
        // Validates the Realm before reading, so a read on a Realm that cannot be used here throws
        // instead of returning the cell. The same pattern appears in every getter.
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.genreIdIndex));
    }

    @Override
    public void setGenreId(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so writes made while such a proxy is still
            // being built are dropped instead of overwriting the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genreIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genreIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genreIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.genreIdIndex, value);
            }
        }
    }

    @Override
    public String getPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.pathIndex));
    }

    @Override
    public void setPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pathIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pathIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pathIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.nameIndex));
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.backgroundUrlIndex));
    }

    @Override
    public void setBackgroundUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.backgroundUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.backgroundUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.backgroundUrlIndex, value);
            }
        }
    }

    @Override
    public String getProviderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.providerIdIndex));
    }

    @Override
    public void setProviderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.providerIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.providerIdIndex, value);
            }
        }
    }

    @Override
    public String getSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.sectionIdIndex));
    }

    @Override
    public void setSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sectionIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sectionIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sectionIdIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones, which must match the six keys
        // GenreRealmColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GenreConfigLocal", false, 6, 0);
        // The three false flags make the column neither a primary key, indexed nor required, so
        // null is allowed. The setters' setNull branches and insertOrUpdate depend on that.
        builder.addPersistedProperty("genreId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backgroundUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("providerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sectionId", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Each call builds a new instance from the given schema rather than reusing a cached one.
     */
    public static GenreRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenreRealmColumnInfo(schemaInfo);
    }

    static GenreConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds the realm, the row, this class's column info, a false default-value flag and an
        // empty exclude list to the current thread. The constructor chain reads them from there
        // through realm$injectObjectContext.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GenreRealm.class), false, Collections.<String> emptyList());
        GenreConfigLocalRealmProxy proxyObject = new GenreConfigLocalRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object itself when it is a live, non-frozen proxy of a Realm on this thread with
     * the same path. Throws if it belongs to a Realm on another thread. Otherwise returns the copy
     * already in the cache or makes a new one with copy. Frozen objects and objects from a Realm
     * at another path are always copied.
     */
    public static GenreRealm copyOrUpdate(Realm realm, GenreRealmColumnInfo columnInfo, GenreRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Compared before the path, so an object from another thread is rejected even when
                // both Realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies. A hit means this object was
        // already copied during the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GenreRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all six fields from the source through its getters, creates one new row with them, and
     * wraps that row in a proxy. It records source to copy in the cache so that later lookups in
     * the same operation return this copy. Each call that misses the cache adds a new row, and no
     * existing row is looked up or overwritten.
     */
    public static GenreRealm copy(Realm realm, GenreRealmColumnInfo columnInfo, GenreRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GenreRealm) cachedRealmObject;
        } else {
            final Table table = realm.getTable(GenreRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.genreIdIndex, newObject.getGenreId());
            builder.addString(columnInfo.pathIndex, newObject.getPath());
            builder.addString(columnInfo.nameIndex, newObject.getName());
            builder.addString(columnInfo.backgroundUrlIndex, newObject.getBackgroundUrl());
            builder.addString(columnInfo.providerIdIndex, newObject.getProviderId());
            builder.addString(columnInfo.sectionIdIndex, newObject.getSectionId());

            // createNewObject writes the collected values into a new row, and newProxyInstance
            // binds that row to a new proxy.
            GenreConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key when the object is a live proxy of a Realm with the same
     * path. Otherwise it creates a new row, records object to row key in the cache, and writes
     * each of the six fields, setting the cell to null where the getter returns null. Unlike copy,
     * it returns only the key and creates no proxy.
     */
    public static long insertOrUpdate(Realm realm, GenreRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GenreRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreRealmColumnInfo columnInfo = (GenreRealmColumnInfo) realm.getSchema().getColumnInfo(GenreRealm.class);
        // The key is cached before the fields are written, so the cache already holds this object
        // while its values are being set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$genreId = ((GenreRealm) object).getGenreId();
        if (realmGet$genreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genreIdIndex, rowIndex, realmGet$genreId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genreIdIndex, rowIndex, false);
        }
        String realmGet$path2 = ((GenreRealm) object).getPath();
        if (realmGet$path2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }
        String realmGet$name = ((GenreRealm) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$backgroundUrl = ((GenreRealm) object).getBackgroundUrl();
        if (realmGet$backgroundUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, realmGet$backgroundUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, false);
        }
        String realmGet$providerId = ((GenreRealm) object).getProviderId();
        if (realmGet$providerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdIndex, rowIndex, realmGet$providerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIdIndex, rowIndex, false);
        }
        String realmGet$sectionId = ((GenreRealm) object).getSectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same work as the single-object version for each element, but looks up the table,
     * native pointer and column info only once. Objects already in the cache are skipped, so an
     * object that appears twice in the iterator gets only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GenreRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreRealmColumnInfo columnInfo = (GenreRealmColumnInfo) realm.getSchema().getColumnInfo(GenreRealm.class);
        GenreRealm object = null;
        while (objects.hasNext()) {
            object = (GenreRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Live proxies of a Realm with the same path are recorded with their current key
                // and get no new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$genreId = ((GenreRealm) object).getGenreId();
            if (realmGet$genreId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genreIdIndex, rowIndex, realmGet$genreId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genreIdIndex, rowIndex, false);
            }
            String realmGet$path2 = ((GenreRealm) object).getPath();
            if (realmGet$path2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
            }
            String realmGet$name = ((GenreRealm) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$backgroundUrl = ((GenreRealm) object).getBackgroundUrl();
            if (realmGet$backgroundUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, realmGet$backgroundUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundUrlIndex, rowIndex, false);
            }
            String realmGet$providerId = ((GenreRealm) object).getProviderId();
            if (realmGet$providerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerIdIndex, rowIndex, realmGet$providerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerIdIndex, rowIndex, false);
            }
            String realmGet$sectionId = ((GenreRealm) object).getSectionId();
            if (realmGet$sectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged GenreRealm holding the six field values. It returns null when the object
     * is null or currentDepth exceeds maxDepth; for example, depth 1 with maxDepth 0 gives null.
     * The cache stores, for each source, the copy and the smallest depth it was reached at.
     */
    public static GenreRealm createDetachedCopy(GenreRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GenreRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GenreRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When an object is reached again at the same or a deeper level it is returned as is.
            // If it was first cached at depth 2, a visit at depth 3 returns the cached copy, while
            // a visit at depth 1 goes on, lowers minDepth to 1, and refills the same unmanaged
            // object.
            if (currentDepth >= cachedObject.minDepth) {
                return (GenreRealm) cachedObject.object;
            }
            unmanagedObject = (GenreRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setGenreId(realmObject.getGenreId());
        unmanagedObject.setPath(realmObject.getPath());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setBackgroundUrl(realmObject.getBackgroundUrl());
        unmanagedObject.setProviderId(realmObject.getProviderId());
        unmanagedObject.setSectionId(realmObject.getSectionId());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        GenreConfigLocalRealmProxy genreRealmProxy = (GenreConfigLocalRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = genreRealmProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = genreRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return this.proxyState.getRow$realm().getObjectKey() == genreRealmProxy.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 5 gives 5, and
        // key 4294967297 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
