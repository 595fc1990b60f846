package net.telmeria.rockettv.view.providers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.channels.ProviderRecyclerAdapter;
import app.events.MovieActionListener;
import app.ui.movies.MoviesAdapter;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.addons.AddOnDetailsFragment;
import net.telmeria.rockettv.view.filter.FilterItem;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's providers carousel lists the backend's streaming partners (an add-on
 * partner only for a user subscribed to it); a partner opens its own titles, which its category and
 * sort sheets filter and reorder, and its partners sheet opens an add-on's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersCarouselTest {

    @Test
    public void aPartnersListFiltersAndSorts() throws Exception {
        Fragment partner = openSportsMaxAsAli();
        assertEquals(List.of("Match Day Stories", "Goal Line"), waitForTitles(partner, "Match Day Stories")); // newest first
        partner.getView().findViewById(R.id.sorting_btn).performClick();
        HomeCarouselsTest.tapInSheet(partner.requireActivity(), "A-Z");
        assertEquals(List.of("Goal Line", "Match Day Stories"), waitForTitles(partner, "Goal Line"));
        HomeCarouselsTest.tapText(partner.getView(), "All");
        HomeCarouselsTest.tapInSheet(partner.requireActivity(), "Series");
        assertEquals(List.of("Match Day Stories"), waitForTitles(partner, "Match Day Stories"));
    }

    @Test
    public void thePartnersSheetOpensAnAddOnsDetails() throws Exception {
        Fragment partner = openSportsMaxAsAli();
        FragmentActivity activity = partner.requireActivity();
        View explore = partner.getView().findViewById(R.id.selected_filter_image);
        while (!explore.isClickable()) explore = (View) explore.getParent();
        explore.performClick();
        // the sheet lists Home, then the partners: Cinema Plus is an add-on ali has not bought
        RecyclerView rows = HomeCarouselsTest.sheet(activity).findViewById(R.id.filter_list);
        TestApp.waitFor(() -> rows.getLayoutManager().findViewByPosition(1) != null);
        rows.getLayoutManager().findViewByPosition(1).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof AddOnDetailsFragment && HomeCarouselsTest.shown(activity).getView() != null);
        View details = HomeCarouselsTest.shown(activity).getView();
        TestApp.waitFor(() -> "1".contentEquals(((TextView) details.findViewById(R.id.textViewVODCount)).getText())); // its one film
        assertEquals("Cinema Plus", String.valueOf(((TextView) details.findViewById(R.id.add_on_details_movie_title)).getText()));
        assertEquals("SAR/month", String.valueOf(((TextView) details.findViewById(R.id.textViewAddOnCurrency)).getText()));
    }

    @Test
    public void addOnPartnersShowOnlyToTheirSubscribers() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        // both partners are add-ons: ali has Sports Max, not Cinema Plus
        assertEquals(List.of("Sports Max"), providersOnHome());
    }

    /** A next page of a partner's titles is inserted after the titles shown, all of it. */
    @Test
    public void aNextPageIsInsertedAfterTheTitlesShown() {
        MoviesAdapter adapter = new MoviesAdapter(new ArrayList<>(List.of(new MovieDetails(), new MovieDetails())),
                new MovieActionListener() {
                    @Override public void onMovieAction(MovieDetails movieDetails) { }
                    @Override public void onClose() { }
                }, false, false, true, false);
        int[] inserted = new int[2];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
        });
        adapter.addMovies(new ArrayList<>(List.of(new MovieDetails(), new MovieDetails())));
        assertArrayEquals(new int[]{2, 2}, inserted);
    }

    /** Signed in as ali, a tap on the first partner of the home carousel (Sports Max); returns its screen. */
    private static Fragment openSportsMaxAsAli() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity activity = HomeCarouselsTest.openMain();
        Fragment carousel = HomeCarouselsTest.home(activity).getChildFragmentManager().findFragmentByTag("home_providers");
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor(() -> {
            list[0] = carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
            return list[0] != null && list[0].getLayoutManager().findViewByPosition(0) != null;
        });
        list[0].getLayoutManager().findViewByPosition(0).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ProviderListFragment && HomeCarouselsTest.shown(activity).getView() != null);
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
