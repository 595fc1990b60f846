/*
 * Shows a carousel of recommended movies and series in the search results, with a large banner for
 * the selected title. The methods marked @Override are hooks of HomeCarouselFragmentBase.
 * loadCarouselData asks VodRepository for the row's items. setCarouselItems writes the same list
 * into the view model and the adapter, and createItemList reads it back from the view model.
 * bindPromotion fills the banner for a title and openPromotion opens its details screen with a
 * shared banner image, while a tap on a carousel cell goes through the navigation graph instead.
 * createItemList, createAdapter, setCarouselItems and bindPromotion all use viewModel, so onCreate
 * must have run before any of them.
 */
package net.telmeria.rockettv.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.api.VodRepository;
import app.filters.DeeplinkNavigator;
import app.injection.Injectable;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;
import app.ui.movies.MovieCellAdapter;
import app.ui.movies.MovieListViewModel;

import app.util.ImageLoader;
import app.util.Translator;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.home.HomeCarouselFragmentBase;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;
import net.jawwy.tv.R;

/**
 * createAdapter registers this fragment as the LoopingAdapter listener, so taps on carousel cells
 * arrive in onItemSelected2.
 */
public class SearchMoviesFragment extends HomeCarouselFragmentBase<MovieDetails> implements LoopingAdapter.OnItemSelectedListener, Injectable {

    /** HomeCarouselFragmentBase.setupViews reads the search row's content under this key. */
    public static final String ARG_CONTENT = SECTION_CONFIG_KEY;

    /**
     * Holds the movie list and the banner's selected movie. It is created in onCreate, and
     * setCarouselItems and createAdapter keep its list current.
     */
    MovieListViewModel viewModel;
    /**
     * Passed to ViewModelProviders in onCreate to build viewModel.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in createAdapter, so setCarouselItems and onItemSelected2 need createAdapter to have
     * run first.
     */
    protected MovieCellAdapter adapter;

    /**
     * The framework re-creates fragments through this no-argument constructor, so any content goes
     * in the arguments set by newInstance.
     */
    public SearchMoviesFragment() {
    }

