package header;

import androidx.navigation.NavDirections;

import app.navigation.ActionDirections;

/**
 * Directions of the home header's entries as DeeplinkNavigator takes them: reminders (the "home"
 * entry of the header menu, opened from More's reminders item), a rewind section, the watchlist,
 * and the profile selection.
 */
public final class HeaderNavigator {

    private HeaderNavigator() {
    }

    public static NavDirections toHeaderHome() {
        return ActionDirections.toReminders();
    }

    public static ActionDirections.HomeRewindAction toHeaderSection(String selectedSectionId) {
        return ActionDirections.toHomeRewind(selectedSectionId);
    }

    public static NavDirections toHeaderWatchlist() {
        return ActionDirections.toWatchlist();
    }

    public static ActionDirections.HomeProfileSelectionAction toHeaderFeed(boolean isFromQuickProfile, boolean isDeeplink, boolean openEditMode) {
        return ActionDirections.toHomeProfileSelection(isFromQuickProfile, isDeeplink, openEditMode);
    }
}
