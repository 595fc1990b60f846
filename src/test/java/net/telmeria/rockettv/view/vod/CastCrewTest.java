package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.atomic.AtomicReference;

import app.api.VodRepository;
import app.dialogs.RequestCallback;
import app.learn.CrewListAdapter;
import app.network.NetworkError;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: a title's cast and crew (details screen) and a person's filmography (CrewMoviesActivity). */
@RunWith(RobolectricTestRunner.class)
public class CastCrewTest {

    /** The cast carousel of a movie's details screen, once it is filled. */
    private static CrewListAdapter castOf(String movieId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("MOVIE_TO_DISPLAY", movieId);
        Activity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        RecyclerView cast = details.findViewById(R.id.cast_recycler_view);
        TestApp.waitFor(() -> cast.getAdapter() instanceof CrewListAdapter);
        return (CrewListAdapter) cast.getAdapter();
    }

    /** The person's filmography as the person's screen (CrewMoviesActivity, CastCrewDetailsFragment) loads it. */
    private static List<MovieDetails> filmographyOf(CrewPerson person) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        VodRepository.getInstance().loadFilmography(person, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                result.set(error != null ? error : response);
            }
        });
        TestApp.waitFor(() -> result.get() != null);
        @SuppressWarnings("unchecked")
        List<MovieDetails> movies = (List<MovieDetails>) result.get();
        return movies;
    }

    private static List<String> titles(List<MovieDetails> movies) {
        List<String> titles = new ArrayList<>();
        for (MovieDetails movie : movies) titles.add(Translator.getInstance().resolveLocalized(movie.getTitle()));
        return titles;
    }

    @Test
    public void movieCastLeadsToThePersonsFilmography() throws Exception {
        TestApp.start();
        CrewListAdapter cast = castOf("1001");
        assertEquals(3, cast.getDataCount());
        CrewPerson actor = cast.getItem(0);
        assertEquals("Nadia Karim", Translator.getInstance().resolveLocalized(actor.getName()));
        assertEquals(List.of("Desert Run", "Midnight Souk", "City of Echoes"), titles(filmographyOf(actor)));
    }

    @Test
    public void crewKeepsTheirRoleAndFilmographyTellsSeriesFromMovies() throws Exception {
        TestApp.start();
        CrewPerson director = castOf("1002").getItem(2);
        assertEquals("director", director.getCreditType());
        for (MovieDetails title : filmographyOf(director)) {
            assertEquals(title.getId().endsWith("2001"), title instanceof TVSeries);
        }
    }
}
