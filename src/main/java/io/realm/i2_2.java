/*
 * Declares methods that take or return strings, a nullable Boolean and a RealmList of
 * LandingScreen objects.
 */
package io.realm;

import app.config.realm.LandingScreen;

public interface i2_2 {
    public void I5(String value);
    public void P(Boolean value);
    public void X5(String value);
    public String Z();
    public void a5(String value);
    public String ae();
    public String h9();
    public String he();
    public Boolean j();
    public void j0(String value);
    public void k3(RealmList<LandingScreen> value);
    public void mc(String value);
    public String vd();
    public RealmList<LandingScreen> z8();
}
