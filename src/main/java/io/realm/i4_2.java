/*
 * Declares two methods taking and two returning values for each of two types: nullable Integer and
 * VodZonesConfigRealm.
 */
package io.realm;

import app.config.realm.VodZonesConfigRealm;

public interface i4_2 {
    public void C5(VodZonesConfigRealm value);
    public Integer D0();
    public void J7(Integer value);
    public void R5(Integer value);
    public void Rc(VodZonesConfigRealm value);
    public VodZonesConfigRealm j5();
    public Integer je();
    public VodZonesConfigRealm p6();
}
