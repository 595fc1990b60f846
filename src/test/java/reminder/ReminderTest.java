package reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.config.EpgDataManager;
import app.config.ReminderManager;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.reminder.DetailReminderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the TV guide's day of programmes and the reminders of a programme: set, list, unset. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /** Signed in as Ali, the line-up loaded, and a programme of Rocket News tomorrow (starting an hour from now or later) from the guide's store. */
    static ChannelProgram tomorrowOnRocketNews() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        TestApp.call(app.api.ChannelManager.getInstance()::loadUserChannels);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AtomicReference<HashMap<String, List<ChannelProgram>>> day = new AtomicReference<>();
        EpgDataManager.getInstance().loadPrograms(tomorrow, programs -> day.set(new HashMap<>(programs)));
        TestApp.waitFor(() -> day.get() != null);
        long later = System.currentTimeMillis() + 3_600_000;
        return day.get().get("3001").stream().filter(p -> p.getStartTime() > later).findFirst().get();
    }

    @Test
    public void guideProgrammeReminderIsSetListedAndUnset() throws Exception {
        ChannelProgram program = tomorrowOnRocketNews();
        // the ids as the reminder calls take them (the backend stand-in's programme ids are plain numbers)
        long paId = Long.parseLong(program.getPaID()), listingId = Long.parseLong(program.getListingID());
        ReminderStore reminders = new ReminderStore();
        reminders.addReminder(paId, listingId, program.getStartTime());
        TestApp.waitFor(() -> reminders.hasReminder(paId, listingId));

        AtomicReference<ApiResponse<?>> listed = new AtomicReference<>();
        ReminderManager.loadAllReminders(new ReminderManager.ReminderActionListener() {
            @Override
            public <T> void onResult(ApiResponse<? extends T> response) {
                listed.set(response);
            }
        });
        TestApp.waitFor(() -> listed.get() != null);
        boolean found = false;
        for (Object item : (List<?>) listed.get().getData()) {
            found |= String.valueOf(listingId).equals(((DetailReminderModel) item).getListingID());
        }
        assertTrue("the reminders list shows it", found);

        reminders.removeReminder(paId, listingId);
        TestApp.waitFor(() -> !Boolean.TRUE.equals(reminders.getLoadingState().getValue()) && !reminders.hasReminder(paId, listingId));
    }

    @Test
    public void noReminderForAProgrammeAboutToStartAndAnUnknownOneRefused() throws Exception {
        ChannelProgram program = tomorrowOnRocketNews();
        ReminderStore reminders = new ReminderStore();
        assertTrue(reminders.canSetReminder(program.getStartTime()));
        assertFalse("within the config's window", reminders.canSetReminder(System.currentTimeMillis() + 60_000));
        reminders.addReminder(1, 1, System.currentTimeMillis() + 60_000);
        assertFalse("no call made", Boolean.TRUE.equals(reminders.getLoadingState().getValue()));

        reminders.addReminder(1, 1, program.getStartTime());
        TestApp.waitFor(() -> reminders.getErrorMessage().getValue() != null);
        assertEquals("No such programme", reminders.getErrorMessage().getValue());
    }
}
