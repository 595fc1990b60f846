// Stand-in for the player SDK's public API (not served): thrown when a DRM session failed.
package com.bitmovin.player.api.deficiency.exception;

public class DrmSessionException extends Exception {
    public DrmSessionException() {
        super();
    }

    public DrmSessionException(String message) {
        super(message);
    }

    public DrmSessionException(Throwable cause) {
        super(cause);
    }

    public DrmSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
