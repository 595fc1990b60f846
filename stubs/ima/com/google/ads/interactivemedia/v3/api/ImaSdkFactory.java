// Stand-in for com.google.ads.interactivemedia.v3.api.ImaSdkFactory (IMA SDK, not served): makes the
// ad SDK's objects. Settings, requests, containers and slots keep what is set on them; the loader
// serves no ad (each request is answered with a VAST_EMPTY_RESPONSE error for its user context).
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new DisplayContainer(container, player);
    }

    public static AdDisplayContainer createAudioAdDisplayContainer(Context context, VideoAdPlayer player) {
        return new DisplayContainer(null, player);
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new Settings();
    }

    public AdsRequest createAdsRequest() {
        return new Request();
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new RenderingSettings();
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionSlot();
    }

    /**
     * The context and display container are ignored, and the settings are stored but never read.
     * The IMA SDK's loader uses them to fetch and show ads.
     */
    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new Loader(settings);
    }

    private static final class DisplayContainer implements AdDisplayContainer {
        private final ViewGroup container;
        private final VideoAdPlayer player;
        private Collection<CompanionAdSlot> companionSlots = Collections.emptyList();

        DisplayContainer(ViewGroup container, VideoAdPlayer player) {
            this.container = container;
            this.player = player;
        }

        @Override
        public void setCompanionSlots(Collection<CompanionAdSlot> companionSlots) {
            this.companionSlots = companionSlots == null ? Collections.<CompanionAdSlot>emptyList()
                    : new ArrayList<>(companionSlots);
        }
    }

    private static final class Settings implements ImaSdkSettings {
        private String playerType;
        private String playerVersion;
        private boolean autoPlayAdBreaks = true;
        private boolean debugMode;

        @Override
        public String getPlayerType() {
            return playerType;
        }

        @Override
        public void setPlayerType(String playerType) {
            this.playerType = playerType;
        }

        @Override
        public String getPlayerVersion() {
            return playerVersion;
        }

        @Override
        public void setPlayerVersion(String playerVersion) {
            this.playerVersion = playerVersion;
        }

        @Override
        public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
            this.autoPlayAdBreaks = autoPlayAdBreaks;
        }

        @Override
        public boolean isDebugMode() {
            return debugMode;
        }

        @Override
        public void setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
        }
    }

    private static final class Request implements AdsRequest {
        private String adTagUrl;
        private Object userRequestContext;
        private ContentProgressProvider contentProgressProvider;
        private float vastLoadTimeout = 5000f;

        @Override
        public String getAdTagUrl() {
            return adTagUrl;
        }

        @Override
        public void setAdTagUrl(String adTagUrl) {
            this.adTagUrl = adTagUrl;
        }

        @Override
        public Object getUserRequestContext() {
            return userRequestContext;
        }

        @Override
        public void setUserRequestContext(Object userRequestContext) {
            this.userRequestContext = userRequestContext;
        }

        @Override
        public ContentProgressProvider getContentProgressProvider() {
            return contentProgressProvider;
        }

        @Override
        public void setContentProgressProvider(ContentProgressProvider contentProgressProvider) {
            this.contentProgressProvider = contentProgressProvider;
        }

        @Override
        public float getVastLoadTimeout() {
            return vastLoadTimeout;
        }

        @Override
        public void setVastLoadTimeout(float vastLoadTimeout) {
            this.vastLoadTimeout = vastLoadTimeout;
        }
    }

    private static final class RenderingSettings implements AdsRenderingSettings {
        private List<String> mimeTypes;
        private Set<UiElement> uiElements = new LinkedHashSet<>();

        @Override
        public List<String> getMimeTypes() {
            return mimeTypes;
        }

        @Override
        public void setMimeTypes(List<String> mimeTypes) {
            this.mimeTypes = mimeTypes;
        }

        @Override
        public Set<UiElement> getUiElements() {
            return uiElements;
        }

        @Override
        public void setUiElements(Set<UiElement> uiElements) {
            this.uiElements = uiElements;
        }
    }

    private static final class CompanionSlot implements CompanionAdSlot {
        private ViewGroup container;
        private int width;
        private int height;

        @Override
        public ViewGroup getContainer() {
            return container;
        }

        @Override
        public void setContainer(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static final class Loader implements AdsLoader {
        private final ImaSdkSettings settings;
        private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
        private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

        Loader(ImaSdkSettings settings) {
            this.settings = settings;
        }

        @Override
        public void requestAds(AdsRequest adsRequest) {
            // Every request, even a null one, fails at once inside this call with
            // VAST_EMPTY_RESPONSE (1009), sent to each error listener registered, and loaded
            // listeners are never called. The IMA SDK instead fetches the request's ad tag URL and
            // can hand an AdsManager to the loaded listeners.
            final Object context = adsRequest == null ? null : adsRequest.getUserRequestContext();
            final AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE,
                    "No ads are served");
            AdErrorEvent event = new AdErrorEvent() {
                @Override
                public AdError getError() {
                    return error;
                }

                @Override
                public Object getUserRequestContext() {
                    return context;
                }
            };
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(event);
            }
        }

        @Override
        public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            if (listener != null && !errorListeners.contains(listener)) {
                errorListeners.add(listener);
            }
        }

        @Override
        public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            errorListeners.remove(listener);
        }

        @Override
        public void addAdsLoadedListener(AdsLoadedListener listener) {
            if (listener != null && !loadedListeners.contains(listener)) {
                loadedListeners.add(listener);
            }
        }

        @Override
        public void removeAdsLoadedListener(AdsLoadedListener listener) {
            loadedListeners.remove(listener);
        }
    }
}
