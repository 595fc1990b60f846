package app.injection;

import net.telmeria.rockettv.view.intro.LandingActivity;

/**
 * Injector for LandingActivity, typed by the generic base interface.
 */
public interface LandingActivityInjector extends kh.b_2<LandingActivity> {

    /**
     * Builder that produces a LandingActivityInjector for one activity.
     */
    public interface Builder extends kh.b_2.a_2<LandingActivity> {}

}
