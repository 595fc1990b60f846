/*
 * Declares the seven view fields of the activity_main layout binding and the static bind entry
 * points; the concrete subclass that maps the view tree supplies the views to the constructor.
 * bind(View) resolves the default DataBindingComponent and hands off to the two-argument overload,
 * which asks ViewDataBinding to bind the view against activity_main.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.telmeria.rockettv.view.custom.CastingFloatingWidget;
import net.jawwy.tv.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView fragmentContainer;
    public final CastingFloatingWidget castingWidget;
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView secondaryFragmentContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout mainContainer;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer, CastingFloatingWidget castingWidget, ConstraintLayout rootLayout, FragmentContainerView secondaryFragmentContainer, CoordinatorLayout coordinatorLayout, RelativeLayout mainContainer) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.castingWidget = castingWidget;
        this.rootLayout = rootLayout;
        this.secondaryFragmentContainer = secondaryFragmentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.mainContainer = mainContainer;
    }

    public static MainActivityBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding bind(View view, Object component) {
        // The cast requires that the binding produced for activity_main is a MainActivityBinding.
        return (MainActivityBinding)bind(component, view, R.layout.activity_main);
    }
}
