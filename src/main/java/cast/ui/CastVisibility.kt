/*
 * Decides whether the cast control may appear for a given screen. It returns true only when the
 * host activity is MainActivity and the screen object is one of a fixed set of fragment types.
 * DownloadsFragment is allowed only when RocketTVApplication reports a tablet. Any other activity,
 * any other object, or a null argument gives false.
 */
package cast.ui

import android.app.Activity
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.addons.AddOnDetailsFragment
import net.telmeria.rockettv.view.content.ContentCarouselFragment
import net.telmeria.rockettv.view.content.ContentListFragment
import net.telmeria.rockettv.view.content.ContentSectionFragment
import net.telmeria.rockettv.view.downloads.DownloadsFragment
import net.telmeria.rockettv.view.home.HomeMainFragment
import net.telmeria.rockettv.view.livetvcatalogue.LiveTvCatalogueFragment
import net.telmeria.rockettv.view.more.RewindFragment
import net.telmeria.rockettv.view.providers.ProviderListFragment
import net.telmeria.rockettv.view.search.SearchFragment
import net.telmeria.rockettv.view.tvguide.ProgramDetailsFragment
import net.telmeria.rockettv.view.tvguide.TVGuideFragment
import net.telmeria.rockettv.view.tvseries.SeriesDetailFragment
import net.telmeria.rockettv.view.vod.CastCrewDetailsFragment
import net.telmeria.rockettv.view.vod.MoviesDetailFragment
import net.telmeria.rockettv.view.watchlist.WatchListMoreFragment

object CastVisibility {
    fun isCastAllowed(parent: Activity?, instance: Any?): Boolean {
        // With either argument missing there is nothing to judge, so casting is refused before any
        // type check.
        if (instance == null || parent == null) {
            return false
        }
        // Only MainActivity hosts are considered; under any other activity even a listed fragment
        // falls through to false.
        if (parent is MainActivity) {
            if (instance is HomeMainFragment
                || instance is SeriesDetailFragment
                || instance is SearchFragment
                || instance is MoviesDetailFragment
                || instance is ProgramDetailsFragment
                || instance is ContentCarouselFragment
                || instance is ContentListFragment
                || instance is WatchListMoreFragment
                || instance is ContentSectionFragment
                || instance is CastCrewDetailsFragment
                || instance is ProviderListFragment
                || instance is AddOnDetailsFragment
                || instance is RewindFragment
                || instance is TVGuideFragment
                || instance is LiveTvCatalogueFragment
            ) {
                return true
            } else if (instance is DownloadsFragment) {
                return RocketTVApplication.isTablet()
            }

        }

        return false
    }
}
