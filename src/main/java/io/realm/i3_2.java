/*
 * Declares one method taking a LayoutContentLocal and one returning it.
 */
package io.realm;

import app.config.realm.LayoutContentLocal;

public interface i3_2 {
    public void ka(LayoutContentLocal value);
    public LayoutContentLocal m1();
}
