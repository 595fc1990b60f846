/*
 * Result of a concurrency lock request, carrying either the lock values (id, sequence token,
 * encrypted lock) or exception details set by the caller. isSuccess treats the lock as acquired
 * only when all three lock values are present and the exception flag is clear. getExceptionTitle
 * maps any title that mentions concurrency to one fixed label, so callers can branch on a single
 * string.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

public class ConcurrencyLockResponse {
    private String encryptedLock;
    private String id;
    private String sequenceToken;

    private int exceptionResponseCode;
    private String exceptionCorrelationId;
    private String exceptionDescription;
    private String exceptionTitle;

    /**
     * Set through setException; when true, it makes isSuccess false even if all lock values are
     * present.
     */
    private boolean isException;

    public String getEncryptedLock() {
        return encryptedLock;
    }

    public String getExceptionCorrelationId() {
        return exceptionCorrelationId;
    }

    public String getExceptionDescription() {
        return exceptionDescription;
    }

    public int getExceptionResponseCode() {
        return exceptionResponseCode;
    }

    public String getExceptionTitle() {
        // The match ignores case and can fall anywhere in the text, e.g. "Concurrency Limit
        // Exceeded" becomes "ConcurrencyLimitViolation". Other titles, including null and empty
        // ones, are returned unchanged.
        if (!TextUtils.isEmpty(exceptionTitle) && exceptionTitle.toLowerCase().contains("concurrency"))
            return "ConcurrencyLimitViolation";
        return exceptionTitle;
    }

    public String getId() {
        return id;
    }

    public String getSequenceToken() {
        return sequenceToken;
    }

    public boolean isException() {
        return isException;
    }

    public boolean isSuccess() {
        // TextUtils.isEmpty rejects both null and "", so a response with any missing lock value
        // fails. exceptionResponseCode is not consulted here.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(sequenceToken) &&
                !TextUtils.isEmpty(encryptedLock) && !isException;
    }

    public void setEncryptedLock(String encryptedLock) {
        this.encryptedLock = encryptedLock;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    public void setExceptionCorrelationId(String exceptionCorrelationId) {
        this.exceptionCorrelationId = exceptionCorrelationId;
    }

    public void setExceptionDescription(String exceptionDescription) {
        this.exceptionDescription = exceptionDescription;
    }

    public void setExceptionResponseCode(int exceptionCode) {
        this.exceptionResponseCode = exceptionCode;
    }

    public void setExceptionTitle(String exceptionTitle) {
        this.exceptionTitle = exceptionTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSequenceToken(String sequenceToken) {
        this.sequenceToken = sequenceToken;
    }
}
