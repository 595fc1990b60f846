/*
 * Receives incoming calls for the bundle callback interface and passes each Bundle to
 * onBundleReceived, so subclasses only decide what to do with it.
 */
package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends com.google.android.gms.internal.cast.v_2 implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    protected final boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false without reading data.
        if (code != 1) {
            return false;
        }
        onBundleReceived(com.google.android.gms.internal.cast.o0_2.a(data, Bundle.CREATOR));
        return true;
    }
}
