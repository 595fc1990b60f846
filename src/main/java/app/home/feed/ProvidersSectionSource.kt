/*
 * Emits one state for the section: an error when the detailed config is absent, otherwise the
 * sports or general providers list taken from its UI configs.
 */
package app.home.feed

import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.RocketTVApplication

internal class ProvidersSectionSource {

    fun providersFlow(sectionId: String, isSportsSection: Boolean): Flow<SectionState> = flow {
        val pkgConfig = RocketTVApplication.getDetailedConfig()
        if (pkgConfig == null) {
            emit(SectionState.ErrorState(sectionId))
        } else {
            // The list is passed on as it is, so an empty list still gives ContentLoaded.
            val list = if (isSportsSection) pkgConfig.configuration.uiConfigs.sportsProvidersList
                       else pkgConfig.configuration.uiConfigs.providersList
            emit(SectionState.ContentLoaded(sectionId, list))
        }
    }
}
