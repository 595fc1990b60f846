/*
 * Binds a looping carousel of channel programs into cells, where each cell shows the program's
 * title, its start and end times, and an image. Each cell is styled by whether the program is
 * previous, live or future, shows a watchlist button for programs that are not future, and offers
 * a reminder toggle backed by the shared ReminderStore. Two pieces of adapter state shape every
 * bind: the selected listing id, which highlights one cell, and the selected position, which
 * decides which future cell shows its reminder control. Setting the selected position redraws all
 * cells, but setting the listing id waits for the next redraw.
 */
package livetv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.api.UserClient;
import app.navigation2.AppUiHelper;
import app.network.ViewClickTracker;
import app.ui.carousel.LoopingAdapter;

import java.util.Date;
import java.util.List;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import reminder.ReminderStore;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.LocalTimeFormatter;
import app.util.Translator;

public class MoreProgramsAdapter extends LoopingAdapter<ChannelProgram, MoreProgramsAdapter.ViewHolder> {

    private final Translator strings = Translator.getInstance();
    /**
     * Formats epoch milliseconds with the current translation locale, so a program from 9:00 to
     * 10:30 reads as "9:00AM - 10:30AM" in an English locale.
     */
    private final LocalTimeFormatter timeFormatter = new LocalTimeFormatter("h:mma", Translator.currentLocale());
    /**
     * Supplies both the reminder lookups in bindItem and the add and remove calls in
     * toggleReminder, so the cells and the toggle see the same reminders.
     */
    private final ReminderStore reminders;
    /**
     * When null, no cell is highlighted; otherwise only the cell whose program has an equal
     * listing id gets the rounded background.
     */
    private String selectedListingId;
    /**
     * Compared against the position passed to bindItem; only a cell at that position can show its
     * reminder container.
     */
    private int selectedPosition2;



    public MoreProgramsAdapter(List<ChannelProgram> data,
                               ReminderStore reminders) {
        super(data);
        this.reminders = reminders;
    }

