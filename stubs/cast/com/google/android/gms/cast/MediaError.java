// Stand-in for com.google.android.gms.cast.MediaError (play-services-cast, not served): an error a
// receiver reports for a media request.
package com.google.android.gms.cast;

public class MediaError {
    public static final String ERROR_TYPE_ERROR = "ERROR";
    public static final String ERROR_TYPE_INVALID_REQUEST = "INVALID_REQUEST";
    public static final String ERROR_TYPE_LOAD_FAILED = "LOAD_FAILED";

    private final String type;
    private final long requestId;
    private final Integer detailedErrorCode;
    /**
     * No custom data is kept. The library's MediaError also returns the receiver's custom JSON,
     * and this stub has no getter for it.
     */
    private final String reason;

    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason) {
        this.type = type;
        this.requestId = requestId;
        this.detailedErrorCode = detailedErrorCode;
        this.reason = reason;
    }

    public String getType() {
        return type;
    }

    public long getRequestId() {
        return requestId;
    }

    public Integer getDetailedErrorCode() {
        return detailedErrorCode;
    }

    public String getReason() {
        return reason;
    }
}
