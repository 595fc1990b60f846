/*
 * Declares the views of a section screen: a root linear layout, two included child bindings for a
 * header and an app bar, and a nested scroll view. The static inflate methods inflate the section
 * layout and return it cast to this type. The three-argument form supplies DataBindingUtil's
 * default component and delegates to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class ContentSectionBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * These two fields hold bindings of included layouts, not views; their views are reached
     * through each binding's own fields.
     */
    public final ContentSectionToolbarBinding contentHeader;

    public final AppBarBinding toolbarBinding;

    public final NestedScrollView scrollView;

    protected ContentSectionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout rootLayout,
            ContentSectionToolbarBinding contentHeader,
            AppBarBinding toolbarBinding,
            NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentHeader = contentHeader;
        this.toolbarBinding = toolbarBinding;
        this.scrollView = scrollView;
    }

    public static ContentSectionBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentSectionBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent,
                                                Object component) {
        // inflateInternal builds the concrete binding for this layout. The cast assumes the result
        // is a subclass of this type; otherwise it throws ClassCastException.
        return (ContentSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_section_layout, parent, attachToParent, component);
    }
}
