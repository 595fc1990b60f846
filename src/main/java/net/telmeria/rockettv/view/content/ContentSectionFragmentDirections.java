package net.telmeria.rockettv.view.content;

import androidx.navigation.NavDirections;

import app.navigation.ActionDirections;

/**
 * Directions of ContentSectionFragment: the rewind and watchlist entries of a section's menu.
 */
public final class ContentSectionFragmentDirections {

    private ContentSectionFragmentDirections() {
    }

    public static ActionDirections.RewindAction toRewind(String selectedSectionId) {
        return ActionDirections.toRewind(selectedSectionId);
    }

    public static NavDirections toWatchlist() {
        return ActionDirections.toWatchlist();
    }
}
