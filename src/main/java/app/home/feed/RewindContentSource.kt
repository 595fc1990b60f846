/*
 * Turns a rewind data source id into a cold flow of section state: it builds the REWIND service
 * URL, fetches through HomeScreenRepository with RewindRepository, and emits at most one
 * SectionState. A blank id, an empty URL, a response error or an empty list each give ErrorState;
 * a response with neither error nor data emits nothing.
 */
package app.home.feed

import app.api.RewindRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.model.RocketRequestID

/**
 * Fetches Rewind section content via REWIND endpoint.
 */
class RewindContentSource {

    /**
     * Creates cold flow for rewind data retrieval.
     */
    fun rewindContentFlow(homeCarouselContentDataSourceId: String?, sectionId: String): Flow<SectionState> = flow {
        if (homeCarouselContentDataSourceId.isNullOrBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val contentUrl = getServiceUrl(
            homeCarouselContentDataSourceId,
            RocketRequestID.REWIND
        )

        // The URL is checked only after the id check, so getServiceUrl never receives a blank id.
        if (contentUrl.isNullOrEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val contentResponse = HomeScreenRepository.fetchContent<Any?>(
            contentUrl, RocketRequestID.REWIND,
            RewindRepository.getInstance(), ""
        )

        if (contentResponse.error != null) {
            emit(SectionState.ErrorState(sectionId))
        } else if (contentResponse.data != null) {
            val cast = contentResponse.data as ArrayList<*>
            // An empty list is reported as an error rather than as loaded content with no items.
            if (cast.size > 0) {
                emit(SectionState.ContentLoaded(sectionId, cast))
            } else {
                emit(SectionState.ErrorState(sectionId))
            }
        }
    }
}
