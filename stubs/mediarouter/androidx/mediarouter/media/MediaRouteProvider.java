// Stand-in for androidx.mediarouter.media.MediaRouteProvider (androidx mediarouter, not served):
// the source of routes. The stand-in router knows no device by itself; a caller adds a provider
// (MediaRouter.addProvider) whose descriptor lists the routes it offers.
package androidx.mediarouter.media;

import android.content.Context;

public abstract class MediaRouteProvider {
    private final Context context;
    private MediaRouteProviderDescriptor descriptor;
    private MediaRouter router;

    public MediaRouteProvider(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final MediaRouteProviderDescriptor getDescriptor() {
        return descriptor;
    }

    /** Publishes the routes of this provider; a router it is added to updates its route list. */
    public final void setDescriptor(MediaRouteProviderDescriptor descriptor) {
        if (this.descriptor != descriptor) {
            this.descriptor = descriptor;
            if (router != null) {
                router.onProviderDescriptorChanged(this);
            }
        }
    }

    /** Returns the controller that connects to the route, or null when the route can't be used. */
    public RouteController onCreateRouteController(String routeId) {
        return null;
    }

    void attach(MediaRouter router) {
        this.router = router;
    }

    public abstract static class RouteController {
        public void onRelease() {
        }

        public void onSelect() {
        }

        public void onUnselect(int reason) {
        }

        public void onSetVolume(int volume) {
        }

        public void onUpdateVolume(int delta) {
        }
    }
}
