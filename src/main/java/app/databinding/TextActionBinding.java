/*
 * Holds public final references to two AppCompatButton views, an ImageView and two JawwyTextView
 * labels for a text-with-actions layout. A subclass maps the views and passes them to the
 * constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final android.widget.ImageView imageView;
    public final net.telmeria.rockettv.utils.typography.JawwyTextView titleView;
    public final net.telmeria.rockettv.utils.typography.JawwyTextView subtitleView;
    // end views

    protected TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.widget.ImageView imageView
        , net.telmeria.rockettv.utils.typography.JawwyTextView titleView
        , net.telmeria.rockettv.utils.typography.JawwyTextView subtitleView
    ) {
        // ViewDataBinding takes the root and the local field count, which sizes its table of
        // observed fields. The view fields are assigned only after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
