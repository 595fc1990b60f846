/*
 * A base binding for a more-menu row that exposes its container, divider, icon, chevron and three
 * text views, and inflates the row layout. The three-argument inflate passes the default component
 * to the four-argument one, which has the library inflate the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract class for binding more item
 */
public abstract class MoreItemBinding extends ViewDataBinding {

    /**
     * The row's cl_container; not named root, which would hide getRoot() (the row) from Kotlin's
     * binding.root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.view.View divider;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView chevronImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.TextView valueText;

    /**
     * The root_ parameter fills container, while the separate root argument is the row view passed
     * on to ViewDataBinding.
     */
    protected MoreItemBinding(Object component, View root, int index, androidx.constraintlayout.widget.ConstraintLayout root_, android.view.View divider, android.widget.ImageView iconImage, android.widget.ImageView chevronImage, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, android.widget.TextView valueText) {
        super(component, root, index);
        this.container = root_;
        this.divider = divider;
        this.iconImage = iconImage;
        this.chevronImage = chevronImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    /**
     * root is the parent ViewGroup; when attachToRoot is true the row is added to it, as with
     * LayoutInflater.
     */
    public static MoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is inferred from the return type, so the layout must produce a
        // MoreItemBinding or the call fails with a cast error.
        return ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.more_item, root, attachToRoot, component);
    }
}
