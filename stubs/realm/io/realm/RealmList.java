/*
 * Stand-in for Realm Java's io.realm.RealmList: a list field of a model. Unmanaged it is a plain
 * list; managed it reads and writes the list column of its object's row, as links to objects of
 * another class or as plain values.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> unmanagedList;
    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    private final OsList osList;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.realm = null;
        this.clazz = null;
        this.className = null;
        this.osList = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
        this.realm = null;
        this.clazz = null;
        this.className = null;
        this.osList = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.realm = realm;
        this.clazz = clazz;
        this.className = null;
        this.osList = osList;
    }

    RealmList(String className, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.realm = realm;
        this.clazz = null;
        this.className = className;
        this.osList = osList;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.isClosed() && osList.isValid();
    }

    public boolean isFrozen() {
        return realm != null && realm.isFrozen();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    private boolean isModelList() {
        return className != null || (clazz != null && RealmModel.class.isAssignableFrom(clazz));
    }

    private void checkValidRealm() {
        realm.checkIfValid();
    }

    /** The object key of an object for this managed list, copying an unmanaged object in first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (model instanceof RealmObjectProxy && ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm other = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
            if (!other.getPath().equals(realm.getPath())) {
                throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
            }
            if (!RealmObject.isValid(model)) {
                throw new IllegalArgumentException("Only valid managed objects can be added to a RealmList.");
            }
            return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        if (!(realm instanceof Realm)) {
            throw new IllegalArgumentException("Only managed objects can be added to a list of a DynamicRealm.");
        }
        Realm typedRealm = (Realm) realm;
        boolean hasPrimaryKey = realm.getConfiguration().getSchemaMediator()
                .hasPrimaryKey(io.realm.internal.Util.getOriginalModelClass(model.getClass()));
        RealmModel copy = hasPrimaryKey ? typedRealm.copyToRealmOrUpdate(model) : typedRealm.copyToRealm(model);
        return ((RealmObjectProxy) copy).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @SuppressWarnings("unchecked")
    private E valueAt(int index) {
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, className, osList.getObjectKey(index));
        }
        Object value = osList.getValue(index);
        if (value instanceof Long && clazz != null && !clazz.equals(Long.class)) {
            Number number = (Number) value;
            if (clazz.equals(Integer.class)) {
                value = number.intValue();
            } else if (clazz.equals(Short.class)) {
                value = number.shortValue();
            } else if (clazz.equals(Byte.class)) {
                value = number.byteValue();
            }
        }
        return (E) value;
    }

    private void checkValue(Object value) {
        // A Date passes this check into a value list of any element class, while Realm throws this
        // same IllegalArgumentException for a value whose class does not match the list's element
        // class.
        if (value instanceof Date) {
            return;
        }
        if (value != null && clazz != null && !clazz.isInstance(value) && !(value instanceof Number && Number.class.isAssignableFrom(clazz))) {
            throw new IllegalArgumentException(String.format("Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    clazz.getName(), value.getClass().getName()));
        }
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        if (location < 0 || location >= size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
        }
        return valueAt(location);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        checkValidRealm();
        long size = osList.size();
        return size < Integer.MAX_VALUE ? (int) size : Integer.MAX_VALUE;
    }

    @Override
    public boolean add(E object) {
        if (!isManaged()) {
            unmanagedList.add(object);
        } else {
            checkValidRealm();
            if (isModelList()) {
                osList.addRow(keyOf(object));
            } else {
                checkValue(object);
                osList.addValue(object);
            }
        }
        modCount++;
        return true;
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            checkValidRealm();
            if (location < 0 || location > size()) {
                throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
            }
            if (isModelList()) {
                osList.insertRow(location, keyOf(object));
            } else {
                checkValue(object);
                osList.insertValue(location, object);
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        checkValidRealm();
        E old = get(location);
        if (isModelList()) {
            osList.setRow(location, keyOf(object));
        } else {
            checkValue(object);
            osList.setValue(location, object);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanagedList.remove(location);
        } else {
            checkValidRealm();
            removed = get(location);
            osList.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            checkValidRealm();
            osList.removeAll();
        }
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean changed = false;
        for (E e : collection) {
            changed |= add(e);
        }
        return changed;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            E object = unmanagedList.remove(oldPos);
            unmanagedList.add(newPos, object);
            return;
        }
        checkValidRealm();
        osList.move(oldPos, newPos);
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    /** Deletes every object of this managed list from the realm (the list is then empty). */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        realm.checkIfInTransaction();
        if (size() == 0) {
            return false;
        }
        if (isModelList()) {
            osList.deleteAll();
        } else {
            osList.removeAll();
        }
        modCount++;
        return true;
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        realm.checkIfInTransaction();
        osList.delete(location);
        modCount++;
    }

    /** A query over the objects of this managed list. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        if (!isModelList()) {
            throw new UnsupportedOperationException("Queries are only supported on lists of objects.");
        }
        // The query gets a copy of the list's object keys taken at this moment. Adding, removing
        // or moving elements afterwards does not change what the query or its results see. A query
        // that Realm builds from a list instead follows the list's contents at the time it runs.
        List<Long> keys = new ArrayList<>();
        for (int i = 0; i < osList.size(); i++) {
            keys.add(osList.getObjectKey(i));
        }
        return (RealmQuery<E>) RealmQuery.createQueryFromKeys(realm, (Class<? extends RealmModel>) clazz, keys);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    List<E> unmanagedView() {
        return unmanagedList == null ? Collections.<E>emptyList() : unmanagedList;
    }
}
