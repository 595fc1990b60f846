/*
 * Declares no-argument methods returning RealmList<String> and void methods that each take one.
 */
package io.realm;

public interface s2_2 {

    void Ca(RealmList<String> value);

    void D5(RealmList<String> value);

    RealmList<String> S6();

    void T1(RealmList<String> value);

    RealmList<String> V2();

    void b8(RealmList<String> value);

    RealmList<String> f1();

    RealmList<String> j7();

    RealmList<String> m2();

    void m4(RealmList<String> value);
}
