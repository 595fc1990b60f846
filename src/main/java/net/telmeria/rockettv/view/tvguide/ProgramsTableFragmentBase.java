package net.telmeria.rockettv.view.tvguide;

import java.util.Calendar;
import java.util.List;

import net.jawwy.tv.R;
import net.telmeria.rockettv.view.base.BaseFragment;

/**
 * Base of the TV guide's programmes table (its source is not in the first commit; written from
 * TVGuideFragment and the tables that extend it). TVGuideFragment creates the table, hands it the
 * channels to show and the selected day, and gets day changes and refreshes back through
 * {@link ProgramsTableCallback}.
 */
public abstract class ProgramsTableFragmentBase extends BaseFragment {

    /** What the table asks of the TV guide that hosts it. */
    public interface ProgramsTableCallback {

        /** Reload the programmes of the shown day. */
        void onRefresh();

        /** Show the day before the shown one (the table was scrolled past its start). */
        void onPreviousDay();

        /** Show the day after the shown one (the table was scrolled past its end). */
        void onNextDay();
    }

    protected ProgramsTableCallback callback;

    /** The programmes table of the TV guide: the recycler-based table. */
    public static ProgramsTableFragmentBase createInstance() {
        return new ProgramsTableFragmentRecycler();
    }

    public void setCallback(ProgramsTableCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /** The table's layout, for the tables that name it here rather than in getLayoutId. */
    protected int getLayoutResId() {
        return R.layout.fragment_programs_table_recycler;
    }

    @Override
    protected void setupViews() {
        initViews();
    }

    /** Sets the table's views up, for the tables that do it here rather than in setupViews. */
    protected void initViews() {
    }

    /** Shows the rows of these channels, in this order. */
    public abstract void loadChannels(List<String> channelIds);

    /** Replaces the channels shown (a filter or the favourites changed). */
    public abstract void updateChannels(List<String> channelIds, boolean flag);

    /** Shows the programmes of this day. */
    public abstract void showDate(Calendar date);

    public void showLoading() {
    }

    public void hideLoading() {
    }
}
