/*
 * Tests three config-driven gates: UpdateChecker's forced update, AnnouncementManager's
 * announcements, and the country check on the base config. Before each test the app is started
 * once per JVM and the backend's detailed config is saved, and after each test that config is
 * loaded back, so a key replaced by configWith never reaches the next test. configWith round-trips
 * the saved config through a Gson JSON tree to swap a single app_info key. The country test swaps
 * the base config in the same way and restores it in a finally block.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.UserClient;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.config.AnnouncementData;
import net.telmeria.rockettv.model.config.BaseConfig;
import net.telmeria.rockettv.model.config.DetailedConfig;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forced update (UpdateChecker against app_info.latest_version_new), the announcements
 * (AnnouncementManager against app_info.flash_notif_config_v1) and the country gate (the base
 * config's allowed countries), with the backend's configs and, where a test needs another one, a
 * copy of it with one key replaced.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemGatesTest {

    /**
     * Config as the backend served it, taken before each test and reloaded after it.
     */
    private DetailedConfig backendConfig;

    @Before
    public void loadConfigs() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        backendConfig = RocketTVApplication.getDetailedConfig();
    }

    @After
    public void restoreConfig() {
        // Reloads the saved config even after a test replaced a key, because the loaded config is
        // static and outlives the test.
        RocketTVApplication.loadDetailedConfig(backendConfig, "test");
    }

    /** The backend's detailed config with app_info's key replaced by the given JSON. */
    private void configWith(String key, String json) {
        Gson gson = new Gson();
        // Serialising to a tree lets one key be replaced without setters; the tree is a separate
        // copy, so backendConfig itself stays unchanged.
        JsonObject config = gson.toJsonTree(backendConfig).getAsJsonObject();
        // JsonObject.add replaces a member that already has this name, so the rest of app_info
        // keeps the backend's values.
        config.getAsJsonObject("app_info").add(key, JsonParser.parseString(json));
        RocketTVApplication.loadDetailedConfig(gson.fromJson(config, DetailedConfig.class), "test");
    }

    @Test
    public void aNewerForcedVersionBlocksTheAppUntilUpdated() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat);
        AtomicReference<Boolean> result = new AtomicReference<>();
        // With the backend's own config there is nothing forced to install, and the callback
        // answers FALSE at once.
        UpdateChecker.checkForUpdate(activity, false, result::set);
        assertEquals(Boolean.FALSE, result.get());

        // Forcing version name 2.10.0 makes checkForUpdate show a blocking dialog instead of
        // answering right away.
        configWith("latest_version_new", "{\"version_name\":\"2.10.0\",\"force_update\":true,\"support_os_version\":21}");
        UpdateChecker.checkForUpdate(activity, false, result::set);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work queued by the button click, so the result is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, result.get());
    }

    @Test
    public void aVisitorFromACountryTheConfigRefusesSeesTheNotAllowedScreen() throws Exception {
        // The backend locates the visitor in SA; this base config serves AE only.
        BaseConfig base = RocketTVApplication.getBaseConfig();
        // A copy of the base config whose allowed_countries is replaced with AE alone.
        JsonObject refusing = new Gson().toJsonTree(base).getAsJsonObject();
        refusing.add("allowed_countries", JsonParser.parseString("[\"AE\"]"));
        RocketTVApplication.setBaseConfig(new Gson().fromJson(refusing, BaseConfig.class));
        try {
            Intent next = TestApp.start();
            // The start flow ends on MainActivity tagged for the LocationNotAllowed screen rather
            // than on the normal home screen.
            TestApp.assertScreen(next, MainActivity.class.getName(), "LocationNotAllowed");
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Waits until the navigation graph has reached the not-allowed destination and the
            // screen names the one allowed country.
            TestApp.waitFor(() -> Navigation.findNavController(main, R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.contentNotAllowedDFragment
                    && SignInTest.withText(main, "United Arab Emirates") != null);
        } finally {
            // The base config is static, so it is restored here even when an assertion above
            // fails.
            RocketTVApplication.setBaseConfig(base);
        }
    }

    @Test
    public void anAnnouncementFollowsCategoryCustomerBaseErrorCodeAndFrequency() throws Exception {
        // One LOGIN_FAILURE event shown at most once (frequency 1), with error code P for primary
        // customers and A for anonymous ones.
        configWith("flash_notif_config_v1", "{\"enabled\":true,\"events\":[{\"name\":\"LOGIN_FAILURE\",\"location\":\"CURRENT\","
                + "\"frequency\":1,\"duration\":0,\"detail\":[{\"customer_base\":\"PRIMARY\",\"error_code\":\"P\"},"
                + "{\"customer_base\":\"ANON\",\"error_code\":\"A\"}]}]}");
        List<AnnouncementData.AnnouncementCategory> loginFailure =
                Collections.singletonList(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE);
        List<AnnouncementData.ScreenToShow> home = Collections.singletonList(AnnouncementData.ScreenToShow.Home);
        AnnouncementManager announcements = AnnouncementManager.INSTANCE;
        // A guest gets the anonymous users' announcement, a signed-in user (ali, primary) the other.
        boolean guest = UserClient.getInstance().isGuest();
        // The expected code follows the current user: a guest matches the ANON detail, and a
        // signed-in primary user matches the PRIMARY one.
        String mine = guest ? "A" : "P";
        // No event is configured for POST_LOGIN, so nothing is found for it.
        assertFalse(announcements.hasAnnouncement(
                Collections.singletonList(AnnouncementData.AnnouncementCategory.POST_LOGIN), home, null));
        // The other customer base's code matches no detail for this user.
        assertFalse(announcements.hasAnnouncement(loginFailure, home, guest ? "P" : "A"));
        assertTrue(announcements.hasAnnouncement(loginFailure, home, mine));

        // Shown once (frequency 1): not again.
        assertTrue(announcements.showAnnouncementIfNeeded(null, loginFailure, home, mine));
        // After one showing, frequency 1 is used up, so the same announcement is no longer found.
        assertFalse(announcements.hasAnnouncement(loginFailure, home, mine));
    }
}
