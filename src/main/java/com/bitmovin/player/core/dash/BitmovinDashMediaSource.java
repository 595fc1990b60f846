/*
 * Extends the library's DASH media source so a parsed manifest can carry an injected UTC timing
 * element, whose timestamp then comes from a pluggable UtcTimestampSource. When a manifest load
 * completes and a resolver is set, the manifest is rebuilt with that element. The parent then
 * calls resolveUtcTimingElement, which answers with the resolver's timestamp whenever injection is
 * enabled or the element matches the injection scheme. Periods are built as DashPeriod, and
 * timelines are wrapped in AdjustedWindow to control the default start position. Manifest loads
 * use a callback that handles connection errors itself, and MediaSourceFactory builds configured
 * instances.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.datasource2.LoadableCopy;
import com.bitmovin.player.core.deficiency.ThrowableUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaPeriod;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.util.List;

public class BitmovinDashMediaSource extends DashMediaSource {
    /**
     * Null until setUtcResolver is called; while null, manifests pass through unchanged and UTC
     * resolution falls back to the parent.
     */
    private UtcTimestampSource utcResolver;
    /**
     * Handed to every AdjustedWindow in refreshSourceInfo as its useDefaultStartPosition flag;
     * true keeps the parent's start position rule.
     */
    private boolean injectUtc;

    public BitmovinDashMediaSource(MediaItem mediaItem, DashManifest initialManifest,
                                   DataSource.Factory manifestDataSourceFactory,
                                   ParsingLoadable.Parser<? extends DashManifest> manifestParser,
                                   DashChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
                                   DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                   long livePresentationDelayMs, int notifyIntervalMs, boolean injectUtc) {
        // MediaSourceFactory passes a null initial manifest here, so the manifest comes from the
        // manifest data source.
        super(mediaItem, initialManifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
        this.injectUtc = injectUtc;
        setNotifyIntervalMs(notifyIntervalMs);
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        // Period ids are offset by firstPeriodId, so subtracting it gives the manifest index; e.g.
        // firstPeriodId 3 and a period id a of 5 give index 2.
        int index = ((Integer) periodId.a).intValue() - this.firstPeriodId;
        MediaSourceEventListener.EventDispatcher eventDispatcher = createEventDispatcher(periodId, this.manifest.d(index).b);
        // Builds the custom DashPeriod in place of the parent's period type, so sample streams
        // come from its buildSampleStream; the id passed is firstPeriodId + index again.
        DashMediaPeriod dashPeriod = new DashPeriod(this.firstPeriodId + index, this.manifest, this.baseUrlExclusionList, index, this.chunkSourceFactory, this.mediaTransferListener, this.drmSessionManager, createDrmEventDispatcher(periodId), this.loadErrorHandlingPolicy, eventDispatcher, this.elapsedRealtimeOffsetMs, this.manifestLoadErrorThrower, allocator, this.compositeSequenceableLoaderFactory, this.playerEmsgCallback, getPlayerId());
        // Kept in periodsById so the parent source can reach this period by id later, as it does
        // for periods it creates itself.
        this.periodsById.put(dashPeriod.id, dashPeriod);
        return dashPeriod;
    }

    @Override
    public Timeline getInitialTimeline() {
        return super.getInitialTimeline();
    }

    @Override
    public boolean isSingleWindow() {
        return super.isSingleWindow();
    }

    /**
     * Writes the inherited DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS field; the constructor calls it
     * with the factory value, 5000 ms unless changed there.
     */
    public void setNotifyIntervalMs(int ms) {
        DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS = ms;
    }

    @Override
    protected void onManifestLoadCompleted(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // The manifest is rewritten before the parent sees it, so the injected timing element is
        // the one the parent hands to resolveUtcTimingElement.
        super.onManifestLoadCompleted(injectUtcTiming(loadable), elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    protected void refreshSourceInfo(Timeline timeline) {
        // Timelines that are not DASH timelines go to the parent untouched.
        if (!(timeline instanceof DashMediaSource.DashTimeline)) {
            super.refreshSourceInfo(timeline);
            return;
        }
        // An existing AdjustedWindow is reused rather than wrapped twice; a plain DashTimeline is
        // copied field by field into a new one.
        AdjustedWindow adjustedWindow = timeline instanceof AdjustedWindow ? (AdjustedWindow) timeline : new AdjustedWindow((DashMediaSource.DashTimeline) timeline);
        // With injectUtc false, AdjustedWindow's own default position rule replaces the parent's.
        adjustedWindow.setUseDefaultStartPosition(this.injectUtc);
        super.refreshSourceInfo((Timeline) adjustedWindow);
    }

    @Override
    protected void resolveUtcTimingElement(UtcTimingElement utcTimingElement) {
        // The resolver's timestamp is used only when a resolver is set and either it reports
        // injection enabled or the z0_2.c check of the injection scheme against the element's a
        // value passes; every other case, including a null resolver, runs the parent's resolution.
        if (this.utcResolver == null || !(this.utcResolver.isInjectionEnabled() || i8.z0_2.c("bitmovin:utc:injection", utcTimingElement.a))) {
            super.resolveUtcTimingElement(utcTimingElement);
        } else {
            // The resolver's value is handed to the parent as the resolved UTC time, in place of
            // the parent's own resolution of the element.
            onUtcTimestampResolved(this.utcResolver.getUtcTimestampMs());
        }
    }

    @Override
    protected void startLoadingManifest() {
        // The instanceof check swaps in LoadErrorCallback only once; later loads keep the same
        // callback instance.
        if (!(this.manifestCallback instanceof LoadErrorCallback)) {
            this.manifestCallback = new LoadErrorCallback();
        }
        super.startLoadingManifest();
    }

    /**
     * Read by injectUtcTiming and resolveUtcTimingElement when a manifest arrives, so it should be
     * set before loading starts; null turns injection off.
     */
    public void setUtcResolver(UtcTimestampSource resolver) {
        this.utcResolver = resolver;
    }

    // Marks the manifest with a UTC timing element so that the resolver's timestamp is used for it.
    private ParsingLoadable<DashManifest> injectUtcTiming(ParsingLoadable<DashManifest> loadable) {
        // No rewrite when there is no resolver or when nothing was parsed.
        if (this.utcResolver == null || loadable.getResult() == null) {
            return loadable;
        }
        // The parent receives a LoadableCopy of the loadable that holds the rewritten manifest.
        LoadableCopy loadableCopy = new LoadableCopy(loadable);
        // The injected element uses the injection scheme that resolveUtcTimingElement checks for.
        loadableCopy.setResult(DashManifestUtils.withUtcTiming((DashManifest) loadableCopy.getResult(), new UtcTimingElement("bitmovin:utc:injection", "")));
        return loadableCopy;
    }

    /**
     * Supplies the timestamp for injected timing; isInjectionEnabled returning true makes any
     * timing element that reaches resolveUtcTimingElement use this timestamp, not only injected
     * ones.
     */
    public interface UtcTimestampSource {
        long getUtcTimestampMs();

        boolean isInjectionEnabled();
    }

    /**
     * DashTimeline that can swap the parent's default start position rule for its own, switched by
     * useDefaultStartPosition.
     */
    protected class AdjustedWindow extends DashMediaSource.DashTimeline {
        /**
         * True keeps the parent's rule; the owning source overwrites it with its injectUtc value.
         */
        private boolean useDefaultStartPosition = true;


        public AdjustedWindow(DashMediaSource.DashTimeline timeline) {
            // Copies every constructor value of the given timeline, so the wrapper describes the
            // same window.
            this(timeline.presentationStartTimeMs, timeline.windowStartTimeMs, timeline.elapsedRealtimeEpochOffsetMs, timeline.firstPeriodId, timeline.offsetInFirstPeriodUs, timeline.windowDurationUs, timeline.windowDefaultStartPositionUs, timeline.manifest, timeline.mediaItem);
        }

        // Without the default handling, a live window's default position is shifted by the projection
        // and becomes unset once it passes the window duration.
        @Override
        protected long getAdjustedWindowDefaultStartPositionUs(long defaultPositionProjectionUs) {
            if (this.useDefaultStartPosition) {
                return super.getAdjustedWindowDefaultStartPositionUs(defaultPositionProjectionUs);
            }
            // Custom rule starts from the stored default start position of the window.
            long j = this.windowDefaultStartPositionUs;
            // With the manifest's d flag clear, the projection is ignored.
            if (!this.manifest.d) {
                return j;
            }
            // A zero or negative projection leaves the position unchanged.
            if (defaultPositionProjectionUs > 0) {
                long j2 = j + defaultPositionProjectionUs;
                // E.g. default 10,000,000 us plus projection 5,000,000 us gives 15,000,000; with a
                // 12,000,000 us window that exceeds the duration and the unset value is returned,
                // with a 20,000,000 us window 15,000,000 is returned.
                return j2 > this.windowDurationUs ? -9223372036854775807L : j2;
            }
            return j;
        }

        /**
         * refreshSourceInfo calls this with the source's injectUtc value before passing the
         * timeline on.
         */
        public void setUseDefaultStartPosition(boolean value) {
            this.useDefaultStartPosition = value;
        }

        public AdjustedWindow(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs, DashManifest manifest, MediaItem mediaItem) {
            // The last argument is the media item's k value only when the manifest's d flag is
            // set, otherwise null.
            super(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, firstPeriodIndex, offsetInFirstPeriodUs, windowDurationUs, windowDefaultStartPositionUs, manifest, mediaItem, manifest.d ? mediaItem.k : null);
        }
    }

    /**
     * Manifest callback that answers connection errors with a fixed action instead of the parent's
     * retry handling.
     */
    public class LoadErrorCallback extends DashMediaSource.ManifestCallback {
        public LoadErrorCallback() {
            super();
        }

        @Override
        public Loader.LoadErrorAction onLoadError(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // For errors ThrowableUtils classes as connection errors, Loader.e is returned
            // whatever errorCount is; all other errors go to the parent callback.
            if (ThrowableUtils.isConnectionError(error)) {
                return Loader.e;
            }
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }


    /**
     * Builds BitmovinDashMediaSource instances, carrying the UTC resolver, injection flag, notify
     * interval and an optional shared base URL exclusion list.
     */
    public static final class MediaSourceFactory extends DashMediaSource.Factory {
        private UtcTimestampSource utcResolver;
        /**
         * Default true, so built sources keep the parent's default start position rule unless
         * setInjectUtc(false) is called.
         */
        private boolean injectUtc = true;
        private int notifyIntervalMs = 5000;
        /**
         * When left null, each source keeps the exclusion list its parent constructor made.
         */
        private BaseUrlExclusionList exclusionList = null;

        public MediaSourceFactory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }

        public void setInjectUtc(boolean value) {
            this.injectUtc = value;
        }

        public void setNotifyIntervalMs(int ms) {
            this.notifyIntervalMs = ms;
        }

        public void setExclusionList(BaseUrlExclusionList exclusionList) {
            this.exclusionList = exclusionList;
        }

        @Override
        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            ParsingLoadable.Parser parser;
            i8.a_2.e(mediaItem.i);
            // A parser set on the factory wins; otherwise a new DashManifestParser is used for
            // each source.
            ParsingLoadable.Parser manifestParsers = this.manifestParser;
            if (manifestParsers == null) {
                manifestParsers = new DashManifestParser();
            }
            List list = mediaItem.i.d;
            // A non-empty list from the media item wraps the parser in a FilteringManifestParser
            // so the parsed manifest is limited to the listed entries; an empty list keeps the
            // parser as is.
            if (!list.isEmpty()) {
                parser = new FilteringManifestParser<>(manifestParsers, list);
            } else {
                parser = manifestParsers;
            }
            // The fallback target live offset is passed as the live presentation delay.
            BitmovinDashMediaSource bitmovinDashMediaSource = new BitmovinDashMediaSource(mediaItem, null, this.manifestDataSourceFactory, parser, this.chunkSourceFactory, this.compositeSequenceableLoaderFactory, this.drmSessionManagerProvider.get(mediaItem), this.loadErrorHandlingPolicy, this.fallbackTargetLiveOffsetMs, this.notifyIntervalMs, this.injectUtc);
            // Set right after construction, before the source can start loading a manifest.
            bitmovinDashMediaSource.setUtcResolver(this.utcResolver);
            BaseUrlExclusionList exclusion = this.exclusionList;
            if (exclusion != null) {
                // Replaces the exclusion list made by the parent constructor; every source built
                // by this factory then holds the same list object.
                bitmovinDashMediaSource.baseUrlExclusionList = exclusion;
            }
            return bitmovinDashMediaSource;
        }

        public void setUtcResolver(UtcTimestampSource resolver) {
            this.utcResolver = resolver;
        }
    }

}
