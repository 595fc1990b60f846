// Stand-in for com.google.android.gms.cast.framework.CastStateListener (play-services-cast-framework,
// not served): told each time the cast state (CastState) changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
