/*
 * Shows a carousel's titles as full-screen reels. onViewCreated copies the titles from the
 * activity-scoped SectionViewModel, wires the tap areas and buttons, creates the player and opens
 * the stored index. showReel is the one step that moves currentIndex, stores it back in the view
 * model, refreshes the views and calls playClip. playClip stops the previous check and player,
 * then starts a stream check for the trailer; onSmilReceived loads the result. The PlayerListener
 * callbacks hide the poster while playing, fill the progress bar and move on when a clip ends.
 */
package net.telmeria.rockettv.view.reels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.PlaybackInfo;
import app.api.UserClient;
import app.databinding.ReelsFragmentBinding;
import app.dialogs.StreamConcurrencyController;
import app.filters.DeeplinkNavigator;
import app.home.carousel.SectionViewModel;
import app.navigation2.VodNavigator;
import app.network.NetworkError;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.VideoData;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.model.player.StreamConcFlowData;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.player.AbstractPlayerController;
import net.telmeria.rockettv.view.player.BitmovinPlayerPlugin;
import playback.PlayerListener;

/**
 * The reels destination (reelsViewFragment): the titles of a carousel, handed over through the
 * activity-scoped SectionViewModel, one at a time in full screen with a strip of posters below.
 * Each reel's clip (the title's trailer) plays in the player container; the progress bar follows
 * the reels and the clip. Tapping the left or right side steps through them; the action button
 * plays the title (a series: opens its details, with its episodes), the watchlist button adds or
 * removes it, the details icon opens its details.
 */
public class ReelsViewFragment extends Fragment implements PlayerListener, StreamConcurrencyController.StreamConcurrencyListener {

    /**
     * Filled from the view model in onViewCreated; showReel only stores an index inside this list
     * in currentIndex.
     */
    private final List<MovieDetails> reels = new ArrayList<>();
    private SectionViewModel sectionViewModel;
    private int currentIndex;

    private ReelsFragmentBinding binding;
    private AbstractPlayerController player;
    private final StreamConcurrencyController streamConcurrencyHelper = new StreamConcurrencyController();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReelsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sectionViewModel = new ViewModelProvider(requireActivity()).get(SectionViewModel.class);
        // The list is cleared first because the fragment instance and this field outlive its view;
        // otherwise a recreated view would append the titles a second time.
        reels.clear();
        reels.addAll(sectionViewModel.getMovies());

