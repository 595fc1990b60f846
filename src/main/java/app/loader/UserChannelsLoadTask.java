/*
 * Requests the user's channels through the ChannelManager singleton and reports the result as an
 * Intent. The Intent carries the response and network error as extras. stopQueue is false, so a
 * LoadTaskQueue continues with the next task.
 */
package app.loader;

import android.content.Intent;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.telmeria.rockettv.model.RocketRequestID;

public class UserChannelsLoadTask extends IntentLoadTask implements RequestCallback {

    @Override
    protected void doLoad() {
        ChannelManager.getInstance().loadUserChannels(this);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, final Object response, NetworkError networkError) {
        Intent intent = new Intent("INTENT_ACTION_LOAD_USER_CHANNELS_COMPLETED");

        // A non-null response must be Serializable, or this cast throws before the callback runs.
        // A null response is stored as a null extra.
        intent.putExtra("INTENT_EXTRA_RESPONSE", (java.io.Serializable) response);
        intent.putExtra("INTENT_EXTRA_ERROR", networkError);

        if (callback != null) {
            callback.onResult(intent, false);
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {

    }

}
