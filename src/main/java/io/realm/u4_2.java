/*
 * Declares two methods that return an Integer and two that take one, plus one String method of
 * each kind.
 */
package io.realm;

public interface u4_2 {

    public java.lang.Integer B9();

    public void N1(java.lang.String value);

    public java.lang.String Xc();

    public java.lang.Integer fb();

    public void h8(java.lang.Integer value);

    public void n8(java.lang.Integer value);
}
