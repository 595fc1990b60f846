package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.UserClient;
import app.api.WatchlistManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.WatchlistItem.WatchlistCategory;
import net.telmeria.rockettv.view.vod.Details;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: the watchlist: titles added and removed with the details screens' button, as the backend lists them. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    private final WatchlistManager watchlist = WatchlistManager.getInstance();

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    @Test
    public void aliAddsAFilmAndASeriesFromTheirDetailsAndRemovesOne() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        WatchlistButton film = Details.showing(Details.open(main, "home_new", "1001"), R.id.movie_details_name).findViewById(R.id.watchlist_button);
        tap(film, true);
        tap(Details.showing(Details.open(main, "home_series", "2001"), R.id.tvseries_name).findViewById(R.id.tvseries_watchlist_button), true);
        call(watchlist::loadWatchlist);
        assertTrue(ids().containsAll(List.of("1001", "2001")));

        // a second tap on the button takes the title off the list
        tap(film, false);
        call(watchlist::loadWatchlist);
        assertFalse(ids().contains("1001"));
        assertTrue(ids().contains("2001"));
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
