/*
 * Holds typed references to a layout's RelativeLayout root and its three text views. A concrete
 * subclass passes them in through the protected constructor, along with the binding component,
 * root view and local field count. No inflate factory is declared, so instances come only from a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final RelativeLayout layoutRoot;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout layoutRoot
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
