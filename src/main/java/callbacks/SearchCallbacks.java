package callbacks;

import net.telmeria.rockettv.model.config.LayoutSectionData;

/**
 * Implemented by the screen that lists search results (SearchResultsActivity): what the user picks
 * from the sections, categories and links shown beside the results, and the clearing of the search
 * or of the selection.
 */
public interface SearchCallbacks {

    void onSectionSelected(String title, String categoryId, boolean isSeeAll, LayoutSectionData sectionData);

    void onCategorySelected(String title, String categoryId);

    void onSearchCleared();

    void onSelectionCleared();

    void onLinkSelected(String link, String title, boolean openInternal);
}
