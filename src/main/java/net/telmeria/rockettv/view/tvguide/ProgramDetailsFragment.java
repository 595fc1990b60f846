/*
 * Shows one programme taken from the fragment arguments and lets the user play it, set or remove a
 * reminder for it, or play one of its airings. setupViews expects loadArguments to have stored the
 * programme and closes the screen when it is null; it then fills the shared header and hands off
 * to setupReminder and setupListings. The reminder button is redrawn only by updateReminderButton,
 * which is called by the ReminderStore observers and again right after each toggle. Playing goes
 * through ProgramNavigator. The channel title and airing text come from ProgramDetailsActivity's
 * static helpers, so both screens format them the same way.
 */
package net.telmeria.rockettv.view.tvguide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.api.ChannelManager;
import app.api.UserClient;
import app.databinding.ContentItemBinding;
import app.databinding.ProgramDetailsBinding;
import app.databinding.RewindListingRowBinding;
import app.navigation2.AppUiHelper;
import app.navigation2.ProgramNavigator;
import app.network.ViewClickTracker;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.view.base.BaseFragment;
import reminder.ReminderStore;

/**
 * Programme details (fragment_program_details, whose binding is RewindDetailsBinding): the screen
 * of the TV guide's programmeDetailsFragment and of rewindDetailsFragment, both opened with the
 * programme as "PROGRAM_TO_DISPLAY". It shows the programme's image, title, channel, airing time,
 * rating and synopsis. A programme on now or already aired can be watched through
 * ProgramNavigator; one still to come can have a reminder set or removed; a rewind programme with
 * several airings lists them, and a tap plays that airing. The movie-only parts of the shared
 * header stay hidden.
 */
public class ProgramDetailsFragment extends BaseFragment {

    /**
     * Callers put a Serializable ProgramViewData under this key, and loadArguments casts it back,
     * so storing any other type here fails with a ClassCastException.
     */
    public static final String ARG_PROGRAM_TO_DISPLAY = "PROGRAM_TO_DISPLAY";

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is usable only while the view exists.
     */
    private ProgramDetailsBinding binding;
    private ProgramViewData program;
    /**
     * Created in setupReminder, so it stays null when the screen closes early for a missing
     * programme; toggleReminder and updateReminderButton are only reached after it is set.
     */
    private ReminderStore reminders;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_details;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = ProgramDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void loadArguments() {
        // With no arguments the programme stays null, and setupViews then closes the screen.
        if (getArguments() != null) {
            program = (ProgramViewData) getArguments().getSerializable(ARG_PROGRAM_TO_DISPLAY);
        }
    }

