/*
 * Loads a section's channel programs and, when an order list is given, rebuilds them as a sequence
 * of live, rewind and future slots; it also fetches the live TV screen layout.
 * observeSectionPrograms returns a cold Flow that loads today's programs through SectionLoader,
 * sorts them by start time and splits them by showing status. It then walks the order objects in
 * turn, topping up from the previous or next day when today has too few programs. The direction of
 * each slot depends on whether a live program was already placed. loadLayout reports progress
 * through loadState and stores layoutContent, so layoutContent is only meaningful after
 * DATA_LOADED.
 */
package app.livetv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.LayoutService
import app.api2.getServiceUrl
import app.config.SectionLoader
import app.events.ViewState
import app.home.state.SectionState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.HomeLayout
import net.telmeria.rockettv.model.config.LayoutContent
import net.telmeria.rockettv.model.config.ProgramOrderObject

class ChannelSectionViewModel : ViewModel() {


     /**
      * Set only by loadLayout when a layout arrives; null until then.
      */
     var layoutContent: LayoutContent? = null

    /**
     * Goes to DATA_LOADING first, then to ERROR or DATA_LOADED; it stays at DATA_LOADING when no
     * URL or no data comes back and there is no error.
     */
    val loadState: MutableLiveData<ViewState> = MutableLiveData()

    private val repository =  SectionLoader()


    private fun sortAscending(channelProgramList: List<ChannelProgram>): List<ChannelProgram> {
        return channelProgramList.sortedWith(StartTimeAscComparator())
    }


    private fun sortDescending(channelProgramList: List<ChannelProgram>): List<ChannelProgram> {
        return channelProgramList.sortedWith(StartTimeDescComparator())
    }


