/*
 * Declares typed references to the views of the content_cell_reels layout: title and subtitle
 * text, a shaped thumbnail, an overlay, an actions row, a badge image and a TVOD progress view.
 * Callers obtain an instance through the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal. That call returns the binding the data binding library creates
 * for the layout, with the located views passed into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class ContentCellReelsBinding extends ViewDataBinding {
    public final JawwyTextView titleView;

    public final ShapeableImageView thumbnailImage;

    public final JawwyTextView subtitleView;

    public final View overlayView;

    public final LinearLayout actionsLayout;

    public final ImageView badgeImage;

    public final TVODProgress tvodProgress;

    protected ContentCellReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JawwyTextView titleView, ShapeableImageView thumbnailImage,
            JawwyTextView subtitleView, View overlayView, LinearLayout actionsLayout,
            ImageView badgeImage, TVODProgress tvodProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.thumbnailImage = thumbnailImage;
        this.subtitleView = subtitleView;
        this.overlayView = overlayView;
        this.actionsLayout = actionsLayout;
        this.badgeImage = badgeImage;
        this.tvodProgress = tvodProgress;
    }

    public static ContentCellReelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCellReelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_cell_reels, root, attachToRoot, component);
    }
}
