/*
 * Holds references to a channel cell's image and two plain views. It adds static inflate methods
 * that create the content_channel_cell layout and return its binding. A concrete subclass supplies
 * the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import net.jawwy.tv.R;

public abstract class ContentChannelCellBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final View topView;
    public final View bottomView;

    protected ContentChannelCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView, View topView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    public static ContentChannelCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChannelCellBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns whatever binding class is registered for
        // it. The cast fails if that class is not a ContentChannelCellBinding.
        return (ContentChannelCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_channel_cell, root, attachToRoot, bindingComponent);
    }
}
