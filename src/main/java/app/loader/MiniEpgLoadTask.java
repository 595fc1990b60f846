/*
 * Asks the ChannelManager singleton for the mini EPG channels and, when the reply arrives, hands a
 * bare completion Intent to the callback. Neither response nor error is attached. stopQueue is
 * false, so the queue continues.
 */
package app.loader;

import android.content.Intent;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.telmeria.rockettv.model.RocketRequestID;

public class MiniEpgLoadTask extends IntentLoadTask implements RequestCallback {

    @Override
    protected void doLoad() {
        ChannelManager.getInstance().loadMiniEpgChannels(this);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, final Object response, NetworkError networkError) {

        Intent intent = new Intent("INTENT_ACTION_MINI_EPG_COMPLETED");

        if (callback != null) {
            callback.onResult(intent, false);
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {

    }

}
