/*
 * Emits one state for the section: an error when the channel filters list is empty, otherwise
 * those filters as loaded content.
 */
package app.home.feed

import app.home.state.SectionState
import app.util.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultSectionSource {

    fun defaultSectionFlow(sectionId: String): Flow<SectionState> = flow {
        val filters = AppUtils.getChannelsFilters()
        if (filters.isEmpty())
            emit(SectionState.ErrorState(sectionId))
        else
            emit(SectionState.ContentLoaded(sectionId, filters))
    }
}