        binding.reelsRecyclerView.setLayoutManager(new CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, null));
        new LinearSnapHelper().attachToRecyclerView(binding.reelsRecyclerView);
        binding.reelsRecyclerView.setAdapter(new ReelsAdapter());

        binding.closeButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // bottomOverlay and topOverlay are the left (previous) and right (next) tap areas
        binding.bottomOverlay.setOnClickListener(v -> showReel(currentIndex - 1));
        binding.topOverlay.setOnClickListener(v -> showReel(currentIndex + 1));
        binding.actionButton.setOnClickListener(v -> playCurrent());
        binding.thumbnailIcon.setOnClickListener(v -> openCurrentDetails());

        // The player is created for each view and released and nulled in onDestroyView, which is
        // why the callbacks below check it for null.
        player = new BitmovinPlayerPlugin(requireActivity());
        player.setPlayerHolder(this);

        // A negative stored index such as -1 falls back to the first reel. An index past the end
        // is dropped by showReel, so nothing is shown or played.
        int selected = sectionViewModel.getSelectedIndex();
        showReel(selected >= 0 ? selected : 0);
    }

    @Override
    public void onDestroyView() {
        // The pending stream check is stopped and the player released before binding is nulled.
        // Callbacks that arrive later return early on the null player or binding.
        streamConcurrencyHelper.stop();
        if (player != null) {
            player.destroyPlayer(true);
            player = null;
        }
        binding = null;
        super.onDestroyView();
    }

    private void showReel(int index) {
        // Out-of-range steps are ignored. Tapping previous on the first reel, or next on the last,
        // does nothing, and neither does the end of the last clip. For example, with 3 reels,
        // index 3 returns here.
        if (reels.isEmpty() || index < 0 || index >= reels.size()) {
            return;
        }
        currentIndex = index;
        // Stored back so that a recreated view reopens on this reel.
        sectionViewModel.setSelectedIndex(index);
        MovieDetails movie = reels.get(index);
        binding.titleText.setText(Translator.getInstance().resolveLocalized(movie.getTitle()));
        // leftIcon and rightIcon are the poster and its background, shown until the clip plays
        binding.group.setVisibility(View.VISIBLE);
        if (movie.getPortraitImageData() != null) {
            ImageLoader.newImageRequest().setData(movie.getPortraitImageData()).setView(binding.leftIcon).load();
            ImageLoader.newImageRequest().setData(movie.getPortraitImageData()).setView(binding.rightIcon).load();
        }
        binding.watchlistButton.bind(WatchlistItem.WatchlistCategory.VOD, movie.getId(), movie);
        // The bar restarts at zero for the new reel. With 5 reels and index 2, segments 0 and 1
        // are full and segment 2 stays empty until onProgressChanged fills it.
        binding.progressView.setProgress(reels.size(), index, 0f);
        binding.reelsRecyclerView.smoothScrollToPosition(index);
        playClip();
    }

    /** The current reel's clip: its trailer. */
    @Nullable
    private VideoData currentClip() {
        MovieDetails movie = reels.get(currentIndex);
        // A title without a trailer yields null, and playClip then leaves the player empty while
        // the poster shows.
        return movie.hasTrailer() ? movie.getMedia().getTrailerVideoData() : null;
    }

    /** Starts the current reel's clip in the player container (the stream is checked first, as for every trailer). */
    private void playClip() {
        // The previous reel's check and player are ended before the next reel starts. When the new
        // reel has no trailer, they stay ended.
        streamConcurrencyHelper.stop();
        if (player.getPlayer() != null) {
            player.destroyPlayer(false);
        }
        VideoData clip = currentClip();
        if (clip == null) {
            return;
        }
        player.attachSurfaceView(binding.surfaceView);
        // The check gets the trailer's streaming URL as VOD. Its answer comes back to this
        // fragment through the StreamConcurrencyListener methods below.
        streamConcurrencyHelper.start(new StreamConcFlowData(clip.getStreamingURL(), null,
                StreamConcurrencyController.StreamType.VOD, null, false, true), this);
    }

    /**
     * Describes the current clip for loading and for error dialogs. Title and content id come from
     * the title itself; the clip fields are null when the reel has no trailer.
     */
    private PlaybackInfo buildClipParams() {
        MovieDetails movie = reels.get(currentIndex);
        VideoData clip = currentClip();
        PlaybackInfo info = new PlaybackInfo();
        info.setChannelName("VOD");
        info.setTitle(Translator.getInstance().resolveLocalized(movie.getTitle()));
        info.setContentId(movie.getId());
        info.setAssetId(clip == null ? null : clip.getGuid());
        info.setPaGuid(clip == null ? null : clip.getGuid());
        info.setPaId(clip == null ? null : clip.getId());
        info.setPlayType(AbsPlayerFragment.StreamType.TRAILER);
        info.setResource(clip == null ? null : clip.getStreamingURL());
        info.setType("vod");
        return info;
    }

    private void playCurrent() {
        if (reels.isEmpty()) {
            return;
        }
        MovieDetails movie = reels.get(currentIndex);
        // A series plays by its episodes, which its details list.
        if (movie instanceof TVSeries) {
            openCurrentDetails();
        } else {
            VodNavigator.openMovieById(movie.getId(), requireActivity(), false, movie.getIsTVOD());
        }
    }

    private void openCurrentDetails() {
        if (reels.isEmpty()) {
            return;
        }
        MovieDetails movie = reels.get(currentIndex);
        // The instanceof TVSeries result tells the navigator which kind of details to open; the
        // title's TVOD flag and referrer data are passed along with it.
        DeeplinkNavigator.openContentDetails(NavHostFragment.findNavController(this),
                movie instanceof TVSeries, movie.getId(), 0, null, movie.getIsTVOD(),
                movie.getReferrerType(), movie.getReferrerName());
    }

    // StreamConcurrencyListener

    @Override
    public void onSmilReceived(@NonNull MPXSmilResponse smilResponse) {
        // The answer may arrive after the view or player is gone, or for a reel without a trailer.
        // Each of these cases returns without loading anything.
        VideoData clip = currentClip();
        if (player == null || binding == null || clip == null) {
            return;
        }
        // The SMIL answer is turned into a playable URL for the clip's guid, at the quality
        // UserClient gives for vod, and loaded from position 0.
        String url = smilResponse.getStreamingURL(true, clip.getGuid(), null,
                UserClient.getInstance().getVideoQuality("vod"), true, false);
        player.loadStream(url, 0L, buildClipParams());
    }

    @Override
    public void onError(@NonNull NetworkError networkError) {
        if (player != null) {
            player.handleStreamError(networkError, buildClipParams());
        }
    }

    /**
     * Concurrency and other failures show nothing here; the poster stays, and the user can still
     * step to another reel.
     */
    @Override
    public void onConcurrencyFailed(@NonNull NetworkError networkError) {
    }

    @Override
    public void onOtherError(@NonNull NetworkError networkError) {
    }

    @Override
    public void onMpxError(@Nullable String errorMsg, @Nullable String responseCode) {
        if (player != null) {
            player.showErrorDialog(errorMsg, buildClipParams(), responseCode);
        }
    }

    // PlayerListener

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void onLoadingEnded() {
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        // The poster group is hidden only while playing, so any report of not playing brings the
        // poster back over the surface.
        if (binding != null) {
            binding.group.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPlaybackFinished() {
        // When a clip ends, the next reel plays. After the last reel, showReel ignores the index
        // and the last reel stays on screen.
        showReel(currentIndex + 1);
    }

    @Override
    public void setStartTime(long time) {
    }

    @Override
    public void onProgressChanged(long position) {
        VideoData clip = currentClip();
        // Progress is the position in milliseconds over the duration in milliseconds. For example,
        // 15000 ms into a 60 s clip gives 0.25, and setProgress clamps the result to 1. A clip
        // without a positive duration leaves the bar as it is.
        if (binding != null && clip != null && clip.getDurationInSeconds() > 0) {
            binding.progressView.setProgress(reels.size(), currentIndex, position / (clip.getDurationInSeconds() * 1000f));
        }
    }

    @Override
    public void setPlaybackVisible(boolean visible) {
    }

    @Override
    public void showErrorMessage(@Nullable String message) {
        if (player != null) {
            player.showErrorDialog(message, buildClipParams(), null);
        }
    }

    @Override
    public void onLanguageSelected(@NonNull String language) {
    }

    private class ReelsAdapter extends RecyclerView.Adapter<ReelsAdapter.ReelHolder> {

        class ReelHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView text;

            ReelHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.content_image);
                text = itemView.findViewById(R.id.reelViewText);
            }
        }

        @NonNull
        @Override
        public ReelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reel_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReelHolder holder, int position) {
            MovieDetails movie = reels.get(position);
            holder.text.setText(Translator.getInstance().resolveLocalized(movie.getTitle()));
            if (movie.getPortraitImageData() != null) {
                ImageLoader.newImageRequest().setData(movie.getPortraitImageData()).setView(holder.image).load();
            }
            // The position is read at tap time rather than bind time, so it stays correct after
            // items move. A tap during a removal gives -1, which showReel ignores.
            holder.itemView.setOnClickListener(v -> showReel(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return reels.size();
        }
    }
}
