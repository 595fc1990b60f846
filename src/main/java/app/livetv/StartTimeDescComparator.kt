/*
 * Orders channel programs by start time, latest first, by swapping the arguments to compareValues.
 */
package app.livetv

import net.telmeria.rockettv.model.ChannelProgram

class StartTimeDescComparator : Comparator<ChannelProgram> {

    override fun compare(o1: ChannelProgram, o2: ChannelProgram): Int = compareValues(o2.startTime, o1.startTime)
}
