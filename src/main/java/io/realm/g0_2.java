/*
 * Declares one method, a, taking an h_2 and two long values.
 */
package io.realm;

public interface g0_2 {
    void a(h_2 typedRealm, long objRef, long rowIndex);
}
