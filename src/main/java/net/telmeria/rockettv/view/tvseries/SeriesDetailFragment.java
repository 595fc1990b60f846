package net.telmeria.rockettv.view.tvseries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VodRepository;
import app.dialogs.ChannelChecker;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.navigation2.VodNavigator;
import app.network.NetworkError;
import app.util.Translator;
import app.vod.ui.SeriesDetailFragmentArgs;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.model.ondemand.TVSeries;

/**
 * The series details destination (seriesDetailFragment): the series' header, its seasons and the
 * episodes of the selected season. It loads as TvSeriesDetailsActivity does: the series by id (or
 * by guid), then its seasons, then the episodes of the season asked for in the arguments.
 */
public class SeriesDetailFragment extends Fragment implements RequestCallback,
        SeasonListAdapter.SelectionListener, EpisodesAdapter.EpisodeActionListener {

    private SeriesDetailFragmentArgs args;
    private TVSeries series;
    private List<TVSeason> seasons = new ArrayList<>();
    private int selectedSeasonIndex = -1;
    private boolean hasAccess;
    private String watchId;

    private View episodesLoading;
    private TextView titleView;
    private TextView seriesName;
    private TextView description;
    private TextView seasonSelector;
    private TextView episodesNotAvailable;
    private RecyclerView seasonRecyclerView;
    private RecyclerView episodesRecyclerView;
    private EpisodesAdapter episodesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.media_details_body_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        args = SeriesDetailFragmentArgs.fromBundle(requireArguments());

        episodesLoading = view.findViewById(R.id.tvseries_episodes_loading);
        titleView = view.findViewById(R.id.title);
        seriesName = view.findViewById(R.id.movieName);
        description = view.findViewById(R.id.movie_details_desc);
        seasonSelector = view.findViewById(R.id.season_selector);
        episodesNotAvailable = view.findViewById(R.id.tvseries_episodes_not_available);
        seasonRecyclerView = view.findViewById(R.id.season_recycler_view);
        seasonRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        episodesRecyclerView = new RecyclerView(requireContext());
        episodesRecyclerView.setLayoutManager(new EpisodesLayoutManager(requireContext(), false));
        LinearLayout listContainer = view.findViewById(R.id.asset_details_list_container);
        listContainer.addView(episodesRecyclerView, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.findViewById(R.id.closeButton).setOnClickListener(v -> handleBack());
        seasonSelector.setOnClickListener(v -> {
            if (!seasons.isEmpty()) {
                NavHostFragment.findNavController(this).navigate(
                        app.navigation.ActionDirections.toSeasonSelector(seasons.toArray(new TVSeason[0])));
            }
        });

        loadSeries();
    }

    private void loadSeries() {
        String seriesId = args.getSeriesID();
        if (seriesId != null && !seriesId.isEmpty()) {
            VodRepository.getInstance().loadSeriesById(seriesId, this, null);
        } else if (args.getSeriesGuid() != null) {
            VodRepository.getInstance().loadSeriesByGuid(args.getSeriesGuid(), this);
        }
    }

    private void bindSeriesDetails() {
        String title = Translator.getInstance().resolveLocalized(series.getTitle());
        titleView.setText(title);
        if (seriesName != null) {
            seriesName.setText(title);
        }
        if (description != null) {
            description.setText(Translator.getInstance().resolveLocalized(series.getDescription()));
        }
        // A lambda rather than this: the callback's onStart would call the fragment's onStart.
        ChannelChecker.checkAccess(series, this::onResult);
        VodRepository.getInstance().loadSeasons(series.getId(), this);
    }

    /** Shows the season at index (in the loaded season list) and loads its episodes. */
    public void selectSeason(int index) {
        if (index < 0 || index >= seasons.size()) {
            return;
        }
        selectedSeasonIndex = index;
        TVSeason season = seasons.get(index);
        seasonSelector.setText(String.valueOf(season.getSeasonNumber()));
        if (episodesAdapter != null) {
            episodesAdapter.clearItems();
        }
        VodRepository.getInstance().loadEpisodesBySeason(season.getSeasonID(), this);
    }

    private String getSelectedSeasonId() {
        return selectedSeasonIndex >= 0 && selectedSeasonIndex < seasons.size()
                ? seasons.get(selectedSeasonIndex).getSeasonID() : null;
    }

    public void handleBack() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    public TVSeries getSeries() {
        return series;
    }

    public String getGenre() {
        return series.getGenres().get(0);
    }

    public List<String> getCategories() {
        return series.getCategories();
    }

    public String getWatchId() {
        return watchId;
    }

    public boolean getHasAccess() {
        return hasAccess;
    }

    @Override
    public void onSeasonSelected(int index) {
        selectSeason(index);
    }

    public void onResult(boolean hasAccess, Object data, String watchId) {
        this.hasAccess = hasAccess;
        this.watchId = watchId;
        if (episodesAdapter != null) {
            episodesAdapter.refresh();
        }
    }

    @Override
    public void onEpisodeSelected(int position, EpisodesAdapter.EpisodeViewHolder holder) {
        TVEpisode episode = episodesAdapter.getItem(position);
        if (AppUiHelper.showGuestBlockedDialog(requireActivity(), false)) {
            return;
        }
        VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(episode), hasAccess, requireActivity());
    }

    @Override
    public void onRequestFinished(@Nullable RocketRequestID requestID) {
        if (requestID == RocketRequestID.TV_EPISODES && episodesLoading != null) {
            episodesLoading.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRequestResponse(@Nullable RocketRequestID requestID, @Nullable Object response, @Nullable NetworkError networkError) {
        if (requestID == null || !isAdded()) {
            return;
        }
        switch (requestID) {
            case TV_SERIES_BY_ID:
                if (networkError != null) {
                    AppUiHelper.handleErrorResponse(networkError, requireActivity());
                    break;
                }
                if (response == null) {
                    handleBack();
                    break;
                }
                series = (TVSeries) response;
                bindSeriesDetails();
                break;
            case TV_SEASON:
                if (response == null) {
                    seasonRecyclerView.setVisibility(View.GONE);
                    episodesRecyclerView.setVisibility(View.GONE);
                    break;
                }
                seasons = (List<TVSeason>) response;
                seasonRecyclerView.setAdapter(new SeasonListAdapter(requireContext(), seasons, this));
                int index = 0;
                for (int i = 0; i < seasons.size(); i++) {
                    if (seasons.get(i).getSeasonNumber() == args.getSeasonNumber()) {
                        index = i;
                        break;
                    }
                }
                selectSeason(index);
                break;
            case TV_EPISODES:
                episodesLoading.setVisibility(View.GONE);
                if (response == null) {
                    break;
                }
                List<TVEpisode> episodes = (List<TVEpisode>) response;
                boolean isCurrentSeason = !episodes.isEmpty()
                        && episodes.get(0).getSeasonID().equals(getSelectedSeasonId());
                if (isCurrentSeason) {
                    for (TVEpisode episode : episodes) {
                        episode.setSeriesName(series.getTitle().getDefaultValue());
                    }
                    if (episodesAdapter == null) {
                        episodesAdapter = new EpisodesAdapter(episodes, this, requireContext());
                        episodesAdapter.setFragment(this);
                        episodesRecyclerView.setAdapter(episodesAdapter);
                    } else {
                        episodesAdapter.setItems(episodes);
                    }
                    episodesRecyclerView.setVisibility(View.VISIBLE);
                    episodesNotAvailable.setVisibility(View.GONE);
                } else {
                    episodesNotAvailable.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
