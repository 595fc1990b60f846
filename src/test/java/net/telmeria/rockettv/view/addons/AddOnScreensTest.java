/*
 * Walks the add-on and partner screens through the UI as signed-in users meet them. Home's add-on
 * row opens AddOnDetailsFragment, whose ViewPager2 holds one RecyclerView per tab. Taps on its
 * cells either start LiveTVActivity or MovieDetailsActivity, or show a PurchaseDialog for the
 * add-on. Each test signs in with Details.home and ends with Details.signOut. The private helpers
 * wait for pages to be laid out and bound, work out which view a tap should hit, read the intent
 * of the next started screen and read the purchase dialog's title, relying on TestApp.waitFor for
 * anything loaded asynchronously.
 */
package net.telmeria.rockettv.view.addons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.providers.ProviderListFragment;
import net.telmeria.rockettv.view.vod.Details;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The add-on and partner screens as users meet them: ali holds Sports Max and lacks Cinema Plus;
 * nora holds neither.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOnScreensTest {

    /**
     * An add-on the user holds: its channel opens live TV unlocked, its titles show unlocked, and
     * see-all opens a catalogue of its titles only.
     */
    @Test
    public void aHeldAddOnsDetailsListItsChannelsAndTitlesAndOpenItsCatalogue() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        View details = openDetails(main, "SUB_SPORTS");
        // There are two tabs, channels at index 0 and titles at index 1; page, locked and tapCell
        // take tab indexes in this order.
        assertEquals(2, ((TabLayout) details.findViewById(R.id.tabLayout)).getTabCount());
        assertFalse(locked(details, 0, 0)); // Rocket Sports 1, held
        tapCell(details, 0, 0); // Rocket Sports 1
        // started skips earlier launches until an intent for LiveTVActivity appears, and that
        // intent must carry the held channel's id.
        assertEquals("3004", started(LiveTVActivity.class).getStringExtra("live_tv_channel_id"));
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(2, page(details, 1).getAdapter().getItemCount()); // Goal Line and Match Day Stories
        assertFalse(locked(details, 1, 0));
        details.findViewById(R.id.seeAllCatalogue).performClick();
        // List.equals also compares order, so the catalogue must list exactly these two titles in
        // this sequence.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ProviderListFragment
                && titles(HomeCarouselsTest.shown(main)).equals(List.of("Match Day Stories", "Goal Line"))); // its own titles only
        Details.signOut();
    }

    /**
     * An add-on the user lacks: its channel is locked and opens the purchase dialog, while a
     * locked title still opens its details screen.
     */
    @Test
    public void anAddOnNotHeldOffersItselfForItsChannelAndOpensItsTitle() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        View details = openDetails(main, "SUB_CINEMA");
        assertTrue(locked(details, 0, 0));
        tapCell(details, 0, 0);
        assertEquals("Cinema Plus", dialogTitle());
        // Dismissed so that a later dialogTitle does not find this dialog still showing as the
        // latest.
        ShadowDialog.getLatestDialog().dismiss();
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(locked(details, 1, 0));
        tapCell(details, 1, 0); // Falcon Heights
        // A locked title is not blocked here; its details screen opens with the title's id.
        assertEquals("1003", started(MovieDetailsActivity.class).getStringExtra("movieID"));
        Details.signOut();
    }

    /**
     * A partner card on Home opens its ProviderListFragment, whose channel filter lists one
     * channel that starts live TV.
     */
    @Test
    public void aPartnerListsItsChannelsAndOneOpensLiveTv() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        RecyclerView partners = Details.carousel(main, "home_providers");
        Details.card(partners, 0).performClick(); // Sports Max
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ProviderListFragment && HomeCarouselsTest.shown(main).getView() != null);
        View partner = HomeCarouselsTest.shown(main).getView();
        // Tapping the current filter opens a sheet, and its Channels entry switches the list to
        // channels.
        HomeCarouselsTest.tapText(partner, "Movies");
        HomeCarouselsTest.tapInSheet(main, "Channels");
        RecyclerView list = partner.findViewById(R.id.provider_data_list);
        // Waits for an adapter, a bound first row and a count of exactly one, since the list
        // refills after the filter's load.
        TestApp.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null && list.getAdapter().getItemCount() == 1);
        clickable(list.findViewHolderForAdapterPosition(0).itemView).performClick();
        assertEquals("3004", started(LiveTVActivity.class).getStringExtra("live_tv_channel_id"));
        Details.signOut();
    }

    /**
     * A user holding no add-on: both the offers banner and a searched title's rent link must name
     * the same package in the purchase dialog.
     */
    @Test
    public void sportsMaxTitlesAndTheOffersBannerNameTheirPackage() throws Exception {
        FragmentActivity main = Details.home("nora@example.com", "Nora#2024");
        RecyclerView offers = Details.carousel(main, "home_addons_offers");
        Details.card(offers, 0).performClick(); // the static banner
        assertEquals("Sports Max", dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.search_screen).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) != null && HomeCarouselsTest.shown(main).getView() != null
                && HomeCarouselsTest.shown(main).getView().findViewById(R.id.search_edittext) != null);
        View search = HomeCarouselsTest.shown(main).getView();
        EditText input = search.findViewById(R.id.search_edittext);
        input.requestFocus();
        input.setText("goal");
        // onEditorAction with IME_ACTION_SEARCH runs the same path as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitFor(() -> search.findViewById(R.id.movie_cell_title) != null);
        // movie_cell_title is a text inside the result cell; clickable finds the view that
        // receives the tap.
        clickable(search.findViewById(R.id.movie_cell_title)).performClick();
        Intent goalLine = started(MovieDetailsActivity.class);
        assertEquals("1007", goalLine.getStringExtra("movieID"));
        // Robolectric only records started intents, so the details screen is built by hand from
        // the captured intent.
        android.app.Activity title = org.robolectric.Robolectric.buildActivity(MovieDetailsActivity.class, goalLine).setup().get();
        HomeCarouselsTest.tapText(title.getWindow().getDecorView(), "How to rent");
        assertEquals("Sports Max", dialogTitle());
        Details.signOut();
    }

    /** The details of the add-on of this guid, opened from its card in Home's Add-ons row. */
    private static View openDetails(FragmentActivity main, String guid) throws Exception {
        // Every card is scanned and the one whose content description is container_ plus the guid
        // is clicked; for a guid with no card nothing is clicked and the wait below never sees the
        // fragment.
        RecyclerView row = Details.carousel(main, "home_addons");
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            View card = Details.card(row, i);
            if (("container_" + guid).equals(String.valueOf(card.getContentDescription()))) card.performClick();
        }
        // The fragment must be shown and have its view created before it is returned.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof AddOnDetailsFragment && HomeCarouselsTest.shown(main).getView() != null);
        return HomeCarouselsTest.shown(main).getView();
    }

    /** The list of the details' tab at this position, once it shows what it loaded. */
    private static RecyclerView page(View details, int tab) throws Exception {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, where a tab's
        // index is also the page's adapter position.
        ViewPager2 pager = details.findViewById(R.id.pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor(() -> {
            // Only the current item is read, so a neighbouring page still bound offscreen is not
            // mistaken for the selected tab before the switch completes.
            RecyclerView.ViewHolder page = pager.getCurrentItem() == tab ? pages.findViewHolderForAdapterPosition(tab) : null;
            list[0] = page == null ? null : page.itemView.findViewById(R.id.recyclerView);
            // The list must be shown with its first row bound, so callers can look up position 0
            // right away.
            return list[0] != null && list[0].isShown() && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    private static void tapCell(View details, int tab, int position) throws Exception {
        // The cell's itemView may not take clicks itself, so the tap goes to the view clickable
        // picks inside or above it.
        clickable(page(details, tab).findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /** Whether the cell at this position of the details' tab shows the lock. */
    private static boolean locked(View details, int tab, int position) throws Exception {
        // The lock icon is looked up within the cell's own view, so each cell reports its own
        // lock.
        return page(details, tab).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lock_icon).getVisibility() == View.VISIBLE;
    }

    private static List<String> titles(Fragment list) {
        List<String> titles = new ArrayList<>();
        // String.valueOf gives each title's text form in the order HomeCarouselsTest.movies
        // returns them.
        for (MovieDetails movie : HomeCarouselsTest.movies(list)) titles.add(String.valueOf(movie.getTitle()));
        return titles;
    }

    /** The view a finger on this one clicks: itself, its first clickable child or its nearest clickable parent. */
    private static View clickable(View view) {
        // The search goes downward first; only when nothing inside is clickable does it climb the
        // parents. For a cell whose child button is clickable, that button is returned.
        View inside = clickableInside(view);
        while (inside == null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The climb stops at the first clickable parent or at the top view, and that top view is
        // returned even if it is not clickable.
        return inside != null ? inside : view;
    }

    private static View clickableInside(View view) {
        if (view.isClickable()) return view;
        // Children are searched depth first in index order, so the first clickable view in layout
        // order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableInside(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The next start of this screen (screens started before it, such as the sign-in's, are passed). */
    private static Intent started(Class<?> screen) throws Exception {
        // getNextStartedActivity removes one intent per call, so each poll drops an earlier launch
        // of another screen until one for this class arrives.
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** The package the purchase dialog that shows offers. */
    private static String dialogTitle() throws Exception {
        // The latest dialog must be a PurchaseDialog and showing; a dialog shown earlier in the
        // test no longer counts once another is latest.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PurchaseDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // String.valueOf turns the title's CharSequence into a plain string for comparison.
        return String.valueOf(((TextView) dialog.findViewById(R.id.text_subscription_title)).getText());
    }
}
