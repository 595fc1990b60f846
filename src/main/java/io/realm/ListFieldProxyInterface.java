/*
 * Declares get and set access to one RealmList of AddOnsSubDetailsTab items.
 */
package io.realm;

import app.config.realm.AddOnsSubDetailsTab;

public interface ListFieldProxyInterface {

    public void setList(RealmList<AddOnsSubDetailsTab> list);
    public RealmList<AddOnsSubDetailsTab> getList();
}
