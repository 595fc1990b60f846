/*
 * Checks where DeepLinkRouter sends a push payload by reading the intent it starts from
 * Robolectric's record of started activities. A path payload opens MainActivity with navigation
 * extras and leaves the caller open. A typed promotion opens its details and finishes the caller,
 * and a bare alert opens profile selection. Tests that need channels or config start TestApp only
 * while no detailed config is loaded. The last test shows that buildDeepLinkIntent changes its
 * target once no activity is alive.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.api.ChannelManager;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The routing DeepLinkRouter does for a push or Branch payload. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    /**
     * Routes one payload and returns the intent it started; getNextStartedActivity removes that
     * intent from the shadow's queue, so a second call sees only later starts and gives null when
     * nothing else started.
     */
    private static Intent route(Activity activity, String payload) throws Exception {
        DeepLinkRouter.handlePushPayload(activity, new JSONObject(payload));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pathPayloadOpensTheMenuScreenInMainActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = route(activity, "{\"path\":\" ip://movies \",\"providerId\":\"p1\",\"filterId\":\"f2\","
                + "\"showContentListFragment\":\"true\",\"kidsEnabled\":\"false\"}");
        assertEquals("net.telmeria.rockettv.view.MainActivity", intent.getComponent().getClassName());
        assertEquals("ip://movies", intent.getStringExtra("param_nav_menu_path"));
        assertEquals("p1", intent.getStringExtra("param_nav_menuId"));
        assertEquals("f2", intent.getStringExtra("param_initial_filter_id"));
        assertTrue(intent.getBooleanExtra("showContentListFragment", false));
        assertFalse(intent.getBooleanExtra("kidsEnabled", true));
        // Path routing keeps the calling activity, unlike promotion routing below, which finishes
        // it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void promotionPayloadsOpenDetailsAndOthersTheProfiles() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // vodPaId becomes the programAvailabilityID of the promotion's first property, and a VOD
        // promotion also sets PROFILE_SCREEN_INTENT, which a CHANNEL promotion leaves false.
        Intent vod = route(activity, "{\"type\":\"VOD\",\"vodPaId\":\"1001\"}");
        Promotion promotion = (Promotion) vod.getSerializableExtra("param_details_obj");
        assertEquals(Promotion.PromotionType.VOD, promotion.getType());
        assertEquals("1001", promotion.getProperties().get(0).getProgramAvailabilityID());
        assertTrue(vod.getBooleanExtra("param_is_details_push", false));
        assertTrue(vod.getBooleanExtra("PROFILE_SCREEN_INTENT", false));
        assertTrue(activity.isFinishing());

        // The first activity is finishing now, so the next payloads are routed from a fresh one.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Intent channel = route(other, "{\"type\":\"CHANNEL\",\"channelId\":\"5\"}");
        assertEquals("5", ((Promotion) channel.getSerializableExtra("param_details_obj")).getProperties().get(0).getChannelD());
        assertFalse(channel.getBooleanExtra("PROFILE_SCREEN_INTENT", true));

        // A payload with neither a path nor a type goes to the profile picker.
        Intent profiles = route(other, "{\"alert\":\"hello\"}");
        assertEquals("net.telmeria.rockettv.view.multiprofile.SelectProfileActivity", profiles.getComponent().getClassName());
    }

    @Test
    public void aRewindPromotionOpensTheLiveTvScreenOnce() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        // Index 2 of the call's answer is its error, so null means the user's channels loaded
        // before the promotion is resolved against them.
        assertNull(TestApp.call(ChannelManager.getInstance()::loadUserChannels)[2]);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A REWIND promotion for channel 3001 opens the live TV screen with the
        // channel-unavailable flag set.
        DeepLinkRouter.openProgram(activity, DeepLinkRouter.parsePromotion(new JSONObject("{\"type\":\"REWIND\",\"channelId\":\"3001\"}")));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("live_tv_channel_unavailable", false));
        // Exactly one activity is started for the promotion.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anIpViewLinkIsNotTakenByTheApp() {
        // The app routes ip:// paths only from push and Branch payloads; SplashActivity hands an
        // intent's data to Branch alone, so the app takes no ip:// link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ip://downloads")).addCategory(Intent.CATEGORY_BROWSABLE);
        // No activity in the manifest resolves a browsable VIEW intent with the ip scheme.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).isEmpty());
    }

    @Test
    public void payloadWhileTheAppIsNotRunningGoesThroughTheSplash() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        ActivityController<Activity> running = Robolectric.buildActivity(Activity.class).setup();
        JSONObject payload = new JSONObject("{\"path\":\"ip://series\"}");
        // While an activity is alive, the built intent carries the menu path directly.
        assertEquals("ip://series", DeepLinkRouter.buildDeepLinkIntent(payload).getStringExtra("param_nav_menu_path"));

        // The controller goes through pause, stop and destroy in lifecycle order, so no activity
        // is left running.
        running.pause().stop().destroy();
        Intent intent = DeepLinkRouter.buildDeepLinkIntent(payload);
        assertEquals("net.telmeria.rockettv.view.intro.SplashActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("param_is_notification", false));
        // With no activity alive, the whole payload travels as a JSON string to the splash screen,
        // marked as coming from a notification, and the path extra is left unset.
        assertEquals(payload.toString(), intent.getStringExtra("deepLinkingReferringParams"));
        assertNull(intent.getStringExtra("param_nav_menu_path"));
    }
}
