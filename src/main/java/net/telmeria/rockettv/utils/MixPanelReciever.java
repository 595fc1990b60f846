/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the push SDKs. An incoming message
 * goes to Pushwoosh when Pushwoosh recognises it; otherwise Braze is offered it, and a message
 * neither one claims is dropped here. Token refreshes are forwarded without any check.
 */
package net.telmeria.rockettv.utils;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.pushwoosh.firebase.PushwooshFcmHelper;

public class MixPanelReciever  extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The Pushwoosh check runs first, so Braze never sees a message that Pushwoosh claims.
        if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage))
        {
            PushwooshFcmHelper.onMessageReceived(this, remoteMessage);
        }
        else if(BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this,remoteMessage)){
            return;
        }
    }

    @Override
    public void onNewToken(String token) {
        PushwooshFcmHelper.onTokenRefresh(token);
        // The new token goes to Pushwoosh, Mixpanel and Braze in turn.
        MixpanelFCMMessagingService.addToken(token);
        Braze.getInstance(getBaseContext()).setRegisteredPushToken(token);
    }
}
