/*
 * Downloads a WebVTT thumbnail track for offline use. It loads the cues with ThumbnailVttParser,
 * writes a local VTT whose cues point to paths thn-0, thn-1 and so on in the VTT's directory, then
 * copies each distinct remote image to its path. Progress is counted per image, and images already
 * on disk count as done. remove reloads the cue list to find and delete those files, the VTT and
 * its directory, and drops the cached VTT. Counters are volatile and changed under the object's
 * lock, and cancel only sets a flag that the copy loop checks.
 */
package com.bitmovin.player.core.thumbnail;

import android.net.Uri;
import android.util.Pair;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;
import com.bitmovin.player.core.util.MediaUtils;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import cache.CacheDataSource;

import util.FeatureFlags;

import logging.Logger;
import logging.LoggerFactory2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThumbnailDownloader implements Downloader {
    private static Logger logger = LoggerFactory2.getLogger(ThumbnailDownloader.class.getSimpleName());

    protected final Uri uri;
    protected final File file;
    protected final DataSource dataSource;
    protected final CacheDataSource cacheDataSource;
    protected final FileDataSink fileSink;
    protected final FeatureFlags featureFlags;
    private final File directory;
    private final String thumbnailPrefix;

    /**
     * Counts distinct images. totalCount stays -1, meaning unknown, until prepareDownload sets it.
     */
    private volatile int completedCount;
    private volatile long bytesDownloaded;
    private volatile int totalCount;
    private final AtomicBoolean cancelled;
    /**
     * Set by prepareDownload and read by download to write the local VTT from the same list that
     * decided the paths.
     */
    private List<Thumbnail> thumbnails;

    /**
     * Reads each volatile counter once so that the checks and the division use one snapshot.
     * Example: 3 of 4 images gives 75.0.
     */
    private float getPercentDone() {
        int currentTotalCount = totalCount;
        int currentCompletedCount = completedCount;

        if (currentTotalCount == -1 || currentCompletedCount == -1) {
            // this is unknown
            return -1f;
        } else if (currentTotalCount == 0) {
            // there are no thumbnails
            return 100;
        } else {
            // normal case
            return 100f * currentCompletedCount / currentTotalCount;
        }
    }

    /**
     * Returns (remote URI, local path) pairs still to fetch and resets the counters. Example: five
     * distinct images with two already on disk gives totalCount 5, completedCount 2 and three
     * pairs, so progress starts at 40.
     */
    public List<Pair<String, String>> prepareDownload() throws IOException, InterruptedException {
        // based on the current state of things, update the remaining download operations
        final List<Pair<String, String>> prepared;
        Map<String, String> downloadMap;
        this.thumbnails = loadThumbnails(dataSource, uri);

        // Images that share a remote URI collapse into one map entry. They are therefore fetched
        // once and counted once in totalCount.
        downloadMap = toUriMap(thumbnails);
        totalCount = downloadMap.size();
        completedCount = 0;
        bytesDownloaded = 0;

        // check if the file already exists. if so, remove the key from the download map
        Iterator<Map.Entry<String, String>> entryIterator = downloadMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();

            File downloadSinkFile = new File(entry.getValue());
            if (downloadSinkFile.exists()) {
                // count the existing file as completed so progress continues correctly
                synchronized (this) {
                    completedCount++;
                }
                // remove this entry from the downloadMap so it is not written to disk again
                entryIterator.remove();
            }
        }

        prepared = MediaUtils.toPairList(downloadMap);

        return prepared;
    }

    @Override
    public void cancel() {
        this.cancelled.set(true);
    }

    @Override
    public void download(Downloader.ProgressListener progressListener) throws InterruptedException, IOException {
        // The -1000 value is added only for the duration of the download; the outer finally
        // removes it even on failure or cancellation.
        if (featureFlags != null) {
            featureFlags.add(-1000);
        }
        try {

            List<Pair<String, String>> pairs = prepareDownload();

            // Images are copied in chunks of 131072 bytes.
            byte[] buffer = new byte[128 * 1024];
            file.getParentFile().mkdirs();
            // Creates the VTT's directory, which also holds the image files, before anything is
            // written.
            file.createNewFile();

            // write the vtt file pointing to the local thumbnail files
            ThumbnailVttWriter.writeVtt(new FileOutputStream(file, false), withLocalUris(thumbnails));

            for (int i = 0; i < pairs.size(); i++) {
                // Checked before each image and before each chunk is written. An interrupt or
                // cancel ends the download with InterruptedException, and the finally blocks still
                // close both ends.
                throwIfCancelled(cancelled);
                boolean imageComplete = false;
                try {
                    DataSpec sourceDataSpec = new DataSpec(Uri.parse(pairs.get(i).first));
                    final DataSpec sinkDataSpec;

                    sinkDataSpec = new DataSpec(Uri.parse(pairs.get(i).second));
                    dataSource.open(sourceDataSpec);
                    fileSink.open(sinkDataSpec);
                    while (true) {
                        int count = dataSource.read(buffer, 0, buffer.length);
                        // -1 marks the end of the input
                        if (count != -1) {
                            throwIfCancelled(cancelled);
                            fileSink.write(buffer, 0, count);
                            synchronized (this) {
                                bytesDownloaded += count;
                                if (progressListener != null) {
                                    // Content length is passed as -1 because the total byte size
                                    // is never known. The percentage comes from image counts, so
                                    // it only advances when an image completes.
                                    progressListener.onProgress(-1L, bytesDownloaded, getPercentDone());
                                }
                            }
                        } else {
                            // A read of -1 marks the image complete, so the finally block keeps
                            // its file.
                            imageComplete = true;
                            synchronized (this) {
                                completedCount++;
                                if (progressListener != null) {
                                    progressListener.onProgress(-1L, bytesDownloaded, getPercentDone());
                                }
                                break;
                            }

                        }
                    }
                } finally {
                    // Runs for every file, even when the open or the copy fails. A partial file is
                    // deleted, so prepareDownload does not later treat it as complete because it
                    // exists.
                    try {
                        fileSink.close();
                    } finally {
                        if (!imageComplete) {
                            new File(pairs.get(i).second).delete();
                        }
                    }
                    // The source is closed after the sink for each image.
                    dataSource.close();
                }
            }
        } finally {
            if (featureFlags != null) {
                featureFlags.remove(-1000);
            }
        }
    }

    /**
     * Rebuilds the same paths without any stored list by reloading the cue list through the
     * removal data source, because paths depend only on the order of distinct URIs. Deleting the
     * directory succeeds only once it is empty. If loading fails nothing is deleted, but the
     * cached VTT is still removed.
     */
    @Override
    public void remove() {
        try {
            List<Thumbnail> thumbnails = loadThumbnails(cacheDataSource, uri);

            for (Map.Entry<String, String> entry : toUriMap(thumbnails).entrySet()) {
                File download = new File(entry.getValue());
                download.delete();
            }
            this.file.delete();
            this.file.getParentFile().delete();
        } catch (IOException e) {
            // could not load persisted thumbnails, nothing to delete
        } finally {
            cacheDataSource.getCache().removeResource(cacheDataSource.getCacheKeyFactory().buildCacheKey(buildDataSpec(uri)));
        }
    }

    /**
     * Creates a new {@link ThumbnailDownloader} with the given uri and file.
     *
     * @param uri  the thumbnails url
     * @param file the created vtt file pointing to the local thumbnail files
     */
    public ThumbnailDownloader(
            Uri uri,
            File file,
            CacheDataSource.Factory cacheFactory
    ) {

        this.uri = uri;
        this.file = file;
        // Every image path is the VTT's directory plus "thn-" and an index, so images always sit
        // beside the VTT.
        directory = file.getParentFile();
        thumbnailPrefix = new File(directory, "thn-").toString();
        cacheDataSource = cacheFactory.createDataSourceForRemovingDownload();
        dataSource = cacheFactory.createDataSourceForDownloading();
        fileSink = new FileDataSink();
        featureFlags = cacheFactory.getFeatureFlags();
        // Keeps getPercentDone reporting unknown until prepareDownload runs.
        totalCount = -1;
        cancelled = new AtomicBoolean();
    }

    /**
     * Fetches and parses the thumbnail VTT at uri through the given source; 10004 is passed on as
     * the load type.
     */
    protected List<Thumbnail> loadThumbnails(DataSource dataSource, Uri uri) throws IOException {
        return ParsingLoadable.load(
                dataSource,
                new ThumbnailVttParser(),
                buildDataSpec(uri),
                10004
        );
    }

    private List<Thumbnail> withLocalUris(List<Thumbnail> thumbnails) {
        List<Thumbnail> result = new ArrayList<>();

        Map<String, String> downloadedThumbnails = new HashMap<>();
        for (Thumbnail thumbnail : thumbnails) {
            assignLocalPath(downloadedThumbnails, thumbnail);
            result.add(
                    ThumbnailHelper.generateThumbnailWithNewUri(
                            thumbnail,
                            Uri.parse("file://" + downloadedThumbnails.get(
                                    thumbnail.getUri().toString()
                            ))
                    )
            );
        }

        return result;
    }

    /**
     * Gives each new remote URI the next index after those already in the map, and repeats keep
     * their first path. Example: URIs a, b, a map to thn-0, thn-1 and thn-0.
     */
    private void assignLocalPath(Map<String, String> target, Thumbnail thumbnail) {
        if (target.containsKey(thumbnail.getUri().toString())) {
            return;
        }
        String filePath = thumbnailPrefix + target.size();
        target.put(thumbnail.getUri().toString(), filePath);
    }

    /**
     * Thread.interrupted clears the thread's interrupt status while reporting it.
     */
    private static void throwIfCancelled(AtomicBoolean cancelledFlag) throws InterruptedException {
        // throws if the thread was interrupted or the download was cancelled
        if (Thread.interrupted() || (cancelledFlag != null && cancelledFlag.get())) {
            throw new InterruptedException();
        }
    }

    /**
     * Maps each distinct remote URI to its local path; the map's size is the number of images to
     * fetch.
     */
    private Map<String, String> toUriMap(List<Thumbnail> thumbnails) {
        Map<String, String> result = new HashMap<>();
        for (Thumbnail thumbnail : thumbnails) {
            assignLocalPath(result, thumbnail);
        }
        return result;
    }

    /**
     * Used both to load the VTT and to build the cache key that remove deletes.
     */
    private static DataSpec buildDataSpec(Uri uri) {
        return new DataSpec.Builder()
                .setUri(uri)
                .b(1)
                .build();
    }
}
