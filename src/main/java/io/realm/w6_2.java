/*
 * Declares methods taking or returning a TimeRangeRealm reference and a nullable Boolean.
 */
package io.realm;

import app.config.realm.TimeRangeRealm;

public interface w6_2 {
    void K6(TimeRangeRealm vodZones);

    void i(Boolean enabled);

    Boolean k();

    TimeRangeRealm qa();
}
