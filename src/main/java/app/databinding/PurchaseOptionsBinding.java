/*
 * Declares typed references for a purchase options layout: three buttons, an icon, and title and
 * message texts. Subclasses supply the views; the constructor passes the component, root and
 * observable-field count to the base class and then stores the six views in final fields. Nothing
 * here binds values, sets listeners or inflates a layout. All behaviour comes from subclasses and
 * from code that uses these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final net.telmeria.rockettv.utils.typography.JawwyTextView titleText;
    @NonNull
    public final net.telmeria.rockettv.utils.typography.JawwyTextView messageText;

    /**
     * @param bindingComponent The bindings to these views will be looked up and may be used while
     *                         updating the views.
     */
    protected PurchaseOptionsBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                     final int localFieldCount,
                                     @NonNull final androidx.appcompat.widget.AppCompatButton firstButton,
                                     @NonNull final androidx.appcompat.widget.AppCompatButton secondButton,
                                     @NonNull final androidx.appcompat.widget.AppCompatButton thirdButton,
                                     @NonNull final androidx.appcompat.widget.AppCompatImageView iconView,
                                     @NonNull final net.telmeria.rockettv.utils.typography.JawwyTextView titleText,
                                     @NonNull final net.telmeria.rockettv.utils.typography.JawwyTextView messageText) {
        // The base class is set up first because Java requires the super() call before anything
        // else in the constructor; all six views are expected non-null.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
