/*
 * Declares String accessors, including the realmGet$title and realmSet$title pair.
 */
package io.realm;

public interface s5_2 {

    void Hc(String value);

    String P8();

    void S7(String value);

    void W0(String value);

    String m3();

    String realmGet$title();

    void realmSet$title(String title);

    String x9();
}
