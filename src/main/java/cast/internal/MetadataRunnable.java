/*
 * Holds a client and a SessionId so that running it later passes the session info to
 * CastDeviceClient.handleSessionInfo.
 */
package cast.internal;

final class MetadataRunnable implements Runnable {
    final CastDeviceClient channel;
    final SessionId metadata;

    MetadataRunnable(DeviceControllerListenerImpl listener, CastDeviceClient channel, SessionId sessionId) {
        this.metadata = sessionId;
        this.channel = channel;
    }

    @Override
    public final void run() {
        CastDeviceClient.handleSessionInfo(this.channel, this.metadata);
    }
}
