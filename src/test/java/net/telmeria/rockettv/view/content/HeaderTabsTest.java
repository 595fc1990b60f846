package net.telmeria.rockettv.view.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.addons.AddOnDetailsFragment;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's header tabs Sports, Rent and Explore: Sports shows to the accounts of the
 * segment's sports operators (ali, on stc), not to a guest; Sports opens its landing with its row
 * and genre sheet, Rent lists the rental titles, Explore lists the partners, each opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderTabsTest {

    @Test
    public void sportsRentAndExploreOpenTheirScreens() throws Exception {
        assertEquals(List.of("Movies", "Series", "Rent", "Explore"), BrowseSectionTest.header(HomeCarouselsTest.openMain()));
        TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity activity = HomeCarouselsTest.openMain();
        assertEquals(List.of("Movies", "Series", "Sports", "Rent", "Explore"), BrowseSectionTest.header(activity));

        ContentSectionFragment sports = BrowseSectionTest.openLanding(activity, "Sports");
        BrowseSectionTest.waitForTitles(() -> BrowseSectionTest.carousel(sports, "sports_all"), List.of("Goal Line", "Match Day Stories"));
        HomeCarouselsTest.tapText(sports.getView(), "All");
        HomeCarouselsTest.tapInSheet(activity, "Series");
        BrowseSectionTest.waitForList(sports, List.of("Match Day Stories"));

        ContentSectionFragment rent = BrowseSectionTest.openLanding(HomeCarouselsTest.openMain(), "Rent");
        BrowseSectionTest.waitForTitles(() -> BrowseSectionTest.carousel(rent, "tvod_all"), List.of("Midnight Souk"));

        // Explore's sheet: Home, then the partners' tiles (Cinema Plus, Sports Max)
        FragmentActivity main = HomeCarouselsTest.openMain();
        HomeCarouselsTest.tapText(HomeCarouselsTest.home(main).getView().findViewById(R.id.home_toolbar_recycler_view), "Explore");
        RecyclerView rows = HomeCarouselsTest.sheet(main).findViewById(R.id.filter_list);
        TestApp.waitFor(() -> rows.getLayoutManager().findViewByPosition(2) != null);
        assertTrue(rows.getLayoutManager().findViewByPosition(2).findViewById(R.id.filter_image).isShown());
        rows.getLayoutManager().findViewByPosition(2).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof AddOnDetailsFragment && HomeCarouselsTest.shown(main).getView() != null);
        TextView title = HomeCarouselsTest.shown(main).getView().findViewById(R.id.add_on_details_movie_title);
        assertEquals("Sports Max", String.valueOf(title.getText()));
    }
}
