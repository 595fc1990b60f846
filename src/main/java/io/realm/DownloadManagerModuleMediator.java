/*
 * Routes Realm's per-class schema and object operations for a module whose only model class is
 * DownloadItem. Each routing method finds the model class, taking the superclass when the object
 * is a RealmObjectProxy, compares it with DownloadItem, and delegates to the matching static
 * method on DownloadItemRealmProxy. Any other class ends in the exception from
 * getMissingProxyClassException. The class set, the schema map and the column info all come from
 * that one proxy.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.telmeria.downloadmanager.download.offline.DownloadItem;

@io.realm.annotations.RealmModule
class DownloadManagerModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Filled once at class load and wrapped as unmodifiable, so getModelClasses can hand the same
     * set to every caller.
     */
    private static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        final java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(1);
        modelClasses.add(DownloadItem.class);
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    DownloadManagerModuleMediator() {
    }

    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(
            Class<? extends RealmModel> clazz,
            OsSchemaInfo schemaInfo) {
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DownloadItem.class)) {
            return DownloadItemRealmProxy.createColumnInfo(schemaInfo);
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DownloadItem.class)) {
            return "DownloadItem";
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        // A new map is built on each call, unlike the shared MODEL_CLASSES set.
        infoMap.put(DownloadItem.class, DownloadItemRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy object is an instance of a DownloadItem subclass, so its superclass is the model
        // class; a plain DownloadItem uses its own class.
        Class<?> clazz = ((object instanceof io.realm.internal.RealmObjectProxy)) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(DownloadItem.class)) {
            DownloadItemRealmProxy.insertOrUpdate(realm, (DownloadItem) object, cache);
        } else {
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }

    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first item and the remaining items.
        Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class<?> clazz = ((object instanceof io.realm.internal.RealmObjectProxy)) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(DownloadItem.class)) {
                DownloadItemRealmProxy.insertOrUpdate(realm, (DownloadItem) object, cache);
                // The remaining items go over as the same iterator, already past the first item,
                // so this method never checks their classes one by one.
                if (iterator.hasNext()) {
                    // access clazz directly again
                    if (clazz.equals(DownloadItem.class)) {
                        DownloadItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                    } else {
                        throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);

                    }
                }
            } else {
                throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);

            }
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(DownloadItem.class)) {
            // The column info is taken from the realm's schema and cast to the DownloadItem type,
            // and update, cache and flags are passed through unchanged.
            return (E) clazz.cast(DownloadItemRealmProxy.copyOrUpdate(realm, (DownloadItemRealmProxy.DownloadItemColumnInfo) realm.getSchema().getColumnInfo(DownloadItem.class), (DownloadItem) object, update, cache, flags));
        } else {
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass without a proxy check, so a plain DownloadItem, whose superclass is
        // not DownloadItem, ends in the exception below.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(DownloadItem.class)) {
            // The copy starts at depth 0 and goes down to maxDepth.
            return (E) clazz.cast(DownloadItemRealmProxy.createDetachedCopy((DownloadItem) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
                                      io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The shared object context is filled before the proxy constructor runs and is cleared in
        // finally, even when the class check throws, so no row or column info stays in it for a
        // later call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            io.realm.internal.RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(DownloadItem.class)) {
                return clazz.cast(new DownloadItemRealmProxy());
            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);

            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(DownloadItem.class)) {
            // DownloadItem is not embedded; unknown classes throw rather than return false.
            return false;
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every path throws here: DownloadItem gets a not-embedded error, and any other class gets
        // a missing-proxy error.
        Class<?> clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(DownloadItem.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("net.telmeria.downloadmanager.download.offline.DownloadItem");
        } else {
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }
}
