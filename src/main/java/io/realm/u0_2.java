/*
 * Declares methods that take or return one DataSourceRealm reference, several strings (realmGet$id
 * and realmSet$id among them), an int and a boolean.
 */
package io.realm;

public interface u0_2 {

    public void J1(app.config.realm.DataSourceRealm value);

    public void a(java.lang.String value);

    public java.lang.String d();

    public int e();

    public void g(int value);

    public boolean j();

    public void l(boolean value);

    public java.lang.String realmGet$id();

    public void realmSet$id(java.lang.String value);

    public void t0(java.lang.String value);

    public app.config.realm.DataSourceRealm va();

    public java.lang.String y0();
}
