// Stand-in for androidx.mediarouter.media.MediaRouter (androidx mediarouter, not served).
// One router per process. It knows the default (this device's own) route only; other routes come
// from providers that a caller adds with addProvider. Selecting a route connects it through the
// provider's route controller and tells the callbacks whose selector the route matches.
package androidx.mediarouter.media;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouter {
    public static final int CALLBACK_FLAG_PERFORM_ACTIVE_SCAN = 1 << 0;
    public static final int CALLBACK_FLAG_UNFILTERED_EVENTS = 1 << 1;
    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 1 << 2;

    public static final int AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE = 1 << 0;

    public static final int UNSELECT_REASON_UNKNOWN = 0;
    public static final int UNSELECT_REASON_DISCONNECTED = 1;
    public static final int UNSELECT_REASON_STOPPED = 2;
    public static final int UNSELECT_REASON_ROUTE_CHANGED = 3;

    static final String CATEGORY_LIVE_AUDIO = "android.media.intent.category.LIVE_AUDIO";
    static final String CATEGORY_LIVE_VIDEO = "android.media.intent.category.LIVE_VIDEO";

    private static MediaRouter instance;

    private final Context context;
    private final List<ProviderInfo> providers = new ArrayList<>();
    private final List<RouteInfo> routes = new ArrayList<>();
    private final List<CallbackRecord> callbacks = new ArrayList<>();
    private final RouteInfo defaultRoute;
    private RouteInfo selectedRoute;
    private MediaRouteProvider.RouteController selectedController;

    private MediaRouter(Context context) {
        this.context = context;
        IntentFilter liveMedia = new IntentFilter();
        liveMedia.addCategory(CATEGORY_LIVE_AUDIO);
        liveMedia.addCategory(CATEGORY_LIVE_VIDEO);
        // The default route is built here by hand, with a fixed id and name, and it has no
        // provider; in the library it comes from the system route provider.
        MediaRouteDescriptor descriptor = new MediaRouteDescriptor.Builder("DEFAULT_ROUTE", "Phone")
                .addControlFilter(liveMedia)
                .setConnectionState(RouteInfo.CONNECTION_STATE_CONNECTED)
                .build();
        defaultRoute = new RouteInfo(this, null, "DEFAULT_ROUTE", descriptor);
        defaultRoute.isDefaultRoute = true;
        routes.add(defaultRoute);
        selectedRoute = defaultRoute;
    }

    /**
     * Any thread may call this here, while the library throws IllegalStateException unless it is
     * called on the application's main thread.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MediaRouter(app != null ? app : context);
        }
        return instance;
    }

    Context getContext() {
        return context;
    }

    public List<RouteInfo> getRoutes() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }

    public List<ProviderInfo> getProviders() {
        return Collections.unmodifiableList(new ArrayList<>(providers));
    }

    public RouteInfo getSelectedRoute() {
        return selectedRoute;
    }

    public void selectRoute(RouteInfo route) {
        if (route == null) {
            throw new IllegalArgumentException("route must not be null");
        }
        selectRouteInternal(route, UNSELECT_REASON_ROUTE_CHANGED);
    }

    /** Drops the selected route and goes back to the default one. */
    public void unselect(int reason) {
        if (reason < UNSELECT_REASON_UNKNOWN || reason > UNSELECT_REASON_ROUTE_CHANGED) {
            throw new IllegalArgumentException("Unsupported reason to unselect route");
        }
        selectRouteInternal(defaultRoute, reason);
    }

    public boolean isRouteAvailable(MediaRouteSelector selector, int flags) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        for (RouteInfo route : routes) {
            if ((flags & AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE) != 0 && route.isDefaultOrBluetooth()) {
                continue;
            }
            if (route.matchesSelector(selector)) {
                return true;
            }
        }
        return false;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        addCallback(selector, callback, 0);
    }

    /**
     * Only CALLBACK_FLAG_UNFILTERED_EVENTS has an effect here; the other flags and the merged
     * selector are just stored, while the library turns them into a discovery request for its
     * providers (with an active scan when asked).
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        CallbackRecord record = findCallbackRecord(callback);
        if (record == null) {
            callbacks.add(new CallbackRecord(selector, callback, flags));
        } else {
            record.selector = new MediaRouteSelector.Builder(record.selector).addSelector(selector).build();
            record.flags |= flags;
        }
    }

    public void removeCallback(Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        CallbackRecord record = findCallbackRecord(callback);
        if (record != null) {
            callbacks.remove(record);
        }
    }

    public void addProvider(MediaRouteProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("providerInstance must not be null");
        }
        if (findProviderInfo(provider) != null) {
            return;
        }
        ProviderInfo info = new ProviderInfo(provider);
        providers.add(info);
        provider.attach(this);
        for (CallbackRecord record : snapshot()) {
            record.callback.onProviderAdded(this, info);
        }
        updateProviderRoutes(info, provider.getDescriptor());
    }

    public void removeProvider(MediaRouteProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("providerInstance must not be null");
        }
        ProviderInfo info = findProviderInfo(provider);
        if (info == null) {
            return;
        }
        provider.attach(null);
        // A removed provider's routes go with it, whatever its descriptor still holds.
        updateProviderRoutes(info, null);
        providers.remove(info);
        for (CallbackRecord record : snapshot()) {
            record.callback.onProviderRemoved(this, info);
        }
    }

    void onProviderDescriptorChanged(MediaRouteProvider provider) {
        ProviderInfo info = findProviderInfo(provider);
        if (info != null) {
            updateProviderRoutes(info, provider.getDescriptor());
            for (CallbackRecord record : snapshot()) {
                record.callback.onProviderChanged(this, info);
            }
        }
    }

    private void updateProviderRoutes(ProviderInfo info, MediaRouteProviderDescriptor descriptor) {
        info.descriptor = descriptor;
        List<RouteInfo> kept = new ArrayList<>();
        List<RouteInfo> added = new ArrayList<>();
        List<RouteInfo> changed = new ArrayList<>();
        if (descriptor != null && descriptor.isValid()) {
            for (MediaRouteDescriptor routeDescriptor : descriptor.getRoutes()) {
                RouteInfo route = info.findRoute(routeDescriptor.getId());
                if (route == null) {
                    route = new RouteInfo(this, info, routeDescriptor.getId(), routeDescriptor);
                    added.add(route);
                } else if (route.update(routeDescriptor)) {
                    changed.add(route);
                }
                kept.add(route);
            }
        }
        List<RouteInfo> removed = new ArrayList<>(info.routes);
        removed.removeAll(kept);
        info.routes.clear();
        info.routes.addAll(kept);

        for (RouteInfo route : removed) {
            if (route == selectedRoute) {
                selectRouteInternal(defaultRoute, UNSELECT_REASON_DISCONNECTED);
            }
            routes.remove(route);
            dispatchRouteEvent(route, RouteEvent.REMOVED);
        }
        for (RouteInfo route : added) {
            routes.add(route);
            dispatchRouteEvent(route, RouteEvent.ADDED);
        }
        for (RouteInfo route : changed) {
            dispatchRouteEvent(route, RouteEvent.CHANGED);
        }
    }

    private void selectRouteInternal(RouteInfo route, int reason) {
        if (!routes.contains(route)) {
            return;
        }
        if (!route.isEnabled()) {
            return;
        }
        if (selectedRoute == route) {
            return;
        }
        RouteInfo previous = selectedRoute;
        if (selectedController != null) {
            selectedController.onUnselect(reason);
            selectedController.onRelease();
            selectedController = null;
        }
        selectedRoute = route;
        // Only routes from an added provider get a route controller here, so selecting the default
        // route opens none; in the library the system route provider serves the default route.
        if (route.provider != null) {
            selectedController = route.provider.provider.onCreateRouteController(route.descriptorId);
            if (selectedController != null) {
                selectedController.onSelect();
            }
        }
        if (previous != null) {
            for (CallbackRecord record : snapshot()) {
                if (record.filterRouteEvent(previous)) {
                    record.callback.onRouteUnselected(this, previous, reason);
                }
            }
        }
        for (CallbackRecord record : snapshot()) {
            if (record.filterRouteEvent(route)) {
                record.callback.onRouteSelected(this, route, reason);
            }
        }
    }

    private enum RouteEvent { ADDED, REMOVED, CHANGED }

    /**
     * Callbacks run at once on the calling thread, inside the call that caused the event; the
     * library posts them to the main thread through a handler.
     */
    private void dispatchRouteEvent(RouteInfo route, RouteEvent event) {
        for (CallbackRecord record : snapshot()) {
            if (!record.filterRouteEvent(route)) {
                continue;
            }
            switch (event) {
                case ADDED:
                    record.callback.onRouteAdded(this, route);
                    break;
                case REMOVED:
                    record.callback.onRouteRemoved(this, route);
                    break;
                default:
                    record.callback.onRouteChanged(this, route);
                    break;
            }
        }
    }

    private List<CallbackRecord> snapshot() {
        return new ArrayList<>(callbacks);
    }

    private CallbackRecord findCallbackRecord(Callback callback) {
        for (CallbackRecord record : callbacks) {
            if (record.callback == callback) {
                return record;
            }
        }
        return null;
    }

    private ProviderInfo findProviderInfo(MediaRouteProvider provider) {
        for (ProviderInfo info : providers) {
            if (info.provider == provider) {
                return info;
            }
        }
        return null;
    }

    private static final class CallbackRecord {
        MediaRouteSelector selector;
        final Callback callback;
        int flags;

        CallbackRecord(MediaRouteSelector selector, Callback callback, int flags) {
            this.selector = selector;
            this.callback = callback;
            this.flags = flags;
        }

        boolean filterRouteEvent(RouteInfo route) {
            return (flags & CALLBACK_FLAG_UNFILTERED_EVENTS) != 0 || route.matchesSelector(selector);
        }
    }

    public static final class ProviderInfo {
        final MediaRouteProvider provider;
        final List<RouteInfo> routes = new ArrayList<>();
        MediaRouteProviderDescriptor descriptor;

        ProviderInfo(MediaRouteProvider provider) {
            this.provider = provider;
        }

        public MediaRouteProvider getProviderInstance() {
            return provider;
        }

        RouteInfo findRoute(String descriptorId) {
            for (RouteInfo route : routes) {
                if (route.descriptorId.equals(descriptorId)) {
                    return route;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return "MediaRouter.RouteProviderInfo{ provider=" + provider.getClass().getName() + " }";
        }
    }

    public static class RouteInfo {
        public static final int CONNECTION_STATE_DISCONNECTED = 0;
        public static final int CONNECTION_STATE_CONNECTING = 1;
        public static final int CONNECTION_STATE_CONNECTED = 2;

        private final MediaRouter router;
        final ProviderInfo provider;
        final String descriptorId;
        private final String uniqueId;
        boolean isDefaultRoute;
        private MediaRouteDescriptor descriptor;

        RouteInfo(MediaRouter router, ProviderInfo provider, String descriptorId, MediaRouteDescriptor descriptor) {
            this.router = router;
            this.provider = provider;
            this.descriptorId = descriptorId;
            this.uniqueId = provider == null ? descriptorId
                    : provider.provider.getClass().getName() + ":" + descriptorId;
            this.descriptor = descriptor;
        }

        boolean update(MediaRouteDescriptor newDescriptor) {
            // Any new descriptor object counts as a change here, even one with equal contents, so
            // onRouteChanged can fire with nothing changed; the library compares the descriptor's
            // fields.
            boolean changed = descriptor != newDescriptor;
            descriptor = newDescriptor;
            return changed;
        }

        public String getId() {
            return uniqueId;
        }

        public String getName() {
            return descriptor.getName();
        }

        public String getDescription() {
            return descriptor.getDescription();
        }

        public boolean isEnabled() {
            return descriptor.isEnabled();
        }

        public int getConnectionState() {
            return descriptor.getConnectionState();
        }

        public boolean isSelected() {
            return router.selectedRoute == this;
        }

        public boolean isDefault() {
            return isDefaultRoute;
        }

        /**
         * Always false in this stub, unlike the library, which reports true for the system
         * Bluetooth route.
         */
        public boolean isBluetooth() {
            return false;
        }

        public boolean isDefaultOrBluetooth() {
            return isDefault() || isBluetooth();
        }

        public boolean isSystemRoute() {
            return provider == null;
        }

        public List<IntentFilter> getControlFilters() {
            return descriptor.getControlFilters();
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            if (selector == null) {
                throw new IllegalArgumentException("selector must not be null");
            }
            return selector.matchesControlFilters(descriptor.getControlFilters());
        }

        public Bundle getExtras() {
            return descriptor.getExtras();
        }

        public void select() {
            router.selectRoute(this);
        }

        @Override
        public String toString() {
            return "MediaRouter.RouteInfo{ uniqueId=" + uniqueId + ", name=" + getName()
                    + ", enabled=" + isEnabled() + ", selected=" + isSelected() + " }";
        }
    }

    public abstract static class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route, int reason) {
            onRouteSelected(router, route);
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route, int reason) {
            onRouteUnselected(router, route);
        }

        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onProviderAdded(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderRemoved(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderChanged(MediaRouter router, ProviderInfo provider) {
        }
    }
}
