/*
 * Declares the views of a recommendation movie cell: a title, a divider, a frame container, a
 * progress bar, an info layout, a poster image, and name, year and rating texts. The static
 * inflate methods inflate that cell layout and cast it to this type. A subclass passes the
 * resolved views to the protected constructor, which stores them as public final fields. No values
 * are bound here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.jawwy.tv.R;

public abstract class RecommendationMovieCellBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Typed as a plain View, so without a cast only generic View calls apply to it.
     */
    public final View divider;

    public final FrameLayout containerFrame;

    public final ProgressBar progressBar;

    public final LinearLayout infoLayout;

    public final ShapeableImageView posterImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView yearText;

    public final AppCompatTextView ratingText;

    /**
     * Three parameters share the AppCompatTextView type, so a subclass that passes them in the
     * wrong order still compiles but binds the wrong text.
     */
    protected RecommendationMovieCellBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            View divider,
            FrameLayout containerFrame,
            ProgressBar progressBar,
            LinearLayout infoLayout,
            ShapeableImageView posterImage,
            AppCompatTextView nameText,
            AppCompatTextView yearText,
            AppCompatTextView ratingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.containerFrame = containerFrame;
        this.progressBar = progressBar;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.nameText = nameText;
        this.yearText = yearText;
        this.ratingText = ratingText;
    }

    public static RecommendationMovieCellBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // DataBindingUtil's default component is null unless the app has set one, in which case
        // that component is used.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendationMovieCellBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent,
                                                         Object component) {
        // The cast assumes inflateInternal returns a subclass of this type for this layout;
        // otherwise it throws ClassCastException.
        return (RecommendationMovieCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_movie_cell, parent, attachToParent, component);
    }
}
