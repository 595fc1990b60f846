/*
 * Static helpers that classify a Throwable by walking its getCause() chain: one finds any cause
 * that is a connection failure, and one checks the root cause for an out-of-space errno.
 */
package com.bitmovin.player.core.deficiency;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class ThrowableUtils {

    /**
     * Tests the throwable itself first, then each cause in turn. It returns false at the end of
     * the chain or when the chain leads back to the starting throwable. Example: an IOException
     * wrapping a ConnectException fails the first test, then matches on its cause.
     */
    public static boolean anyCauseMatches(final Throwable throwable, ThrowablePredicate<? super Throwable> matcher) {
        Throwable th = throwable;
        while (!matcher.test(th)) {
            if (th.getCause() == null) return false;
            th = th.getCause();
            if (th == throwable) return false;  // note: recursive relation found
        }
        return true;
    }

    public static boolean isConnectionError(final Throwable throwable) {
        return anyCauseMatches(throwable, ThrowableUtils::isConnectionFailure);
    }

    public static boolean isNoSpaceError(Throwable throwable) {
        // Null input returns false before getRootCause, which calls getCause on its argument and
        // so needs a non-null value.
        if (throwable == null) return false;
        Throwable exception = getRootCause(throwable);
        if (exception instanceof ErrnoException) {
            return ((ErrnoException) exception).errno == OsConstants.ENOSPC;
        }

        // Fallback when the root cause is not an ErrnoException: looks for the text ENOSPC in the
        // outer throwable's own message only.
        return throwable.getMessage() != null && throwable.getMessage().contains("ENOSPC");
    }

    private static boolean isConnectionFailure(Throwable throwable) {
        return throwable instanceof java.net.UnknownHostException
                || throwable instanceof java.net.ConnectException;
    }

    /**
     * Gets the RootCause of the Throwable.
     */
    public static Throwable getRootCause(Throwable throwable) {
        // The throwable must be non-null. The walk stops at the last cause, or early if a cause
        // points back to the starting throwable.
        Throwable t = throwable;
        while (t.getCause() != null) {
            t = t.getCause();
            if (t == throwable) { // workaround: in case of infinite cause chain
                break;
            }
        }

        return t;
    }

    public interface ThrowablePredicate<T> {
        boolean test(T throwable);
    }
}
