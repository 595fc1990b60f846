package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.search.RecBotFragment;
import net.telmeria.rockettv.view.search.SearchFragment;
import ui.search.SearchResultsAdapter;
import net.jawwy.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search with suggestions, history, filters, recommendations and the chat, through the Search tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The Search tab as a user goes through it: the landing shows the genre grid without the filter
     * bar, the chat opens its page, a query suggests and lists films and rewinds, the filter and the
     * sort change the list, a query with no results shows the message and the recommended carousel,
     * the emptied field shows the history; no raw key shows; back on the landing, a genre tile opens
     * its genre.
     */
    @Test
    public void searchTabSuggestsFindsFiltersSortsAndRecommends() throws Exception {
        FragmentActivity main = HomeCarouselsTest.openMain();
        main.findViewById(R.id.search_screen).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof SearchFragment);
        View landing = screen(main);
        TestApp.waitFor(() -> texts(landing).contains("Action\nDrama\nFamily\n"));
        assertFalse(texts(landing), landing.findViewById(R.id.search_filters_view).isShown());

        tap(screen(main), "Chat");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof RecBotFragment);
        WebView page = screen(main).findViewById(R.id.content_WebView);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/pages/recbot.html"));
        screen(main).findViewById(R.id.closeButton).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof SearchFragment);

        View search = screen(main);
        EditText input = search.findViewById(R.id.search_edittext);
        input.requestFocus();
        input.setText("coast");
        TestApp.waitFor(() -> texts(search.findViewById(R.id.suggestionsRecyclerView)).contains("Coastline"));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitFor(() -> texts(search).contains("Wild Coasts"));
        assertTrue(texts(search), texts(search).contains("Coastline\n") && texts(search).contains("All\nLatest\n"));

        tap(search, "All");
        tap(sheet(), "Rewind");
        TestApp.waitFor(() -> !texts(search).contains("Coastline"));
        assertTrue(texts(search), texts(search).contains("Wild Coasts"));

        searchFor(search, "hana");
        TestApp.waitFor(() -> texts(search).contains("Hana Mourad") && texts(search).contains("All\nLatest\nDesert Run"));
        tap(search, "Latest");
        tap(sheet(), "A to Z");
        TestApp.waitFor(() -> texts(search).contains("A to Z\nCoastline"));

        searchFor(search, "zzqxw");
        TestApp.waitFor(() -> texts(search).contains("No results found.\nPopular searches"));
        TestApp.waitFor(() -> HomeCarouselsTest.items(carousel(main, "search_popular")) > 0);

        search.findViewById(R.id.clear_text).performClick();
        input.requestFocus();
        TestApp.waitFor(() -> texts(search.findViewById(R.id.suggestionsRecyclerView)).contains("zzqxw\nhana\ncoast"));
        assertFalse(texts(search), texts(search).contains("search_"));

        search.findViewById(R.id.cancel_text).performClick();
        tap(search, "Drama");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ContentSectionFragment);
        TestApp.waitFor(() -> texts(screen(main)).contains("TV shows\nDrama\n"));
    }

    /** A filter with nothing of its kind among the results shows the filter's message, not an empty list. */
    @Test
    public void filterWithNothingOfItsKindSaysSo() throws Exception {
        FragmentActivity main = HomeCarouselsTest.openMain();
        main.findViewById(R.id.search_screen).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof SearchFragment);
        View search = screen(main);
        searchFor(search, "hana");
        TestApp.waitFor(() -> texts(search).contains("Hana Mourad"));
        tap(search, "All");
        tap(sheet(), "Rewind");
        TestApp.waitFor(() -> texts(search).contains("No results for this filter."));
        assertFalse(search.findViewById(R.id.search_results_recycler).isShown());
    }

    /** A results list begun with no items shows the genre tiles it is given later; a tile's tap is told once. */
    @Test
    public void resultsBegunEmptyShowTheGenresGivenLater() throws Exception {
        FragmentActivity main = HomeCarouselsTest.openMain();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        SearchResultsAdapter adapter = new SearchResultsAdapter(main, new ArrayList<>());
        List<Integer> taps = new ArrayList<>();
        adapter.setListener((position, holder) -> taps.add(position));
        list.setAdapter(adapter);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(list);
        adapter.setItems(new SearchViewModel().getLandingGenres());
        TestApp.waitFor(() -> texts(list).contains("Action\nDrama\n"));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(0), taps);
    }

    /** Results are shown once every request has answered: the people join the titles. */
    @Test
    public void resultsJoinTitlesAndPeople() throws Exception {
        startOnce();
        List<String> titles = titles(searchFor(new SearchViewModel(), "hana"));
        assertTrue(titles.toString(), titles.contains("Coastline") && titles.contains("Hana Mourad"));
    }

    /** A suggestion that fails while a search waits is not taken for one of the search's answers. */
    @Test
    public void failedSuggestionDoesNotCutTheResultsShort() throws Exception {
        startOnce();
        List<String> all = titles(searchFor(new SearchViewModel(), "mo"));
        SearchViewModel search = new SearchViewModel();
        search.search("mo");
        search.onRequestResponse(RocketRequestID.TA_SUGGESTIVE_SEARCH, null, new NetworkError("500"));
        TestApp.waitFor(() -> search.getStatusLiveData().getValue() == search.getLoadedState());
        assertEquals(all, titles(search.getResults()));
    }

    /** Suggestions ask from two characters and for at most two words. */
    @Test
    public void suggestionsOnlyForTwoCharactersAndAtMostTwoWords() throws Exception {
        startOnce();
        SearchViewModel search = new SearchViewModel();
        search.onSearchTextChanged("c");
        search.onSearchTextChanged("city of echoes");
        search.onSearchTextChanged("falcon");
        TestApp.waitFor(() -> !search.getSuggestions().getValue().isEmpty());
        assertEquals(Arrays.asList("Falcon Heights"), search.getSuggestions().getValue());
    }

    /** History: newest first, a repeated term not added again, the oldest dropped past the size, cleared. */
    @Test
    public void historyKeepsNewestFirstWithoutRepeatsUpToItsSize() throws Exception {
        startOnce();
        SearchViewModel search = new SearchViewModel();
        search.clearSearchHistory();
        for (String term : new String[] {"one", "two", "three", "four", "five", "six", "four"}) {
            search.saveSearchHistory(term);
        }
        assertEquals(Arrays.asList("six", "five", "four", "three", "two"),
                new SearchViewModel().getSearchHistory().subList(1, 6));
        assertEquals(6, search.getSearchHistory().size());
        search.clearSearchHistory();
        assertTrue(new SearchViewModel().getSearchHistory().isEmpty());
    }

    /** TestApp.start() runs once a JVM: a second start stays on the splash screen. */
    static void startOnce() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start(); else TestApp.device();
    }

    static View screen(FragmentActivity main) {
        return HomeCarouselsTest.shown(main).requireView();
    }

    static void searchFor(View search, String query) {
        EditText input = search.findViewById(R.id.search_edittext);
        input.requestFocus();
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The filter and sort sheet over the search screen. */
    private static View sheet() throws Exception {
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static Fragment carousel(FragmentActivity main, String id) {
        for (Fragment f : HomeCarouselsTest.shown(main).getChildFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c.getChildFragmentManager().findFragmentByTag(id) != null) return c.getChildFragmentManager().findFragmentByTag(id);
            }
        }
        return null;
    }

    /** Taps the shown view with this text (or its clickable parent). */
    private static void tap(View root, String text) throws Exception {
        TestApp.waitFor(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown texts under a view, a line each. */
    static String texts(View v) {
        if (!v.isShown()) return "";
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static List<Object> searchFor(SearchViewModel search, String query) throws Exception {
        search.search(query);
        TestApp.waitFor(() -> search.getStatusLiveData().getValue() == search.getLoadedState());
        return search.getResults();
    }

    private static List<String> titles(List<Object> results) {
        List<String> titles = new ArrayList<>();
        for (Object item : results) {
            if (item instanceof MovieDetails) titles.add(((MovieDetails) item).getTitle().getDefaultValue());
            if (item instanceof RewindDetails) titles.add(((RewindDetails) item).getTitle().getDefaultValue());
            if (item instanceof CrewPerson) titles.add(((CrewPerson) item).getName().getDefaultValue());
        }
        return titles;
    }
}
