// Stand-in for androidx.mediarouter.app.MediaRouteControllerDialog (androidx mediarouter, not
// served): names the selected route and offers to stop casting to it.
package androidx.mediarouter.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.media.MediaRouter;

/**
 * This stub extends AlertDialog and shows only the route name and two buttons, whereas the
 * library's controller extends AppCompatDialog with its own layout for volume sliders, media art
 * and playback controls.
 */
public class MediaRouteControllerDialog extends AlertDialog {
    private final MediaRouter router;
    private final MediaRouter.RouteInfo route;
    private final RouterCallback callback = new RouterCallback();

    public MediaRouteControllerDialog(Context context) {
        this(context, 0);
    }

    public MediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
        router = MediaRouter.getInstance(getContext());
        route = router.getSelectedRoute();
        setTitle(route.getName());
        // The button labels are fixed English strings in this stub, while the library takes them
        // from localized resources.
        setButton(DialogInterface.BUTTON_NEGATIVE, "Stop casting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (route.isSelected()) {
                    router.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
                }
                dismiss();
            }
        });
        setButton(DialogInterface.BUTTON_POSITIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }

    public MediaRouter.RouteInfo getRoute() {
        return route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        router.addCallback(androidx.mediarouter.media.MediaRouteSelector.EMPTY, callback,
                MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
    }

    @Override
    public void onDetachedFromWindow() {
        router.removeCallback(callback);
        super.onDetachedFromWindow();
    }

    private final class RouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo unselected) {
            if (unselected == route) {
                dismiss();
            }
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo changed) {
            if (changed == route) {
                setTitle(route.getName());
            }
        }
    }
}
