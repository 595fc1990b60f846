package io.realm;

/**
 * A nullable Boolean getter and setter, and a getter and setter typed f0_2<String>.
 */
public interface g6_2 {
    void D(Boolean value);

    void G3(f0_2<String> values);

    f0_2<String> ld();

    Boolean x0();
}
