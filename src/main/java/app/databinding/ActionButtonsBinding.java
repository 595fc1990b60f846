/*
 * Holds typed references to a button, an icon and their enclosing RelativeLayout for an action
 * row, which a concrete binding hands in and callers then configure directly through the final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract class for binding action layout items
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView actionIcon;
    public final RelativeLayout actionLayout;

    /**
     * index is forwarded to ViewDataBinding as the count of observed local fields.
     */
    protected ActionButtonsBinding(Object component, View root, int index, AppCompatButton actionButton, AppCompatImageView actionIcon, RelativeLayout actionLayout) {
        super(component, root, index);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
    }
}
