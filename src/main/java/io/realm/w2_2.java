/*
 * Declares get and set methods for a RealmList of AddOnsItem and a RealmList of AppsRealm.
 */
package io.realm;

import app.config.realm.AddOnsItem;
import app.config.realm.AppsRealm;

public interface w2_2 {
    RealmList<AddOnsItem> A8();

    void f4(RealmList<AppsRealm> secondList);

    RealmList<AppsRealm> s5();

    void sb(RealmList<AddOnsItem> firstList);
}
