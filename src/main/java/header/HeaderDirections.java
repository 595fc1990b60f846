package header;

import app.navigation.ActionDirections;

/**
 * Directions from the home header (profile and devices entries); they are the home screen's
 * actions of the main graph.
 */
public final class HeaderDirections {

    private HeaderDirections() {
    }

    public static ActionDirections.HomeProfileSelectionAction toProfileSelection(boolean isFromQuickProfile, boolean isDeeplink, boolean openEditMode) {
        return ActionDirections.toHomeProfileSelection(isFromQuickProfile, isDeeplink, openEditMode);
    }

    public static ActionDirections.DeviceSettingsAction toMyDevices(boolean isDeviceLimt) {
        return ActionDirections.toDeviceSettings(isDeviceLimt);
    }
}
