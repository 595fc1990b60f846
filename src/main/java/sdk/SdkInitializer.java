package sdk;

import android.app.Application;

import java.util.HashMap;

import app.network.TelemetryBridge;
import app.telemetry.Logger;

/**
 * Starts the in-app SDK plumbing that needs the Application before any screen opens: the
 * telemetry bridge that the network layer hands its captured request events to
 * ("com.conviva.network.NETWORK_EVENT"). Until it is initialised those events are dropped.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Application application) {
        TelemetryBridge.INSTANCE.init(application, new TelemetryBridge.EventCallback() {
            @Override
            public void onEvent(String eventType, HashMap<String, Object> data) {
                Logger.debug("Telemetry", eventType + " " + data);
            }
        });
    }
}
