/*
 * Covers the user's channel line-up, ChannelChecker's answers on it, and the live TV screen that
 * plays it, with each test starting the app through TestApp, signing in and loading the line-up
 * before it drives a screen. The tests run in name order: the last one signs in a user whose
 * subscription has expired, so it signs the regular user back in before it ends, for any start
 * that follows. streamUrl reads what the player fragment was last asked to play, and the waits
 * poll it until the expected stream path appears.
 */
package net.telmeria.rockettv.view.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.api.ChannelManager;
import app.api2.ServiceUrlKt;
import app.dialogs.ChannelChecker;
import app.network.NetworkError;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bitmovin.player.api.Player;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.livetvcatalogue.LiveTvCatalogueFragment;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The user's channel line-up, ChannelChecker's rules on it, and the live TV screen playing its channels. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the start cannot follow an expired user
@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {

    @Test
    public void aCatalogueRowAsksTheScheduleOfTheDayItFillsFrom() throws Exception {
        // The tests of this class share the app's process, so each starts the app itself rather
        // than relying on an earlier test.
        TestApp.start();
        // A catalogue row short of earlier programmes today asks the previous day's schedule of its channel.
        Calendar yesterday = Calendar.getInstance();
        // Steps the calendar back one day so the URL is built for the previous day's schedule
        // rather than today's.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // All optional parts are null and only the channel key and the day are given, so any date
        // in the URL can only come from the calendar.
        String url = ServiceUrlKt.getServiceUrl("catalogue_epg_3001", null, true, null, null, null, null, null, null, null, null, null, yesterday);
        // The expected text uses the same calendar and an ISO-like pattern with a fixed English
        // locale, so the check does not follow the device's locale; the URL itself is the failure
        // message.
        assertTrue(url, url.contains("date=" + new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(yesterday.getTime())));
    }

    /**
     * The screen made again with its saved state (a rotation) asks its channel's stream again, and its filter dialog
     * comes back with the filters listed and the current one marked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRecreatedScreenPlaysItsChannelAgain() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        // TestApp.call hands back the callback's arguments, and index 2 holds the error, so null
        // here means the line-up loaded.
        assertNull(TestApp.call(ChannelManager.getInstance()::loadUserChannels)[2]);
        // setup() takes the activity through create, start and resume with an intent asking for
        // channel 3002.
        ActivityController<LiveTVActivity> screen = Robolectric.buildActivity(LiveTVActivity.class,
                LiveTVActivity.createChannelIntent(RuntimeEnvironment.getApplication(), "3002")).setup();
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does; the player fragment must be looked up after this, because the old
        // instance is gone.
        screen.recreate();
        AbsPlayerFragment player = (AbsPlayerFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
        // Polls until the recreated player has been handed channel 3002's live stream.
        TestApp.waitFor(() -> streamUrl(player).endsWith("/stream/live_3002.mpd"));

        // Opening the filter dialog before the second recreate checks that the dialog, and not
        // only the screen, comes back from saved state.
        screen.get().findViewById(R.id.channels_filters).performClick();
        // The dialog is shown through the fragment manager under this tag, so its arrival is
        // awaited there.
        TestApp.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("channel_filters") != null);
        screen.recreate();
        ChannelFilterDialog filters = (ChannelFilterDialog) screen.get().getSupportFragmentManager().findFragmentByTag("channel_filters");
        RecyclerView filterList = filters.getBinding().filterList;
        // More than two rows means the categories have joined the fixed entries, and the child
        // count matching the item count means every row is bound before any is read.
        TestApp.waitFor(() -> filterList.getChildCount() > 2 && filterList.getChildCount() == filterList.getAdapter().getItemCount());
        TextView first = filterList.getChildAt(0).findViewById(R.id.channel_filter_title);
        TextView second = filterList.getChildAt(1).findViewById(R.id.channel_filter_title);
        assertEquals("All channels", first.getText().toString());
        assertTrue("the screen has no filter: the first is current", first.isActivated());
        assertFalse(second.isActivated());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the screen's channel list below the player needs the height
    public void signedInUserWatchesChannelsOfTheLineUp() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        ChannelManager channels = ChannelManager.getInstance();
        // Entitlement answers depend on the loaded line-up, so the load must succeed before
        // ChannelChecker is asked.
        assertNull(TestApp.call(channels::loadUserChannels)[2]);
        assertTrue(ChannelChecker.isEntitled("3001"));
        assertFalse("Cinema Plus is not in Ali's subscriptions", ChannelChecker.isEntitled("3006"));

        // The Live TV tab, once the day's programmes are in, opens the last played channel.
        MainActivity main = (MainActivity) HomeCarouselsTest.openMain();
        // Waits until ChannelManager knows what is on now on channel 3001 before the Live TV tab
        // is selected.
        TestApp.waitFor(() -> channels.getCurrentProgram("3001") != null);
        main.selectBottomTab(R.id.liveTv_screen);
        // The tab starts LiveTVActivity instead of changing the main screen; Robolectric only
        // records the intent, so the test builds the activity from it.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), tab.getComponent().getClassName());
        LiveTVActivity screen = Robolectric.buildActivity(LiveTVActivity.class, tab).setup().get();
        // The channel shown is whichever ChannelManager holds as current, so the expected title is
        // read from its details rather than fixed.
        String channel = channels.getCurrentChannelId();
        assertEquals(channels.getChannelDetails(channel).getChannelTitle(),
                ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The channel's stream reaches the player fragment, whose licence check refuses it: its error shows.
        AbsPlayerFragment player = (AbsPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
        // The player's licence check refuses the stream and shows an error dialog; the stream has
        // been set by the time the dialog is up.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(streamUrl(player).endsWith("/stream/live_" + channel + ".mpd"));
        assertEquals(AbsPlayerFragment.StreamType.LIVE, player.getStreamType());
        // Dismissing the error keeps it from covering the clicks and dialogs that follow.
        ShadowDialog.getLatestDialog().dismiss();

        // The more-programmes panel lists the channel's programmes around the one on now.
        RecyclerView programmes = screen.findViewById(R.id.more_programs_recycler);
        // More than one item means programmes besides the one on now are listed.
        assertTrue(programmes.getAdapter().getItemCount() > 1);

        // The filter button lists the line-up's categories by their translated names.
        screen.findViewById(R.id.channels_filters).performClick();
        // The fragment is tagged before its view exists, and getBinding needs the view, so both
        // conditions are awaited.
        TestApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("channel_filters") instanceof ChannelFilterDialog
                && ((ChannelFilterDialog) screen.getSupportFragmentManager().findFragmentByTag("channel_filters")).getView() != null);
        ChannelFilterDialog filters = (ChannelFilterDialog) screen.getSupportFragmentManager().findFragmentByTag("channel_filters");
        RecyclerView filterList = filters.getBinding().filterList;
        // Reading the titles from the children is only complete once every adapter item has a
        // laid-out row.
        TestApp.waitFor(() -> filterList.getChildCount() == filterList.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < filterList.getChildCount(); i++) {
            titles.add(((TextView) filterList.getChildAt(i).findViewById(R.id.channel_filter_title)).getText().toString());
        }
        // The two fixed entries come first in this order; the category rows after them are
        // compared as a set, since their order is not checked.
        assertEquals(Arrays.asList("All channels", "Favorites"), titles.subList(0, 2));
        assertEquals(new HashSet<>(Arrays.asList("News", "Entertainment", "Kids", "Sports", "Documentary")),
                new HashSet<>(titles.subList(2, titles.size())));
        filters.dismiss();

        // Another channel of the list: its stream is asked for.
        RecyclerView list = screen.findViewById(R.id.channels_list);
        // The second row of the channel list is channel 3002, which the next wait and title check
        // expect.
        list.getChildAt(1).performClick();
        TestApp.waitFor(() -> streamUrl(player).endsWith("/stream/live_3002.mpd"));
        assertEquals("Rocket Drama", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        // Start over plays the programme on now from its start.
        screen.findViewById(R.id.start_over_button).performClick();
        // Start over swaps the same player to a startover_ stream of the current channel.
        TestApp.waitFor(() -> streamUrl(player).endsWith("/stream/startover_3002.mpd"));
        assertEquals(AbsPlayerFragment.StreamType.START_OVER, player.getStreamType());

        // The "On now" carousel's See all cell (its first) opens the Live TV catalogue (its header's back button read as
        // laid out), which lists the channels.
        Fragment onNow = HomeCarouselsTest.home(main).getChildFragmentManager().findFragmentByTag("home_on_now");
        RecyclerView cells = onNow.requireView().findViewById(R.id.movies_recycler_view);
        TestApp.waitFor(() -> cells.getChildCount() > 0);
        assertEquals("All channels", ((TextView) cells.getChildAt(0).findViewById(R.id.seeAllTitleText)).getText().toString());
        cells.getChildAt(0).performClick();
        // The catalogue counts as shown only once it is resumed, so its view exists when its list
        // is read.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof LiveTvCatalogueFragment && HomeCarouselsTest.shown(main).isResumed());
        RecyclerView rows = HomeCarouselsTest.shown(main).requireView().findViewById(R.id.rv_live_tv_catalogue_list);
        // Passes once the catalogue's list has any row; a list that stays empty fails the wait.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    /**
     * Returns an empty string when no player or source exists yet, so waits can poll endsWith
     * before the stream is set without a NullPointerException.
     */
    private static String streamUrl(AbsPlayerFragment fragment) {
        Player player = (Player) fragment.getPlayerInstance();
        return player == null || player.getSource() == null ? "" : player.getSource().getConfig().getUrl();
    }

    @Test
    public void theRulesAndAnExpiredSubscriptionRefused() throws Exception {
        TestApp.start();
        // This user's subscription has expired, so tuning a channel is refused below.
        TestApp.signIn("sara@example.com", "Sara#2024");
        ChannelManager channels = ChannelManager.getInstance();
        assertNull(TestApp.call(channels::loadUserChannels)[2]);
        assertTrue("the basic channels stay in the line-up", ChannelChecker.isEntitled("3001"));
        // A null channel id is not entitled.
        assertFalse(ChannelChecker.isEntitled(null));
        assertTrue("a live channel", ChannelChecker.isLiveChannel("3001"));
        assertFalse("not a partner's placeholder", ChannelChecker.isPartnerChannel("3001"));
        // An id outside the line-up is not a live channel.
        assertFalse("not a channel", ChannelChecker.isLiveChannel("9999"));
        assertFalse("only in the basic subscription", ChannelChecker.isChannelRentable("3001"));

        // Asks for channel 3001's stream information without the alternative path the false flag
        // selects; the callback's error sits at index 2.
        Object[] tuned = TestApp.call(cb -> channels.requestChannelInfo(false, "3001", cb));
        NetworkError error = (NetworkError) tuned[2];
        assertEquals("the backend refuses the stream", "403", error.getCode());
        // Restores a signed-in state that a start in a later test can follow.
        TestApp.signIn("ali@example.com", "Rocket#2024"); // a later start cannot follow an expired user
    }
}
