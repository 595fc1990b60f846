// Stand-in for the player SDK's licence server (not served, and not reachable from here). It is
// asked the way the SDK asks its server, with the licence key and the app's package name, and it
// always refuses: no key is made and nothing passes the check.
package com.bitmovin.player.standin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

final class LicenceServer {
    /** The manifest meta-data entry that holds the key when the player config gives none. */
    static final String MANIFEST_KEY = "BITMOVIN_PLAYER_LICENSE_KEY";

    /** The server's answer: never granted. */
    static final class Answer {
        final boolean keyFound;
        final String message;

        Answer(boolean keyFound, String message) {
            this.keyFound = keyFound;
            this.message = message;
        }
    }

    private LicenceServer() {
    }

    /** The key of the player config, or else the one in the app's manifest; null if neither. */
    static String findKey(Context context, String configKey) {
        if (configKey != null && !configKey.trim().isEmpty()) {
            return configKey;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String key = metaData != null ? metaData.getString(MANIFEST_KEY) : null;
            return key != null && !key.trim().isEmpty() ? key : null;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** Asks for a licence for the key and the app's package name. */
    static Answer ask(String key, String domain) {
        if (key == null) {
            return new Answer(false, "No player licence key was found in the player config or the app's manifest");
        }
        return new Answer(true, "The licence server refused the licence key for " + domain);
    }
}
