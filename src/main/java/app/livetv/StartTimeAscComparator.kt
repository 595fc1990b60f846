/*
 * Orders channel programs by start time, earliest first; used for ascending sorts in
 * ChannelSectionViewModel.
 */
package app.livetv

import net.telmeria.rockettv.model.ChannelProgram

class StartTimeAscComparator : Comparator<ChannelProgram> {

    override fun compare(o1: ChannelProgram, o2: ChannelProgram): Int = compareValues(o1.startTime, o2.startTime)
}
