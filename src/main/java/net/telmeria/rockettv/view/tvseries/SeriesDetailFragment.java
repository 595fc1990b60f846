package net.telmeria.rockettv.view.tvseries;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import net.telmeria.rockettv.model.ondemand.TVSeries;

/**
 * The series details fragment as its callers name it (MainActivity's back handling,
 * CastVisibility, EpisodesAdapter, SeasonSelectorDialog). The series destination
 * (seriesDetailFragment) opens TvSeriesDetailsActivity, the full series screen.
 */
public class SeriesDetailFragment extends Fragment {

    private TVSeries series;
    private int selectedSeasonIndex = -1;
    private boolean hasAccess;
    private String watchId;

    /** The season at index (in the series' season list) is the selected one. */
    public void selectSeason(int index) {
        selectedSeasonIndex = index;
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
}
