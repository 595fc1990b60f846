/*
 * Declares the views of the notifications fragment layout: a frame container, two guidelines and
 * an included toolbar fragment binding. Callers obtain an instance through the static inflate
 * methods, which inflate that layout and cast the result. The shorter form supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    /**
     * This is an included layout's binding, not a view; its views are reached through its own
     * fields.
     */
    public final ToolbarFragmentBinding listBinding;

    protected NotificationsFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout containerFrame,
            Guideline startGuideline,
            Guideline endGuideline,
            ToolbarFragmentBinding listBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.listBinding = listBinding;
    }

    public static NotificationsFragmentBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsFragmentBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent,
                                                       Object component) {
        // When attachToParent is true, the inflated root is added to parent. When it is false,
        // parent may still be used to build the root's layout parameters.
        return (NotificationsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, parent, attachToParent, component);
    }
}
