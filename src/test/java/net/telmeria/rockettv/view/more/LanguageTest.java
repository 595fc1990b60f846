package net.telmeria.rockettv.view.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.SignInTest;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.settings.SettingsLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The More tab's Language row switches the app to Arabic; the main screen starts again in it,
 * and a guest who then signs in is asked who is watching.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void aGuestSwitchesTheAppToArabicThenSignsIn() throws Exception {
        GuestTest.startAsGuest();
        SignInTest.sameDevice();
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        MyAccountTest.tap(main, "Language");
        MyAccountTest.shown(main, SettingsLanguageFragment.class);
        MyAccountTest.tap(main, "Arabic");
        TestApp.waitFor(main::isFinishing);
        Intent restart = null;
        for (Intent next; (next = shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) restart = next;
        // A guest's restart is not a signed-in user's language change (which keeps the profile).
        assertFalse(restart.getBooleanExtra("isLanguageChanged", false));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        MainActivity arabic = controller.get();
        arabic.selectBottomTab(R.id.more_screen_nav_graph);
        View screen = arabic.getWindow().getDecorView();
        TestApp.waitFor(() -> MyAccountTest.withText(screen, "اللغة") != null);
        assertNotNull(MyAccountTest.withText(screen, "العربية"));

        // Signing in (the guest header's "Sign in") asks who is watching, then opens home.
        MyAccountTest.tap(arabic, "Sign in");
        SignInTest.type(arabic, "jif_email", "ali@example.com");
        SignInTest.tap(arabic, "login_button");
        SignInTest.type(arabic, "jif_password", "Rocket#2024");
        SignInTest.tap(arabic, "login_button");
        TestApp.assertScreen(SignInTest.next(controller), MainActivity.class.getName(), "ProfileSelection");
        SignInTest.tapText(arabic, "Ali");
        TestApp.waitFor(() -> Navigation.findNavController(arabic, R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.home_screen);
    }
}
