/*
 * Declares accessors typed with String, boolean and UiFilterConfigRealm, including realmGet$ and
 * realmSet$ pairs for id and title, with no implementation.
 */
package io.realm;

import app.config.realm.UiFilterConfigRealm;

public interface w1_2 {
    String C0();

    void Ga(String description);

    void Na(String subtitle);

    void b1(String imageUrl);

    boolean f();

    void h(boolean active);

    UiFilterConfigRealm m();

    String realmGet$id();

    String realmGet$title();

    void realmSet$id(String id);

    void realmSet$title(String title);

    void u(String categoryName);

    String u3();

    void v(UiFilterConfigRealm category);

    String w();

    String z7();
}
