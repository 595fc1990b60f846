package net.telmeria.rockettv.view.providers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.channels.ProviderRecyclerAdapter;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.filter.FilterItem;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import viewmodels.ProviderListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J9: the home screen's providers carousel lists the backend's streaming partners (an add-on
 * partner only for a user subscribed to it), and a partner opens its own titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersCarouselTest {

    @Test
    public void aPartnerOnHomeOpensItsOwnTitles() throws Exception {
        Fragment partner = openSportsMaxAsAli();
        assertEquals(List.of("Match Day Stories", "Goal Line"), waitForTitles(partner, "Match Day Stories")); // newest first
    }

    @Test
    public void addOnPartnersShowOnlyToTheirSubscribers() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        // both partners are add-ons: ali has Sports Max, not Cinema Plus
        assertEquals(List.of("Sports Max"), providersOnHome());
    }

    @Test
    public void sortingAPartnersListReloadsItInTheNewOrder() throws Exception {
        Fragment partner = openSportsMaxAsAli();
        waitForTitles(partner, "Match Day Stories");
        // as the sort sheet's listener does with the chosen sort
        ProviderListViewModel model = new ViewModelProvider(partner).get(ProviderListViewModel.class);
        model.selectSort(model.getSelectedFilter().getSortingList().get(1), true);
        assertEquals(List.of("Goal Line", "Match Day Stories"), waitForTitles(partner, "Goal Line"));
    }

    /** Signed in as ali, a tap on the first partner of the home carousel (Sports Max); returns its screen. */
    private static Fragment openSportsMaxAsAli() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity activity = HomeCarouselsTest.openMain();
        HomeProvidersCarousal carousel = (HomeProvidersCarousal) HomeCarouselsTest.home(activity)
                .getChildFragmentManager().findFragmentByTag("home_providers");
        TestApp.waitFor(() -> carousel.getView() != null);
        carousel.onItemSelected2(0, null);
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ProviderListFragment);
        return HomeCarouselsTest.shown(activity);
    }

    /** The partners the providers carousel of a fresh home screen shows (none while it is hidden). */
    private static List<String> providersOnHome() throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(HomeCarouselsTest.openMain());
        Fragment carousel = home.getChildFragmentManager().findFragmentByTag("home_providers");
        TestApp.waitFor(() -> carousel.getView() != null);
        List<String> names = new ArrayList<>();
        RecyclerView list = TestApp.find(carousel.getView(), RecyclerView.class);
        if (carousel.getView().getVisibility() != View.VISIBLE || list.getAdapter() == null) return names;
        ProviderRecyclerAdapter adapter = (ProviderRecyclerAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getDataCount(); i++) names.add(((FilterItem) adapter.getItem(i)).getTitle());
        return names;
    }

    /** The partner's list once its first title is the given one. */
    private static List<String> waitForTitles(Fragment partner, String first) throws Exception {
        List<String> seen = new ArrayList<>();
        TestApp.waitFor(() -> {
            seen.clear();
            for (MovieDetails movie : HomeCarouselsTest.movies(partner)) seen.add(String.valueOf(movie.getTitle()));
            return !seen.isEmpty() && seen.get(0).equals(first);
        });
        return seen;
    }
}
