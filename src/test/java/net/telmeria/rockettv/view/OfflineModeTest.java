/*
 * Drives the app's connectivity flag from the test and checks what follows from it. The helper
 * edits the shadowed capabilities of the active network, replays them to every registered
 * NetworkCallback, then idles the main looper. The test reads the flag through
 * RocketTVApplication.isTablet() and checks which of MainActivity's bottom-bar items are enabled.
 * Three cases are covered: a drop and return while MainActivity is shown, a drop while the
 * activity is stopped, and an offline launch that lands on DownloadsFragment and later loses the
 * network through onLost.
 */
package net.telmeria.rockettv.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;

import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.downloads.DownloadsFragment;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Offline mode: the connectivity flag RocketTVApplication keeps through NetworkLiveData, the
 * bottom bar MainActivity switches with it, and the offline start (ScreenName Offiline) that opens
 * the downloads screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeTest {

    /** The active network gains or loses its internet capabilities; the app's callbacks hear of it. */
    private static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // INTERNET and VALIDATED are added or removed together, so the network reads as either
        // fully online or fully offline, never connected but unvalidated.
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED}) {
            if (online) shadowOf(capabilities).addCapability(capability);
            else shadowOf(capabilities).removeCapability(capability);
        }
        // Each callback the app registered is handed the edited capabilities through
        // onCapabilitiesChanged, the way the system would deliver a change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities);
        }
        // Idling runs whatever the callbacks posted to the main thread, so the bottom bar is
        // updated before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home, search and more must match the expected state, while downloads must stay enabled in
     * both states.
     */
    private static void assertTabsEnabled(MainActivity main, boolean enabled) {
        Menu menu = main.getBottomNav().getMenu();
        assertEquals(enabled, menu.findItem(R.id.home_screen).isEnabled());
        assertEquals(enabled, menu.findItem(R.id.search_screen).isEnabled());
        assertEquals(enabled, menu.findItem(R.id.more_screen_nav_graph).isEnabled());
        assertTrue(menu.findItem(R.id.downloads_screen).isEnabled());
    }

    @Test
    public void losingTheNetworkLeavesOnlyDownloadsAndItsReturnRestoresTheTabs() throws Exception {
        MainActivity main = (MainActivity) HomeCarouselsTest.openMain();
        // After a normal, connected start the flag reads true.
        assertTrue(RocketTVApplication.isTablet());
        assertTabsEnabled(main, true);

        network(false);
        assertFalse(RocketTVApplication.isTablet());
        assertTabsEnabled(main, false);

        network(true);
        assertTrue(RocketTVApplication.isTablet());
        assertTabsEnabled(main, true);
    }

    @Test
    public void aNetworkLostWhileTheAppIsAwayAndBackAfterItsReturnRestoresTheTabs() throws Exception {
        // The app is started only when RocketTVApplication holds no detailed config yet; otherwise
        // the loaded one is reused.
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        Application app = TestApp.device();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup();
        assertTabsEnabled(screen.get(), true);

        // The app is left; the network drops meanwhile and is still down when the app comes back.
        screen.pause().stop();
        // The drop arrives while the activity is stopped, so the check below shows whether
        // resuming brings the bar up to date.
        network(false);
        screen.start().resume();
        // Idling after resume lets work posted by onStart and onResume run before the tabs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTabsEnabled(screen.get(), false);

        network(true);
        assertTabsEnabled(screen.get(), true);
    }

    @Test
    public void offlineStartOpensTheDownloadsScreenAndALostNetworkIsOffline() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        Application app = TestApp.device();
        // The network goes down before MainActivity is built, matching a launch with no
        // connection.
        network(false);
        // The screen SplashActivity opens when it finds no connection and a cached session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Offiline)).setup().get();
        // The Offiline screen name must end on DownloadsFragment; the wait covers navigation that
        // is posted rather than done at once.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof DownloadsFragment);
        assertTabsEnabled(main, false);

        network(true);
        assertTabsEnabled(main, true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // onLost removes the network outright instead of changing its capabilities; the flag has
        // to fall through this path as well.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The flag and the tabs both turn off again after the loss.
        assertFalse(RocketTVApplication.isTablet());
        assertTabsEnabled(main, false);
    }
}
