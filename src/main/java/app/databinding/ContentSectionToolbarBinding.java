/*
 * Holds the views of a toolbar section layout for a concrete subclass. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores an app bar, a title view and
 * two nested binding objects as final fields, which callers then read directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentSectionToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ActionBarBinding toolbarInclude;
    public final DevicesToolbarBinding progressInclude;
    public final AppCompatTextView titleText;

    protected ContentSectionToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            ActionBarBinding toolbarInclude, DevicesToolbarBinding progressInclude,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarInclude = toolbarInclude;
        this.progressInclude = progressInclude;
        this.titleText = titleText;
    }
}
