/*
 * Extends c1_2 to change how load errors are answered. Errors that
 * ThrowableUtils.isConnectionError accepts get the fixed value f0_2.e, and every other error goes
 * to the superclass. The constructor forwards its eight arguments to super unchanged, and
 * getStreamKeys delegates to y_2.a, passing this instance.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.core.deficiency.ThrowableUtils;
import com.google.android.exoplayer2.source.c1_2;
import com.google.android.exoplayer2.source.k0_2;
import com.google.android.exoplayer2.source.y_2;
import com.google.android.exoplayer2.upstream.e0_2;
import com.google.android.exoplayer2.upstream.f0_2;
import com.google.android.exoplayer2.upstream.m_2;
import com.google.android.exoplayer2.upstream.q_2;
import com.google.android.exoplayer2.upstream.r0_2;
import com.google.android.exoplayer2.z1_2;

import java.io.IOException;
import java.util.List;

public class ErrorHandlingMediaSource extends c1_2 {
  public ErrorHandlingMediaSource(
    q_2 dataSourceFactory,
    m_2.a_2 extractorsFactory,
    r0_2 transferListener,
    z1_2 mediaItem, long timelineDurationUs,
    e0_2 loadErrorHandlingPolicy,
    k0_2.a_2 treatLoadErrorsAsEndOfStream,
    boolean useLegacyExtractor
  ) {
    super(dataSourceFactory, extractorsFactory, transferListener, mediaItem, timelineDurationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, useLegacyExtractor);
  }

  @Override
  public List getStreamKeys(List trackSelections) {
    return y_2.a(this, trackSelections);
  }

  // Connection errors get a fixed load error action instead of the default handling
  @Override
  public f0_2.c_2 onLoadError(
    c1_2.c_2 loadEventInfo,
    long elapsedRealtimeMs,
    long loadDurationMs,
    IOException error,
    int errorCount
  ) {
    // The connection check runs first, so for such errors errorCount and both timing values are
    // ignored. The same result comes back on the first failure and on the tenth.
    if (ThrowableUtils.isConnectionError(error)) {
      return f0_2.e;
    }

    // Non-connection errors keep the superclass handling, with all five arguments passed through
    // unchanged.
    return super.onLoadError(loadEventInfo, elapsedRealtimeMs, loadDurationMs, error, errorCount);
  }
}
