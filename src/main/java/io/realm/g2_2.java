/*
 * Declares three methods returning String, three taking one, and a nullable Boolean pair.
 */
package io.realm;

public interface g2_2 {
    void Ob(String value);

    String b3();

    String bb();

    void g1(String value);

    void i(Boolean value);

    Boolean k();

    void o6(String value);

    String ud();
}
