package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.json.JSONObject;

import app.api.VodRepository;
import net.jawwy.tv.R;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "Play on my TV", a swipe up on the film player: the message goes out on the account's
 * set-top box channel (the messaging stand-in publishes it to the backend stand-in, which keeps
 * it) and the player closes; a send that fails is shown as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnTvTest {

    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 350, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 50, 0));
    }

    private static MoviePlayerActivity player(MovieDetails film) {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        return Robolectric.buildActivity(MoviePlayerActivity.class, MoviePlayerActivity.createIntent(home, film)).setup().get();
    }

    @Test
    public void aSwipeUpOnTheFilmPlayerPlaysTheFilmOnTheTv() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        MoviePlayerActivity player = player(film);
        // A film has no episodes to list or play next.
        assertEquals(View.GONE, player.findViewById(R.id.show_all_episodes).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.play_next_episode).getVisibility());

        swipeUp(player.findViewById(R.id.movie_player_holder));
        // Sent: the player closes, and the set-top box's channel holds the film.
        TestApp.waitFor(player::isFinishing);
        JSONObject sent = new JSONObject(BackendServer.lastPublished("stb_ali@example.com"));
        assertEquals("play_tvod", sent.getString("action"));
        assertEquals("ali@example.com", sent.getString("accountId"));
        assertEquals(film.getId(), sent.getJSONObject("properties").getString("programAvailabilityId"));

        // The messaging service cannot be reached: the send's error dialog, and the player stays.
        MoviePlayerActivity again = player(film);
        String backend = System.getProperty(BackendServer.ADDRESS_PROPERTY);
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        System.setProperty(BackendServer.ADDRESS_PROPERTY, "http://127.0.0.1:" + closed + "/");
        try {
            assertNull(MyAccountTest.dialogWith("OK"));
            swipeUp(again.findViewById(R.id.movie_player_holder));
            // The send's error dialog (the player's own licence error offers Retry and Cancel).
            TestApp.waitFor(() -> MyAccountTest.dialogWith("OK") != null);
        } finally {
            System.setProperty(BackendServer.ADDRESS_PROPERTY, backend);
        }
        assertEquals(View.GONE, again.findViewById(R.id.send_to_pubnub_loading_view).getVisibility());
        assertFalse(again.isFinishing());
    }

    @Test
    public void thePlayersErrorDialogClosesThePlayerOnItsBackPress() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MoviePlayerActivity player = Robolectric.buildActivity(MoviePlayerActivity.class,
                MoviePlayerActivity.createIntent(home, film)).setup().get();
        TestApp.waitFor(() -> MyAccountTest.dialogWith("Retry") != null);
        Dialog error = MyAccountTest.dialogWith("Retry");
        error.onBackPressed();
        TestApp.waitFor(player::isFinishing);
        assertFalse(error.isShowing());
    }
}
