/*
 * Holds typed references to a back icon, a ConstraintLayout container and an overlay image for a
 * layout with no bound variables; a concrete subclass locates these views and passes them to the
 * protected constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final ConstraintLayout container;

    public final ImageView overlayImage;

    protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backIcon, ConstraintLayout container, ImageView overlayImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.overlayImage = overlayImage;
    }
}
