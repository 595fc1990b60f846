package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.ondemand.MovieDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: search with suggestions, history and results, through the Search tab's SearchViewModel. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void suggestsRemembersAndFindsFilmsAndRewinds() throws Exception {
        startOnce();
        SearchViewModel search = new SearchViewModel();
        search.onSearchTextChanged("coast");
        TestApp.waitFor(() -> !search.getSuggestions().getValue().isEmpty());
        assertTrue(search.getSuggestions().getValue().contains("Coastline"));

        search.saveSearchHistory("coast");
        assertEquals("coast", search.getSearchHistory().get(1));
        List<String> titles = titles(searchFor(search, "coast"));
        assertTrue(titles.toString(), titles.contains("Coastline") && titles.contains("Wild Coasts"));
        search.clearSearchHistory();
    }

    /** Results are shown once every request has answered: the people join the titles. */
    @Test
    public void resultsJoinTitlesAndPeople() throws Exception {
        startOnce();
        List<String> titles = titles(searchFor(new SearchViewModel(), "hana"));
        assertTrue(titles.toString(), titles.contains("Coastline") && titles.contains("Hana Mourad"));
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
