/*
 * Binds a filter layout for wide screens: a root toolbar holds a LinearLayout with an included
 * filter panel, and a header text is found by id. No view content is set here. A change on local
 * field 0 sets bit 0x1, field 1 sets 0x2, and invalidateAll sets 0x4. Invalidation, pending checks
 * and execution are all passed on to channelListView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ChannelsSubscriptionBindingSw600dpImpl extends ChannelsSubscriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: the toolbar root at 0, the LinearLayout at 1, the rewind_filter_view include
        // at 2 (inside slot 1) and the header text at 3.
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] {"rewind_filter_view"}, new int[] {2}, new int[] {R.layout.rewind_filter_view});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_header_filter, 3);
    }

    private final com.google.android.material.appbar.MaterialToolbar toolbar;
      /**
       * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
       */
      private long dirtyFlags = -1;
    public ChannelsSubscriptionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
    INCLUDES, VIEWS_WITH_IDS));
    }

private ChannelsSubscriptionBindingSw600dpImpl (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // Local field count 2 gives the field ids 0 and 1 that onFieldChange switches on.
    super(_bindingComponent, _root,  2
        ,(android.widget.LinearLayout) bindings[1]
        ,(FilterPanelBinding) bindings[2]
        ,null
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The LinearLayout at slot 1 and the root toolbar have their tags cleared, so only setRootTag
    // marks the root.
    this.layout.setTag(null);
    this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
    this.toolbar.setTag(null);
    setContainedBinding(channelListView);
    setRootTag(_root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        channelListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (channelListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field sets its own bit. For example, a change on field 1 with field id 0 sets
        // 0x2, while field 0 sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeModel(
                    (FilterPanelBinding) object, fieldId);
            case 1 :
                return onChangeDevicesToolbarModel(
                    (DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other ids return false and leave the flags unchanged.
     */
    private boolean onChangeIncludeModel(FilterPanelBinding includeModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDevicesToolbarModel(DevicesToolbarBinding devicesToolbarModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
        // Flags reset before channelListView runs, so a change during its run marks a fresh pass.
        dirtyFlags = 0;
    }
        ViewDataBinding.executeBindingsOn(channelListView);
    }
}
