/*
 * Holds typed references to a subscription layout's views: a title text, a LinearLayout, and two
 * nested bindings for included layouts. The constructor only stores what a concrete subclass
 * passes in. Locating the views and running bindings is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelsSubscriptionBinding extends ViewDataBinding {

    public final FilterPanelBinding channelListView;
    public final LinearLayout layout;
    public final DevicesToolbarBinding summaryView;
    public final AppCompatTextView titleView;

    protected ChannelsSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout layout, FilterPanelBinding channelListView, DevicesToolbarBinding summaryView,
                                          AppCompatTextView titleView) {
        // The local field count goes straight to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.channelListView = channelListView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }
}
