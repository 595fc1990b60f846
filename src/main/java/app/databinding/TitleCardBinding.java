/*
 * Holds a title card's views: title and description JawwyTextViews, an arrow image, a divider View
 * and the root ConstraintLayout. There is no factory, so only a concrete subclass constructs it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final AppCompatImageView arrowImage;
    public final JawwyTextView descriptionText;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final JawwyTextView titleText;

    /**
     * Parameters start with dividerView and end with rootLayout. The two JawwyTextView parameters
     * can be swapped without a compile error.
     */
    protected TitleCardBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, JawwyTextView titleText, JawwyTextView descriptionText, AppCompatImageView arrowImage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
