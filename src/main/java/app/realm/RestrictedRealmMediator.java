/*
 * Wraps another Realm mediator and narrows the model classes it serves to those the caller lists
 * that the wrapped mediator also knows. The allowed set is computed once in the constructor and
 * never changes afterwards. Every per-class operation first passes its class through
 * checkInSchema, which throws IllegalArgumentException for anything outside the set, then forwards
 * the unchanged arguments to the delegate. getExpectedObjectSchemaInfoMap filters the delegate's
 * map the same way, so it holds the same classes as getModelClasses.
 */
package app.realm;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@code RealmProxyMediator} that prevents access to classes not part of the intersection of the
 * classes provided and the delegate mediator classes.
 */
public class RestrictedRealmMediator extends RealmProxyMediator {

    private final RealmProxyMediator delegate;
    private final Set<Class<? extends RealmModel>> allowedClasses;

    public RestrictedRealmMediator(
            RealmProxyMediator delegate,
            Collection<Class<? extends RealmModel>> classesToUse) {
        this.delegate = delegate;
        Set<Class<? extends RealmModel>> allowedClassesTmp = new HashSet<>();
        // A null delegate leaves the set empty, so checkInSchema rejects every class, and
        // transformerApplied reports true.
        if (delegate != null) {
            Set<Class<? extends RealmModel>> delegateClasses = delegate.getModelClasses();
            // Classes are matched by exact equality. For example, if the caller lists A and B and
            // the delegate knows B and C, only B is allowed.
            for (Class<? extends RealmModel> classToUse : classesToUse) {
                if (delegateClasses.contains(classToUse)) {
                    allowedClassesTmp.add(classToUse);
                }
            }
        }
        // Wrapped as unmodifiable so that callers of getModelClasses cannot change which classes
        // pass the check.
        allowedClasses = Collections.unmodifiableSet(allowedClassesTmp);
    }

    private void checkInSchema(Class<? extends RealmModel> clazz) {
        if (!allowedClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName()
                    + " is not part of the schema for this Realm");
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(
            Realm realm,
            E obj,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The object's runtime class can be a Realm proxy subclass, so it is mapped to its model
        // class before being checked.
        Class<? extends RealmModel> clazz = Util.getOriginalModelClass(obj.getClass());
        checkInSchema(clazz);
        return delegate.copyOrUpdate(realm, obj, update, cache, flags);
    }

    @Override
    public ColumnInfo createColumnInfo(
            Class<? extends RealmModel> clazz,
            OsSchemaInfo osSchemaInfo) {
        checkInSchema(clazz);
        return delegate.createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(
            E realmObject,
            int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<? extends RealmModel> clazz = Util.getOriginalModelClass(realmObject.getClass());
        checkInSchema(clazz);
        return delegate.createDetachedCopy(realmObject, maxDepth, cache);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> objectSchemaInfoMap = new HashMap<>();
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> delegateSchemaInfoMap = delegate.getExpectedObjectSchemaInfoMap();
        // Entries whose class is not allowed are dropped, and a fresh map is built on each call.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : delegateSchemaInfoMap.entrySet()) {
            if (allowedClasses.contains(entry.getKey())) {
                objectSchemaInfoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return objectSchemaInfoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set on every call.
        return this.allowedClasses;
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkInSchema(clazz);
        // Calls the delegate's public getSimpleClassName, because Java does not allow calling the
        // protected Impl method on another instance from this package.
        return delegate.getSimpleClassName(clazz);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkInSchema(Util.getOriginalModelClass(object.getClass()));
        delegate.insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        // Only the first element's class is checked and taken for the whole collection. An empty
        // collection makes iterator().next() throw NoSuchElementException before the delegate
        // runs.
        checkInSchema(Util.getOriginalModelClass(collection.iterator().next().getClass()));
        delegate.insertOrUpdate(realm, collection);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Even though a class is passed rather than an object, it is still mapped to its model
        // class before the check.
        checkInSchema(Util.getOriginalModelClass(clazz));
        return delegate.isEmbedded(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(
            Class<E> clazz,
            Object primaryKeyValue,
            Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        checkInSchema(clazz);
        return delegate.newInstance(
                clazz,
                primaryKeyValue,
                row,
                columnInfo,
                acceptDefaultValue,
                excludeFields);
    }

    @Override
    public boolean transformerApplied() {
        return delegate == null ? true : delegate.transformerApplied();
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(
            Realm realm,
            E oldObject,
            E newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The check uses newObject's class, and oldObject is passed through as given.
        checkInSchema(Util.getOriginalModelClass(newObject.getClass()));
        delegate.updateEmbeddedObject(realm, oldObject, newObject, cache, flags);
    }
}
