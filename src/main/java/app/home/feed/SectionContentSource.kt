/*
 * Turns one home-screen layout section into a cold flow of SectionState values for its row.
 * contentFlow takes the section's first data source and resolves it through getServiceUrl, passing
 * "kids" as the category in kids mode. It then chooses a request ID and repository by section id
 * and fetches through HomeScreenRepository.fetchContent with auth headers added. Unless a call
 * throws, each collection emits one state: ContentLoaded when the response holds a non-empty list,
 * otherwise ErrorState.
 */
package app.home.feed

import app.api.RequestFactory.addAuthHeaders
import app.api.VodRepository
import app.api.WatchlistRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.BecauseYouWatched
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.home.state.SectionState
import app.util.AppUtils

class SectionContentSource {

    /**
     * Being a cold flow, the URL resolution and request run again every time the flow is
     * collected, in the collector's coroutine.
     */
    fun contentFlow(section: LayoutSectionData): Flow<SectionState> = flow {
        val sectionId = section.id
        // Only the first data source is used; a null list, an empty list or a blank first entry
        // all end in ErrorState before any request is made.
        val url = section.dataSources?.getOrNull(0)
        if (url.isNullOrBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        // WATCH_IT_AGAIN is passed here for every section, including the two later fetched under a
        // different request ID.
        val replacedUrl = getServiceUrl(
            serviceDataSourceId = url,
            rocketRequestID = RocketRequestID.WATCH_IT_AGAIN,
            categoryType = if (AppUtils.isKidsMode()) "kids" else null
        )

        if (replacedUrl == null || replacedUrl.isEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        // Section ids are compared as exact strings; any other id falls through to the
        // watch-it-again request.
        if (sectionId == "because_you_watched_dive") {
            val response = HomeScreenRepository.fetchContent<Any?>(
                replacedUrl,
                RocketRequestID.BECAUSE_YOU_WATCHED,
                WatchlistRepository.getInstance(),
                "",
                addAuthHeaders(mutableMapOf())
            )
            // Error is checked before data, so a response carrying both yields ErrorState.
            when {
                response.error != null -> emit(SectionState.ErrorState(sectionId))
                response.data != null -> {
                    // The payload is cast to BecauseYouWatched, whose list and two titles go into
                    // ContentLoaded.
                    val data = response.data as BecauseYouWatched
                    if (data.list.isNotEmpty()) {
                        emit(SectionState.ContentLoaded(sectionId, data.list as ArrayList<MovieDetails?>, data.titleAr, data.titleEn))
                    } else {
                        emit(SectionState.ErrorState(sectionId))
                    }
                }
                else -> emit(SectionState.ErrorState(sectionId))
            }
        } else if (sectionId == "ta_because_you_watch") {
            // Handled like the branch above, but requested with TA_BECAUSE_YOU_WATCHED through
            // VodRepository instead of WatchlistRepository.
            val response = HomeScreenRepository.fetchContent<Any?>(
                replacedUrl,
                RocketRequestID.TA_BECAUSE_YOU_WATCHED,
                VodRepository.getInstance(),
                "",
                addAuthHeaders(mutableMapOf())
            )
            when {
                response.error != null -> emit(SectionState.ErrorState(sectionId))
                response.data != null -> {
                    val data = response.data as BecauseYouWatched
                    if (data.list.isNotEmpty()) {
                        emit(SectionState.ContentLoaded(sectionId, data.list as ArrayList<MovieDetails?>, data.titleAr, data.titleEn))
                    } else {
                        emit(SectionState.ErrorState(sectionId))
                    }
                }
                else -> emit(SectionState.ErrorState(sectionId))
            }
        } else {
            val response = HomeScreenRepository.fetchContent<Any?>(
                replacedUrl,
                RocketRequestID.WATCH_IT_AGAIN,
                WatchlistRepository.getInstance(),
                "",
                addAuthHeaders(mutableMapOf())
            )
            when {
                response.error != null -> emit(SectionState.ErrorState(sectionId))
                response.data != null -> {
                    // Here the payload is cast to a plain list of MovieDetails, so ContentLoaded
                    // is built without titles.
                    val data = response.data as ArrayList<MovieDetails>
                    if (data.size > 0) {
                        emit(SectionState.ContentLoaded(sectionId, data))
                    } else {
                        emit(SectionState.ErrorState(sectionId))
                    }
                }
                else -> emit(SectionState.ErrorState(sectionId))
            }
        }
    }
}
