// Stand-in for com.google.android.gms.cast.Cast (play-services-cast, not served): the listener of
// a cast session's device events.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    public static class Listener {
        public void onApplicationStatusChanged() {
        }

        public void onVolumeChanged() {
        }

        public void onApplicationDisconnected(int statusCode) {
        }
    }
}
