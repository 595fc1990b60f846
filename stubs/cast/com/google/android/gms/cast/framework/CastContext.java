// Stand-in for com.google.android.gms.cast.framework.CastContext (play-services-cast-framework, not
// served): the app's cast entry point. It reads the OptionsProvider named in the manifest, watches
// the media router for routes of the receiver app's cast category (discovery finds one device, a
// StandInCastDevice), reports the cast state, and has its SessionManager start and end sessions as
// such a route is selected and unselected.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.StandInCastDevice;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final Context appContext;
    private final CastOptions castOptions;
    private final MediaRouteSelector mergedSelector;
    private final MediaRouter router;
    private final SessionManager sessionManager;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int lastCastState;

    private CastContext(Context appContext, CastOptions castOptions) {
        this.appContext = appContext;
        this.castOptions = castOptions;
        String appId = castOptions.getReceiverApplicationId();
        this.mergedSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(appId == null ? "" : appId))
                .build();
        this.router = MediaRouter.getInstance(appContext);
        this.sessionManager = new SessionManager(appContext, CastMediaControlIntent.CATEGORY_CAST);
        this.sessionManager.setStateObserver(this::updateCastState);
        this.lastCastState = computeCastState();
        router.addCallback(mergedSelector, new RouterCallback(), MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        // Discovery finds the one device of the stand-in's network.
        router.addProvider(new StandInCastDevice(appContext, CastMediaControlIntent.categoryForCast(appId == null ? "" : appId)));
    }

    /**
     * Unlike the real CastContext, which throws IllegalStateException when called off the main
     * thread, this stub makes no thread check; the synchronized lock only keeps two first callers
     * from building two instances.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OptionsProvider provider = loadOptionsProvider(appContext);
            // Only getCastOptions of the provider is called here; the real CastContext also
            // registers the sessions of getAdditionalSessionProviders, which this stub never asks
            // for.
            sharedInstance = new CastContext(appContext, provider.getCastOptions(appContext));
        }
        return sharedInstance;
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                className = metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
        if (className == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be"
                    + " provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
        }
        try {
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }

    public int getCastState() {
        return computeCastState();
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("castStateListener can't be null");
        }
        if (!castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    private int computeCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null && session.isConnected()) {
            return CastState.CONNECTED;
        }
        if (session != null && session.isConnecting()) {
            return CastState.CONNECTING;
        }
        return router.isRouteAvailable(mergedSelector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE)
                ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    private void updateCastState() {
        int state = computeCastState();
        if (state != lastCastState) {
            lastCastState = state;
            for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
                listener.onCastStateChanged(state);
            }
        }
    }

    private final class RouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            if (!route.isDefaultOrBluetooth() && route.matchesSelector(mergedSelector)) {
                // In this stub the session reaches connected within this call; with the real
                // CastContext a selected cast route starts a session that connects to the device
                // later.
                sessionManager.startSession(route);
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            sessionManager.onRouteUnselected(route, reason);
        }
    }
}
