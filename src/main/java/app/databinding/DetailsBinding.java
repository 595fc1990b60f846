/*
 * Holds the nine views of a details screen as public final fields, which subclasses fill through
 * the protected constructor. That constructor forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    public final ImageView posterImage;
    public final AppCompatTextView titleText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView actionText;
    public final ImageView logoImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final ImageView iconView;
    public final Group group;

    /**
     * Parameters come in a different order from the field declarations, and callers must pass the
     * views in this parameter order. Adjacent parameters share types (the text views, the image
     * views), so a swap would compile silently and bind the wrong view.
     */
    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , ImageView iconView
            , AppCompatTextView subtitleText
            , AppCompatTextView descriptionText
            , ImageView posterImage
            , ImageView logoImage
            , Group group
            , NestedScrollView scrollView
            , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.group = group;
    }

}
