/*
 * Declares accessors for two VideoCodecRealm links (parent and child), two Boolean flags (active
 * and enabled), and a RealmList of String tags.
 */
package io.realm;

import app.config.realm.VideoCodecRealm;

public interface ObjectListProxyInterface {

    public VideoCodecRealm getParent();

    public Boolean getActiveFlag();

    public void setParent(VideoCodecRealm parent);

    public RealmList<String> getTags();

    public VideoCodecRealm getChild();

    public void setChild(VideoCodecRealm child);

    public void setActiveFlag(Boolean activeFlag);

    public void setEnabledFlag(Boolean enabledFlag);

    public Boolean getEnabledFlag();

    public void setTags(RealmList<String> tags);
}
