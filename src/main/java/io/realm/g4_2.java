/*
 * Declares one method taking a HomeLayoutItem and one returning it.
 */
package io.realm;

import app.config.realm.HomeLayoutItem;

public interface g4_2 {
    void U2(HomeLayoutItem homeLayoutItem);

    HomeLayoutItem V();
}
