/*
 * Declares String and Integer accessors, including the realmGet$key and realmSet$key pair.
 */
package io.realm;

public interface s3_2 {

    Integer G();

    String ab();

    void f9(Integer value);

    Integer ha();

    void n(String value);

    void n6(Integer value);

    String q();

    void r9(String value);

    String realmGet$key();

    void realmSet$key(String key);
}
