package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.api.BookmarkManager;
import app.api.UserClient;
import app.api.WatchlistManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.WatchlistItem.WatchlistCategory;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.more.MoreFragment;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.vod.Details;
import net.telmeria.rockettv.view.watchlist.WatchListMoreFragment;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watchlist: titles added with the details screens' button, listed, opened, sorted and removed on the watchlist screen (More > My watchlist). */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    private final WatchlistManager watchlist = WatchlistManager.getInstance();

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    @Test
    public void aliAddsASeriesAndAFilmFromTheirDetailsSortsThemAndRemovesOneFromTheWatchlist() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        tap(Details.showing(Details.open(main, "home_series", "2001"), R.id.tvseries_name).findViewById(R.id.tvseries_watchlist_button), true);
        tap(Details.showing(Details.open(main, "home_new", "1001"), R.id.movie_details_name).findViewById(R.id.watchlist_button), true);

        // More > My watchlist lists both, the latest added first
        main.findViewById(R.id.more_screen_nav_graph).performClick();
        TestApp.waitFor(() -> MyAccountTest.withText(main.getWindow().getDecorView(), "My watchlist") != null);
        MyAccountTest.tap(main, "My watchlist");
        TestApp.waitFor(() -> titles(main).equals(List.of("Desert Run", "City of Echoes")));

        // a cell opens its title on the film's screen, the series' on the series screen
        cell(main, 0).performClick();
        assertEquals("Desert Run", name(Details.next(), R.id.movie_details_name));
        cell(main, 1).performClick();
        assertEquals("City of Echoes", name(Details.next(), R.id.tvseries_name));

        // the sort picker's "A to Z"
        MyAccountTest.tap(main, "Latest");
        TestApp.waitFor(() -> MyAccountTest.dialogWith("A to Z") != null);
        View aToZ = MyAccountTest.withText(MyAccountTest.dialogWith("A to Z").getWindow().getDecorView(), "A to Z");
        while (!aToZ.isClickable()) aToZ = (View) aToZ.getParent();
        aToZ.performClick();
        TestApp.waitFor(() -> titles(main).equals(List.of("City of Echoes", "Desert Run")));

        // Edit, then the film's remove button takes it off the list
        MyAccountTest.tap(main, "Edit");
        Supplier<View> remove = () -> cell(main, 1) == null ? null : cell(main, 1).findViewById(R.id.watchlist_overlay_delete_button);
        TestApp.waitFor(() -> remove.get() != null && remove.get().isShown());
        remove.get().performClick();
        TestApp.waitFor(() -> titles(main).equals(List.of("City of Echoes")));
        call(watchlist::loadWatchlist);
        assertEquals(List.of("2001"), ids());
    }

    /** A listed film that Ali part watched shows how far on the watchlist (its bookmark is found by the title's id). */
    @Test
    public void aPartWatchedFilmShowsItsProgressOnTheWatchlist() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        Bookmark bookmark = new Bookmark();
        bookmark.setAssetID("1002");
        bookmark.setPaID("1002");
        bookmark.setTimeCode(600);
        bookmark.setDuration("6000");
        BookmarkManager.getInstance().addBookmark(bookmark);
        call(cb -> watchlist.addToWatchlist(WatchlistCategory.VOD, "1002", cb));
        try {
            main.findViewById(R.id.more_screen_nav_graph).performClick();
            MyAccountTest.shown(main, MoreFragment.class);
            TestApp.waitFor(() -> MyAccountTest.withText(main.getWindow().getDecorView(), "My watchlist") != null);
            MyAccountTest.tap(main, "My watchlist");
            TestApp.waitFor(() -> titles(main).contains("The Last Caravan"));
            View cell = cell(main, titles(main).indexOf("The Last Caravan"));
            assertTrue(cell.findViewById(R.id.movie_cell_bookmark_progress).isShown());
        } finally {
            call(cb -> watchlist.removeFromWatchlist(WatchlistCategory.VOD, "1002", cb));
            BookmarkManager.getInstance().removeBookmark("1002");
        }
    }

    /** The cell at this position of the shown watchlist's grid, or null. */
    private static View cell(FragmentActivity main, int position) {
        Fragment screen = HomeCarouselsTest.shown(main);
        if (!(screen instanceof WatchListMoreFragment) || screen.getView() == null) return null;
        RecyclerView.ViewHolder cell = ((RecyclerView) screen.getView().findViewById(R.id.watchlist_recycler)).findViewHolderForAdapterPosition(position);
        return cell == null ? null : cell.itemView;
    }

    /** The titles the shown watchlist's grid shows (its cells' pictures carry them), in order. */
    private static List<String> titles(FragmentActivity main) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; cell(main, i) != null; i++) {
            titles.add(String.valueOf(cell(main, i).findViewById(R.id.movie_cell_image).getContentDescription()));
        }
        return titles;
    }

    /** The title a details screen shows in this text view, once it has loaded. */
    private static String name(Activity details, int id) throws Exception {
        return String.valueOf(((TextView) Details.showing(details, id).findViewById(id)).getText());
    }

    /** Taps a details screen's watchlist button (its add/remove icon takes the tap) and waits for the title's new state. */
    private static void tap(WatchlistButton button, boolean listed) throws Exception {
        button.findViewById(R.id.watchlist_button_add_remove).performClick();
        TestApp.waitFor(() -> button.isInWatchlist() == listed);
    }

    /** The backend's refusals reach the caller and leave the list as it was. */
    @Test
    public void refusalsReachTheCallerAndChangeNothing() throws Exception {
        signedIn();
        NetworkError unknown = call(cb -> watchlist.addToWatchlist(WatchlistCategory.VOD, "1999", cb));
        assertEquals("4004", unknown.getCode());
        assertFalse(watchlist.isInWatchlist("1999"));
        NetworkError notListed = call(cb -> watchlist.removeFromWatchlist(WatchlistCategory.VOD, "1004", cb));
        assertEquals("4005", notListed.getCode());
    }

    /** Started and signed in once a JVM: a second start or sign-in gets no answer. */
    private static void signedIn() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start(); else TestApp.device();
        if (UserClient.getInstance().isGuest()) TestApp.signIn("ali@example.com", "Rocket#2024");
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (WatchlistItem item : watchlist.getWatchlistItems()) ids.add(item.getPaID());
        return ids;
    }

    /** Sends one manager call and returns the error of its answer (null when it succeeded). */
    private static NetworkError call(java.util.function.Consumer<RequestCallback> call) throws Exception {
        return (NetworkError) TestApp.call(call)[2];
    }
}
