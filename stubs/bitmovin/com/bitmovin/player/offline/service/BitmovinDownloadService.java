// Stand-in for the player SDK's public API (not served): the download service an app declares
// (or extends) for offline content, on the served ExoPlayer download service. Its download
// manager runs the downloads it is given; the stand-in offline manager gives it none, since
// downloads need the SDK's licence, which the stand-in licence server refuses.
package com.bitmovin.player.offline.service;

import android.app.Notification;
import android.content.Context;

import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

public class BitmovinDownloadService extends com.google.android.exoplayer2.offline.DownloadService {
    /** Downloads run while a network is up. */
    public static final Requirements DEFAULT_REQUIREMENTS = DownloadManager.DEFAULT_REQUIREMENTS;

    private static DownloadManager downloadManager;

    private final String channelId;

    /** Runs in the background, with no notification. */
    public BitmovinDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
        channelId = null;
    }

    public BitmovinDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
            String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId,
                channelDescriptionResourceId);
        this.channelId = channelId;
    }

    /** One manager per process, over the app's download folder, under the offline config. */
    @Override
    protected DownloadManager getDownloadManager() {
        synchronized (BitmovinDownloadService.class) {
            if (downloadManager == null) {
                Context context = getApplicationContext();
                StandaloneDatabaseProvider database = new StandaloneDatabaseProvider(context);
                SimpleCache cache = new SimpleCache(new File(context.getFilesDir(), "offline-downloads"),
                        new NoOpCacheEvictor(), database);
                downloadManager = new DownloadManager(context, database, cache, new DefaultHttpDataSource.Factory(),
                        Executors.newFixedThreadPool(2));
            }
            OfflineConfig config = OfflineContentManager.getOfflineConfig();
            downloadManager.setRequirements(config.getRequirements());
            downloadManager.setMaxParallelDownloads(Math.max(1, config.getMaxSimultaneousDownloads()));
            return downloadManager;
        }
    }

    /** No scheduler: downloads wait for their requirements while the service runs. */
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return new DownloadNotificationHelper(this, channelId != null ? channelId : "downloads")
                .buildProgressNotification(this, android.R.drawable.stat_sys_download, null, null, downloads,
                        notMetRequirements);
    }
}
