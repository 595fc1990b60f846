// Stand-in for a cast receiver device on the network (play-services-cast discovers them; the JVM
// has none): the media route provider of one device, "Living room TV", offered for the receiver
// app's cast category from the time the CastContext starts discovery. Selecting its route starts
// a cast session (SessionManager), whose receiver (StandInReceiver) plays nothing.
package com.google.android.gms.cast;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

public final class StandInCastDevice extends MediaRouteProvider {

    public StandInCastDevice(Context context, String castCategory) {
        super(context);
        IntentFilter filter = new IntentFilter();
        filter.addCategory(castCategory);
        Bundle extras = new Bundle();
        new CastDevice("stand-in-tv", "Living room TV", "Stand-in TV", "1.0").putInBundle(extras);
        setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(
                new MediaRouteDescriptor.Builder("stand-in-tv", "Living room TV")
                        .addControlFilter(filter).setExtras(extras).build()).build());
    }
}
