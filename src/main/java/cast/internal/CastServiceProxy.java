/*
 * Client-side wrapper for the cast service that subscribes, unsubscribes and lists namespaces.
 * Each call writes a BundleCallback followed by a string array and passes the parcel to W1. All
 * three methods write the same layout, so only the code (5, 7 or 6) tells them apart.
 */
package cast.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 {
    CastServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void subscribeNamespaces(BundleCallback bundleCallback, String[] namespaces) throws RemoteException {
        Parcel data = r();
        com.google.android.gms.internal.cast.o0_2.e(data, bundleCallback);
        data.writeStringArray(namespaces);
        W1(5, data);
    }

    public final void unsubscribeNamespaces(BundleCallback bundleCallback, String[] namespaces) throws RemoteException {
        Parcel data = r();
        com.google.android.gms.internal.cast.o0_2.e(data, bundleCallback);
        data.writeStringArray(namespaces);
        W1(7, data);
    }

    /**
     * This method uses code 6 even though it is declared after the code-7 method; what must match
     * the service is the number, not the order of the methods.
     */
    public final void listNamespaces(BundleCallback bundleCallback, String[] namespaces) throws RemoteException {
        Parcel data = r();
        com.google.android.gms.internal.cast.o0_2.e(data, bundleCallback);
        data.writeStringArray(namespaces);
        W1(6, data);
    }
}
