/*
 * Tracks one ad item's source index, load state and IMA AdsManager, and relays that manager's
 * callbacks. setAdsManager attaches two internal forwarders to the manager. The event forwarder
 * turns AD_BREAK_READY into a built AdBreak plus a flag and AD_BREAK_FETCH_ERROR into a warning
 * plus a flag, then relays every event to the registered listeners. The error forwarder relays
 * errors unchanged. The item's position string is resolved against the content duration and
 * cached, and load-state changes are pushed to state listeners.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.PlayerWarningHandler;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AdItemController {
    private static final sn.b_2 logger = sn.c_2.i(AdItemController.class);
    private final PlayerWarningHandler warningEmitter;

    private final AdItem adItem;

    // state
    private int currentSourceIndex;
    private AdsManager adsManager;
    private boolean ready;
    private SourceConfig sourceConfig;

    /**
     * Content duration seen by the latest getAdPositionSeconds call; it keys the positionSeconds
     * cache and becomes the break time of a post-roll built in createAdBreakFromMap.
     */
    private double lastPosition;
    private double positionSeconds;
    private AdLoadState loadState;
    private final Set<AdItemStatusListener> stateListeners;
    private final Set<AdEvent.AdEventListener> adEventListeners;
    private final Set<AdErrorEvent.AdErrorListener> adErrorListeners;
    private final Set<EventListener<PlayerEvent.Error>> playerErrorListeners;
    /**
     * Set by adEventForwarder; setAdsManager resets both to false, and each flag has its own clear
     * method.
     */
    private boolean adBreakFetchFailed;
    private boolean adBreakReady;

    private AdBreak adBreak;
    private AdConfig adConfig;
    private Ad ad;

    public AdItemController(AdItem ad, PlayerWarningHandler warningEmitter) {
        this.adItem = ad;
        this.warningEmitter = warningEmitter;

        currentSourceIndex = 0;
        // Double.MIN_VALUE is the smallest positive double, so it differs from ordinary durations
        // such as 0 or 120 and the first getAdPositionSeconds call parses the position.
        lastPosition = Double.MIN_VALUE;
        loadState = AdLoadState.NOT_LOADED;
        stateListeners = new HashSet<>();
        adEventListeners = new HashSet<>();
        adErrorListeners = new HashSet<>();
        playerErrorListeners = new HashSet<>();

        adBreak = null;
        adConfig = null;
        this.ad = null;

        ready = false;
    }

    private final EventListener<PlayerEvent.Error> playerErrorForwarder = new EventListener<PlayerEvent.Error>() {
        @Override
        public void onEvent(PlayerEvent.Error event) {
            // playerErrorListeners is read at event time, so listeners added after this forwarder
            // was handed out are still reached, and cleared ones are not.
            for (EventListener<PlayerEvent.Error> playerErrorListener : playerErrorListeners) {
                playerErrorListener.onEvent(event);
            }
        }
    };

    private void notifyStateListeners() {
        // Iterates the HashSet directly in unspecified order; a listener that adds or removes a
        // state listener during this loop makes the iterator throw
        // ConcurrentModificationException.
        for (AdItemStatusListener stateListener : stateListeners) {
            stateListener.onLoadStateChanged(this, loadState);
        }
    }

    // region GETTERS

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public AdLoadState getLoadState() { return loadState; }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    public EventListener<PlayerEvent.Error> getPlayerErrorForwarder() {
        return playerErrorForwarder;
    }
    public int getCurrentSourceIndex() {
        return currentSourceIndex;
    }

    public int getSourceCount() {
        return adItem.getSources().length;
    }

    public boolean advanceSource() {
        // With three sources the index goes 0, 1, 2, and the next call returns false and leaves it
        // at 2; with zero sources the bound is -1 and the call returns false at once.
        if(getCurrentSourceIndex() < getSourceCount()-1) {
            currentSourceIndex++;
            return true;
        }
        return false;
    }
    public boolean isReady() {
        return ready;
    }
    public boolean hasNoAdCuePoints() {
        // Without an AdsManager the answer is false, so true means a manager exists and reported
        // an empty cue point list.
        if(getAdsManager()==null) {
            return false;
        }
        else {
            return (getAdsManager().getAdCuePoints().size()==0);
        }
    }
    public boolean isAdBreakFetchFailed() {
        return adBreakFetchFailed;
    }
    public boolean isAdBreakReady() { return adBreakReady; }
    public void clearFetchFailure(){
        adBreakFetchFailed = false;
    }
    public void clearAdBreakReady() { adBreakReady = false; }

    public Ad getAd() {
        return ad;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    // endregion

    // region SETTERS
    public void removeStateListener(AdItemStatusListener stateListener) {
        stateListeners.remove(stateListener);
    }
    public void clearPlayerErrorListeners(){
        playerErrorListeners.clear();
    }
    public void addStateListener(AdItemStatusListener stateListener) {
        stateListeners.add(stateListener);
    }
    public void addAdEventListener(AdEvent.AdEventListener adEventListener) {
        adEventListeners.add(adEventListener);
    }
    public void addAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
        adErrorListeners.add(adErrorListener);
    }
    public void addPlayerErrorListener(EventListener<PlayerEvent.Error> playerErrorListener){ playerErrorListeners.add(playerErrorListener); }

    public void setAdBreak(AdBreak adbreak) {
        this.adBreak = adbreak;
    }
    public void setAd(Ad ad) {
        this.ad = ad;
        // The ad is appended to the current break's ad list at most once, so setAdBreak must run
        // before setAd for the ad to join a break; a repeated call adds nothing.
        if (ad != null && adBreak != null) {
            List<Ad> ads = adBreak.getAds();
            if (!ads.contains(ad)) {
                ads.add(ad);
            }
        }
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }
    public void setSourceConfig(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }
    public void setReady(boolean isReady) {
        this.ready = isReady;
    }

    public void setAdsManager(AdsManager adsManager) {
        // Detach the forwarders from the previous AdsManager before replacing it
        if(this.adsManager!=null) {
            this.adsManager.removeAdEventListener(adEventForwarder);
            this.adsManager.removeAdErrorListener(adErrorForwarder);
        }
        this.adsManager = adsManager;
        // Both flags describe the manager's events, so they restart at false for the new manager,
        // or for none when null is passed.
        adBreakReady = false;
        adBreakFetchFailed = false;
        if(this.adsManager!=null) {
            this.adsManager.addAdEventListener(adEventForwarder);
            this.adsManager.addAdErrorListener(adErrorForwarder);
        }
    }

    public double getAdPositionSeconds(double contentDuration) {
        //recompute if necessary
        if(lastPosition != contentDuration) {
            lastPosition = contentDuration;
            // The cache keys on exact equality of the duration: with position "50%" and duration
            // 120 this yields 60, and the position is parsed again only when a different duration
            // arrives.
            positionSeconds = AdTimeParser.parseAdTime(adItem.getPosition(), contentDuration);
        }
        return positionSeconds;
    }

    public void setLoadState(AdLoadState state) {
        // Listeners hear only real changes; setting the current state again notifies nobody.
        if(loadState!=state) {
            loadState = state;
            notifyStateListeners();
        }
    }

    public boolean isPlayable(ViewGroup viewGroup) {
        // && binds tighter than ||, so this is true when ready with a view group, or not ready
        // with none; ready without a view group, or a view group while not ready, gives false.
        return isReady() && viewGroup!=null || (!isReady() && viewGroup==null);
    }
    // endregion

    // region listeners

    private final AdEvent.AdEventListener adEventForwarder = new AdEvent.AdEventListener() {
        @Override
        public void onAdEvent(AdEvent event) {
            switch(event.getType()) {
                case AD_BREAK_READY:
                    // The break is built before the flag is raised, so once isAdBreakReady is
                    // true, getAdBreak already returns the new break.
                    createAdBreakFromMap(event.getAdData());
                    adBreakReady = true;
                    break;
                case AD_BREAK_FETCH_ERROR:
                    logger.p("An ad break fetch error occurred. The ad break will not play back any ads.");
                    warningEmitter.handleWarning(PlayerWarningCode.AdBreakFetchingFailed, "An ad break fetch error occurred. The ad break will not play back any ads.");
                    adBreakFetchFailed = true;
                    break;
                default:
                    break;
            }

            // Every event, including the two handled above, is relayed after the flags are
            // updated, so listeners can read them for this event.
            for (AdEvent.AdEventListener adEventListener : adEventListeners) {
                adEventListener.onAdEvent(event);
            }
        }
    };
    private final AdErrorEvent.AdErrorListener adErrorForwarder = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent event) {
            for (AdErrorEvent.AdErrorListener adErrorListener : adErrorListeners) {
                adErrorListener.onAdError(event);
            }
        }
    };    // endregion

    /**
     * Parses an adbreak time inside the map associated with an AdBreakReady event and
     * sets the adBreak member field to a newly created adBreak based on the parsed adbreak time
     * */
    private void createAdBreakFromMap(Map<String, String> m) {
        // A missing map, key or value, or an unparsable value, leaves the time at 0 and so yields
        // a pre-roll break.
        double adbreakTime = 0.0;
        if (m != null && m.containsKey("adBreakTime")) {
            String adbreakTimeStr = m.get("adBreakTime");
            if (adbreakTimeStr != null) {
                try {
                    adbreakTime = Double.parseDouble(adbreakTimeStr);
                }
                catch (NumberFormatException nfe) {
                    // Fall back to an ad break time of 0.
                    String msg = "Couldn't convert adBreakTime string to double. Value: " + adbreakTimeStr;
                    warningEmitter.handleWarning(PlayerWarningCode.AdvertisingGeneral, msg);
                    logger.p(msg);
                }
            }
        }

        String position;
        // Example: 0 becomes "pre"; -1 becomes "post" placed at lastPosition; 15.5 becomes
        // "15.500000" placed at 15.5 seconds.
        if (adbreakTime == 0) {
            position = "pre";
        } else if (adbreakTime == -1) {
            position = "post";
            adbreakTime = lastPosition; // Use the last known content duration
        } else {
            // Locale.ROOT keeps the decimal point as '.', which AdTimeParser's pattern requires,
            // whatever the device locale.
            position = String.format(Locale.ROOT, "%f", adbreakTime);
        }
        // A fresh AdConfigInternal with a new random UUID string is built on every AD_BREAK_READY,
        // and setAdBreak replaces any break held before.
        setAdBreak(new AdConfigInternal(UUID.randomUUID().toString(), adbreakTime, position, new AdTag("", AdTagType.Vast)));
    }
}
