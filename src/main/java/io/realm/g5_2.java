/*
 * Declares ten methods returning Boolean and ten taking one. It also declares two methods
 * returning and two taking a RealmPurchaseConfig, and one method each returning and taking an
 * Integer and a String. Unlike the primitive boolean and int used elsewhere, the Boolean and
 * Integer wrapper types can carry null.
 */
package io.realm;

import app.config.realm.RealmPurchaseConfig;

public interface g5_2 {
    void Bb(Boolean value);

    Boolean F1();

    Boolean F8();

    void F9(Integer value);

    void G5(Boolean value);

    Boolean Ha();

    Boolean Ic();

    void J4(Boolean value);

    void J6(RealmPurchaseConfig realmPurchaseConfig);

    void L9(Boolean value);

    void Lb(Boolean value);

    RealmPurchaseConfig P3();

    void R9(Boolean value);

    Boolean S4();

    void T0(String value);

    RealmPurchaseConfig Tc();

    Boolean U0();

    Boolean U8();

    void Vb(Boolean value);

    void W7(Boolean value);

    Boolean X3();

    String m7();

    Boolean nd();

    Boolean q5();

    void qd(Boolean value);

    void u7(RealmPurchaseConfig realmPurchaseConfig);

    Integer wb();

    void z9(Boolean value);
}
