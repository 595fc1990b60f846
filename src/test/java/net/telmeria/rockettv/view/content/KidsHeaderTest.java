/*
 * Signs ali in on a device that has a profile selection screen, picks the Kids profile, and checks
 * the kids landing's header and each landing it opens. The test reads the header's tab texts, then
 * for each tab taps it, waits for the matching section landing, checks that landing's carousel
 * titles, and picks a genre that holds no kids titles, so the list should come back empty.
 * kidsLanding polls the navigation host until the kids landing is the shown screen.
 */
package net.telmeria.rockettv.view.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.home.carousel.ContentSectionViewModel;
import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.SignInTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kids landing's header (app_layouts.kids_section.home_header_menu) on ali's Kids profile: it
 * lists its tabs, and each opens its landing, whose carousels and genres list the kids titles only.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsHeaderTest {

    @Test
    public void theKidsHeaderListsItsTabsAndEachOpensItsLanding() throws Exception {
        TestApp.start();
        SignInTest.sameDevice();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ScreenName", ErrorDisplayType.ProfileSelection);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SignInTest.tapText(main, "Kids");
        RecyclerView header = kidsLanding(main).getView().findViewById(R.id.kids_toolbar_recycler_view);
        // Counts must match so every tab is bound before reading; an earlier read could miss tabs.
        TestApp.waitFor(() -> header.getChildCount() > 0 && header.getChildCount() == header.getAdapter().getItemCount());
        List<String> tabs = new ArrayList<>();
        // Each tab's label is the first TextView TestApp.find returns under that header cell.
        for (int i = 0; i < header.getChildCount(); i++) tabs.add(TestApp.find(header.getChildAt(i), TextView.class).getText().toString());
        assertEquals(List.of("Movies", "Series"), tabs);

        // each landing lists the kids titles only, in its rows and in a genre chosen in its sheet (Falcon Heights and
        // City of Echoes, Action and Drama, are not kids titles)
        for (String[] tab : new String[][] {{"Movies", "movie", "movies_all", "Little Lantern|Star Garden", "Action"},
                {"Series", "series", "series_all", "Tiny Explorers", "Drama"}}) {
            // The header is looked up again through kidsLanding on each pass, which waits for the
            // kids landing to be shown again after the previous pass's back press.
            HomeCarouselsTest.tapText(kidsLanding(main).getView().findViewById(R.id.kids_toolbar_recycler_view), tab[0]);
            // tab[1] is the section_type the tapped tab's landing must carry, for example "movie"
            // for Movies.
            TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ContentSectionFragment
                    && tab[1].equals(HomeCarouselsTest.shown(main).requireArguments().getString("section_type")));
            ContentSectionFragment landing = (ContentSectionFragment) HomeCarouselsTest.shown(main);
            // tab[3] split on "|" gives the expected titles, for example "Little Lantern|Star
            // Garden" gives two.
            BrowseSectionTest.waitForTitles(() -> BrowseSectionTest.carousel(landing, tab[2]), List.of(tab[3].split("\\|")));
            HomeCarouselsTest.tapText(landing.getView(), "All");
            HomeCarouselsTest.tapInSheet(main, tab[4]);
            ContentSectionViewModel model = new ViewModelProvider(main).get(ContentSectionViewModel.class);
            // Waiting for both keeps the empty check from passing on a list whose load has not
            // finished.
            TestApp.waitFor(() -> landing.getChildFragmentManager().findFragmentById(R.id.content_carousel_container) instanceof ContentListFragment
                    && !model.isPending());
            BrowseSectionTest.waitForList(landing, List.of());
            // Returns to the kids landing for the next tab.
            main.onBackPressed();
        }
    }

    /** The kids landing, once the navigation host shows it. */
    private static Fragment kidsLanding(FragmentActivity main) throws Exception {
        // The kids landing is the content section whose section_type argument is "kids_Landing".
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ContentSectionFragment
                && "kids_Landing".equals(HomeCarouselsTest.shown(main).requireArguments().getString("section_type")));
        return HomeCarouselsTest.shown(main);
    }
}
