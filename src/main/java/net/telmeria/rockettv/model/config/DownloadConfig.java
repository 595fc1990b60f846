/*
 * Serializable download settings: an mpx key, a resolution profile, limits on concurrent and
 * queued downloads, and a long expiry period after first watch. All values are plain fields with
 * no validation. The numeric values default to 0 until set.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class DownloadConfig implements Serializable {

  private String mpxKey;
  private int resolutionProfile;
  private int maxConcurrentDownloads;
  /**
   * Has a setter but no getter in this class.
   */
  private int maxQueuedDownloads;
  private long expirePeriodAfterFirstWatch;

  public long getExpirePeriodAfterFirstWatch() {
    return expirePeriodAfterFirstWatch;
  }

  public int getMaxConcurrentDownloads() {
    return maxConcurrentDownloads;
  }

  public String getMpxKey() {
    return mpxKey;
  }

  public int getResolutionProfile() {
    return resolutionProfile;
  }

  public void setExpirePeriodAfterFirstWatch(long expirePeriodAfterFirstWatch) {
    this.expirePeriodAfterFirstWatch = expirePeriodAfterFirstWatch;
  }

  public void setMaxConcurrentDownloads(int maxConcurrentDownloads) {
    this.maxConcurrentDownloads = maxConcurrentDownloads;
  }

  public void setMaxQueuedDownloads(int maxQueuedDownloads) {
    this.maxQueuedDownloads = maxQueuedDownloads;
  }

  public void setMpxKey(String mpxKey) {
    this.mpxKey = mpxKey;
  }

  public void setResolutionProfile(int resolutionProfile) {
    this.resolutionProfile = resolutionProfile;
  }
}
