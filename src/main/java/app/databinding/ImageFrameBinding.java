/*
 * Holds the background image, frame and play icon views of an image-frame layout, which subclasses
 * supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ImageView playIcon;
    /**
     * Assigns the three views once. The fields are final, so they never change after construction.
     */
    protected ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, android.widget.FrameLayout frameContainer, android.widget.ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.frameContainer = frameContainer;
        this.playIcon = playIcon;
    }
}
