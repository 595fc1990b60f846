package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.VodRepository;
import net.telmeria.rockettv.model.ondemand.MovieDetails;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The movie details screen loads the title from the backend and offers what the user may do with it. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    /** Opens the details of a movie as MovieDetailsActivity.newIntent does and waits for the movie and the access check. */
    static Activity open(String movieId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movieID", movieId);
        return loaded(Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get());
    }

    /** Waits until the screen shows the movie and the access check has answered (it disables the watch button until then). */
    static Activity loaded(Activity details) throws Exception {
        TextView name = details.findViewById(R.id.movie_details_name);
        TestApp.waitFor(() -> name.getText().length() > 0 && details.findViewById(R.id.movie_details_watch_button_holder).isEnabled());
        return details;
    }

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void aFilmOfTheHomeScreenOpensItsDetails() throws Exception {
        Activity details = loaded(Details.open(Details.home(null, null), "home_new", "1001"));
        assertEquals("Desert Run", text(details, R.id.movie_details_name));
        assertEquals("2021", text(details, R.id.movie_details_year));
        assertEquals(" | PG | ", text(details, R.id.movie_details_rating));
        assertEquals("1h 37m | ", text(details, R.id.movie_details_duration));
        assertEquals("Action | ", text(details, R.id.movie_details_category));
        assertEquals("Sign in to watch", text(details, R.id.movie_details_watch_button));
    }

    @Test
    public void moreLikeThisOpensATitle() throws Exception {
        Activity details = loaded(Details.open(Details.home(null, null), "home_new", "1001"));
        RecyclerView related = details.findViewById(R.id.related_recycler_view);
        TestApp.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        // the first related title shares the film's genre
        Details.card(related, 0).performClick();
        assertEquals("Falcon Heights", text(loaded(Details.next()), R.id.movie_details_name));
    }

    /** A film without a genre opens its details; the download button is given no genre. */
    @Test
    public void aFilmWithoutGenreOpensItsDetails() throws Exception {
        Details.home(null, null);
        @SuppressWarnings("unchecked")
        MovieDetails movie = ((List<MovieDetails>) TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1002", cb))[1]).get(0);
        movie.getGenres().clear();
        VodRepository.getInstance().cacheMovie("1002", movie);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movieID", "1002");
        Activity details = Details.showing(Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get(), R.id.movie_details_name);
        assertEquals("The Last Caravan", text(details, R.id.movie_details_name));
        assertEquals("", text(details, R.id.movie_details_category));
    }

    @Test
    public void onlyAnActiveSubscriptionThatIncludesTheMovieLetsTheUserWatch() throws Exception {
        Details.home(null, null);
        TestApp.signIn("ali@example.com", "Rocket#2024");
        assertEquals("Watch now", text(open("1001"), R.id.movie_details_watch_button));
        // a rental title is in no subscription
        assertEquals("How to rent", text(open("1006"), R.id.movie_details_watch_button));
        Details.signOut();
        TestApp.signIn("sara@example.com", "Sara#2024");
        assertEquals("How to rent", text(open("1001"), R.id.movie_details_watch_button));
    }
}
