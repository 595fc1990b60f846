/*
 * Shows a horizontal carousel of titles related to one title, driven by a MoreLikeThisViewModel.
 * setupViews creates the view model, reads the data source, heading key, carousel kind and movie
 * from the arguments, and starts the load. onViewCreated then observes the view model's state, and
 * renderState switches between loading, error (whole section hidden) and loaded views.
 * setMovieDetails is a second entry point: it asks VodRepository directly and pushes the result
 * into the same view model. A click logs either the more-like-this event or the watch-next event,
 * depending on isOthersWatchedNext, then opens series or movie details.
 */
package net.telmeria.rockettv.view.vod;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import app.dialogs.RequestCallback;
import app.events.ViewState;
import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.jawwy.tv.R;

import app.util.AppUtils3;

import analytics2.AnalyticsPage;
import analytics2.AnalyticsProperties;
import analytics2.CarouselType;
import analytics2.TrackingManager;

import app.api.VodRepository;

import app.learn.MoreLikeThisViewModel;

import app.ui.movies.MovieCellAdapter;

import app.ui.carousel.LoopingAdapter;

public class MoreLikeThisFragment extends BaseFragment {
    @BindView(R.id.related_section_header)
    ConstraintLayout relatedSectionHeader;
    @BindView(R.id.movie_details_related_holder)
    FrameLayout relatedHolder;
    @BindView(R.id.related_recycler_view)
    RecyclerView relatedRecyclerView;
    @BindView(R.id.related_loading_view)
    LinearLayout relatedLoadingView;
    @BindView(R.id.actual_view)
    LinearLayout actualView;

    /**
     * Created in setupViews and read by onViewCreated, renderState and the callback in
     * setMovieDetails; ViewModelProvider(this) scopes it to this fragment, so it outlives
     * re-creation of the view.
     */
    MoreLikeThisViewModel viewModel;
    /**
     * Only setMovieDetails changes it; otherwise clicks report the VOD_DETAILS page.
     */
    Boolean isTvod                  = Boolean.FALSE;
    /**
     * Read from the arguments in setupViews; it selects both the click event name and the carousel
     * property sent in onRelatedItemClick.
     */
    Boolean isOthersWatchedNext     = Boolean.FALSE;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public MoreLikeThisFragment() {
    }

    /**
     * Stores the movie, data source, heading key and carousel kind under the keys setupViews reads
     * back.
     */
    public static MoreLikeThisFragment newInstance(MovieDetails movieDetails, String dataSource, String titleResourceKey, boolean isOthersWatchedNext) {
        MoreLikeThisFragment fragment = new MoreLikeThisFragment();
        Bundle args = new Bundle();
        args.putSerializable("movie_details", movieDetails);
        args.putString("data_source", dataSource);
        args.putString("TITLE_RESOURCE_KEY", titleResourceKey);
        args.putBoolean("is_carousel_others_watched_next", isOthersWatchedNext);
        fragment.setArguments(args);
        return fragment;
    }

