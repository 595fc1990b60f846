/*
 * Groups two CardLayoutBinding objects, firstButton and secondButton, under one root. There is no
 * inflate or bind factory, so only a concrete subclass can construct it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final CardLayoutBinding firstButton;
    public final CardLayoutBinding secondButton;

    protected DualButtonBinding(Object bindingComponent, View root, int localFieldCount, CardLayoutBinding firstButton, CardLayoutBinding secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
