package support;

import android.app.Application;

/**
 * Base of the app's Application class: the process-wide Application that RocketTVApplication
 * builds on. It adds nothing of its own to android.app.Application.
 */
public class BaseApplication extends Application {
}
