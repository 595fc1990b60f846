package net.telmeria.rockettv.view.tvseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.TVEpisode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the series screen loads the series, its seasons and the episodes of the season chosen. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    /** The intent TvSeriesDetailsActivity.createIntent builds. */
    private static Intent seriesIntent(String seriesId) {
        return new Intent(RuntimeEnvironment.getApplication(), TvSeriesDetailsActivity.class).putExtra("SERIES_TO_DISPLAY", seriesId);
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(TvSeriesDetailsActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tvseries_seasons_tabs);
        TestApp.waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /** Waits until the list shows episodes and asserts they are the given season's; returns their count. */
    private static int episodesOf(Activity activity, String seasonId) throws Exception {
        RecyclerView list = activity.findViewById(R.id.tvseries_episodes_recycler_view);
        TestApp.waitFor(() -> list.getAdapter() != null && ((EpisodesAdapter) list.getAdapter()).getDataCount() > 0
                && ((TVEpisode) ((EpisodesAdapter) list.getAdapter()).getItem(0)).getSeasonID().endsWith(seasonId));
        EpisodesAdapter adapter = (EpisodesAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getDataCount(); i++) {
            assertTrue(((TVEpisode) adapter.getItem(i)).getSeasonID().endsWith(seasonId));
        }
        return adapter.getDataCount();
    }

    @Test
    public void seriesShowsItsSeasonsAndTheEpisodesOfTheSelectedOne() throws Exception {
        TestApp.start();
        Activity series = open(seriesIntent("2001"));
        assertEquals("City of Echoes", String.valueOf(((TextView) series.findViewById(R.id.tvseries_name)).getText()));
        TabLayout tabs = series.findViewById(R.id.tvseries_seasons_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(3, episodesOf(series, "2102"));
    }

    @Test
    public void initialSeasonIsSelectedAndAnotherTabLoadsItsEpisodes() throws Exception {
        TestApp.start();
        Intent intent = seriesIntent("2001").putExtra("INITIAL_SEASON_NUMBER", 1);
        Activity series = open(intent);
        TabLayout tabs = series.findViewById(R.id.tvseries_seasons_tabs);
        assertEquals(3, episodesOf(series, "2101"));
        assertEquals("Season 1", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        tabs.getTabAt(1 - tabs.getSelectedTabPosition()).select();
        assertEquals(3, episodesOf(series, "2102"));
    }
}
