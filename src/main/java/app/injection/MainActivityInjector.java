package app.injection;

import net.telmeria.rockettv.view.MainActivity;

/**
 * Injector for MainActivity, typed by the generic base interface.
 */
public interface MainActivityInjector extends kh.b_2<MainActivity> {

    public interface Builder extends kh.b_2.a_2<MainActivity> {}

}
