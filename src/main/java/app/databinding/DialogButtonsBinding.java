/*
 * Declares typed references to a dialog layout with three buttons, a title and a message, for data
 * binding subclasses to fill. The constructor hands the component, root and observable-field count
 * to the base class first, then stores each view. No method here sets text or listeners, and there
 * is no inflate helper, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final net.telmeria.rockettv.ui.molecule.JawwyButton primaryButton;
    @NonNull
    public final net.telmeria.rockettv.ui.molecule.JawwyButton secondaryButton;
    @NonNull
    public final net.telmeria.rockettv.ui.molecule.JawwyButton tertiaryButton;
    @NonNull
    public final net.telmeria.rockettv.utils.typography.JawwyTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    /**
     * @param bindingComponent The bindings to these views will be looked up and may be used while
     *                         updating the views.
     */
    protected DialogButtonsBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                   final int localFieldCount,
                                   @NonNull final net.telmeria.rockettv.ui.molecule.JawwyButton primaryButton,
                                   @NonNull final net.telmeria.rockettv.ui.molecule.JawwyButton secondaryButton,
                                   @NonNull final net.telmeria.rockettv.ui.molecule.JawwyButton tertiaryButton,
                                   @NonNull final net.telmeria.rockettv.utils.typography.JawwyTextView titleText,
                                   @NonNull final androidx.appcompat.widget.AppCompatTextView messageText) {
        // The base class must be initialised before the final view fields are assigned; all five
        // views are expected non-null.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
