// Stand-in for the player SDK's public API (not served): thrown when no player licence key was given.
package com.bitmovin.player.api.deficiency.exception;

public class LicenseKeyMissingException extends Exception {
    public LicenseKeyMissingException() {
        super();
    }

    public LicenseKeyMissingException(String message) {
        super(message);
    }

    public LicenseKeyMissingException(Throwable cause) {
        super(cause);
    }

    public LicenseKeyMissingException(String message, Throwable cause) {
        super(message, cause);
    }
}
