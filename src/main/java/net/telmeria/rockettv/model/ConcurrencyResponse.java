/*
 * Active concurrency lock state that builds the request URLs for updating and releasing the lock.
 * Both URL builders read the current lockId, sequenceToken, lock and clientId, so they always
 * reflect the most recent updateValues or setter calls. serviceUrl must be set before either URL
 * is built, because concat is called on it directly.
 */
package net.telmeria.rockettv.model;

import android.net.Uri;

public class ConcurrencyResponse {
    private String lock;
    /**
     * Kept as the raw String received; nothing here parses it into a number.
     */
    private String lockUpdateInterval;
    private String lockId;
    private String sequenceToken;
    private String serviceUrl;
    private String clientId;

    public String getLockUpdateInterval() {
        return lockUpdateInterval;
    }

    public String getUnLockRequestUrl() {
        // Appends the unlock path to serviceUrl, then adds the lock ID, sequence token, encrypted
        // lock, client ID and fixed form=json and schema=1.0 parameters. Uri.Builder encodes each
        // value.
        return Uri.parse(serviceUrl.concat("/web/Concurrency/unlock?")).buildUpon()
                .appendQueryParameter("_id", lockId)
                .appendQueryParameter("_sequenceToken", sequenceToken)
                .appendQueryParameter("_encryptedLock", lock)
                .appendQueryParameter("form", "json")
                .appendQueryParameter("schema", "1.0")
                .appendQueryParameter("_clientId", clientId)
                .build()
                .toString();
    }

    /**
     * Same parameters as the unlock URL but on the update path, so both requests identify the lock
     * the same way.
     */
    public String getUpdateLockRequestUrl() {
        return Uri.parse(serviceUrl.concat("/web/Concurrency/update?")).buildUpon()
                .appendQueryParameter("_id", lockId)
                .appendQueryParameter("_sequenceToken", sequenceToken)
                .appendQueryParameter("_encryptedLock", lock)
                .appendQueryParameter("form", "json")
                .appendQueryParameter("schema", "1.0")
                .appendQueryParameter("_clientId", clientId)
                .build()
                .toString();
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setLockUpdateInterval(String lockUpdateInterval) {
        this.lockUpdateInterval = lockUpdateInterval;
    }

    public void setSequenceToken(String sequenceToken) {
        this.sequenceToken = sequenceToken;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * Replaces the three values that identify the lock in one call; serviceUrl, clientId and the
     * update interval keep their earlier values.
     */
    public void updateValues(String lockId, String sequenceToken, String lock) {
        this.lockId = lockId;
        this.sequenceToken = sequenceToken;
        this.lock = lock;
    }
}
