/*
 * Receives incoming calls for the device controller listener interface and turns each one into a
 * call on the matching CastDeviceControllerListener method, which concrete subclasses implement.
 * The dispatch method routes on an integer code from 1 to 15. It reads each call's arguments from
 * the Parcel in a fixed order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import cast.ApplicationMetadata;

public abstract class CastDeviceControllerListenerStub extends com.google.android.gms.internal.cast.v_2 implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    protected final boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case reads its arguments in the exact order the sender wrote them; reordering the
        // reads would shift every later value. Codes 1, 3, 7, 8, 9, 14 and 15 each carry one int
        // but reach different methods, so the code alone gives that int its meaning.
        switch (code) {
            case 1:
                onDeviceStatusChanged(data.readInt());
                return true;
            case 2:
                // The arguments arrive as metadata, two strings and then the flag; the first
                // string becomes statusText and the second becomes sessionId.
                onApplicationConnected(com.google.android.gms.internal.cast.o0_2.a(data, ApplicationMetadata.CREATOR), data.readString(), data.readString(), com.google.android.gms.internal.cast.o0_2.f(data));
                return true;
            case 3:
                onApplicationDisconnected(data.readInt());
                return true;
            case 4:
                onVolumeChanged(data.readString(), data.readDouble(), com.google.android.gms.internal.cast.o0_2.f(data));
                return true;
            case 5:
                onMessageReceived(data.readString(), data.readString());
                return true;
            case 6:
                onBinaryMessageReceived(data.readString(), data.createByteArray());
                return true;
            case 7:
                onMuteStateChanged(data.readInt());
                return true;
            case 8:
                onSetVolumeFailed(data.readInt());
                return true;
            case 9:
                onStopFailed(data.readInt());
                return true;
            case 10:
                onNamespaceMessageReceived(data.readString(), data.readLong(), data.readInt());
                return true;
            case 11:
                onTimeoutReceived(data.readString(), data.readLong());
                return true;
            case 12:
                onSessionInfoReceived(com.google.android.gms.internal.cast.o0_2.a(data, SessionId.CREATOR));
                return true;
            case 13:
                onStatusReceived(com.google.android.gms.internal.cast.o0_2.a(data, ApplicationStatus.CREATOR));
                return true;
            case 14:
                onRequestFailed(data.readInt());
                return true;
            case 15:
                onLaunchFailed(data.readInt());
                return true;
            default:
                // Returning false marks the code as unhandled; no case writes anything to reply.
                return false;
        }
    }
}
