/*
 * Declares String and nullable Boolean accessors as no-argument readers and one-argument writers.
 */
package io.realm;

public interface s4_2 {

    void Ac(String value);

    String B8();

    void O7(String value);

    void Vd(Boolean value);

    String W1();

    void a1(String value);

    void ce(String value);

    String de();

    Boolean t8();

    String y9();
}
