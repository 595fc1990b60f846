package net.telmeria.rockettv.view.reels;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.home.HomeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the reel cell ("Reels") of a home carousel opens its titles as reels, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class ReelsTest {

    @Test
    public void reelCellOpensTheCarouselsTitlesAsReels() throws Exception {
        FragmentActivity activity = HomeCarouselsTest.openMain();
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
        Fragment reels = HomeCarouselsTest.shown(activity);
        TextView title = reels.getView().findViewById(R.id.text_title);
        assertEquals("City of Echoes", title.getText().toString());
        reels.getView().findViewById(R.id.v_next).performClick();
        assertEquals("Tiny Explorers", title.getText().toString());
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
