package io.realm;

/**
 * A nullable Boolean getter and setter, and a getter and setter typed RealmList<String>.
 */
public interface g6_2 {
    void D(Boolean value);

    void G3(RealmList<String> values);

    RealmList<String> ld();

    Boolean x0();
}
