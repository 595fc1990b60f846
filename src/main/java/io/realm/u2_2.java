/*
 * Declares methods over boxed Integer, Long and String values, each of which can be null. Long
 * appears in four void methods and in four methods that return it.
 */
package io.realm;

public interface u2_2 {

    public java.lang.Integer Cd();

    public void Dd(java.lang.Long value);

    public java.lang.Long Pb();

    public void T7(java.lang.Long value);

    public void Ua(java.lang.Long value);

    public java.lang.Long Y5();

    public java.lang.String b();

    public void c(java.lang.String value);

    public java.lang.Long c8();

    public java.lang.Long d0();

    public void m0(java.lang.Long value);

    public void wc(java.lang.Integer value);
}
