/*
 * Stand-in for Realm Java's io.realm.internal.modules.CompositeMediator (kept in this package):
 * the mediator of a configuration with several modules, which hands each class to the module's
 * mediator that holds it.
 */
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeMediator extends RealmProxyMediator {

    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators;
    private final Map<String, Class<? extends RealmModel>> internalClassNames = new HashMap<>();

    public CompositeMediator(RealmProxyMediator... mediators) {
        Map<Class<? extends RealmModel>, RealmProxyMediator> map = new LinkedHashMap<>();
        for (RealmProxyMediator mediator : mediators) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                String className = mediator.getSimpleClassName(clazz);
                Class<? extends RealmModel> previous = internalClassNames.get(className);
                if (previous != null && !previous.equals(clazz)) {
                    throw new IllegalStateException(String.format("It is not allowed to have two RealmObject classes with the same internal name: '%s' and '%s'.",
                            previous.getName(), clazz.getName()));
                }
                internalClassNames.put(className, clazz);
                map.put(clazz, mediator);
            }
        }
        this.mediators = Collections.unmodifiableMap(map);
    }

    private RealmProxyMediator getMediator(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = mediators.get(Util.getOriginalModelClass(clazz));
        if (mediator == null) {
            throw getMissingProxyClassException(clazz);
        }
        return mediator;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        for (RealmProxyMediator mediator : new HashSet<>(mediators.values())) {
            map.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return getMediator(clazz).createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return getMediator(clazz).getSimpleClassName(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                 boolean acceptDefaultValue, List<String> excludeFields) {
        return getMediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return mediators.keySet();
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) Util.getOriginalModelClass(object.getClass());
        return getMediator(clazz).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        getMediator(Util.getOriginalModelClass(object.getClass())).insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        if (iterator.hasNext()) {
            getMediator(Util.getOriginalModelClass(iterator.next().getClass())).insertOrUpdate(realm, objects);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return getMediator(Util.getOriginalModelClass(realmObject.getClass())).createDetachedCopy(realmObject, maxDepth, cache);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return getMediator(clazz).isEmbedded(clazz);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        getMediator(Util.getOriginalModelClass(managedObject.getClass()))
                .updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags);
    }

    @Override
    public boolean transformerApplied() {
        for (RealmProxyMediator mediator : mediators.values()) {
            if (!mediator.transformerApplied()) {
                return false;
            }
        }
        return true;
    }
}
