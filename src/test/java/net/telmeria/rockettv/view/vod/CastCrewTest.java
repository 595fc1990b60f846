package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.learn.CrewListAdapter;
import app.navigation2.AppUiHelper;
import app.ui.movies.MovieCellAdapter;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J12: a title's cast and crew (details screen) and a person's screen with their filmography grid (CrewMoviesActivity). */
@RunWith(RobolectricTestRunner.class)
public class CastCrewTest {

    /** The cast carousel of a movie's details screen, once it is filled. */
    private static CrewListAdapter castOf(String movieId, Activity[] screen) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("MOVIE_TO_DISPLAY", movieId);
        Activity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        screen[0] = details;
        RecyclerView cast = details.findViewById(R.id.cast_recycler_view);
        TestApp.waitFor(() -> cast.getAdapter() instanceof CrewListAdapter);
        return (CrewListAdapter) cast.getAdapter();
    }

    /** The person's screen (CrewMoviesActivity), opened as AppUiHelper.openCrewMovies opens it, once its grid is filled. */
    private static Activity personScreen(Activity from, CrewPerson person) throws Exception {
        Intent intent = CrewMoviesActivity.newIntent(from, person);
        Activity screen = Robolectric.buildActivity(CrewMoviesActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.crew_movies_grid_recycler);
        TestApp.waitFor(() -> grid.getAdapter() instanceof MovieCellAdapter);
        return screen;
    }

    /** The titles of the person's filmography grid. */
    private static List<MovieDetails> filmographyOf(Activity screen) {
        MovieCellAdapter grid = (MovieCellAdapter) ((RecyclerView) screen.findViewById(R.id.crew_movies_grid_recycler)).getAdapter();
        List<MovieDetails> movies = new ArrayList<>();
        for (int i = 0; i < grid.getDataCount(); i++) movies.add(grid.getItem(i));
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
        Activity[] details = new Activity[1];
        CrewListAdapter cast = castOf("1001", details);
        assertEquals(3, cast.getDataCount());
        Activity person = personScreen(details[0], cast.getItem(0));
        assertEquals("Nadia Karim", ((TextView) person.findViewById(R.id.crew_name_view)).getText().toString());
        assertEquals(List.of("Desert Run", "Midnight Souk", "City of Echoes"), titles(filmographyOf(person)));
    }

    @Test
    public void crewKeepsTheirRoleAndAFilmographyTitleOpensItsOwnKindOfScreen() throws Exception {
        TestApp.start();
        Activity[] details = new Activity[1];
        CrewPerson director = castOf("1002", details).getItem(2);
        Activity person = personScreen(details[0], director);
        assertEquals("/ " + AppUiHelper.getCastRoleLabel("director"), ((TextView) person.findViewById(R.id.crew_type_view)).getText().toString());
        assertNotEquals(AppUiHelper.getCastRoleLabel("director"), AppUiHelper.getCastRoleLabel("actor"));
        List<MovieDetails> filmography = filmographyOf(person);
        assertEquals(List.of("The Last Caravan", "Little Lantern", "Midnight Souk", "City of Echoes"), titles(filmography));
        // a tap on a title opens the series screen for a series, the movie screen for a film
        for (int i = 0; i < filmography.size(); i++) {
            ((CrewMoviesActivity) person).onItemSelected2(i, null);
            Intent opened = Shadows.shadowOf(person).getNextStartedActivity();
            assertEquals(i == 3 ? TvSeriesDetailsActivity.class.getName() : MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
