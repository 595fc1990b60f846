package net.telmeria.rockettv.utils.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;

import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.more.MyAccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J18: casting from the main screen's cast button. The Cast stand-in finds no route until one is
 * added; the chooser lists the routes the cast selector matches. The cast manager needs Google
 * Play services, which the JVM has not (the check throws for want of the manifest's
 * com.google.android.gms.version and finds no Google-signed services package); the app then casts
 * nothing, even on a selected cast route.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void theChooserListsAFoundTvButWithoutPlayServicesNothingIsCast() throws Exception {
        TestApp.start();
        Application app = TestApp.device();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup().get();
        TestApp.waitFor(() -> main.findViewById(R.id.chrome_cast_indicator) != null);
        main.findViewById(R.id.chrome_cast_indicator).performClick();
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.chooser_list) != null);
        Dialog chooser = MyAccountTest.dialogWith(R.id.chooser_list);
        RecyclerView routes = chooser.findViewById(R.id.chooser_list);
        assertEquals(0, routes.getAdapter().getItemCount());

        IntentFilter cast = new IntentFilter();
        cast.addCategory(CastContext.getSharedInstance(app).getMergedSelector().getControlCategories().get(0));
        MediaRouteProvider tv = new MediaRouteProvider(app) { };
        tv.setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(
                new MediaRouteDescriptor.Builder("tv", "Living room TV").addControlFilter(cast).build()).build());
        MediaRouter router = MediaRouter.getInstance(app);
        router.addProvider(tv);
        TestApp.waitFor(() -> routes.getChildCount() == 1);
        routes.getChildAt(0).performClick();
        TestApp.waitFor(() -> !chooser.isShowing());
        assertEquals("Living room TV", router.getSelectedRoute().getName());

        assertFalse(RocketCastManager.getInstance().isAvailable());
        DetectChromeCastStream casting = DetectChromeCastStream.Companion.getInstance();
        assertFalse("a live channel is not cast", casting.startStream(app, "3001", null, false, 0, true));
        assertFalse(casting.isCasting());
        assertNull(MyAccountTest.dialogWith(R.id.chooser_list));
        router.removeProvider(tv);
    }
}
