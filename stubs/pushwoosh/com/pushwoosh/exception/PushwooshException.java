/*
 * Stand-in for com.pushwoosh.exception.PushwooshException (Pushwoosh push SDK): a failed call.
 */
package com.pushwoosh.exception;

public class PushwooshException extends Exception {
    public PushwooshException(String message) {
        super(message);
    }
}
