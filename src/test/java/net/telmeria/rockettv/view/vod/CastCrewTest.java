/*
 * Drives a title's cast and crew screens end to end under Robolectric, using the Details helpers
 * to start the app, open screens and wait for lists that fill after the screen is set up. castOf
 * and personScreen build the movie details screen and the person's screen and return only once
 * their adapters are in place; filmographyOf and titles then turn the person's grid into localised
 * titles. The tests open a film's details from home and tap a cast member, find a person in the
 * home screen's people carousel, and check role labels and where a tapped filmography title leads.
 */
package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.learn.CrewListAdapter;
import app.navigation2.AppUiHelper;
import app.ui.movies.MovieCellAdapter;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A title's cast and crew (details screen) and a person's screen with their filmography grid
 * (CrewMoviesActivity); the home screen's people open the person's screen of the main navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class CastCrewTest {

    /** The cast carousel of a movie's details screen, once it is filled. */
    private static CrewListAdapter castOf(String movieId, Activity[] screen) throws Exception {
        // The id goes in the "movieID" extra, the same extra Details.follow matches when it finds
        // the screen a home card opened.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movieID", movieId);
        Activity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // screen is a one-slot out parameter, so the caller gets the activity as well as the
        // adapter that is returned.
        screen[0] = details;
        RecyclerView cast = details.findViewById(R.id.cast_recycler_view);
        // Until the movie has loaded, the list's adapter may be null or of another type, so the
        // cast is read only once it is a CrewListAdapter.
        TestApp.waitFor(() -> cast.getAdapter() instanceof CrewListAdapter);
        return (CrewListAdapter) cast.getAdapter();
    }

    /** Taps the person in the details screen's cast; returns the person's screen it opens (CrewMoviesActivity) once its grid is filled. */
    private static Activity personScreen(Activity details, int position) throws Exception {
        // Details.card scrolls to the position and waits for its view holder, so a cast member
        // that is off screen can still be tapped.
        Details.card(details.findViewById(R.id.cast_recycler_view), position).performClick();
        // Details.next waits for the intent the tap started and builds whatever activity it names;
        // the screen class is not fixed here.
        Activity screen = Details.next();
        RecyclerView grid = screen.findViewById(R.id.crew_movies_grid_recycler);
        TestApp.waitFor(() -> grid.getAdapter() instanceof MovieCellAdapter);
        return screen;
    }

    /** The titles of the person's filmography grid. */
    private static List<MovieDetails> filmographyOf(Activity screen) {
        // The cast assumes personScreen has already waited for the grid's MovieCellAdapter.
        MovieCellAdapter grid = (MovieCellAdapter) ((RecyclerView) screen.findViewById(R.id.crew_movies_grid_recycler)).getAdapter();
        List<MovieDetails> movies = new ArrayList<>();
        // Items are read in grid order from 0 to getDataCount() - 1, so the list assertions below
        // also check that order.
        for (int i = 0; i < grid.getDataCount(); i++) movies.add(grid.getItem(i));
        return movies;
    }

    private static List<String> titles(List<MovieDetails> movies) {
        List<String> titles = new ArrayList<>();
        // Titles are localised values resolved by Translator in the current language, so the
        // expected strings are those of the test device's language.
        for (MovieDetails movie : movies) titles.add(Translator.getInstance().resolveLocalized(movie.getTitle()));
        return titles;
    }

    @Test
    public void aFilmsCastMemberOpensThePersonsScreen() throws Exception {
        // A null login leaves the user a guest. open taps the home_new cards until one starts a
        // screen for title 1001.
        Activity details = Details.open(Details.home(null, null), "home_new", "1001");
        RecyclerView cast = details.findViewById(R.id.cast_recycler_view);
        TestApp.waitFor(() -> cast.getAdapter() instanceof CrewListAdapter);
        // Film 1001 has three cast entries in the test data.
        assertEquals(3, cast.getAdapter().getItemCount());
        Activity person = personScreen(details, 0);
        assertEquals("Nadia Karim", ((TextView) person.findViewById(R.id.crew_name_view)).getText().toString());
        assertEquals(List.of("Desert Run", "Midnight Souk", "City of Echoes"), titles(filmographyOf(person)));
    }

    /** The home screen's people carousel opens the person's screen with the role the catalogue gives them. */
    @Test
    public void aPersonOfTheHomeScreenKeepsTheirRole() throws Exception {
        FragmentActivity main = Details.home(null, null);
        RecyclerView people = Details.carousel(main, "home_people");
        // i is advanced card by card until a card's content_name reads "Hana Mourad". There is no
        // upper bound, so the loop relies on that person being in the carousel.
        int i = 0;
        while (!"Hana Mourad".equals(String.valueOf(((TextView) Details.card(people, i).findViewById(R.id.content_name)).getText()))) i++;
        Details.card(people, i).performClick();
        // The expected label comes from the same helper the app uses, so the check does not depend
        // on the wording or language of the role.
        String director = AppUiHelper.getCastRoleLabel("director");
        // The wait ends only when the shown destination is a CastCrewDetailsFragment and some text
        // view in its tree shows the director label.
        TestApp.waitFor(() -> shown(main) instanceof CastCrewDetailsFragment && shows(shown(main).getView(), director));
    }

    private static Fragment shown(FragmentActivity main) {
        // The nav host's primary navigation fragment is the destination currently shown in the
        // main activity.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters, so styled (spanned) text still matches a plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            // This is a depth-first search: the first matching descendant returns true without
            // visiting the rest.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void crewKeepsTheirRoleAndAFilmographyTitleOpensItsOwnKindOfScreen() throws Exception {
        // The call is made only to start the app and reach home as a guest; the returned activity
        // is not used.
        Details.home(null, null);
        // This is the one-slot holder that castOf fills with the details screen it built.
        Activity[] details = new Activity[1];
        castOf("1002", details);
        // Position 2 is the third cast card of film 1002, the person credited as director.
        Activity person = personScreen(details[0], 2);
        // The type view prefixes the role with "/ ", so a director reads "/ " plus the director
        // label.
        assertEquals("/ " + AppUiHelper.getCastRoleLabel("director"), ((TextView) person.findViewById(R.id.crew_type_view)).getText().toString());
        // This guards the check above: if the two labels were equal, an actor would pass it as
        // well.
        assertNotEquals(AppUiHelper.getCastRoleLabel("director"), AppUiHelper.getCastRoleLabel("actor"));
        // a credit that is neither reads as the catalogue gives it: Hana Mourad narrates Coastline
        castOf("1005", details);
        // details[0] now holds the 1005 screen, while person still refers to the screen opened
        // from film 1002.
        assertEquals("Narrator", ((TextView) Details.card(details[0].findViewById(R.id.cast_recycler_view), 0).findViewById(R.id.crew_cell_subtitle)).getText().toString());
        // The filmography is read from the 1002 person's screen, which stays alive after the other
        // details screen is built.
        List<MovieDetails> filmography = filmographyOf(person);
        assertEquals(List.of("The Last Caravan", "Little Lantern", "Midnight Souk", "City of Echoes"), titles(filmography));
        // a tap on a title opens the series screen for a series, the movie screen for a film
        for (int i = 0; i < filmography.size(); i++) {
            ((CrewMoviesActivity) person).onItemSelected2(i, null);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent started by its own selection.
            Intent opened = Shadows.shadowOf(person).getNextStartedActivity();
            // Index 3, "City of Echoes", is the series in this filmography; every other index must
            // open the movie screen.
            assertEquals(i == 3 ? TvSeriesDetailsActivity.class.getName() : MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
