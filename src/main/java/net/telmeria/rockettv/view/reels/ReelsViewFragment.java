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

import app.filters.DeeplinkNavigator;
import app.home.carousel.SectionViewModel;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;

/**
 * The reels destination (reelsViewFragment): the titles of a carousel, handed over through the
 * activity-scoped SectionViewModel, one at a time in full screen with a strip of posters below.
 * Tapping the left or right side steps through them; play and details open the title's details.
 */
public class ReelsViewFragment extends Fragment {

    private final List<MovieDetails> reels = new ArrayList<>();
    private SectionViewModel sectionViewModel;
    private int currentIndex;

    private ImageView posterBackground;
    private ImageView poster;
    private TextView title;
    private ReelsProgressView progressView;
    private RecyclerView carousel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reels_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sectionViewModel = new ViewModelProvider(requireActivity()).get(SectionViewModel.class);
        reels.clear();
        reels.addAll(sectionViewModel.getMovies());

        posterBackground = view.findViewById(R.id.iv_poster_background);
        poster = view.findViewById(R.id.iv_poster);
        title = view.findViewById(R.id.text_title);
        progressView = view.findViewById(R.id.progress);
        carousel = view.findViewById(R.id.rv_carousel);

        carousel.setLayoutManager(new CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, null));
        new LinearSnapHelper().attachToRecyclerView(carousel);
        carousel.setAdapter(new ReelsAdapter());

        view.findViewById(R.id.closeButton).setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        view.findViewById(R.id.v_prev).setOnClickListener(v -> showReel(currentIndex - 1));
        view.findViewById(R.id.v_next).setOnClickListener(v -> showReel(currentIndex + 1));
        view.findViewById(R.id.btn_play).setOnClickListener(v -> openCurrentDetails());
        view.findViewById(R.id.iv_details).setOnClickListener(v -> openCurrentDetails());

        int selected = sectionViewModel.getSelectedIndex();
        showReel(selected >= 0 ? selected : 0);
    }

    private void showReel(int index) {
        if (reels.isEmpty() || index < 0 || index >= reels.size()) {
            return;
        }
        currentIndex = index;
        sectionViewModel.setSelectedIndex(index);
        MovieDetails movie = reels.get(index);
        title.setText(Translator.getInstance().resolveLocalized(movie.getTitle()));
        if (movie.getPortraitImageData() != null) {
            ImageLoader.newImageRequest().setData(movie.getPortraitImageData()).setView(poster).load();
            ImageLoader.newImageRequest().setData(movie.getPortraitImageData()).setView(posterBackground).load();
        }
        progressView.setProgress(reels.size(), index, 0f);
        carousel.smoothScrollToPosition(index);
    }

    private void openCurrentDetails() {
        if (reels.isEmpty()) {
            return;
        }
        MovieDetails movie = reels.get(currentIndex);
        DeeplinkNavigator.openContentDetails(NavHostFragment.findNavController(this),
                movie instanceof TVSeries, movie.getId(), 0, null, movie.getIsTVOD(),
                movie.getReferrerType(), movie.getReferrerName());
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
            holder.itemView.setOnClickListener(v -> showReel(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return reels.size();
        }
    }
}
