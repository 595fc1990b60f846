/*
 * Serializable holder for one seek position, a long that stays 0 until it is set.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class VideoSeekConfig implements Serializable {
    private long seekToValue;

    public long getSeekToValue() {
        return seekToValue;
    }

    public void setSeekToValue(long seekToValue) {
        this.seekToValue = seekToValue;
    }
}
