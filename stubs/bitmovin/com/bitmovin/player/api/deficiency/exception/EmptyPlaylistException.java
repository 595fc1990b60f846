// Stand-in for the player SDK's public API (not served): thrown when an operation needing a source was called on an empty playlist.
package com.bitmovin.player.api.deficiency.exception;

public class EmptyPlaylistException extends Exception {
    public EmptyPlaylistException() {
        super();
    }

    public EmptyPlaylistException(String message) {
        super(message);
    }

    public EmptyPlaylistException(Throwable cause) {
        super(cause);
    }

    public EmptyPlaylistException(String message, Throwable cause) {
        super(message, cause);
    }
}
