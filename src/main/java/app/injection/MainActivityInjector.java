/*
 * Types the AndroidInjector for MainActivity and the Builder that creates its subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.MainActivity;

public interface MainActivityInjector extends dagger.android.AndroidInjector<MainActivity> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {}

}
