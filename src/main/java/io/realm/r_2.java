/*
 * Gives subclasses an identity based only on a nullable Long key: equals, hashCode and compareTo
 * all read getKey and are final, so subclasses cannot change them. The package-private constructor
 * keeps subclasses inside io.realm.
 */
package io.realm;

public abstract class r_2 implements Comparable<r_2> {

    r_2() {}

    public abstract Long getKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof r_2)) {
            return false;
        }
        Long key = getKey();
        Long otherKey = ((r_2) other).getKey();
        return key == null ? otherKey == null
                : key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        Long key = getKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public final int compareTo(r_2 o) {
        Long key = getKey();
        Long otherKey = o.getKey();
        // Null keys are equal to each other and sort before any non-null key.
        if (key == null) {
            return otherKey == null ? 0 : -1;
        }
        if (otherKey == null) {
            return 1;
        }
        return key.compareTo(otherKey);
    }
}
