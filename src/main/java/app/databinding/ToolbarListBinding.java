/*
 * Abstract binding base for a screen with a toolbar, background and poster images, a logo, title
 * and subtitle texts, a retry button, a RecyclerView and two guidelines, all stored as public
 * final fields. A subclass resolves the views and passes them to the protected constructor. That
 * constructor hands the binding component, root and local field count to ViewDataBinding before
 * assigning each field; this class offers no inflate factories.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final Guideline bottomGuideline;
    public final RecyclerView listRecycler;
    public final AppCompatImageView logoImage;
    public final ImageView posterImage;
    public final AppCompatButton retryButton;
    public final JawwyTextView subtitleText;
    public final JawwyTextView titleText;
    public final Toolbar toolbar;
    public final Guideline topGuideline;

    /**
     * The two Guidelines, the image views and the two JawwyTextViews can each be swapped by type
     * without a compile error. Only parameter position keeps them apart.
     */
    protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage
            , AppCompatImageView logoImage
            , Guideline topGuideline
            , ImageView posterImage
            , AppCompatButton retryButton
            , JawwyTextView titleText
            , JawwyTextView subtitleText
            , RecyclerView listRecycler
            , Guideline bottomGuideline
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.topGuideline = topGuideline;
        this.posterImage = posterImage;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listRecycler = listRecycler;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
    }
}
