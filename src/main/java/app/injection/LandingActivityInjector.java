/*
 * Types the AndroidInjector for LandingActivity and the Builder factory that creates its
 * subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.intro.LandingActivity;

public interface LandingActivityInjector extends dagger.android.AndroidInjector<LandingActivity> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<LandingActivity> {}

}
