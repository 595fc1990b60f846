// Stand-in for the player SDK's public API (not served): thrown when an operation not allowed in the current state.
package com.bitmovin.player.api.deficiency.exception;

public class IllegalOperationException extends Exception {
    public IllegalOperationException() {
        super();
    }

    public IllegalOperationException(String message) {
        super(message);
    }

    public IllegalOperationException(Throwable cause) {
        super(cause);
    }

    public IllegalOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
