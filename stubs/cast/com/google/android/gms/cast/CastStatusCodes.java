// Stand-in for com.google.android.gms.cast.CastStatusCodes (play-services-cast, not served):
// the status codes of cast calls and session ends.
package com.google.android.gms.cast;

public final class CastStatusCodes {
    public static final int SUCCESS = 0;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERRUPTED = 14;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 2002;
    public static final int DEVICE_CONNECTION_SUSPENDED = 2;
    public static final int INVALID_REQUEST = 2001;
    public static final int UNKNOWN_ERROR = 13;
    public static final int APPLICATION_NOT_FOUND = 2004;
    public static final int APPLICATION_NOT_RUNNING = 2005;
    public static final int FAILED = 2100;

    private CastStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case SUCCESS:
                return "SUCCESS";
            case NETWORK_ERROR:
                return "NETWORK_ERROR";
            case INTERRUPTED:
                return "INTERRUPTED";
            case TIMEOUT:
                return "TIMEOUT";
            case CANCELED:
                return "CANCELED";
            case DEVICE_CONNECTION_SUSPENDED:
                return "DEVICE_CONNECTION_SUSPENDED";
            case INVALID_REQUEST:
                return "INVALID_REQUEST";
            case APPLICATION_NOT_FOUND:
                return "APPLICATION_NOT_FOUND";
            case APPLICATION_NOT_RUNNING:
                return "APPLICATION_NOT_RUNNING";
            case FAILED:
                return "FAILED";
            // Any code not listed here gives "UNKNOWN_ERROR", including codes the library's
            // CastStatusCodes names that this stub doesn't. The library names more codes than the
            // ones above.
            default:
                return "UNKNOWN_ERROR";
        }
    }
}
