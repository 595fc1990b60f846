/*
 * Tests Home's channel rows on MainActivity under Robolectric: the recent channels row, the
 * channel categories, one channel's rewind row, the See all links, the Now on TV pager after the
 * app goes to the background and returns, and the analytics of a live programme clicked in a
 * carousel. Rows are fragments found by tag under Home's child fragment manager and are built
 * asynchronously, so each check first polls with TestApp.waitFor. Clicks are checked through the
 * intent that the Robolectric application shadow records as the next started activity. The helper
 * play opens a channel and waits until the player's source URL names that channel's stream, and
 * seeAll taps a link and pops back to Home. Each test that signs in ends with Details.signOut.
 */
package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import app.main.ErrorDisplayType;
import app.ui.carousel.LoopingAdapter;
import com.bitmovin.player.api.Player;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.livetv.RewindListingsAdapter;
import net.telmeria.rockettv.view.more.RewindFragment;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.tvguide.TVGuideFragment;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Home's channel rows (the channels the user played, the channel categories, one
 * channel's rewind) and the See all of the Live now, Now on TV and Rewind rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelRowsTest {

    /**
     * The guest check waits for home_live to appear before asserting the recent row is absent,
     * because a null lookup made before Home had loaded would pass for the wrong reason.
     */
    @Test
    public void theRecentChannelsRowListsTheChannelsAliPlayedLastFirst() throws Exception {
        // A guest has no such row: the row is the user's own.
        FragmentActivity guest = Details.home(null, null);
        TestApp.waitFor(() -> row(guest, "home_live") != null);
        assertNull(row(guest, "home_recent_channels"));

        // The signed-in Home is finished and a new MainActivity is built with ScreenName Home, so
        // the test holds an ActivityController it can pause and resume.
        Details.home("ali@example.com", "Rocket#2024").finish();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup();
        RecyclerView live = Details.carousel(screen.get(), "home_live");
        // Channel 3002 is played before 3004, so the row below must list 3004 at position 0 and
        // 3002 at position 1.
        play(live, "3002");
        play(live, "3004");
        // Home shows again: its row holds the two channels, the last played first, and a tile opens its channel.
        screen.pause().resume();
        RecyclerView recent = Details.carousel(screen.get(), "home_recent_channels");
        // The wait is for exactly two items, so a duplicate entry for a replayed channel, or one
        // missing channel, fails here.
        TestApp.waitFor(() -> recent.getAdapter().getItemCount() == 2);
        assertEquals("3004", ((ChannelDetails) item(recent, 0)).getId());
        assertEquals("3002", ((ChannelDetails) item(recent, 1)).getId());
        Details.card(recent, 1).performClick();
        // getNextStartedActivity takes the intent the tile click started, and the channel travels
        // under the live_tv_channel_id extra.
        assertEquals("3002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("live_tv_channel_id"));
        Details.signOut();
    }

    @Test
    public void aCategoryTileOpensLiveTvOnItsChannelsAndTheChannelRewindRowPlaysItsProgrammes() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        // The categories the config names, in its order, of Ali's line-up (no Cinema Plus, so no Movies).
        RecyclerView categories = Details.carousel(main, "home_channel_categories");
        List<String> titles = new ArrayList<>();
        // Each item of the LoopingAdapter is cast to ChannelsFilter, and the titles are collected
        // in adapter order so the assertion also checks their order.
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) titles.add(((ChannelsFilter) item(categories, i)).getTitle());
        assertEquals(Arrays.asList("News", "Sports", "Entertainment", "Kids", "Documentary"), titles);
        // Card 1 is Sports, the second title in the list above.
        Details.card(categories, 1).performClick();
        LiveTVActivity sports = (LiveTVActivity) Details.next();
        RecyclerView channels = sports.findViewById(R.id.channels_list);
        // The list's adapter is set later than the activity starts, so the wait checks for null
        // before it checks that Sports holds exactly one channel.
        TestApp.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 1);
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.channels_filters)).getText().toString());
        // The toolbar shows the selected channel's name, not the filter's name.
        assertEquals("Rocket Sports 1", ((TextView) sports.findViewById(R.id.toolbar_title)).getText().toString());
        sports.finish();

        // Rocket News' rewind row: its programmes; one that has aired plays on its channel at that programme.
        RecyclerView rewind = Details.carousel(main, "home_rewind_3001");
        RewindListingsAdapter programmes = (RewindListingsAdapter) rewind.getAdapter();
        assertTrue(programmes.getItemCount() >= 2);
        int aired = -1;
        // Scanning from the last listing to the first leaves aired at the lowest index whose end
        // time is already past, and each listing must belong to channel 3001; if none has ended,
        // aired stays -1.
        for (int i = programmes.getItemCount() - 1; i >= 0; i--) {
            assertEquals("3001", programmes.getListing(i).getChannelID());
            if (programmes.getListing(i).getEndTime() < System.currentTimeMillis()) aired = i;
        }
        // The programme is read before the click so its start time can be compared with the one
        // carried by the intent.
        ChannelProgram programme = programmes.getListing(aired);
        Details.card(rewind, aired).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3001", opened.getStringExtra("live_tv_channel_id"));
        // The intent carries the ChannelProgram as a Serializable under live_tv_program, and the
        // copy is matched to the listing by start time.
        assertEquals(programme.getStartTime(), ((ChannelProgram) opened.getSerializableExtra("live_tv_program")).getStartTime());
        Details.signOut();
    }

    @Test
    public void seeAllOfLiveNowAndNowOnTvOpensTheGuideAndOfRewindTheRewindScreen() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        // Live now and Now on TV both lead to the TV guide, while Rewind leads to its own screen.
        seeAll(main, "home_live", TVGuideFragment.class);
        seeAll(main, "home_mini_epg", TVGuideFragment.class);
        seeAll(main, "home_rewind", RewindFragment.class);
        Details.signOut();
    }

    @Test
    public void nowOnTvStillFollowsItsPagesWhenTheAppComesBack() throws Exception {
        Details.home("ali@example.com", "Rocket#2024").finish();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup();
        // The wait covers the fragment, its view and the pager's adapter, so the lifecycle round
        // trip below runs on a pager that is fully built.
        TestApp.waitFor(() -> row(screen.get(), "home_mini_epg") != null && row(screen.get(), "home_mini_epg").getView() != null
                && ((ViewPager) row(screen.get(), "home_mini_epg").getView().findViewById(R.id.mini_epg_pager)).getAdapter() != null);
        // The app goes to the background and comes back; then the user turns to the next page.
        screen.pause().stop().restart().start().resume();
        View epg = row(screen.get(), "home_mini_epg").getView();
        ((ViewPager) epg.findViewById(R.id.mini_epg_pager)).setCurrentItem(2);
        // The tabs' content description must follow the pager to page 2, which shows the tabs are
        // still wired to the pager after the restart.
        assertEquals("2", String.valueOf(epg.findViewById(R.id.mini_epg_tabs).getContentDescription()));
        Details.signOut();
    }

    @Test
    public void aLiveProgrammeClickedInACarouselIsTrackedUnderThatCarouselsName() throws Exception {
        Details.home(null, null);
        long now = System.currentTimeMillis();
        // The programme starts ten minutes before now and ends ten minutes after it (600000 ms
        // either side), with status LIVE.
        ChannelProgram live = new ChannelProgram("l1", "p1", "3001", null, null, null, null,
                now - 600000, now + 600000, now, "g1", ChannelProgram.ShowingStatus.LIVE);
        // Only the first parameter is checked, and it carries the carousel's name.
        AnalyticsParam name = AnalyticsProperties.carouselProgramProperties("Sports tonight", live).get(0);
        assertEquals("Carousel Name=Sports tonight", name.toString());
    }

    /**
     * Returns null while Home is not the shown fragment or the row is not yet added, so callers
     * poll this helper instead of calling it once.
     */
    private static Fragment row(FragmentActivity main, String tag) {
        Fragment home = HomeCarouselsTest.shown(main);
        return home == null ? null : home.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static Object item(RecyclerView list, int position) {
        // The position is passed unchanged to the LoopingAdapter's getItem.
        return ((LoopingAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    /** Taps the channel's tile; the live TV screen it opens asks for the channel's stream; then it is left. */
    private static void play(RecyclerView live, String channelId) throws Exception {
        // Finds the first tile whose ChannelDetails id matches, e.g. 3004 among the home_live
        // tiles.
        int position = 0;
        while (!channelId.equals(((ChannelDetails) item(live, position)).getId())) position++;
        Details.card(live, position).performClick();
        LiveTVActivity screen = (LiveTVActivity) Details.next();
        AbsPlayerFragment player = (AbsPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
        // The wait passes only once the Bitmovin Player has a source whose URL ends with
        // /stream/live_<id>.mpd, for example live_3002.mpd for channel 3002.
        TestApp.waitFor(() -> player.getPlayerInstance() != null && ((Player) player.getPlayerInstance()).getSource() != null
                && ((Player) player.getPlayerInstance()).getSource().getConfig().getUrl().endsWith("/stream/live_" + channelId + ".mpd"));
        screen.finish();
    }

    /** Taps the row's See all on Home; the screen it opens shows; then back to Home. */
    private static void seeAll(FragmentActivity main, String tag, Class<? extends Fragment> screen) throws Exception {
        // A one-element array lets the polling lambda hand the link view back to this method.
        View[] link = new View[1];
        TestApp.waitFor(() -> {
            Fragment row = row(main, tag);
            // The link stays null while the row or its view has not been created.
            link[0] = row == null || row.getView() == null ? null : row.getView().findViewById(R.id.see_all_link);
            return link[0] != null && link[0].isShown();
        });
        link[0].performClick();
        // The wait requires the new screen to be both the shown fragment and resumed before
        // navigating back.
        TestApp.waitFor(() -> screen.isInstance(HomeCarouselsTest.shown(main)) && HomeCarouselsTest.shown(main).isResumed());
        // Popping the nav host's back stack returns to Home, and HomeCarouselsTest.home is then
        // called before the next row is tried.
        Navigation.findNavController(main, R.id.main_activity_nav_host).popBackStack();
        HomeCarouselsTest.home(main);
    }
}
