/*
 * Binds a RelativeLayout root that includes a toolbar layout and a rewind filter layout, and
 * coordinates their rebinding. mapBindings fills three slots: 0 is the root, and 1 and 2 are the
 * included bindings, which the constructor passes to the superclass. The constructor then
 * registers the superclass's summaryView and channelListView as contained children. The two
 * observed local fields set dirty bits here when they change. invalidateAll and executeBindings
 * both cascade to the children, and hasPendingBindings reports work if this binding or either
 * child has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class DevicesRewindFilterBinding extends ChannelsSubscriptionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Both includes hang off slot 0, the root; the layout names, their target slots 1 and 2
        // and their layout resources line up by position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[] {"devices_toolbar", "rewind_filter_view"},
                new int[] {1, 2},
                new int[] {R.layout.devices_toolbar, R.layout.rewind_filter_view});
        VIEWS_WITH_IDS = null;
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public DevicesRewindFilterBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private DevicesRewindFilterBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                null,
                (FilterPanelBinding) bindings[2],
                (DevicesToolbarBinding) bindings[1],
                null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(channelListView);
        setContainedBinding(summaryView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full invalidation, while bits 0x1 and 0x2 belong to the two
            // observed local fields.
            dirtyFlags = 4L;
        }
        summaryView.invalidateAll();
        channelListView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dirtyFlagInt, Object object, int bindingStatus) {
        // For example, a notification with local field id 1 and status 0 sets bit 0x2 and returns
        // true, which tells the data binding library to schedule a rebind. Any other field id or
        // status returns false and changes nothing.
        switch (dirtyFlagInt) {
            case 0: {
                return onChangeDevicesToolbar((FilterPanelBinding) object, bindingStatus);
            }
            case 1: {
                return onChangeRewindFilter((DevicesToolbarBinding) object, bindingStatus);
            }
        }
        return false;
    }

    private boolean onChangeDevicesToolbar(FilterPanelBinding DevicesToolbar, int bindingStatus) {
        switch (bindingStatus) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRewindFilter(DevicesToolbarBinding RewindFilter, int bindingStatus) {
        switch (bindingStatus) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All flags are cleared at once because this layout sets no values of its own; only
            // the children's pending bindings run.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.summaryView);
        ViewDataBinding.executeBindingsOn(this.channelListView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryView.hasPendingBindings()) {
            return true;
        }
        if (this.channelListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
