/*
 * A base for a section binding that exposes title, subtitle and footer texts around a
 * RecyclerView, plus a click-listener variable that concrete bindings must accept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract class for binding ListSection item
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    /**
     * Protected so that concrete bindings can keep the listener given to setClickListener and read
     * it when binding.
     */
    protected android.view.View.OnClickListener clickListener;

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * The views arrive already resolved from the concrete binding's slot array, and index is the
     * observed local field count.
     */
    protected ListSectionBinding(Object component, View root, int index, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView footerText) {
        super(component, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    /**
     * Sets the click listener.
     *
     * @param clickListener  The new value
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
