package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.api.UserClient;
import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.content.ContentCarouselFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J7: the home screen lays out the backend's home sections and fills their carousels from it. */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselsTest {

    /**
     * The start (once a JVM: a second one stays on the splash screen), then MainActivity opened on
     * the home screen as the splash screen opens it.
     */
    public static FragmentActivity openMain() throws Exception {
        Intent intent;
        if (RocketTVApplication.getDetailedConfig() == null) {
            intent = TestApp.start();
        } else {
            Application app = TestApp.device();
            intent = new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The screen the main navigation host shows. */
    public static Fragment shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeMainFragment home(FragmentActivity activity) throws Exception {
        TestApp.waitFor(() -> shown(activity) instanceof HomeMainFragment);
        return (HomeMainFragment) shown(activity);
    }

    /** Items in the first list of a carousel (0 while it has none). */
    public static int items(Fragment carousel) {
        RecyclerView list = carousel == null || carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheBackendsCarouselsWithTheirContent() throws Exception {
        HomeMainFragment home = home(openMain());
        TestApp.waitFor(() -> {
            Fragment newReleases = home.getChildFragmentManager().findFragmentByTag("home_new");
            return newReleases instanceof ContentCarouselFragment && items(newReleases) > 0;
        });
    }

    @Test
    public void signInBannerOnlyForGuestsAndOwnRowsOnlyForUsers() throws Exception {
        HomeMainFragment home = home(openMain());
        boolean guest = UserClient.getInstance().isGuest();
        // the section list is the backend's; only the guest's branches differ
        assertEquals(guest, home.getChildFragmentManager().findFragmentByTag("home_signin") != null);
        assertEquals(!guest, home.getChildFragmentManager().findFragmentByTag("home_continue") != null);
        assertEquals(!guest, home.getChildFragmentManager().findFragmentByTag("home_watchlist") != null);
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("home_series"));
    }

    @Test
    public void rentalTitlesArePricedFromTheBackendAndIncludedOnesAreNot() throws Exception {
        HomeMainFragment home = home(openMain());
        MovieDetails[] rental = new MovieDetails[1];
        TestApp.waitFor(() -> {
            rental[0] = movies(home.getChildFragmentManager().findFragmentByTag("home_rent")).stream()
                    .filter(m -> m.getIsTVOD()).findFirst().orElse(null);
            return rental[0] != null;
        });
        assertEquals("Midnight Souk", String.valueOf(rental[0].getTitle()));
        assertNotNull(rental[0].getPriceTemplateDetail());
        TestApp.waitFor(() -> !movies(home.getChildFragmentManager().findFragmentByTag("home_new")).isEmpty());
        for (MovieDetails included : movies(home.getChildFragmentManager().findFragmentByTag("home_new"))) {
            assertFalse(String.valueOf(included.getTitle()), included.getIsTVOD());
        }
    }

    /** The titles a carousel holds (its adapter's list), empty while it has none. */
    @SuppressWarnings("unchecked")
    public static List<MovieDetails> movies(Fragment carousel) {
        RecyclerView list = carousel == null || carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
        if (list == null || list.getAdapter() == null) return new ArrayList<>();
        try {
            Field movies = list.getAdapter().getClass().getDeclaredField("moviesList");
            movies.setAccessible(true);
            return new ArrayList<>((List<MovieDetails>) movies.get(list.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
