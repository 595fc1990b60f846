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

import androidx.fragment.app.Fragment;

import app.api.BookmarkManager;
import app.api.UserClient;
import app.api.WatchlistManager;
import app.dialogs.AppConfig2;
import app.dialogs.RequestCallback;
import app.events.ViewState;
import app.home.carousel.MovieListViewModel;
import app.network.NetworkError;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import watchlist.RecentWatchlistViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J20: what the player bookmarks comes back in continue watching (ContinueWatchingFragment's view
 * model), in watch it again (WatchItAgainFragment's) and in the bookmarks (BookmarkManager); the
 * home screen shows a user's continue watching and watchlist rows.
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

    /** A bookmark as the player saves it (MoviePlayerActivity). */
    private static Bookmark bookmark(String id, int seconds) {
        Bookmark bookmark = new Bookmark();
        bookmark.setAssetID(id);
        bookmark.setPaID(id);
        bookmark.setTimeCode(seconds);
        bookmark.setDuration("6000");
        return bookmark;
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
        TestApp.call(cb -> UserClient.getInstance().deleteDevice(AppConfig2.getInstance().getString("device_guid"), cb));
        UserClient.getInstance().resetSession();
    }

    @Test
    public void bookmarkedTitleIsInContinueWatchingAndWatchItAgain() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        BookmarkManager.getInstance().addBookmark(bookmark("1003", 600));
        TestApp.waitFor(() -> bookmarks().containsKey("1003"));
        assertEquals(600, bookmarks().get("1003").getTimeCode());
        assertEquals("1003", continueWatching().get(0));
        assertTrue(watchItAgain().contains("1003"));
        BookmarkManager.getInstance().removeBookmark("1003");
        TestApp.waitFor(() -> !continueWatching().contains("1003"));
    }

    @Test
    public void homeShowsAlisContinueWatchingAndWatchlistRows() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        BookmarkManager.getInstance().addBookmark(bookmark("1002", 600));
        BookmarkManager.getInstance().addBookmark(bookmark("1004", 1200));
        TestApp.waitFor(() -> bookmarks().containsKey("1002") && bookmarks().containsKey("1004"));
        // as the watchlist button does
        TestApp.call(cb -> WatchlistManager.getInstance().addToWatchlist(WatchlistItem.WatchlistCategory.VOD, "1003", cb));
        TestApp.call(cb -> WatchlistManager.getInstance().addToWatchlist(WatchlistItem.WatchlistCategory.VOD, "2001", cb));
        HomeMainFragment home = HomeCarouselsTest.home(HomeCarouselsTest.openMain());
        TestApp.waitFor(() -> rowShows(home, "home_continue", 2) && rowShows(home, "home_watchlist", 2));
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
        BookmarkManager.getInstance().addBookmark(bookmark("1005", 300));
        TestApp.waitFor(() -> bookmarks().containsKey("1005"));
        BookmarkManager.getInstance().removeBookmark("1005");
        // as when the device comes back online (MainActivity.onOnlineStateChanged)
        BookmarkManager.getInstance().addMostRecentBookmark();
        assertNull(BookmarkManager.getInstance().getBookmark("1005"));
        TestApp.waitFor(() -> !bookmarks().containsKey("1005"));
        assertFalse(continueWatching().contains("1005"));
    }
}
