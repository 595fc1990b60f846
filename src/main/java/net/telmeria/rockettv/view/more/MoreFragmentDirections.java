/*
 * Builds the NavDirections the More tab's start screen navigates with. Three actions carry no
 * arguments. Two go through SettingsDevicesFragmentDirections.BundleDirections, whose lambdas
 * write their arguments into a new Bundle each time the arguments are read. Two hand off to
 * ActionDirections.
 */
package net.telmeria.rockettv.view.more;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ActionDirections;
import net.jawwy.tv.R;

/**
 * Directions of MoreFragment (the More tab's start screen) to the settings screens.
 */
public final class MoreFragmentDirections {

    private MoreFragmentDirections() {
    }

    public static NavDirections actionMySettingFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_mySettingFragment);
    }

    public static NavDirections actionSettingDownloadFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingDownloadFragment);
    }

    public static NavDirections actionSettingsLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsLanguageFragment);
    }

    /** The devices screen, which reads "isFromSettings". */
    public static NavDirections actionMyDevicesFragment(boolean isFromSettings) {
        // The flag is captured by the lambda and written only when getArguments runs, so every
        // read gives a fresh bundle holding it.
        return new SettingsDevicesFragmentDirections.BundleDirections(R.id.action_global_settingsDevicesFragment,
                bundle -> bundle.putBoolean("isFromSettings", isFromSettings));
    }

    /** A web page: WebFragment reads "URL_TO_OPEN", "SCREEN_TITLE" and the "ALLOWED_KEY_WORDS" list. */
    public static NavDirections actionWebFragment(String urlToOpen, String screenTitle, java.util.ArrayList<String> allowedKeyWords) {
        return new SettingsDevicesFragmentDirections.BundleDirections(R.id.action_moreFragment_to_webFragment, bundle -> {
            bundle.putString("URL_TO_OPEN", urlToOpen);
            bundle.putString("SCREEN_TITLE", screenTitle);
            // The list is stored as a Serializable, so the receiving screen reads it back with
            // getSerializable and a cast. A null list is stored as a null value under the key.
            bundle.putSerializable("ALLOWED_KEY_WORDS", allowedKeyWords);
        });
    }

    /**
     * The typed RewindAction from ActionDirections is returned as it is, rather than being
     * narrowed to NavDirections.
     */
    public static ActionDirections.RewindAction actionRewindFragment(String selectedSectionId) {
        return ActionDirections.toRewind(selectedSectionId);
    }

    public static NavDirections actionNotificationsFragment() {
        return ActionDirections.toNotifications();
    }
}
