package net.telmeria.rockettv.view.tvguide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import app.api.ChannelManager;
import app.databinding.ContentItemBinding;
import app.databinding.ProgramDetailsBinding;
import app.navigation2.ProgramNavigator;
import app.network.ViewClickTracker;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.view.base.BaseFragment;

/**
 * Programme details opened from the TV guide (argument "PROGRAM_TO_DISPLAY"): image, title,
 * channel, airing time, rating and synopsis. A programme on now or already aired can be watched
 * through ProgramNavigator; the movie-only parts of the shared header stay hidden.
 */
public class ProgramDetailsFragment extends BaseFragment {

    public static final String ARG_PROGRAM_TO_DISPLAY = "PROGRAM_TO_DISPLAY";

    private ProgramDetailsBinding binding;
    private ProgramViewData program;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_details;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProgramDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void loadArguments() {
        if (getArguments() != null) {
            program = (ProgramViewData) getArguments().getSerializable(ARG_PROGRAM_TO_DISPLAY);
        }
    }

    @Override
    protected void setupViews() {
        binding.posterImage.setOnClickListener(this::close);
        binding.infoInclude.statusImage.setOnClickListener(this::close);
        // Without a programme there is nothing to show.
        if (program == null) {
            close(null);
            return;
        }
        Translator translator = Translator.getInstance();
        ContentItemBinding header = binding.infoInclude;

        // The header is shared with the movie details: trailer, download, reminder, watchlist,
        // share, subtitle and country parts have no programme data behind them.
        header.actionGroup.setVisibility(View.GONE);
        header.progressGroup.setVisibility(View.GONE);
        header.contentLayout.setVisibility(View.GONE);
        header.watchlistButton.setVisibility(View.GONE);
        header.actionText.setVisibility(View.GONE);
        header.overlayFrame.setVisibility(View.GONE);
        header.descriptionText.setVisibility(View.GONE);
        header.ratingText.setVisibility(View.GONE);
        header.overlayGroup.setVisibility(View.GONE);
        header.detailsGroup.setVisibility(View.GONE);
        header.watchlistText.setVisibility(View.GONE);
        header.genreText.setVisibility(View.GONE);
        binding.detailsGroup.setVisibility(View.GONE);
        binding.castText.setVisibility(View.GONE);
        binding.castList.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);

        if (program.hasImages()) {
            ImageLoader.newImageRequest()
                    .setView(header.posterImage)
                    .setLoadingView(header.loadingProgress)
                    .setData(program.getImage())
                    .load();
        } else {
            header.loadingProgress.setVisibility(View.GONE);
        }

        String title = translator.resolveLocalized(program.getTitle());
        binding.subtitleText.setText(title);
        header.sizeText.setText(title);

        String channelTitle = ProgramDetailsActivity.channelTitle(program.getChannelID());
        if (!TextUtils.isEmpty(channelTitle)) {
            header.titleText.setText(channelTitle);
        } else {
            header.titleText.setVisibility(View.GONE);
        }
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

        String time = ProgramDetailsActivity.airingTime(requireContext(), program);
        if (time != null) {
            header.expiryText.setText(time);
        } else {
            header.watchedGroup.setVisibility(View.GONE);
            header.expiryText.setVisibility(View.GONE);
        }
        header.firstProgress.setVisibility(View.GONE);

        if (program.getContentRating() != null) {
            header.progressText.setText(program.getContentRating().toString());
        } else {
            header.progressText.setVisibility(View.GONE);
        }

        binding.descriptionText.setText(translator.resolveLocalized(program.getDescription()));

        // A programme still to come cannot be played yet.
        header.secondProgress.setVisibility(View.GONE);
        header.thirdProgress.setVisibility(View.GONE);
        boolean canWatch = program.detectShowingStatus() != ChannelProgram.ShowingStatus.FUTURE;
        header.timeText.setText(translator.getStringById(R.string.program_details_watch));
        header.timeText.setVisibility(canWatch ? View.VISIBLE : View.GONE);
        header.playIcon.setVisibility(canWatch ? View.VISIBLE : View.GONE);
        header.timeText.setOnClickListener(this::watch);
        header.playIcon.setOnClickListener(this::watch);
    }

    private void watch(View view) {
        ViewClickTracker.trackClick(view);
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
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
