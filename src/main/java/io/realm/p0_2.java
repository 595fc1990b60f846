/*
 * Sort directions: b() returns true for ASCENDING and false for DESCENDING.
 */
package io.realm;

public enum p0_2 {

    ASCENDING(true),
    DESCENDING(false);

    private final boolean h;

    p0_2(boolean h) {
        this.h = h;
    }

    public boolean b() {
        return h;
    }
}
