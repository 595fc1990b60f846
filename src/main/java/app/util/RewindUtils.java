package app.util;

import java.util.List;

import app.api.ChannelManager;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.RewindDetails;

/**
 * Rewind (catch-up) window of past programs: a program can be played back for its channel's
 * rewind buffer hours after it started.
 */
public final class RewindUtils {

    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    private RewindUtils() {
    }

    /**
     * Milliseconds left before the item leaves its channel's rewind window (start time plus the
     * buffer hours, minus now); zero or less once it is out. Unknown channels have no window.
     */
    public static long getRewindTimeOffset(ProgramViewData item) {
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(item.getChannelID());
        long bufferMillis = channel != null ? channel.getRewindBufferHours() * HOUR_MILLIS : 0L;
        return item.getStartTime() + bufferMillis - System.currentTimeMillis();
    }

    /** True when the program started longer ago than its channel's rewind buffer. */
    public static boolean isOutsideRewindWindow(ChannelProgram program) {
        return getRewindTimeOffset(program) <= 0;
    }

    /**
     * Rewind items come from search with the station id of their listing only: each item gets the
     * id of the channel that broadcasts that station. Items whose station is unknown keep theirs.
     */
    public static void assignChannelIds(List<RewindDetails> rewinds) {
        ChannelManager channels = ChannelManager.getInstance();
        for (RewindDetails rewind : rewinds) {
            if (rewind.getListings() == null || rewind.getListings().isEmpty()) {
                continue;
            }
            ChannelDetails channel = channels.getChannelByStationId(rewind.getListings().get(0).getStationID());
            if (channel != null) {
                rewind.setChannelID(channel.getId());
            }
        }
    }
}
