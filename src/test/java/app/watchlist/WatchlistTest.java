package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import app.api.UserClient;
import app.api.WatchlistManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.WatchlistItem.WatchlistCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: the watchlist (add, list, remove) through WatchlistManager, as the details button and the list screens use it. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    private final WatchlistManager watchlist = WatchlistManager.getInstance();

    @Test
    public void addListAndRemoveAFilm() throws Exception {
        signedIn();
        assertEquals(null, call(cb -> watchlist.addToWatchlist(WatchlistCategory.VOD, "1005", cb)));
        assertTrue(watchlist.isInWatchlist("1005"));
        call(watchlist::loadWatchlist);
        assertTrue(ids().contains("1005"));

        assertEquals(null, call(cb -> watchlist.removeFromWatchlist(WatchlistCategory.VOD, "1005", cb)));
        assertFalse(watchlist.isInWatchlist("1005"));
        call(watchlist::loadWatchlist);
        assertFalse(ids().contains("1005"));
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
