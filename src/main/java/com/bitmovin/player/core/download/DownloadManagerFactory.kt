/*
 * create builds a new BitmovinDownloadManager on every call, passing each argument straight to the
 * constructor in the same order. Each new manager therefore starts from whatever state the given
 * files hold.
 */
package com.bitmovin.player.core.download

import android.content.Context
import com.google.android.exoplayer2.offline.c0_2
import com.google.android.exoplayer2.offline.j0_2
import java.io.File

@Suppress("UnstableApiUsage")
internal object DownloadManagerFactory {
    fun create(
        context: Context,
        downloadIndex: j0_2,
        downloaderFactory: c0_2,
        downloadStateFile: File,
        completedTaskCountFile: File,
        completedTaskWeightFile: File,
    ): BitmovinDownloadManager {
        return BitmovinDownloadManager(
            context,
            downloadIndex,
            downloaderFactory,
            downloadStateFile,
            completedTaskCountFile,
            completedTaskWeightFile
        )
    }
}
