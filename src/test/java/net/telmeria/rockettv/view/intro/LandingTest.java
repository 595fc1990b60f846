/*
 * Tests LandingActivity under Robolectric after TestApp.start. One test checks that the intro
 * pages and buttons come from the config, and that Sign in starts MainActivity on its LandingLogin
 * screen. The other deletes the cached Arabic translations from Realm, taps the language button
 * and waits until BaseRepository holds Arabic again. It then destroys the activity, runs the main
 * looper's pending tasks and asserts that no activity was started.
 */
package net.telmeria.rockettv.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import app.localization.BaseRepository;
import app.util.Translator;
import io.realm.Realm;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.config.LocalizationConfigObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The landing screen pages through the config's intro pages and offers the config's buttons;
 * sign in leads to the main screen's login.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Test
    public void landingPagesAndButtonsComeFromTheConfigAndSignInOpensTheLogin() throws Exception {
        TestApp.start();
        Activity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        TestApp.waitFor(() -> landing.findViewById(R.id.layout_buttons) != null);
        ViewPager pages = landing.findViewById(R.id.view_pager);
        // The config defines two intro pages.
        assertEquals(2, pages.getAdapter().getCount());
        // The ViewPager creates its page views after layout, so the test waits for a child before
        // reading the first page.
        TestApp.waitFor(() -> pages.getChildCount() > 0);
        assertEquals("Live TV and more", ((TextView) pages.getChildAt(0).findViewById(R.id.orange_text)).getText().toString());
        LinearLayout buttons = landing.findViewById(R.id.layout_buttons);
        assertEquals(3, buttons.getChildCount());
        // The buttons are identified by content description, and Sign in must come first of the
        // three.
        assertEquals("btn_sign_in", buttons.getChildAt(0).getContentDescription());
        buttons.getChildAt(0).performClick();
        // The started intent must name MainActivity and the LandingLogin screen.
        TestApp.assertScreen(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "net.telmeria.rockettv.view.MainActivity", "LandingLogin");
    }

    /**
     * Arabic without cached translations: the switch waits for their fetch; the user leaves the
     * landing screen before the restart runs, and nothing is restarted (no crash).
     */
    @Test
    public void leavingBeforeTheLanguageSwitchRestartsNothing() throws Exception {
        TestApp.start();
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        Activity landing = controller.get();
        TestApp.waitFor(() -> landing.findViewById(R.id.layout_buttons) != null);
        Realm realm = Realm.getDefaultInstance();
        // Removing the ar rows forces the language switch to fetch the translations before it can
        // restart.
        realm.executeTransaction(r -> r.where(LocalizationConfigObject.class).equalTo("languageCode", "ar").findAll().deleteAllFromRealm());
        // A second later, as a person taps (quicker taps are dropped).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.findViewById(R.id.language_button).performClick();
        BaseRepository translations = new BaseRepository();
        while (translations.findLocalizationByLanguage("ar") == null) Thread.sleep(20);
        Thread.sleep(500);
        // The activity is destroyed before the main looper is idled, so any restart the switch
        // posted runs only after the activity is gone.
        controller.pause().stop().destroy();
        // Idling runs every task posted to the main looper, including the restart that must now
        // start nothing.
        shadowOf(Looper.getMainLooper()).idle();
        realm.close();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The Translator is set back to English after the Arabic switch.
        Translator.getInstance().setLanguage(Translator.Language.EN);
    }
}
