package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.VodRepository;
import app.network.NetworkError;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: "play on my TV". The app has no messaging service to publish on (PubNub is not served and
 * TvPubNubSender's publish step is absent), so the send must come back to the player as an error
 * (which the player shows) and never throw into it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnTvTest {

    @Test
    public void sendingAFilmToTheTvReportsTheFailureToThePlayer() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        assertNull(loaded[2]);

        AtomicReference<NetworkError> error = new AtomicReference<>();
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        TvPubNubSender.getInstance().sendPlayVod(film, 90_500, error::set);
        assertEquals("PUBNUB_ERROR_CODE", error.get().getCode());
    }
}
