/*
 * Lists the getters and setters for the four properties that WaterMarkConfigLocalRealmProxy
 * overrides to route through its row. The two flags are primitive boolean, while mode is a String
 * that the proxy stores as a null cell when given null.
 */
package io.realm;

import app.config.realm.RealmDisplayPoints;

/**
 * Accessor contract implemented by RealmWaterMarkConfig and its proxy WaterMarkConfigLocalRealmProxy.
 */
public interface s6_2 {

    boolean getLimitedToAssets();

    void setLimitedToAssets(boolean limitedToAssets);

    void setMode(String mode);

    void setDisplayPoints(RealmList<RealmDisplayPoints> displayPoints);

    String getMode();

    void setEnable(boolean enable);

    boolean getEnable();

    RealmList<RealmDisplayPoints> getDisplayPoints();
}
