/*
 * Declares accessors for a record with a RealmCountrySignInOptions owner, two Boolean flags, a
 * label, a count, and an id read through realmGet$id and written through realmSet$id.
 */
package io.realm;

import app.config.realm.RealmCountrySignInOptions;

public interface IdentifiedProxyInterface {
    RealmCountrySignInOptions getOwner();

    void setFlagA(Boolean flagA);

    void setOwner(RealmCountrySignInOptions owner);

    void setFlagB(Boolean flagB);

    void setLabel(String label);

    String getLabel();

    Integer getCount();

    void setCount(Integer count);

    Boolean getFlagA();

    Boolean getFlagB();

    String realmGet$id();

    void realmSet$id(String id);
}
