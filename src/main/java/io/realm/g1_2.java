/*
 * Declares four methods returning String, four taking one, and a boolean getter and setter.
 */
package io.realm;

public interface g1_2 {
    String I();

    void M(String value);

    void a0(String value);

    String b();

    String b0();

    void c(String value);

    boolean f();

    String f0();

    void h(boolean value);

    void w0(String value);
}
