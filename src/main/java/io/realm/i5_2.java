/*
 * Declares realmGet$/realmSet$ accessors for a string id, plus methods taking or returning a
 * string list and a SegmentConfigRealm.
 */
package io.realm;

import app.config.realm.SegmentConfigRealm;

public interface i5_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public void T5(RealmList<String> value);
    public SegmentConfigRealm Va();
    public void oa(SegmentConfigRealm value);
    public RealmList<String> q3();
}
