/*
 * Pairs a Realm object with the change set that describes its latest change. Value equality and
 * hashing cover both parts. A null change set marks an emission that has no change information,
 * such as the first or frozen emission from RealmObservableFactory.
 */
package app.realm.changes;

import io.realm.RealmModel;
import io.realm.ObjectChangeSet;

/**
 * Emitted by the {@link RealmChangeSource} containing the object
 * and its changeset.
 */
public class ObjectChange<E extends RealmModel> {

    private final E object;
    private final ObjectChangeSet changeset;

    /**
     * object must not be null, because equals, hashCode and toString all dereference it. changeset
     * may be null.
     */
    public ObjectChange(E object,
                        ObjectChangeSet changeset) {
        this.object = object;
        this.changeset = changeset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ObjectChange<?> other = (ObjectChange<?>) o;

        if (!object.equals(other.object))
            return false;
        // Two instances match only when their objects are equal and both change sets are equal or
        // both are null.
        return changeset != null ? changeset.equals(other.changeset) : other.changeset == null;
    }

    @Override
    public int hashCode() {
        int result = object.hashCode();
        // With h as the object's hash, the result is 31*h plus the change set's hash. A null
        // change set adds 0, so the result is 31*h.
        result = 31 * result + (changeset != null ? changeset.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectChange{" +
                "object=" + object +
                ", changeset=" + changeset +
                '}';
    }
}
