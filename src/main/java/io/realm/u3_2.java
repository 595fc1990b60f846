/*
 * Declares methods over strings, realmGet$id and realmSet$id among them, and over a RealmList of
 * DataPair. One method returns that list and one takes it.
 */
package io.realm;

import net.telmeria.rockettv.model.config.DataPair;

public interface u3_2 {

    public void E(java.lang.String value);

    public RealmList<DataPair> V6();

    public java.lang.String b();

    public void c(java.lang.String value);

    public java.lang.String h0();

    public void kc(RealmList<DataPair> value);

    public void n(java.lang.String value);

    public java.lang.String q();

    public java.lang.String realmGet$id();

    public void realmSet$id(java.lang.String value);
}
