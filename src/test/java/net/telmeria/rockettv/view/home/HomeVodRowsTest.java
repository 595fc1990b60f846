package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.BookmarkManager;
import app.api.VodRepository;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.recentwatchlist.RecentWatchlistAdapter;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home's rows of seasons (SEASONS, SEASONEPISODES) and of titles picked for the viewer
 * (PORTRAIT_TA_RECOMMENDED_LOCAL, TA_LANDSCAPE_PROGRESS, PORTRAIT_TA_BECAUSE_YOU_WATCHED, PORTRAIT_BOLT), as
 * HomeMainFragment builds them from the backend's Home layout.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeVodRowsTest {

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    @Test
    public void seasonRowsShowASeasonOfEachSeriesAndOpenTheSeriesAtIt() throws Exception {
        FragmentActivity main = Details.home(null, null);
        // SEASONS: each series at its latest season; SEASONEPISODES: at its first
        RecyclerView latest = Details.carousel(main, "home_seasons"), first = Details.carousel(main, "home_first_seasons");
        assertTrue(latest.getAdapter().getItemCount() >= 2 && first.getAdapter().getItemCount() >= 2);
        assertCard(latest, "City of Echoes", "Season 2");
        assertCard(first, "City of Echoes", "Season 1");
        // City of Echoes' first season opens the series with that season's tab chosen (the second of its tabs)
        Details.card(first, 0).performClick();
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && TvSeriesDetailsActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals("2001", next[0].getStringExtra("seriesID"));
        Activity series = Robolectric.buildActivity(TvSeriesDetailsActivity.class, next[0]).setup().get();
        TabLayout tabs = series.findViewById(R.id.tvseries_seasons_tabs);
        TestApp.waitFor(() -> tabs.getTabCount() == 2 && tabs.getSelectedTabPosition() >= 0
                && "Season 1".contentEquals(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
    }

    @Test
    public void aGuestHasTheTopTenOfHisCountryButNoRowsOfAHistory() throws Exception {
        FragmentActivity main = Details.home(null, null);
        HomeMainFragment home = HomeCarouselsTest.home(main);
        RecyclerView top = Details.carousel(main, "home_top_local");
        assertTrue(top.getAdapter().getItemCount() >= 2);
        assertEquals("Top 10 in Saudi Arabia", text(home.getChildFragmentManager().findFragmentByTag("home_top_local"), R.id.section_title_view));
        assertTrue(Details.card(top, 0).findViewById(R.id.trending_ranking).isShown());
        // the history rows: Because you watched and Watch it again remove themselves (nothing watched), the TA
        // continue-watching row is for users only
        TestApp.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("ta_because_you_watch") == null
                && home.getChildFragmentManager().findFragmentByTag("home_watch_again") == null);
        assertNull(home.getChildFragmentManager().findFragmentByTag("home_continue_ta"));
    }

    @Test
    public void alisRowsFollowWhatHeWatched() throws Exception {
        Details.home("ali@example.com", "Rocket#2024");
        // he watches Desert Run, then Little Lantern (the player's bookmarks)
        watch("1001");
        watch("1004");
        FragmentActivity main = HomeCarouselsTest.openMain();
        HomeMainFragment home = HomeCarouselsTest.home(main);

        RecyclerView resume = Details.carousel(main, "home_continue_ta");
        TestApp.waitFor(() -> resume.getAdapter().getItemCount() == 2);
        List<String> resumed = new ArrayList<>();
        for (int i = 0; i < 2; i++) resumed.add(((RecentWatchlistAdapter) resume.getAdapter()).getItem(i).getPaID());
        assertTrue(resumed.contains("1001") && resumed.contains("1004"));

        Details.carousel(main, "home_watch_again");
        List<String> again = ids(home, "home_watch_again");
        assertTrue(again.size() == 2 && again.contains("1001") && again.contains("1004"));

        // the two he watched lead the top ten, which ranks the titles by their viewers
        Details.carousel(main, "home_top_local");
        List<String> top = ids(home, "home_top_local");
        assertTrue(top.subList(0, 2).contains("1001") && top.subList(0, 2).contains("1004"));

        // Because you watched follows his last title: the Family titles first, Star Garden the first of them
        Details.carousel(main, "ta_because_you_watch");
        Fragment because = home.getChildFragmentManager().findFragmentByTag("ta_because_you_watch");
        TestApp.waitFor(() -> "Because you watched Little Lantern".equals(text(because, R.id.section_title_view)));
        assertEquals("1008", ids(home, "ta_because_you_watch").get(0));
        Activity details = Details.open(main, "ta_because_you_watch", "1008");
        TestApp.waitFor(() -> "Star Garden".contentEquals(((TextView) details.findViewById(R.id.movie_details_name)).getText()));
    }

    /** A season card's series title and season. */
    private static void assertCard(RecyclerView list, String series, String season) throws Exception {
        View card = Details.card(list, 0);
        TestApp.waitFor(() -> series.contentEquals(((TextView) card.findViewById(R.id.text_series_title)).getText()));
        assertEquals(season, ((TextView) card.findViewById(R.id.text_series_season)).getText().toString());
    }

    private static String text(Fragment row, int id) {
        return row == null || row.getView() == null ? null : String.valueOf(((TextView) row.getView().findViewById(id)).getText());
    }

    private static List<String> ids(HomeMainFragment home, String section) {
        List<String> ids = new ArrayList<>();
        for (MovieDetails m : HomeCarouselsTest.movies(home.getChildFragmentManager().findFragmentByTag(section))) ids.add(m.getId());
        return ids;
    }

    /** The player's bookmark of a title ten minutes in (MoviePlayerActivity: under its media id, with its id), once the backend has it. */
    private static void watch(String id) throws Exception {
        String media = ((MovieDetails) ((List<?>) TestApp.call(c -> VodRepository.getInstance().loadMovieById(id, c))[1]).get(0)).getMedia().getId();
        Bookmark bookmark = new Bookmark();
        bookmark.setAssetID(media);
        bookmark.setPaID(id);
        bookmark.setTimeCode(600);
        bookmark.setDuration("6000");
        BookmarkManager.getInstance().addBookmark(bookmark);
        TestApp.waitFor(() -> bookmarks().containsKey(media));
        Thread.sleep(5);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Bookmark> bookmarks() {
        try {
            Object response = TestApp.call(BookmarkManager.getInstance()::loadBookmarks)[1];
            return response instanceof Map ? (Map<String, Bookmark>) response : Map.of();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
