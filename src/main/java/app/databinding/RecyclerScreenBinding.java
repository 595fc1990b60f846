/*
 * Holds the five views of a screen built around a RecyclerView as public final fields. They are
 * assigned once by the protected constructor after ViewDataBinding has received the component,
 * root and local field count. The parameter order matches the field order. The two text views
 * share a type, so swapping them would compile unnoticed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout layout;
    public final AppCompatTextView subtitleText;
    public final ImageView imageView;

    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , AppCompatTextView titleText
            , ConstraintLayout layout
            , AppCompatTextView subtitleText
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
    }

}
