package app.search;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.main.ErrorDisplayType;

import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.SignInTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.search.SearchFragment;
import net.jawwy.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * Search on ali's Kids profile (a class of its own: the sign-in and the profile choice stay for the
 * rest of a JVM, and SearchTest searches as a guest).
 */
@RunWith(RobolectricTestRunner.class)
public class KidsSearchTest {

    /** The Kids profile's search landing shows the kids' genres, and a search lists kids titles only. */
    @Test
    public void kidsProfileSearchesKidsTitlesOnly() throws Exception {
        TestApp.start();
        SignInTest.sameDevice();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ScreenName", ErrorDisplayType.ProfileSelection);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavController nav = Navigation.findNavController(main, R.id.main_activity_nav_host);
        SignInTest.tapText(main, "Kids");
        TestApp.waitFor(() -> nav.getCurrentDestination().getId() == R.id.contentSectionFragment);
        main.findViewById(R.id.search_screen).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof SearchFragment);
        View search = SearchTest.screen(main);
        TestApp.waitFor(() -> SearchTest.texts(search).contains("Family films\nFamily series\n"));

        SearchTest.searchFor(search, "li");
        View results = search.findViewById(R.id.search_results_recycler);
        TestApp.waitFor(() -> SearchTest.texts(results).contains("Star Garden"));
        assertFalse(SearchTest.texts(results), SearchTest.texts(results).contains("Coastline"));
        assertFalse(SearchTest.texts(results), SearchTest.texts(results).contains("Falcon Heights"));
    }
}
