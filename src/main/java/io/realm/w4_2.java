/*
 * Declares methods over nullable Long values and one String.
 */
package io.realm;

public interface w4_2 {
    Long A6();

    String C7();

    Long K8();

    void Sd(Long endTime);

    void Xa(Long startTime);

    void fe(String key);

    void s6(Long count);

    Long t2();
}
