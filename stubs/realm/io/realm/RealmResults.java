/*
 * Stand-in for Realm Java's io.realm.RealmResults: the objects a query found. The results are live:
 * after a change to the realm they show the query's answer anew. Iterating works on the answer as
 * it was when the iterator was made, so objects can be deleted while iterating.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the objects a query found by keeping only their row keys, running the query again whenever
 * the realm's version has changed since the last run, and turning each key into an object when it
 * is read; iterators and deleteAllFromRealm work on a copy of the keys, so removing rows while
 * they run does not disturb them.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final BaseRealm realm;
    private List<Long> keys;
    private OsSharedRealm.VersionID evaluatedAt;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.realm = query.getRealm();
    }

    private List<Long> keys() {
        realm.checkIfValid();
        OsSharedRealm.VersionID now = realm.sharedRealm.getVersionID();
        if (keys == null || !now.equals(evaluatedAt)) {
            keys = query.evaluate();
            evaluatedAt = now;
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private E object(long key) {
        return (E) realm.get(query.getModelClass().asSubclass(RealmModel.class), key, false, Collections.<String>emptyList());
    }

    public boolean isValid() {
        return !realm.isClosed() && query.isValid();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Always true in this stub, unlike Realm, where the results of an asynchronous query report
     * false until that query has finished.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Returns true at once, whereas Realm's load blocks until an asynchronous query has completed.
     */
    public boolean load() {
        return true;
    }

    public boolean isFrozen() {
        return realm.isFrozen();
    }

    public Realm getRealm() {
        realm.checkIfValid();
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        return (Realm) realm;
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = new ArrayList<>(keys());
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return object(snapshot.get(next++));
            }
        };
    }

    public E first() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(0));
    }

    public E first(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(0));
    }

    public E last() {
        List<Long> k = keys();
        if (k.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(k.get(k.size() - 1));
    }

    public E last(E defaultValue) {
        List<Long> k = keys();
        return k.isEmpty() ? defaultValue : object(k.get(k.size() - 1));
    }

    private void checkWritable() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
    }

    /** Deletes every object in the results from the realm; false when there was none. */
    public boolean deleteAllFromRealm() {
        checkWritable();
        List<Long> k = new ArrayList<>(keys());
        if (k.isEmpty()) {
            return false;
        }
        Table table = query.getTable();
        for (Long key : k) {
            table.removeRow(key);
        }
        return true;
    }

    public boolean deleteFirstFromRealm() {
        checkWritable();
        List<Long> k = keys();
        if (k.isEmpty()) {
            return false;
        }
        query.getTable().removeRow(k.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        checkWritable();
        List<Long> k = keys();
        if (k.isEmpty()) {
            return false;
        }
        query.getTable().removeRow(k.get(k.size() - 1));
        return true;
    }

    public void deleteFromRealm(int location) {
        checkWritable();
        query.getTable().removeRow(keys().get(location));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return (RealmQuery<E>) RealmQuery.createQueryFromKeys(realm, query.getModelClass().asSubclass(RealmModel.class),
                new ArrayList<>(keys()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public double average(String fieldName) {
        return where().average(fieldName);
    }
}
