/*
 * Drives the TV guide through the real UI: openGuide starts and signs in, switches MainActivity to
 * the More tab and picks the guide entry, and both tests then wait on the programmes table until
 * its five rows and the first row's first programme are present. Rows are read straight from the
 * view tree, each row a ViewGroup whose first child is a RecyclerView backed by
 * ProgramCellsAdapter, which firstRow, firstProgramme and firstCell all rely on. The phone test
 * steps forward through the days list until some row holds a programme that started before the
 * chosen day, checking that no row repeats a start time, then opens a programme and comes back.
 * The tablet test checks that a day tapped after a channel filter still loads that day.
 */
package net.telmeria.rockettv.view.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import app.navigation2.AppUiHelper;
import app.util.AppUtils;
import app.util.Translator;
import guide.ProgramCellsAdapter;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The TV guide from the More tab lists the line-up's programmes of a day, each once, opens a
 * programme's details and shows again on back.
 */
@Config(qualifiers = "w411dp-h891dp") // the guide's five channel rows in view
@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {

    /** The TV guide that ali opens from the More tab. */
    private static TVGuideFragment openGuide() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        FragmentActivity main = HomeCarouselsTest.openMain();
        ((MainActivity) main).selectBottomTab(R.id.more_screen_nav_graph);
        // The More screen is awaited before it is cast and asked to open the guide, since the cast
        // would fail while the previous screen is still shown.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof MoreFragment);
        ((MoreFragment) HomeCarouselsTest.shown(main)).onMoreItemSelected("id_tv_guide");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof TVGuideFragment);
        return (TVGuideFragment) HomeCarouselsTest.shown(main);
    }

    @Test
    public void guideListsTheChannelsProgrammesOfTodayAndTomorrowOpensOneAndShowsAgainOnBack() throws Exception {
        TVGuideFragment guide = openGuide();
        FragmentActivity main = guide.requireActivity();
        assertEquals(AppUtils.getStringById(R.string.toolbar_back_btn_text), text(guide, R.id.tv_back));
        assertEquals(AppUtils.getStringById(R.string.home_nav_menu_tv_guide), text(guide, R.id.tv_header));

        // The stand-in's five channels, each with its programmes of today.
        RecyclerView rows = guide.requireView().findViewById(R.id.programs_rows_recycler);
        // Checking for a first programme as well waits until the first row's own adapter has data,
        // not only the outer list of rows.
        TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5 && firstProgramme(rows) != null);
        assertEquals(5, ((RecyclerView) guide.requireView().findViewById(R.id.channels_list)).getAdapter().getItemCount());
        Calendar today = Calendar.getInstance();
        // day() reads DAY_OF_YEAR in the default time zone, so the first programme must start on
        // the device's current calendar day.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), day(firstProgramme(rows)));

        // The day after (or the one after it, when no programme runs across that midnight), picked
        // from the days list: a programme that began the day before shows once in its row.
        ListView days = guide.requireView().findViewById(R.id.dates_list_view);
        // The days list may begin before today, so today's position is searched rather than
        // assumed; with no match, 0 is kept.
        int todayIndex = 0;
        for (int i = 0; i < days.getCount(); i++) {
            if (day(((Calendar) days.getItemAtPosition(i)).getTimeInMillis()) == today.get(Calendar.DAY_OF_YEAR)) todayIndex = i;
        }
        ChannelProgram acrossMidnight = null;
        // The loop ends only when a day shows a programme that began before that day's start; each
        // pass selects the next day in the list.
        for (int next = todayIndex + 1; acrossMidnight == null; next++) {
            // The list's Calendar is cloned so clearTimeOfDay changes only the copy, which serves
            // as the day's start in the checks below.
            Calendar dayStart = (Calendar) ((Calendar) days.getItemAtPosition(next)).clone();
            AppUiHelper.clearTimeOfDay(dayStart);
            // performItemClick with a null view fires the list's item-click listener for that
            // position, as a tap would.
            days.performItemClick(null, next, next);
            // A first programme ending after the day's start tells the new day's data from the
            // previous day's, and five laid-out rows are needed before the rows are read.
            TestApp.waitFor(() -> firstProgramme(rows) != null && firstProgramme(rows).getEndTime() > dayStart.getTimeInMillis()
                    && rows.getChildCount() == 5);
            for (int row = 0; row < rows.getChildCount(); row++) {
                // Each row is read through its adapter, so every programme in the row is checked,
                // not only the cells on screen.
                ProgramCellsAdapter cells = (ProgramCellsAdapter) ((RecyclerView) ((ViewGroup) rows.getChildAt(row)).getChildAt(0)).getAdapter();
                Set<Long> starts = new HashSet<>();
                for (int i = 0; i < cells.getItemCount(); i++) {
                    ChannelProgram shown = cells.getItem(i);
                    // HashSet.add returns false for a start time already seen, so a programme
                    // listed twice in one row fails with its title; for example one starting at
                    // 23:30 the day before must appear only once in the new day's row.
                    assertTrue(Translator.getInstance().resolveLocalized(shown.getTitle()) + " shown once", starts.add(shown.getStartTime()));
                    // Finding such a programme in any row ends the outer loop after this day; with
                    // none found, the following day is tried.
                    if (shown.getStartTime() < dayStart.getTimeInMillis()) acrossMidnight = shown;
                }
            }
        }
        // The programme is read before the tap so its title can be compared with the details
        // screen.
        ChannelProgram programme = firstProgramme(rows);

        // A programme's cell opens its details.
        firstCell(rows).performClick();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof ProgramDetailsFragment);
        ProgramDetailsFragment details = (ProgramDetailsFragment) HomeCarouselsTest.shown(main);
        TestApp.waitFor(() -> details.getView() != null);
        // Both sides pass through Translator.resolveLocalized, so the check holds in whatever
        // language the title resolves to.
        assertEquals(Translator.getInstance().resolveLocalized(programme.getTitle()), text(details, R.id.movieName));

        // Back: the guide shows again, on a new view holding one programmes table, with its channels' programmes of today.
        main.onBackPressed();
        // Back must return the same fragment instance with a view again; rows and the holder are
        // looked up afresh because the earlier references belong to the old view.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) == guide && guide.getView() != null);
        RecyclerView rowsAgain = guide.requireView().findViewById(R.id.programs_rows_recycler);
        TestApp.waitFor(() -> rowsAgain.getAdapter() != null && rowsAgain.getAdapter().getItemCount() == 5 && firstProgramme(rowsAgain) != null);
        // Exactly one child in the holder means the programmes table was not added a second time
        // when the view was rebuilt.
        assertEquals(1, ((ViewGroup) guide.requireView().findViewById(R.id.programs_table_fragment_holder)).getChildCount());
        assertEquals(AppUtils.getStringById(R.string.home_nav_menu_tv_guide), text(guide, R.id.tv_header));
        // The guide is back on today: checked by end time, since the first programme may have
        // started the day before.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), day(firstProgramme(rowsAgain).getEndTime()));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h891dp")
    public void onATabletADayTappedAfterAChannelFilterShowsThatDay() throws Exception {
        TVGuideFragment guide = openGuide();
        FragmentActivity main = guide.requireActivity();
        RecyclerView rows = guide.requireView().findViewById(R.id.programs_rows_recycler);
        TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5 && firstProgramme(rows) != null);

        // A channel filter picked from its sheet, then the day after today tapped in the day strip.
        guide.requireView().findViewById(R.id.selected_filter).performClick();
        RecyclerView filters = HomeCarouselsTest.sheet(main).findViewById(R.id.filter_list);
        // The sheet's list lays out after it opens, so position 1 is awaited before it is tapped.
        TestApp.waitFor(() -> filters.getLayoutManager().findViewByPosition(1) != null);
        filters.getLayoutManager().findViewByPosition(1).performClick();
        ListView days = guide.requireView().findViewById(R.id.dates_list_view);
        int next = 0;
        for (int i = 0; i < days.getCount(); i++) {
            // next ends as the position after today; if today is not in the list, next stays 0 and
            // the first day is tapped.
            if (day(((Calendar) days.getItemAtPosition(i)).getTimeInMillis()) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) next = i + 1;
        }
        Calendar nextStart = (Calendar) ((Calendar) days.getItemAtPosition(next)).clone();
        AppUiHelper.clearTimeOfDay(nextStart);
        // On the tablet layout days are tapped in this strip, while the ListView only gives the
        // position, so both must list the same days in the same order.
        RecyclerView strip = guide.requireView().findViewById(R.id.recylerView);
        int position = next;
        TestApp.waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A first programme ending after the next day's start shows the strip tap loaded that day
        // with the filter applied.
        TestApp.waitFor(() -> firstProgramme(rows) != null && firstProgramme(rows).getEndTime() > nextStart.getTimeInMillis());
    }

    private static String text(androidx.fragment.app.Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static int day(ChannelProgram programme) {
        return day(programme.getStartTime());
    }

    private static int day(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** The first row's programmes (a RecyclerView in the row's scroller). */
    private static RecyclerView firstRow(RecyclerView rows) {
        // Returns null while no row is attached, so callers polling inside waits need no extra
        // guard.
        return rows.getChildCount() == 0 ? null : (RecyclerView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
    }

    private static ChannelProgram firstProgramme(RecyclerView rows) {
        RecyclerView row = firstRow(rows);
        if (row == null || row.getAdapter() == null || row.getAdapter().getItemCount() == 0) return null;
        return ((ProgramCellsAdapter) row.getAdapter()).getItem(0);
    }

    private static android.view.View firstCell(RecyclerView rows) throws Exception {
        RecyclerView row = firstRow(rows);
        // Cells are laid out after the adapter is filled, so the first cell is awaited before it
        // is returned.
        TestApp.waitFor(() -> row.getChildCount() > 0);
        return row.getChildAt(0);
    }
}
