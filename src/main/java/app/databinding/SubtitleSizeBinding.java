/*
 * Maps the subtitle size layout onto ChannelFilterDialogBinding, handing the parent a close icon,
 * a section container and the size list, and keeps its LinearLayout root in a private field. The
 * layout binds no values, so the dirty flags only record that a pass is due. invalidateAll sets
 * bit 0 and schedules the pass, and executeBindings clears the flags, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SubtitleSizeBinding extends ChannelFilterDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.subtitle_size_section_holder, 2);
        sViewsWithIds.put(R.id.subtitles_size_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SubtitleSizeBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 4: the root at slot 0, then iv_close, the section holder and the list at slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubtitleSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here: 1, 2, 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* Bit 0 is set by invalidateAll(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
