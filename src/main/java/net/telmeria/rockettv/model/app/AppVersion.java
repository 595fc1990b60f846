/*
 * Serializable holder for an app version record: a VersionString, a force-update flag, a download
 * URL, a resource key for the update message, an int OS version and a notify-user flag. It has no
 * logic of its own, and each value is read and written only through its getter and setter.
 */
package net.telmeria.rockettv.model.app;

import java.io.Serializable;

public class AppVersion implements Serializable {

  /**
   * Held as a VersionString rather than raw text, so comparisons with other versions follow
   * VersionString.compareTo's dot-by-dot numeric rules.
   */
  private VersionString applicationVersion;
  private boolean forceUpdate;
  private String downloadURL;
  private String updateMessageResKey;
  /**
   * Plain int, so it stays 0 until setSupportOsVersion is called.
   */
  private int supportOsVersion;
  private boolean notifyUser;

  public VersionString getApplicationVersion() {
    return applicationVersion;
  }

  public String getDownloadURL() {
    return downloadURL;
  }

  public int getSupportOsVersion() {
    return supportOsVersion;
  }

  public String getUpdateMessageResKey() {
    return updateMessageResKey;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public boolean isNotifyUser() {
    return notifyUser;
  }

  public void setApplicationVersion(VersionString applicationVersion) {
    this.applicationVersion = applicationVersion;
  }

  public void setDownloadURL(String downloadURL) {
    this.downloadURL = downloadURL;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setNotifyUser(boolean notifyUser) {
    this.notifyUser = notifyUser;
  }

  public void setSupportOsVersion(int supportOsVersion) {
    this.supportOsVersion = supportOsVersion;
  }

  public void setUpdateMessageResKey(String updateMessageResKey) {
    this.updateMessageResKey = updateMessageResKey;
  }
}
