/*
 * Immutable result of connecting to an application. The status, metadata, application name,
 * session ID and launch flag are fixed in the constructor, and the
 * CastApi.ApplicationConnectionResult getters return them unchanged. Nothing is validated, so any
 * reference field may be null.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;

import cast.ApplicationMetadata;
import cast.CastApi;

public final class LaunchResult implements CastApi.ApplicationConnectionResult {
    private final Status status;
    private final ApplicationMetadata metadata;
    private final String applicationName;
    private final String sessionId;
    /**
     * Returned by getWasLaunched; its value comes from the constructor's caller and is not derived
     * from the other fields.
     */
    private final boolean wasLaunched;

    public LaunchResult(Status status, ApplicationMetadata metadata, String applicationName, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.metadata = metadata;
        this.applicationName = applicationName;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getApplicationName() {
        return this.applicationName;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.metadata;
    }
}
