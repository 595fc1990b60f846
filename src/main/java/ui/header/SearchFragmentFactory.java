package ui.header;

import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.search.SearchMoviesFragment;

/**
 * Builds the child fragments that HomeSearchFragment stacks, one per recommended content group,
 * and the ids of the containers they go in.
 */
public final class SearchFragmentFactory {

    /**
     * Container ids start here, below the range of aapt's resource ids (0x7f......) and above the
     * ids that View.generateViewId hands out in practice.
     */
    private static final int CONTAINER_ID_BASE = 0x00C00000;

    private SearchFragmentFactory() {
    }

    /** A movie row showing the group's title and movies; null when there is no group. */
    public static BaseFragment createFragment(SearchRecomendedContent content) {
        if (content == null) {
            return null;
        }
        return SearchMoviesFragment.newInstance(content);
    }

    /**
     * The id of the group's container, derived from its order so it stays the same when the screen
     * is recreated and the child fragment manager puts the restored fragment back in it.
     */
    public static int getContainerId(SearchRecomendedContent content) {
        return CONTAINER_ID_BASE + content.getOrder();
    }
}
