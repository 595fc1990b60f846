// Stand-in for the cast library's internal binder stub base (com.google.android.gms.internal.cast,
// short-named v_2 as the tree imports it; play-services-cast, not served). A local Binder that
// answers its interface descriptor and hands each incoming transaction to r().
package com.google.android.gms.internal.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class v_2 extends Binder implements IInterface {
    protected v_2(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; returns false for codes it does not know. */
    protected boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String descriptor = getInterfaceDescriptor();
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return r(code, data, reply, flags);
    }
}
