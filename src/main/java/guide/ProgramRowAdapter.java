package guide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.ui.carousel.LoopingAdapter;
import app.util.LocalTimeFormatter;
import app.util.Translator;

import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.view.tvguide.TvGuideDirections;
import net.jawwy.tv.R;

/**
 * One channel's row of the TV guide table for one day: a tv_guide_program_cell per programme,
 * as wide as the part of the programme that falls in the day (tv_guid_minute_width per minute),
 * so the cells line up with the time bar. The selected position is the programme on air now.
 * Tapping a real (not dummy) programme opens its details, as the guide's EPG view does.
 */
public class ProgramRowAdapter extends LoopingAdapter<ChannelProgram, ProgramRowAdapter.ProgramViewHolder> {

    protected final Activity activity;
    protected long dayStart;
    private final int minuteWidth;
    private final LocalTimeFormatter timeFormatter = new LocalTimeFormatter("hh:mm a", Translator.currentLocale());
    private final Drawable liveIcon;

    public ProgramRowAdapter(Activity activity, List<ChannelProgram> programs, long dayStart) {
        super(programs);
        this.activity = activity;
        this.dayStart = dayStart;
        this.minuteWidth = (int) activity.getResources().getDimension(R.dimen.tv_guid_minute_width);
        this.liveIcon = ContextCompat.getDrawable(activity, R.drawable.ic_tiny_play);
    }

    /** Shows these programmes in place of the current ones (same day). */
    public void replaceItems(List<ChannelProgram> programs) {
        setItems(programs);
    }

    /** Index of the programme on air now, or -1 when none of the row's programmes is. */
    public int getNowIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSelectedPosition() {
        return getNowIndex();
    }

    @Override
    public ChannelProgram getItem(int position) {
        return position < 0 || position >= items.size() ? null : super.getItem(position);
    }

    @Override
    public ProgramViewHolder createViewHolder(View v) {
        return new ProgramViewHolder(v);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.tv_guide_program_cell;
    }

    private long dayEnd() {
        return dayStart + TimeUnit.DAYS.toMillis(1);
    }

    /** Start of the programme, clipped to the day. */
    private long clippedStart(ChannelProgram program) {
        return Math.min(Math.max(program.getStartTime(), dayStart), dayEnd());
    }

    /** End of the programme, clipped to the day. */
    private long clippedEnd(ChannelProgram program) {
        return Math.max(Math.min(program.getEndTime(), dayEnd()), dayStart);
    }

    @Override
    protected void bindItem(ProgramViewHolder holder, int position) {
        ChannelProgram program = super.getItem(position);
        long start = clippedStart(program);
        // A gap since the previous programme (or the day start) becomes a start margin.
        long previousEnd = position == 0 ? dayStart : Math.max(clippedEnd(super.getItem(position - 1)), dayStart);
        int width = (int) (TimeUnit.MILLISECONDS.toMinutes(clippedEnd(program) - start) * minuteWidth);
        int gap = (int) (TimeUnit.MILLISECONDS.toMinutes(Math.max(0, start - previousEnd)) * minuteWidth);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        RecyclerView.LayoutParams params = lp instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) lp
                : new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = width;
        params.setMarginStart(gap);
        holder.itemView.setLayoutParams(params);

        holder.title.setText(Translator.getInstance().resolveLocalized(program.getTitle()));
        holder.timing.setText(String.format("%s - %s", timeFormatter.format(new Date(program.getStartTime())),
                timeFormatter.format(new Date(program.getEndTime()))));
        if (program.detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE) {
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(liveIcon, null, null, null);
            holder.itemView.setActivated(true);
        } else {
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            holder.itemView.setActivated(false);
        }
    }

    @Override
    public void onItemClick(ClickViewHolder clickViewHolder, int viewId) {
        super.onItemClick(clickViewHolder, viewId);
        ChannelProgram program = getItem(toDataPosition(clickViewHolder.getAdapterPosition()));
        if (program != null && !program.isDummy()) {
            TrackingManager.getInstance().trackEventList("TV Guide - Program Click", AnalyticsProperties.programItemProperties(program));
            Navigation.findNavController(clickViewHolder.itemView).navigate(TvGuideDirections.actionToProgrammeDetails(program));
        }
    }

    public static class ProgramViewHolder extends LoopingAdapter.ClickViewHolder {
        final TextView title;
        final TextView timing;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.program_title);
            timing = itemView.findViewById(R.id.program_timing);
        }
    }
}
