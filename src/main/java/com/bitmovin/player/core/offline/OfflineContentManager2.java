/*
 * Declares the contract for managing offline content: a listener, download ids and download
 * records per options, current options, download and preparation flags, and release.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.google.android.exoplayer2.offline.x_2;

import java.util.List;

public interface OfflineContentManager2 {

    void setListener(OfflineContentListener offlineContentListener);

    List<String> getDownloadIds(OfflineContentOptions offlineContentOptions);

    List<x_2> getDownloads2(OfflineContentOptions offlineContentOptions);

    OfflineContentOptions getOptions();

    boolean isDownloading();

    boolean isPrepared();

    void release();
}
