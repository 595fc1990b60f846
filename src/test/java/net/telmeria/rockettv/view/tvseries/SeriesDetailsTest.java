/*
 * Checks the series and episode screens against known catalogue data: series 2001 with two seasons
 * of three episodes each. Screens are reached either from the home series carousel through Details
 * or by building the activity from an intent; loaded waits for the season tabs, and episodesOf
 * waits for a given season's episodes before checking each one. An @After hook calls
 * Details.signOut after each test so the state set up by Details.home does not carry into the
 * next.
 */
package net.telmeria.rockettv.view.tvseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.VodRepository;

import com.google.android.material.tabs.TabLayout;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The series screen loads the series, its seasons and the episodes of the season chosen. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    /** The intent TvSeriesDetailsActivity.createIntent builds. */
    private static Intent seriesIntent(String seriesId) {
        // Only the series id is set; callers add seasonNumber when a starting season is wanted.
        return new Intent(RuntimeEnvironment.getApplication(), TvSeriesDetailsActivity.class).putExtra("seriesID", seriesId);
    }

    private static Activity open(Intent intent) throws Exception {
        return loaded(Robolectric.buildActivity(TvSeriesDetailsActivity.class, intent).setup().get());
    }

    /** Waits until the series screen shows its season tabs. */
    static Activity loaded(Activity activity) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tvseries_seasons_tabs);
        // Season tabs appear only once the series and its seasons have loaded, so a tab count
        // above zero marks the screen as ready.
        TestApp.waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /** Waits until the list shows episodes and asserts they are the given season's; returns their count. */
    private static int episodesOf(Activity activity, String seasonId) throws Exception {
        RecyclerView list = activity.findViewById(R.id.tvseries_episodes_recycler_view);
        // The wait also checks the first item's season, so a list still showing the previous
        // season is not taken for the new one; endsWith lets a short id such as 2102 match a
        // longer season id.
        TestApp.waitFor(() -> list.getAdapter() != null && ((EpisodesAdapter) list.getAdapter()).getDataCount() > 0
                && ((TVEpisode) ((EpisodesAdapter) list.getAdapter()).getItem(0)).getSeasonID().endsWith(seasonId));
        EpisodesAdapter adapter = (EpisodesAdapter) list.getAdapter();
        // Every episode is then checked, not only the first, so a list mixing seasons fails.
        for (int i = 0; i < adapter.getDataCount(); i++) {
            assertTrue(((TVEpisode) adapter.getItem(i)).getSeasonID().endsWith(seasonId));
        }
        return adapter.getDataCount();
    }

    @Test
    public void aSeriesOfTheHomeScreenShowsItsSeasonsAndTheEpisodesOfTheSelectedOne() throws Exception {
        Activity series = loaded(Details.open(Details.home("ali@example.com", "Rocket#2024"), "home_series", "2001"));
        assertEquals("City of Echoes", text(series, R.id.tvseries_name));
        // The category and rating texts carry the separator pipes and spaces exactly as the screen
        // builds them.
        assertEquals("Drama | ", text(series, R.id.tvseries_category));
        assertEquals("2022", text(series, R.id.tvseries_year));
        assertEquals(" | 15 | ", text(series, R.id.tvseries_rating));
        TabLayout tabs = series.findViewById(R.id.tvseries_seasons_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(3, episodesOf(series, "2102"));
        // Ali's plan includes the series
        TestApp.waitFor(() -> text(series, R.id.tvseries_watch_button).length() > 0);
        // The watch label fills in later than the rest of the screen, so it is awaited above
        // before being compared.
        assertEquals("Start watching", text(series, R.id.tvseries_watch_button));
    }

    /** An episode without a genre opens its details; the download button is given no genre. */
    @Test
    public void anEpisodeWithoutGenreOpensItsDetails() throws Exception {
        Details.home(null, null);
        // TestApp.call returns the callback's arguments; index 1 is taken as the episode list, and
        // its first entry is episode 210101.
        @SuppressWarnings("unchecked")
        TVEpisode episode = ((List<TVEpisode>) TestApp.call(cb -> VodRepository.getInstance().loadEpisodeById("210101", cb))[1]).get(0);
        // Clearing the genres is the case under test: the details screen must open with an empty
        // genre list.
        episode.getGenres().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVEpisodeDetailsActivity.class).putExtra("EPISODE_DETAILS", episode);
        Activity details = Robolectric.buildActivity(TVEpisodeDetailsActivity.class, intent).setup().get();
        // The name shown proves the activity built its views from the episode passed in the
        // intent.
        assertEquals("Episode 1", text(details, R.id.episode_tab_details_name));
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void initialSeasonIsSelectedAndAnotherTabLoadsItsEpisodes() throws Exception {
        Details.home(null, null);
        // seasonNumber 1 selects the first season, whose id ends in 2101, and its tab is then
        // asserted to be the selected one.
        Intent intent = seriesIntent("2001").putExtra("seasonNumber", 1);
        Activity series = open(intent);
        TabLayout tabs = series.findViewById(R.id.tvseries_seasons_tabs);
        assertEquals(3, episodesOf(series, "2101"));
        assertEquals("Season 1", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        // 1 minus the selected position picks the other of the two tabs whichever is selected: 0
        // gives 1, 1 gives 0.
        tabs.getTabAt(1 - tabs.getSelectedTabPosition()).select();
        assertEquals(3, episodesOf(series, "2102"));
    }
}
