package net.telmeria.rockettv.view.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.api.UserClient;
import app.config.RequestExecutor;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest browsing the app who opens live TV is shown the guest screen, which leads to sign-in or to subscribe. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    private static final String MAIN = "net.telmeria.rockettv.view.MainActivity";

    @Test
    public void aGuestOpeningLiveTvIsOfferedSignInAndSubscribe() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, startAsGuest()).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.liveTv_screen);
        Intent offer = last(app);
        assertEquals(GuestActivity.class.getName(), offer.getComponent().getClassName());
        Activity guest = Robolectric.buildActivity(GuestActivity.class, offer).setup().get();
        // The buttons take one click a frame (ButterKnife's static flag); a frame that an earlier
        // test in this JVM left queued was dropped with its looper, so the flag starts set here.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        guest.findViewById(R.id.signIn).performClick();
        TestApp.assertScreen(last(app), MAIN, "LoginScreen");
        shadowOf(Looper.getMainLooper()).idle(); // the next frame
        guest.findViewById(R.id.subscribe_now).performClick();
        TestApp.assertScreen(last(app), MAIN, "SignUp");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * TestApp.start() as a guest also after another test signed in within the same JVM: the user
     * that UserClient keeps is signed out first (signOut).
     */
    public static Intent startAsGuest() throws Exception {
        signOut();
        Intent next = TestApp.start();
        assertTrue(UserClient.getInstance().isGuest());
        return next;
    }

    /**
     * Signs out the user that UserClient keeps between tests: auto-login off and the user's
     * subscription status dropped with its cache, the parts of signing out (UserClient.resetSession)
     * that the next start reads.
     */
    public static void signOut() {
        UserClient user = UserClient.getInstance();
        if (user.getUserDetails() != null && !user.isGuest()) {
            user.getUserDetails().setUserSubscriptionStatus(null, false);
            RequestExecutor.INSTANCE.resetStateAndFilterCache();
            user.clearCredentials();
        }
    }

    /** The activity started last (the start leaves its own intents queued before it). */
    private static Intent last(Application app) {
        return shadowOf(app).peekNextStartedActivity();
    }
}
