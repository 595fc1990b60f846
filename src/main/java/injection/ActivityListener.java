package injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * An activity that owns the injectors of its fragments (and of activities it starts).
 * AndroidSupportInjection looks a fragment's injector up through HasAndroidInjector, so
 * androidInjector() hands it the fragment injector.
 */
public interface ActivityListener extends HasAndroidInjector {

    AndroidInjector<Activity> getActivityInjector();

    AndroidInjector<Fragment> getFragmentInjector();

    @SuppressWarnings("unchecked")
    @Override
    default AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) getFragmentInjector();
    }
}
