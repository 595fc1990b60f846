/*
 * Produces a cold flow that loads one home carousel section and reports it as a SectionState. A
 * non-blank data source id is resolved to a service URL for the channel-history request, then
 * fetched with the user's identity and authorization tokens as headers. The response map's values
 * become the section content. A blank id, a missing URL, missing data or an empty result each end
 * in ErrorState for the same sectionId.
 */
package app.home.feed

import app.api.ChannelManager
import app.api.UserClient
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.home.state.SectionState
import app.home.state.SectionState.ContentLoaded
import app.home.state.SectionState.ErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.model.RocketRequestID

class HomeCarouselSource {

    fun getHomeCarouselFlow(homeCarouselContentDataSourceId: String, sectionId: String): Flow<SectionState> = flow {
        // A blank data source id short-circuits to ErrorState, so no URL lookup or network call is
        // made.
        if (homeCarouselContentDataSourceId.isNotBlank()) {
            val requestID = RocketRequestID.REWIND_CHANNEL_HISTORY
            val serviceUrl = getServiceUrl(homeCarouselContentDataSourceId, requestID, false)
            if (serviceUrl == null) {
                emit(ErrorState(sectionId))
                // Returning here ends the flow after its single error emission.
                return@flow
            }
            val headers = LinkedHashMap<String, String>()
            headers["identityToken"] = UserClient.getInstance().identityToken
            headers["Authorization"] = UserClient.getInstance().userDetails.userToken
            val mapResponseFlowable = HomeScreenRepository.fetchContent<Any?>(serviceUrl, requestID, ChannelManager.getInstance(), "", headers)
            val response = mapResponseFlowable
            if (response.data != null) {
                // Only the map's values are kept, in the map's iteration order, and its keys are
                // dropped.
                val itemModels = java.util.ArrayList((response.data as LinkedHashMap<*, *>).values)
                if (itemModels.size > 0) {
                    emit(ContentLoaded(sectionId, itemModels))
                } else {
                    emit(ErrorState(sectionId))
                }
            } else {
                emit(ErrorState(sectionId))
            }
        } else {
            emit(ErrorState(sectionId))
        }
    }

}
