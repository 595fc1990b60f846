/*
 * Fetches a home section's TV series list as a cold flow. It emits an error when the service URL
 * is missing or the list is empty, and the loaded list otherwise.
 */
package app.home.feed

import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID

internal class TvSeriesSectionSource {

    fun tvSeriesFlow(homeCarouselContentDataSourceId: String?, sectionId: String): Flow<SectionState> = flow {
        // A null or blank data source id completes the flow without any state, unlike the URL and
        // empty-list cases, which emit an error.
        if (homeCarouselContentDataSourceId.isNullOrBlank()) return@flow
        val serviceUrl = getServiceUrl(homeCarouselContentDataSourceId, RocketRequestID.TV_SERIES)
        if (serviceUrl == null) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        // Only the ContentResponse class is checked by this cast, so the list elements reach
        // ContentLoaded with no type check.
        val response = HomeScreenRepository.fetchContent<Any?>(
            serviceUrl, RocketRequestID.PERSON, VodRepository.getInstance(), ""
        ) as ContentResponse<ArrayList<*>>
        val tvSeriesList = response.data
        if (!tvSeriesList.isNullOrEmpty())
            emit(SectionState.ContentLoaded(sectionId, tvSeriesList))
        else
            emit(SectionState.ErrorState(sectionId))
    }
}
