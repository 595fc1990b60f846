/*
 * Builds the two argument-carrying actions of the settings screen through BundleDirections. The
 * email flag, or the password and state strings, are captured at call time and written into a
 * fresh Bundle whenever the arguments are read.
 */
package net.telmeria.rockettv.view.more;

import androidx.navigation.NavDirections;

import net.jawwy.tv.R;

/**
 * Directions of MySettingsFragment: adding an email or number (AddEmailMsisdnFragmentArgs reads
 * "isEmail") and the parental PIN screen ("user_password", "screen_state").
 */
public final class MySettingFragmentDirections {

    private MySettingFragmentDirections() {
    }

    public static NavDirections actionAddEmailMsisdnFragment(boolean isEmail) {
        return new SettingsDevicesFragmentDirections.BundleDirections(R.id.action_mySettingFragment_to_addEmailMsisdnFragment,
                bundle -> bundle.putBoolean("isEmail", isEmail));
    }

    public static NavDirections actionParentalPinFragment(String userPassword, String screenState) {
        // Null strings are stored as null values under their keys.
        return new SettingsDevicesFragmentDirections.BundleDirections(R.id.action_global_parental_pin_fragment, bundle -> {
            bundle.putString("user_password", userPassword);
            bundle.putString("screen_state", screenState);
        });
    }
}
