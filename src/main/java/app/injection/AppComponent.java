/*
 * Declares the graph's entry point, which injects the application, and a builder that needs an
 * Application before build.
 */
package app.injection;

import android.app.Application;

import net.telmeria.rockettv.RocketTVApplication;

public interface AppComponent {

    void inject(RocketTVApplication application);

    public interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }

}
