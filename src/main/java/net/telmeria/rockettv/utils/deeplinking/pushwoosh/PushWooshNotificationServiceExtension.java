package net.telmeria.rockettv.utils.deeplinking.pushwoosh;

import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import org.json.JSONObject;

import app.util.DeepLinkRouter;

/**
 * Custom extension for pushwoosh notifications that executes the deeplinking logic instead of
 * the default behaviour, falling back to it on failure.
 */
public class PushWooshNotificationServiceExtension extends NotificationServiceExtension {

    @Override
    protected void startActivityForPushMessage(PushMessage message) {
        try {
            // userdata.data is read only when userdata is present; a userdata without a data
            // object throws here and falls back to the default launch.
            JSONObject userData =
                    message.toJson().optJSONObject("userdata") != null
                            ? message
                                    .toJson()
                                    .getJSONObject("userdata")
                                    .getJSONObject("data")
                            : null;
            DeepLinkRouter.launchFromJson(userData);
        } catch (Exception e) {
            // Any failure in parsing or routing is logged and the stock Pushwoosh behaviour opens
            // the app instead, so a bad payload still gets handled.
            e.printStackTrace();
            super.startActivityForPushMessage(message);
        }
    }
}
