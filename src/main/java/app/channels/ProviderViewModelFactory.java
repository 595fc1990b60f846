package app.channels;

import dagger.internal.Factory;

/**
 * Creates the ProviderViewModel for the view model factory's map (DaggerAppComponent); one shared
 * factory, a new view model on every get.
 */
public final class ProviderViewModelFactory implements Factory<ProviderViewModel> {

    private static final ProviderViewModelFactory INSTANCE = new ProviderViewModelFactory();

    public static ProviderViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ProviderViewModel get() {
        return new ProviderViewModel();
    }
}
