package services;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that the app's background services are started and bound with.
 * initialize is called once from RocketTVApplication.initializeApp; later calls keep the first
 * context.
 */
public final class ServiceManager {

    private static ServiceManager instance;

    private Context context;

    private ServiceManager() {
    }

    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public synchronized void initialize(Application application) {
        if (context == null) {
            context = application.getApplicationContext();
        }
    }
}
