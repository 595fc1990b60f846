/*
 * Shows a home-screen carousel of movies and a promotion banner for the selected one, filling the
 * hooks of HomeCarouselFragmentBase. Loaded items come back from VodRepository into
 * setCarouselItems, which stores them in MovieListViewModel and in the MovieCellAdapter;
 * createAdapter does the same when the row is first built. Tapping a cell tags the movie with
 * referrer data, logs analytics and navigates through DeeplinkNavigator, while the banner opens
 * MovieDetailsActivity with a shared-element transition. The view model is only created in
 * onCreate, so every hook that reads it must run after that.
 */
package net.telmeria.rockettv.view.home.movies;

import android.app.Activity;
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

import app.api.VodRepository;
import app.filters.DeeplinkNavigator;
import app.injection.Injectable;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;
import app.ui.movies.MovieCellAdapter;
import app.ui.movies.MovieListViewModel;
import app.util.ImageLoader;
import app.util.Translator;

import analytics2.AnalyticsProperties;

import java.util.ArrayList;
import java.util.List;

import dagger.android.DispatchingAndroidInjector;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.home.HomeCarouselFragmentBase;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;
import net.jawwy.tv.R;

public class HomeMoviesFragment extends HomeCarouselFragmentBase<MovieDetails>
		implements LoopingAdapter.OnItemSelectedListener, Injectable {

	/**
	 * Created only in createAdapter; setCarouselItems and onItemSelected2 use it and so rely on
	 * createAdapter having run first.
	 */
	protected MovieCellAdapter adapter;

	MovieListViewModel viewModel;

	/**
	 * Must be assigned, through HomeMoviesFragmentInjector, before onCreate hands it to
	 * ViewModelProviders.
	 */
	ViewModelProvider.Factory viewModelFactory;

	DispatchingAndroidInjector<Activity> activityProvider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to this fragment, so a fragment recreated after a configuration change gets the
		// same view model and the movies stored in it.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieListViewModel.class);
	}

	@Override
	protected void setupViews() {
		super.setupViews();
		getCarouselRecyclerView().setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.movies_hor_scroll_height));
	}

	@Override
	protected ArrayList<MovieDetails> createItemList() {
		// Starts the list from the view model, so a recreated fragment shows the movies it already
		// had instead of an empty row.
		return viewModel.getMovies();
	}

	@Override
	protected void loadCarouselData(ConfigItemDataSource dataSource) {
		VodRepository.getInstance().loadFirstSeriesItems(dataSource, this);
	}

	@Override
	protected void setCarouselItems(List<MovieDetails> movies) {
		// The view model is updated first, so a later createItemList returns these items; then the
		// adapter redraws with them.
		viewModel.setMovies(movies);
		adapter.setItems(movies);
	}

	@Override
	protected void openPromotion(MovieDetails movie) {
		Intent intent = MovieDetailsActivity.newIntent(getActivity(), movie.getId());
		List<Pair> sharedElements = new ArrayList<>();
		// The receiving activity must give its view the same transition name, "movieBanner", for
		// the banner to animate across.
		sharedElements.add(Pair.create(bannerImageView, "movieBanner"));
		if (sectionConfig != null) {
			Translator.getInstance().getTranslation(sectionConfig.getTitleResKet());
		}
		startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
				sharedElements.toArray(new Pair[sharedElements.size()])).toBundle());
	}

	@Override
	public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder viewHolder) {
		MovieDetails movie = adapter.getItem(position);
		// Referrer data is written onto the adapter's own item; the name is always the English
		// title value, whatever the UI language.
		movie.setReferrerType(RocketTVApplication.getDetailedConfig().getAppInfo().getReferrerTypeMovieandTvShow());
		movie.setReferrerName(movie.getTitle().getValueForLocal("en"));
		if (sectionConfig != null) {
			AnalyticsProperties.trackCarouselItemClick(sectionConfig.getTitleResKet(), movie, "VOD", "Home");
		}
		// movie instanceof TVSeries picks the series or the movie detail route; getView must be
		// non-null here, so this only works while the fragment's view exists.
		DeeplinkNavigator.navigateToTitleDetailsWithReferrer(Navigation.findNavController(getView()), movie instanceof TVSeries, movie.getId(), 0, null, false, movie.getReferrerType(), movie.getReferrerName());
	}

	@Override
	protected RecyclerView.Adapter createAdapter(List<MovieDetails> movies) {
		viewModel.setMovies(movies);
		adapter = new MovieCellAdapter(movies, false);
		adapter.setOnItemSelectedListener(this);
		if(sectionConfig != null && !TextUtils.isEmpty(sectionConfig.getSectionType())) {
			// The section path must contain "/": the description keeps the text from the first
			// slash on, so "home/movies" becomes "/movies", while with no slash indexOf returns -1
			// and substring throws.
			String sectionType = getSectionPath(sectionConfig.getSectionType());
			adapter.setContentDescription(sectionType.substring(sectionType.indexOf("/")));
		}
		return adapter;
	}

	@Override
	public void bindPromotion(MovieDetails movie) {
		// Stored even when null, which clears the selection in the view model.
		viewModel.setSelectedMovie(movie);
		if (movie == null) {
			bannerHolder.setVisibility(View.GONE);
			return;
		}
		bannerHolder.setVisibility(View.VISIBLE);

		ImageData imageData = movie.getLandscapeImageData();

		if (imageData != null) {
			// Example: a scaled height of 600px on a tablet with a 120px deduction leaves a 480px
			// banner.
			int bannerHeight = AppUiHelper.getScaledHeight(imageData);
			if (AppUiHelper.isTablet) {
				bannerHeight = bannerHeight - getResources()
						.getDimensionPixelSize(R.dimen.home_tablet_promotion_banner_height_deduction);
			}

			bannerImageView.getLayoutParams().height = bannerHeight;
			ImageLoader.newImageRequest().setData(imageData).setView(bannerImageView).setLoadingView(bannerLoadingView)
					.setWidth(AppUiHelper.screenWidth).setMask(R.drawable.gradient_bottom_mask).load();
		}
		else {
			// With no landscape image no request is made, so the loading view is hidden by hand
			// and a placeholder is shown.
			bannerLoadingView.setVisibility(View.GONE);
			bannerImageView.setBackgroundResource(R.drawable.placeholder_vod);
		}

		bannerTitleView.setText(Translator.getInstance().resolveLocalized(movie.getTitle()));
		// Builds the subtitle as year, separator, rating: 2019 with rating PG gives "2019 | PG",
		// no rating gives "2019 | ", and a zero year gives just "PG".
		StringBuilder b = new StringBuilder();
		if (movie.getYear() > 0) {
			b.append(Translator.formatInteger(movie.getYear()));
			b.append(" | ");
		}
		if (movie.getParentalRating() != null) {
			b.append(String.format(Translator.currentLocale(), movie.getParentalRating().toString()));
		}
		bannerSubTitleView.setText(b.toString());
	}
}
