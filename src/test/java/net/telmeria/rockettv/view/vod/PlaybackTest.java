/*
 * Runs the movie player screen and the stream lookup against the test backend for a signed-in
 * subscriber. load unwraps the answer of an asynchronous repository call, and movie and tune build
 * on it to fetch a title and to ask for its stream. One test starts the player and checks that it
 * loads the title's DASH source but shows a dialog instead of playing. The other checks that the
 * lookup refuses a title outside the user's subscriptions with 403 while still answering for its
 * trailer.
 */
package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import app.api.UserClient;
import app.api.VodRepository;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import com.bitmovin.player.api.Player;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The player screen looks the stream up (SMIL) and loads it; the player's licence check refuses. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private static Object load(java.util.function.Consumer<RequestCallback> call) throws Exception {
        // TestApp.call returns the callback's arguments as an array; these tests read either an
        // error or a result from it.
        Object[] answer = TestApp.call(call);
        // Slot 2 wins when it is non-null, otherwise slot 1 is returned. A refused lookup
        // therefore comes back as the NetworkError the second test casts it to.
        return answer[2] != null ? answer[2] : answer[1];
    }

    /** Started and signed in once a JVM: a second start or sign-in gets no answer. */
    private static void signedInAsAli() throws Exception {
        // The app is started only once per JVM; later tests just take the device, because a second
        // start or sign-in gets no answer.
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start(); else TestApp.device();
        // The user signs in only while still a guest, so a session left by an earlier test is
        // reused.
        if (UserClient.getInstance().isGuest()) TestApp.signIn("ali@example.com", "Rocket#2024");
    }

    private static MovieDetails movie(String id) throws Exception {
        return (MovieDetails) ((List<?>) load(c -> VodRepository.getInstance().loadMovieById(id, c))).get(0);
    }

    private static Object tune(String url) throws Exception {
        return load(c -> VodRepository.getInstance().loadTuningUrl(false, url, c));
    }

    @Test
    public void subscriberPlaysFilmAndThePlayerLicenceIsRefused() throws Exception {
        signedInAsAli();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity.class);
        // FULL_MOVIE asks the player for the main video rather than a trailer.
        intent.putExtra("VIDEO_MODE", MoviePlayerActivity.VideoMode.FULL_MOVIE);
        intent.putExtra("MOVIE_TO_PLAY", movie("1001"));
        MoviePlayerActivity screen = Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup().get();
        AbsPlayerFragment fragment = (AbsPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.movie_player_holder);

        // The dialog is what signals the refused licence; until it appears the player's state is
        // not yet final.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Player player = (Player) fragment.getPlayerInstance();
        // The stream lookup answered with the source for title 1001, so playback got as far as
        // loading before the licence was refused.
        assertTrue(player.getSource().getConfig().getUrl().endsWith("/stream/vod_1001.mpd"));
        assertFalse(fragment.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void streamLookupChecksEntitlementButNotForTrailers() throws Exception {
        signedInAsAli();
        // Film 1003 belongs to a subscription Ali lacks, so its main video must be refused.
        MovieDetails cinema = movie("1003");   // Cinema Plus: not in Ali's subscriptions

        // The main video's URL gives an error whose code is "403".
        NetworkError refused = (NetworkError) tune(cinema.getMedia().getMainVideoData().getStreamingURL());
        assertEquals("403", refused.getCode());
        // The trailer of the same film is looked up without the entitlement check, so its SMIL
        // answer is valid.
        assertTrue(((MPXSmilResponse) tune(cinema.getMedia().getTrailerVideoData().getStreamingURL())).isValid());
        assertTrue(((MPXSmilResponse) tune(movie("1001").getMedia().getMainVideoData().getStreamingURL())).isValid());
    }
}
