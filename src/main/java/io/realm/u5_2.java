/*
 * Declares one String method and one Boolean method of each kind, one returning and one taking.
 */
package io.realm;

public interface u5_2 {

    public java.lang.String A7();

    public void I6(java.lang.String value);

    public void K3(java.lang.Boolean value);

    public java.lang.Boolean L1();
}