    /**
     * Redraws every cell so that the old and new positions both rebind with the right reminder
     * visibility.
     */
    public void setSelectedPosition2(int selectedPosition2) {
        this.selectedPosition2 = selectedPosition2;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so the highlight moves only when cells are next bound, for example through
     * refreshList.
     */
    public void setSelectedListingId(String selectedListingId) {
        this.selectedListingId = selectedListingId;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.more_programs_cell;
    }


    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Caches the cell's child views once, so that binding a recycled cell only updates their
     * contents.
     */
    public class ViewHolder extends LoopingAdapter.ClickViewHolder {

        View cellContent;
        TextView nameText;
        TextView statusText;
        TextView timingText;
        LinearLayout headerLayout;
        LinearLayout footerLayout;
        ImageView liveIndicator;
        ShapeableImageView imageView;
        WatchlistButton watchlistButton;
        FrameLayout selectedFrame;
        ConstraintLayout reminderContainer;
        TextView reminderText;
        ImageView reminderIcon;
        ProgressBar reminderProgress;
        LinearLayout contentLayout;

        public ViewHolder(View view) {
            super(view);

            cellContent = view.findViewById(R.id.more_programs_cell_content);
            nameText = view.findViewById(R.id.more_programs_cell_name);
            statusText = view.findViewById(R.id.more_programs_cell_showing_status);
            timingText = view.findViewById(R.id.more_programs_cell_timing);
            headerLayout = view.findViewById(R.id.more_programs_cell_header);
            footerLayout = view.findViewById(R.id.more_programs_cell_footer);
            liveIndicator = view.findViewById(R.id.more_programs_cell_live_indicator);
            imageView = view.findViewById(R.id.more_programs_cell_image);
            watchlistButton = view.findViewById(R.id.watchlist_button);
            selectedFrame = view.findViewById(R.id.selected);
            reminderContainer = view.findViewById(R.id.reminderButtonContainer);
            reminderText = view.findViewById(R.id.reminderTextView);
            reminderIcon = view.findViewById(R.id.reminderIcon);
            reminderProgress = view.findViewById(R.id.reminderProgressBar);
            contentLayout = view.findViewById(R.id.program_content);

            // Any watchlist status change redraws the whole adapter, because the flag passed in is
            // not used.
            watchlistButton.setStatusListener(this::onStatusChanged);
        }

        private void onStatusChanged(final boolean watchlisted) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        ChannelProgram program = getItem(position);

        // True only for live programs, and it controls the live indicator alone.
        boolean isFirst = program.detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE;
        holder.nameText.setText(strings.resolveLocalized(program.getTitle()));
        holder.liveIndicator.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        String startTime = timeFormatter.format(new Date(program.getStartTime()));
        String endTime = timeFormatter.format(new Date(program.getEndTime()));
        holder.timingText.setText(String.format("%s - %s", startTime, endTime));

        // The status text for future programs is set inside applyStatusStyle, while for previous
        // and live programs it is set here after the style is applied.
        switch (program.detectShowingStatus()) {
            case PREVIOUS:
                applyStatusStyle(holder, program.detectShowingStatus());
                holder.statusText.setText(strings.getStringById(R.string.livetv_more_programs_on_previous));
                break;
            case LIVE:
                applyStatusStyle(holder, program.detectShowingStatus());
                holder.statusText.setText(strings.getStringById(R.string.livetv_more_programs_on_now));
                break;
            case FUTURE:
                applyStatusStyle(holder, program.detectShowingStatus());
                break;
        }

        // Both non-matching paths clear the background so that a recycled cell does not keep a
        // highlight from an earlier program.
        if (selectedListingId != null) {
            if (program.getListingID().equals(selectedListingId)) {
                holder.contentLayout.setBackgroundResource(R.drawable.rounded_background_layout);
            } else {
                holder.contentLayout.setBackground(null);
            }
        } else {
            holder.contentLayout.setBackground(null);
        }


        // Reads the corner dimension from the application's cached context on every bind and
        // truncates it to whole pixels.
        int cornerRadius = (int) RocketTVApplication.getCachedContext().getResources().getDimension(R.dimen.cornerRadius);

        // Rounds two of the image corners with that radius and leaves the other two square.
        AppUiHelper.applyCornerSizes(holder.imageView, cornerRadius, cornerRadius, 0, 0);

        if (program.hasImages()) {
            ImageData imageData = program.getImage();
            // The width from the cell's layout params is passed to the image request as the width
            // to load.
            int width = holder.cellContent.getLayoutParams().width;
            ImageLoader.newImageRequest().setData(imageData).setView(holder.imageView).setWidth(width).load();
        } else {
            // Clears the image so a recycled cell does not show the picture of the program it held
            // before.
            holder.imageView.setImageDrawable(null);
        }

        // Future programs get no watchlist button; the others bind it in the linear category,
        // keyed by their PaID.
        if (program.detectShowingStatus() == ChannelProgram.ShowingStatus.FUTURE) {
            holder.watchlistButton.setVisibility(View.GONE);
        } else {
            holder.watchlistButton.setVisibility(View.VISIBLE);
            holder.watchlistButton.bind(WatchlistItem.WatchlistCategory.LINEAR, program.getPaID(), program);
        }

        // Both ids are parsed from their URL form with parseIdFromUrl, the same keys that
        // toggleReminder uses, so the label matches what a tap will do.
        if (reminders.hasReminder(AppUtils.parseIdFromUrl(program.getPaID()), AppUtils.parseIdFromUrl(program.getListingID()))) {
            holder.reminderText.setText(RocketTVApplication.getCachedContext().getString(R.string.reminder_set));
            holder.reminderIcon.setImageResource(R.drawable.ic_checked);
        } else {
            holder.reminderText.setText(RocketTVApplication.getCachedContext().getString(R.string.program_details_on_later));
            holder.reminderIcon.setImageResource(R.drawable.ic_notifications);
        }
        // The loading state is shared by the whole store, so while it is loading every cell swaps
        // its text and icon for the progress bar; a null value counts as not loading.
        boolean isLoading = Boolean.TRUE.equals(reminders.getLoadingState().getValue());
        if (isLoading) {
            holder.reminderText.setVisibility(View.INVISIBLE);
            holder.reminderIcon.setVisibility(View.INVISIBLE);
            holder.reminderProgress.setVisibility(View.VISIBLE);
        } else {
            holder.reminderText.setVisibility(View.VISIBLE);
            holder.reminderIcon.setVisibility(View.VISIBLE);
            holder.reminderProgress.setVisibility(View.GONE);
        }
        // The container shows only when all three conditions hold: the cell is at the selected
        // position, the program is future, and the store allows a reminder for its start time.
        if (selectedPosition2 == position && program.detectShowingStatus() == ChannelProgram.ShowingStatus.FUTURE
                && reminders.canSetReminder(program.getStartTime())) {
            holder.reminderContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the container's space, so cell heights stay the
            // same across the carousel.
            holder.reminderContainer.setVisibility(View.INVISIBLE);
        }
        // The listener is set again on each bind, so a recycled holder always toggles the program
        // it currently shows.
        holder.reminderContainer.setOnClickListener(view -> toggleReminder(program, view));

    }

    /**
     * Every branch sets the footer, header and all three text colours, so nothing is left over
     * from a cell's previous status.
     */
    private void applyStatusStyle(ViewHolder holder, ChannelProgram.ShowingStatus status) {
        switch (status) {
            case LIVE:
            case PREVIOUS:
                holder.footerLayout.setBackgroundResource(R.drawable.bottom_rounded_background_milky);
                holder.headerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.headerLayout.getContext(), R.color.text_color_milky_white));

                holder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.nameText.getContext(), R.color.Jawwy_new_bg_color));
                holder.timingText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.timingText.getContext(),R.color.color_grey_4));
                holder.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.statusText.getContext(),R.color.Jawwy_new_bg_color));
                break;
            case FUTURE:
                holder.statusText.setText(strings.getStringById(R.string.livetv_more_programs_on_next));
                holder.footerLayout.setBackgroundResource(R.drawable.bottom_rounded_background_grey);
                holder.headerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.headerLayout.getContext(), R.color.color_grey_4));

                holder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.nameText.getContext(),R.color.text_color_white));
                holder.timingText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.timingText.getContext(), R.color.text_color_grey_white));
                holder.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.statusText.getContext(), R.color.text_color_grey_white));
                break;
        }

    }

    /**
     * The click is tracked for every user, but guests get no reminder change and no analytics
     * event.
     */
    private void toggleReminder(ChannelProgram program, View view) {
        ViewClickTracker.trackClick(view);
        if (!UserClient.getInstance().isGuest()) {
            // Adds the reminder if the store has none for this pair of parsed ids and removes it
            // otherwise, logging a matching analytics event with the program's properties.
            if (!reminders.hasReminder(AppUtils.parseIdFromUrl(program.getPaID()), AppUtils.parseIdFromUrl(program.getListingID()))) {
                reminders.addReminder(AppUtils.parseIdFromUrl(program.getPaID()), AppUtils.parseIdFromUrl(program.getListingID()), program.getStartTime());
                TrackingManager.getInstance().trackEventList("Reminder - Add New", AnalyticsProperties.programProperties(program));
            } else {
                reminders.removeReminder(AppUtils.parseIdFromUrl(program.getPaID()), AppUtils.parseIdFromUrl(program.getListingID()));
                TrackingManager.getInstance().trackEventList("Reminder - Remove", AnalyticsProperties.programProperties(program));
            }
        }
    }

    /**
     * Rebinds every cell, which updates reminder labels and the loading state from the store.
     */
    public void refreshPrograms() {
        notifyDataSetChanged();
    }

    /**
     * Also rebinds every cell; this is the redraw that applies a listing id set through
     * setSelectedListingId.
     */
    public void refreshList() {
        notifyDataSetChanged();
    }


}
