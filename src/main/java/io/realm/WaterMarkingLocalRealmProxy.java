/*
 * Binds the RealmWaterMarking model to rows of the Realm table "WaterMarkingLocal", so each getter
 * and setter reads or writes a cell of the bound row instead of a Java field. A nested ColumnInfo
 * class resolves the eight column keys by name, and createExpectedObjectSchemaInfo declares the
 * schema those names must match. newProxyInstance creates proxies: it fills the thread-local
 * object context that realm$injectObjectContext reads, then clears it. copyOrUpdate, copy and
 * insertOrUpdate write unmanaged object graphs into a realm and share an identity cache, so each
 * source object yields one row. createDetachedCopy turns managed rows back into plain objects down
 * to a depth limit, and the three link fields hand their targets to
 * WaterMarkConfigLocalRealmProxy.
 */
package io.realm;

import app.config.realm.RealmWaterMarkConfig;
import app.config.realm.RealmWaterMarking;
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
 * Managed proxy of RealmWaterMarking, stored as the Realm class "WaterMarkingLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class WaterMarkingLocalRealmProxy extends RealmWaterMarking
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted fields, resolved by name against the
     * "WaterMarkingLocal" object schema. The accessors pass these keys to every row read and
     * write, so they must stay in step with createExpectedObjectSchemaInfo.
     */
    static final class WaterMarkingLocalColumnInfo extends ColumnInfo {
        long enableIndex;
        long backgroundOverlayIndex;
        long appSessionLimitIndex;
        long limitedAssetsApiIndex;
        long remoteLoggerEnabledIndex;
        long vodIndex;
        long linearTVIndex;
        long rewindProgramIndex;

        WaterMarkingLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 given to the superclass matches the number of addColumnDetails calls below.
            // Adding a field means raising it together with the property count passed to the
            // Builder in createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaterMarkingLocal");
            // Each call looks up the named column in this object schema and returns its key, which
            // is kept in the matching field for later row access.
            this.enableIndex = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.backgroundOverlayIndex = addColumnDetails("backgroundOverlay", "backgroundOverlay", objectSchemaInfo);
            this.appSessionLimitIndex = addColumnDetails("appSessionLimit", "appSessionLimit", objectSchemaInfo);
            this.limitedAssetsApiIndex = addColumnDetails("limitedAssetsApi", "limitedAssetsApi", objectSchemaInfo);
            this.remoteLoggerEnabledIndex = addColumnDetails("remoteLoggerEnabled", "remoteLoggerEnabled", objectSchemaInfo);
            this.vodIndex = addColumnDetails("vod", "vod", objectSchemaInfo);
            this.linearTVIndex = addColumnDetails("linearTV", "linearTV", objectSchemaInfo);
            this.rewindProgramIndex = addColumnDetails("rewindProgram", "rewindProgram", objectSchemaInfo);
        }

        /**
         * Copies only the eight column keys, one field at a time. Both arguments are cast to this
         * class, so passing column info of another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WaterMarkingLocalColumnInfo src = (WaterMarkingLocalColumnInfo) rawSrc;
            final WaterMarkingLocalColumnInfo dst = (WaterMarkingLocalColumnInfo) rawDst;
            dst.enableIndex = src.enableIndex;
            dst.backgroundOverlayIndex = src.backgroundOverlayIndex;
            dst.appSessionLimitIndex = src.appSessionLimitIndex;
            dst.limitedAssetsApiIndex = src.limitedAssetsApiIndex;
            dst.remoteLoggerEnabledIndex = src.remoteLoggerEnabledIndex;
            dst.vodIndex = src.vodIndex;
            dst.linearTVIndex = src.linearTVIndex;
            dst.rewindProgramIndex = src.rewindProgramIndex;
        }
    }

    /**
     * Created once during class initialization. getExpectedObjectSchemaInfo hands out this single
     * instance rather than building a new schema on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, taken from the object context. The field stays null until
     * realm$injectObjectContext runs, so every accessor depends on that call having happened
     * first.
     */
    private WaterMarkingLocalColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded field names for this
     * proxy. Its construction flag decides which of the two write paths each setter takes.
     */
    private ProxyState<RealmWaterMarking> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have bound it
     * from the context that newProxyInstance fills. setConstructionFinished ends the phase in
     * which setters take their isUnderConstruction branch.
     */
    WaterMarkingLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the realm and row bound first are kept even if the
        // thread-local context has changed since then.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded names that
        // newProxyInstance stored just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WaterMarkingLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmWaterMarking>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The schema declares this column required, so there is no null check. The realm is validated
     * before the row is read.
     */
    @Override
    public boolean getEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    /**
     * While under construction, the write is dropped unless default values are accepted; otherwise
     * it goes to the table by row key, and the trailing true marks it as a default value. After
     * construction, the realm is validated and the cell is set through the row. newProxyInstance
     * passes false for acceptance, so its proxies ignore writes made during construction.
     */
    @Override
    public void setEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, value);
    }

    @Override
    public boolean getBackgroundOverlay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.backgroundOverlayIndex);
    }

    /**
     * Same two paths as setEnable, applied to the backgroundOverlay column.
     */
    @Override
    public void setBackgroundOverlay(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.backgroundOverlayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.backgroundOverlayIndex, value);
    }

    /**
     * A null cell returns null rather than 0. The stored long is narrowed to int, which keeps any
     * value written through setAppSessionLimit intact, since that setter accepts only Integer.
     */
    @Override
    public Integer getAppSessionLimit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.appSessionLimitIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.appSessionLimitIndex);
    }

    /**
     * Null is written with setNull on both paths because the column is nullable. A non-null
     * Integer is unboxed and widened to long, so 42 is stored as 42L.
     */
    @Override
    public void setAppSessionLimit(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appSessionLimitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.appSessionLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appSessionLimitIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.appSessionLimitIndex, value);
    }

    /**
     * The string column is nullable, so a null cell comes back as null without a separate check.
     */
    @Override
    public String getLimitedAssetsApi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitedAssetsApiIndex);
    }

    /**
     * On both paths, null goes through setNull and any other string through setString; an empty
     * string is stored as an empty string, not as null.
     */
    @Override
    public void setLimitedAssetsApi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitedAssetsApiIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitedAssetsApiIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitedAssetsApiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitedAssetsApiIndex, value);
    }

    @Override
    public boolean getRemoteLoggerEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.remoteLoggerEnabledIndex);
    }

    /**
     * Same two paths as setEnable, applied to the remoteLoggerEnabled column.
     */
    @Override
    public void setRemoteLoggerEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.remoteLoggerEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.remoteLoggerEnabledIndex, value);
    }

    /**
     * An empty link gives null. Otherwise the linked row's key is resolved through the realm into
     * a RealmWaterMarkConfig, with default values not accepted and no excluded fields.
     */
    @Override
    public RealmWaterMarkConfig getVod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vodIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmWaterMarkConfig.class, proxyState.getRow$realm().getLink(columnInfo.vodIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is also skipped when "vod" is among the excluded field names.
     * On both paths, checkValidObject runs before the cast to RealmObjectProxy that reads the
     * target's row key. Only the construction path copies an unmanaged value into the realm; the
     * normal path passes the value to those checks unchanged.
     */
    @Override
    public void setVod(RealmWaterMarkConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("vod")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vodIndex);
                return;
            }
            // The target is checked before its key is read and written into the link cell.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.vodIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vodIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.vodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same resolution as getVod, using the linearTV link column.
     */
    @Override
    public RealmWaterMarkConfig getLinearTV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linearTVIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmWaterMarkConfig.class, proxyState.getRow$realm().getLink(columnInfo.linearTVIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setVod, with "linearTV" as both the excluded field name and the column.
     */
    @Override
    public void setLinearTV(RealmWaterMarkConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("linearTV")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linearTVIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.linearTVIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linearTVIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linearTVIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same resolution as getVod, using the rewindProgram link column.
     */
    @Override
    public RealmWaterMarkConfig getRewindProgram() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rewindProgramIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmWaterMarkConfig.class, proxyState.getRow$realm().getLink(columnInfo.rewindProgramIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setVod, with "rewindProgram" as both the excluded field name and the column.
     */
    @Override
    public void setRewindProgram(RealmWaterMarkConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("rewindProgram")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rewindProgramIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.rewindProgramIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rewindProgramIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rewindProgramIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares 8 persisted and 0 computed properties under "WaterMarkingLocal". The last argument
     * of addPersistedProperty marks a column as required. The three booleans are required, while
     * appSessionLimit and limitedAssetsApi may be null, which is why only their accessors handle
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaterMarkingLocal", false, 8, 0);
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("backgroundOverlay", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("appSessionLimit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("limitedAssetsApi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remoteLoggerEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Each link names its target by the schema name "WaterMarkConfigLocal" rather than the
        // Java class name, and all three links point at that same target table.
        builder.addPersistedLinkProperty("vod", RealmFieldType.OBJECT, "WaterMarkConfigLocal");
        builder.addPersistedLinkProperty("linearTV", RealmFieldType.OBJECT, "WaterMarkConfigLocal");
        builder.addPersistedLinkProperty("rewindProgram", RealmFieldType.OBJECT, "WaterMarkConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the keys anew from the given schema info instead of reusing an earlier
     * instance.
     */
    public static WaterMarkingLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WaterMarkingLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context with the realm, row and column info, runs the constructor
     * that reads it, then clears it so no later construction on this thread binds to this row. The
     * false argument makes any setter call during construction return before writing.
     */
    static WaterMarkingLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmWaterMarking.class), false, Collections.<String>emptyList());
        WaterMarkingLocalRealmProxy obj = new WaterMarkingLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from a realm on another thread causes an IllegalArgumentException. A live proxy
     * from a realm with the same path is returned as it is. A frozen proxy or an unmanaged object
     * goes on to the cache lookup and then to copy. The update flag is not read here and is only
     * passed on.
     */
    public static RealmWaterMarking copyOrUpdate(Realm realm, WaterMarkingLocalColumnInfo columnInfo, RealmWaterMarking object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this object was already copied earlier in the same pass, so that copy is
        // returned instead of a second row being written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWaterMarking) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five scalar fields through an OsObjectBuilder, creates the row and wraps it with
     * newProxyInstance. The three links are then set through the new proxy's setters, which by
     * then take the normal path. Each linked value is either a cached copy or the result of
     * WaterMarkConfigLocalRealmProxy.copyOrUpdate, so it is managed when the setter casts it. The
     * update flag reaches only those linked copies; this object is always written as a new row.
     */
    public static RealmWaterMarking copy(Realm realm, WaterMarkingLocalColumnInfo columnInfo, RealmWaterMarking newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check from copyOrUpdate because copy is public and can be called on
        // its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWaterMarking) cachedRealmObject;
        }
        Table table = realm.getTable(RealmWaterMarking.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.enableIndex, newObject.getEnable());
        builder.addBoolean(columnInfo.backgroundOverlayIndex, newObject.getBackgroundOverlay());
        // Passes the Integer through as returned, so the builder receives null when
        // appSessionLimit is unset.
        builder.addInteger(columnInfo.appSessionLimitIndex, newObject.getAppSessionLimit());
        builder.addString(columnInfo.limitedAssetsApiIndex, newObject.getLimitedAssetsApi());
        builder.addBoolean(columnInfo.remoteLoggerEnabledIndex, newObject.getRemoteLoggerEnabled());

        // The row is cached before its links are set, so a cycle finds this copy.
        WaterMarkingLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // For each link, a null source clears the link, and a source already in the cache reuses
        // its copy, so a target shared by several objects stays shared. Any other source is copied
        // first and then linked.
        RealmWaterMarkConfig vodObj = newObject.getVod();
        if (vodObj == null) {
            realmObjectCopy.setVod(null);
        } else {
            RealmWaterMarkConfig cachevod = (RealmWaterMarkConfig) cache.get(vodObj);
            realmObjectCopy.setVod(cachevod != null ? cachevod : WaterMarkConfigLocalRealmProxy.copyOrUpdate(realm, (WaterMarkConfigLocalRealmProxy.WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class), vodObj, update, cache, flags));
        }

        RealmWaterMarkConfig linearTVObj = newObject.getLinearTV();
        if (linearTVObj == null) {
            realmObjectCopy.setLinearTV(null);
        } else {
            RealmWaterMarkConfig cachelinearTV = (RealmWaterMarkConfig) cache.get(linearTVObj);
            realmObjectCopy.setLinearTV(cachelinearTV != null ? cachelinearTV : WaterMarkConfigLocalRealmProxy.copyOrUpdate(realm, (WaterMarkConfigLocalRealmProxy.WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class), linearTVObj, update, cache, flags));
        }

        RealmWaterMarkConfig rewindProgramObj = newObject.getRewindProgram();
        if (rewindProgramObj == null) {
            realmObjectCopy.setRewindProgram(null);
        } else {
            RealmWaterMarkConfig cacherewindProgram = (RealmWaterMarkConfig) cache.get(rewindProgramObj);
            realmObjectCopy.setRewindProgram(cacherewindProgram != null ? cacherewindProgram : WaterMarkConfigLocalRealmProxy.copyOrUpdate(realm, (WaterMarkConfigLocalRealmProxy.WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class), rewindProgramObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    /**
     * Returns the row key. A live proxy already in a realm at this path reuses its own row, with
     * no thread check, unlike copyOrUpdate. Anything else, including a frozen proxy, gets a new
     * row written cell by cell through the native table pointer, where false marks each write as
     * not a default value.
     */
    public static long insertOrUpdate(Realm realm, RealmWaterMarking object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmWaterMarking.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkingLocalColumnInfo columnInfo = (WaterMarkingLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarking.class);
        long rowIndex = OsObject.createRow(table);
        // The key goes into the cache before any link is followed, so a chain of links that
        // returns to this object resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object.getEnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.backgroundOverlayIndex, rowIndex, object.getBackgroundOverlay(), false);
        // When a nullable value is absent, the column is written as null explicitly, so the new
        // row mirrors the source field for field.
        Integer appSessionLimitValue = object.getAppSessionLimit();
        if (appSessionLimitValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appSessionLimitIndex, rowIndex, appSessionLimitValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appSessionLimitIndex, rowIndex, false);
        }
        String limitedAssetsApiValue = object.getLimitedAssetsApi();
        if (limitedAssetsApiValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitedAssetsApiIndex, rowIndex, limitedAssetsApiValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitedAssetsApiIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.remoteLoggerEnabledIndex, rowIndex, object.getRemoteLoggerEnabled(), false);
        RealmWaterMarkConfig vodValue = object.getVod();
        if (vodValue != null) {
            // A target already inserted in this pass is linked by its cached key. Otherwise it is
            // inserted first and its new key is used, so one target shared by many objects gets a
            // single row.
            Long cacheKey = cache.get(vodValue);
            if (cacheKey == null) {
                cacheKey = WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, vodValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vodIndex, rowIndex, cacheKey, false);
        } else {
            // A null source link is cleared on the new row rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vodIndex, rowIndex);
        }
        RealmWaterMarkConfig linearTVValue = object.getLinearTV();
        if (linearTVValue != null) {
            Long cacheKey = cache.get(linearTVValue);
            if (cacheKey == null) {
                cacheKey = WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, linearTVValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linearTVIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linearTVIndex, rowIndex);
        }
        RealmWaterMarkConfig rewindProgramValue = object.getRewindProgram();
        if (rewindProgramValue != null) {
            Long cacheKey = cache.get(rewindProgramValue);
            if (cacheKey == null) {
                cacheKey = WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, rewindProgramValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rewindProgramIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rewindProgramIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Each object goes through the single-object insertOrUpdate, which looks up the table and
     * column info again for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RealmWaterMarking object = (RealmWaterMarking) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static RealmWaterMarking createDetachedCopy(RealmWaterMarking realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or any depth past maxDepth yields null, which cuts links beyond the limit.
        // With currentDepth 2 and maxDepth 2, this object is copied, but its three links are
        // requested at depth 3 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWaterMarking unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWaterMarking();
            // The new object is cached before its fields are filled, so a link that leads back to
            // this row gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWaterMarking) cachedObject.object;
            }
            unmanagedObject = (RealmWaterMarking) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setEnable(realmObject.getEnable());
        unmanagedObject.setBackgroundOverlay(realmObject.getBackgroundOverlay());
        unmanagedObject.setAppSessionLimit(realmObject.getAppSessionLimit());
        unmanagedObject.setLimitedAssetsApi(realmObject.getLimitedAssetsApi());
        unmanagedObject.setRemoteLoggerEnabled(realmObject.getRemoteLoggerEnabled());
        // Links are copied one level deeper and share this call's cache, so a target reached twice
        // becomes one unmanaged instance.
        unmanagedObject.setVod(WaterMarkConfigLocalRealmProxy.createDetachedCopy(realmObject.getVod(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setLinearTV(WaterMarkConfigLocalRealmProxy.createDetachedCopy(realmObject.getLinearTV(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setRewindProgram(WaterMarkConfigLocalRealmProxy.createDetachedCopy(realmObject.getRewindProgram(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text when the object is not valid, before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WaterMarkingLocal = proxy[");
        stringBuilder.append("{enable:").append(getEnable()).append("}");
        stringBuilder.append(",{backgroundOverlay:").append(getBackgroundOverlay()).append("}");
        stringBuilder.append(",{appSessionLimit:").append(getAppSessionLimit()).append("}");
        stringBuilder.append(",{limitedAssetsApi:").append(getLimitedAssetsApi()).append("}");
        stringBuilder.append(",{remoteLoggerEnabled:").append(getRemoteLoggerEnabled()).append("}");
        // A link prints only the target schema name or "null", so printing never reads the linked
        // object's fields.
        stringBuilder.append(",{vod:").append(getVod() != null ? "WaterMarkConfigLocal" : "null").append("}");
        stringBuilder.append(",{linearTV:").append(getLinearTV() != null ? "WaterMarkConfigLocal" : "null").append("}");
        stringBuilder.append(",{rewindProgram:").append(getRewindProgram() != null ? "WaterMarkConfigLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and row key. equals also compares these three, so equal
        // proxies always produce the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, so key 0x500000007 gives 5 ^ 7 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class; their realms match in path,
     * frozen state and version ID; and their rows match in table name and object key. The same row
     * seen through realms at two different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WaterMarkingLocalRealmProxy other = (WaterMarkingLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates proxies taken from different snapshots even when their
        // path and row key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
