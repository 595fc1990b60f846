/*
 * Builds a three-page pager of "previous / now / next" TV program rows, with one row per channel.
 * The constructor loads a snapshot of channel keys from the program source and then finds each
 * channel's currently airing program index. Each page is built by picking one program per channel,
 * offset from that index by the page, and inflating a clickable row for it. A click sends two
 * analytics events and then opens live playback or a details screen. notifyDataSetChanged reloads
 * the channel snapshot when the preview list no longer matches, recomputes the indices, and
 * rebuilds every page.
 */
package app.home.epg;

import app.navigation.ActionDirections;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;
import app.navigation2.ProgramNavigator;

import app.api.ChannelManager;

import app.network.ViewClickTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ImageData;
import net.jawwy.tv.R;

import app.config.EpgDataManager;

import app.util.Translator;
import app.util.LocalTimeFormatter;
import app.util.ImageLoader;

import analytics2.AnalyticsPage;
import analytics2.CarouselType;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

public class MiniEpgAdapter extends PagerAdapter {

    private EpgDataManager programRepository;
    /**
     * Keys of programsByChannel sorted ascending; this fixes the row order on every page and is
     * compared against channel numbers in isChannelListChanged.
     */
    private int[] channelIds;
    private SparseArray<List<ChannelProgram>> programsByChannel;
    /**
     * Channel key to the index of the program airing at the last refresh; channels with nothing
     * airing get no entry.
     */
    private SparseIntArray currentProgramIndex;
    private Translator stringHelper;
    private Activity activity;
    private Fragment fragment;
    private LocalTimeFormatter timeFormatter;

    public MiniEpgAdapter(Activity activity, Fragment homeFragment, EpgDataManager programRepository) {
        this.programRepository = programRepository;
        this.stringHelper = Translator.getInstance();
        this.activity = activity;
        this.fragment = homeFragment;
        this.timeFormatter = new LocalTimeFormatter("hh:mma", Translator.currentLocale());

        // loadChannels must run first because it creates currentProgramIndex and fills channelIds,
        // which updateCurrentPrograms reads.
        loadChannels();
        updateCurrentPrograms();
    }

    @Override
    public int getCount() {
        return 3; // Only need on-previous, on-now, and on-next.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and recreate every page on
        // notifyDataSetChanged, so rows never show stale programs.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (stringHelper.isArabic()) {
            // Mirrors the logical page for right-to-left layout: 0 becomes 2, 1 stays 1, and 2
            // becomes 0.
            position = Math.abs(position - (getCount() - 1));
        }
        switch (position) {
            case 0:
                return stringHelper.getStringById(R.string.home_mini_epg_on_previous);
            case 1:
                return stringHelper.getStringById(R.string.home_mini_epg_on_now);
            case 2:
                return stringHelper.getStringById(R.string.home_mini_epg_on_next);
        }