    /** Embedded in a details screen's layout, the fragment takes its heading's key from the layout's titleResourceKey as newInstance's argument. */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MoreLikeThisFragment);
        Bundle args = new Bundle();
        // The new bundle replaces any earlier arguments and holds only the heading key. setupViews
        // then finds no movie_details, starts no load and reads isOthersWatchedNext as false, so
        // the data must come through setMovieDetails.
        args.putString("TITLE_RESOURCE_KEY", attributes.getString(R.styleable.MoreLikeThisFragment_titleResourceKey));
        // A TypedArray has to be recycled after use, which is why the string is read before this
        // call.
        attributes.recycle();
        setArguments(args);
    }

    private void onRelatedItemClick(MovieDetails itemDetails) {

        if (!isOthersWatchedNext) {
            TrackingManager.getInstance().trackEventList("VOD Details - More Like - Item Click", AnalyticsProperties.movieDetailProperties(itemDetails));
        } else {
            TrackingManager.getInstance().trackEventList("VOD Details - Watch Next - Item Click", AnalyticsProperties.movieDetailProperties(itemDetails));
        }
        String page = isTvod ? AnalyticsPage.TVOD_DETAILS.getValue() : AnalyticsPage.VOD_DETAILS.getValue();
        // Sends the carousel click with either the more-like-this property or the others-watched
        // property from the app config, plus the page and the VOD_REC_ENGINE carousel type.
        AnalyticsProperties.trackCarouselClick(!isOthersWatchedNext ? RocketTVApplication.getDetailedConfig().getAppInfo().getMoreLikeThisCarouselMixPanelProperty() : RocketTVApplication.getDetailedConfig().getAppInfo().getOthersWatchMixPanelProperty(), page, CarouselType.VOD_REC_ENGINE.getValue(), itemDetails);
        // The details screens that hold this fragment are activities without the main nav host:
        // the title opens as their own screen. The TVSeries check decides between series and movie details.
        startActivity(itemDetails instanceof TVSeries ? TvSeriesDetailsActivity.createIntent(requireActivity(), itemDetails.getId()) : MovieDetailsActivity.newIntent(requireActivity(), itemDetails.getId()));
    }

    private void onRelatedItemSelected(MovieCellAdapter adapter, int position, LoopingAdapter.ClickViewHolder viewHolder) {
        // The position is resolved against the adapter that raised the event, which is the list
        // currently shown.
        final MovieDetails itemDetails = adapter.getItem(position);
        onRelatedItemClick(itemDetails);
    }

    /**
     * Maps view-model states onto views: ERROR hides the section and the loading view alike,
     * DATA_LOADING shows only the spinner, and DATA_LOADED shows the content or hides the section
     * when there are no movies. Any other state leaves the views as they are.
     */
    private void renderState(ViewState state) {
        switch (state) {
            case ERROR:
                relatedSectionHeader.setVisibility(View.GONE);
                relatedRecyclerView.setVisibility(View.GONE);
                relatedHolder.setVisibility(View.GONE);
                actualView.setVisibility(View.GONE);
                relatedLoadingView.setVisibility(View.GONE);
                break;
            case DATA_LOADING:
                actualView.setVisibility(View.GONE);
                relatedLoadingView.setVisibility(View.VISIBLE);
                break;
            case DATA_LOADED:
                actualView.setVisibility(View.VISIBLE);
                relatedLoadingView.setVisibility(View.GONE);
                // The list comes from the view model, not from the state, so it must be stored
                // there before DATA_LOADED is posted.
                final List<MovieDetails> movies = viewModel.getMovies();
                if (AppUtils3.isNullOrEmpty(movies)) {
                    relatedSectionHeader.setVisibility(View.GONE);
                    relatedRecyclerView.setVisibility(View.GONE);
                    relatedHolder.setVisibility(View.GONE);
                } else {
                    relatedSectionHeader.setVisibility(View.VISIBLE);
                    relatedRecyclerView.setVisibility(View.VISIBLE);
                    relatedHolder.setVisibility(View.VISIBLE);
                    final MovieCellAdapter adapter = new MovieCellAdapter(movies, false);
                    relatedRecyclerView.setAdapter(adapter);
                    relatedRecyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side, false));
                    // The lambda captures this adapter, so a selection resolves against the list
                    // just bound.
                    adapter.setOnItemSelectedListener((int position, LoopingAdapter.ClickViewHolder viewHolder) -> this.onRelatedItemSelected(adapter, position, viewHolder));
                }
                break;
        }
    }

    /**
     * setupViews must have run first, because the callback writes into viewModel; the result
     * reaches the screen only through renderState.
     */
    public void setMovieDetails(MovieDetails movieDetails){
        // The repository's answer fills the view model this fragment observes.
        this.isTvod = movieDetails.getIsTVOD();
        VodRepository.getInstance().loadMoreLikeThis(movieDetails, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                // Movies are stored before the state is posted, so renderState sees this list when
                // DATA_LOADED arrives. A null response with no error still posts DATA_LOADED, and
                // the null-or-empty check then hides the section; postValue delivers the state on
                // the main thread, where the observer runs.
                viewModel.setMovies((List<MovieDetails>) response);
                viewModel.getErrorState().postValue(error != null ? ViewState.ERROR : ViewState.DATA_LOADED);
            }
        }, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_like_this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the visible cells on resume, but only when an adapter with at least one item is
        // attached.
        if (relatedRecyclerView.getAdapter() != null && relatedRecyclerView.getAdapter().getItemCount() > 0){
            relatedRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must have created viewModel before this line, or the call throws.
        viewModel.getErrorState().observe(getViewLifecycleOwner(), this::renderState);
    }

    @Override
    protected void setupViews() {
        // ViewModelProvider(this) returns the instance already kept for this fragment, if there is
        // one, rather than a fresh one.
        viewModel = new ViewModelProvider(this).get(MoreLikeThisViewModel.class);
        MovieDetails movieDetails = null;
        final Bundle data = getArguments();
        String moreLikeThisUrl = "";
        String titleResourceKey = "";
        if (data != null) {
            moreLikeThisUrl = data.getString("data_source");
            titleResourceKey = data.getString("TITLE_RESOURCE_KEY");
            isOthersWatchedNext = data.getBoolean("is_carousel_others_watched_next");
            // From API 33 the typed getSerializable is used; older versions fall back to the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                movieDetails = data.getSerializable("movie_details",MovieDetails.class);
            } else {
                //noinspection deprecation
                movieDetails = (MovieDetails) data.getSerializable("movie_details");
            }
        }
        // Without a movie no load starts here, and the section stays in its loading look until
        // setMovieDetails posts a state.
        if (movieDetails != null) {
            viewModel.loadMoreLikeThis(moreLikeThisUrl, movieDetails.getGuid());
        }

        ((TextView) relatedSectionHeader.findViewById(R.id.section_title_view)).setText(getLocalizedString(titleResourceKey));
        relatedSectionHeader.findViewById(R.id.see_all_link).setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relatedRecyclerView.setLayoutManager(layoutManager);
        relatedRecyclerView.setHasFixedSize(true);
        relatedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Starts in the loading look; the first state posted to the view model replaces it.
        actualView.setVisibility(View.GONE);
        relatedLoadingView.setVisibility(View.VISIBLE);
    }
}
