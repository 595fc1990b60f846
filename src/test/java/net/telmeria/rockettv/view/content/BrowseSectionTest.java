package net.telmeria.rockettv.view.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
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

/**
 * "See all" on a home carousel opens the section's full list from the backend; a filter reloads
 * it. The header's Movies and Series open their landings with the backend's carousels; a genre and
 * a sort chosen in their sheets reload the list; the landing's switcher goes back Home. The kids
 * button opens the kids landing with its carousels, and its exit comes back home.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseSectionTest {

    private static final List<String> ALL_NEW = List.of("Desert Run", "Falcon Heights", "City of Echoes");

    @Test
    public void seeAllListsTheWholeSection() throws Exception {
        waitForList(openSeeAll(HomeCarouselsTest.openMain(), "home_new"), ALL_NEW);
        // a section whose one filter is "all" is listed too
        waitForList(openSeeAll(HomeCarouselsTest.openMain(), "home_series"), List.of("City of Echoes", "Tiny Explorers", "Match Day Stories"));
    }

    @Test
    public void aFilterReloadsTheSeeAllListWithItsOwnSource() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        ContentSectionFragment section = openSeeAll(activity, "home_new");
        waitForList(section, ALL_NEW);
        ContentSectionViewModel model = new ViewModelProvider(activity).get(ContentSectionViewModel.class);
        FilterItem drama = model.getFilterItems().get(1);
        // as the filter sheet's listener does with the chosen filter
        new ContentSectionFragment.CategoryFilterListener(section).onFilterSelected(drama, 1);
        waitForList(section, List.of("Falcon Heights", "City of Echoes"));
    }

    @Test
    public void theHeadersMoviesAndSeriesOpenTheirLandingsCarousels() throws Exception {
        ContentSectionFragment movies = openLanding(HomeCarouselsTest.openMain(), "Movies");
        waitForTitles(() -> carousel(movies, "movies_action"), List.of("Desert Run", "Falcon Heights"));
        ContentSectionFragment series = openLanding(HomeCarouselsTest.openMain(), "Series");
        waitForTitles(() -> carousel(series, "series_all"), List.of("City of Echoes", "Tiny Explorers", "Match Day Stories"));
    }

    @Test
    public void aGenreChosenOnTheLandingListsItsTitlesAndAToZReordersThem() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        ContentSectionFragment landing = openLanding(activity, "Movies");
        // the genre button shows the chosen genre ("All"), the sheet its translated genres
        HomeCarouselsTest.tapText(landing.getView(), "All");
        HomeCarouselsTest.tapInSheet(activity, "Action");
        waitForList(landing, List.of("Falcon Heights", "Desert Run")); // newest first
        TestApp.waitFor(() -> landing.getView().findViewById(R.id.sorting_btn).isShown());
        landing.getView().findViewById(R.id.sorting_btn).performClick();
        HomeCarouselsTest.tapInSheet(activity, "A-Z");
        waitForList(landing, List.of("Desert Run", "Falcon Heights"));
    }

    @Test
    public void aSortAfterTheGenresLastPageReplacesTheList() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        ContentSectionFragment landing = openLanding(activity, "Movies");
        HomeCarouselsTest.tapText(landing.getView(), "All");
        HomeCarouselsTest.tapInSheet(activity, "Action");
        waitForList(landing, List.of("Falcon Heights", "Desert Run"));
        // a drag at the list's end asks for the next page, which is empty
        ContentSectionViewModel model = new ViewModelProvider(activity).get(ContentSectionViewModel.class);
        RecyclerView list = TestApp.find(landing.getChildFragmentManager().findFragmentById(R.id.content_carousel_container).getView(), RecyclerView.class);
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            time += 500;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, step[0], 100, step[1], 0));
        }
        TestApp.waitFor(() -> !model.isPending());
        landing.getView().findViewById(R.id.sorting_btn).performClick();
        HomeCarouselsTest.tapInSheet(activity, "A-Z");
        waitForList(landing, List.of("Desert Run", "Falcon Heights"));
    }

    @Test
    public void theHeaderListsMoviesAndSeriesAndTheSwitchersHomeRowGoesHome() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        // a guest has no Sports tab (HeaderTabsTest)
        assertEquals(List.of("Movies", "Series", "Rent", "Explore"), header(activity));
        ContentSectionFragment movies = openLanding(activity, "Movies");
        View switcher = movies.getView().findViewById(R.id.selected_filter);
        HomeCarouselsTest.tapText((View) switcher.getParent(), "Movies");
        RecyclerView rows = HomeCarouselsTest.sheet(activity).findViewById(R.id.filter_list);
        TestApp.waitFor(() -> rows.getChildCount() == 5);
        assertEquals(List.of("Home", "Movies", "Series", "Rent", "Explore"), texts(rows));
        HomeCarouselsTest.tapInSheet(activity, "Home");
        HomeCarouselsTest.home(activity);
    }

    @Test
    public void theKidsButtonOpensTheKidsCarouselsAndItsExitComesHome() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
        HomeMainFragment home = HomeCarouselsTest.home(activity);
        // the kids button takes a tap a second after the last one, counted from the device's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeCarouselsTest.tapText(home.getView(), "Kids");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ContentSectionFragment);
        ContentSectionFragment kids = (ContentSectionFragment) HomeCarouselsTest.shown(activity);
        waitForTitles(() -> carousel(kids, "kids_all"), List.of("Little Lantern", "Star Garden", "Tiny Explorers"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeCarouselsTest.tapText(kids.getView(), "Exit kids");
        HomeCarouselsTest.home(activity);
    }

    /** The tabs the home screen's header shows, in order. */
    static List<String> header(FragmentActivity activity) throws Exception {
        RecyclerView header = HomeCarouselsTest.home(activity).getView().findViewById(R.id.home_toolbar_recycler_view);
        TestApp.waitFor(() -> header.getChildCount() == header.getAdapter().getItemCount() && header.getChildCount() > 0);
        return texts(header);
    }

    /** The texts a list's rows show, in order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = TestApp.find(list.getChildAt(i), TextView.class);
            texts.add(String.valueOf(text.getText()));
        }
        return texts;
    }

    /** A landing, opened by its item in the home screen's header. */
    static ContentSectionFragment openLanding(FragmentActivity activity, String header) throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(activity);
        HomeCarouselsTest.tapText(home.getView().findViewById(R.id.home_toolbar_recycler_view), header);
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ContentSectionFragment);
        return (ContentSectionFragment) HomeCarouselsTest.shown(activity);
    }

    /** A landing's carousel by its section id (null until its list is shown). */
    static Fragment carousel(ContentSectionFragment landing, String sectionId) {
        Fragment list = landing.getChildFragmentManager().findFragmentById(R.id.content_carousel_container);
        return list instanceof ContentCarouselListFragment ? list.getChildFragmentManager().findFragmentByTag(sectionId) : null;
    }

    /** Waits until a list fragment (looked up afresh each time) shows the expected titles, in order. */
    static void waitForTitles(java.util.function.Supplier<Fragment> list, List<String> expected) throws Exception {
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

    /** "See all" on a home screen carousel; returns the section screen it opens. */
    private static ContentSectionFragment openSeeAll(FragmentActivity activity, String sectionId) throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(activity);
        Fragment[] carousel = new Fragment[1];
        TestApp.waitFor(() -> {
            carousel[0] = home.getChildFragmentManager().findFragmentByTag(sectionId);
            return HomeCarouselsTest.items(carousel[0]) > 0;
        });
        carousel[0].getView().findViewById(R.id.see_all_link).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ContentSectionFragment);
        return (ContentSectionFragment) HomeCarouselsTest.shown(activity);
    }

    /** Waits until the section lists the expected titles, in order. */
    static void waitForList(ContentSectionFragment section, List<String> expected) throws Exception {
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
