/*
 * Tests Home's recommendation rows, its genre tiles and the See all links of its content, people
 * and providers rows under Robolectric, and checks the analytics of a recommendation. Rows are
 * looked up by tag in HomeMainFragment's child fragment manager and polled with TestApp.waitFor
 * until their view exists. Taps lead to a details screen, to a ContentSectionFragment landing, or
 * to another activity. The landing's chosen genre is read from the activity-scoped
 * ContentSectionViewModel.
 */
package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import app.home.carousel.ContentSectionViewModel;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.AdditionalFields;
import net.telmeria.rockettv.model.ExtraDataModel;
import net.telmeria.rockettv.model.RecommendationObject;
import net.telmeria.rockettv.model.TagsModel;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.content.ContentDiveRecommendedCarouselFragment;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.home.tvods.TVodsHomeCarousel;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's Dive rows (DIVE for a signed-in user, DIVE_LOCAL, the trend, for everyone), its movies and
 * TV shows genre tiles (SQUARE_MOVIES_TVSHOWS_FILTERS), and the See all of its content, people and
 * providers rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDiveRowsTest {

    @Test
    public void aGuestGetsTheTrendButNotThePersonalRowAndAGenreTileOpensItsLanding() throws Exception {
        FragmentActivity main = Details.home(null, null);
        HomeMainFragment home = HomeCarouselsTest.home(main);
        Fragment trend = row(home, "home_dive_local");
        assertTrue(trend instanceof ContentDiveRecommendedCarouselFragment);
        assertTrue(HomeCarouselsTest.items(trend) >= 2);
        // A guest's Home never adds the home_dive row, so the lookup is null.
        assertNull(home.getChildFragmentManager().findFragmentByTag("home_dive"));
        // Tile 1001 of the trend row opens a film's details, which must show the movie name view.
        Activity details = Details.open(main, "home_dive_local", "1001");
        Details.showing(details, R.id.movie_details_name);

        // A fresh main activity replaces main, so the genre tile is tapped from Home and not from
        // the details screen opened above.
        home = HomeCarouselsTest.home(main = HomeCarouselsTest.openMain());
        assertTrue(row(home, "home_genres") instanceof TVodsHomeCarousel);
        HomeCarouselsTest.tapText(row(home, "home_genres").getView(), "Drama series");
        ContentSectionFragment landing = landing(main);
        // ViewModelProvider on the activity returns the instance shared with the landing, and the
        // tapped Drama series tile selects the filter id drama.
        assertEquals("drama", new ViewModelProvider(main).get(ContentSectionViewModel.class).getSelectedFilter().getId());
        assertTrue(landing.isAdded());
    }

    @Test
    public void aSignedInUsersPersonalRowOpensItsTitles() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        Fragment picked = row(HomeCarouselsTest.home(main), "home_dive");
        assertTrue(picked instanceof ContentDiveRecommendedCarouselFragment);
        // Recommendations arrive asynchronously, so the test waits for at least two items before
        // opening one.
        TestApp.waitFor(() -> HomeCarouselsTest.items(picked) >= 2);
        // Title 2001 is a series, so its screen must show the series name view.
        Details.showing(Details.open(main, "home_dive", "2001"), R.id.tvseries_name);
        Details.signOut();
    }

    @Test
    public void theSeeAllOfTheContentPeopleAndProvidersRowsOpenTheirListOrScreen() throws Exception {
        // a content row's See all lists the row's titles
        FragmentActivity main = HomeCarouselsTest.openMain();
        Fragment rentRow = row(HomeCarouselsTest.home(main), "home_rent");
        TestApp.waitFor(() -> !HomeCarouselsTest.movies(rentRow).isEmpty());
        List<String> rent = titles(HomeCarouselsTest.movies(rentRow));
        seeAll(main, "home_rent");
        ContentSectionFragment list = landing(main);
        // List.equals is order-sensitive, so the landing's carousel must hold the rent row's
        // titles in the same order.
        TestApp.waitFor(() -> titles(HomeCarouselsTest.movies(list.getChildFragmentManager()
                .findFragmentById(R.id.content_carousel_container))).equals(rent));
        // the people row's opens the films' landing
        FragmentActivity again = HomeCarouselsTest.openMain();
        seeAll(again, "home_people");
        landing(again);
        // The people row's landing selects the filter id all.
        assertEquals("all", new ViewModelProvider(again).get(ContentSectionViewModel.class).getSelectedFilter().getId());
        // the providers row's opens Live TV (for a guest, the sign-in prompt the Live TV tab gives)
        FragmentActivity third = HomeCarouselsTest.openMain();
        seeAll(third, "home_providers");
        // The class is matched by simple name only.
        assertTrue(Details.next().getClass().getSimpleName().equals("GuestActivity"));
    }

    @Test
    public void aRecommendationOfNoConfiguredProviderIsTrackedWithNone() throws Exception {
        Details.home(null, null);
        // The config's providers are SUB_CINEMA and SUB_SPORTS; this film's categories name neither.
        RecommendationObject film = new RecommendationObject("1001", "", "movie", "0.99", new AdditionalFields("1001", "movie",
                "1001", "SVOD", "81001", "Film", "", new ExtraDataModel(new TagsModel(new ArrayList<>(Arrays.asList("Movies", "New")),
                new ArrayList<>(Arrays.asList("Drama"))), new ArrayList<>())));
        List<String> sent = new ArrayList<>();
        // The parameters are collected as strings, and the list is passed as the failure message
        // so a failing run shows what was sent.
        for (AnalyticsParam p : AnalyticsProperties.carouselProperties("Trending", film, "", "")) sent.add(p.toString());
        // When no configured provider matches, the provider parameter holds an empty list, printed
        // as [].
        assertTrue(sent.toString(), sent.contains("VOD Provider=[]"));
    }

    /** The row of this section once its view is made. */
    private static Fragment row(HomeMainFragment home, String section) throws Exception {
        // The assignment inside the condition keeps the fragment that passed the wait, and the
        // array lets the lambda store it.
        Fragment[] row = new Fragment[1];
        TestApp.waitFor(() -> (row[0] = home.getChildFragmentManager().findFragmentByTag(section)) != null && row[0].getView() != null);
        return row[0];
    }

    /** Taps the row's See all, once it shows. */
    private static void seeAll(FragmentActivity main, String section) throws Exception {
        // Getting the row first guarantees its view exists, but the link can still be hidden, so
        // the test waits until it shows before the click.
        View link = row(HomeCarouselsTest.home(main), section).getView().findViewById(R.id.see_all_link);
        TestApp.waitFor(link::isShown);
        link.performClick();
    }

    private static ContentSectionFragment landing(FragmentActivity main) throws Exception {
        // The landing is created after navigation, so the test waits until it is the fragment
        // Home's activity shows.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ContentSectionFragment);
        return (ContentSectionFragment) HomeCarouselsTest.shown(main);
    }

    private static List<String> titles(List<MovieDetails> movies) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a null title into the text "null", so the comparison of lists never
        // dereferences a null.
        for (MovieDetails movie : movies) titles.add(String.valueOf(movie.getTitle()));
        return titles;
    }
}
