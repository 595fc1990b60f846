package net.telmeria.rockettv.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.main.ErrorDisplayType;
import app.util.AppUtils;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J24: the More tab's "My account" row opens MySettingsFragment with the signed-in user's details. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** MainActivity on the home screen, as the splash screen opens it, then its More tab. */
    private static MoreFragment moreTab() throws Exception {
        Application app = TestApp.device();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup().get();
        main.selectBottomTab(R.id.more_screen_nav_graph);
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof MoreFragment);
        return (MoreFragment) HomeCarouselsTest.shown(main);
    }

    private static String text(MySettingsFragment account, int id) {
        return ((TextView) account.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void myAccountShowsTheSignedInUsersEmail() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        MoreFragment more = moreTab();
        more.onMoreItemSelected("id_my_account");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(more.requireActivity()) instanceof MySettingsFragment);
        MySettingsFragment account = (MySettingsFragment) HomeCarouselsTest.shown(more.requireActivity());
        assertEquals("ali@example.com", text(account, R.id.textView_email_value));
        // Each row's label in its own row (the binding hands the fragment the layout's views).
        assertEquals(AppUtils.getStringById(R.string.settings_account_settings_devices), text(account, R.id.textView_devices));
        assertEquals(AppUtils.getStringById(R.string.settings_account_settings_subscriptions), text(account, R.id.textView_subscription));
        assertEquals(AppUtils.getStringById(R.string.settings_mobile), text(account, R.id.textView_phone));
    }

    @Test
    public void aGuestIsRefusedMyAccount() throws Exception {
        GuestTest.startAsGuest();
        MoreFragment more = moreTab();
        more.onMoreItemSelected("id_my_account");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(HomeCarouselsTest.shown(more.requireActivity()) instanceof MoreFragment);
        assertTrue(RocketTVApplication.isTablet());
    }
}
