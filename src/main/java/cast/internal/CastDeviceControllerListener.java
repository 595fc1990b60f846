/*
 * Callbacks from the device controller to this side: application connect, disconnect and launch
 * failure, device and mute status, volume, text and binary messages, per-request outcomes and
 * timeouts, session info and application status. CastDeviceControllerListenerStub decodes incoming
 * calls into these methods, and each may throw RemoteException.
 */
package cast.internal;

import android.os.IInterface;
import android.os.RemoteException;

import cast.ApplicationMetadata;

public interface CastDeviceControllerListener extends IInterface {
    void onBinaryMessageReceived(String namespace, byte[] message) throws RemoteException;

    void onApplicationConnected(ApplicationMetadata metadata, String statusText, String sessionId, boolean wasLaunched) throws RemoteException;

    void onApplicationDisconnected(int statusCode) throws RemoteException;

    void onDeviceStatusChanged(int statusCode) throws RemoteException;

    void onLaunchFailed(int statusCode) throws RemoteException;

    void onMessageReceived(String namespace, String message) throws RemoteException;

    void onMuteStateChanged(int statusCode) throws RemoteException;

    /**
     * Pairs a namespace and a request ID with a status code; onTimeoutReceived carries the same
     * pair but no status.
     */
    void onNamespaceMessageReceived(String namespace, long requestId, int statusCode) throws RemoteException;

    void onRequestFailed(int statusCode) throws RemoteException;

    void onSessionInfoReceived(SessionId sessionId) throws RemoteException;

    void onSetVolumeFailed(int statusCode) throws RemoteException;

    void onStatusReceived(ApplicationStatus status) throws RemoteException;

    void onStopFailed(int statusCode) throws RemoteException;

    void onTimeoutReceived(String namespace, long requestId) throws RemoteException;

    void onVolumeChanged(String statusText, double volume, boolean muteState) throws RemoteException;
}
