/*
 * Implements dagger.internal.Factory to build a ViewModelFactory from a provider of the view model
 * map. DaggerAppComponent wraps it in DoubleCheck, so there its get() runs only once.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactory_Factory implements dagger.internal.Factory<ViewModelFactory> {

    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProviders;

    public ViewModelFactory_Factory(
            javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    public static ViewModelFactory_Factory create(
            javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProviders) {
        return new ViewModelFactory_Factory(viewModelProviders);
    }

    /**
     * Reads the map provider and allocates a new ViewModelFactory on every call; no caching
     * happens at this level.
     */
    @Override public ViewModelFactory get() {
        return new ViewModelFactory(viewModelProviders.get());
    }
}
