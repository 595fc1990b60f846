/*
 * Shows one crew member's filmography. newIntent passes the person as a serializable extra;
 * initViews fills in the name, role and photo and asks VodRepository for the filmography, with
 * this activity receiving the result. onRequestResponse either hands an error to AppUiHelper or
 * builds a grid of MovieCellAdapter cells. Selecting a cell opens series details for TVSeries
 * items and movie details for the others. moviesAdapter stays null until the first successful
 * response.
 */
package net.telmeria.rockettv.view.vod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.navigation2.AppUiHelper;

import app.ui.carousel.BaseSearchActivity;
import app.ui.carousel.LoopingAdapter;

import java.util.List;

import app.network.NetworkError;

import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.jawwy.tv.R;

import app.util.ImageLoader;
import app.util.Translator;

import app.ui.movies.MovieCellAdapter;

import ui.search.SearchResultType;

import app.api.VodRepository;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

public class CrewMoviesActivity extends BaseSearchActivity implements LoopingAdapter.OnItemSelectedListener {
    /**
     * Column count read from the grid_size_big_tile integer resource in initViews; both the grid
     * layout manager and the adapter get it, so they agree on the number of columns.
     */
    private int gridSpanCount;

    @BindView(R.id.crew_image_view)
    ImageView personImageView;
    @BindView(R.id.crew_name_view)
    TextView personNameTextView;
    @BindView(R.id.crew_type_view)
    TextView personRoleTextView;
    @BindView(R.id.crew_movies_grid_recycler)
    RecyclerView moviesGridRecycler;
    @BindView(R.id.crew_movies_grid_loading)
    ProgressBar loadingView;

    private MovieCellAdapter moviesAdapter;
    private CrewPerson crewPerson;

    /**
     * initViews reads the person back with getSerializableExtra under the same SELECTED_PERSON
     * key.
     */
    public static Intent newIntent(Activity activity, CrewPerson selectedPerson) {
        final Intent intent = new Intent(activity, CrewMoviesActivity.class);
        intent.putExtra("SELECTED_PERSON", selectedPerson);
        return intent;
    }

    @Override
    public void onRequestFinished(RocketRequestID requestId) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRequestResponse(RocketRequestID requestId, Object result, NetworkError error) {
        // Hidden before either branch runs, so the progress bar also disappears on error.
        loadingView.setVisibility(View.GONE);
        if (error != null) {
            AppUiHelper.handleErrorResponse(error, this);
        } else {
            final List<MovieDetails> movieDetails = (List<MovieDetails>) result;
            showMovies(movieDetails);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crew_movies;
    }

    @Override
    protected SearchResultType getSearchType() {
        return SearchResultType.NON;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        gridSpanCount = getResources().getInteger(R.integer.grid_size_big_tile);
        setTitle(getResourceText(R.string.crew_movies_title));

        // Requires the extra set by newIntent, because crewPerson is used directly below.
        crewPerson = (CrewPerson) getIntent().getSerializableExtra("SELECTED_PERSON");
        if (crewPerson.getName() != null) {
            personNameTextView.setText(Translator.getInstance().resolveLocalized(crewPerson.getName()));
        }
        // The role line appears only when the credit type is non-empty and AppUiHelper maps it to
        // a label; a label "X" is shown as "/ X".
        if (!TextUtils.isEmpty(crewPerson.getCreditType())) {
            final String roleLabel = AppUiHelper.getCastRoleLabel(crewPerson.getCreditType());
            if (roleLabel != null) {
                personRoleTextView.setText("/ " + roleLabel);
            }
        }
        if (crewPerson.getThumbnail() != null) {
            // Requests the image at the width declared in the view's layout params.
            final int size = personImageView.getLayoutParams().width;
            ImageLoader.newImageRequest().setData(crewPerson.getThumbnail())
                    .setView(personImageView)
                    .setWidth(size)
                    .load();
        } else {
            // Clears the image, so no earlier drawable stays visible when the person has no
            // thumbnail.
            personImageView.setImageDrawable(null);
        }

        VodRepository.getInstance().loadFilmography(crewPerson, this);
    }

    private void showMovies(List<MovieDetails> movieDetails) {
        // The layout manager and adapter are rebuilt on each call, both using gridSpanCount.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanCount);
        moviesGridRecycler.setLayoutManager(layoutManager);
        moviesGridRecycler.setHasFixedSize(true);

        moviesAdapter = new MovieCellAdapter(movieDetails, true);
        moviesAdapter.setColumns(gridSpanCount);
        moviesGridRecycler.setAdapter(moviesAdapter);
        moviesAdapter.setOnItemSelectedListener(this);

        // Records the filmography screen view together with the number of titles received.
        TrackingManager.getInstance().trackScreenList("Filmography - View", AnalyticsProperties.castCountProperties(crewPerson, movieDetails.size()));
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder viewHolder) {
        final MovieDetails item = moviesAdapter.getItem(position);

        // TVSeries items go to series details; every other MovieDetails goes to movie details,
        // each by its id.
        if(item instanceof TVSeries){
            startActivity(TvSeriesDetailsActivity.createIntent(this, item.getId()));
        } else {
            startActivity(MovieDetailsActivity.newIntent(this, item.getId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every cell when the activity resumes; this is skipped until a response has built
        // the adapter.
        if (moviesAdapter != null) {
            moviesAdapter.notifyDataSetChanged();
        }
    }
}
