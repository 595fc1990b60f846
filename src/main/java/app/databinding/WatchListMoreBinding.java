/*
 * Gives typed access to the watch list screen's title and subtitle text, its progress bar and its
 * RecyclerView, plus a nested SearchFiltersBinding. Static helpers inflate the layout through data
 * binding, and a subclass constructor sets the fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

/**
 * Binding for fragment_watch_list_more; toolbarLayout is an included layout's binding.
 */
public abstract class WatchListMoreBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final SearchFiltersBinding toolbarLayout;

    public final AppCompatTextView subtitleText;

    public final ProgressBar loadingBar;

    public final RecyclerView watchListRecycler;

    /**
     * The parameter order is title, filters binding, subtitle, progress bar, recycler. Swapping
     * the two text views would still compile but would bind the wrong views.
     */
    protected WatchListMoreBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, SearchFiltersBinding searchFiltersBinding, AppCompatTextView appCompatTextView2, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.toolbarLayout = searchFiltersBinding;
        this.subtitleText = appCompatTextView2;
        this.loadingBar = progressBar;
        this.watchListRecycler = recyclerView;
    }

    /**
     * Uses DataBindingUtil's default component; z says whether to attach the root to viewGroup.
     */
    public static WatchListMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchListMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is the binding component handed to inflateInternal.
        return (WatchListMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_watch_list_more, viewGroup, z, obj);
    }
}
