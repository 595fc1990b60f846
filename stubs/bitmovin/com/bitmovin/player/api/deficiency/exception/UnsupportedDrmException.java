// Stand-in for the player SDK's public API (not served): thrown when the DRM scheme is not supported on this device.
package com.bitmovin.player.api.deficiency.exception;

public class UnsupportedDrmException extends Exception {
    /** Why the scheme is unsupported; 0 when not given. */
    private final int reason;

    public UnsupportedDrmException(int reason) {
        super("Unsupported DRM, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
    public UnsupportedDrmException() {
        super();
        this.reason = 0;
    }

    public UnsupportedDrmException(String message) {
        super(message);
        this.reason = 0;
    }

    public UnsupportedDrmException(Throwable cause) {
        super(cause);
        this.reason = 0;
    }

    public UnsupportedDrmException(String message, Throwable cause) {
        super(message, cause);
        this.reason = 0;
    }
}
