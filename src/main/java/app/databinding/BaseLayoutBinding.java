/*
 * A minimal ViewDataBinding base that exposes no views and only forwards the component, root view
 * and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(Object component, View root, int index) {
        super(component, root, index);
    }
}
