// Stand-in for com.google.android.gms.cast.CastDevice (play-services-cast, not served): a cast
// receiver device as a route's extras describe it (the stand-in network's one device is a
// StandInCastDevice).
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CastDevice implements Parcelable {
    private static final String EXTRA_CAST_DEVICE = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private final String deviceId;
    private final String friendlyName;
    private final String modelName;
    private final String deviceVersion;

    /** The stand-in's way to describe a device (the library builds them from discovery). */
    public CastDevice(String deviceId, String friendlyName, String modelName, String deviceVersion) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable(EXTRA_CAST_DEVICE);
    }

    public void putInBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.putParcelable(EXTRA_CAST_DEVICE, this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CastDevice)) {
            return false;
        }
        CastDevice other = (CastDevice) o;
        return deviceId == null ? other.deviceId == null : deviceId.equals(other.deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId == null ? 0 : deviceId.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + friendlyName + "\" (" + deviceId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these four fields go into the parcel. The library's CastDevice also carries the
     * device's network address, service port, icons and capabilities, which this stub neither
     * holds nor writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(friendlyName);
        dest.writeString(modelName);
        dest.writeString(deviceVersion);
    }

    public static final Parcelable.Creator<CastDevice> CREATOR = new Parcelable.Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel source) {
            return new CastDevice(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };
}
