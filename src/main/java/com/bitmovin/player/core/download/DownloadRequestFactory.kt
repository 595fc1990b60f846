/*
 * Builds o_2 download requests either from an existing media item with an optional media source,
 * track selector parameters and renderer capabilities, or from a URI plus a type string.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.h2_2
import com.google.android.exoplayer2.offline.o_2
import com.google.android.exoplayer2.source.c0_2
import com.google.android.exoplayer2.t_2
import com.google.android.exoplayer2.trackselection.n_2
import com.google.android.exoplayer2.upstream.m_2
import com.google.android.exoplayer2.z3_2

internal object DownloadRequestFactory {
  fun createForMediaItem(
    mediaItem: h2_2, 
    mediaSource: c0_2?, 
    trackSelectorParameters: n_2.d_2, 
    rendererCapabilities: Array<z3_2>
  ): o_2 {
    return o_2(
      mediaItem, 
      mediaSource, 
      trackSelectorParameters, 
      rendererCapabilities
    )
  }

  /**
   * Both URI variants build the media item identically through the h2_2 builder. This one also
   * passes o_2.o, a t_2 built from the context, the given data source factory and null, while
   * createForUriDefault hands only the context and item to o_2.o.
   */
  fun createForUri(
    sourceUri: Uri,
    downloadType: String,
    context: Context,
    dataSourceFactory: m_2.a_2
  ): o_2 {
    return o_2.p(
      h2_2.c_2()
        .i(sourceUri)
        .e(downloadType)
      .a(), 
      o_2.o, 
      t_2(context), 
      dataSourceFactory, 
      null
    )
  }

  fun createForUriDefault(
    sourceUri: Uri,
    downloadType: String,
    context: Context
  ): o_2 {
    return o_2.o(
      context, 
      h2_2.c_2()
        .i(sourceUri)
        .e(downloadType).a()
    )
  }
}