        return null;
    }

    @Override
    public float getPageWidth(int position) {
        if (AppUiHelper.isTablet) {
            // On tablets each page takes a third of the width, so all three pages are visible side
            // by side.
            return 0.33333f;
        }
        return super.getPageWidth(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (stringHelper.isArabic()) {
            // From here on, position is the logical page (0 previous, 1 now, 2 next) in both
            // languages, and it drives the program choice, the progress bar and the icon.
            position = Math.abs(position - (getCount() - 1));
        }
        LinearLayout cellRootView = new LinearLayout(activity);
        cellRootView.setOrientation(LinearLayout.VERTICAL);

        List<ChannelProgram> cellPrograms = getCellPrograms(position);

        ImageView channelImageView;

        for (int i = 0; i < cellPrograms.size(); i++) {
            ChannelProgram program = cellPrograms.get(i);

            View programView = activity.getLayoutInflater().inflate(R.layout.mini_epg_cell, cellRootView, false);
            ChannelDetails channelDetails = ChannelManager.getInstance().getChannelDetails(program.getChannelID());
            channelImageView = (ImageView) programView.findViewById(R.id.mini_epg_cell_channel_logo);

            // The channel number and logo are shown only when details are found; otherwise the
            // logo is hidden and the number view is left as inflated.
            if (channelDetails != null) {
                TextView channelNumber = (TextView) programView.findViewById(R.id.mini_epg_cell_channel_number);
                channelNumber.setText(Translator.formatInteger(channelDetails.getChannelNumber()));
                channelImageView.setVisibility(View.VISIBLE);
                ImageLoader.newImageRequest()
                        .setData(AppUiHelper.getThumbnailImage(channelDetails))
                        .setView(channelImageView)
                        .load();
            } else {
                channelImageView.setVisibility(View.GONE);
            }

            TextView programName = (TextView) programView.findViewById(R.id.program_details_name);
            programName.setText(Translator.getInstance().resolveLocalized(program.getTitle()));

            String timing = String.format("%s - %s",
                    timeFormatter.format(new Date(program.getStartTime())),
                    timeFormatter.format(new Date(program.getEndTime()))
            );
            TextView programTiming = (TextView) programView.findViewById(R.id.mini_epg_cell_program_timing);
            programTiming.setText(timing);

            ShapeableImageView imageView = (ShapeableImageView) programView.findViewById(R.id.program_details_banner);
            AppUiHelper.applyCornerRadius(imageView);
            int finalPosition = i;
            // Only the first row on each page gets the large banner, and its image is loaded only
            // when the program has one.
            if (i == 0) {
                imageView.setVisibility(View.VISIBLE);
                if (program.hasImages()) {
                    ImageData progImg = program.getImage();
                    ImageLoader.newImageRequest()
                            .setData(progImg)
                            .setView(imageView)
                            .setWidth(AppUiHelper.screenWidth)
                            .load();
                }
            } else {
                imageView.setVisibility(View.GONE);
            }

            //setting program progress bar
            final ProgressBar bar = (ProgressBar) programView.findViewById(R.id.mini_epg_cell_program_progress);
            ImageView playButton = (ImageView) programView.findViewById(R.id.mini_epg_cell_program_play_icon);
            // The bar's maximum is the program's length and its progress is the time elapsed since
            // the start. For example, a program from 20:00 to 21:00 viewed at 20:15 gives a max of
            // 3,600,000 ms and a progress of 900,000 ms, a quarter full.
            if(position==1) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                bar.setMax((int)(program.getEndTime() - program.getStartTime()));
                bar.setProgress((int)(currentTime - program.getStartTime()));
                bar.setVisibility(View.VISIBLE);
            }else{
                bar.setVisibility(View.GONE);
            }
            if(position == 2){
                playButton.setImageResource(R.drawable.ic_details_epg);
            }

            // The program is stored as the view's tag so onCellClick can read it back from the
            // clicked view.
            programView.setTag(program);
            programView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.trackClick(v);
                    // Passes a 1-based row number for the analytics properties.
                    MiniEpgAdapter.this.onCellClick(v, finalPosition + 1);
                }
            });

            cellRootView.addView(programView);
        }

        container.addView(cellRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return cellRootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // A new channel snapshot clears the current indices, so updateCurrentPrograms must always
        // follow. Both must finish before super so the recreated pages see fresh data.
        if (isChannelListChanged()) {
            loadChannels();
        }
        updateCurrentPrograms();
        super.notifyDataSetChanged();
    }

    private List<ChannelProgram> getCellPrograms(final int position) {
        List<ChannelProgram> cellPrograms =  new ArrayList<>();
        for (int channelId: channelIds) {
            List<ChannelProgram> programList = programsByChannel.get(channelId);
            if (programList != null) {
                // SparseIntArray returns 0 for a missing key, so a channel with no airing program
                // is treated as if its first program were current.
                int index = currentProgramIndex.get(channelId);
                switch (position) {
                    case 0:
                        index--;
                        break;
                    case 2:
                        index++;
                        break;
                    case 1:
                        // Don't change, it's already in the correct position.
                        break;
                    default:
                        index = 0;
                        break;
                }
                // Handle the edge scenario where there's no previous to display.
                if (index < 0) {
                    index = 0;
                }
                // Handle the edge scenario where there's no next to display.
                if (index >= programList.size()) {
                    index = programList.size() - 1;
                }
                cellPrograms.add(programList.get(index));
            }
        }
        return cellPrograms;
    }

    private void onCellClick(View view, int cellIndex) {
        ChannelProgram program = (ChannelProgram) view.getTag();
        // The same list is sent twice: first with only the section properties, then with the
        // carousel properties added on.
        ArrayList params = new ArrayList<>(AnalyticsProperties.sectionProperties(program, cellIndex));
        TrackingManager.getInstance().trackEventList("Home - TV Guide - Program Click", params);

        // The label is chosen by the ordinal of the program's showing status, so this array's
        // order must match the order in which that enum declares its values.
        String[] analyticsEvents = new String[] {"On Previous", "On Now", "On Next"};
        String screenName = AnalyticsPage.HOME.getValue();
        params.addAll(
                AnalyticsProperties.carouselBaseProperties(
                        analyticsEvents[program.detectShowingStatus().ordinal()],
                        screenName,
                        CarouselType.LIVE_TV_CHANNELS.getValue()
                )
        );
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", params);

        openProgram(view, program);
    }

    private void openProgram(View clickedView, ChannelProgram program) {
        // Live and past programs both open playback, and future ones open the details screen. Each
        // path first checks connectivity and quietly does nothing if it fails. Any other status is
        // ignored.
        switch (program.detectShowingStatus()) {
            case LIVE: case PREVIOUS:
                if (!AppUiHelper.ensureInternetConnected(clickedView.getContext())) {
                    return;
                }
                ProgramNavigator.openLiveProgram(activity, program);
                break;

            case FUTURE:
                if (!AppUiHelper.ensureInternetConnected(clickedView.getContext())) {
                    return;
                }

                try {
                    // Navigation goes through the hosting fragment's view. Any exception here is
                    // caught, so a failed navigation leaves the user on the current screen.
                    Navigation.findNavController(fragment.getView()).navigate(
                            ActionDirections.toRewindDetails(program)
                    );
                } catch (Exception e) {
                    Log.d("", "");
                }
                break;
        }
    }

    private void updateCurrentPrograms() {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        currentProgramIndex.clear();
        for (int channelId: channelIds) {
            List<ChannelProgram> programList = programsByChannel.get(channelId);
            if (programList != null) {
                for (int index = 0; index < programList.size(); index++) {
                    ChannelProgram program = programList.get(index);
                    // The time interval is half-open, so a program ending exactly now is not
                    // current, while one starting now is. The first match wins.
                    if (program.getStartTime() <= currentTime && program.getEndTime() > currentTime) {
                        currentProgramIndex.put(channelId, index);
                        break;
                    }
                }
            }
        }
    }

    private void loadChannels() {
        programsByChannel = programRepository.getProgramsByChannel();
        currentProgramIndex = new SparseIntArray();
        // The keys are copied out of the SparseArray and sorted explicitly, so the row order does
        // not depend on how the repository built the map.
        channelIds = new int[programsByChannel.size()];
        for (int index = 0; index < channelIds.length; index++) {
            channelIds[index] = programsByChannel.keyAt(index);
        }
        Arrays.sort(channelIds);
    }

    public boolean isChannelListChanged() {
        ChannelManager channelManager = ChannelManager.getInstance();

        List<String> channelList = channelManager.getMiniEpgPreviewIds();

        List<ChannelDetails> channelDetailsList = new ArrayList<>();
        for(String channelId : channelList){
            ChannelDetails details = channelManager.getChannelDetails(channelId);
            channelDetailsList.add(details);
        }
        // The preview channels are sorted by channel number so they can be compared position by
        // position with the sorted channelIds.
        Collections.sort(channelDetailsList, new ChannelDetails.ChannelNumberComparator());

        // A different count means channels were added or removed. Entries without details still
        // count toward the size.
        if (channelDetailsList.size() != channelIds.length) {
            return true;
        }

        for (int i = 0; i < channelDetailsList.size(); i++) {
            ChannelDetails details = channelDetailsList.get(i);
            // Entries without details are skipped here, so only known channels whose numbers
            // differ from the snapshot key at the same position trigger a reload.
            if (details != null && details.getChannelNumber() != channelIds[i]) {
                return true;
            }
        }

        return false;
    }
}
