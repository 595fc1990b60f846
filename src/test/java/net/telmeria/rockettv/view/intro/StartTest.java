package net.telmeria.rockettv.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.UserClient;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the start loads the configs from the backend, signs in as the guest and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guestStartOpensHomeWithTheBackendsConfigs() throws Exception {
        TestApp.assertScreen(TestApp.start(), "net.telmeria.rockettv.view.MainActivity", "Home");
        assertEquals("RocketTV", RocketTVApplication.getDetailedConfig().getAppInfo().getProductName());
        assertTrue(UserClient.getInstance().isGuest());
    }
}
