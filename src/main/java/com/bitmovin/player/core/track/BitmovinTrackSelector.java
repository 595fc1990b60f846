/*
 * DefaultTrackSelector extended with configurable codec priority maps, an optional codec policy
 * that rewrites parameters per period, and selection listeners. selectTracks attaches the
 * listeners to adaptive selections by renderer type. It also reports tracks rejected for
 * adaptation through a listener, and excludes emsg tracks whose scheme id matches neither the
 * language nor the mime type.
 */
package com.bitmovin.player.core.track;

import android.util.Pair;

import com.bitmovin.player.core.wiring.CodecUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BitmovinTrackSelector extends DefaultTrackSelector {

    public interface UnsupportedTrackListener {
        void onUnsupportedTrack(String reason, Format track);
    }

    /**
     * Maps a mime type to an ordered codec list. Both maps must be set before selection or before
     * put/remove is used, since they are dereferenced without null checks.
     */
    private Map<String, List<String>> videoCodecPriorities;
    private Map<String, List<String>> audioCodecPriorities;
    /**
     * Optional; when null, getParameters returns the base parameters unchanged.
     */
    private TrackParametersProvider codecPolicy;

    /**
     * Attached by selectTracks to audio (type 1) or video (type 2) adaptive selections; null
     * leaves them on plain adaptive logic.
     */
    private BitmovinAdaptiveTrackSelection.SelectionListener videoListener;
    private BitmovinAdaptiveTrackSelection.SelectionListener audioListener;

    private UnsupportedTrackListener unsupportedTrackListener;

    public BitmovinTrackSelector(ExoTrackSelection.Factory trackSelectionFactory) {
        super(DefaultTrackSelector.Parameters.L0, trackSelectionFactory);
    }

    public void invalidateSelection() {
        // Exposes the protected invalidate() so callers can force a new track selection.
        super.invalidate();
    }

    public void setVideoCodecPriorities(Map<String, List<String>> videoCodecPriorities) {
        this.videoCodecPriorities = videoCodecPriorities;
    }

    @Override
    protected List<String> getAudioCodecPriorities(String mimeType) {
        // A mime type with no entry yields an empty list, never null.
        List<String> result = audioCodecPriorities.get(mimeType);
        return result == null ? Collections.emptyList() : result;
    }

    @Override
    protected DefaultTrackSelector.Parameters getParameters(MediaSource.MediaPeriodId id, Timeline timeline,
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Base parameters come first. The codec policy may replace them only when a codec is found
        // for this period and a policy is set.
        DefaultTrackSelector.Parameters params = super.getParameters(id, timeline, mappedTrackInfo);

        String codec = CodecUtils.getCodec(timeline, id);
        if (codec != null && codecPolicy != null) {
            return codecPolicy.applyParameters(params, codec, id, mappedTrackInfo);
        }

        return params;
    }

    @Override
    protected List<String> getVideoCodecPriorities(String mimeType) {
        // Same lookup as the audio map: a missing mime type gives an empty list.
        List<String> result = videoCodecPriorities.get(mimeType);
        return result == null ? Collections.emptyList() : result;
    }

    /**
     * Called when a track was not supported for adaptation
     *
     * @param reason presented when failure happened
     * @param track  the track that was not supported
     */
    @Override
    protected void onTrackNotSupportedForAdaptation(String reason, Format track) {
        // Without a listener, the rejection is dropped silently.
        if (unsupportedTrackListener != null) {
            unsupportedTrackListener.onUnsupportedTrack(reason, track);
        }
    }

    @Override
    protected Pair<RendererConfiguration[], ExoTrackSelection[]> selectTracks (
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports,
            int[] rendererMixedMimeTypeAdaptationSupports, MediaSource.MediaPeriodId periodId,
            Timeline timeline, Boolean hasSmoothStreaming) throws ExoPlaybackException {
        Pair<RendererConfiguration[], ExoTrackSelection[]> result = super.selectTracks(mappedTrackInfo, rendererFormatSupports,
                rendererMixedMimeTypeAdaptationSupports, periodId, timeline, hasSmoothStreaming);

        // hasSmoothStreaming is unboxed here, so it must be non-null. When it is true, no
        // listeners are attached.
        if (hasSmoothStreaming) return result;

        for (int i=0; i < result.second.length; i++) {
            final ExoTrackSelection s = result.second[i];
            // null instanceof is false, so renderers without a selection are skipped along with
            // non-Bitmovin selections.
            if (!(s instanceof BitmovinAdaptiveTrackSelection)) continue;
            // Renderer index i lines up with result.second[i]. Types other than 1 and 2 get no
            // listener.
            final int rendererType = mappedTrackInfo.e(i);
            switch(rendererType) {
                case 1: // audio
                    ((BitmovinAdaptiveTrackSelection)s).setListener(audioListener);
                    break;
                case 2: // video
                    ((BitmovinAdaptiveTrackSelection)s).setListener(videoListener);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    protected boolean shouldExcludeOtherTrack(Format other, String language, String mimeType) {
        // Only emsg tracks can be excluded. One is kept when its scheme id equals the language or
        // the mime type passed in.
        String activeEmsgSchemeId = getEmsgSchemeId(other);
        boolean isEmsgTrack = activeEmsgSchemeId != null;

        return isEmsgTrack &&
                !activeEmsgSchemeId.equals(language) &&
                !activeEmsgSchemeId.equals(mimeType);
    }

    private static String getEmsgSchemeId(Format format) {
        // Requires field s to be application/x-emsg and field h to end with :emsg, then strips
        // those 5 characters. Example: h = abc:emsg (8 characters) gives substring(0, 3) = abc.
        return "application/x-emsg".equals(format.s) && format.h != null && format.h.endsWith(":emsg")
                ? format.h.substring(0, format.h.length() - 5)
                : null;
    }

    public void putVideoCodecPriorities(String mimeType, List<String> codecPriorities) {
        // Mutates the map given to setVideoCodecPriorities, so that map must be mutable.
        videoCodecPriorities.put(mimeType, codecPriorities);
    }

    public void removeVideoCodecPriorities(String mimeType) {
        videoCodecPriorities.remove(mimeType);
    }

    public void setCodecPolicy(TrackParametersProvider codecPolicy) {
        // Passing null turns off per-period parameter rewriting.
        this.codecPolicy = codecPolicy;
    }

    public void setAudioCodecPriorities(Map<String, List<String>> audioCodecPriorities) {
        this.audioCodecPriorities = audioCodecPriorities;
    }

    public void putAudioCodecPriorities(String mimeType, List<String> codecPriorities) {
        // Mutates the map given to setAudioCodecPriorities, so that map must be mutable.
        audioCodecPriorities.put(mimeType, codecPriorities);
    }

    public void removeAudioCodecPriorities(String mimeType) {
        audioCodecPriorities.remove(mimeType);
    }

    public void setVideoListener(BitmovinAdaptiveTrackSelection.SelectionListener listener) {
        videoListener = listener;
    }

    public void setUnsupportedTrackListener(UnsupportedTrackListener listener) {
        unsupportedTrackListener = listener;
    }
}
