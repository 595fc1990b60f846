package net.telmeria.rockettv.view.content;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import app.filters.DeeplinkNavigator;
import app.home.carousel.ContentSectionViewModel;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.filter.FilterItem;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J8: "See all" on a home carousel opens the section's full list from the backend; a filter reloads
 * it. The Movies landing lays out the backend's movie carousels; a genre and a sort reload its list.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseSectionTest {

    private static final List<String> ALL_NEW = List.of("Desert Run", "Falcon Heights", "City of Echoes");

    @Test
    public void seeAllListsTheWholeSection() throws Exception {
        waitForList(openSeeAll(HomeCarouselsTest.openMain()), ALL_NEW);
    }

    @Test
    public void aFilterReloadsTheSeeAllListWithItsOwnSource() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        ContentSectionFragment section = openSeeAll(activity);
        waitForList(section, ALL_NEW);
        ContentSectionViewModel model = new ViewModelProvider(activity).get(ContentSectionViewModel.class);
        FilterItem drama = model.getFilterItems().get(1);
        // as the filter sheet's listener does with the chosen filter
        new ContentSectionFragment.CategoryFilterListener(section).onFilterSelected(drama, 1);
        waitForList(section, List.of("Falcon Heights", "City of Echoes"));
    }

    @Test
    public void moviesLandingShowsTheBackendsCarousels() throws Exception {
        ContentSectionFragment landing = openMoviesLanding(HomeCarouselsTest.openMain());
        waitForTitles(() -> {
            Fragment list = landing.getChildFragmentManager().findFragmentById(R.id.content_carousel_container);
            return list instanceof ContentCarouselListFragment ? list.getChildFragmentManager().findFragmentByTag("movies_action") : null;
        }, List.of("Desert Run", "Falcon Heights"));
    }

    @Test
    public void aGenreOnTheLandingListsItsTitlesAndASortReordersThem() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        ContentSectionFragment landing = openMoviesLanding(activity);
        ContentSectionViewModel model = new ViewModelProvider(activity).get(ContentSectionViewModel.class);
        // as the genre and sort sheets' listeners do with the chosen item (newest first by default)
        new ContentSectionFragment.CategoryFilterListener(landing).onFilterSelected(model.getFilterItems().get(1), 1);
        waitForList(landing, List.of("Falcon Heights", "Desert Run"));
        new ContentSectionFragment.SortFilterListener(landing).onFilterSelected(model.getSortItems().get(1), 1);
        waitForList(landing, List.of("Desert Run", "Falcon Heights"));
    }

    /** The Movies landing, opened as the app's header menu and ip://movies deep link open it. */
    private static ContentSectionFragment openMoviesLanding(FragmentActivity activity) throws Exception {
        HomeCarouselsTest.home(activity);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);
        DeeplinkNavigator.navigateToContentList(host.getNavController(), "movie", "home");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ContentSectionFragment);
        return (ContentSectionFragment) HomeCarouselsTest.shown(activity);
    }

    /** Waits until a list fragment (looked up afresh each time) shows the expected titles, in order. */
    private static void waitForTitles(java.util.function.Supplier<Fragment> list, List<String> expected) throws Exception {
        List<String> seen = new ArrayList<>();
        try {
            TestApp.waitFor(() -> {
                seen.clear();
                for (MovieDetails movie : HomeCarouselsTest.movies(list.get())) seen.add(String.valueOf(movie.getTitle()));
                return seen.equals(expected);
            });
        } catch (AssertionError timedOut) {
            assertEquals(expected, seen);
        }
    }

    /** "See all" on the home screen's New releases carousel; returns the section screen it opens. */
    private static ContentSectionFragment openSeeAll(FragmentActivity activity) throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(activity);
        Fragment[] carousel = new Fragment[1];
        TestApp.waitFor(() -> {
            carousel[0] = home.getChildFragmentManager().findFragmentByTag("home_new");
            return HomeCarouselsTest.items(carousel[0]) > 0;
        });
        carousel[0].getView().findViewById(R.id.see_all_link).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ContentSectionFragment);
        return (ContentSectionFragment) HomeCarouselsTest.shown(activity);
    }

    /** Waits until the section lists the expected titles, in order. */
    private static void waitForList(ContentSectionFragment section, List<String> expected) throws Exception {
        List<String> seen = new ArrayList<>();
        try {
            TestApp.waitFor(() -> {
                seen.clear();
                Fragment list = section.getChildFragmentManager().findFragmentById(R.id.content_carousel_container);
                for (MovieDetails movie : HomeCarouselsTest.movies(list)) seen.add(String.valueOf(movie.getTitle()));
                return seen.equals(expected);
            });
        } catch (AssertionError timedOut) {
            assertEquals(expected, seen);
        }
    }
}
