package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's add-on rows as an active user meets them: ali holds Sports Max, not Cinema Plus.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOnsTest {

    @Test
    public void addOnRowsMarkTheHeldAddOnSubscribedAndPriceTheOther() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        HomeMainFragment home = HomeCarouselsTest.home(HomeCarouselsTest.openMain());

        // the offers row (ADDON_WITH_STATIC_BANNER): its banner, then the add-ons he lacks before the one he holds
        View cinema = cell(home, "home_addons_offers", 1, "SUB_CINEMA");
        assertTrue(cinema.findViewById(R.id.add_on_currency_text).isShown());
        assertEquals("Subscribe now", text(cinema, R.id.add_on_action_button));
        assertFalse(cinema.findViewById(R.id.add_on_subscribed_text).isShown());
        View sports = cell(home, "home_addons_offers", 2, "SUB_SPORTS");
        assertTrue(sports.findViewById(R.id.add_on_subscribed_layout).isShown());
        assertEquals("Subscribed", text(sports, R.id.add_on_subscribed_text));
        assertEquals("Watch now", text(sports, R.id.add_on_action_button));

        // the add-ons row (ADD_ON_PACKAGE): both cards side by side, the one he lacks priced
        assertEquals("19.0", text(cell(home, "home_addons", 0, "SUB_CINEMA"), R.id.text_amount));
        assertEquals("Active", text(cell(home, "home_addons", 1, "SUB_SPORTS"), R.id.text_status));
    }

    /** The cell of the row at this position (scrolled to only when off the screen), checked to be this add-on's. */
    private static View cell(HomeMainFragment home, String row, int position, String guid) throws Exception {
        RecyclerView list = home.getChildFragmentManager().findFragmentByTag(row).requireView().findViewById(R.id.section_data_list);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        if (position > 1) list.scrollToPosition(position);
        TestApp.waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View cell = list.getLayoutManager().findViewByPosition(position);
        assertEquals("container_" + guid, String.valueOf(cell.getContentDescription()));
        return cell;
    }

    private static String text(View cell, int id) {
        TextView view = cell.findViewById(id);
        assertNotNull(view);
        return String.valueOf(view.getText());
    }
}
