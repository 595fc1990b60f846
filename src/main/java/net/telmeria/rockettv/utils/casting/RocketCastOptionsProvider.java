package net.telmeria.rockettv.utils.casting;

import android.content.Context;

import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;

import cast.framework.CastOptions;
import cast.framework.CastOptionsProvider;
import cast.framework.SessionProvider;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import images.CastImagePicker;

/**
 * Supplies cast options; the receiver app ID is read from the detailed config at the moment the
 * options are built.
 */
public class RocketCastOptionsProvider implements CastOptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // CustomControllerExpanded is named both as the notification target and as the expanded
        // controller, so both open the same screen.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .c(CustomControllerExpanded.class.getName())
                .a();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .d(notificationOptions)
                .c(new CastImagePicker())
                .b(CustomControllerExpanded.class.getName())
                .a();

        return new CastOptions.Builder()
                .d(RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getChromecastAppID())
                .b(mediaOptions)
                .a();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null is returned here, and no extra session providers are added.
        return null;
    }
}
