/*
 * Groups the offline playback and download settings under a single enable flag; the nested
 * PlaybackConfig and DownloadConfig stay null until set.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class OfflineConfig implements Serializable {

    /**
     * Public as well as reachable through isEnable and setEnable, so it can be written directly;
     * it defaults to false.
     */
    public boolean enable;
    private PlaybackConfig playbackConfig;
    private DownloadConfig downloadConfig;

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDownloadConfig(DownloadConfig downloadConfig) {
        this.downloadConfig = downloadConfig;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPlaybackConfig(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }
}
