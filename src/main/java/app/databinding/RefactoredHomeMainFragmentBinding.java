/*
 * Holds the home screen's scroll container, its list and an included app bar binding. It inflates
 * the refactored home layout into a binding through two factories, the shorter one supplying
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class RefactoredHomeMainFragmentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * An included layout's binding, so its views are reached through it rather than as fields
     * here.
     */
    public final AppBarBinding listLayout;

    protected RefactoredHomeMainFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , AppBarBinding listLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
    }

    @Deprecated
    public static RefactoredHomeMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout is not of
        // this type.
        return (RefactoredHomeMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.refactored_home_main_fragment, root, attachToParent, bindingComponent);
    }

    public static RefactoredHomeMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
