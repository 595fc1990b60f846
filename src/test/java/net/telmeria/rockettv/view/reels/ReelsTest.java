package net.telmeria.rockettv.view.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.WatchlistManager;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reel cell ("Reels") of a home carousel opens its titles as reels, one at a time; each
 * reel's clip plays in the app's player, and the reel's buttons act on its title.
 */
@RunWith(RobolectricTestRunner.class)
public class ReelsTest {

    /** The reels screen, opened by the reel cell of the home screen's series carousel, once it has laid out. */
    private static Fragment openReels(FragmentActivity activity) throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(activity);
        Fragment[] series = new Fragment[1];
        TestApp.waitFor(() -> {
            series[0] = home.getChildFragmentManager().findFragmentByTag("home_series");
            return HomeCarouselsTest.items(series[0]) > 1;
        });
        RecyclerView list = TestApp.find(series[0].getView(), RecyclerView.class);
        View reelCell = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Reels", ((TextView) reelCell.findViewById(R.id.reelViewText)).getText().toString());
        reelCell.performClick();
        // the reels screen lays out and settles (no layout of its carousel asks for another)
        TestApp.waitFor(() -> HomeCarouselsTest.shown(activity) instanceof ReelsViewFragment
                && HomeCarouselsTest.shown(activity).getView() != null && HomeCarouselsTest.shown(activity).getView().getHeight() > 0);
        return HomeCarouselsTest.shown(activity);
    }

    @Test
    public void reelCellOpensTheCarouselsTitlesAsReels() throws Exception {
        Fragment reels = openReels(HomeCarouselsTest.openMain());
        TextView title = reels.getView().findViewById(R.id.text_title);
        assertEquals("City of Echoes", title.getText().toString());
        reels.getView().findViewById(R.id.v_next).performClick();
        assertEquals("Tiny Explorers", title.getText().toString());
    }

    @Test
    public void eachReelsClipPlaysInThePlayerAndItsButtonsActOnItsTitle() throws Exception {
        Fragment reels = openReels(Details.home("ali@example.com", "Rocket#2024"));
        // the clip (the title's trailer) goes to the app's player, whose licence server refuses it
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "Playback error"));
        reels.getView().findViewById(R.id.v_next).performClick();
        reels.getView().findViewById(R.id.watchlist_button_add_remove).performClick();
        TestApp.waitFor(() -> WatchlistManager.getInstance().isInWatchlist("2002"));
        // a series plays by its episodes: Play opens its details
        reels.getView().findViewById(R.id.btn_play).performClick();
        assertTrue(Details.next() instanceof TvSeriesDetailsActivity);
        Details.signOut();
    }

    private static boolean shows(Dialog dialog, String text) {
        return dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void onlyCarouselsMarkedAsReelsGetTheReelCell() throws Exception {
        HomeMainFragment home = HomeCarouselsTest.home(HomeCarouselsTest.openMain());
        Fragment[] rows = new Fragment[2];
        TestApp.waitFor(() -> {
            rows[0] = home.getChildFragmentManager().findFragmentByTag("home_series");
            rows[1] = home.getChildFragmentManager().findFragmentByTag("home_new");
            return HomeCarouselsTest.items(rows[0]) > 0 && HomeCarouselsTest.items(rows[1]) > 0;
        });
        assertEquals(3 + 1, HomeCarouselsTest.items(rows[0])); // three series and the reel cell
        assertEquals(3, HomeCarouselsTest.items(rows[1])); // three new titles, no reel cell
    }
}
