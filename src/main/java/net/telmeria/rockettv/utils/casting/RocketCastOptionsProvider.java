/*
 * Supplies the Cast framework's startup options. The receiver application ID comes from the app's
 * detailed configuration. Both the media notification and the expanded controller open
 * CustomControllerExpanded, and CastImagePicker chooses the artwork.
 */
package net.telmeria.rockettv.utils.casting;

import android.content.Context;

import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import images.CastImagePicker;

public class RocketCastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(CustomControllerExpanded.class.getName())
                .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setImagePicker(new CastImagePicker())
                .setExpandedControllerActivityClassName(CustomControllerExpanded.class.getName())
                .build();

        // The detailed configuration must already be loaded when the Cast framework asks for
        // options, because the receiver ID is read from it here.
        return new CastOptions.Builder()
                .setReceiverApplicationId(RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getChromecastAppID())
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null means there are no session providers beyond the default Cast one.
        return null;
    }
}
