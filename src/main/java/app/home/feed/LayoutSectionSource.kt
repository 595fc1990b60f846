/*
 * Produces a cold flow that loads recommendations for one layout section from the first of its
 * data sources. The request carries an API key and a client id read from the application's
 * detailed config. The resolved URL is fetched, the response is read as a DiveRecommendedModel,
 * and its recommendation list is emitted as ContentLoaded when it has items. A missing URL,
 * missing data, or a null or empty list emits ErrorState. A null or blank first data source
 * instead ends the flow without emitting anything.
 */
package app.home.feed

import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.ContentFetcher
import app.home.state.SectionState
import app.home.state.SectionState.ContentLoaded
import app.home.state.SectionState.ErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.DiveRecommendedModel
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData

class LayoutSectionSource {

    /**
     * Emits the recommendations loaded from the first data source of the section.
     */
    fun getLayoutSectionFlow(layoutContentSectionData: LayoutSectionData): Flow<SectionState> = flow {

        // Only the first entry is used, and a null or empty dataSources list yields null here.
        val layoutSectionDataSource = layoutContentSectionData.dataSources?.firstOrNull()
        val sectionId = layoutContentSectionData.id
        var hasOtpToken = true
        // The config and headers are read before the data source check, so this runs even when the
        // flow then returns early.
        val diveConfig = RocketTVApplication.getDetailedConfig().appInfo
        val headers = mapOf("x-api-key" to diveConfig.dive_api_key, "client-id" to diveConfig.dive_client_id)

        if (layoutSectionDataSource.isNullOrBlank())
            // Unlike the other failure paths, this returns without emitting ErrorState, so
            // collectors receive no state for this section.
            return@flow

        // The URL is resolved with the TV_SERIES request id, while the fetch below passes
        // DIVE_RECOMMENDED.
        val serviceUrl = getServiceUrl(layoutSectionDataSource, RocketRequestID.TV_SERIES)
        if (serviceUrl == null) {
            emit(ErrorState(sectionId))
            return@flow
        }
        val diveRecommendedFlowable = ContentFetcher.fetchContent<Any?>(serviceUrl, RocketRequestID.DIVE_RECOMMENDED, VodRepository.getInstance(), "", headers)
        val response = diveRecommendedFlowable
        if (response.data != null) {
            if (serviceUrl.contains("{ACCOUNT_AND_PROFILE_ID}", true))
                hasOtpToken = false
            // The response data is cast directly, so it must already be a DiveRecommendedModel.
            val diveRecommended: DiveRecommendedModel = response.data as DiveRecommendedModel
            val forYouToWatchItemList = diveRecommended.mrecommendations
            // A null list and an empty list both lead to ErrorState, and only a list with at least
            // one item is emitted as content.
            if (forYouToWatchItemList == null) {
                emit(ErrorState(sectionId))
            } else if (forYouToWatchItemList.size > 0) {
                emit(ContentLoaded(sectionId, forYouToWatchItemList))
            } else {
                emit(ErrorState(sectionId))
            }
        } else {
            emit(ErrorState(sectionId))
        }
    }

}