    /**
     * A null order list yields the programs as loaded; order types match case-insensitively,
     * unknown types are ignored and a null count counts as zero.
     */
    fun observeSectionPrograms(sectionId: String, dataSource: String, programOrderObjectList: List<ProgramOrderObject>?): Flow<SectionState> = flow {
        SectionState.LoadingState(sectionId)

        val section = repository.loadSection(sectionId, dataSource)
        val programs = (section as? SectionState.ContentLoaded)?.data
        // A state other than ContentLoaded, data that is not an ArrayList, or an empty list all
        // end the flow with ErrorState.
        if (programs !is ArrayList<*> || programs.isEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        val channelPrograms = programs as ArrayList<ChannelProgram>


        if (programOrderObjectList == null) {
            emit(SectionState.ContentLoaded(sectionId, channelPrograms))
            return@flow
        }

        val orderedList = ArrayList<ChannelProgram>()
        // Sorting ascending leaves previous and future oldest first, so the tail of previous holds
        // the latest past programs and the head of future the soonest upcoming ones.
        val sortedList =  sortAscending(channelPrograms)


        var live: ChannelProgram? = null
        val previous = ArrayList<ChannelProgram>()
        val future = ArrayList<ChannelProgram>()

        for (program in sortedList) {
            when (program.detectShowingStatus()) {
                ChannelProgram.ShowingStatus.PREVIOUS -> previous.add(program)
                // If several programs report LIVE, only the last one in start order is kept.
                ChannelProgram.ShowingStatus.LIVE -> live = program
                ChannelProgram.ShowingStatus.FUTURE -> future.add(program)
                else -> {}
            }
        }



        // Once the live program is placed, earlier programs are listed newest first and later ones oldest first
        var isLive = false

        for (programOrderObject in programOrderObjectList) {
            val count = programOrderObject.count ?: 0
            when (programOrderObject.type.lowercase()) {
                "live" -> {
                    // With no live program nothing is added and isLive stays false, which changes
                    // how later slots are ordered.
                    live?.let {
                        orderedList.add(it)
                        isLive = true

                    }
                }

                "rewind" -> {
                    val rewinds = ArrayList<ChannelProgram>()
                    // A count of zero or less adds nothing for this slot.
                    if (count <= 0) continue
                    if (count <= previous.size) {
                        // For example, with 5 previous programs and count 3 this takes indices 2
                        // to 4, the three most recent.
                        val fromIndex = previous.size - count
                        val toIndex = previous.size
                        rewinds.addAll(previous.subList(fromIndex, toIndex))
                    } else {
                        // Not enough earlier programs today: take the rest from the previous day
                        val requiredCount = count - previous.size

                        val previousDay = Calendar.getInstance()
                        previousDay.add(Calendar.DAY_OF_YEAR, -1)
                        val pastPrograms =
                            repository.loadSection(sectionId, dataSource, previousDay)
                        // If the day-before load fails, only today's previous programs are added,
                        // so the slot holds fewer than count.
                        if (pastPrograms is SectionState.ContentLoaded && pastPrograms.data is ArrayList<*>) {
                            val lastDayList = sortAscending(pastPrograms.data as ArrayList<ChannelProgram>)
                            if (requiredCount <= lastDayList.size) {
                                val startIndex =
                                    lastDayList.size - requiredCount
                                val endIndex = lastDayList.size
                                rewinds.addAll(lastDayList.subList(startIndex, endIndex))
                            } else {
                                rewinds.addAll(lastDayList)
                            }
                        }
                        // Yesterday's tail comes first, then today's, so rewinds stays in
                        // ascending start order.
                        rewinds.addAll(previous)
                    }
                    // After the live program, rewinds are listed newest first; before it, they
                    // stay oldest first.
                    if (isLive) {
                        orderedList.addAll(sortDescending(rewinds))
                    } else {
                        orderedList.addAll(rewinds)
                    }
                }

                "future" -> {
                    if (count > 0) {
                        val futures = ArrayList<ChannelProgram>()
                        if (count <= future.size) {
                            // Takes the count soonest upcoming programs.
                            futures.addAll(future.subList(0, count))
                        } else {
                            // Not enough upcoming programs today: take the rest from the next day
                            futures.addAll(future)
                            val requiredCount = count - future.size
                            val nextDay = Calendar.getInstance()
                            nextDay.add(Calendar.DAY_OF_YEAR, 1)
                            val nextDayPrograms =
                                repository.loadSection(sectionId, dataSource, nextDay)
                            if (nextDayPrograms is SectionState.ContentLoaded && nextDayPrograms.data is ArrayList<*>) {
                                val firstDayList = sortAscending(nextDayPrograms.data as ArrayList<ChannelProgram>)
                                if (requiredCount <= firstDayList.size) {
                                    futures.addAll(firstDayList.subList(0, requiredCount))
                                } else {
                                    futures.addAll(firstDayList)
                                }
                            }
                        }
                        // After the live program, futures stay soonest first; before it, they are
                        // reversed so the latest comes first.
                        if (isLive) {
                            orderedList.addAll(futures)
                        } else {
                            orderedList.addAll(sortDescending(futures))
                        }
                    }
                }

            }
        }

        // Emitted even when no slot added anything, giving ContentLoaded with an empty list.
        emit(SectionState.ContentLoaded(sectionId, orderedList))
    }




    /**
     * The loading state is set at once on the caller's thread; the fetch then runs in
     * viewModelScope.
     */
    fun loadLayout(datasourceId: String) {
        loadState.value = ViewState.DATA_LOADING
        viewModelScope.launch {
            val apiKey =
                    getServiceUrl(
                            datasourceId,
                            RocketRequestID.LOAD_LIVE_TV_CATALOGUE_SCREEN,
                    )
            apiKey?.let {
                // A null or empty URL leaves loadState at DATA_LOADING.
                if (it.isEmpty()) return@let
                val rocketObject = LayoutService.getService().getHomeLayout(it, datasourceId)
                val fetchingData = rocketObject?.data as HomeLayout?
                val error = rocketObject?.error
                // The error is checked before the data, so a response carrying both reports ERROR.
                if (error != null) {
                    loadState.value = ViewState.ERROR
                    return@launch
                }
                fetchingData?.let { homeLayout ->
                    layoutContent = homeLayout.layoutContent
                    loadState.value = ViewState.DATA_LOADED
                }
            }
        }
    }


}
