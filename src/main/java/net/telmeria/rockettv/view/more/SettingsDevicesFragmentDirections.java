/*
 * Builds the pairing action and defines BundleDirections, the NavDirections type shared with the
 * More and settings direction classes. It keeps an action id and a Filler callback, and
 * getArguments creates an empty Bundle and lets the Filler write into it.
 */
package net.telmeria.rockettv.view.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import net.jawwy.tv.R;

/**
 * Directions of SettingsDevicesFragment: adding a device opens the pairing screen, which reads
 * "isFromSettings".
 */
public final class SettingsDevicesFragmentDirections {

    private SettingsDevicesFragmentDirections() {
    }

    public static NavDirections actionPairDeviceFragment(boolean isFromSettings) {
        return new BundleDirections(R.id.action_settingsDevicesFragment_to_pairDeviceFragment, bundle -> bundle.putBoolean("isFromSettings", isFromSettings));
    }

    /** An action with its arguments. */
    static final class BundleDirections implements NavDirections {
        interface Filler {
            void fill(Bundle bundle);
        }

        private final int actionId;
        private final Filler filler;

        BundleDirections(int actionId, Filler filler) {
            this.actionId = actionId;
            this.filler = filler;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is made on each call and the Filler runs again, so a bundle already
            // handed out is never changed by a later read.
            Bundle bundle = new Bundle();
            filler.fill(bundle);
            return bundle;
        }
    }
}
