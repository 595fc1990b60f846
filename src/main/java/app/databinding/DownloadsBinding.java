/*
 * Binds the downloads fragment layout, which includes downloads_toolbar and
 * item_download_explore_button as nested bindings. The constructor maps seven slots, registers
 * both includes as contained bindings, and clears the tags of contentLayout and the private
 * frameLayout. Dirty bits record a full change in the toolbar (0x1), a full change in the explore
 * button (0x2), or a full invalidation (0x8). executeBindings has no expressions of its own and
 * only runs the pending bindings of both includes. hasPendingBindings stays true while this
 * binding or either include still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class DownloadsBinding extends DownloadsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven entries, one per slot. The toolbar include sits at slot 2 inside the
        // view at slot 0, and the explore button include sits at slot 3 inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"downloads_toolbar"}, new int[] {2}, new int[] {R.layout.downloads_toolbar});
        sIncludes.setIncludes(1, new String[] {"item_download_explore_button"}, new int[] {3}, new int[] {R.layout.item_download_explore_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDownloads, 4);
        sViewsWithIds.put(R.id.downloads_loading_view, 5);
        sViewsWithIds.put(R.id.deleting_loading_view, 6);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public DownloadsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, and it matches the
        // localFieldId cases 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[6]
            , (ActionRowBinding) bindings[3]
            , (ProgressBar) bindings[5]
            , (TextRelativeBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // Marking this as the containing binding routes rebinds requested by either include
        // through this binding's pass.
        setContainedBinding(headerInclude);
        setContainedBinding(emptyInclude);
        this.contentLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is kept apart from the per-include bits 0x1 and 0x2, so a full invalidation can
            // be told apart from an include change.
            mDirtyFlags = 0x8L;
        }
        emptyInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDownloadsToolbarChanged((TextRelativeBinding) object, fieldId);
            case 1 :
                return onExploreButtonChanged((ActionRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (all properties changed) sets the bit and returns true. Any other field id
     * from the toolbar binding is ignored and returns false.
     */
    private boolean onDownloadsToolbarChanged(TextRelativeBinding DownloadsToolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onExploreButtonChanged(ActionRowBinding ExploreButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, under the lock. A change reported while the includes run
        // therefore sets a fresh bit instead of being wiped by this pass.
        executeBindingsOn(emptyInclude);
        executeBindingsOn(headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
