/*
 * Declares the typed view holder for the home movies layout, with one public final field per view
 * plus a nested binding for an included header. The constructor fills every field once. The static
 * inflate methods build an instance from R.layout.fragment_home_movies. Because the class is
 * abstract, instances come from inflateInternal, which returns the concrete subclass bound to that
 * layout. Callers inflate and then read the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.view.base.ResizableImageView;
import net.jawwy.tv.R;

public abstract class FragmentHomeMoviesBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final ImageView posterImage;
    public final ProgressBar posterLoader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ResizableImageView backdropImage;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView genreText;
    public final FrameLayout trailerContainer;

    public final RelativeLayout errorLayout;

    public final ProgressBar loadingBar;

    public final RecyclerView moviesList;

    public final FrameLayout emptyContainer;

    /**
     * This is the binding of an included layout rather than a plain view; that layout's own views
     * are reached through it.
     */
    public final ConstraintTextBinding headerBinding;


    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots a
     * subclass may register. The other arguments are stored as given, without null checks.
     */
    protected FragmentHomeMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout contentLayout,
                                        ImageView posterImage,
                                        ProgressBar posterLoader, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                        ResizableImageView backdropImage, AppCompatTextView ratingText,
                                        AppCompatTextView genreText, FrameLayout trailerContainer,
                                        RelativeLayout errorLayout, ProgressBar loadingBar, RecyclerView moviesList,
                                         FrameLayout emptyContainer,
                                         ConstraintTextBinding headerBinding) {

        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.posterImage = posterImage;
        this.posterLoader = posterLoader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backdropImage = backdropImage;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.trailerContainer = trailerContainer;
        this.errorLayout = errorLayout;
        this.loadingBar = loadingBar;
        this.moviesList = moviesList;
        this.emptyContainer = emptyContainer;
        this.headerBinding = headerBinding;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot keeps its usual
     * LayoutInflater meaning: when true, the inflated view is added to root.
     */
    public static FragmentHomeMoviesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMoviesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // The cast holds because the binding created for fragment_home_movies extends this class;
        // inflating any other layout id here would fail at the cast.
        return (FragmentHomeMoviesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_movies,
                root, attachToRoot, component);
    }
}
