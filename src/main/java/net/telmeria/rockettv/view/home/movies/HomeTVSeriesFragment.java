/*
 * Carousel variant that reuses HomeMoviesFragment's adapter, banner and view model, but loads its
 * data differently and navigates without referrer data.
 */
package net.telmeria.rockettv.view.home.movies;

import androidx.navigation.Navigation;

import analytics2.AnalyticsProperties;

import app.api.VodRepository;
import app.filters.DeeplinkNavigator;
import app.ui.carousel.LoopingAdapter;

import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;

public class HomeTVSeriesFragment extends HomeMoviesFragment {

	@Override
	protected void loadCarouselData(ConfigItemDataSource dataSource) {
		// A request key of "recommended_url", in any letter case, switches to the recommended
		// list; the key must not be null.
		if (dataSource.getRequestKey().equalsIgnoreCase("recommended_url")) {
			VodRepository.getInstance().loadRecommended(this);
		}
		else {
			VodRepository.getInstance().loadFirstItems(dataSource, this);
		}
	}

	@Override
	public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder viewHolder) {
		MovieDetails movie = adapter.getItem(position);
		if (sectionConfig != null) {
			AnalyticsProperties.trackCarouselItemClick(sectionConfig.getTitleResKet(), movie, "VOD", "Home");
		}
		// Unlike the parent, no referrer type or name is set on the item before navigating.
		DeeplinkNavigator.navigateToTitleDetails(Navigation.findNavController(getView()), movie instanceof TVSeries, movie.getId(), 0, null, false);
	}
}
