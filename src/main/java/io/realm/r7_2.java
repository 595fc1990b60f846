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

public class r7_2 extends Tier
    implements
        RealmObjectProxy {

    @Override
    public void Aa() {
        // Runs once per proxy: a second call returns at once, so state read from the thread-local
        // context is never replaced.
        if (i != null) {
            return;
        }
        // The context must have been filled by te right before this runs; h and i are both taken
        // from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        h = (r7_2.a_2) context.c();
        i = new ProxyState<Tier>(this);
        i.r(context.e());
        i.s(context.f());
        i.o(context.b());
        i.q(context.d());
    }

    @Override
    public ProxyState<?> N5() {
        return i;
    }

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

        a_2(OsSchemaInfo schemaInfo) {
            // The count 15 matches the fifteen columns looked up below: twelve value columns and
            // three links.
            super(15);
            // Column keys are looked up by name in the "Tier" schema, so a renamed field must
            // change here, in pe and in every accessor at once.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Tier");
            this.e = a("tierName", "tierName", objectSchemaInfo);
            this.f = a("tierGuid", "tierGuid", objectSchemaInfo);
            this.g = a("linearVideoQuality", "linearVideoQuality", objectSchemaInfo);
            this.h = a("vodVideoQuality", "vodVideoQuality", objectSchemaInfo);
            this.i = a("downloadVodVideoQuality", "downloadVodVideoQuality", objectSchemaInfo);
            this.j = a("casting", "casting", objectSchemaInfo);
            this.k = a("price", "price", objectSchemaInfo);
            this.l = a("priceCurrency", "priceCurrency", objectSchemaInfo);
            this.m = a("rewindDuration", "rewindDuration", objectSchemaInfo);
            this.n = a("rewindDurationUnit", "rewindDurationUnit", objectSchemaInfo);
            this.o = a("epgNextDays", "epgNextDays", objectSchemaInfo);
            this.p = a("epgPreviousDays", "epgPreviousDays", objectSchemaInfo);
            this.q = a("streamConcurrencyConfig", "streamConcurrencyConfig", objectSchemaInfo);
            this.r = a("downloadConfig", "downloadConfig", objectSchemaInfo);
            this.s = a("devicesConfig", "devicesConfig", objectSchemaInfo);
        }

        /**
         * Copies all fifteen column keys; a new column needs its own line here or the copy keeps a
         * stale key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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

    private r7_2.a_2 h;
    private ProxyState<Tier> i;
    /**
     * Built once when the class loads and shared by every call to qe.
     */
    private static final OsObjectSchemaInfo j = pe();

    /**
     * The body uses i, which only Aa sets, so instances are made through te while the thread-local
     * context is filled.
     */
    r7_2() {
        i.p();
    }

    private static OsObjectSchemaInfo pe() {
        // The arguments 15 and 0 match the fifteen fields declared below; no other kind of field
        // is declared.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tier", false, 15, 0);
        // The final true on each value field matches the setters, which reject null for every
        // string column.
        builder.b("tierName", RealmFieldType.STRING, false, false, true);
        builder.b("tierGuid", RealmFieldType.STRING, false, false, true);
        builder.b("linearVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.b("vodVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.b("downloadVodVideoQuality", RealmFieldType.STRING, false, false, true);
        builder.b("casting", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("price", RealmFieldType.STRING, false, false, true);
        builder.b("priceCurrency", RealmFieldType.STRING, false, false, true);
        builder.b("rewindDuration", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewindDurationUnit", RealmFieldType.STRING, false, false, true);
        builder.b("epgNextDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("epgPreviousDays", RealmFieldType.INTEGER, false, false, true);
        // Link columns are declared by the name of the target class, which must match that class's
        // own schema name.
        builder.a("streamConcurrencyConfig", RealmFieldType.OBJECT, "StreamConcurrencyConfig");
        builder.a("downloadConfig", RealmFieldType.OBJECT, "DownloadConfig");
        builder.a("devicesConfig", RealmFieldType.OBJECT, "DevicesConfig");
        return builder.d();
    }

    public static OsObjectSchemaInfo qe() {
        return j;
    }

    public static r7_2.a_2 ne(OsSchemaInfo schemaInfo) {
        return new r7_2.a_2(schemaInfo);
    }

    /**
     * The context is filled before the constructor runs and cleared with a() after it, so it only
     * holds values for this one construction.
     */
    static r7_2 te(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The column info for Tier is taken from realm.b0() instead of being built again.
        objectContext.g(realm, row, realm.b0().e(Tier.class), false, Collections.<String>emptyList());
        r7_2 obj = new r7_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the first match among: the object itself when it already belongs to this Realm, a
     * cached copy, or a fresh copy from le.
     */
    public static Tier me(Realm realm, r7_2.a_2 columnInfo, Tier object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).N5().f();
            // Copying across threads is refused outright, so the thread check comes before the
            // path check; an object from another thread is never returned as is, even when both
            // share one path.
            if (otherRealm.i != realm.i) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by this same file is returned unchanged instead of copied,
            // so callers may get back the very instance they passed in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // A cached entry means this object was already copied during this same operation, so the
        // earlier copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tier) cachedRealmObject;
        }

        return le(realm, columnInfo, object, update, cache, flags);
    }

    public static Tier le(Realm realm, r7_2.a_2 columnInfo, Tier newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because le may be called directly, not only through me.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tier) cachedRealmObject;
        }

        Table table = realm.e1(Tier.class);
        // Only the plain value fields go through the builder; links are set afterwards on the
        // created copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.e, newObject.realmGet$tierName());
        builder.A0(columnInfo.f, newObject.realmGet$tierGuid());
        builder.A0(columnInfo.g, newObject.realmGet$linearVideoQuality());
        builder.A0(columnInfo.h, newObject.realmGet$vodVideoQuality());
        builder.A0(columnInfo.i, newObject.realmGet$downloadVodVideoQuality());
        builder.I(columnInfo.j, newObject.realmGet$casting());
        builder.A0(columnInfo.k, newObject.realmGet$price());
        builder.A0(columnInfo.l, newObject.realmGet$priceCurrency());
        builder.S(columnInfo.m, newObject.realmGet$rewindDuration());
        builder.A0(columnInfo.n, newObject.realmGet$rewindDurationUnit());
        builder.S(columnInfo.o, newObject.realmGet$epgNextDays());
        builder.S(columnInfo.p, newObject.realmGet$epgPreviousDays());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C0();
        r7_2 realmObjectCopy = te(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        StreamConcurrencyConfig streamConcurrencyConfigObj = newObject.realmGet$streamConcurrencyConfig();
        // A null link on the source gives a null link on the copy, not an error.
        if (streamConcurrencyConfigObj == null) {
            realmObjectCopy.realmSet$streamConcurrencyConfig(null);
        } else {
            // Reusing a cached copy keeps one target row when several objects point at the same
            // config.
            StreamConcurrencyConfig cachestreamConcurrencyConfig = (StreamConcurrencyConfig) cache.get(streamConcurrencyConfigObj);
            if (cachestreamConcurrencyConfig != null) {
                realmObjectCopy.realmSet$streamConcurrencyConfig(cachestreamConcurrencyConfig);
            } else {
                // Copying the child passes on the same update flag, cache and import flags, so the
                // whole graph is copied under one set of rules.
                realmObjectCopy.realmSet$streamConcurrencyConfig(n7_2.me(realm, (n7_2.a_2) realm.b0().e(StreamConcurrencyConfig.class), streamConcurrencyConfigObj, update, cache, flags));
            }
        }

        DownloadConfig downloadConfigObj = newObject.realmGet$downloadConfig();
        if (downloadConfigObj == null) {
            realmObjectCopy.realmSet$downloadConfig(null);
        } else {
            DownloadConfig cachedownloadConfig = (DownloadConfig) cache.get(downloadConfigObj);
            if (cachedownloadConfig != null) {
                realmObjectCopy.realmSet$downloadConfig(cachedownloadConfig);
            } else {
                realmObjectCopy.realmSet$downloadConfig(l7_2.me(realm, (l7_2.a_2) realm.b0().e(DownloadConfig.class), downloadConfigObj, update, cache, flags));
            }
        }

        DevicesConfig devicesConfigObj = newObject.realmGet$devicesConfig();
        if (devicesConfigObj == null) {
            realmObjectCopy.realmSet$devicesConfig(null);
        } else {
            DevicesConfig cachedevicesConfig = (DevicesConfig) cache.get(devicesConfigObj);
            if (cachedevicesConfig != null) {
                realmObjectCopy.realmSet$devicesConfig(cachedevicesConfig);
            } else {
                realmObjectCopy.realmSet$devicesConfig(j7_2.me(realm, (j7_2.a_2) realm.b0().e(DevicesConfig.class), devicesConfigObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row index for the object, inserting it when needed, and fills cache with every
     * object it writes.
     */
    public static long re(Realm realm, Tier object, Map<RealmModel,Long> cache) {
        // A managed object from this same file is not inserted again; its existing row index is
        // returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).N5().g().K();
        }
        Table table = realm.e1(Tier.class);
        long tableNativePtr = table.getNativePtr();
        r7_2.a_2 columnInfo = (r7_2.a_2) realm.b0().e(Tier.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into the cache before the links are written, so a cycle that leads
        // back to this object reuses this row instead of inserting a second one.
        cache.put(object, rowIndex);
        // Each string is checked for null before writing; a null writes a null cell here, which
        // the setters would refuse.
        String realmGet$tierName = object.realmGet$tierName();
        if (realmGet$tierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$tierGuid = object.realmGet$tierGuid();
        if (realmGet$tierGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tierGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$linearVideoQuality = object.realmGet$linearVideoQuality();
        if (realmGet$linearVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linearVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$vodVideoQuality = object.realmGet$vodVideoQuality();
        if (realmGet$vodVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$vodVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$downloadVodVideoQuality = object.realmGet$downloadVodVideoQuality();
        if (realmGet$downloadVodVideoQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$downloadVodVideoQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Boolean and int columns take primitives, so they are written directly without a null
        // check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$casting(), false);
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$priceCurrency = object.realmGet$priceCurrency();
        if (realmGet$priceCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$priceCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$rewindDuration(), false);
        String realmGet$rewindDurationUnit = object.realmGet$rewindDurationUnit();
        if (realmGet$rewindDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$rewindDurationUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$epgNextDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$epgPreviousDays(), false);

        StreamConcurrencyConfig streamConcurrencyConfigObj = object.realmGet$streamConcurrencyConfig();
        if (streamConcurrencyConfigObj != null) {
            // A config already written in this call is linked by its cached index instead of
            // inserted again.
            Long cachestreamConcurrencyConfig = cache.get(streamConcurrencyConfigObj);
            if (cachestreamConcurrencyConfig == null) {
                cachestreamConcurrencyConfig = n7_2.re(realm, streamConcurrencyConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachestreamConcurrencyConfig, false);
        } else {
            // No config on the source clears the link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        DownloadConfig downloadConfigObj = object.realmGet$downloadConfig();
        if (downloadConfigObj != null) {
            Long cachedownloadConfig = cache.get(downloadConfigObj);
            if (cachedownloadConfig == null) {
                cachedownloadConfig = l7_2.re(realm, downloadConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachedownloadConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        DevicesConfig devicesConfigObj = object.realmGet$devicesConfig();
        if (devicesConfigObj != null) {
            Long cachedevicesConfig = cache.get(devicesConfigObj);
            if (cachedevicesConfig == null) {
                cachedevicesConfig = j7_2.re(realm, devicesConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachedevicesConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Same per-object steps as re, for many objects sharing one cache, so objects linked from more
     * than one place are written once.
     */
    public static void se(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(Tier.class);
        long tableNativePtr = table.getNativePtr();
        r7_2.a_2 columnInfo = (r7_2.a_2) realm.b0().e(Tier.class);
        // Declared outside the loop and overwritten on each pass.
        Tier object = null;
        while (objects.hasNext()) {
            object = (Tier) objects.next();
            // Objects already in the cache, whether from earlier in this loop or from linked
            // inserts, are skipped, so a duplicate in the iterator yields one row, not two.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this same file maps to its existing row, recorded in the cache
            // so later links to it resolve without a new insert.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$tierName = object.realmGet$tierName();
            if (realmGet$tierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$tierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$tierGuid = object.realmGet$tierGuid();
            if (realmGet$tierGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tierGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$linearVideoQuality = object.realmGet$linearVideoQuality();
            if (realmGet$linearVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linearVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$vodVideoQuality = object.realmGet$vodVideoQuality();
            if (realmGet$vodVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$vodVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$downloadVodVideoQuality = object.realmGet$downloadVodVideoQuality();
            if (realmGet$downloadVodVideoQuality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$downloadVodVideoQuality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$casting(), false);
            String realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$priceCurrency = object.realmGet$priceCurrency();
            if (realmGet$priceCurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$priceCurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$rewindDuration(), false);
            String realmGet$rewindDurationUnit = object.realmGet$rewindDurationUnit();
            if (realmGet$rewindDurationUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$rewindDurationUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$epgNextDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$epgPreviousDays(), false);

            StreamConcurrencyConfig streamConcurrencyConfigObj = object.realmGet$streamConcurrencyConfig();
            if (streamConcurrencyConfigObj != null) {
                Long cachestreamConcurrencyConfig = cache.get(streamConcurrencyConfigObj);
                if (cachestreamConcurrencyConfig == null) {
                    cachestreamConcurrencyConfig = n7_2.re(realm, streamConcurrencyConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachestreamConcurrencyConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            DownloadConfig downloadConfigObj = object.realmGet$downloadConfig();
            if (downloadConfigObj != null) {
                Long cachedownloadConfig = cache.get(downloadConfigObj);
                if (cachedownloadConfig == null) {
                    cachedownloadConfig = l7_2.re(realm, downloadConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachedownloadConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }

            DevicesConfig devicesConfigObj = object.realmGet$devicesConfig();
            if (devicesConfigObj != null) {
                Long cachedevicesConfig = cache.get(devicesConfigObj);
                if (cachedevicesConfig == null) {
                    cachedevicesConfig = j7_2.re(realm, devicesConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachedevicesConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }

        }
    }

    /**
     * Makes an unmanaged copy of realmObject; the cache maps each source object to its copy and
     * the depth at which it was made.
     */
    public static Tier oe(Tier realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth runs from currentDepth up to maxDepth inclusive; anything deeper, and any null,
        // comes back as null, so deep links are cut off, not copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tier unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tier();
            // Cached before the fields are filled, so a cycle that leads back here returns this
            // copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth < cachedObject.a) {
                unmanagedObject = (Tier) cachedObject.b;
                // Recording the shallower depth keeps later, deeper visits of this object from
                // refilling it again.
                cachedObject.a = currentDepth;
            } else {
                return (Tier) cachedObject.b;
            }
        }
        unmanagedObject.realmSet$tierName(realmObject.realmGet$tierName());
        unmanagedObject.realmSet$tierGuid(realmObject.realmGet$tierGuid());
        unmanagedObject.realmSet$linearVideoQuality(realmObject.realmGet$linearVideoQuality());
        unmanagedObject.realmSet$vodVideoQuality(realmObject.realmGet$vodVideoQuality());
        unmanagedObject.realmSet$downloadVodVideoQuality(realmObject.realmGet$downloadVodVideoQuality());
        unmanagedObject.realmSet$casting(realmObject.realmGet$casting());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$priceCurrency(realmObject.realmGet$priceCurrency());
        unmanagedObject.realmSet$rewindDuration(realmObject.realmGet$rewindDuration());
        unmanagedObject.realmSet$rewindDurationUnit(realmObject.realmGet$rewindDurationUnit());
        unmanagedObject.realmSet$epgNextDays(realmObject.realmGet$epgNextDays());
        unmanagedObject.realmSet$epgPreviousDays(realmObject.realmGet$epgPreviousDays());
        // Children are copied one level deeper, so with maxDepth 1 a Tier at depth 0 gets its
        // three configs at depth 1, and their own links, at depth 2, come back null.
        unmanagedObject.realmSet$streamConcurrencyConfig(n7_2.oe(realmObject.realmGet$streamConcurrencyConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$downloadConfig(l7_2.oe(realmObject.realmGet$downloadConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$devicesConfig(j7_2.oe(realmObject.realmGet$devicesConfig(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object only gives a fixed text, because its fields are not read then.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tier = proxy[");
        stringBuilder.append("{tierName:");
        stringBuilder.append(realmGet$tierName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tierGuid:");
        stringBuilder.append(realmGet$tierGuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linearVideoQuality:");
        stringBuilder.append(realmGet$linearVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vodVideoQuality:");
        stringBuilder.append(realmGet$vodVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadVodVideoQuality:");
        stringBuilder.append(realmGet$downloadVodVideoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{casting:");
        stringBuilder.append(realmGet$casting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCurrency:");
        stringBuilder.append(realmGet$priceCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewindDuration:");
        stringBuilder.append(realmGet$rewindDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewindDurationUnit:");
        stringBuilder.append(realmGet$rewindDurationUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgNextDays:");
        stringBuilder.append(realmGet$epgNextDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgPreviousDays:");
        stringBuilder.append(realmGet$epgPreviousDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamConcurrencyConfig:");
        // Links print only the target type or null, never the target's fields, so cycles cannot
        // make this endless.
        stringBuilder.append(realmGet$streamConcurrencyConfig() != null ? "StreamConcurrencyConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadConfig:");
        stringBuilder.append(realmGet$downloadConfig() != null ? "DownloadConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicesConfig:");
        stringBuilder.append(realmGet$devicesConfig() != null ? "DevicesConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies of other classes, including plain Tier objects, always compare unequal.
        if (o == null || getClass() != o.getClass()) return false;

        r7_2 aTier = (r7_2)o;

        BaseRealm realm = i.f();
        BaseRealm otherRealm = aTier.i.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths compare as equal when both are null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = i.g().b().r();
        String otherTableName = aTier.i.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.g().K() != aTier.i.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = i.f().getPath();
        String tableName = i.g().b().r();
        long rowIndex = i.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 4294967297, that is 2^32 + 1, gives 1 ^ 1
        // = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter calls i.f().e() before reading the row.
     */
    @Override
    public String realmGet$tierName() {
        i.f().e();
        return i.g().G(h.e);
    }

    @Override
    public void realmSet$tierName(String value) {
        // This branch applies while i.i() is true: without i.d() the write is dropped silently,
        // otherwise it goes through the table with the row's index.
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            // The schema marks every string column required, so null is rejected in both branches
            // before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierName' to null.");
            }
            row.b().I(h.e, row.K(), value, true);
        } else {
            // In this branch the call on i.f() runs before any write, the same first step every
            // getter takes.
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierName' to null.");
            }
            i.g().a(h.e, value);
        }
    }

    @Override
    public String realmGet$tierGuid() {
        i.f().e();
        return i.g().G(h.f);
    }

    @Override
    public void realmSet$tierGuid(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
            }
            row.b().I(h.f, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tierGuid' to null.");
            }
            i.g().a(h.f, value);
        }
    }

    @Override
    public String realmGet$linearVideoQuality() {
        i.f().e();
        return i.g().G(h.g);
    }

    @Override
    public void realmSet$linearVideoQuality(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linearVideoQuality' to null.");
            }
            row.b().I(h.g, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linearVideoQuality' to null.");
            }
            i.g().a(h.g, value);
        }
    }

    @Override
    public String realmGet$vodVideoQuality() {
        i.f().e();
        return i.g().G(h.h);
    }

    @Override
    public void realmSet$vodVideoQuality(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vodVideoQuality' to null.");
            }
            row.b().I(h.h, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vodVideoQuality' to null.");
            }
            i.g().a(h.h, value);
        }
    }

    @Override
    public String realmGet$downloadVodVideoQuality() {
        i.f().e();
        return i.g().G(h.i);
    }

    @Override
    public void realmSet$downloadVodVideoQuality(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadVodVideoQuality' to null.");
            }
            row.b().I(h.i, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadVodVideoQuality' to null.");
            }
            i.g().a(h.i, value);
        }
    }

    @Override
    public boolean realmGet$casting() {
        i.f().e();
        return i.g().q(h.j);
    }

    /**
     * No null check is needed because a primitive boolean cannot be null.
     */
    @Override
    public void realmSet$casting(boolean value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            row.b().D(h.j, row.K(), value, true);
        } else {
            i.f().e();
            i.g().n(h.j, value);
        }
    }

    @Override
    public String realmGet$price() {
        i.f().e();
        return i.g().G(h.k);
    }

    @Override
    public void realmSet$price(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.b().I(h.k, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            i.g().a(h.k, value);
        }
    }

    @Override
    public String realmGet$priceCurrency() {
        i.f().e();
        return i.g().G(h.l);
    }

    @Override
    public void realmSet$priceCurrency(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceCurrency' to null.");
            }
            row.b().I(h.l, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceCurrency' to null.");
            }
            i.g().a(h.l, value);
        }
    }

    /**
     * The column is declared INTEGER and read as a long, then cast to int; values outside the int
     * range lose their high bits.
     */
    @Override
    public int realmGet$rewindDuration() {
        i.f().e();
        return (int) i.g().s(h.m);
    }

    /**
     * The int widens to the stored long with no loss.
     */
    @Override
    public void realmSet$rewindDuration(int value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            row.b().G(h.m, row.K(), value, true);
        } else {
            i.f().e();
            i.g().e(h.m, value);
        }
    }

    @Override
    public String realmGet$rewindDurationUnit() {
        i.f().e();
        return i.g().G(h.n);
    }

    @Override
    public void realmSet$rewindDurationUnit(String value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewindDurationUnit' to null.");
            }
            row.b().I(h.n, row.K(), value, true);
        } else {
            i.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewindDurationUnit' to null.");
            }
            i.g().a(h.n, value);
        }
    }

    @Override
    public int realmGet$epgNextDays() {
        i.f().e();
        return (int) i.g().s(h.o);
    }

    @Override
    public void realmSet$epgNextDays(int value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            row.b().G(h.o, row.K(), value, true);
        } else {
            i.f().e();
            i.g().e(h.o, value);
        }
    }

    @Override
    public int realmGet$epgPreviousDays() {
        i.f().e();
        return (int) i.g().s(h.p);
    }

    @Override
    public void realmSet$epgPreviousDays(int value) {
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            row.b().G(h.p, row.K(), value, true);
        } else {
            i.f().e();
            i.g().e(h.p, value);
        }
    }

    @Override
    public StreamConcurrencyConfig realmGet$streamConcurrencyConfig() {
        i.f().e();
        if (i.g().F(h.q)) {
            return null;
        }
        // The linked row is fetched by the index stored in the link column, with an empty excluded
        // list.
        return i.f().L(StreamConcurrencyConfig.class, i.g().j(h.q), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$streamConcurrencyConfig(StreamConcurrencyConfig value) {
        Realm realm = (Realm) i.f();
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            // Fields in this excluded list are left untouched while the object is under
            // construction, so the setter returns without writing anything.
            if (i.e().contains("streamConcurrencyConfig")) {
                return;
            }
            // An unmanaged value is handed to realm.L0 first, and only the returned instance's row
            // index is stored; the caller's original object is not the one linked.
            if (value != null && !RealmObject.isManaged(value)) {
                // From here on value is the instance returned by realm.L0, not the object the
                // caller passed in.
                value = realm.L0(value);
            }

            Row row = i.g();
            // Passing null clears the link and never throws; the string fields below, by contrast,
            // reject null.
            if (value == null) {
                row.v(h.q);
            } else {
                // The value passes through i.c before its row index is stored in the link column.
                i.c(value);
                row.b().F(h.q, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            i.f().e();
            // In this branch too, null clears the link instead of throwing.
            if (value == null) {
                i.g().v(h.q);
            } else {
                i.c(value);
                i.g().d(h.q, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public DownloadConfig realmGet$downloadConfig() {
        i.f().e();
        if (i.g().F(h.r)) {
            return null;
        }
        return i.f().L(DownloadConfig.class, i.g().j(h.r), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$downloadConfig(DownloadConfig value) {
        Realm realm = (Realm) i.f();
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            // Same exclusion rule as streamConcurrencyConfig: a listed field is left untouched.
            if (i.e().contains("downloadConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            Row row = i.g();
            if (value == null) {
                row.v(h.r);
            } else {
                i.c(value);
                row.b().F(h.r, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            i.f().e();
            if (value == null) {
                i.g().v(h.r);
            } else {
                i.c(value);
                i.g().d(h.r, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public DevicesConfig realmGet$devicesConfig() {
        i.f().e();
        if (i.g().F(h.s)) {
            return null;
        }
        return i.f().L(DevicesConfig.class, i.g().j(h.s), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$devicesConfig(DevicesConfig value) {
        Realm realm = (Realm) i.f();
        if (i.i()) {
            if (!i.d()) {
                return;
            }
            // Same exclusion rule as the other two links: a listed field is left untouched.
            if (i.e().contains("devicesConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            Row row = i.g();
            if (value == null) {
                row.v(h.s);
            } else {
                i.c(value);
                row.b().F(h.s, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            i.f().e();
            if (value == null) {
                i.g().v(h.s);
            } else {
                i.c(value);
                i.g().d(h.s, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }
}
