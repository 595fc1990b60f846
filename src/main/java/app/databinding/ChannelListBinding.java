/*
 * Keeps typed references to a channel list screen's views: header and footer containers, title and
 * subtitle text, and the RecyclerView. A subclass constructor hands them all in once, and the
 * class has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelListBinding extends ViewDataBinding {

    public final RecyclerView channelRecycler;

    public final RelativeLayout footerLayout;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order: header, title, subtitle, recycler, then
     * footer.
     */
    protected ChannelListBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        this.headerLayout = relativeLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.channelRecycler = recyclerView;
        this.footerLayout = relativeLayout2;
    }
}
