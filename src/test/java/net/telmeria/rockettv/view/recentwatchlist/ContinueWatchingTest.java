package net.telmeria.rockettv.view.recentwatchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.Player;

import app.api.BookmarkManager;
import app.api.UserClient;
import app.api.VodRepository;
import app.api.WatchlistManager;
import app.dialogs.AppConfigStore;
import app.dialogs.RequestCallback;
import app.events.ViewState;
import app.home.carousel.MovieListViewModel;
import app.network.NetworkError;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.vod.Details;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;
import watchlist.RecentWatchlistViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the player bookmarks comes back in continue watching (ContinueWatchingFragment's view
 * model), in watch it again (WatchItAgainFragment's) and in the bookmarks (BookmarkManager); the
 * home screen shows a user's continue watching and watchlist rows, continue watching with each
 * title's progress: its picture resumes the title in the player, a tap opens the title, and the
 * title's details offer to resume it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {

    /** TestApp.waitFor, usable inside the conditions of other waits. */
    private static void await(BooleanSupplier condition) {
        try {
            TestApp.waitFor(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The ids continue watching lists, loaded as the home screen's section (data source recent_user_watchlist) does; null when it fails. */
    private static List<String> continueWatching() {
        RecentWatchlistViewModel model = new RecentWatchlistViewModel();
        model.loadRecent("recent_user_watchlist", "home_continue", null);
        await(() -> model.getLoadState().getValue() != null);
        if (model.getLoadState().getValue() != ViewState.DATA_LOADED) return null;
        List<String> ids = new ArrayList<>();
        for (RecentWatchlistItem item : model.getRecentItems()) ids.add(item.getPaID());
        return ids;
    }

    private static List<String> watchItAgain() {
        MovieListViewModel model = new MovieListViewModel();
        model.loadContent("watch_it_again", "home_watch_again");
        await(() -> model.getState().getValue() != null);
        List<String> ids = new ArrayList<>();
        for (MovieDetails movie : model.getMovies()) ids.add(movie.getId());
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Bookmark> bookmarks() {
        AtomicReference<Object> result = new AtomicReference<>();
        BookmarkManager.getInstance().loadBookmarks(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                result.set(error != null ? error : response);
            }
        });
        await(() -> result.get() != null);
        return (Map<String, Bookmark>) result.get();
    }

    /** A bookmark as the player saves it (MoviePlayerActivity): under the title's media id, with the title's id. */
    private static Bookmark bookmark(String id, int seconds) throws Exception {
        Bookmark bookmark = new Bookmark();
        bookmark.setAssetID(mediaId(id));
        bookmark.setPaID(id);
        bookmark.setTimeCode(seconds);
        bookmark.setDuration("6000");
        return bookmark;
    }

    /** A title's media id, as the backend serves the title. */
    private static String mediaId(String id) throws Exception {
        List<?> titles = (List<?>) TestApp.call(c -> VodRepository.getInstance().loadMovieById(id, c))[1];
        return ((MovieDetails) titles.get(0)).getMedia().getId();
    }

    /** Each test starts as the guest: a user left signed in is signed out as the app does. */
    @Before
    public void startAsGuest() {
        if (!UserClient.getInstance().isGuest()) UserClient.getInstance().resetSession();
    }

    /** The device this test's sign-in added leaves the account (its device limit), then the user signs out. */
    @After
    public void signOut() throws Exception {
        if (UserClient.getInstance().isGuest()) return;
        TestApp.call(cb -> UserClient.getInstance().deleteDevice(AppConfigStore.getInstance().getString("device_guid"), cb));
        UserClient.getInstance().resetSession();
    }

    @Test
    public void bookmarkedTitleIsInContinueWatchingAndWatchItAgain() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        String falconHeights = mediaId("1003");
        BookmarkManager.getInstance().addBookmark(bookmark("1003", 600));
        TestApp.waitFor(() -> bookmarks().containsKey(falconHeights));
        assertEquals(600, bookmarks().get(falconHeights).getTimeCode());
        assertEquals("1003", continueWatching().get(0));
        assertTrue(watchItAgain().contains("1003"));
        BookmarkManager.getInstance().removeBookmark(falconHeights);
        TestApp.waitFor(() -> !continueWatching().contains("1003"));
    }

    @Test
    public void homeShowsAlisRowsAndContinueWatchingResumesTheTitle() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        String desertRun = mediaId("1001"), littleLantern = mediaId("1004");
        BookmarkManager.getInstance().addBookmark(bookmark("1001", 600));
        BookmarkManager.getInstance().addBookmark(bookmark("1004", 1200));
        TestApp.waitFor(() -> bookmarks().containsKey(desertRun) && bookmarks().containsKey(littleLantern));
        // as the watchlist button does
        TestApp.call(cb -> WatchlistManager.getInstance().addToWatchlist(WatchlistItem.WatchlistCategory.VOD, "1003", cb));
        TestApp.call(cb -> WatchlistManager.getInstance().addToWatchlist(WatchlistItem.WatchlistCategory.VOD, "2001", cb));
        FragmentActivity main = HomeCarouselsTest.openMain();
        HomeMainFragment home = HomeCarouselsTest.home(main);
        TestApp.waitFor(() -> rowShows(home, "home_continue", 2) && rowShows(home, "home_watchlist", 2));

        // Desert Run's cell shows how far it was watched (600 of 6000 s)
        View cell = cell(home, "1001");
        ProgressBar progress = cell.findViewById(R.id.rewind_cell_bookmark_progress);
        TestApp.waitFor(progress::isShown);
        assertEquals(10, progress.getProgress());

        // its picture plays it from the bookmark (the player's licence server then refuses it)
        cell.findViewById(R.id.rewind_cell_banner).performClick();
        MoviePlayerActivity player = (MoviePlayerActivity) Details.next();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AbsPlayerFragment playerFragment = (AbsPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.movie_player_holder);
        assertEquals(600.0, ((Player) playerFragment.getPlayerInstance()).getCurrentTime(), 0.001);

        // a tap on the cell opens the title: Ali may watch it, so it plays
        cell(home, "1001").performClick();
        Activity opened = Details.next();
        assertEquals("1001", ((MovieDetails) opened.getIntent().getSerializableExtra("MOVIE_TO_PLAY")).getId());

        // its details offer to resume it, with its progress
        MovieDetailsActivity details = (MovieDetailsActivity) Details.open(main, "home_new", "1001");
        TextView watch = details.findViewById(R.id.movie_details_watch_button);
        TestApp.waitFor(() -> "Resume".contentEquals(watch.getText()));
        assertTrue(details.findViewById(R.id.movie_details_watch_progress).isShown());
    }

    /** The continue watching cell of this title. */
    private static View cell(HomeMainFragment home, String titleId) throws Exception {
        RecyclerView row = TestApp.find(home.getChildFragmentManager().findFragmentByTag("home_continue").getView(), RecyclerView.class);
        RecentWatchlistAdapter adapter = (RecentWatchlistAdapter) row.getAdapter();
        int position = 0;
        while (!titleId.equals(adapter.getItem(position).getPaID())) position++;
        return Details.card(row, position);
    }

    /** Whether a home row is on screen with this many items. */
    private static boolean rowShows(HomeMainFragment home, String sectionId, int items) {
        Fragment row = home.getChildFragmentManager().findFragmentByTag(sectionId);
        return row != null && row.getView() != null && row.getView().isShown() && HomeCarouselsTest.items(row) == items;
    }

    @Test
    public void removedBookmarkIsNotResentAndGuestsHaveNoContinueWatching() throws Exception {
        TestApp.start();
        assertTrue(continueWatching().isEmpty());
        TestApp.signIn("ali@example.com", "Rocket#2024");
        String coastline = mediaId("1005");
        BookmarkManager.getInstance().addBookmark(bookmark("1005", 300));
        TestApp.waitFor(() -> bookmarks().containsKey(coastline));
        BookmarkManager.getInstance().removeBookmark(coastline);
        // as when the device comes back online (MainActivity.onOnlineStateChanged)
        BookmarkManager.getInstance().addMostRecentBookmark();
        assertNull(BookmarkManager.getInstance().getBookmark(coastline));
        TestApp.waitFor(() -> !bookmarks().containsKey(coastline));
        assertFalse(continueWatching().contains("1005"));
    }
}
