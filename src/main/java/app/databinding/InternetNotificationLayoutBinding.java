/*
 * Holds the icon, text and root container of the internet notification layout as public final
 * fields, set once by a subclass through the constructor. It offers no inflate or bind factory of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InternetNotificationLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    protected InternetNotificationLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ConstraintLayout rootLayout
            , AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }


}