    /**
     * Puts the row's content in the arguments Bundle under ARG_CONTENT, which keeps it when the
     * fragment is re-created. putSerializable requires SearchRecomendedContent to be Serializable.
     */
    public static SearchMoviesFragment newInstance(SearchRecomendedContent recomendedContent) {
        SearchMoviesFragment fragment = new SearchMoviesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTENT, recomendedContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadCarouselData(ConfigItemDataSource dataSourceSection) {

        // Passes this fragment to the repository together with the section's data source.
        VodRepository.getInstance().loadFirstSeriesItems(dataSourceSection, this);
    }

    @Override
    protected void setCarouselItems(List<MovieDetails> items) {
        // The view model and the adapter get the same list, so createItemList and the cells shown
        // stay in step.
        viewModel.setMovies(items);
        adapter.setItems(items);
    }

    @Override
    protected void openPromotion(MovieDetails movie) {
        // Builds the details intent from the movie id alone. The banner view is the only element
        // shared with the new screen.
        Intent intent = MovieDetailsActivity.newIntent(getActivity(), movie.getId());

        List<Pair<View, String>> pairs = new ArrayList<>();
        // The banner view is paired with the transition name "movieBanner".
        // makeSceneTransitionAnimation animates it into the view with that name on the target
        // screen.
        pairs.add(Pair.create(bannerImageView, "movieBanner"));

        // Tracking only happens when sectionConfig is set. The category name is the upper-cased
        // translation of getTitleResKet.
        if (sectionConfig != null) {
            String categoryName = Translator.getInstance().getUpperString(sectionConfig.getTitleResKet());
            TrackingManager.getInstance().trackEventList(
                    AnalyticsProperties.bannerClickName(categoryName),
                    AnalyticsProperties.movieDetailProperties(movie)
            );
        }

        // Pair.create gives a typed Pair, but makeSceneTransitionAnimation takes an array, so the
        // list is converted here.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs.toArray(new Pair[pairs.size()])).toBundle());

    }

    @Override
    public void bindPromotion(MovieDetails banner) {
        // The selection is stored before the null check, so a null banner clears the view model's
        // selected movie and hides the whole banner holder.
        viewModel.setSelectedMovie(banner);

        if (banner == null) {
            bannerHolder.setVisibility(View.GONE);
            return;
        } else {
            bannerHolder.setVisibility(View.VISIBLE);
        }

        ImageData imageData = banner.getLandscapeImageData();

        if (imageData != null) {
            // The height comes from the image data and the width is the full screen. On tablets a
            // dimension is subtracted: for example, a scaled height of 600 px with a 100 px
            // deduction gives 500 px.
            int imageHeight = AppUiHelper.getScaledHeight(imageData);
            int imageWidth = AppUiHelper.screenWidth;

            if (AppUiHelper.isTablet) {
                int bannerDeduction = getResources().getDimensionPixelSize(R.dimen.home_tablet_promotion_banner_height_deduction);
                imageHeight -= bannerDeduction;
            }

            // The banner's layout height is set to the computed value. The image is then requested
            // at screen width, with a loading view and a bottom gradient mask.
            bannerImageView.getLayoutParams().height = imageHeight;
            ImageLoader
                    .newImageRequest()
                    .setData(imageData)
                    .setView(bannerImageView)
                    .setLoadingView(bannerLoadingView)
                    .setWidth(imageWidth)
                    .setMask(R.drawable.gradient_bottom_mask)
                    .load();

        } else {
            // With no landscape image, the spinner is hidden and a placeholder background is
            // shown.
            bannerLoadingView.setVisibility(View.GONE);
            bannerImageView.setBackgroundResource(R.drawable.placeholder_vod);
        }

        bannerTitleView.setText(Translator.getInstance().resolveLocalized(banner.getTitle()));

        // The year part is added only for a year above 0. For example, 2019 with a rating that
        // prints "PG-13" gives the formatted year, " | ", then "PG-13". With no rating the text
        // ends in " | ", and with neither part it is empty.
        StringBuilder subtitle = new StringBuilder();
        if (banner.getYear() > 0) {
            subtitle.append(Translator.formatInteger(banner.getYear()));
            subtitle.append(" | ");
        }
        if (banner.getParentalRating() != null) {
            subtitle.append(String.format(Translator.currentLocale(), banner.getParentalRating().toString()));
        }

        bannerSubTitleView.setText(subtitle.toString());
    }

    /**
     * Logs the row title as the recommendation type, then opens the title through the
     * NavController of this fragment's view. The view must therefore be attached.
     */
    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        MovieDetails movieDetails = adapter.getItem(position);
        TrackingManager.getInstance().trackEvent("Search Results - Recommendations - Item Click",
                new AnalyticsParam("Recommendation Type", sectionTitleView.getText().toString(), 0));
        // A TVSeries takes the series route and every other item the movie route. The remaining
        // arguments are passed as fixed values.
        boolean isSeries = (movieDetails instanceof TVSeries) ? true : false;

        DeeplinkNavigator
                .navigateToTitleDetails(Navigation.findNavController(this.getView()), isSeries
                        , movieDetails.getId(), 0, null, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the list it holds outlives re-creation of
        // the fragment's views.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieListViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void setupCarousel() {
        super.setupCarousel();
        // Gives the carousel's RecyclerView a minimum height from resources, so the row keeps that
        // height even with no items.
        getCarouselRecyclerView().setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.movies_hor_scroll_height));
    }

    @Override
    protected ArrayList<MovieDetails> createItemList() {
        // The return type requires getMovies to give an ArrayList.
        return viewModel.getMovies();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MovieDetails> items) {
        // Stores the incoming items in the view model first, then builds the adapter over the same
        // list and makes this fragment its click listener.
        viewModel.setMovies(items);
        adapter = new MovieCellAdapter(items, false);
        adapter.setOnItemSelectedListener(this);
        // The content description is set only when the section type is non-empty. For example,
        // "vod/latest" gives "/latest", while "latest" stays "latest".
        if (sectionConfig != null && !TextUtils.isEmpty(sectionConfig.getSectionType())) {
            String sectionType = sectionConfig.getSectionType();
            // Keeps the text from the first "/" on, slash included; with no "/", the whole
            // section type is kept.
            String contentDesc = sectionType.substring(Math.max(0, sectionType.indexOf("/")));
            adapter.setContentDescription(contentDesc);
        }

        return adapter;
    }
}
