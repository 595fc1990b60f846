/*
 * Declares methods over RealmWaterMarkConfig references, primitive booleans, one Integer and one
 * String. Watermark configs and booleans each appear in three returning and three void methods,
 * while the Integer and the String appear in one of each.
 */
package io.realm;

public interface u6_2 {

    public app.config.realm.RealmWaterMarkConfig B();

    public void M2(boolean value);

    public java.lang.Integer W9();

    public void Y9(java.lang.Integer value);

    public void e6(boolean value);

    public app.config.realm.RealmWaterMarkConfig g4();

    public void ge(app.config.realm.RealmWaterMarkConfig value);

    public void p0(boolean value);

    public boolean p7();

    public boolean r();

    public void rd(java.lang.String value);

    public boolean t4();

    public java.lang.String u8();

    public void wd(app.config.realm.RealmWaterMarkConfig value);

    public void xc(app.config.realm.RealmWaterMarkConfig value);

    public app.config.realm.RealmWaterMarkConfig zb();
}
