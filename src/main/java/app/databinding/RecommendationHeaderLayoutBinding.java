/*
 * Holds the four views of a recommendation header, including a media route button, as public final
 * fields. They are set once by the protected constructor, which forwards the component, root and
 * local field count to ViewDataBinding. Parameter order matches field order, so subclasses pass
 * the views in declaration order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;

public abstract class RecommendationHeaderLayoutBinding extends ViewDataBinding {
    public final JawwyMediaRouteButton routeButton;
    public final ConstraintLayout layout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    protected RecommendationHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , JawwyMediaRouteButton routeButton
            , ConstraintLayout layout
            , AppCompatImageView imageView
            , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeButton = routeButton;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }

}
