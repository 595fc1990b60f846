/*
 * Checks that deep links routed through DeepLinkRouter and MainActivity land on the right screen
 * under Robolectric. Each test first brings the app up, taking the full start only when no
 * detailed config is loaded yet. It then opens MainActivity with a deep-link intent built from a
 * JSON payload, or with the intent a Pushwoosh push starts. It waits until the expected fragment
 * is shown or a MovieDetailsActivity start is recorded. Kids mode is static state, so the test
 * that turns it on turns it off in a finally block.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import app.api.UserClient;
import app.util.AppUtils;
import app.util.AppUtils3;
import net.jawwy.tv.R;
import app.util.DeepLinkRouter;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.more.MoreFragment;
import net.telmeria.rockettv.utils.deeplinking.pushwoosh.PushWooshNotificationServiceExtension;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

import com.pushwoosh.notification.PushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Deep links inside MainActivity: a push payload, turned into MainActivity's intent by DeepLinkRouter while
 * the app runs (a Pushwoosh push through the app's PushWooshNotificationServiceExtension), is routed
 * by DeeplinkNavigator.handleDeeplinkIntent in MainActivity's NavHost.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkNavigationTest {

    /** The app started (the configs, a running screen), then MainActivity opened with the payload's intent. */
    private static MainActivity open(String payload) throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        Robolectric.buildActivity(Activity.class).setup();
        // A malformed payload throws JSONException here, which leaves open() and fails the calling
        // test.
        Intent intent = DeepLinkRouter.buildDeepLinkIntent(new JSONObject(payload));
        // setup() takes MainActivity through creation and resume with the deep-link intent as its
        // start intent; the target fragment may appear later, which is why callers go through
        // shown().
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Polls until the visible fragment has the wanted type and only then reads and casts it, so
     * the cast runs on a fragment already seen to be of that type.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws Exception {
        TestApp.waitFor(() -> type.isInstance(HomeCarouselsTest.shown(main)));
        return type.cast(HomeCarouselsTest.shown(main));
    }

    @Test
    public void pathAndDetailsPayloadsOpenTheirScreens() throws Exception {
        ContentSectionFragment movies = shown(open("{\"path\":\"ip://movies\",\"filterId\":\"f2\",\"showContentListFragment\":\"true\"}"),
                ContentSectionFragment.class);
        assertEquals("movie", movies.requireArguments().getString("section_type"));
        assertEquals("f2", movies.requireArguments().getString("selected_genre_id"));

        // Only the screen type is checked for the settings path.
        shown(open("{\"path\":\"ip://setting\"}"), MoreFragment.class);
    }

    @Test
    public void aPushwooshPushWithATitleOpensThatTitle() throws Exception {
        // The same start choice as open(), repeated because this test builds its intent from a
        // push instead.
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        Activity running = Robolectric.buildActivity(Activity.class).setup().get();
        // A push as Pushwoosh hands it over when opened: its custom data ("u") holds the payload.
        Bundle push = new Bundle();
        push.putString("title", "Desert Run is here");
        // Here the payload is a JSON string nested under "data" inside the "u" extra, unlike the
        // flat objects passed straight to DeepLinkRouter elsewhere.
        push.putString("u", "{\"data\":{\"type\":\"VOD\",\"vodPaId\":\"1001\"}}");
        // The anonymous subclass wraps startActivityForPushMessage in a method the test can call
        // on the instance.
        new PushWooshNotificationServiceExtension() {
            void open(PushMessage message) {
                startActivityForPushMessage(message);
            }
        }.open(new PushMessage(push));

        // The push's start may be recorded on the application or on the running activity, so the
        // application is checked first and the activity second.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (opened == null) opened = shadowOf(running).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        Intent[] film = new Intent[1];
        // Each poll takes the next started intent, so starts that are not MovieDetailsActivity are
        // consumed and skipped until the film's start appears.
        TestApp.waitFor(() -> (film[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MovieDetailsActivity.class.getName().equals(film[0].getComponent().getClassName()));
        // The vodPaId "1001" in the payload must arrive as the movieID extra.
        assertEquals("1001", film[0].getStringExtra("movieID"));
    }

    /** A push opened while the main screen already runs reaches it as a new intent and opens the title. */
    @Test
    public void aPushForATitleOpensItInTheRunningMainScreen() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        // A plain intent with no deep link, so the home screen comes up first.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Waiting for home makes sure the link below reaches a screen that is already running.
        shown(main.get(), HomeMainFragment.class);
        // newIntent hands the deep-link intent to the existing MainActivity instead of building a
        // new one.
        main.newIntent(DeepLinkRouter.buildDeepLinkIntent(new JSONObject("{\"type\":\"VOD\",\"vodPaId\":\"1001\"}")));
        Intent[] film = new Intent[1];
        TestApp.waitFor(() -> (film[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MovieDetailsActivity.class.getName().equals(film[0].getComponent().getClassName()));
        assertEquals("1001", film[0].getStringExtra("movieID"));
    }

    @Test
    public void kidsProfileAndGuestAreRefusedAndAnUnknownPathStaysHome() throws Exception {
        // Kids mode is global; the finally block resets it so the guest checks below, and later
        // tests, run outside it.
        AppUtils3.setKidsMode(true);
        try {
            // The kids profile's home is the kids landing section; the link leaves it there.
            MainActivity main = open("{\"path\":\"ip://movies\",\"showContentListFragment\":\"true\",\"kidsEnabled\":\"false\"}");
            // The link's kidsEnabled "false" is refused: the screen stays on section
            // "kids_Landing" and the restriction toast is the latest one.
            assertEquals("kids_Landing", shown(main, ContentSectionFragment.class).requireArguments().getString("section_type"));
            assertEquals(AppUtils.getStringById(R.string.toast_msg_deeplink_restricted_for_normal_profile),
                    ShadowToast.getTextOfLatestToast());
        } finally {
            AppUtils3.setKidsMode(false);
        }
        // A path the router does not know leaves MainActivity on its home fragment.
        shown(open("{\"path\":\"ip://nowhere\"}"), HomeMainFragment.class);

        // A film to play is for signed-in users: the guest gets the sign-in prompt and stays home.
        assertTrue(UserClient.getInstance().isGuest());
        // The dialog from before is kept so the check below proves a new dialog was shown, not one
        // left over from an earlier test.
        Object before = ShadowDialog.getLatestDialog();
        MainActivity main = open("{\"type\":\"MOVIE\",\"vodPaId\":\"1001\"}");
        shown(main, HomeMainFragment.class);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }
}
