package net.telmeria.rockettv.view.more;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.settings.SettingsLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J24: the More tab's Language row switches the app to Arabic; the main screen starts again in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void aGuestSwitchesTheAppToArabic() throws Exception {
        GuestTest.startAsGuest();
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        MyAccountTest.tap(main, "Language");
        MyAccountTest.shown(main, SettingsLanguageFragment.class);
        MyAccountTest.tap(main, "Arabic");
        TestApp.waitFor(main::isFinishing);
        Intent restart = null;
        for (Intent next; (next = shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) restart = next;
        assertTrue(restart.getBooleanExtra("isLanguageChanged", false));

        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        arabic.selectBottomTab(R.id.more_screen_nav_graph);
        View screen = arabic.getWindow().getDecorView();
        TestApp.waitFor(() -> MyAccountTest.withText(screen, "اللغة") != null);
        assertNotNull(MyAccountTest.withText(screen, "العربية"));
    }
}
