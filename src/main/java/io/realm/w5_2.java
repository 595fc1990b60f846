/*
 * Declares String accessors and a long pair whose primitive type cannot hold null.
 */
package io.realm;

public interface w5_2 {
    void Fb(String phone);

    String H();

    String Md();

    void N(String email);

    void S(String token);

    void Tb(long balance);

    String W();

    long q8();

    String y3();

    void y5(String refreshToken);
}
