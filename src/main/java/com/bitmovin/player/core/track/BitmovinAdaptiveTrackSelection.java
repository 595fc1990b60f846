/*
 * AdaptiveTrackSelection that lets an optional SelectionListener override the index the base
 * adaptive logic picks. Factory builds this subclass with the base factory's tuning values. On
 * each updateSelectedTrack, the base logic proposes an index, then the listener may replace it
 * with any index in range. A listener-driven change is tagged with reason 10000. Playback
 * callbacks are passed on to s_2 with this instance.
 */
package com.bitmovin.player.core.track;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.s_2;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.List;

import util.Clock;

/**
 * Equivalent to a standard {@link com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection} track
 * selection with an additional custom selection logic of the track format.
 */
public class BitmovinAdaptiveTrackSelection extends AdaptiveTrackSelection {

    /**
     * Overrides only the creation step, so every tuning field configured on the base Factory is
     * forwarded unchanged to the subclass constructor.
     */
    public static final class Factory extends AdaptiveTrackSelection.Factory {

        @Override
        protected AdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup group, int[] tracks, int type,
                                             BandwidthMeter bandwidthMeter,
                                             List<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
            return new BitmovinAdaptiveTrackSelection(
                    group,
                    tracks,
                    type,
                    bandwidthMeter,
                    minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs,
                    maxWidthToDiscard,
                    maxHeightToDiscard,
                    bandwidthFraction,
                    bufferedFractionToLiveEdgeForQualityIncrease,
                    adaptationCheckpoints,
                    clock);
        }

    }

    /**
     * Used to modify the selection logic of the track format.
     */
    public interface SelectionListener {
        /**
         * Receives the group's formats, the index before the update and the index the base logic
         * proposed. It returns the index to use, and a value outside the track range keeps the
         * proposal.
         */
        int selectIndex(TrackGroup group, int current, int selected);
    }

    /**
     * Null until set, and in that case updateSelectedTrack keeps the base logic's choice.
     */
    private SelectionListener listener;

    public BitmovinAdaptiveTrackSelection(
            TrackGroup group,
            int[] tracks,
            int type,
            BandwidthMeter bandwidthMeter,
            long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs,
            int maxWidthToDiscard,
            int maxHeightToDiscard,
            float bandwidthFraction,
            float bufferedFractionToLiveEdgeForQualityIncrease,
            List<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints,
            Clock clock) {
        super(
                group,
                tracks,
                type,
                bandwidthMeter,
                minDurationForQualityIncreaseMs,
                maxDurationForQualityDecreaseMs,
                minDurationToRetainAfterDiscardMs,
                maxWidthToDiscard,
                maxHeightToDiscard,
                bandwidthFraction,
                bufferedFractionToLiveEdgeForQualityIncrease,
                adaptationCheckpoints,
                clock);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * These callbacks pass straight to static methods of s_2, with this selection as the first
     * argument.
     */
    @Override
    public void onDiscontinuity() {
        s_2.a(this);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        s_2.b(this, playWhenReady);
    }

    @Override
    public void onRebuffer() {
        s_2.c(this);
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk loadingChunk, List queue) {
        return s_2.d(this, playbackPositionUs, loadingChunk, queue);
    }

    @Override
    public void updateSelectedTrack(
            long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {

        // Captured before the base update so the listener and the reason check can compare against
        // the previous choice.
        int currentIndex = selectedIndex;

        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        final int proposedIndex = selectedIndex;

        if (listener == null) {
            return;
        }

        // A new TrackGroup is built from formats on each call, so the listener gets a separate
        // group object every time.
        int index = listener.selectIndex(new TrackGroup(formats), currentIndex, proposedIndex);
        // Rejects indexes outside 0 to length-1. Example: with 3 tracks, a return of 3 is ignored
        // and the base proposal stays selected.
        if (index < 0 || index >= length) {
            return;
        }

        selectedIndex = index;

        // Compares with the index from before the update, not with the proposal. Example: current
        // 1, proposed 2, listener returns 2, and reason still becomes 10000.
        if (currentIndex != selectedIndex) {
            // custom reason for a selection changed by the listener
            reason = 10000;
        }
    }
}
