package app.realm.changes;

import io.realm.h0_2;
import io.realm.u_2;

/**
 * Emitted by the {@link RealmChangeSource} containing the object
 * and its changeset.
 */
public class ObjectChange<E extends h0_2> {

    /**
     * equals and hashCode call methods on object without a null check, so object must not be null.
     * Only changeset may be null.
     */
    private final E object;
    private final u_2 changeset;

    public ObjectChange(E object,
                        u_2 changeset) {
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
        return changeset != null ? changeset.equals(other.changeset) : other.changeset == null;
    }

    @Override
    public int hashCode() {
        int result = object.hashCode();
        // A null changeset hashes as 0. This matches equals, which treats two null changesets as
        // equal.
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
