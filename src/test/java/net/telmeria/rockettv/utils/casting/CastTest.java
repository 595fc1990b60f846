package net.telmeria.rockettv.utils.casting;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;

import net.telmeria.rockettv.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J18: casting. The cast manager needs Google Play services, which the JVM has not (the check
 * throws for want of the manifest's com.google.android.gms.version and finds no Google-signed
 * services package); the app then casts nothing, even on a selected cast route.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void withoutPlayServicesNothingIsCastEvenOnASelectedRoute() throws Exception {
        TestApp.start();
        Application app = RuntimeEnvironment.getApplication();
        IntentFilter cast = new IntentFilter();
        cast.addCategory(CastContext.getSharedInstance(app).getMergedSelector().getControlCategories().get(0));
        MediaRouteProvider tv = new MediaRouteProvider(app) { };
        tv.setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(
                new MediaRouteDescriptor.Builder("tv", "Living room TV").addControlFilter(cast).build()).build());
        MediaRouter router = MediaRouter.getInstance(app);
        router.addProvider(tv);
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if ("Living room TV".equals(route.getName())) route.select();
        }

        assertFalse(RocketCastManager.getInstance().isAvailable());
        DetectChromeCastStream casting = DetectChromeCastStream.Companion.getInstance();
        assertFalse("a live channel is not cast", casting.startStream(app, "3001", null, false, 0, true));
        assertFalse(casting.isCasting());
        router.removeProvider(tv);
    }
}
