/*
 * Loads one home section's content and maps the outcome to a SectionState. A service URL is built
 * from the data source and date and fetched through HomeScreenRepository, with the channel manager
 * as request manager. Only non-null data without an error yields ContentLoaded. Every other path
 * returns ErrorState for the section, including when fetchFromAPI is false.
 */
package app.config

import app.api.ChannelManager
import app.api2.getServiceUrl
import net.telmeria.rockettv.model.RocketRequestID
import app.home.state.SectionState
import java.util.Calendar

class SectionLoader {

    suspend fun loadSection(
        sectionId: String,
        dataSource: String,
        date: Calendar = Calendar.getInstance(),
        fetchFromAPI: Boolean = true
    ): SectionState {

        if (fetchFromAPI) {
            val serviceUrl = getServiceUrl(dataSource, date = date)

            if (serviceUrl.isNullOrEmpty()) {
                return SectionState.ErrorState(sectionId)
            }

            val contentResponse =
                HomeScreenRepository.fetchContent<Any>(
                    serviceUrl,
                    RocketRequestID.CHANNELS_SCHEDULE_CONTENT_REWIND,
                    ChannelManager.getInstance(),
                    ""
                )
            if (contentResponse.error != null) {
                return SectionState.ErrorState(sectionId)
            }

            // A response with neither an error nor data still ends in ErrorState.
            return contentResponse.data?.let {

                SectionState.ContentLoaded(sectionId, it)
            } ?: SectionState.ErrorState(sectionId)
        }

        return SectionState.ErrorState(sectionId)
    }
}
