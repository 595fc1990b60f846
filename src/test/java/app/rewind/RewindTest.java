package app.rewind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.api.RewindRepository;
import app.api.SearchManager2;
import app.events.ViewState;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: rewind (catch-up) through the home rewind carousel's RewindViewModel and RewindRepository. */
@RunWith(RobolectricTestRunner.class)
public class RewindTest {

    @Test
    public void homeRewindListsEndedShowsOfTheLastSevenDaysAndLoadsOne() throws Exception {
        startOnce();
        RewindViewModel rewind = new RewindViewModel();
        rewind.loadSection("home_rewind", "home_rewind");
        TestApp.waitFor(() -> rewind.getLoadState().getValue() != null);
        assertEquals(ViewState.DATA_LOADED, rewind.getLoadState().getValue());
        long now = System.currentTimeMillis();
        for (RewindDetails show : rewind.getRewindDetails()) {
            for (ProgramListing airing : show.getListings()) {
                assertTrue(airing.getEndTime() <= now && airing.getStartTime() > now - TimeUnit.DAYS.toMillis(7));
            }
        }

        RewindDetails first = rewind.getRewindDetails().get(0);
        Object[] answer = TestApp.call(cb -> RewindRepository.getInstance().loadProgramById(first.getPaID(), cb));
        Object program = answer[2] != null ? answer[2] : answer[1];
        assertEquals(first.getTitle().getDefaultValue(), ((RewindDetails) program).getTitle().getDefaultValue());
        assertFalse(((RewindDetails) program).getListings().isEmpty());
    }

    /** A section without a data source, or with one the config does not know, ends in the error state. */
    @Test
    public void sectionWithoutAKnownSourceEndsInError() throws Exception {
        startOnce();
        for (String source : new String[] {null, "no_such_source"}) {
            RewindViewModel rewind = new RewindViewModel();
            rewind.loadSection(source, "home_rewind");
            TestApp.waitFor(() -> rewind.getLoadState().getValue() != null);
            assertEquals(ViewState.ERROR, rewind.getLoadState().getValue());
        }
    }

    /** Rewind search results keep the airings that have ended; a show left with none is dropped. */
    @Test
    public void rewindSearchKeepsOnlyEndedAirings() throws Throwable {
        startOnce();
        long now = System.currentTimeMillis(), hour = TimeUnit.HOURS.toMillis(1);
        String json = "{\"entries\":[" + show("1", airing(now - 3 * hour, now - 2 * hour) + "," + airing(now - hour, now + hour)
                + "," + airing(now + hour, now + 2 * hour)) + "," + show("2", airing(now + hour, now + 2 * hour)) + "]}";
        @SuppressWarnings("unchecked")
        List<RewindDetails> found = (List<RewindDetails>) SearchManager2.getInstance().parseResponse(RocketRequestID.SEARCH_REWIND_V2, json);
        assertEquals(1, found.size());
        assertEquals("1", found.get(0).getPaID());
        assertEquals(1, found.get(0).getListings().size());
        assertEquals(now - 3 * hour, found.get(0).getListings().get(0).getStartTime(), 1000);
    }

    private static String show(String id, String airings) {
        return "{\"id\":\"" + id + "\",\"title\":\"Show " + id + "\",\"assetType\":\"REWIND\",\"listings\":[" + airings + "]}";
    }

    private static String airing(long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return "{\"id\":\"" + start + "\",\"stationId\":\"3001\",\"startTime\":\"" + format.format(start)
                + "\",\"endTime\":\"" + format.format(end) + "\"}";
    }

    /** TestApp.start() runs once a JVM: a second start stays on the splash screen. */
    private static void startOnce() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start(); else TestApp.device();
    }
}
