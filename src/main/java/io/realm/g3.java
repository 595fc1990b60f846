/*
 * Declares sixteen methods. They include realmGet$ and realmSet$ pairs for a String id and a
 * boolean isActive, plus short-named methods taking or returning String, boolean and int values.
 */
package io.realm;

public interface g3 {
    void Q1(int value);

    void Yc(boolean value);

    void Z0(String value);

    void a(String value);

    boolean be();

    String d();

    boolean f6();

    void jb(boolean value);

    String pb();

    String qc();

    String realmGet$id();

    boolean realmGet$isActive();

    void realmSet$id(String id);

    void realmSet$isActive(boolean isActive);

    int s0();

    void ya(String value);
}
