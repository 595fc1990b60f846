/*
 * Tests the catch-up feature under Robolectric across three layers. The first test follows the
 * user's path: the home rewind row, then a show's details with its recent airings, then one airing
 * played on LiveTVActivity. The second feeds RewindViewModel a missing or unknown data source and
 * expects the error state. The third hands SearchRequestManager a rewind search response built by
 * show() and airing() and checks which airings and shows survive parsing. Every test goes through
 * startOnce(), since app start-up state is shared across the JVM.
 */
package app.rewind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.api.ChannelManager;
import app.api.SearchRequestManager;
import app.api.UserClient;
import app.dialogs.ChannelChecker;
import app.events.ViewState;
import com.bitmovin.player.api.Player;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.tvguide.ProgramDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rewind (catch-up): the home rewind row of the account's channels, a show's airings on its
 * details, one played; the rewind rules.
 */
@RunWith(RobolectricTestRunner.class)
public class RewindTest {

    @Test
    public void homeRewindRowOpensAShowsAiringsOfTheLastSevenDaysAndPlaysOne() throws Exception {
        startOnce();
        // Sign-in state stays for the rest of the JVM, so the test signs in only while still a
        // guest.
        if (UserClient.getInstance().isGuest()) TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity main = HomeCarouselsTest.openMain();
        HomeMainFragment home = HomeCarouselsTest.home(main);
        // The row's adapter must hold items before its RecyclerView is looked up and its children
        // are counted.
        TestApp.waitFor(() -> HomeCarouselsTest.items(home.getChildFragmentManager().findFragmentByTag("home_rewind")) > 0);
        RecyclerView shows = TestApp.find(home.getChildFragmentManager().findFragmentByTag("home_rewind").requireView(), RecyclerView.class);
        TestApp.waitFor(() -> shows.getChildCount() > 0);
        // The row holds the rewinds of Ali's line-up only (Cinema Plus is not in his subscriptions).
        RewindAdapter rewinds = (RewindAdapter) shows.getAdapter();
        // Waits until ChannelManager has user channel IDs before the entitlement checks below run.
        TestApp.waitFor(() -> !ChannelManager.getInstance().getUserChannelIds().isEmpty());
        // Every item in the row, not only the visible ones, must be on an entitled channel; the
        // message names the failing channel.
        for (int i = 0; i < rewinds.getItemCount(); i++) {
            assertTrue("channel " + rewinds.getItem(i).getChannelID(), ChannelChecker.isEntitled(rewinds.getItem(i).getChannelID()));
        }
        shows.getChildAt(0).performClick();

        // The show's details list its airings: each ended within the last seven days.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ProgramDetailsFragment && HomeCarouselsTest.shown(main).getView() != null);
        ProgramDetailsFragment details = (ProgramDetailsFragment) HomeCarouselsTest.shown(main);
        // The details screen gets its show as a serialized RewindDetails argument, which gives the
        // listings checked below.
        RewindDetails show = (RewindDetails) details.requireArguments().getSerializable(ProgramDetailsFragment.ARG_PROGRAM_TO_DISPLAY);
        long now = System.currentTimeMillis();
        for (ProgramListing airing : show.getListings()) {
            // Each airing must have ended by now and started within the last 7 days (604,800,000
            // ms); an airing still running or starting 8 days ago fails.
            assertTrue(airing.getEndTime() <= now && airing.getStartTime() > now - TimeUnit.DAYS.toMillis(7));
        }
        RecyclerView airings = details.requireView().findViewById(R.id.program_details_rewind_listings_list);
        // At least two rows are needed because the second airing, index 1, is the one played.
        TestApp.waitFor(() -> airings.getChildCount() > 1);

        // An airing plays on the live TV screen as catch-up; the player's licence check refuses it.
        airings.getChildAt(1).performClick();
        // The click's start is recorded on the application, and that intent drives the
        // LiveTVActivity built next.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveTVActivity screen = Robolectric.buildActivity(LiveTVActivity.class, play).setup().get();
        AbsPlayerFragment player = (AbsPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
        // The licence refusal shows as a dialog; waiting for it also gives the player time to set
        // up its source.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AbsPlayerFragment.StreamType.CATCH_UP, player.getStreamType());
        // The catch-up source is chosen by channel: for channel ID 3001 the URL ends with
        // /stream/catchup_3001.mpd.
        assertTrue(((Player) player.getPlayerInstance()).getSource().getConfig().getUrl()
                .endsWith("/stream/catchup_" + show.getChannelID() + ".mpd"));
        // The playing program must be the listing at index 1, matching the second row clicked
        // above.
        assertEquals(show.getListings().get(1).getStartTime(), screen.getCurrentProgram().getStartTime());
    }

    /** A section without a data source, or with one the config does not know, ends in the error state. */
    @Test
    public void sectionWithoutAKnownSourceEndsInError() throws Exception {
        startOnce();
        // A null source and a name the config lacks must both end in ERROR.
        for (String source : new String[] {null, "no_such_source"}) {
            RewindViewModel rewind = new RewindViewModel();
            rewind.loadSection(source, "home_rewind");
            // Waits for any state at all, so a state other than ERROR fails the assertion instead
            // of timing out.
            TestApp.waitFor(() -> rewind.getLoadState().getValue() != null);
            assertEquals(ViewState.ERROR, rewind.getLoadState().getValue());
        }
    }

    /** Rewind search results keep the airings that have ended; a show left with none is dropped. */
    @Test
    public void rewindSearchKeepsOnlyEndedAirings() throws Throwable {
        startOnce();
        long now = System.currentTimeMillis(), hour = TimeUnit.HOURS.toMillis(1);
        // Show "1" gets three airings: one ended (now-3h to now-2h), one running (now-1h to
        // now+1h) and one in the future; show "2" gets only a future one.
        String json = "{\"entries\":[" + show("1", airing(now - 3 * hour, now - 2 * hour) + "," + airing(now - hour, now + hour)
                + "," + airing(now + hour, now + 2 * hour)) + "," + show("2", airing(now + hour, now + 2 * hour)) + "]}";
        @SuppressWarnings("unchecked")
        List<RewindDetails> found = (List<RewindDetails>) SearchRequestManager.getInstance().parseResponse(RocketRequestID.SEARCH_REWIND_V2, json);
        // Only the ended airing survives, so show "2", left with none, is dropped and show "1"
        // keeps one listing.
        assertEquals(1, found.size());
        assertEquals("1", found.get(0).getPaID());
        assertEquals(1, found.get(0).getListings().size());
        // The 1000 ms tolerance covers the milliseconds that the seconds-only date format drops.
        assertEquals(now - 3 * hour, found.get(0).getListings().get(0).getStartTime(), 1000);
    }

    private static String show(String id, String airings) {
        // Values are pasted in without escaping, so an ID or airings string with a quote would
        // break the JSON.
        return "{\"id\":\"" + id + "\",\"title\":\"Show " + id + "\",\"assetType\":\"REWIND\",\"listings\":[" + airings + "]}";
    }

    private static String airing(long start, long end) {
        // English day and month names in GMT, for example "Mon, 3 Jun 2024 14:05:00 GMT",
        // independent of the test machine's locale and zone.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The airing ID is its start time in milliseconds, so airings with distinct starts get
        // distinct IDs; every airing uses station 3001.
        return "{\"id\":\"" + start + "\",\"stationId\":\"3001\",\"startTime\":\"" + format.format(start)
                + "\",\"endTime\":\"" + format.format(end) + "\"}";
    }

    /** TestApp.start() runs once a JVM: a second start stays on the splash screen. */
    private static void startOnce() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start(); else TestApp.device();
    }
}
