/*
 * Declares a contract of abstract accessors with no implementation shown. It consists of
 * no-argument methods returning String, Long, Integer, int, Boolean or boolean, and
 * single-argument void methods taking those types. Apart from the subscriptionGuid pair, the
 * method names do not pair readers with writers, so an implementer has to go by each signature.
 */
package io.realm;

public interface s0_2 {

    void A1(String value);

    void A2(String value);

    void A3(int value);

    String Ad();

    void B2(Long value);

    String B6();

    void B7(String value);

    boolean C1();

    void C4(String value);

    /**
     * Returns a primitive int, so it can never yield null, unlike the Integer-returning methods
     * such as Da.
     */
    int D4();

    String D7();

    /**
     * Returns a boxed Integer, so callers must allow for null before unboxing.
     */
    Integer Da();

    void E2(String value);

    void E5(String value);

    String E7();

    String F0();

    String F3();

    String F4();

    String F5();

    Integer F7();

    void Fa(Integer value);

    String G1();

    /**
     * Takes a boxed Boolean, which accepts null, whereas M0 and J9 take a primitive boolean.
     */
    void G2(Boolean value);

    Integer G7();

    String G8();

    void H0(Integer value);

    String H4();

    String H7();

    void Ib(Integer value);

    Integer J5();

    String J8();

    void J9(boolean value);

    String Ja();

    boolean K0();

    void L4(Integer value);

    Integer L6();

    void L8(Integer value);

    void La(String value);

    void M0(boolean value);

    void M3(String value);

    Long M4();

    void M6(Integer value);

    void M9(Integer value);

    void N6(String value);

    Integer O4();

    void Oc(String value);

    void P0(String value);

    Long P4();

    boolean P5();

    void P6(String value);

    void P7(String value);

    void Pa(String value);

    String Pc();

    void Pd(String value);

    String Q8();

    String Q9();

    String R7();

    void S1(String value);

    String S2();

    Long S5();

    void Sa(String value);

    String T2();

    Integer T6();

    String Ta();

    String U4();

    void U9(String value);

    void V0(String value);

    String V3();

    void V8(String value);

    String W5();

    void Wd(String value);

    void Y4(String value);

    void Y8(int value);

    Integer Z1();

    int Z4();

    String Z9();

    String Zc();

    void a2(String value);

    void a7(Long value);

    String ad();

    void bd(String value);

    void c6(Long value);

    String c7();

    void c9(String value);

    Long d0();

    String d1();

    Boolean e1();

    void ea(String value);

    void gc(String value);

    void hd(Integer value);

    String i1();

    String i2();

    void i7(Long value);

    void j4(String value);

    void ja(String value);

    void k4(String value);

    String k8();

    String kd();

    void l1(String value);

    void l4(String value);

    void l7(String value);

    String l8();

    String lb();

    void m0(Long value);

    void m9(Long value);

    Integer ma();

    Long n1();

    void n2(String value);

    void n4(boolean value);

    String o1();

    void o7(Long value);

    String oc();

    Integer q1();

    Long q2();

    void ra(String value);

    /**
     * The only pair here named with the realmGet$/realmSet$ prefixes, for subscriptionGuid.
     */
    String realmGet$subscriptionGuid();

    void realmSet$subscriptionGuid(String subscriptionGuid);

    Long t1();

    void t7(Integer value);

    void td(int value);

    void u6(String value);

    String w1();

    int w3();

    void x2(String value);

    void x8(Integer value);

    void z1(String value);
}
