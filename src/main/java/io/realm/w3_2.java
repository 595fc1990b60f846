/*
 * Declares accessors over single UiFilterConfigRealm references, RealmList collections of
 * SegmentItem, TvodPurchaseConfigRealm and String, and scalar Integer and String values. Only
 * signatures are given, so behaviour such as null handling rests with implementations.
 */
package io.realm;

import app.config.realm.SegmentItem;
import app.config.realm.TvodPurchaseConfigRealm;
import app.config.realm.UiFilterConfigRealm;

public interface w3_2 {
    UiFilterConfigRealm Fd();

    UiFilterConfigRealm L7();

    RealmList<SegmentItem> Nb();

    void Oa(UiFilterConfigRealm secondary);

    void Q3(RealmList<TvodPurchaseConfigRealm> summaries);

    RealmList<TvodPurchaseConfigRealm> R6();

    void Uc(RealmList<SegmentItem> items);

    void Wc(UiFilterConfigRealm primary);

    Integer a8();

    void d8(RealmList<String> tags);

    void i5(UiFilterConfigRealm tertiary);

    UiFilterConfigRealm r1();

    void s8(Integer rank);

    void u4(String name);

    String w5();

    RealmList<String> yd();
}
