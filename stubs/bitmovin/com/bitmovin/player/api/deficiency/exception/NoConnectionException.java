// Stand-in for the player SDK's public API (not served): thrown when no network connection was available.
package com.bitmovin.player.api.deficiency.exception;

public class NoConnectionException extends Exception {
    public NoConnectionException() {
        super();
    }

    public NoConnectionException(String message) {
        super(message);
    }

    public NoConnectionException(Throwable cause) {
        super(cause);
    }

    public NoConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
