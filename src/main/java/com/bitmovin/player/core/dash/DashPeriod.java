/*
 * Extends the library's DASH media period so each selected track group is served by a
 * BitmovinChunkSampleStream instead of the parent's chunk sample stream. buildSampleStream
 * collects the tracks embedded in a group into parallel format and type arrays: an optional event
 * message track first, then any closed caption tracks. It then creates the period's DASH chunk
 * source for the selection, builds the stream and records it with its event message handler. All
 * other period behaviour comes from the parent.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.chunk.BitmovinChunkSampleStream;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaPeriod;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.List;

public class DashPeriod extends DashMediaPeriod {
    public DashPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex,
                      DashChunkSource.Factory chunkSourceFactory,
                      TransferListener mediaTransferListener, DrmSessionManager drmSessionManager,
                      DrmSessionEventListener.EventDispatcher drmEventDispatcher,
                      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                      MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs,
                      LoaderErrorThrower manifestLoaderErrorThrower,
                      Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
                      PlayerEmsgHandler.PlayerEmsgCallback playerEmsgCallback, PlayerId playerId) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, mediaTransferListener, drmSessionManager,
                drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs,
                manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }

    @Override
    protected ChunkSampleStream<DashChunkSource> buildSampleStream(DashMediaPeriod.TrackGroupInfo trackGroupInfo,
            ExoTrackSelection trackSelection, long positionUs) {
        PlayerEmsgHandler.PlayerTrackEmsgHandler emsgHandlerCallback = null;
        // An f value of -1 means no event message group is attached; any other value indexes
        // trackGroups.
        int eventMessageGroupIndex = trackGroupInfo.f;
        boolean enableEventMessageTrack = eventMessageGroupIndex != -1;
        TrackGroup eventMessageTrackGroup = null;
        // The event message track takes one slot, always the first in the arrays.
        int embeddedTrackCount = 0;
        if (enableEventMessageTrack) {
            eventMessageTrackGroup = this.trackGroups.b(eventMessageGroupIndex);
            embeddedTrackCount = 1;
        }
        // Likewise a g value of -1 means no closed caption group.
        int closedCaptionGroupIndex = trackGroupInfo.g;
        boolean enableClosedCaptionTrack = closedCaptionGroupIndex != -1;
        int totalTrackCount = embeddedTrackCount;
        // Starts as the event message group and is replaced only when captions are enabled; it is
        // read only inside the caption branch, so the stale value is never used.
        TrackGroup closedCaptionTrackGroup = eventMessageTrackGroup;
        if (enableClosedCaptionTrack) {
            TrackGroup group = this.trackGroups.b(closedCaptionGroupIndex);
            // Each of the caption group's h entries adds a slot; e.g. an event message track plus
            // a group with h of 2 gives 3 slots.
            totalTrackCount = embeddedTrackCount + group.h;
            closedCaptionTrackGroup = group;
        }
        // Parallel arrays: index k of both describes the same embedded track.
        Format[] embeddedTrackFormats = new Format[totalTrackCount];
        int[] embeddedTrackTypes = new int[totalTrackCount];
        int embeddedTrackIndex = 0;
        if (enableEventMessageTrack) {
            embeddedTrackFormats[0] = eventMessageTrackGroup.c(0);
            embeddedTrackTypes[0] = 5;
            embeddedTrackIndex = 1;
        }
        List<Format> closedCaptionFormats = new ArrayList<>();
        if (enableClosedCaptionTrack) {
            int i = 0;
            // Fills the slots after the event message slot, so embeddedTrackIndex starts at 1 or
            // 0; the same caption formats are also gathered for the chunk source.
            while (true) {
                if (i >= closedCaptionTrackGroup.h) {
                    break;
                }
                embeddedTrackFormats[embeddedTrackIndex] = closedCaptionTrackGroup.c(i);
                embeddedTrackTypes[embeddedTrackIndex] = 3;
                closedCaptionFormats.add(embeddedTrackFormats[embeddedTrackIndex]);
                i++;
                embeddedTrackIndex++;
            }
        }
        // A per-track emsg handler is fetched only when the manifest's d flag is set and an event
        // message track exists; otherwise null goes to both the chunk source and the map.
        if (this.manifest.d && enableEventMessageTrack) {
            emsgHandlerCallback = this.playerEmsgHandler.k();
        }
        // A new chunk source is created per stream for this period index, the group's a value and
        // the selection, and this period is passed to the stream.
        BitmovinChunkSampleStream<DashChunkSource> sampleStream = new BitmovinChunkSampleStream<>(trackGroupInfo.b, embeddedTrackTypes, embeddedTrackFormats, this.chunkSourceFactory.createDashChunkSource(this.manifestLoaderErrorThrower, this.manifest, this.baseUrlExclusionList, this.periodIndex, trackGroupInfo.a, trackSelection, trackGroupInfo.b, this.elapsedRealtimeOffsetMs, enableEventMessageTrack, closedCaptionFormats, emsgHandlerCallback, this.transferListener, this.playerId), this, this.allocator, positionUs, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.mediaSourceEventDispatcher);
        // The map is updated while holding this period's lock; a null handler is stored too when
        // no emsg handling applies.
        synchronized (this) {
            this.trackEmsgHandlerBySampleStream.put(sampleStream, emsgHandlerCallback);
            return sampleStream;
        }
    }
}
