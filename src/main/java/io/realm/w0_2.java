/*
 * Declares methods over String values and a UrlParamsRealm reference.
 */
package io.realm;

import app.config.realm.UrlParamsRealm;

public interface w0_2 {
    String M8();
    void Ma(UrlParamsRealm owner);
    UrlParamsRealm Z2();
    void da(String code);
    void i6(String label);
    String ie();
}
