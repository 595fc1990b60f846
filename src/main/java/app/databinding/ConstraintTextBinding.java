/*
 * Holds public final references to a ConstraintLayout container and two JawwyTextView labels for a
 * subclass that maps a layout. The subclass passes in the mapped views, and they are set once here
 * and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final net.telmeria.rockettv.utils.typography.JawwyTextView titleView;
    public final net.telmeria.rockettv.utils.typography.JawwyTextView subtitleView;
    // end views

    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , net.telmeria.rockettv.utils.typography.JawwyTextView titleView
        , net.telmeria.rockettv.utils.typography.JawwyTextView subtitleView
    ) {
        // The local field count goes to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
