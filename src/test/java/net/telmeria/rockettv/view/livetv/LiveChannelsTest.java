package net.telmeria.rockettv.view.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import app.api.ChannelManager;
import app.dialogs.ChannelChecker;
import app.network.NetworkError;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.MPXSmilResponse;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the user's channel line-up, ChannelChecker's rules on it, the live TV screen and tuning a channel. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the start cannot follow an expired user
@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {

    @Test
    public void signedInUserWatchesAChannelOfTheLineUp() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        ChannelManager channels = ChannelManager.getInstance();
        assertNull(TestApp.call(channels::loadUserChannels)[2]);
        assertTrue(ChannelChecker.isEntitled("3001"));
        assertFalse("Cinema Plus is not in Ali's subscriptions", ChannelChecker.isEntitled("3006"));

        LiveTVActivity screen = Robolectric.buildActivity(LiveTVActivity.class,
                LiveTVActivity.createChannelIntent(RuntimeEnvironment.getApplication(), "3001")).setup().get();
        assertEquals("Rocket News", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        Object[] tuned = TestApp.call(cb -> channels.requestChannelInfo(false, "3001", cb));
        assertNull(tuned[2]);
        assertTrue(((MPXSmilResponse) tuned[1]).getStreamingURL().contains("/stream/live_3001."));
    }

    @Test
    public void theRulesAndAnExpiredSubscriptionRefused() throws Exception {
        TestApp.start();
        TestApp.signIn("sara@example.com", "Sara#2024");
        ChannelManager channels = ChannelManager.getInstance();
        assertNull(TestApp.call(channels::loadUserChannels)[2]);
        assertTrue("the basic channels stay in the line-up", ChannelChecker.isEntitled("3001"));
        assertFalse(ChannelChecker.isEntitled(null));
        assertTrue("a live channel", ChannelChecker.isLiveChannel("3001"));
        assertFalse("not a partner's placeholder", ChannelChecker.isPartnerChannel("3001"));
        assertFalse("not a channel", ChannelChecker.isLiveChannel("9999"));
        assertFalse("only in the basic subscription", ChannelChecker.isChannelRentable("3001"));

        Object[] tuned = TestApp.call(cb -> channels.requestChannelInfo(false, "3001", cb));
        NetworkError error = (NetworkError) tuned[2];
        assertEquals("the backend refuses the stream", "403", error.getCode());
        TestApp.signIn("ali@example.com", "Rocket#2024"); // a later start cannot follow an expired user
    }
}
