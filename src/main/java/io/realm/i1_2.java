/*
 * Declares paired realmGet$/realmSet$ accessors for a string id and a title. It also declares nine
 * more string setters, nine string getters, and a getter and setter each for an int and a boolean.
 * The rest take or return lists of AddOnSectionsRealm and of strings, and
 * AddOnsSubDetailsScreenRealm, AddOnsDefaultActionRealm, AddOnsActionConfigRealm and
 * UiFilterConfigRealm objects.
 */
package io.realm;

import app.config.realm.AddOnSectionsRealm;
import app.config.realm.AddOnsActionConfigRealm;
import app.config.realm.AddOnsDefaultActionRealm;
import app.config.realm.AddOnsSubDetailsScreenRealm;
import app.config.realm.UiFilterConfigRealm;

public interface i1_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public void A0(AddOnsSubDetailsScreenRealm value);
    public void C9(String value);
    public String G9();
    public void H5(String value);
    public String H9();
    public void Ld(String value);
    public void Qd(RealmList<AddOnSectionsRealm> value);
    public RealmList<AddOnSectionsRealm> Rd();
    public void U6(String value);
    public void Ub(String value);
    public void b2(String value);
    public String b5();
    public void c5(AddOnsDefaultActionRealm value);
    public void cb(AddOnsActionConfigRealm value);
    public String cd();
    public String d5();
    public String d9();
    public AddOnsSubDetailsScreenRealm db();
    public void dc(String value);
    public int e();
    public boolean f();
    public String f5();
    public void g(int value);
    public void h(boolean value);
    public UiFilterConfigRealm m();
    public RealmList<String> q6();
    public AddOnsDefaultActionRealm r6();
    public AddOnsActionConfigRealm t();
    public void t3(RealmList<String> value);
    public void u(String value);
    public void v(UiFilterConfigRealm value);
    public String w();
    public void w9(String value);
    public String yc();
}
