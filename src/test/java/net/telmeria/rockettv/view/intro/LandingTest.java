package net.telmeria.rockettv.view.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(2, pages.getAdapter().getCount());
        TestApp.waitFor(() -> pages.getChildCount() > 0);
        assertEquals("Live TV and more", ((TextView) pages.getChildAt(0).findViewById(R.id.orange_text)).getText().toString());
        LinearLayout buttons = landing.findViewById(R.id.layout_buttons);
        assertEquals(3, buttons.getChildCount());
        assertEquals("btn_sign_in", buttons.getChildAt(0).getContentDescription());
        buttons.getChildAt(0).performClick();
        TestApp.assertScreen(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "net.telmeria.rockettv.view.MainActivity", "LandingLogin");
    }
}