    @Override
    protected void setupViews() {
        // These listeners are set before the null check, so the poster and the status image lead
        // back even on the path that closes at once.
        binding.posterImage.setOnClickListener(this::close);
        binding.infoInclude.statusImage.setOnClickListener(this::close);
        // Without a programme there is nothing to show.
        if (program == null) {
            // Passing null skips click tracking, since no view was tapped.
            close(null);
            return;
        }
        Translator translator = Translator.getInstance();
        ContentItemBinding header = binding.infoInclude;

        // The header is shared with the movie details: trailer, download, watchlist, share,
        // subtitle and country parts have no programme data behind them.
        header.actionGroup.setVisibility(View.GONE);
        header.progressGroup.setVisibility(View.GONE);
        header.watchlistButton.setVisibility(View.GONE);
        header.actionText.setVisibility(View.GONE);
        header.overlayFrame.setVisibility(View.GONE);
        header.closeIcon.setVisibility(View.GONE);
        header.descriptionText.setVisibility(View.GONE);
        header.ratingText.setVisibility(View.GONE);
        header.overlayGroup.setVisibility(View.GONE);
        header.detailsGroup.setVisibility(View.GONE);
        header.watchlistText.setVisibility(View.GONE);
        header.genreText.setVisibility(View.GONE);
        header.downloadProgress.setVisibility(View.GONE);
        binding.detailsGroup.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.synopsisLabel.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        // The loading spinner is handed to the image request, so it is hidden here only on the
        // path where no request is made.
        if (program.hasImages()) {
            ImageLoader.newImageRequest()
                    .setView(header.posterImage)
                    .setLoadingView(header.loadingProgress)
                    .setData(program.getImage())
                    .load();
        } else {
            header.loadingProgress.setVisibility(View.GONE);
        }

        // The same localized title fills both the subtitle line and the header's sizeText.
        String title = translator.resolveLocalized(program.getTitle());
        binding.subtitleText.setText(title);
        header.sizeText.setText(title);

        String channelTitle = ProgramDetailsActivity.channelTitle(program.getChannelID());
        if (!TextUtils.isEmpty(channelTitle)) {
            header.titleText.setText(channelTitle);
        } else {
            header.titleText.setVisibility(View.GONE);
        }
        // The channel is looked up a second time for its images. Its first image becomes the
        // channel logo, while an unknown channel or a null or empty image list hides the logo.
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(program.getChannelID());
        List<ImageData> channelImages = channel != null ? channel.getImages() : null;
        if (channelImages != null && !channelImages.isEmpty()) {
            ImageLoader.newImageRequest()
                    .setView(header.favoriteIcon)
                    .setData(channelImages.get(0))
                    .load();
        } else {
            header.favoriteIcon.setVisibility(View.GONE);
        }

        // airingTime returns null when the start or end time is 0, and then the watched group is
        // hidden together with the time text.
        String time = ProgramDetailsActivity.airingTime(requireContext(), program);
        if (time != null) {
            header.expiryText.setText(time);
        } else {
            header.watchedGroup.setVisibility(View.GONE);
            header.expiryText.setVisibility(View.GONE);
        }
        header.firstProgress.setVisibility(View.GONE);

        // The rating is shown through its toString form, and a null rating hides the text.
        if (program.getContentRating() != null) {
            header.progressText.setText(program.getContentRating().toString());
        } else {
            header.progressText.setVisibility(View.GONE);
        }

        binding.descriptionText.setText(translator.resolveLocalized(program.getDescription()));

        // A programme still to come cannot be played yet, but can be reminded of.
        header.secondProgress.setVisibility(View.GONE);
        header.thirdProgress.setVisibility(View.GONE);
        // Only FUTURE hides the watch controls, so LIVE and already aired programmes both show
        // them.
        boolean future = program.detectShowingStatus() == ChannelProgram.ShowingStatus.FUTURE;
        header.timeText.setText(translator.getStringById(R.string.program_details_watch));
        header.timeText.setVisibility(future ? View.GONE : View.VISIBLE);
        header.playIcon.setVisibility(future ? View.GONE : View.VISIBLE);
        // The label and the play icon share one handler, so either tap plays.
        header.timeText.setOnClickListener(this::watch);
        header.playIcon.setOnClickListener(this::watch);
        // The same flag drives the reminder block, so it shows only where the watch controls are
        // hidden. A future programme whose reminder can no longer be set shows neither.
        setupReminder(future);
        setupListings();
    }

