package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import app.api.VodRepository;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: "play on my TV", a swipe up on the film player. The app has no messaging service to
 * publish on (PubNub is not served and TvPubNubSender's publish step is absent), so the send comes
 * back to the player as an error, which it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnTvTest {

    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 350, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 50, 0));
    }

    @Test
    public void aSwipeUpOnTheFilmPlayerShowsTheSendError() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MoviePlayerActivity player = Robolectric.buildActivity(MoviePlayerActivity.class,
                MoviePlayerActivity.createIntent(home, film)).setup().get();
        // A film has no episodes to list or play next.
        assertEquals(View.GONE, player.findViewById(R.id.show_all_episodes).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.play_next_episode).getVisibility());

        assertNull(MyAccountTest.dialogWith("OK"));
        swipeUp(player.findViewById(R.id.movie_player_holder));
        // The send's error dialog (the player's own licence error offers Retry and Cancel).
        TestApp.waitFor(() -> MyAccountTest.dialogWith("OK") != null);
        assertEquals(View.GONE, player.findViewById(R.id.send_to_pubnub_loading_view).getVisibility());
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
