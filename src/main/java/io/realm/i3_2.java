package io.realm;

import app.config.realm.LayoutContent2;

/**
 * Accessor pair for a single object link.
 */
public interface i3_2 {
    public void ka(LayoutContent2 value);
    public LayoutContent2 m1();
}
