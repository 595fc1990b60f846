/*
 * Backs a managed Tier with a row in the Realm "Tier" table. Every getter and setter below reads
 * or writes one column of the row held in the ProxyState field i, using column keys looked up once
 * into the TierColumnInfo field h. newProxyInstance puts the realm, row and column info into a
 * thread-local context, and realm$injectObjectContext copies them into h and i while the proxy is
 * being built. The static copy, copyOrUpdate and insertOrUpdate methods write unmanaged Tier
 * graphs into a Realm, using caches keyed by the source object so that each object is written once
 * and link cycles end. createDetachedCopy does the reverse up to a depth limit, and the three link
 * columns hand off to the proxies of their target types.
 */
package io.realm;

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

import net.telmeria.rockettv.model.subscriptions.DevicesConfig;
import net.telmeria.rockettv.model.subscriptions.DownloadConfig;
import net.telmeria.rockettv.model.subscriptions.StreamConcurrencyConfig;
import net.telmeria.rockettv.model.subscriptions.Tier;

/**
 * Subclasses Tier so that code typed against Tier gets row-backed accessors. Each accessor
 * override below goes through the row held in i rather than through state kept in the Tier part of
 * the object.
 */
public class TierRealmProxy extends Tier
    implements
        RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
        // Once i is set, later calls return here, so the realm and row taken on the first call
        // stay in place for the life of the proxy.
        if (i != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction. The
        // column info, realm, row, default-value flag and excluded field names in that context all
        // describe the proxy being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        h = (TierRealmProxy.TierColumnInfo) context.getColumnInfo();
        i = new ProxyState<Tier>(this);
        i.setRealm$realm(context.getRealm());
        i.setRow$realm(context.getRow());
        i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        i.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Hands out the same ProxyState instance every time. copyOrUpdate, insertOrUpdate, equals
        // and the link setters use it to reach another proxy's realm and row.
        return i;
    }

    /**
     * Holds one column key per persisted Tier property, fields e through s in schema order. The
     * keys are resolved by property name against the "Tier" object schema of the opened file, so
     * they are correct for that file whatever numbering it uses internally.
     */
    static final class TierColumnInfo extends ColumnInfo {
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

        TierColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to the base class matches the 15 addColumnDetails calls below. Adding
            // a property means raising this count, adding a call and adding a field.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Tier");
            // Each call returns the key of the named column and also records the name for the base
            // class, which is why both names are passed even though they are equal.
            this.e = addColumnDetails("tierName", "tierName", objectSchemaInfo);
            this.f = addColumnDetails("tierGuid", "tierGuid", objectSchemaInfo);
            this.g = addColumnDetails("linearVideoQuality", "linearVideoQuality", objectSchemaInfo);
            this.h = addColumnDetails("vodVideoQuality", "vodVideoQuality", objectSchemaInfo);
            this.i = addColumnDetails("downloadVodVideoQuality", "downloadVodVideoQuality", objectSchemaInfo);
            this.j = addColumnDetails("casting", "casting", objectSchemaInfo);
            this.k = addColumnDetails("price", "price", objectSchemaInfo);
            this.l = addColumnDetails("priceCurrency", "priceCurrency", objectSchemaInfo);
            this.m = addColumnDetails("rewindDuration", "rewindDuration", objectSchemaInfo);
            this.n = addColumnDetails("rewindDurationUnit", "rewindDurationUnit", objectSchemaInfo);
            this.o = addColumnDetails("epgNextDays", "epgNextDays", objectSchemaInfo);
            this.p = addColumnDetails("epgPreviousDays", "epgPreviousDays", objectSchemaInfo);
            this.q = addColumnDetails("streamConcurrencyConfig", "streamConcurrencyConfig", objectSchemaInfo);
            this.r = addColumnDetails("downloadConfig", "downloadConfig", objectSchemaInfo);
            this.s = addColumnDetails("devicesConfig", "devicesConfig", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TierColumnInfo src = (TierColumnInfo) rawSrc;
            final TierColumnInfo dst = (TierColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
        }
    }

    /**
     * Column keys used by every accessor. The field stays null until realm$injectObjectContext
     * assigns it from the thread-local context.
     */
    private TierRealmProxy.TierColumnInfo h;
    /**
     * Per-proxy state holding the owning realm, the backing row, the construction flag, the
     * default-value flag and the excluded field names. Every accessor dereferences it, so it must
     * be set before any accessor runs.
     */
    private ProxyState<Tier> i;
    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();

    TierRealmProxy() {
        // i must already be non-null when this body runs, or the call throws NullPointerException.
        // After this call isUnderConstruction turns false, and the setters switch from the
        // default-value path to the checked write path.
        i.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 is the number of persisted properties (12 scalars plus 3 links) and 0 is the
        // number of computed ones. The false says this is not an embedded object type.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tier", false, 15, 0);
        // The flags are primary key, indexed and required. Every scalar here has no primary key,
        // no index and is required, which matches the setters rejecting null strings.
        builder.addPersistedProperty("tierName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("tierGuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("linearVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("vodVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("downloadVodVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("casting", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("priceCurrency", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("rewindDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewindDurationUnit", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("epgNextDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("epgPreviousDays", RealmFieldType.INTEGER, false, false, true);
        // Link properties name the target object type. These names must match the schema names the
        // linked proxies register, or the schema check fails.
        builder.addPersistedLinkProperty("streamConcurrencyConfig", RealmFieldType.OBJECT, "StreamConcurrencyConfig");
        builder.addPersistedLinkProperty("downloadConfig", RealmFieldType.OBJECT, "DownloadConfig");
        builder.addPersistedLinkProperty("devicesConfig", RealmFieldType.OBJECT, "DevicesConfig");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same prebuilt instance on every call, so callers must not expect a fresh
        // copy.
        return j;
    }

    public static TierRealmProxy.TierColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. Call it once per opened schema rather
        // than once per object, since every proxy of that realm shares the result.
        return new TierRealmProxy.TierColumnInfo(schemaInfo);
    }

    static TierRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set before the constructor runs because construction reads it through
        // realm$injectObjectContext. Passing false and an empty list means no default values are
        // accepted and no fields are excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Tier.class), false, Collections.<String>emptyList());
        TierRealmProxy obj = new TierRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    public static Tier copyOrUpdate(Realm realm, TierRealmProxy.TierColumnInfo columnInfo, Tier object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The fast path applies only to a live, non-frozen proxy that is attached to some realm.
        // Unmanaged Tier instances and frozen objects skip it and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a realm opened on another thread are rejected outright instead of being
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this realm, so it is
            // returned unchanged and no row is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this traversal returns its proxy, so a graph that
        // reaches the same Tier twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tier) cachedRealmObject;
        }

        // Reached by unmanaged objects, frozen objects and objects from another file on this
        // thread. Each of these gets a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Tier copy(Realm realm, TierRealmProxy.TierColumnInfo columnInfo, Tier newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called directly, so it checks the cache again rather than
        // relying on copyOrUpdate having done so.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tier) cachedRealmObject;
        }

        Table table = realm.getTable(Tier.class);
        // The builder collects scalar values and writes them together when createNewObject runs,
        // applying the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.getTierName());
        builder.addString(columnInfo.f, newObject.getTierGuid());
        builder.addString(columnInfo.g, newObject.getLinearVideoQuality());
        builder.addString(columnInfo.h, newObject.getVodVideoQuality());
        builder.addString(columnInfo.i, newObject.getDownloadVodVideoQuality());
        // The boolean and the three int values are primitives, so they are written without a null
        // check. The int values are widened to long by addInteger.
        builder.addBoolean(columnInfo.j, newObject.getCasting());
        builder.addString(columnInfo.k, newObject.getPrice());
        builder.addString(columnInfo.l, newObject.getPriceCurrency());
        builder.addInteger(columnInfo.m, newObject.getRewindDuration());
        builder.addString(columnInfo.n, newObject.getRewindDurationUnit());
        builder.addInteger(columnInfo.o, newObject.getEpgNextDays());
        builder.addInteger(columnInfo.p, newObject.getEpgPreviousDays());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the fresh row in a proxy. From here on, values are written through the proxy's
        // setters, which now take the checked path because construction has finished.
        TierRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        StreamConcurrencyConfig streamConcurrencyConfigObj = newObject.getStreamConcurrencyConfig();
        // Each link takes one of three paths: null clears the link; a target already in the cache
        // is linked directly; otherwise the target is copied through its own proxy, sharing the
        // same cache, update flag and import flags.
        if (streamConcurrencyConfigObj == null) {
            realmObjectCopy.setStreamConcurrencyConfig(null);
        } else {
            StreamConcurrencyConfig cachestreamConcurrencyConfig = (StreamConcurrencyConfig) cache.get(streamConcurrencyConfigObj);
            if (cachestreamConcurrencyConfig != null) {
                realmObjectCopy.setStreamConcurrencyConfig(cachestreamConcurrencyConfig);
            } else {
                // The target's copyOrUpdate may return the target itself when it already lives in
                // this realm on this thread. In that case the link points at the existing row
                // instead of a copy.
                realmObjectCopy.setStreamConcurrencyConfig(StreamConcurrencyConfigRealmProxy.copyOrUpdate(realm, (StreamConcurrencyConfigRealmProxy.StreamConcurrencyConfigColumnInfo) realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class), streamConcurrencyConfigObj, update, cache, flags));
            }
        }

        DownloadConfig downloadConfigObj = newObject.getDownloadConfig();
        if (downloadConfigObj == null) {
            realmObjectCopy.setDownloadConfig(null);
        } else {
            DownloadConfig cachedownloadConfig = (DownloadConfig) cache.get(downloadConfigObj);
            if (cachedownloadConfig != null) {
                realmObjectCopy.setDownloadConfig(cachedownloadConfig);
            } else {
                // Same three-way handling as streamConcurrencyConfig, writing to the
                // downloadConfig link column.
                realmObjectCopy.setDownloadConfig(DownloadConfigRealmProxy.copyOrUpdate(realm, (DownloadConfigRealmProxy.DownloadConfigColumnInfo) realm.getSchema().getColumnInfo(DownloadConfig.class), downloadConfigObj, update, cache, flags));
            }
        }

        DevicesConfig devicesConfigObj = newObject.getDevicesConfig();
        if (devicesConfigObj == null) {
            realmObjectCopy.setDevicesConfig(null);
        } else {
            DevicesConfig cachedevicesConfig = (DevicesConfig) cache.get(devicesConfigObj);
            if (cachedevicesConfig != null) {
                realmObjectCopy.setDevicesConfig(cachedevicesConfig);
            } else {
                // Same three-way handling again, for the devicesConfig link column.
                realmObjectCopy.setDevicesConfig(DevicesConfigRealmProxy.copyOrUpdate(realm, (DevicesConfigRealmProxy.DevicesConfigColumnInfo) realm.getSchema().getColumnInfo(DevicesConfig.class), devicesConfigObj, update, cache, flags));
            }
        }

        // Returns the managed proxy rather than the input object. Callers must switch to this
        // return value to see the stored data.
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, Tier object, Map<RealmModel,Long> cache) {
        // A live, non-frozen object already in this file is not written again. Its existing object
        // key is returned, so callers can link to it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Tier.class);
        long tableNativePtr = table.getNativePtr();
        TierRealmProxy.TierColumnInfo columnInfo = (TierRealmProxy.TierColumnInfo) realm.getSchema().getColumnInfo(Tier.class);
        // Each call past the check above creates a new row. The single-object form does not
        // consult the cache for the object itself, only for its links.
        long rowIndex = OsObject.createRow(table);
        // The key goes into the cache before the links are written. A linked object that leads
        // back to this Tier then finds the key and stops instead of recursing forever.
        cache.put(object, rowIndex);
        // Strings go through the native setters with a null check. A null getter result writes a
        // null cell here, whereas the proxy setters would throw for the same value.
        String realmGet$tierName = object.getTierName();
        if (realmGet$tierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$tierGuid = object.getTierGuid();
        if (realmGet$tierGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tierGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$linearVideoQuality = object.getLinearVideoQuality();
        if (realmGet$linearVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linearVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$vodVideoQuality = object.getVodVideoQuality();
        if (realmGet$vodVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$vodVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$downloadVodVideoQuality = object.getDownloadVodVideoQuality();
        if (realmGet$downloadVodVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$downloadVodVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Primitive columns need no null branch; the int getters are widened to long for
        // nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getCasting(), false);
        String realmGet$price = object.getPrice();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$priceCurrency = object.getPriceCurrency();
        if (realmGet$priceCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$priceCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getRewindDuration(), false);
        String realmGet$rewindDurationUnit = object.getRewindDurationUnit();
        if (realmGet$rewindDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$rewindDurationUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getEpgNextDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getEpgPreviousDays(), false);

        StreamConcurrencyConfig streamConcurrencyConfigObj = object.getStreamConcurrencyConfig();
        // Example: if two Tiers share one StreamConcurrencyConfig, the first Tier inserts it and
        // caches its key, and the second Tier finds that key in the cache and links to the same
        // row.
        if (streamConcurrencyConfigObj != null) {
            Long cachestreamConcurrencyConfig = cache.get(streamConcurrencyConfigObj);
            if (cachestreamConcurrencyConfig == null) {
                cachestreamConcurrencyConfig = StreamConcurrencyConfigRealmProxy.insertOrUpdate(realm, streamConcurrencyConfigObj, cache);
            }
            // The Long from the cache or from the recursive insert is unboxed to the target's
            // object key and stored as the link value.
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachestreamConcurrencyConfig, false);
        } else {
            // A null link is cleared explicitly, so the new row never keeps whatever value the
            // column starts with.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        DownloadConfig downloadConfigObj = object.getDownloadConfig();
        if (downloadConfigObj != null) {
            Long cachedownloadConfig = cache.get(downloadConfigObj);
            if (cachedownloadConfig == null) {
                cachedownloadConfig = DownloadConfigRealmProxy.insertOrUpdate(realm, downloadConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachedownloadConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        DevicesConfig devicesConfigObj = object.getDevicesConfig();
        if (devicesConfigObj != null) {
            Long cachedevicesConfig = cache.get(devicesConfigObj);
            if (cachedevicesConfig == null) {
                cachedevicesConfig = DevicesConfigRealmProxy.insertOrUpdate(realm, devicesConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachedevicesConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once and reused for every object the
        // iterator yields.
        Table table = realm.getTable(Tier.class);
        long tableNativePtr = table.getNativePtr();
        TierRealmProxy.TierColumnInfo columnInfo = (TierRealmProxy.TierColumnInfo) realm.getSchema().getColumnInfo(Tier.class);
        Tier object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (Tier) objects.next();
            // Objects already in the cache are skipped. Unlike the single-object form, a Tier
            // listed twice, or reached earlier through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects in this file are recorded with their existing key and not rewritten.
            // Later links from other objects in the batch can then resolve to them through the
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Caching before the links serves the same cycle-breaking role as in the single-object
            // form.
            cache.put(object, rowIndex);
            String realmGet$tierName = object.getTierName();
            if (realmGet$tierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$tierGuid = object.getTierGuid();
            if (realmGet$tierGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tierGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$linearVideoQuality = object.getLinearVideoQuality();
            if (realmGet$linearVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linearVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$vodVideoQuality = object.getVodVideoQuality();
            if (realmGet$vodVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$vodVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$downloadVodVideoQuality = object.getDownloadVodVideoQuality();
            if (realmGet$downloadVodVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$downloadVodVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getCasting(), false);
            String realmGet$price = object.getPrice();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$priceCurrency = object.getPriceCurrency();
            if (realmGet$priceCurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$priceCurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.getRewindDuration(), false);
            String realmGet$rewindDurationUnit = object.getRewindDurationUnit();
            if (realmGet$rewindDurationUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$rewindDurationUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.getEpgNextDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.getEpgPreviousDays(), false);

            // Links are resolved per object with the shared cache, so targets inserted while
            // handling an earlier Tier in the batch are reused, not duplicated.
            StreamConcurrencyConfig streamConcurrencyConfigObj = object.getStreamConcurrencyConfig();
            if (streamConcurrencyConfigObj != null) {
                Long cachestreamConcurrencyConfig = cache.get(streamConcurrencyConfigObj);
                if (cachestreamConcurrencyConfig == null) {
                    cachestreamConcurrencyConfig = StreamConcurrencyConfigRealmProxy.insertOrUpdate(realm, streamConcurrencyConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachestreamConcurrencyConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            DownloadConfig downloadConfigObj = object.getDownloadConfig();
            if (downloadConfigObj != null) {
                Long cachedownloadConfig = cache.get(downloadConfigObj);
                if (cachedownloadConfig == null) {
                    cachedownloadConfig = DownloadConfigRealmProxy.insertOrUpdate(realm, downloadConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachedownloadConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }

            DevicesConfig devicesConfigObj = object.getDevicesConfig();
            if (devicesConfigObj != null) {
                Long cachedevicesConfig = cache.get(devicesConfigObj);
                if (cachedevicesConfig == null) {
                    cachedevicesConfig = DevicesConfigRealmProxy.insertOrUpdate(realm, devicesConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachedevicesConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }

        }
    }

    public static Tier createDetachedCopy(Tier realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. The caller therefore stores
        // null for any link below the depth limit. Example: with maxDepth 0 the Tier is copied but
        // all three links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tier unmanagedObject;
        // The first visit creates an empty Tier and caches it with the current depth before any
        // field is filled, so cycles back to this object return the cached instance.
        if (cachedObject == null) {
            unmanagedObject = new Tier();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth < cachedObject.minDepth) {
                // Example: with maxDepth 2, an object first met at depth 2 had its links cut off,
                // because they would sit at depth 3. Met again at depth 1, minDepth drops to 1 and
                // the fields below are refilled, so its links at depth 2 are now copied.
                unmanagedObject = (Tier) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                // Met again at the same or a deeper depth, the earlier copy already holds at least
                // as much, so it is returned without refilling.
                return (Tier) cachedObject.object;
            }
        }
        // Scalar getters on the source read from its row, so the values are those of the source's
        // current version at the moment of the call.
        unmanagedObject.setTierName(realmObject.getTierName());
        unmanagedObject.setTierGuid(realmObject.getTierGuid());
        unmanagedObject.setLinearVideoQuality(realmObject.getLinearVideoQuality());
        unmanagedObject.setVodVideoQuality(realmObject.getVodVideoQuality());
        unmanagedObject.setDownloadVodVideoQuality(realmObject.getDownloadVodVideoQuality());
        unmanagedObject.setCasting(realmObject.getCasting());
        unmanagedObject.setPrice(realmObject.getPrice());
        unmanagedObject.setPriceCurrency(realmObject.getPriceCurrency());
        unmanagedObject.setRewindDuration(realmObject.getRewindDuration());
        unmanagedObject.setRewindDurationUnit(realmObject.getRewindDurationUnit());
        unmanagedObject.setEpgNextDays(realmObject.getEpgNextDays());
        unmanagedObject.setEpgPreviousDays(realmObject.getEpgPreviousDays());
        // Links are copied one level deeper with the same cache, so shared or cyclic targets map
        // to a single unmanaged instance.
        unmanagedObject.setStreamConcurrencyConfig(StreamConcurrencyConfigRealmProxy.createDetachedCopy(realmObject.getStreamConcurrencyConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setDownloadConfig(DownloadConfigRealmProxy.createDetachedCopy(realmObject.getDownloadConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setDevicesConfig(DevicesConfigRealmProxy.createDetachedCopy(realmObject.getDevicesConfig(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object reports "Invalid object" instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tier = proxy[");
        stringBuilder.append("{tierName:");
        stringBuilder.append(getTierName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tierGuid:");
        stringBuilder.append(getTierGuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linearVideoQuality:");
        stringBuilder.append(getLinearVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vodVideoQuality:");
        stringBuilder.append(getVodVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadVodVideoQuality:");
        stringBuilder.append(getDownloadVodVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{casting:");
        stringBuilder.append(getCasting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCurrency:");
        stringBuilder.append(getPriceCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewindDuration:");
        stringBuilder.append(getRewindDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewindDurationUnit:");
        stringBuilder.append(getRewindDurationUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgNextDays:");
        stringBuilder.append(getEpgNextDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgPreviousDays:");
        stringBuilder.append(getEpgPreviousDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamConcurrencyConfig:");
        // Linked objects are shown only by type name or "null", so printing a Tier never walks
        // into its links.
        stringBuilder.append(getStreamConcurrencyConfig() != null ? "StreamConcurrencyConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadConfig:");
        stringBuilder.append(getDownloadConfig() != null ? "DownloadConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicesConfig:");
        stringBuilder.append(getDevicesConfig() != null ? "DevicesConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only another TierRealmProxy can be equal. An unmanaged Tier
        // holding the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TierRealmProxy aTier = (TierRealmProxy)o;

        BaseRealm realm = i.getRealm$realm();
        BaseRealm otherRealm = aTier.i.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share the file path, the frozen state and the
        // version of the shared realm. A live proxy and a frozen one of the same row therefore
        // differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = i.getRow$realm().getTable().getName();
        String otherTableName = aTier.i.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the object key, so equality means the same row in the same table of the same
        // realm version, not equal field values.
        if (i.getRow$realm().getObjectKey() != aTier.i.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the path, table name and object key. It leaves out the frozen flag and
        // version that equals checks, so objects that equals tells apart can still share a hash.
        String realmName = i.getRealm$realm().getPath();
        String tableName = i.getRow$realm().getTable().getName();
        long rowIndex = i.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000003 XOR its high word 0x1 gives
        // 0x100000002, which the cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getTierName() {
        // Each getter first checks the realm is still valid, so a read after close fails fast
        // instead of touching a stale row.
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.e);
    }

    @Override
    public void setTierName(String value) {
        // While the proxy is still being built, a write is kept only if default values are
        // accepted. Otherwise it returns with nothing written, and the row keeps what the object
        // builder stored.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierName' to null.");
            }
            // Writes through the table with the default flag set to true, which marks the value as
            // a default rather than an explicit change.
            row.getTable().setString(h.e, row.getObjectKey(), value, true);
        } else {
            // After construction, writes check realm validity and reject null before touching the
            // row. A null never reaches the non-nullable column.
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierName' to null.");
            }
            i.getRow$realm().setString(h.e, value);
        }
    }

    @Override
    public String getTierGuid() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.f);
    }

    @Override
    public void setTierGuid(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
            }
            row.getTable().setString(h.f, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
            }
            i.getRow$realm().setString(h.f, value);
        }
    }

    @Override
    public String getLinearVideoQuality() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.g);
    }

    @Override
    public void setLinearVideoQuality(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linearVideoQuality' to null.");
            }
            row.getTable().setString(h.g, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linearVideoQuality' to null.");
            }
            i.getRow$realm().setString(h.g, value);
        }
    }

    @Override
    public String getVodVideoQuality() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.h);
    }

    @Override
    public void setVodVideoQuality(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vodVideoQuality' to null.");
            }
            row.getTable().setString(h.h, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vodVideoQuality' to null.");
            }
            i.getRow$realm().setString(h.h, value);
        }
    }

    @Override
    public String getDownloadVodVideoQuality() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.i);
    }

    @Override
    public void setDownloadVodVideoQuality(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadVodVideoQuality' to null.");
            }
            row.getTable().setString(h.i, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadVodVideoQuality' to null.");
            }
            i.getRow$realm().setString(h.i, value);
        }
    }

    @Override
    public boolean getCasting() {
        i.getRealm$realm().checkIfValid();
        // Returns the stored boolean directly; there is no null state for this column.
        return i.getRow$realm().getBoolean(h.j);
    }

    @Override
    public void setCasting(boolean value) {
        // The boolean setter has no null check because the parameter is primitive. Otherwise it
        // follows the same construction and default rules as the string setters.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            row.getTable().setBoolean(h.j, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            i.getRow$realm().setBoolean(h.j, value);
        }
    }

    @Override
    public String getPrice() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.k);
    }

    @Override
    public void setPrice(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.getTable().setString(h.k, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            i.getRow$realm().setString(h.k, value);
        }
    }

    @Override
    public String getPriceCurrency() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.l);
    }

    @Override
    public void setPriceCurrency(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceCurrency' to null.");
            }
            row.getTable().setString(h.l, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceCurrency' to null.");
            }
            i.getRow$realm().setString(h.l, value);
        }
    }

    @Override
    public int getRewindDuration() {
        i.getRealm$realm().checkIfValid();
        // Only the low 32 bits of the stored long are kept by the cast. Example: a stored
        // 4294967301 (2^32 + 5) comes back as 5.
        return (int) i.getRow$realm().getLong(h.m);
    }

    @Override
    public void setRewindDuration(int value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            // The int is widened to long for storage. Values written through this setter always
            // fit back into the int getter.
            row.getTable().setLong(h.m, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            i.getRow$realm().setLong(h.m, value);
        }
    }

    @Override
    public String getRewindDurationUnit() {
        i.getRealm$realm().checkIfValid();
        return i.getRow$realm().getString(h.n);
    }

    @Override
    public void setRewindDurationUnit(String value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewindDurationUnit' to null.");
            }
            row.getTable().setString(h.n, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewindDurationUnit' to null.");
            }
            i.getRow$realm().setString(h.n, value);
        }
    }

    @Override
    public int getEpgNextDays() {
        i.getRealm$realm().checkIfValid();
        return (int) i.getRow$realm().getLong(h.o);
    }

    @Override
    public void setEpgNextDays(int value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            row.getTable().setLong(h.o, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            i.getRow$realm().setLong(h.o, value);
        }
    }

    @Override
    public int getEpgPreviousDays() {
        i.getRealm$realm().checkIfValid();
        return (int) i.getRow$realm().getLong(h.p);
    }

    @Override
    public void setEpgPreviousDays(int value) {
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = i.getRow$realm();
            row.getTable().setLong(h.p, row.getObjectKey(), value, true);
        } else {
            i.getRealm$realm().checkIfValid();
            i.getRow$realm().setLong(h.p, value);
        }
    }

    @Override
    public StreamConcurrencyConfig getStreamConcurrencyConfig() {
        i.getRealm$realm().checkIfValid();
        // A cleared link returns null. Otherwise the target is fetched by object key with no
        // default values and no excluded fields.
        if (i.getRow$realm().isNullLink(h.q)) {
            return null;
        }
        return i.getRealm$realm().get(StreamConcurrencyConfig.class, i.getRow$realm().getLink(h.q), false, Collections.<String>emptyList());
    }

    @Override
    public void setStreamConcurrencyConfig(StreamConcurrencyConfig value) {
        // Cast once, up front, because the construction path may need Realm.copyToRealm. The cast
        // throws ClassCastException if the owning realm is some other BaseRealm subtype.
        Realm realm = (Realm) i.getRealm$realm();
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list is left untouched during construction, keeping
            // whatever link the row already has.
            if (i.getExcludeFields$realm().contains("streamConcurrencyConfig")) {
                return;
            }
            // An unmanaged target is copied into this realm first, so the link can point at a real
            // row. The copy, not the caller's object, is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = i.getRow$realm();
            if (value == null) {
                row.nullifyLink(h.q);
            } else {
                // Checks that the target is a managed object that can be linked from this proxy's
                // realm before its object key is read.
                i.checkValidObject(value);
                // Stores the target's object key in the link column, with the default flag set to
                // true as for the scalar defaults above.
                row.getTable().setLink(h.q, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction a null clears the link. A non-null value must already be
                // managed, because this branch does not copy it in.
                i.getRow$realm().nullifyLink(h.q);
            } else {
                i.checkValidObject(value);
                i.getRow$realm().setLink(h.q, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public DownloadConfig getDownloadConfig() {
        i.getRealm$realm().checkIfValid();
        if (i.getRow$realm().isNullLink(h.r)) {
            return null;
        }
        // Same lookup as getStreamConcurrencyConfig, reading the downloadConfig link column
        // instead.
        return i.getRealm$realm().get(DownloadConfig.class, i.getRow$realm().getLink(h.r), false, Collections.<String>emptyList());
    }

    @Override
    public void setDownloadConfig(DownloadConfig value) {
        Realm realm = (Realm) i.getRealm$realm();
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same exclusion and copy-in rules as setStreamConcurrencyConfig, for the
            // downloadConfig link.
            if (i.getExcludeFields$realm().contains("downloadConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = i.getRow$realm();
            if (value == null) {
                row.nullifyLink(h.r);
            } else {
                i.checkValidObject(value);
                row.getTable().setLink(h.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                i.getRow$realm().nullifyLink(h.r);
            } else {
                i.checkValidObject(value);
                // Links to the target's existing row by its object key; no data from the target is
                // copied.
                i.getRow$realm().setLink(h.r, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public DevicesConfig getDevicesConfig() {
        i.getRealm$realm().checkIfValid();
        if (i.getRow$realm().isNullLink(h.s)) {
            return null;
        }
        // Same lookup again, reading the devicesConfig link column.
        return i.getRealm$realm().get(DevicesConfig.class, i.getRow$realm().getLink(h.s), false, Collections.<String>emptyList());
    }

    @Override
    public void setDevicesConfig(DevicesConfig value) {
        Realm realm = (Realm) i.getRealm$realm();
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same exclusion and copy-in rules, for the devicesConfig link.
            if (i.getExcludeFields$realm().contains("devicesConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = i.getRow$realm();
            if (value == null) {
                row.nullifyLink(h.s);
            } else {
                i.checkValidObject(value);
                row.getTable().setLink(h.s, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            i.getRealm$realm().checkIfValid();
            if (value == null) {
                i.getRow$realm().nullifyLink(h.s);
            } else {
                i.checkValidObject(value);
                // Links to the target's existing row in the same way as the other two link
                // setters.
                i.getRow$realm().setLink(h.s, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
}
