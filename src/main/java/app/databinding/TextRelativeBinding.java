/*
 * Abstract binding base holding a RelativeLayout root and three AppCompatTextViews as public final
 * fields. A subclass passes them through the protected constructor, root first and then the three
 * texts, after handing the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRelativeBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final RelativeLayout rootLayout;

    protected TextRelativeBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
