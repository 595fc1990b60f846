/*
 * Carries a playback enable flag and its Drm settings; both fields are public and also have
 * accessors, and they default to false and null.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class PlaybackConfig implements Serializable {

    public boolean enable;
    public Drm drm;

    public Drm getDrm() {
        return drm;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDrm(Drm drm) {
        this.drm = drm;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
