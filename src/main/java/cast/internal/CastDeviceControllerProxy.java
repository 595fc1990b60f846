/*
 * Client-side wrapper for the device controller interface. Each method writes its arguments into
 * the parcel returned by r() and passes it to W1 with a fixed integer code. No method reads a
 * reply, and each may throw RemoteException. The code and the order of writes for each method must
 * match what the receiving side expects.
 */
package cast.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cast.JoinOptions;
import cast.LaunchOptions;

public final class CastDeviceControllerProxy extends com.google.android.gms.internal.cast.a_2 {
    CastDeviceControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void requestStatus() throws RemoteException {
        // requestStatus, initialize and keepAlive send no arguments and differ only in their
        // codes: 17, 1 and 19.
        W1(17, r());
    }

    /**
     * joinApplication and launchApplication both begin with the application ID, but only
     * joinApplication writes a session ID before its options, and the two use codes 14 and 13.
     */
    public final void joinApplication(String applicationId, String sessionId, JoinOptions joinOptions) throws RemoteException {
        Parcel data = r();
        data.writeString(applicationId);
        data.writeString(sessionId);
        com.google.android.gms.internal.cast.o0_2.c(data, joinOptions);
        W1(14, data);
    }

    public final void launchApplication(String applicationId, LaunchOptions launchOptions) throws RemoteException {
        Parcel data = r();
        data.writeString(applicationId);
        com.google.android.gms.internal.cast.o0_2.c(data, launchOptions);
        W1(13, data);
    }

    public final void initialize() throws RemoteException {
        W1(1, r());
    }

    public final void setListener(CastDeviceControllerListener castDeviceControllerListener) throws RemoteException {
        Parcel data = r();
        com.google.android.gms.internal.cast.o0_2.e(data, castDeviceControllerListener);
        W1(18, data);
    }

    /**
     * stopSession and requestSessionInfo each send a single session ID string, under codes 11 and
     * 12.
     */
    public final void stopSession(String sessionId) throws RemoteException {
        Parcel data = r();
        data.writeString(sessionId);
        W1(11, data);
    }

    public final void sendMessage(String namespace, String message, long requestId) throws RemoteException {
        Parcel data = r();
        data.writeString(namespace);
        data.writeString(message);
        data.writeLong(requestId);
        W1(9, data);
    }

    /**
     * The order on the wire is flag, double, flag. Because mute and muteState are both booleans,
     * swapping them still compiles but sends the wrong values.
     */
    public final void setVolumeAndMute(boolean mute, double volume, boolean muteState) throws RemoteException {
        Parcel data = r();
        com.google.android.gms.internal.cast.o0_2.b(data, mute);
        data.writeDouble(volume);
        com.google.android.gms.internal.cast.o0_2.b(data, muteState);
        W1(8, data);
    }

    /**
     * Two doubles are written before the flag. Since volume and currentVolume share a type,
     * passing them in the wrong order compiles but sends the wrong values.
     */
    public final void setVolume(double volume, double currentVolume, boolean muteState) throws RemoteException {
        Parcel data = r();
        data.writeDouble(volume);
        data.writeDouble(currentVolume);
        com.google.android.gms.internal.cast.o0_2.b(data, muteState);
        W1(7, data);
    }

    public final void removeNamespace(String namespace) throws RemoteException {
        Parcel data = r();
        data.writeString(namespace);
        W1(5, data);
    }

    public final void keepAlive() throws RemoteException {
        W1(19, r());
    }

    public final void requestSessionInfo(String sessionId) throws RemoteException {
        Parcel data = r();
        data.writeString(sessionId);
        W1(12, data);
    }
}
