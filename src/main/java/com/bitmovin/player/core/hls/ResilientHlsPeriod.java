/*
 * HLS period subclass that changes only how chunk load errors are answered. The constructor
 * forwards all thirteen arguments to the superclass unchanged. onLoadError first checks the
 * IOException with ThrowableUtils.isConnectionError. When that check matches, it returns f0_2.e
 * itself. Otherwise the superclass decides, so any other error keeps the inherited handling.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.core.deficiency.ThrowableUtils;
import com.google.android.exoplayer2.drm.m_2;
import com.google.android.exoplayer2.drm.w_2;
import com.google.android.exoplayer2.drm.y_2;
import com.google.android.exoplayer2.source.hls.q_2;
import com.google.android.exoplayer2.source.k0_2;
import com.google.android.exoplayer2.upstream.e0_2;
import com.google.android.exoplayer2.upstream.f0_2;
import com.google.android.exoplayer2.z1_2;

import java.io.IOException;
import java.util.Map;

public class ResilientHlsPeriod extends q_2 {

    public ResilientHlsPeriod(String uid, int periodIndex, q_2.b_2 callback,
            com.google.android.exoplayer2.source.hls.f_2 extractorFactory, Map<String, m_2> overridingDrmInitData,
            com.google.android.exoplayer2.upstream.b_2 allocator, long positionUs, z1_2 muxedAudioFormat,
            y_2 drmSessionManager, w_2.a_2 drmEventDispatcher, e0_2 loadErrorHandlingPolicy,
            k0_2.a_2 eventDispatcher, int allowChunklessPreparation) {
        super(uid, periodIndex, callback, extractorFactory, overridingDrmInitData, allocator, positionUs,
                muxedAudioFormat, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher,
                allowChunklessPreparation);
    }

    @Override
    public f0_2.c_2 onLoadError(com.google.android.exoplayer2.source.chunk.f_2 chunk,
            long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // This check runs before the superclass sees the error. For connection errors, errorCount
        // and loadDurationMs therefore play no part in the result.
        if (ThrowableUtils.isConnectionError(error)) {
            return f0_2.e;
        }
        return super.onLoadError(chunk, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
