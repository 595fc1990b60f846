/*
 * Declares Integer accessors plus a reader and writer of type RealmReminderConfig.
 */
package io.realm;

import app.config.realm.RealmReminderConfig;

public interface s1_2 {

    void C6(Integer value);

    void O3(RealmReminderConfig value);

    void Q2(Integer value);

    RealmReminderConfig Z7();

    Integer bc();

    Integer g8();

    Integer h2();

    void v6(Integer value);
}
