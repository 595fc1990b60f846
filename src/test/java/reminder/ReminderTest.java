/*
 * Checks programme reminders end to end: a reminder is set on a future programme's details, listed
 * under More's reminders and removed, and the reminder store's own rules are exercised.
 * tomorrowOnRocketNews prepares every test: it starts the app, signs a user in, loads the channel
 * line-up and reads tomorrow's guide for one channel. Screens are reached through
 * HomeCarouselsTest and waited for with shown, because navigation and loading finish
 * asynchronously. The other tests call ReminderManager and ReminderStore directly: one checks
 * paged loading with a one-item page, the other the start-time window and an unknown programme.
 */
package reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.config.EpgDataManager;
import app.config.ReminderManager;
import app.navigation.ActionDirections;
import app.util.AppUtils;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.more.MoreFragment;
import net.telmeria.rockettv.view.reminders.RemindersFragment;
import net.telmeria.rockettv.view.tvguide.ProgramDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reminder of a programme to come: set on its details, listed in More's reminders, removed; the store's rules. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /** Signed in as Ali, the line-up loaded, and a programme of Rocket News tomorrow (starting an hour from now or later) from the guide's store. */
    static ChannelProgram tomorrowOnRocketNews() throws Exception {
        // The first programme is taken, so the channel must have at least one programme more than
        // an hour ahead tomorrow.
        return tomorrowOnRocketNews("ali@example.com", "Rocket#2024").get(0);
    }

    /** Signed in as this user, the line-up loaded, and the programmes of Rocket News tomorrow starting an hour from now or later, from the guide's store. */
    static List<ChannelProgram> tomorrowOnRocketNews(String user, String password) throws Exception {
        // TestApp.start is called on every use, unlike the once-per-JVM guard used in the playback
        // tests.
        TestApp.start();
        TestApp.signIn(user, password);
        // The user's channels are loaded before the guide so the guide's store knows the line-up.
        TestApp.call(app.api.ChannelManager.getInstance()::loadUserChannels);
        Calendar tomorrow = Calendar.getInstance();
        // This is the same time of day, one calendar day on, which is the day loadPrograms is
        // asked for.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AtomicReference<HashMap<String, List<ChannelProgram>>> day = new AtomicReference<>();
        // The callback's map is copied into a new HashMap, and the non-null reference is what ends
        // the wait below.
        EpgDataManager.getInstance().loadPrograms(tomorrow, programs -> day.set(new HashMap<>(programs)));
        TestApp.waitFor(() -> day.get() != null);
        // 3_600_000 ms is one hour. Only programmes starting strictly after now plus one hour are
        // kept, so none falls inside a near-start window.
        long later = System.currentTimeMillis() + 3_600_000;
        // "3001" is the key of the channel's programmes in the map the guide returned.
        return day.get().get("3001").stream().filter(p -> p.getStartTime() > later).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aReminderIsSetOnAProgrammesDetailsListedAndRemoved() throws Exception {
        ChannelProgram program = tomorrowOnRocketNews();
        FragmentActivity main = HomeCarouselsTest.openMain();
        HomeCarouselsTest.home(main);
        // A programme to come opens its details, as the home's live rows and mini guide open it.
        NavHostFragment.findNavController(HomeCarouselsTest.shown(main)).navigate(ActionDirections.toRewindDetails(program));
        ProgramDetailsFragment details = shown(main, ProgramDetailsFragment.class);
        // The button text is compared with the app's own strings, so the test holds in any
        // language.
        TestApp.waitFor(() -> reminderText(details).equals(AppUtils.getStringById(R.string.program_details_on_later)));
        details.requireView().findViewById(R.id.remindMeButton).performClick();
        // The text changing to reminder_set shows the store accepted the reminder, not just that
        // the button was tapped.
        TestApp.waitFor(() -> reminderText(details).equals(AppUtils.getStringById(R.string.reminder_set)));

        // More's reminders list it.
        ((MainActivity) main).selectBottomTab(R.id.more_screen_nav_graph);
        shown(main, MoreFragment.class).onMoreItemSelected("id_reminders");
        RecyclerView list = shown(main, RemindersFragment.class).requireView().findViewById(R.id.reminders_recycler);
        // Exactly one row is expected, so a leftover reminder from another run would fail here.
        TestApp.waitFor(() -> list.getChildCount() == 1);
        assertEquals(Translator.getInstance().resolveLocalized(program.getTitle()),
                ((TextView) list.getChildAt(0).findViewById(R.id.rewind_cell_title)).getText().toString());

        // Its details remove it, and the list is empty again.
        list.getChildAt(0).performClick();
        ProgramDetailsFragment again = shown(main, ProgramDetailsFragment.class);
        TestApp.waitFor(() -> reminderText(again).equals(AppUtils.getStringById(R.string.reminder_set)));
        again.requireView().findViewById(R.id.remindMeButton).performClick();
        TestApp.waitFor(() -> reminderText(again).equals(AppUtils.getStringById(R.string.program_details_on_later)));
        // Going back returns to the reminders list, which must then show its empty view.
        main.onBackPressed();
        RemindersFragment reminders = shown(main, RemindersFragment.class);
        TestApp.waitFor(() -> reminders.getView() != null && reminders.requireView().findViewById(R.id.reminders_empty_view).getVisibility() == View.VISIBLE);
        // The adapter is checked as well, so an empty view shown over stale rows would still fail.
        assertEquals(0, ((RecyclerView) reminders.requireView().findViewById(R.id.reminders_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void remindersOfMoreThanOnePageAreAllLoaded() throws Exception {
        // subList(0, 2) needs at least two of Nora's qualifying programmes; a separate user keeps
        // these reminders apart from Ali's.
        for (ChannelProgram program : tomorrowOnRocketNews("nora@example.com", "Nora#2024").subList(0, 2)) {
            AtomicReference<ApiResponse<?>> set = new AtomicReference<>();
            // Both ids are passed through parseIdFromUrl, because the programme holds them in URL
            // form.
            ReminderManager.setReminder(RocketTVApplication.getCachedContext(), AppUtils.parseIdFromUrl(program.getPaID()),
                    AppUtils.parseIdFromUrl(program.getListingID()), answer(set));
            TestApp.waitFor(() -> set.get() != null);
        }
        // One reminder a page, as a config's range "1-1" asks: the reminders screen's load still lists both.
        RocketTVApplication.getDetailedConfig().getAppConfig().getReminderConfig().setRangeForGetReminders("1-1");
        AtomicReference<ApiResponse<?>> all = new AtomicReference<>();
        ReminderManager.loadAllReminders(answer(all));
        TestApp.waitFor(() -> all.get() != null);
        // Two reminders were set, and both must come back from loadAllReminders.
        assertEquals(2, ((List<?>) all.get().getData()).size());
    }

    private static ReminderManager.ReminderActionListener answer(AtomicReference<ApiResponse<?>> to) {
        // This listener only stores the response, so callers can wait for it to become non-null.
        return new ReminderManager.ReminderActionListener() {
            @Override
            public <T> void onResult(ApiResponse<? extends T> response) {
                to.set(response);
            }
        };
    }

    private static <T extends Fragment> T shown(FragmentActivity main, Class<T> screen) throws Exception {
        // The wait ends only when the shown destination is of the asked type and its view exists,
        // so requireView on the result does not throw.
        TestApp.waitFor(() -> screen.isInstance(HomeCarouselsTest.shown(main)) && HomeCarouselsTest.shown(main).getView() != null);
        return screen.cast(HomeCarouselsTest.shown(main));
    }

    private static String reminderText(ProgramDetailsFragment details) {
        return ((TextView) details.requireView().findViewById(R.id.reminder_text_view)).getText().toString();
    }

    @Test
    public void noReminderForAProgrammeAboutToStartAndAnUnknownOneRefused() throws Exception {
        ChannelProgram program = tomorrowOnRocketNews();
        ReminderStore reminders = new ReminderStore();
        // The first qualifying programme starts over an hour from now, which lies outside the
        // store's window.
        assertTrue(reminders.canSetReminder(program.getStartTime()));
        // A start one minute away (60_000 ms) lies inside the config's window and is refused.
        assertFalse("within the config's window", reminders.canSetReminder(System.currentTimeMillis() + 60_000));
        reminders.addReminder(1, 1, System.currentTimeMillis() + 60_000);
        // Adding a reminder that canSetReminder refuses must leave the loading state not true,
        // which shows no request was sent.
        assertFalse("no call made", Boolean.TRUE.equals(reminders.getLoadingState().getValue()));

        // A start time outside the window passes the store's check, so ids 1 and 1 reach the
        // backend, which does not know them.
        reminders.addReminder(1, 1, program.getStartTime());
        TestApp.waitFor(() -> reminders.getErrorMessage().getValue() != null);
        // The error text the store exposes is the backend's message for an unknown programme.
        assertEquals("No such programme", reminders.getErrorMessage().getValue());
    }
}
