/*
 * Drives the More tab's rows and the pages they open, as a guest, as a signed-in user and as a
 * kids profile. value reads the text beside a row's title, page opens a screen with a WebView,
 * waits for its URL to end in the expected path and goes back, and cells reads one text view from
 * each shown list cell. The kids tests switch kids mode on through the profile picker and switch
 * it off in finally blocks, so later tests start outside it.
 */
package net.telmeria.rockettv.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.main.ErrorDisplayType;
import app.util.AppUtils3;
import com.bitmovin.player.api.Player;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.JawwySignUpFragment;
import net.telmeria.rockettv.view.auth.SignInTest;
import net.telmeria.rockettv.view.base.WebFragment;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.intro.TermAndConditionsFragment;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The More tab's contact, version, Terms, Privacy and Rewind rows (config app_settings, the kids
 * menu for a kids profile), and the Terms and Privacy pages, also from the sign-up screen's links.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreRowsTest {

    @Test
    public void aGuestSeesContactAndVersionAndOpensTheTermsAndPrivacyPages() throws Exception {
        GuestTest.startAsGuest();
        MoreFragment more = MyAccountTest.moreTab();
        FragmentActivity main = more.requireActivity();
        // The contact and version values come from the app's configuration and build as shown on
        // the rows.
        assertEquals("support@rockettv.local", value(more, "Contact us"));
        assertEquals("2.9.0 (406)", value(more, "Version"));
        // Tapping Version checks for an update; with the latest installed, a dialog says so and is
        // dismissed.
        MyAccountTest.tap(main, "Version");
        TestApp.waitFor(() -> MyAccountTest.dialogWith("You have the latest version.") != null);
        MyAccountTest.dialogWith("You have the latest version.").dismiss();

        // The Terms and Privacy rows open a WebFragment on the backend's page paths.
        page(main, "Terms and Conditions", WebFragment.class, "/pages/terms-and-conditions.html");
        page(main, "Privacy policy", WebFragment.class, "/pages/privacy-policy.html");

        // The sign-up screen's links open the same pages.
        MyAccountTest.tap(main, "Subscribe now");
        // The sign-up fragment is looked up anew each time round, because page() went back to it
        // and its view may be new.
        for (String link : new String[] {"Terms and Conditions", "Privacy Policy"}) {
            TextView terms = MyAccountTest.shown(main, JawwySignUpFragment.class).requireView().findViewById(R.id.landing_terms_and_conditions_label);
            Spanned text = (Spanned) terms.getText();
            // Clicks the link by finding the span whose text equals the link's label, as a tap on
            // that text would.
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (link.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) span.onClick(terms);
            }
            // With no row, page() only waits for the page already opened by the link, then goes
            // back to sign-up.
            page(main, null, TermAndConditionsFragment.class, link.startsWith("Terms") ? "/pages/terms-and-conditions.html" : "/pages/privacy-policy.html");
        }
    }

    @Test
    public void alisRewindListsHisChannelsProgrammesSortsAndPlaysOne() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        MyAccountTest.tap(main, "Rewind");
        RecyclerView list = MyAccountTest.shown(main, RewindFragment.class).requireView().findViewById(R.id.rvRewind);
        // More than three rows are needed so the sort check below compares a real order.
        TestApp.waitFor(() -> list.getChildCount() > 3);
        // Each programme is on a channel of his line-up (the app knows its name), none on Cinema Plus.
        for (String channel : cells(list, R.id.rewind_cell_channel_name)) assertFalse(channel.isEmpty() || channel.equals("Cinema Plus"));

        // The sort button shows the current order, Latest; tapping it opens a sheet where A-Z is
        // chosen.
        MyAccountTest.tap(main, "Latest");
        HomeCarouselsTest.tapInSheet(main, "A-Z");
        TestApp.waitFor(() -> {
            List<String> titles = cells(list, R.id.rewind_cell_title);
            List<String> sorted = new ArrayList<>(titles);
            // sort(null) uses String's natural order, comparing by character code, so upper-case
            // titles sort before lower-case ones.
            sorted.sort(null);
            // The titles must be more than three and already in that order once the list re-sorts.
            return titles.size() > 3 && titles.equals(sorted);
        });

        // A programme's airings, one played: as catch-up on the live TV screen, whose licence check refuses it.
        list.getChildAt(0).findViewById(R.id.layout_cell_banner).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.program_details_rewind_listings_list) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(R.id.program_details_rewind_listings_list)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.program_details_rewind_listings_list)).getChildAt(0).performClick();
        // Playing an airing starts LiveTVActivity, which the test builds from the recorded intent.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveTVActivity screen = Robolectric.buildActivity(LiveTVActivity.class, play).setup().get();
        AbsPlayerFragment player = (AbsPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
        // The licence check refuses the catch-up stream and shows an error; the stream type is set
        // by then.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AbsPlayerFragment.StreamType.CATCH_UP, player.getStreamType());
        assertTrue(((Player) player.getPlayerInstance()).getSource().getConfig().getUrl().contains("/stream/catchup_"));
    }

    @Test
    public void theKidsProfilesMoreTabHasTheRowsAndItsRewindTheKidsChannels() throws Exception {
        TestApp.start();
        SignInTest.sameDevice();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        try {
            // Opens the main screen on profile selection, where the Kids profile is picked.
            FragmentActivity profiles = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("ScreenName", ErrorDisplayType.ProfileSelection)).setup().get();
            SignInTest.tapText(profiles, "Kids");
            // Polls the app's kids-mode flag until the profile switch has set it.
            TestApp.waitFor(app.util.AppUtils::isKidsMode);
            MoreFragment more = MyAccountTest.moreTab();
            for (String row : new String[] {"Rewind", "Contact us", "Terms and Conditions", "Privacy policy", "Version"}) {
                assertNotNull(row, MyAccountTest.withText(more.requireView(), row));
            }
            // The kids menu keeps these rows but has no Reminders row.
            assertNull(MyAccountTest.withText(more.requireView(), "Reminders"));
            FragmentActivity main = more.requireActivity();
            MyAccountTest.tap(main, "Rewind");
            RecyclerView list = MyAccountTest.shown(main, RewindFragment.class).requireView().findViewById(R.id.rvRewind);
            TestApp.waitFor(() -> list.getChildCount() > 0);
            // Every shown programme must be on the one kids channel.
            for (String channel : cells(list, R.id.rewind_cell_channel_name)) assertEquals("Rocket Kids", channel);
        } finally {
            // Switches kids mode off even on failure, so the tests that follow do not start in it.
            AppUtils3.setKidsMode(false);
        }
    }

    @Test
    public void afterAliPicksKidsOnMoreTheMoreTabOpensTheKidsMenu() throws Exception {
        TestApp.start();
        SignInTest.sameDevice();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("ScreenName", ErrorDisplayType.Home)).setup();
            main.get().selectBottomTab(R.id.more_screen_nav_graph);
            MyAccountTest.shown(main.get(), MoreFragment.class);
            // Drops earlier recorded launches, so the activity the Kids tap starts is the one
            // SignInTest.next picks up.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            SignInTest.tapText(main.get(), "Kids");
            SignInTest.next(main);
            // The kids profile opens on a ContentSectionFragment rather than the normal home.
            TestApp.waitFor(() -> HomeCarouselsTest.shown(main.get()) instanceof ContentSectionFragment);
            main.get().selectBottomTab(R.id.more_screen_nav_graph);
            MoreFragment more = MyAccountTest.shown(main.get(), MoreFragment.class);
            TestApp.waitFor(() -> MyAccountTest.withText(more.requireView(), "Rewind") != null);
            // Back on More, the kids menu is shown: it has Rewind and no Reminders row.
            assertNull(MyAccountTest.withText(more.requireView(), "Reminders"));
        } finally {
            AppUtils3.setKidsMode(false);
        }
    }

    /** The value shown on the row with this title. */
    private static String value(Fragment more, String row) {
        View title = MyAccountTest.withText(more.requireView(), row);
        assertNotNull(row, title);
        // The value view is a sibling of the title in the row's layout, so it is found through the
        // title's parent.
        return ((TextView) ((ViewGroup) title.getParent()).findViewById(R.id.more_selected_value)).getText().toString();
    }

    /** Taps the More row (or, with none, follows the link just tapped), waits for the page on the screen's WebView, goes back. */
    private static void page(FragmentActivity main, String row, Class<? extends Fragment> screen, String path) throws Exception {
        // A null row means a link was just tapped and the page is already opening.
        if (row != null) MyAccountTest.tap(main, row);
        WebView web = TestApp.find(MyAccountTest.shown(main, screen).requireView(), WebView.class);
        // String.valueOf turns a not-yet-set URL into "null", so the check fails and the wait
        // keeps polling instead of throwing.
        TestApp.waitFor(() -> String.valueOf(web.getUrl()).endsWith(path));
        main.onBackPressed();
        // Waits until the screen shown is no longer the page's class, so the next tap reaches the
        // screen below.
        TestApp.waitFor(() -> !screen.isInstance(HomeCarouselsTest.shown(main)));
    }

    /** The texts of this view in the list's shown cells. */
    private static List<String> cells(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so cells off screen are not included.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }
}
