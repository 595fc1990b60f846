package app.config;

import android.util.SparseArray;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.migration.EpgRepository;
import app.network.NetworkError;
import epg.EpgCallback;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;

/**
 * What the TV guide screens and the mini EPG read: the programmes of a day for the user's
 * channels (from the EPG store, fetched through ChannelManager when the day is not stored yet) and
 * the programmes around now for the mini EPG channels.
 */
public class EpgDataManager {

    private static EpgDataManager instance;

    private EpgDataManager() {
    }

    public static synchronized EpgDataManager getInstance() {
        if (instance == null) {
            instance = new EpgDataManager();
        }
        return instance;
    }

    /**
     * Today's programmes of the user's channels.
     */
    public void loadPrograms(EpgCallback callback) {
        loadPrograms(Calendar.getInstance(), callback);
    }

    /**
     * The programmes of the given day for the user's channels, delivered on the main thread when
     * fetched (at once when stored already). After a failed fetch the callback gets what is stored.
     */
    public void loadPrograms(final Calendar day, final EpgCallback callback) {
        final List<String> channelIds = ChannelManager.getInstance().getUserChannelIds();
        if (channelIds == null || channelIds.isEmpty()) {
            callback.onProgramsLoaded(new HashMap<String, List<ChannelProgram>>());
            return;
        }
        if (EpgRepository.getInstance().isDayCached(day.getTimeInMillis(), channelIds)) {
            callback.onProgramsLoaded(EpgRepository.getInstance().getProgramsForDay(day, channelIds));
            return;
        }
        ChannelManager.getInstance().loadChannelsSchedule(day, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError networkError) {
                callback.onProgramsLoaded(EpgRepository.getInstance().getProgramsForDay(day, channelIds));
            }
        });
    }

    /**
     * The mini EPG channels' programmes from twelve hours before to twelve hours after now, by
     * numeric channel id (channels whose id is not a number are left out).
     */
    public SparseArray<List<ChannelProgram>> getProgramsByChannel() {
        SparseArray<List<ChannelProgram>> programs = new SparseArray<>();
        List<String> channelIds = ChannelManager.getInstance().getMiniEpgChannelIds();
        if (channelIds == null || channelIds.isEmpty()) {
            return programs;
        }
        long now = System.currentTimeMillis();
        long halfDay = TimeUnit.HOURS.toMillis(12);
        for (Map.Entry<String, List<ChannelProgram>> entry
                : EpgRepository.getInstance().getPrograms(now - halfDay, now + halfDay, channelIds).entrySet()) {
            try {
                programs.put(Integer.parseInt(entry.getKey()), entry.getValue());
            } catch (NumberFormatException e) {
                // not a numeric channel id: not shown in the mini EPG
            }
        }
        return programs;
    }

    /**
     * Whether a schedule is stored for the mini EPG channels around now, so the mini EPG has
     * something to show.
     */
    public boolean hasSchedule() {
        return getProgramsByChannel().size() > 0;
    }
}
