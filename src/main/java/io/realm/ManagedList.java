/*
 * Wraps a native OsList with a typed element interface. The final add, set and replace run the
 * subclass's checkValue first, then send null to the list's own null handling and anything else to
 * the subclass's abstract value methods. Removal, clearing, validity and size go straight to the
 * native list.
 */
package io.realm;

import io.realm.internal.OsList;

abstract class ManagedList<T> {

    final BaseRealm realm;
    final OsList osList;
    final Class<T> clazz;

    ManagedList(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    protected abstract void checkValue(Object value);

    private void addNull() {
        osList.addNull();
    }

    protected abstract void addValue(Object value);

    public final void add(Object value) {
        checkValue(value);
        if (value == null) {
            addNull();
        } else {
            addValue(value);
        }
    }

    public abstract T getValue(int index);

    public final void set(int index, Object value) {
        checkValue(value);
        if (value == null) {
            setNull(index);
        } else {
            setValue(index, value);
        }
    }

    protected abstract void setValue(int index, Object value);

    protected void setNull(int index) {
        osList.insertValue(index, null);
    }

    public final boolean isValid() {
        return this.osList.isValid();
    }

    final void remove(int index) {
        osList.remove(index);
    }

    final void clear() {
        osList.removeAll();
    }


    /**
     * Reads the old element before writing so it can be returned; checkValue runs before anything
     * changes.
     */
    public final T replace(int index,
                           Object value) {
        checkValue(value);
        T oldObject = getValue(index);
        if (value == null) {
            replaceNull(index);
        } else {
            replaceValue(index, value);
        }
        return oldObject;
    }

    protected void replaceNull(int index) {
        osList.setValue(index, null);
    }

    protected abstract void replaceValue(int index, Object value);

    /**
     * Returns the number of elements in this list.
     *
     * @return the number of elements in this list.
     */
    public final int size() {
        // The native size is a long; values at or above Integer.MAX_VALUE are clamped to it
        // instead of overflowing into a negative int.
        long current = osList.size();
        return current < Integer.MAX_VALUE ? (int) current : Integer.MAX_VALUE;
    }
}
