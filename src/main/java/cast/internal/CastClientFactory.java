/*
 * Builds the cast client: the client-building hook receives context, looper, settings and
 * callbacks, and passes them unchanged to a new CastClientImpl.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import common.ClientSettings;

final class CastClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        // options must be an ApiDefinition.ApiOptions.WithOptions or null, otherwise this cast
        // throws ClassCastException.
        ApiDefinition.ApiOptions.WithOptions castOptions = (ApiDefinition.ApiOptions.WithOptions) options;
        return new CastClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
