package app.home.feed

import android.util.Log
import app.api.PromotionRepository
import app.api.VodRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.dialogs.RequestCallback
import app.home.state.SectionState
import app.network.NetworkError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails

/**
 * Handles promotion data loading and SERIES GUID resolution.
 */
class CarouselContentSource {

    /**
     * Creates a flow for promotion GUIDs mapping (SERIES promotions -> guid mapping).
     * Trigger SERIES promotion fetch for all SERIES-type promotions in the source list.
     */
    fun promotionGuidsFlow(promoList: List<Promotion>?): Flow<Map<String, String>> = channelFlow {
        // A null list registers no loads, so the flow only waits and never emits until its
        // collector is cancelled.
        promoList?.let { promotions ->
            for (j in promotions.indices) {
                // Each SERIES promotion starts its own load and later sends exactly one map (a
                // single entry, or empty for a failed load), so the collector can count sends
                // against the number of SERIES promotions.
                if (promotions[j].type == Promotion.PromotionType.SERIES) {
                    VodRepository.getInstance().loadSeriesById(
                        promotions[j].properties?.get(0)?.programAvailabilityID,
                        object : RequestCallback {
                            override fun onRequestFinished(requestID: RocketRequestID?) {
                                Log.d("started ", "started")
                            }

                            // A failed load hands back null (or another type); an empty map is
                            // sent for it, so the collector's count still completes.
                            override fun onRequestResponse(
                                requestID: RocketRequestID?,
                                response: Any?,
                                networkError: NetworkError?
                            ) {
                                // Map the promotion's availability id to the loaded series guid
                                val movieDetails = response as? MovieDetails
                                    ?: run { trySend(emptyMap()); return }
                                // trySend does not suspend inside the callback; if the channel is
                                // already closed the map is silently dropped.
                                trySend(
                                    mapOf(promotions[j].properties[0].programAvailabilityID to movieDetails.guid)
                                )
                            }
                        },
                        ""
                    )
                }
            }
        }
        // Keeps the producer alive after the loop so that callbacks arriving later can still send
        // into the channel.
        awaitClose {
            channel.close()
        }
    }

    /**
     * Creates carousel content flow orchestrating Promotions + GUID resolution.
     */
    fun carouselContentFlow(homeCarouselContentDataSourceId: String?, sectionId: String): Flow<SectionState> = flow {
        // LinkedHashMap keeps insertion order, so "dataList" is always ahead of "guids".
        val carouselDataList: MutableMap<String, Any?> = LinkedHashMap()
        val trackerSeries: MutableMap<String, String> = LinkedHashMap()

        // 1. Query promotion repository
        val promotionRepository = PromotionRepository.getInstance()
        // The result of this call is not used by the rest of the flow.
        promotionRepository.getPromotions()

        // 2. BUILD service URL
        if (homeCarouselContentDataSourceId.isNullOrBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        val contentUrl = getServiceUrl(
            homeCarouselContentDataSourceId,
            RocketRequestID.PROMOTIONS
        )

        if (contentUrl.isNullOrEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        // 3. DRIVE HomeScreenRepository
        val contentResponse = HomeScreenRepository.fetchContent<Any?>(
            contentUrl, RocketRequestID.PROMOTIONS,
            PromotionRepository.getInstance(), ""
        )

        // 4. Switch on response
        if (contentResponse.error != null) {
            emit(SectionState.ErrorState(sectionId))
        } else if (contentResponse.data != null) {
            // An unchecked cast: the PROMOTIONS request is expected to return an ArrayList of
            // Promotion.
            val sourceList = contentResponse.data as ArrayList<Promotion>
            carouselDataList["dataList"] = sourceList

            // Because the count is taken before any load starts, the completion check further down
            // has a fixed target. For example, 3 SERIES promotions give one emit after the third
            // map arrives.
            val hasSeriesPromotion = sourceList.any { it.type == Promotion.PromotionType.SERIES }
            val seriesPromoCount = sourceList.count { it.type == Promotion.PromotionType.SERIES }

            if (hasSeriesPromotion) {
                var seriesCallCount = 0
                // Collection ends once every SERIES load has answered, so this flow finishes
                // after its emit; if one load never answers, nothing is emitted.
                promotionGuidsFlow(sourceList).take(seriesPromoCount).collect { guidMap ->
                    trackerSeries.putAll(guidMap)
                    // The same trackerSeries instance is stored each time, so the emitted map
                    // keeps the guids already merged.
                    carouselDataList["guids"] = trackerSeries // Add after each emission
                    seriesCallCount++
                    // EMIT only when ALL SERIES loads returned
                    if (seriesCallCount == seriesPromoCount) {
                        emit(SectionState.ContentLoaded(sectionId, carouselDataList))
                    }
                }
            } else {
                // No SERIES promotions — emit immediately
                emit(SectionState.ContentLoaded(sectionId, carouselDataList))
            }
        }
    }
}
