/*
 * Runs a sliding panel that lists programs of one channel around the program now playing and lets
 * the user pick one to play. setupViews sizes the panel and parks it off screen to the right. It
 * also builds a horizontal list whose centered item is marked selected while scrolling, and
 * subscribes to a reminder store whose updates refresh that list. updateCurrentProgram fills the
 * list, expand and collapse slide the panel and report each change to the attaching activity, and
 * a chosen past or current program is handed to that activity unless it lies outside the rewind
 * window.
 */
package net.telmeria.rockettv.view.livetv;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.navigation2.AppUiHelper;

import livetv.MoreProgramsAdapter;

import app.api.WatchlistManager;
import app.api.ChannelManager;

import app.ui.carousel.LoopingAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.custom.ScaleCenterLayoutManager;
import net.telmeria.rockettv.view.intro.SplashActivity;
import net.jawwy.tv.R;

import app.util.Translator;
import app.util.AppUtils3;
import app.util.RewindUtils;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import reminder.ReminderStore;

public class MoreProgramsFragment extends BaseFragment {

    private List<ChannelProgram> programs;
    /**
     * Created in setupViews with the fragment as owner. Its item, state and error streams drive
     * list refreshes and error dialogs.
     */
    ReminderStore viewModel;
    /**
     * The attaching context, cast in onAttach and cleared in onDestroyView.
     */
    private MoreProgramsFragmentListener listener;

    /**
     * Program the list is centered on. indexOfCurrentProgram and loadChannelPrograms both need it
     * to be non-null.
     */
    private ChannelProgram currentProgram;

    @BindView(R.id.more_programs_recycler)
    RecyclerView moreProgramsRecyclerView;

    @BindView(R.id.more_programs_container)
    RelativeLayout more_programs_container;

    //for expand animation
    private int hiddenOffsetX;
    /**
     * Translation targets for the panel: hiddenOffsetX pushes it fully off screen to the right,
     * and shownOffsetX of 0 puts it in place.
     */
    private int shownOffsetX;

