/*
 * Connects to the cast service through ServiceClient by supplying the service descriptor, the bind
 * action, the minimum APK version and the feature list. When a binder arrives, it is turned into a
 * CastServiceProxy that the rest of the code uses to talk to the service.
 */
package cast.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;
import cast.CastFeatures;
import common.ClientSettings;
import common.ServiceClient;
import features.Feature;

public final class CastClientImpl extends ServiceClient {
    public CastClientImpl(Context context, Looper looper, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 161, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final boolean usesServiceBinding() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. queryLocalInterface returns an object only when the service
        // is in the same process; such an object is reused if it is already a CastServiceProxy,
        // and otherwise the binder is wrapped in a new proxy. The descriptor string here must stay
        // identical to getServiceDescriptor.
        CastServiceProxy castServiceProxy;
        if (binder == null) {
            castServiceProxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            castServiceProxy = localInterface instanceof CastServiceProxy ? (CastServiceProxy) localInterface : new CastServiceProxy(binder);
        }
        return castServiceProxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CastFeatures.FEATURES;
    }
}