    /** The reminder button shows for a programme to come while a reminder may still be set. */
    private void setupReminder(boolean future) {
        ContentItemBinding header = binding.infoInclude;
        // Scoped to this fragment, so the same store instance is returned for as long as the
        // fragment lives, including across configuration changes.
        reminders = new ViewModelProvider(this).get(ReminderStore.class);
        // Live and past programmes, and future ones whose start time canSetReminder rejects, lose
        // the whole reminder block, its spinner included, and no observers are registered.
        if (!future || !reminders.canSetReminder(program.getStartTime())) {
            header.contentLayout.setVisibility(View.GONE);
            header.countText.setVisibility(View.GONE);
            header.thumbnailImage.setVisibility(View.GONE);
            header.ratingProgress.setVisibility(View.GONE);
            return;
        }
        header.contentLayout.setOnClickListener(this::toggleReminder);
        // All three observers use the view lifecycle, so they stop with the view. A change in
        // either the items or the loading state redraws the button.
        reminders.getItems().observe(getViewLifecycleOwner(), items -> updateReminderButton());
        reminders.getLoadingState().observe(getViewLifecycleOwner(), loading -> updateReminderButton());
        // A null message is ignored, and any other message opens an error dialog.
        reminders.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                AppUiHelper.showErrorMessageDialog(null, message, requireContext(), null);
            }
        });
        // Loads the user's reminders, so one set before shows as set.
        reminders.setEnabled(!UserClient.getInstance().isGuest());
    }

    /**
     * Parses the numeric id out of the programme's PA id. Together with listingId it forms the
     * pair by which ReminderStore finds, adds and removes this programme's reminder.
     */
    private long paId() {
        return AppUtils.parseIdFromUrl(program.getPaID());
    }

    private long listingId() {
        return AppUtils.parseIdFromUrl(program.getListingID());
    }

    /**
     * Returns early when a callback arrives after onDestroyView has cleared the binding.
     */
    private void updateReminderButton() {
        if (binding == null) {
            return;
        }
        ContentItemBinding header = binding.infoInclude;
        // The label and icon switch between the "set" pair and the "on later" pair, based on
        // whether the store already holds this id pair.
        if (reminders.hasReminder(paId(), listingId())) {
            header.countText.setText(Translator.getInstance().getStringById(R.string.reminder_set));
            header.thumbnailImage.setImageResource(R.drawable.ic_checked);
        } else {
            header.countText.setText(Translator.getInstance().getStringById(R.string.program_details_on_later));
            header.thumbnailImage.setImageResource(R.drawable.ic_notifications);
        }
        // A null loading value counts as not loading. While loading, the label and icon turn
        // INVISIBLE so they keep their space, and the spinner takes their place.
        boolean loading = Boolean.TRUE.equals(reminders.getLoadingState().getValue());
        header.countText.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        header.thumbnailImage.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        header.ratingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Sets a reminder for the programme, or removes the one set; guests are asked to sign in. */
    private void toggleReminder(View view) {
        ViewClickTracker.trackClick(view);
        // When showGuestBlockedDialog returns true, nothing is added or removed.
        if (AppUiHelper.showGuestBlockedDialog(requireActivity(), false)) {
            return;
        }
        // The store's current state decides the action, so repeated taps alternate between adding
        // and removing. Only an add passes the start time, and each branch sends its own analytics
        // event with the programme's properties.
        if (!reminders.hasReminder(paId(), listingId())) {
            reminders.addReminder(paId(), listingId(), program.getStartTime());
            TrackingManager.getInstance().trackEventList("Reminder - Add New", AnalyticsProperties.programProperties(program));
        } else {
            reminders.removeReminder(paId(), listingId());
            TrackingManager.getInstance().trackEventList("Reminder - Remove", AnalyticsProperties.programProperties(program));
        }
        // Redraws at once instead of waiting for the store's LiveData to report the change.
        updateReminderButton();
    }

    /** A rewind programme aired more than once lists its airings; a tap plays that airing. */
    private void setupListings() {
        // The spinner is hidden on both paths, because the listings come from the programme itself
        // and need no loading.
        binding.progressBar.setVisibility(View.GONE);
        List<ProgramListing> listings = program.getListings();
        // Null, empty or single-airing lists hide both the heading and the list. A list of two
        // airings shows rows numbered 1 and 2.
        if (listings == null || listings.size() < 2) {
            binding.castText.setVisibility(View.GONE);
            binding.castList.setVisibility(View.GONE);
            return;
        }
        binding.castText.setText(Translator.getInstance().getStringById(R.string.program_details_more_listings));
        binding.castList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.castList.setAdapter(new ListingsAdapter(listings));
    }

    private void watch(View view) {
        ViewClickTracker.trackClick(view);
        // A ChannelProgram opens live at that programme. Any other ProgramViewData plays its
        // listing at index 0, the first airing.
        if (program instanceof ChannelProgram) {
            ProgramNavigator.openLiveProgram(requireActivity(), (ChannelProgram) program);
        } else {
            ProgramNavigator.openProgramListing(requireActivity(), program, 0);
        }
    }

    private void close(View view) {
        if (view != null) {
            ViewClickTracker.trackClick(view);
        }
        // Every close goes back one step in the navigation graph, whichever of the two
        // destinations opened this screen.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        binding = null;
    }

    /** One rewind_listing_row an airing: its number, day and time, channel and watched part. */
    private class ListingsAdapter extends RecyclerView.Adapter<ListingsAdapter.ListingHolder> {

        /**
         * Keeps the programme's own list, so each row's position is also the listing index passed
         * to ProgramNavigator.
         */
        private final List<ProgramListing> listings;

        ListingsAdapter(List<ProgramListing> listings) {
            this.listings = listings;
        }

        @NonNull
        @Override
        public ListingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row gets its own binding, inflated without attaching to the parent, as
            // RecyclerView requires.
            return new ListingHolder(RewindListingRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ListingHolder holder, int position) {
            ProgramListing listing = listings.get(position);
            // The binding's names follow the ids' order: timeView is rewind_listing_number,
            // titleView rewind_listing_time and subtitleView rewind_listing_name.
            holder.row.timeView.setText(Translator.formatInteger(position + 1));
            holder.row.titleView.setText(AppUiHelper.formatRelativeDate(listing.getStartTime()) + " "
                    + AppUiHelper.formatTimeAmPm(listing.getStartTime()));
            // Every row shows the programme's channel, looked up again on each bind; an unknown
            // channel shows an empty string.
            String channelTitle = ProgramDetailsActivity.channelTitle(program.getChannelID());
            holder.row.subtitleView.setText(channelTitle != null ? channelTitle : "");
            // AppUiHelper fills the row's progress bar from this listing.
            AppUiHelper.bindListingProgress(listing, holder.row.progressBar);
            holder.itemView.setOnClickListener(view -> {
                ViewClickTracker.trackClick(view);
                // The position is read when the row is tapped, not when it is bound, so it matches
                // the row's current place in the list.
                ProgramNavigator.openProgramListing(requireActivity(), program, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            // Never below 2, since setupListings only creates the adapter for two or more airings.
            return listings.size();
        }

        class ListingHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so that onBindViewHolder can reach the row's views without looking them up.
             */
            final RewindListingRowBinding row;

            ListingHolder(RewindListingRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