    private Translator localizer;
    private MoreProgramsAdapter adapter;
    /**
     * Records the requested state as soon as an animation starts, not when it ends.
     */
    private boolean expanded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_programs;
    }

    /**
     * Attaching fails with a ClassCastException naming the context when it does not implement
     * MoreProgramsFragmentListener. This check matters because expand, collapse and item clicks
     * all call the listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (MoreProgramsFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MoreProgramsFragmentListener");
        }
    }

    @OnClick(R.id.close_button)
    public void onCloseClicked() {
        collapse();
    }

    @Override
    public void onDestroyView() {
        localizer = null;
        listener = null;
        programs = null;
        super.onDestroyView();
    }

    @OnClick(R.id.mobile_live_tv_more_programs_button)
    public void onMoreProgramsArrowClicked() {
        expand();
    }

    @Override
    protected void setupViews() {

        // The store is created before observeViewModel reads it. Its observers use the view
        // lifecycle owner, so this must run after the view exists.
        viewModel = new ViewModelProvider(this).get(ReminderStore.class);
        viewModel.setEnabled(false);
        observeViewModel();

        localizer = Translator.getInstance();
        Point size = AppUiHelper.getRealDisplaySize(requireContext());

        // Both sizes subtract the same top inset. The container is made as wide as the larger of
        // the two, and the hidden offset ends up equal to that larger value, so the panel clears
        // the screen in either orientation. For a 1080 by 2340 display with an inset of 80, width
        // is 1000 and heigth is 2260, so the container is 2260 wide and sits 2260 pixels to the
        // right.
        final int width = size.x - SplashActivity.getTopInset();
        final int heigth = size.y - SplashActivity.getTopInset();
        final  int maxwidth;
        hiddenOffsetX = width;
        shownOffsetX = 0;

        if (width <heigth)
            maxwidth = heigth;
        else
            maxwidth = width;

        more_programs_container.getLayoutParams().width = maxwidth;
        Log.d("size_x", hiddenOffsetX +" =");
        Log.d("size_y", heigth +" =");
        if (hiddenOffsetX < heigth)
            hiddenOffsetX = heigth;
        more_programs_container.setTranslationX(hiddenOffsetX);

        LinearLayoutManager layoutManager = new ScaleCenterLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        moreProgramsRecyclerView.setLayoutManager(layoutManager);
        moreProgramsRecyclerView.setHasFixedSize(true);

        // The adapter keeps this list object, so later updates refill it in place instead of
        // replacing it.
        programs = new ArrayList<>();
        adapter = new MoreProgramsAdapter(programs, viewModel);
        adapter.setOnItemSelectedListener((position, holder) -> onProgramItemClicked(position, holder));
        moreProgramsRecyclerView.setAdapter(adapter);

        moreProgramsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calculate the position of the center element
                ScaleCenterLayoutManager layoutManager = ((ScaleCenterLayoutManager) recyclerView.getLayoutManager());
                // The middle of the visible range is marked selected: with items 3 to 7 visible it
                // picks 5. With nothing laid out, both ends are -1 and so is the result.
                int centerPosition = (layoutManager.findFirstVisibleItemPosition()  + layoutManager.findLastVisibleItemPosition()) / 2;

                MoreProgramsAdapter adapter = getAdapter(MoreProgramsFragment.this);
                adapter.setSelectedPosition2(centerPosition);
            }
        });

        // The list stays empty until updateCurrentProgram supplies a program.
        currentProgram = null;
        WatchlistManager.getInstance().refreshWatchlistIds(null);
    }

    /**
     * expanded is updated before the listener is notified, so the listener can read isExpanded
     * during the callback.
     */
    public void collapse() {
        more_programs_container.animate()
                .translationX(hiddenOffsetX)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();

        expanded = false;
        listener.onPanelStateChanged();

        TrackingManager.getInstance().setEventFlag("Live TV - More Programs - Close", true);
    }

    /**
     * Scrolls to the current program right after the slide starts, so the list is positioned while
     * the panel moves in.
     */
    public void expand() {
        more_programs_container.animate()
                .translationX(shownOffsetX)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();

        expanded = true;
        listener.onPanelStateChanged();

        scrollToCurrentProgram();

        TrackingManager.getInstance().trackEvent("Live TV - More Programs - Expand");
        TrackingManager.getInstance().setEventFlag("Live TV - More Programs - Close", false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * When LiveTVActivity.pendingProgram is set, it replaces the argument. With both null, nothing
     * changes. Any exception is printed and swallowed, which can leave the list partly updated.
     */
    public void updateCurrentProgram(ChannelProgram currentProgram) {
        try {
            if (currentProgram == null && LiveTVActivity.pendingProgram == null)
                return;

            if (LiveTVActivity.pendingProgram != null) {
                currentProgram = LiveTVActivity.pendingProgram;
                Log.d("current_programe75", "current_programe75");
            }

            this.currentProgram = currentProgram;
            // The list passed to the adapter is the same instance cleared here, so it is refilled
            // in place. If loadChannelPrograms returns null, the list is left empty.
            List<ChannelProgram> loadedPrograms = loadChannelPrograms();
            programs.clear();
            if (loadedPrograms != null) {
                programs.addAll(loadedPrograms);
            }
            if (adapter != null) {
                adapter.setItems(programs);
                Log.d("current_programe82", currentProgram.getListingID());

                adapter.setSelectedListingId(currentProgram.getListingID());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//    for program item selected inside the fragment
    private void onProgramItemClicked(int position, LoopingAdapter.ClickViewHolder holder) {
        ChannelProgram program = adapter.getItem(position);

//        note : future programs are not clickable
        if (program.detectShowingStatus() != ChannelProgram.ShowingStatus.FUTURE) {
            TrackingManager.getInstance().trackEventList("Live TV - More Programs - Item Click", AnalyticsProperties.programItemProperties(program));
            // A program outside the rewind window only shows a dialog and leaves the panel open.
            // Any other program goes to the listener and the panel slides closed. The click is
            // tracked in both cases.
            if (RewindUtils.isOutsideRewindWindow(program)) {
                Translator localizer = Translator.getInstance();
                AppUiHelper.showSimpleDialog(
                        localizer.getStringById(R.string.content_not_available_dialog_title),
                        localizer.getStringById(R.string.content_not_available_dialog_message),
                        localizer.getStringById(R.string.content_not_available_dialog_dismiss),
                        getActivity());
            } else {
                listener.onProgramSelected(program);
                collapse();
            }
        }
    }

    /**
     * The delivered collection is ignored; the adapter refreshes from its own data.
     */
    private void onProgramsUpdated(Collection programs) {
        refreshAdapter();
    }

    private void showErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            AppUiHelper.showErrorMessageDialog(null, errorMessage, requireContext(), null);
        }
    }

    private void scrollToCurrentProgram() {
        // A current program that is not in the list gives position 0. The offset is 1.2 times the
        // selected cell width, so 200 pixels gives 240, leaving room before the chosen item.
        int position = indexOfCurrentProgram();

        if (AppUiHelper.isTablet) {
            ((LinearLayoutManager) moreProgramsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, (int) (requireContext().getResources().getDimensionPixelSize(R.dimen.more_programs_cell_width_selected) * 1.2));
        } else {
            ((LinearLayoutManager) moreProgramsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, (int) (requireContext().getResources().getDimensionPixelSize(R.dimen.more_programs_cell_width_selected) * 1.2));
        }
    }

    /**
     * Matches by listing ID, so an equal program from a later load still matches. The first match
     * wins.
     */
    private int indexOfCurrentProgram() {
        for (int i = 0; i < programs.size(); i++) {
            if (programs.get(i).getListingID().equals(currentProgram.getListingID())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Prefers the EPG slice around the current program for its channel. When that is null or
     * empty, it falls back to the user's channel EPG, which can also have no entry and return
     * null.
     */
    private List<ChannelProgram> loadChannelPrograms() {
        List<ChannelProgram> programs = ChannelManager.getInstance().getEpgAroundProgram(currentProgram).get(currentProgram.getChannelID());
        if (!AppUtils3.isNullOrEmpty(programs)) {
            return programs;
        }
        return ChannelManager.getInstance().getEpgForUserChannels().get(currentProgram.getChannelID());
    }

    /**
     * Each observer stops when the fragment's view is destroyed, since all three use the view
     * lifecycle owner.
     */
    private void observeViewModel() {
        viewModel.getItems().observe(getViewLifecycleOwner(), this::onProgramsUpdated);
        viewModel.getState().observe(getViewLifecycleOwner(), this::onStateChanged);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showErrorMessage);
    }
    private void onStateChanged(Boolean state) {
        adapter.refreshPrograms();
    }

    private void refreshAdapter() {
        adapter.refreshList();
    }

    /**
     * Static accessor the scroll listener uses to reach the adapter field.
     */
    static MoreProgramsAdapter getAdapter(MoreProgramsFragment moreProgramsFragment) {
        return moreProgramsFragment.adapter;
    }

    /**
     * onProgramSelected receives a program chosen for playback, and onPanelStateChanged runs after
     * each expand or collapse.
     */
    public interface MoreProgramsFragmentListener {
        void onProgramSelected(ChannelProgram program);

        void onPanelStateChanged();
    }
}
