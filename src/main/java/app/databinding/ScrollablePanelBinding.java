/*
 * Holds the views of a scrolling panel: a content LinearLayout inside a NestedScrollView and an
 * included AppBarBinding. A subclass constructor sets them once as final fields, and the class
 * binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollablePanelBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final AppBarBinding navigationInclude;

    protected ScrollablePanelBinding(Object obj, View view, int i, LinearLayout linearLayout, NestedScrollView nestedScrollView, AppBarBinding appBarBinding) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.navigationInclude = appBarBinding;
    }
}
