/*
 * Holds an app bar, a toolbar and an included FilterSheetBinding as public final fields. A
 * concrete subclass fills them through the constructor, which passes the binding component, root
 * view and tracked-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    /**
     * A nested binding object, not a view.
     */
    public final FilterSheetBinding includedToolbar;

    protected AppBarToolbarBinding(
            final Object bindingComponent, final View root, final int localFieldCount,
            final AppBarLayout appBar, final MaterialToolbar toolbar,
            final FilterSheetBinding includedToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.includedToolbar = includedToolbar;
    }
}
