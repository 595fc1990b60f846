/*
 * Holds one TextView from a test carousel layout. It offers static inflate methods that create
 * test_carousel_layout and return its binding. A concrete subclass supplies the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import net.jawwy.tv.R;

public abstract class TestCarouselBinding extends ViewDataBinding {

    public final TextView textView;

    protected TestCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static TestCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestCarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout; the cast throws if that
        // is another class.
        return (TestCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.test_carousel_layout, root, attachToRoot, bindingComponent);
    }
}
