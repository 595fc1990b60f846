package app.offline;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for lists whose items are replaced often (downloads, rewind): changing an item redraws
 * it in place instead of cross-fading.
 */
public final class OfflineManagerFactory {

    private OfflineManagerFactory() {
    }

    /** Turns off the item animations of the list. */
    public static void disableItemAnimations(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }
}
