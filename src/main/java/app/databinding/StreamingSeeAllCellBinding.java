/*
 * Declares the root, title, subtitle and thumbnail views of streaming_see_all_cell for a subclass
 * to fill. Static factories inflate that layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class StreamingSeeAllCellBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final JawwyTextView title;

    public final JawwyTextView subtitle;

    public final ShapeableImageView thumbnail;

    /**
     * Two roots arrive: root is the View handed to ViewDataBinding, while root2 is the
     * ConstraintLayout stored in the field named root.
     */
    protected StreamingSeeAllCellBinding(
        final Object bindingComponent, final View root, final int localFieldCount,
        final ConstraintLayout root2, final JawwyTextView title, final JawwyTextView subtitle,
        final ShapeableImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }

    @NonNull
    @Deprecated
    public static StreamingSeeAllCellBinding inflateWith(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // Inflates R.layout.streaming_see_all_cell into root, attaching only when attachToRoot is
        // true, and casts the binding created for it.
        return (StreamingSeeAllCellBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.streaming_see_all_cell, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to inflateWith with the default component from DataBindingUtil.
     */
    @NonNull
    public static StreamingSeeAllCellBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup root,
                                                     final boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
