package net.telmeria.rockettv.view.content;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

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

/** J8: "See all" on a home carousel opens the section's full list from the backend; a filter reloads it. */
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
