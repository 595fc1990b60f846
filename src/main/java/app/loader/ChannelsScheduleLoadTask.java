/*
 * Requests the channel schedule for one date through the ChannelManager singleton and turns the
 * reply into an Intent for the queue callback. The response list and network error go in as
 * extras. A tag holding the first program's end time is added when the list has at least one
 * program. The Intent is passed on only when that end time falls on today's day of year. Otherwise
 * the callback gets null, which LoadTaskQueue treats as nothing to broadcast while still moving
 * on.
 */
package app.loader;

import android.content.Intent;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import app.telemetry.Logger;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;

import java.util.Calendar;
import java.util.List;

/**
 * Load task for channels and their programs
 */
public class ChannelsScheduleLoadTask extends IntentLoadTask implements RequestCallback {

    /**
     * Set once by the constructor and passed unchanged to every loadChannelsSchedule call made by
     * doLoad.
     */
    private Calendar date;

    /**
     * Constructor
     *
     * @param date date to load the programs for
     */
    public ChannelsScheduleLoadTask(Calendar date) {
        this.date = date;
    }

    @Override
    public void doLoad() {
        // Passing this as the request callback makes onRequestResponse below run when the reply
        // arrives. That is where the queue callback is finally invoked.
        ChannelManager.getInstance().loadChannelsSchedule(date, this);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError networkError) {

        Intent intent = new Intent("INTENT_ACTION_CHANNELS_SCHEDULE_COMPLETED");

        // A null response passes the cast. A non-null response that is not Serializable throws
        // ClassCastException here, before the callback is reached.
        intent.putExtra("INTENT_EXTRA_RESPONSE", (java.io.Serializable) response);
        intent.putExtra("INTENT_EXTRA_ERROR", networkError);

        Calendar tag = null;

        List<ChannelProgram> programs = (List<ChannelProgram>)response;

        // A null or empty list leaves tag null. In that case no tag extra is added, and the day
        // check below fails.
        if (programs != null && !programs.isEmpty()) {
            // Pass the end time of the first program to the receiver
            tag = Calendar.getInstance();
            tag.setTimeInMillis(programs.get(0).getEndTime());

            intent.putExtra("INTENT_EXTRA_TAG", tag);
        }

        if (response != null) {
            Logger.debug("BackgroundDataLoader", "[" + ((List) response).size() + "] programs loaded in background");
        } else {
            Logger.warning("BackgroundDataLoader", "refresh programs in background failed");
        }

        if (callback != null) {

            // Broadcast only when the first program ends on the current day
            if (tag != null && tag.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                callback.onResult(intent, false);
            } else {
                callback.onResult(null, false);
            }
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {

    }

}
