/*
 * Routes each kind of home section to its data source and returns that source's flow of
 * SectionState. A fresh repository or source object is built on every call, so the view model
 * keeps no state between fetches.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.home.feed.LayoutSectionRepository
import app.home.feed.MiniEpgSectionSource
import app.home.feed.WatchlistRepository
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData

class LayoutSectionViewModel : ViewModel() {
    /**
     * Both arguments default to null and are passed to the repository unchanged.
     */
    fun fetchSection(sectionData: LayoutSectionData? = null, requestIDParam: RocketRequestID? = null): Flow<SectionState> {
        return LayoutSectionRepository().loadContentSection(sectionData, requestIDParam)
    }

    fun fetchSectionItems(sectionData: LayoutSectionData?, requestIDParam: RocketRequestID?): Flow<SectionState> {
        return LayoutSectionRepository().loadEpisodeSection(sectionData, requestIDParam)
    }

    /**
     * fetchSectionById reads from the mini EPG source, while fetchSectionByName reads from the
     * watchlist repository.
     */
    fun fetchSectionById(sectionId: String): Flow<SectionState> {
        return MiniEpgSectionSource().miniEpgFlow(sectionId)
    }

    fun fetchSectionByName(sectionId: String): Flow<SectionState> {
        return WatchlistRepository().observeWatchlist(sectionId)
    }
}
