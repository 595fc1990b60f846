/*
 * Asks the ChannelManager singleton for the favorite channels and, when the reply arrives, hands a
 * bare completion Intent to the callback. The response and error are not attached. stopQueue is
 * false, so a LoadTaskQueue goes on to its next task.
 */
package app.loader;

import android.content.Intent;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.telmeria.rockettv.model.RocketRequestID;

public class FavoritesLoadTask extends IntentLoadTask implements RequestCallback {

    @Override
    protected void doLoad() {
        ChannelManager.getInstance().loadFavoriteChannels(this);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, final Object response, NetworkError networkError) {

        Intent intent = new Intent("INTENT_ACTION_FAV_COMPLETED");

        if (callback != null) {
            callback.onResult(intent, false);
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {

    }

}
