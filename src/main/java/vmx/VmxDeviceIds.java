package vmx;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this installation is known by to the DRM (VMX) and the device list: made once, then kept
 * in the app's preferences, so it stays the same across starts.
 */
public class VmxDeviceIds {

    private static final String PREFS = "vmx_device";
    private static final String KEY = "vmx_device_id";

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
