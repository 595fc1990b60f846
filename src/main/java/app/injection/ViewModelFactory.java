/*
 * Creates ViewModels from a map of class to provider. create first tries the exact key, then falls
 * back to a registered subclass of the requested type, and asks the chosen provider for a new
 * object. The map reference is stored as given.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(
            Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        javax.inject.Provider<? extends ViewModel> creator = viewModelProviders.get(modelClass);
        if (creator == null) {
            // No exact key: use the first registered class the requested one is assignable from
            for (Map.Entry<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> entry : viewModelProviders.entrySet()) {
                // For example, a request for ViewModel.class itself misses the exact lookup, and
                // every registered key is assignable to it, so whichever entry the map yields
                // first is used.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // An empty map, or one with no related class, ends here with an IllegalArgumentException
        // that names the class.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The unchecked cast is erased, so a provider that returns the wrong subtype surfaces
            // as a ClassCastException at the caller. Any exception from get(), unchecked ones
            // included, is rethrown wrapped in a RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
