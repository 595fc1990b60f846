/*
 * Loads a section's channel carousel as a cold flow that ends after a single state on each path.
 * It checks the data source id, resolves a service URL for the channel-info request and fetches
 * the content through the repository. A blank id, a missing URL or an empty channel list each emit
 * an error. Otherwise it emits the channel list, trimmed to channels airing now when filterResult
 * is set.
 */
package app.home.feed

import app.api.ChannelManager
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID

internal class HomeCarouselFlowSource {

    fun loadHomeCarousel(
        homeCarouselContentDataSourceId: String,
        sectionId: String,
        filterResult: Boolean
    ): Flow<SectionState> = flow {
        if (homeCarouselContentDataSourceId.isBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        val serviceUrl = getServiceUrl(
            homeCarouselContentDataSourceId,
            RocketRequestID.CHANNELS_INFO
        )
        if (serviceUrl == null) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        val response = HomeScreenRepository.fetchContent<Any?>(
            serviceUrl,
            RocketRequestID.CHANNELS_INFO,
            ChannelManager.getInstance(),
            ""
        ) as ContentResponse<ArrayList<ChannelDetails>>
        val channels = response.data
        if (channels.isNullOrEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        // An empty list after filtering is still emitted as ContentLoaded, not as an error.
        if (filterResult){
            // keep only channels that have a program airing right now
            val currentTime = System.currentTimeMillis()
            // Both bounds are inclusive: a listing from 1000 to 2000 ms keeps its channel at now =
            // 1000 or now = 2000. Null listings give null, which is not true, so those channels
            // are dropped.
            val filtered = channels.filter {
                (it as ChannelDetails).listings?.any { listing ->
                    listing.startTime <= currentTime && listing.endTime >= currentTime
                } == true
            }
            emit(SectionState.ContentLoaded(sectionId, filtered))
        }else
            emit(SectionState.ContentLoaded(sectionId, channels))
    }
}
