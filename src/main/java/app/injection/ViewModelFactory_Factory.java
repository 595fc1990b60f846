package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * Defers reading the view model map until get is called.
 */
public final class ViewModelFactory_Factory implements mh.d_2<ViewModelFactory> {

    private final di.a_2<Map<Class<? extends ViewModel>, di.a_2<ViewModel>>> viewModelProviders;

    public ViewModelFactory_Factory(
            di.a_2<Map<Class<? extends ViewModel>, di.a_2<ViewModel>>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    public static ViewModelFactory_Factory create(
            di.a_2<Map<Class<? extends ViewModel>, di.a_2<ViewModel>>> viewModelProviders) {
        return new ViewModelFactory_Factory(viewModelProviders);
    }

    /**
     * Each call builds a new ViewModelFactory from the map provider's current result.
     */
    @Override public ViewModelFactory get() {
        return new ViewModelFactory(viewModelProviders.get());
    }
}
