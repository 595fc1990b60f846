/*
 * A recent-search suggestions provider that records only query text (DATABASE_MODE_QUERIES) under
 * one fixed authority string.
 */
package net.telmeria.rockettv.view.search;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    private final static String AUTHORITY = "net.jawwy.tv.view.search.SearchSuggestionProvider";
    private final static int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionProvider() {
        // Setup must happen in the constructor, before the framework queries the provider.
        setupSuggestions(AUTHORITY, MODE);
    }
}
